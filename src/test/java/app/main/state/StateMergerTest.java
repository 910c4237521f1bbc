/*
 * Checks StateMerger's merge rules on hand-built protos. The helpers fill ProtoItem and ProtoState
 * fields directly and set their presence bits. Each test then merges two values and checks which
 * side, or which combined value, survives. The entry and item mergers are expected to return one
 * of their inputs as the very same object, while the state merger builds a combined state from the
 * counters and the per-key field list.
 */
package app.main.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cache.proto.FieldListProto;
import app.cache.proto.Record;
import app.main.proto.ProtoEntry;
import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class StateMergerTest {
	/**
	 * ORs bits into bitField0_ rather than assigning, so any bit the puzzle id setter recorded
	 * stays set.
	 */
	static ProtoItem item(int progress, int moves, int score, long timestamp) {
		ProtoItem item = new ProtoItem();
		ProtoItem.setPuzzleId(item, "p");
		item.bitField0_ |= 0x1e;
		item.progress = progress;
		item.moves = moves;
		item.score = score;
		item.timestamp = timestamp;
		return item;
	}

	/**
	 * Assigns bitField0_ outright, so all presence bits come from this mask alone.
	 */
	static ProtoState counters(int totalMoves, int solvedCount, int totalTime, boolean dirty, long createdAt) {
		ProtoState state = new ProtoState();
		state.bitField0_ = 0x3f;
		state.totalMoves = totalMoves;
		state.solvedCount = solvedCount;
		state.totalTime = totalTime;
		state.dirty = dirty;
		state.createdAt = createdAt;
		return state;
	}

	/**
	 * Records carry only their keys, in the given order, and the state has nothing else set.
	 */
	static ProtoState withRecords(String... keys) {
		FieldListProto.SnapshotBuilder list = FieldListProto.newBuilder();
		list.setRecords(List.of(keys).stream().map(key -> {
			Record.Builder record = Record.newBuilder();
			record.setKey(key);
			return record.i();
		}).collect(Collectors.toList()));
		ProtoState state = new ProtoState();
		ProtoState.setFieldList(state, list.i());
		return state;
	}

	@Test
	public void keepsTheBestEntryAndItem() {
		ProtoEntry low = new ProtoEntry();
		ProtoEntry high = new ProtoEntry();
		low.rank = 3;
		high.rank = 5;
		// The rank 3 entry wins even when passed as the second argument.
		assertSame(low, StateMerger.bestEntryMerger.merge(high, low));
		// More progress, then more moves, then the lower score, then the earlier timestamp.
		ProtoItem best = item(3, 5, 60, 200);
		// Each worse item ties best on every earlier key and loses on exactly one: progress 2 is
		// below 3 despite 9 moves, moves 4 is below 5 despite score 10, score 70 is above 60, and
		// timestamp 300 is after 200. Both argument orders are checked, so the winner never
		// depends on position.
		for (ProtoItem worse : new ProtoItem[] {item(2, 9, 10, 100), item(3, 4, 10, 100), item(3, 5, 70, 100), item(3, 5, 60, 300)}) {
			assertSame(best, StateMerger.bestItemMerger.merge(worse, best));
			assertSame(best, StateMerger.bestItemMerger.merge(best, worse));
		}
	}

	@Test
	public void countersTakeTheMaxCreationTheEarliestDirtyEither() {
		// Traced: moves max(7, 3) = 7, solved max(2, 5) = 5, time max(100, 200) = 200, dirty false
		// or true = true, created min(50, 40) = 40.
		ProtoState merged = StateMerger.INSTANCE.merge(counters(7, 2, 100, false, 50), counters(3, 5, 200, true, 40));
		assertEquals(7, merged.totalMoves);
		assertEquals(5, merged.solvedCount);
		assertEquals(200, merged.totalTime);
		assertEquals(true, merged.dirty);
		assertEquals(40, merged.createdAt);
		// Fields neither side has stay unset.
		assertEquals(0, StateMerger.INSTANCE.merge(ProtoState.DEFAULT_INSTANCE, ProtoState.DEFAULT_INSTANCE).bitField0_);
	}

	@Test
	public void fieldListIsMergedPerKey() {
		// Both lists hold aid:a, and the result keeps it once and orders all keys, so [b, a] and
		// [c, a] give [a, b, c].
		List<Record> records = StateMerger.INSTANCE.merge(withRecords("aid:b", "aid:a"), withRecords("aid:c", "aid:a")).getFieldList().records;
		assertEquals(List.of("aid:a", "aid:b", "aid:c"), records.stream().map(record -> record.key).collect(Collectors.toList()));
	}
}
