/*
 * Holds a key and two ints, each with a presence bit in bitField0_ (key 1, max 2, min 4) as table
 * lists them. The builder setters set the bit with the value, so hasMax and hasMin report that a
 * setter ran, even for 0.
 */
package app.cache.proto;

import h.e.d.m_2;

/**
 * One key's share of a signed counter: its value is max - min (the hint balance: purchases add to
 * max, hints used add to min).
 */
public class Record extends m_2<Record, Record.Builder> {
  public static final Record DEFAULT_INSTANCE = new Record();

  public int bitField0_;
  public String key = "";
  /**
   * With max 5 and min 2 the key's share is 3.
   */
  public int max;
  public int min;

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.b();
  }

  public static void setKey(Record record, String key) {
    record.bitField0_ |= 1;
    record.key = key;
  }

  public boolean hasKey() {
    return (bitField0_ & 1) != 0;
  }

  public boolean hasMax() {
    return (bitField0_ & 2) != 0;
  }

  public boolean hasMin() {
    return (bitField0_ & 4) != 0;
  }

  @Override
  protected Object[] table() {
    return new Object[] {"bitField0_", "key", 1, "max", 2, "min", 4};
  }

  @Override
  protected Builder builder() {
    return new Builder();
  }

  public static class Builder extends m_2.b<Record, Builder> {
    public void setKey(String key) {
      k();
      Record.setKey(b_3, key);
    }

    public void setMax(int max) {
      k();
      b_3.bitField0_ |= 2;
      b_3.max = max;
    }

    public void setMin(int min) {
      k();
      b_3.bitField0_ |= 4;
      b_3.min = min;
    }
  }
}
