/*
 * Builds per-player progress bookkeeping from a list of Records. The records are indexed by key,
 * the shared initial_value record is merged with the configured starting value, and a builder is
 * prepared for this player's record. FieldMerger and MaxMinMerger define how two records with the
 * same key combine: FieldMerger handles any key, while MaxMinMerger handles initial_value only.
 */
package app.cache.sync;

import app.cache.proto.FieldListProto;
import app.cache.proto.Record;

import app.util.Helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks a counter split across players. Each Record keyed by player id holds max and min, and a
 * shared initial_value record holds the starting value. othersTotal sums max - min over every
 * record except this player's.
 */
public class ProgressTracker {
  /**
   * Returns a record's key, the same key the entries map is indexed by.
   */
  public static final KeyExtractor<Record, String> keyExtractor = new KeyExtractor<Record, String>() {
    @Override
    public String apply(Record record) {
      return record.key;
    }
  };
  /**
   * Starts as a builder from this player's stored record, or as an empty record that carries only
   * the player id.
   */
  public final Record.Builder playerRecord;
  /**
   * A later record with a duplicate key replaces the earlier one.
   */
  public final Map<String, Record> entries;
  public final MaxMinMerger merger;
  /**
   * Computed once in the constructor; later edits to playerRecord do not change it.
   */
  public final int othersTotal;

  public ProgressTracker(ProgressConfig progressConfig, String playerId, FieldListProto fieldListProto) {
    Record.Builder builder;
    this.entries = new HashMap<>();
    for (Record record : fieldListProto.records) {
      Helpers.checkArgument(record.hasKey());
      this.entries.put(record.key, record);
    }
    this.merger = progressConfig.merger;
    int initialValue = progressConfig.initialValue;
    // With maxMin, a stored record of (max 5, min 2) merged with a configured 8 (max 8, min 0)
    // gives (max 8, min 0).
    if (this.entries.containsKey("initial_value")) {
      this.entries.put("initial_value", this.merger.merge(this.entries.get("initial_value"), makeInitial(initialValue)));
    } else {
      this.entries.put("initial_value", makeInitial(initialValue));
    }
    Record current = this.entries.get(playerId);
    if (current == null) {
      builder = Record.newBuilder();
      builder.k();
      Record.setKey(builder.b_3, playerId);
    } else {
      builder = current.b();
    }
    this.playerRecord = builder;
    int othersTotal = 0;
    // The initial_value record is counted too, so a start value of 7 adds 7 unless the player id
    // is itself initial_value.
    for (Record other : this.entries.values()) {
      // Example: other records (max 10, min 3) and (max 5, min 0) give othersTotal 12.
      if (!playerId.equals(other.key)) {
        othersTotal += other.max - other.min;
      }
    }
    this.othersTotal = othersTotal;
  }

  /**
   * Encodes a signed start value as two fields whose difference gives it back: 7 becomes (max 7,
   * min 0) and -4 becomes (max 0, min 4).
   */
  public final Record makeInitial(int initialValue) {
    Record.Builder newBuilder = Record.newBuilder();
    newBuilder.k();
    Record.setKey(newBuilder.b_3, "initial_value");
    if (initialValue >= 0) {
      newBuilder.setMax(initialValue);
      newBuilder.setMin(0);
    } else {
      newBuilder.setMax(0);
      newBuilder.setMin(-initialValue);
    }
    newBuilder.i();
    return newBuilder.i();
  }

  /**
   * initial_value records go to the MaxMinMerger. Any other key keeps the larger max and the
   * larger min, each set only if either side had that field. For example, (max 10, min 3) and (max
   * 8, min 5) give (max 10, min 5).
   */
  public static class FieldMerger implements StateMerger<Record> {
    public final MaxMinMerger merger;

    public FieldMerger(MaxMinMerger maxMinMerger) {
      this.merger = maxMinMerger;
    }

    @Override
    public Record merge(Record first, Record second) {
      Record build;
      // Records with different keys are rejected.
      Helpers.checkArgument(first.key.equals(second.key));
      if ("initial_value".equals(first.key)) {
        build = this.merger.merge(first, second);
      } else {
        Record.Builder newBuilder = Record.newBuilder();
        newBuilder.setKey(first.key);
        if (first.hasMax() || second.hasMax()) {
          newBuilder.setMax(Math.max(first.max, second.max));
        }
        if (first.hasMin() || second.hasMin()) {
          newBuilder.setMin(Math.max(first.min, second.min));
        }
        build = newBuilder.i();
      }
      return build;
    }
  }

  /**
   * The private constructor allows subclasses only inside ProgressTracker, so maxMin is the only
   * implementation. merge accepts only initial_value records before delegating to combine.
   */
  public static abstract class MaxMinMerger implements StateMerger<Record> {
    public static final MaxMinMerger maxMin = new MaxMinMerger() {
      @Override
      public Record combine(Record first, Record second) {
        Record.Builder newBuilder = Record.newBuilder();
        newBuilder.k();
        Record.setKey(newBuilder.b_3, "initial_value");
        newBuilder.setMax(Math.max(first.max, second.max));
        newBuilder.setMin(Math.min(first.min, second.min));
        return newBuilder.i();
      }
    };

    public abstract Record combine(Record first, Record second);

    private MaxMinMerger() {
    }

    @Override
    public final Record merge(Record first, Record second) {
      Helpers.checkArgument("initial_value".equals(first.key) && "initial_value".equals(second.key));
      return combine(first, second);
    }
  }

  /**
   * Pairs the starting value with the merger applied to initial_value records.
   */
  public static class ProgressConfig {
    public final int initialValue;
    public final MaxMinMerger merger;

    public ProgressConfig(int initialValue, MaxMinMerger maxMinMerger) {
      this.initialValue = initialValue;
      this.merger = maxMinMerger;
    }
  }
}
