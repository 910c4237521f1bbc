/*
 * Holds one list of Record; its table has null in the slot where other messages name their bit
 * field, and the list itself gets 0.
 */
package app.cache.proto;

import h.e.d.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The records of a counter, one per key.
 */
public class FieldListProto extends m_2<FieldListProto, FieldListProto.SnapshotBuilder> {
  public static final FieldListProto DEFAULT_INSTANCE = new FieldListProto();

  public List<Record> records = Collections.emptyList();

  public static SnapshotBuilder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  @Override
  protected Object[] table() {
    return new Object[] {null, "records", 0};
  }

  @Override
  protected SnapshotBuilder builder() {
    return new SnapshotBuilder();
  }

  public static class SnapshotBuilder extends m_2.b<FieldListProto, SnapshotBuilder> {
    public void setRecords(List<Record> records) {
      k();
      // Copies the caller's list, so later changes to it do not reach the built message; records
      // otherwise starts as an immutable empty list.
      b_3.records = new ArrayList<>(records);
    }
  }
}
