/*
 * Checks two sync merge rules. FieldMerger with maxMin combines two records of one key: it keeps
 * the larger max and larger min for an ordinary key, but the larger max and smaller min for
 * initial_value. VersionedMerger keeps the newer version, and throws a SyncConflictException with
 * needsReload set when a state is newer than the app's versionCode.
 */
package app.cache.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.cache.proto.Record;
import app.main.proto.ProtoState;

import base.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergeRulesTest {
  static Record record(String key, int max, int min) {
    Record.Builder builder = Record.newBuilder();
    builder.setKey(key);
    builder.setMax(max);
    builder.setMin(min);
    return builder.i();
  }

  @Test
  public void recordsKeepEachCountersMaxAndTheInitialValueWidens() {
    ProgressTracker.FieldMerger merger = new ProgressTracker.FieldMerger(ProgressTracker.MaxMinMerger.maxMin);
    // Worked case: (max 4, min 1) with (2, 3) gives (4, 3), while initial_value (5, 2) with (8, 0)
    // gives (8, 0).
    Record merged = merger.merge(record("aid:a", 4, 1), record("aid:a", 2, 3));
    assertEquals(4, merged.max);
    assertEquals(3, merged.min);
    Record.Builder keyOnly = Record.newBuilder();
    keyOnly.setKey("aid:a");
    // Records carrying only a key merge to one whose max is still unset, so missing counters are
    // not filled in.
    assertFalse(merger.merge(keyOnly.i(), keyOnly.i()).hasMax());
    Record initial = merger.merge(record("initial_value", 5, 2), record("initial_value", 8, 0));
    assertEquals(8, initial.max);
    assertEquals(0, initial.min);
  }

  @Test
  public void versionedMergerRefusesANewerVersion() {
    int version = AppInfo.get().versionCode;
    // The payload merger returns its first argument, so only the version handling is exercised.
    VersionedMerger<ProtoState> merger = new VersionedMerger<>((a, b) -> a);
    ProtoState state = ProtoState.DEFAULT_INSTANCE;
    assertEquals(version, merger.merge(new VersionedState<>(version - 2, state), new VersionedState<>(version, state)).version);
    try {
      merger.merge(new VersionedState<>(version, state), new VersionedState<>(version + 1, state));
      fail();
    } catch (Exception e) {
      assertTrue(((SyncConflictException) e).needsReload);
    }
  }
}
