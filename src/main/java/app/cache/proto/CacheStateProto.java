/*
 * Holds a version int and a data value, each listed in table with a presence bit kept in bitField
 * (version 1, fields 2). setData sets bit 2 together with the value, and hasData and hasFields
 * both test that bit, so they always agree.
 */
package app.cache.proto;

import h.e.d.f_2;
import h.e.d.m_2;

/**
 * Envelope of a synced state: the app version that wrote it and the state's bytes (one field, read
 * as fields or data).
 */
public class CacheStateProto extends m_2<CacheStateProto, CacheStateProto.Builder> {
  // The default instance, which is also the parser.
  public static final CacheStateProto DEFAULT_INSTANCE = new CacheStateProto();

  public int bitField;
  public int version;
  public f_2 fields = f_2.EMPTY;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  public static void setData(CacheStateProto proto, f_2 data) {
    // The bit is set whatever data holds, so hasData reports that setData ran.
    proto.bitField |= 2;
    proto.fields = data;
  }

  public f_2 getData() {
    return fields;
  }

  public boolean hasData() {
    return (bitField & 2) != 0;
  }

  public boolean hasFields() {
    return hasData();
  }

  @Override
  protected Object[] table() {
    return new Object[] {"bitField", "version", 1, "fields", 2};
  }

  @Override
  protected Builder builder() {
    return new Builder();
  }

  public static class Builder extends m_2.b<CacheStateProto, Builder> {
  }
}
