/*
 * Holds one puzzle's record: its id plus score, timestamp, moves and progress, with presence bits
 * 1, 2, 4, 8 and 0x10 in bitField0_ as table lists them.
 */
package app.main.proto;

import h.e.d.m_2;

/**
 * A puzzle's best result: time in seconds (score), when it was saved, words found (moves) and
 * stars (progress).
 */
public class ProtoItem extends m_2<ProtoItem, ProtoItem.Builder> {
	public static final ProtoItem DEFAULT_INSTANCE = new ProtoItem();

	public int bitField0_;
	public String id = "";
	public int score;
	public long timestamp;
	public int moves;
	public int progress;

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.b();
	}

	/**
	 * Sets bit 1 along with the id, so hasPuzzleId reports that this ran, whatever id was given.
	 */
	public static void setPuzzleId(ProtoItem item, String id) {
		item.bitField0_ |= 1;
		item.id = id;
	}

	public boolean hasPuzzleId() {
		return (bitField0_ & 1) != 0;
	}

	public boolean hasScore() {
		return (bitField0_ & 2) != 0;
	}

	public boolean hasProgress() {
		return (bitField0_ & 0x10) != 0;
	}

	@Override
	protected Object[] table() {
		return new Object[] {"bitField0_", "id", 1, "score", 2, "timestamp", 4, "moves", 8, "progress", 0x10};
	}

	@Override
	protected Builder builder() {
		return new Builder();
	}

	public static class Builder extends m_2.b<ProtoItem, Builder> {
	}
}
