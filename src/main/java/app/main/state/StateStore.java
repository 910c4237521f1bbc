/*
 * Holds state in two layers. The working layer is maps of items and entries by id plus a hint
 * ProgressTracker; the other is a ProtoState builder whose timestamp marks unsaved changes, next
 * to the last built snapshot in state. putIfNewer and touchTimestamp change the working layer.
 * persist folds maps and tracker into the builder, snapshots it and hands it to
 * persistenceHandler, whose StoreCallback merges the result back through setState. load also ends
 * in setState, which merges with StateMerger, rebuilds maps and tracker, and notifies listeners;
 * persistenceHandler must be assigned before load or persist do anything.
 */
package app.main.state;

import android.util.Base64;

import app.cache.proto.FieldListProto;
import app.cache.sync.KeyExtractor;
import app.cache.sync.ProgressTracker;
import app.main.proto.ProtoEntry;
import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;

import app.util.Helpers;

import base.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class StateStore {

	public interface StateListener {
		void onStateChanged(ProtoState state);
	}

	public static final ProgressTracker.ProgressConfig hintConfig = new ProgressTracker.ProgressConfig(5, ProgressTracker.MaxMinMerger.maxMin);

	public static final KeyExtractor<ProtoItem, String> itemKey = new KeyExtractor<ProtoItem, String>() {
		@Override
		public String apply(ProtoItem item) {
			return item.id;
		}
	};

	public static final KeyExtractor<ProtoEntry, String> entryKey = new KeyExtractor<ProtoEntry, String>() {
		@Override
		public String apply(ProtoEntry entry) {
			return entry.id;
		}
	};

	/**
	 * Working copies keyed by id; persist and setState write them into the builder, and setState
	 * refills them from the merged state.
	 */
	public final Map<String, ProtoItem> items = new HashMap<>();
	public final Map<String, ProtoEntry> entries = new HashMap<>();

	/**
	 * Starts from an empty field list under this device's id; setState replaces it with one built
	 * from the merged field list.
	 */
	public ProgressTracker hintTracker = new ProgressTracker(hintConfig, deviceId(), FieldListProto.DEFAULT_INSTANCE);

	public ProtoState.ProtoStateBuilder stateBuilder;
	public ProtoState state = ProtoState.DEFAULT_INSTANCE;
	public List<StateListener> listeners;

	public app.cache.sync.StateStore<ProtoState> persistenceHandler;

	public StateStore() {
		ProtoState.ProtoStateBuilder builder = ProtoState.newBuilder();
		builder.setCreatedAt(System.currentTimeMillis());
		stateBuilder = builder;
		listeners = new ArrayList<>();
		persistenceHandler = null;
	}

	// Write methods

	public static void setState(StateStore store, ProtoState newState) {
		// Locks the same monitor as the synchronized instance methods, so it cannot interleave
		// with putIfNewer or persist.
		synchronized (store) {
			Helpers.checkArgument(store.stateBuilder != null);
			String who = "setState: " + newState;
			if (newState != null) {
				// The maps and the tracker's record may hold changes not yet persisted, so they are
				// written into the builder first, as persist does.
				store.hintTracker.entries.put(store.hintTracker.playerRecord.b_3.key, store.hintTracker.playerRecord.i());
				FieldListProto.SnapshotBuilder fields = FieldListProto.newBuilder();
				fields.setRecords(Helpers.sortByKey(store.hintTracker.entries.values(), ProgressTracker.keyExtractor));
				store.stateBuilder.k();
				ProtoState.setFieldList(store.stateBuilder.b_3, fields.i());
				store.stateBuilder.k();
				ProtoState.clearItems(store.stateBuilder.b_3);
				store.stateBuilder.setItems(Helpers.sortByKey(store.items.values(), itemKey));
				store.stateBuilder.k();
				ProtoState.clearEntries(store.stateBuilder.b_3);
				store.stateBuilder.setEntries(Helpers.sortByKey(store.entries.values(), entryKey));
				// The merged state becomes both the new builder and the new snapshot, so their
				// timestamps are equal and persist has nothing to save until another change.
				ProtoState merged = StateMerger.INSTANCE.merge(store.stateBuilder.i(), newState);
				store.stateBuilder = merged.b();
				store.state = store.stateBuilder.i();

				store.hintTracker = new ProgressTracker(hintConfig, store.deviceId(), store.stateBuilder.b_3.getFieldList());

				store.items.clear();
				for (ProtoItem item : store.state.items) {
					store.items.put(item.id, item);
				}

				store.entries.clear();
				for (ProtoEntry entry : store.state.entries) {
					store.entries.put(entry.id, entry);
				}

				ProtoState current;
				// When neither side had createdAt, it is set now and the timestamp bumped, so
				// listeners get the stamped version and the next persist saves it.
				if (!store.stateBuilder.b_3.hasCreatedAt()) {
					store.stateBuilder.setCreatedAt(System.currentTimeMillis());
					store.touchTimestamp();
					current = store.stateBuilder.i();
				} else {
					current = store.state;
				}
				h.d.a.a application = h.d.a.e_2.a_4;
				if (application != null) {
					// Listeners receive current through the p method of the object at
					// h.d.a.e_2.a_4; when that is null, no listener is called.
					application.p(() -> {
						for (StateListener l : store.listeners) {
							l.onStateChanged(current);
						}
					});
				}
			}
		}
	}

	public synchronized void putIfNewer(ProtoItem item) {
		ProtoItem oldItem = items.get(item.id);
		boolean changed = false;
		if (oldItem == null) {
			items.put(item.id, item);
			changed = true;
		} else {
			// With equal moves, the new item also wins when the old score is 0 or the new score is
			// lower; old (moves 2, score 50) loses to new (moves 2, score 40) even at lower
			// progress.
			boolean newTieHeuristic = item.moves == oldItem.moves && (oldItem.score == 0 || item.score < oldItem.score);
			// More moves replace the item even when its progress is lower. For example,
			// old (progress 3, moves 1) loses to new (progress 1, moves 2).
			boolean newer = item.progress > oldItem.progress || item.moves > oldItem.moves || newTieHeuristic;
			if (newer) {
				items.put(item.id, item);
				changed = true;
			}
		}
		if (changed) {
			// Only a real change moves the builder's timestamp past state's, which is what lets
			// the next persist save.
			touchTimestamp();
		}
	}

	public final String deviceId() {
		return "aid:" + AppInfo.get().deviceId;
	}

	// Read methods

	public synchronized int computeBalance() {
		// For example, othersTotal 5, added 3 and removed 1 give 7.
		return hintTracker.othersTotal + hintTracker.playerRecord.b_3.max - hintTracker.playerRecord.b_3.min;
	}

	public synchronized void persist() {
		// Nothing changed since the last snapshot, so nothing is saved.
		if (stateBuilder.b_3.timestamp <= state.timestamp)
			return;
		if (persistenceHandler == null) {
			Logger.getLogger("persistence").warning("no persistence handler set");
			return;
		}
		// The tracker's player record is built and stored under its key, so the saved field list
		// includes its current counts.
		hintTracker.entries.put(hintTracker.playerRecord.b_3.key, hintTracker.playerRecord.i());
		FieldListProto.SnapshotBuilder builder = FieldListProto.newBuilder();
		builder.setRecords(Helpers.sortByKey(hintTracker.entries.values(), ProgressTracker.keyExtractor));
		FieldListProto fieldList = builder.i();
		stateBuilder.k();
		ProtoState.setFieldList(stateBuilder.b_3, fieldList);

		stateBuilder.k();
		ProtoState.clearItems(stateBuilder.b_3);
		stateBuilder.setItems(Helpers.sortByKey(items.values(), itemKey));
		stateBuilder.k();
		ProtoState.clearEntries(stateBuilder.b_3);
		stateBuilder.setEntries(Helpers.sortByKey(entries.values(), entryKey));

		this.state = stateBuilder.i();

		Base64.encodeToString(state.toByteArray(), Base64.DEFAULT);

		// StoreCallback merges the saved state back through setState, or touches the timestamp on
		// failure so the next persist saves again.
		persistenceHandler.save(state, new StoreCallback(this));
	}

	public final void touchTimestamp() {
		long now = System.currentTimeMillis();
		stateBuilder.k();
		ProtoState instance = stateBuilder.b_3;
		// bit 4 marks the timestamp as present
		instance.bitField0_ |= 4;
		instance.timestamp = now;
	}

	public synchronized Map<String, ProtoItem> getItems() {
		return Collections.unmodifiableMap(items);
	}

	public void load() {
		app.cache.sync.StateStore<ProtoState> handler = persistenceHandler;
		if (handler == null) {
			Logger.getLogger("persistence").warning("no persistence handler set");
			return;
		}
		// load runs unlocked and returns without loading when h.d.a.e_2.a_4 is null; a failed load
		// leaves the store unchanged.
		if (h.d.a.e_2.a_4 == null)
			return;
		handler.load(new app.cache.sync.StateStore.LoadCallback() {
			@Override
			public void onSuccess(Object loaded) {
				StateStore.setState(StateStore.this, (ProtoState) loaded);
			}

			@Override
			public void onFailure(Exception e) {

			}
		});
	}
}
