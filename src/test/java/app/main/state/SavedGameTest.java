/*
 * Runs StateStore over a CloudStateStore that is backed by a MergingFileStore and by a test cloud
 * in f_2.l. A second device is simulated by a ContextWrapper that keeps its files in an other
 * subdirectory. save() puts results, persists and waits, while file() and cloud() read back what
 * each side stored. The tests cover local-only play, a signed-in save reaching the cloud, a load
 * merging another device's results, a conflicting commit, a cloud written by a newer version,
 * unreadable or dropped cloud reads, and hint balances added across devices.
 */
package app.main.state;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import app.cache.proto.CacheStateProto;
import app.cache.sync.CloudStateStore;
import app.cache.sync.MergingFileStore;
import app.cache.sync.VersionedMerger;
import app.cache.sync.VersionedState;
import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;

import base.AppInfo;

import h.e.b.c.d.j.e_2;
import h.e.b.c.h.f_2;
import h.e.b.c.h.t.c_2;
import h.e.b.c.h.t.g_2;
import h.e.b.c.h.t.k_2;
import h.e.d.m_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The saved game, on stores wired as BaseGameActivity.initSaveGame wires them. */
@RunWith(RobolectricTestRunner.class)
public class SavedGameTest {
	final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The libGDX application runs what it is given at once; each test has its own cloud.
		h.d.a.e_2.a_4 = (h.d.a.a) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {h.d.a.a.class},
				(proxy, method, args) -> {
					((Runnable) args[0]).run();
					// Every call on the proxy runs its first argument as a Runnable and answers
					// null, so only calls that pass a Runnable first are supported.
					return null;
				});
		f_2.l = new k_2();
	}

	@After
	public void tearDown() {
		// Clearing the static keeps the proxy from reaching other test classes.
		h.d.a.e_2.a_4 = null;
	}

	static StateStore device(Context files, e_2 client) {
		StateStore store = new StateStore();
		// One VersionedMerger serves both the file store and the cloud store, so local and cloud
		// copies merge by the same StateMerger rules.
		VersionedMerger merger = new VersionedMerger<>(StateMerger.INSTANCE);
		MergingFileStore local = new MergingFileStore<>(files, ProtoState.parser(), merger.merger);
		store.persistenceHandler = new CloudStateStore<>(files, client, "savegame", local, merger, ProtoState.parser());
		return store;
	}

	// A second device: the same app with its own files.
	Context otherDevice() {
		File dir = new File(context.getFilesDir(), "other");
		dir.mkdirs();
		return new ContextWrapper(context) {
			@Override
			public Context getApplicationContext() {
				// Returning itself keeps code that asks for the application context on the
				// redirected files.
				return this;
			}

			@Override
			public FileInputStream openFileInput(String name) throws FileNotFoundException {
				return new FileInputStream(new File(dir, name));
			}

			@Override
			public FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException {
				return new FileOutputStream(new File(dir, name));
			}
		};
	}

	static e_2 signedIn() {
		e_2 client = new e_2();
		client.connect();
		return client;
	}

	// Lets the store's worker and the main thread finish.
	static void settle(StateStore store) throws Exception {
		((CloudStateStore<?>) store.persistenceHandler).executor.submit(() -> { }).get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void save(StateStore store, ProtoItem... results) throws Exception {
		for (ProtoItem result : results) {
			store.putIfNewer(result);
		}
		// The timestamp is touched before persist, and settle then waits for the write to finish.
		store.touchTimestamp();
		store.persist();
		settle(store);
	}

	static ProtoItem result(String id) {
		ProtoItem item = new ProtoItem();
		ProtoItem.setPuzzleId(item, id);
		item.bitField0_ |= 0x1a;
		item.score = 40;
		item.moves = 6;
		item.progress = 3;
		return item;
	}

	static Set<String> ids(List<ProtoItem> items) {
		return items.stream().map(item -> item.id).collect(Collectors.toSet());
	}

	static ProtoState file(Context files) throws Exception {
		return ProtoState.parser().c(files.openFileInput("game.dat"));
	}

	static k_2.b openCloud(e_2 client) {
		return (k_2.b) f_2.l.open(client, "savegame", true, -1).await();
	}

	static ProtoState cloud() throws Exception {
		byte[] bytes = ((c_2) openCloud(signedIn()).getSnapshot().x1()).E1();
		return ProtoState.parser().b(m_2.y(CacheStateProto.DEFAULT_INSTANCE, bytes).getData());
	}

	static void commit(e_2 client, k_2.b opened, byte[] bytes) {
		((c_2) opened.getSnapshot().x1()).F1(bytes);
		f_2.l.commitAndClose(client, opened.getSnapshot(), g_2.Y).await();
	}

	@Test
	public void progressStaysOnTheDevice() throws Exception {
		// The client is never connected, so only the local game.dat receives the result.
		StateStore store = device(context, new e_2());
		store.stateBuilder.k();
		store.stateBuilder.b_3.bitField0_ |= 2;
		store.stateBuilder.b_3.solvedCount = 1;
		store.hintTracker.playerRecord.setMax(3);
		save(store, result("p1"));
		assertEquals(Set.of("p1"), ids(file(context).items));

		StateStore again = device(context, new e_2());
		again.load();
		settle(again);
		assertEquals(store.getItems().keySet(), again.getItems().keySet());
		assertEquals(1, again.state.solvedCount);
		// The balance is the fresh store's 5 plus the 3 raised by setMax(3).
		assertEquals(8, again.computeBalance());

		// A write that lacks the stored result keeps it.
		((CloudStateStore<ProtoState>) again.persistenceHandler).backingStore.writeLocal(ProtoState.DEFAULT_INSTANCE);
		// Writing an empty state to the local file merges with what is stored instead of replacing
		// it.
		assertEquals(Set.of("p1"), ids(file(context).items));
	}

	@Test
	public void signedInSaveReachesCloudAndLoadMergesOtherDevice() throws Exception {
		// Created unconnected, so p1 is saved only to this device's file until client.connect()
		// below.
		e_2 client = new e_2();
		StateStore mine = device(context, client);
		save(mine, result("p1"));
		Context other = otherDevice();
		save(device(other, signedIn()), result("p2"));
		assertEquals(Set.of("p2"), ids(cloud().items));
		assertEquals(Set.of("p2"), ids(file(other).items));

		client.connect();
		// A result put before the cloud state arrives is kept.
		mine.putIfNewer(result("p3"));
		// p3 was put only in memory and never persisted, so after load it is in the store's items
		// while the cloud and file list only p1 and p2.
		mine.load();
		settle(mine);
		assertEquals(Set.of("p1", "p2", "p3"), mine.getItems().keySet());
		assertEquals(Set.of("p1", "p2"), ids(cloud().items));
		assertEquals(Set.of("p1", "p2"), ids(file(context).items));
	}

	@Test
	public void conflictMergesBothDevices() throws Exception {
		StateStore mine = device(context, signedIn());
		StateStore theirs = device(otherDevice(), signedIn());
		CloudStateStore<ProtoState> myCloud = (CloudStateStore<ProtoState>) mine.persistenceHandler;
		// This device opens the snapshot, the other saves, then this one commits over it.
		k_2.b stale = openCloud(myCloud.snapshotClient.apiClient);
		// The other device saves p2 after this device opened the snapshot, so committing p1 over
		// the stale snapshot conflicts.
		save(theirs, result("p2"));
		ProtoState.ProtoStateBuilder builder = ProtoState.newBuilder();
		builder.setItems(List.of(result("p1")));
		commit(myCloud.snapshotClient.apiClient, stale, new VersionedState<>(myCloud.version, builder.i()).toProto().toByteArray());
		assertEquals(4004, openCloud(signedIn()).getStatus().b);

		// Loading on both devices afterwards merges p1 and p2 into the cloud and into both stores.
		mine.load();
		settle(mine);
		theirs.load();
		settle(theirs);
		assertEquals(Set.of("p1", "p2"), ids(cloud().items));
		assertEquals(Set.of("p1", "p2"), mine.getItems().keySet());
		assertEquals(Set.of("p1", "p2"), theirs.getItems().keySet());
	}

	@Test
	public void newerVersionIsNotMergedAndCloudFailuresUseTheLocalFile() throws Exception {
		StateStore mine = device(context, signedIn());
		save(mine, result("p1"));
		// The version is raised only while this store is built, so it takes the higher
		// versionCode, and it is lowered again before anything else reads AppInfo.
		AppInfo.get().versionCode++;
		StateStore newer = device(otherDevice(), signedIn());
		AppInfo.get().versionCode--;
		save(newer, result("p2"));

		mine.load();
		settle(mine);
		// mine cannot take the newer state, so it shows the update toast and keeps only its own
		// p1.
		assertEquals("Problems synchronizing state. Please update to the latest version.", ShadowToast.getTextOfLatestToast());
		assertEquals(Set.of("p1"), mine.getItems().keySet());

		// An unreadable snapshot, and a client that drops after the store checked it.
		e_2 client = signedIn();
		commit(client, openCloud(client), new byte[] {-1});
		e_2 dropping = new e_2() {
			int checks;

			@Override
			public boolean l() {
				// l() answers true on the first call only, so the first check passes and every
				// later one fails.
				return checks++ == 0;
			}
		};
		for (e_2 each : new e_2[] {client, dropping}) {
			StateStore again = device(context, each);
			again.load();
			settle(again);
			// Both failures leave the store with the p1 from the local game.dat.
			assertEquals(Set.of("p1"), again.getItems().keySet());
		}
	}

	@Test
	public void hintBalanceAddsUpAcrossDevices() throws Exception {
		AppInfo info = AppInfo.get();
		String id = info.deviceId;
		StateStore mine = device(context, signedIn());
		assertEquals(5, mine.computeBalance());
		mine.hintTracker.playerRecord.setMax(mine.hintTracker.playerRecord.b_3.max + 10);
		save(mine);
		// The second store is built and saved under another deviceId. finally restores the id even
		// if an assertion fails.
		info.deviceId = "other";
		try {
			StateStore theirs = device(otherDevice(), signedIn());
			theirs.hintTracker.playerRecord.setMin(theirs.hintTracker.playerRecord.b_3.min + 1);
			save(theirs);
			// 14 is the fresh 5, plus the 10 that mine raised, minus the 1 that theirs spent, so
			// the other device's saved record is counted.
			assertEquals(14, theirs.computeBalance());
		} finally {
			info.deviceId = id;
		}
		// A hint spent before the cloud state arrives stays spent.
		mine.hintTracker.playerRecord.setMin(mine.hintTracker.playerRecord.b_3.min + 1);
		mine.load();
		settle(mine);
		// 13 takes off the hint mine spent before loading, which the merge keeps.
		assertEquals(13, mine.computeBalance());
	}
}
