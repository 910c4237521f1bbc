/*
 * Merges two ProtoState snapshots into a new one, field by field. Entries and items are matched by
 * id and resolved by the two per-record mergers below, and counters and the timestamp take the
 * larger value. The dirty flag is ORed, createdAt takes the earlier time, and field-list records
 * are combined through ProgressTracker. StateStore.setState calls INSTANCE to fold a loaded or
 * saved state into its current builder.
 */
package app.main.state;

import app.util.Helpers;

import app.cache.proto.FieldListProto;
import app.cache.sync.Merger;
import app.cache.sync.ProgressTracker;
import app.main.proto.ProtoEntry;
import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;

import java.util.List;

public class StateMerger implements Merger<ProtoState> {

	public static final StateMerger INSTANCE = new StateMerger();

	/**
	 * Keeps the entry with the lower rank, and a when ranks are equal; for ranks 3 and 2 the
	 * result is b. Both entries must share an id, or checkArgument fails.
	 */
	public static final Merger<ProtoEntry> bestEntryMerger = new Merger<ProtoEntry>() {
		@Override
		public  ProtoEntry merge(ProtoEntry a, ProtoEntry b) {
			Helpers.checkArgument(a.id.equals(b.id));
			return a.rank != b.rank && a.rank >= b.rank ? b : a;
		}
	};

	public static final Merger<ProtoItem> bestItemMerger = new Merger<ProtoItem>() {

		@Override
		public  ProtoItem merge(ProtoItem a, ProtoItem b) {
			Helpers.checkArgument(a.id.equals(b.id));
			// More progress wins, then more moves, then lower score (time), then the earlier
			// timestamp. A full tie keeps a.
			int c = compareLongs(a.progress, b.progress);
			if (c == 0) c = compareLongs(a.moves, b.moves);
			if (c == 0) {
				c = compareLongs(a.score, b.score);
				// Negating the score comparison makes the lower score win, and negating the
				// timestamp comparison makes the earlier one win; scores 40 and 30 give 1, negated
				// to -1, so b is returned.
				c = c != 0 ? -c : -compareLongs(a.timestamp, b.timestamp);
			}
			return c < 0 ? b : a;
		}

		// Returns only the sign, so extreme longs cannot overflow as a subtraction could.
		public final int compareLongs(long a, long b) {
			if (a == b)
				return 0;
			return a < b ? -1 : 1;
		}
	};

	@Override
	public ProtoState merge(ProtoState a, ProtoState b) {
		ProtoState.ProtoStateBuilder builder = ProtoState.newBuilder();

		builder.setEntries(Helpers.mergeByKey(a.entries, b.entries, bestEntryMerger, StateStore.entryKey));
		builder.setItems(Helpers.mergeByKey(a.items, b.items, bestItemMerger, StateStore.itemKey));

		// Each optional field is written only when at least one input has it, with its presence
		// bit set on the builder's instance together with the value.
		if (a.hasTimestamp() || b.hasTimestamp()) {
			long max = Math.max(a.timestamp, b.timestamp);
			builder.k();
			ProtoState instance = builder.b_3;
			instance.bitField0_ |= 4;
			instance.timestamp = max;
		}

		if (a.hasSolvedCount() || b.hasSolvedCount()) {
			// Reads the items already merged above, so the count is never below their number; with
			// 7 merged items and solved counts 5 and 6 it becomes 7.
			int max = Math.max(builder.b_3.items.size(), Math.max(a.solvedCount, b.solvedCount));
			builder.k();
			ProtoState instance = builder.b_3;
			instance.bitField0_ |= 2;
			instance.solvedCount = max;
		}

		if (a.hasTotalTime() || b.hasTotalTime()) {
			int max = Math.max(a.totalTime, b.totalTime);
			builder.k();
			ProtoState instance = builder.b_3;
			instance.bitField0_ |= 8;
			instance.totalTime = max;
		}

		if (a.hasTotalMoves() || b.hasTotalMoves()) {
			int max = Math.max(a.totalMoves, b.totalMoves);
			builder.k();
			ProtoState instance = builder.b_3;
			instance.bitField0_ |= 1;
			instance.totalMoves = max;
		}

		if (a.hasDirty() || b.hasDirty()) {
			boolean dirty = a.dirty || b.dirty;
			builder.k();
			ProtoState instance = builder.b_3;
			instance.bitField0_ |= 0x10;
			instance.dirty = dirty;
		}

		if (a.hasCreatedAt() || b.hasCreatedAt()) {
			// A side without createdAt contributes the current time, so the minimum keeps the side
			// that has one; with 1000 on one side and none on the other, 1000 is kept.
			long now = System.currentTimeMillis();
			long createdAt = Math.min(a.hasCreatedAt() ? a.createdAt : now, b.hasCreatedAt() ? b.createdAt : now);
			builder.setCreatedAt(createdAt);
		}

		// bit 0x80 marks the field list as present
		if ((a.bitField0_ & 0x80) == 128 || (b.bitField0_ & 0x80) == 128) {
			ProgressTracker.MaxMinMerger initialMerger = ProgressTracker.MaxMinMerger.maxMin;
			FieldListProto aFields = a.getFieldList();
			FieldListProto bFields = b.getFieldList();
			List records = Helpers.mergeByKey(aFields.records, bFields.records, new ProgressTracker.FieldMerger(initialMerger), ProgressTracker.keyExtractor);
			FieldListProto.SnapshotBuilder fieldBuilder = FieldListProto.newBuilder();
			fieldBuilder.setRecords(records);
			FieldListProto merged = fieldBuilder.i();
			builder.k();
			ProtoState.setFieldList(builder.b_3, merged);
		}

		return builder.i();
	}

}
