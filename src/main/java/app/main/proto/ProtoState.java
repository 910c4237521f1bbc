/*
 * Holds the saved game's scalars, each with a presence bit in bitField0_ (1 totalMoves, 2
 * solvedCount, 4 timestamp, 8 totalTime, 0x10 dirty, 0x20 createdAt, 0x80 fieldList), plus the
 * entries and items lists, which have no bit. The builder's list setters copy, and the static
 * clear methods put back an immutable empty list, so the built state keeps its own lists.
 */
package app.main.proto;

import app.cache.proto.FieldListProto;

import h.e.d.m_2;
import h.e.d.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved game: totals, timestamps, the hint counter's records, the entries and the best result
 * per puzzle.
 */
public class ProtoState extends m_2<ProtoState, ProtoState.ProtoStateBuilder> {
	public static final ProtoState DEFAULT_INSTANCE = new ProtoState();

	public int bitField0_;
	public int totalMoves;
	public int solvedCount;
	public long timestamp;
	public int totalTime;
	public boolean dirty;
	public long createdAt;
	public FieldListProto fieldList;
	public List<ProtoEntry> entries = Collections.emptyList();
	public List<ProtoItem> items = Collections.emptyList();

	public static ProtoStateBuilder newBuilder() {
		return DEFAULT_INSTANCE.b();
	}

	public static y<ProtoState> parser() {
		return DEFAULT_INSTANCE;
	}

	public static void setFieldList(ProtoState state, FieldListProto fieldList) {
		state.bitField0_ |= 0x80;
		state.fieldList = fieldList;
	}

	public static void clearItems(ProtoState state) {
		// Clearing does not touch bitField0_, since list fields carry no presence bit.
		state.items = Collections.emptyList();
	}

	public static void clearEntries(ProtoState state) {
		state.entries = Collections.emptyList();
	}

	public FieldListProto getFieldList() {
		// Callers get FieldListProto.DEFAULT_INSTANCE rather than null when no field list was set.
		return fieldList == null ? FieldListProto.DEFAULT_INSTANCE : fieldList;
	}

	public boolean hasTotalMoves() {
		return (bitField0_ & 1) != 0;
	}

	public boolean hasSolvedCount() {
		return (bitField0_ & 2) != 0;
	}

	public boolean hasTimestamp() {
		return (bitField0_ & 4) != 0;
	}

	public boolean hasTotalTime() {
		return (bitField0_ & 8) != 0;
	}

	public boolean hasDirty() {
		return (bitField0_ & 0x10) != 0;
	}

	public boolean hasCreatedAt() {
		return (bitField0_ & 0x20) != 0;
	}

	@Override
	protected Object[] table() {
		return new Object[] {"bitField0_", "totalMoves", 1, "solvedCount", 2, "timestamp", 4, "totalTime", 8,
				"dirty", 0x10, "createdAt", 0x20, "fieldList", 0x80, "entries", 0, "items", 0};
	}

	@Override
	protected ProtoStateBuilder builder() {
		return new ProtoStateBuilder();
	}

	public static class ProtoStateBuilder extends m_2.b<ProtoState, ProtoStateBuilder> {
		public void setCreatedAt(long createdAt) {
			k();
			// Sets createdAt's bit 0x20 with the value, so hasCreatedAt turns true even for 0.
			b_3.bitField0_ |= 0x20;
			b_3.createdAt = createdAt;
		}

		public void setItems(List<ProtoItem> items) {
			k();
			// Copies items, so later changes to the caller's list do not reach the state.
			b_3.items = new ArrayList<>(items);
		}

		public void setEntries(List<ProtoEntry> entries) {
			k();
			b_3.entries = new ArrayList<>(entries);
		}
	}
}
