/*
 * Keeps state in a named cloud snapshot with a merging local file underneath. load and the upload
 * half of save run on one background thread; each reconciles incoming bytes with the local file,
 * writes any merged result locally, then pushes it to the snapshot through saveWithRetry. When the
 * cloud step fails, the callback is answered from the local file instead. reconcile is
 * synchronized on the store and the snapshot section of saveWithRetry on the SnapshotClient, so
 * each of the two is touched by one thread at a time.
 */
package app.cache.sync;

import android.content.Context;

import app.cache.proto.CacheStateProto;

import base.AppInfo;
import base.Diagnostics;
import base.ErrorLog;
import base.MainThread;

import app.util.Helpers;

import h.e.d.m_2;
import h.e.d.w;
import h.e.d.y;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CloudStateStore<T extends w> extends StateStore<T> {
  public final Context context;
  /**
   * Single-threaded, so queued LoadTask and SaveTask runs execute one at a time, in submission
   * order.
   */
  public final ExecutorService executor;
  public final MergingFileStore<T> backingStore;
  public final SnapshotClient snapshotClient;
  public final VersionedMerger<T> merger;
  public final y<T> parser;
  /**
   * This build's version code, stamped on the states that save and reconcile serialize.
   */
  public final int version;

  /**
   * Pulls the snapshot, merges it with the local file and reports the result; every failure path
   * ends by loading the local file.
   */
  class LoadTask implements Runnable {
    final StateStore.LoadCallback<T> callback;

    LoadTask(StateStore.LoadCallback<T> loadCallback) {
      this.callback = loadCallback;
    }

    @Override
    public void run() {
      // When apiClient.l() is false, the cloud is skipped and the local file answers the callback.
      if (!CloudStateStore.this.snapshotClient.apiClient.l()) {
        CloudStateStore.this.backingStore.load(this.callback);
        return;
      }
      try {
        MergeResult result = CloudStateStore.this.reconcile(CloudStateStore.this.snapshotClient.readBytes());
        // A null toSave means the snapshot added nothing beyond local state, so the unchanged
        // local bytes are reported; they are not null here because they matched the non-null input
        // or the merge. Otherwise the merged bytes, already written locally, are pushed back to
        // the snapshot.
        if (result.toSave == null) {
          CloudStateStore.this.succeed(this.callback, CloudStateStore.this.parseState(result.localBytes).value);
          return;
        } else {
          saveWithRetry(result.toSave, this.callback, 0);
          return;
        }
      } catch (SnapshotClient.CancelledException e2) {
        CloudStateStore.this.backingStore.load(this.callback);
      } catch (SyncConflictException e3) {
        // needsReload is set by VersionedMerger when a state comes from a newer version; the toast
        // is posted to the main thread handler, and local state is loaded either way.
        if (e3.needsReload) {
          MainThread.handler.post(new ToastRunnable(CloudStateStore.this, "Problems synchronizing state. Please update to the latest version."));
        }
        CloudStateStore.this.backingStore.load(this.callback);
      } catch (Exception e4) {
        Diagnostics.note();
        ErrorLog.report(e4, "failure loading from cloud, loading from local disk instead.");
        CloudStateStore.this.backingStore.load(this.callback);
      }
    }
  }

  /**
   * Uploads bytes that save has already merged into the local file; a cloud failure falls back to
   * reporting the local file's state.
   */
  class SaveTask implements Runnable {
    final StateStore.LoadCallback<T> callback;
    final byte[] stateBytes;

    SaveTask(StateStore.LoadCallback<T> loadCallback, byte[] stateBytes) {
      this.callback = loadCallback;
      this.stateBytes = stateBytes;
    }

    @Override
    public void run() {
      // When apiClient.l() is false, save() has already merged these bytes into the local file, so
      // they are reported as-is.
      if (!CloudStateStore.this.snapshotClient.apiClient.l()) {
        CloudStateStore.this.succeed(this.callback, CloudStateStore.this.parseState(this.stateBytes).value);
        return;
      }
      Exception e;
      String str;
      try {
        saveWithRetry(this.stateBytes, this.callback, 0);
        return;
      } catch (IOException e1) {
        CloudStateStore.this.backingStore.load(this.callback);
        return;
      } catch (SyncConflictException e2) {
        e = e2;
        if (e2.needsReload) {
          MainThread.handler.post(new ToastRunnable(CloudStateStore.this, "Problems synchronizing state. Please update to the latest version."));
          CloudStateStore.this.backingStore.load(this.callback);
          return;
        } else {
          str = "unexpected merge exception. continueing with local state";
        }
      } catch (Exception e3) {
        e = e3;
        str = "saving to cloud failed, but state was saved locally. returning current local state.";
      }
      // Both a conflict that needs no reload and any other failure are logged before the local
      // state is returned.
      ErrorLog.report(e, str);
      CloudStateStore.this.backingStore.load(this.callback);
    }
  }

  /**
   * localBytes is the local state before the merge, or null when no file existed; a non-null
   * toSave holds bytes already written locally that still need uploading.
   */
  public static class MergeResult {
    public final byte[] localBytes;
    public final byte[] toSave;

    public MergeResult(byte[] toSave, byte[] localBytes) {
      this.toSave = toSave;
      this.localBytes = localBytes;
    }
  }

  public CloudStateStore(Context context, h.e.b.c.d.j.e_2 apiClient, String snapshotName, MergingFileStore<T> backingStore, VersionedMerger<T> merger, y<T> parser) {
    this.version = AppInfo.get().versionCode;
    this.context = context;
    this.backingStore = backingStore;
    this.merger = merger;
    this.parser = parser;
    // The snapshot client merges conflicts through a ByteStateMerger bound to this store, so it
    // uses the same VersionedMerger and parser as local reconciling.
    this.snapshotClient = new SnapshotClient(apiClient, snapshotName, new ByteStateMerger(this));
    this.executor = Executors.newSingleThreadExecutor(new StoreThreadFactory(this));
  }

  @Override
  public void load(StateStore.LoadCallback<T> loadCallback) {
    this.executor.execute(new LoadTask(loadCallback));
  }

  @Override
  public void save(T t, StateStore.LoadCallback<T> loadCallback) {
    Exception e;
    try {
      // The wrapper is built the same way as in VersionedState.toProto, so an unchanged state
      // serializes to the same bytes as the local state and reconcile can skip it.
      CacheStateProto.Builder builder = CacheStateProto.newBuilder();
      builder.k();
      CacheStateProto instance = builder.b_3;
      instance.bitField |= 1;
      instance.version = this.version;
      h.e.d.f_2 data = t.e();
      builder.k();
      CacheStateProto.setData(builder.b_3, data);
      byte[] stateBytes = builder.i().toByteArray();
      // A null toSave means nothing new was merged, so the original bytes are uploaded; otherwise
      // the merged bytes replace them.
      byte[] merged = reconcile(stateBytes).toSave;
      if (merged != null) {
        stateBytes = merged;
      }
      this.executor.execute(new SaveTask(loadCallback, stateBytes));
      return;
    } catch (IOException e2) {
      e = e2;
    } catch (SyncConflictException e3) {
      e = e3;
      Diagnostics.note();
    }
    fail(loadCallback, e);
  }

  // Merges the given state with the local one; toSave is null when nothing has to be written.
  public final synchronized MergeResult reconcile(byte[] bytes) throws IOException, SyncConflictException {
    // Synchronized on the store, so the local read, merge and write are not interleaved between
    // the worker thread and callers of save.
    MergeResult mergeResult;
    VersionedState<T> localState;
    Helpers.checkArgument(bytes != null);
    T local = this.backingStore.readLocal();
    if (local == null) {
      localState = null;
    } else {
      localState = new VersionedState<>(this.version, local);
    }
    // Local state is serialized with this build's version so it can be compared byte for byte with
    // the incoming bytes.
    byte[] localBytes = localState == null ? null : localState.toProto().toByteArray();
    // When there is no local file, localBytes is null and never equals the non-null input, so
    // incoming state is always parsed and written in that case.
    if (Arrays.equals(bytes, localBytes)) {
      Diagnostics.note();
      mergeResult = new MergeResult(null, localBytes);
    } else {
      VersionedState<T> mergedState = this.parseState(bytes);
      // With no local state, the incoming state is taken as it is.
      if (local != null) {
        mergedState = this.merger.merge(localState, mergedState);
      }
      byte[] mergedBytes = mergedState.toProto().toByteArray();
      // A merge that reproduces the local state needs no write, which is what lets the
      // saveWithRetry loop settle.
      if (Arrays.equals(mergedBytes, localBytes)) {
        mergeResult = new MergeResult(null, localBytes);
      } else {
        // On a MergingFileStore this merges once more with the file's contents before writing.
        this.backingStore.writeLocal(mergedState.value);
        mergeResult = new MergeResult(mergedBytes, localBytes);
      }
    }
    return mergeResult;
  }

  /**
   * A parse failure reaches callers as a RuntimeException.
   */
  public final VersionedState<T> parseState(byte[] bytes) {
    try {
      return new VersionedState<>(m_2.y(CacheStateProto.DEFAULT_INSTANCE, bytes), this.parser);
    } catch (h.e.d.p e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Merges bytes with the snapshot's current contents, writes and commits them, then reconciles
   * the committed bytes with the local file. If that produces new bytes it recurses with them;
   * attempts 0 through 4 may recurse, so at most six commits happen. Attempt 5 logs a warning if
   * bytes are still pending, and the callback gets the last committed state.
   */
  public final void saveWithRetry(byte[] bytes, StateStore.LoadCallback<T> callback, int attempt) throws IOException, SyncConflictException {
    SnapshotClient snapshotClient = this.snapshotClient;
    synchronized (snapshotClient) {
      Helpers.checkArgument(bytes != null);
      h.e.b.c.h.t.k_2.b openSnapshot = snapshotClient.openSnapshot();
      byte[] current = ((h.e.b.c.h.t.c_2) openSnapshot.getSnapshot().x1()).E1();
      if (snapshotClient.conflictMerger != null) {
        bytes = snapshotClient.conflictMerger.merge(current, bytes);
      }
      ((h.e.b.c.h.t.c_2) openSnapshot.getSnapshot().x1()).F1(bytes);
      h.e.b.c.d.j.i_2 commitResult = h.e.b.c.h.f_2.l.commitAndClose(snapshotClient.apiClient, openSnapshot.getSnapshot(), h.e.b.c.h.t.g_2.Y).await();
      if (snapshotClient.isCancelled(openSnapshot)) {
        throw new SnapshotClient.CancelledException("Operation cancelled due to client disconnect or cancel");
      }
      if (!commitResult.getStatus().D1()) {
        throw new IllegalStateException("failed to commit: " + commitResult.getStatus());
      }
    }
    // Runs outside the snapshot lock; reconcile takes the store's lock instead.
    byte[] toSave = reconcile(bytes).toSave;
    if (toSave != null && attempt < 5) {
      saveWithRetry(toSave, callback, attempt + 1);
    } else {
      boolean finished = toSave == null;
      String str = "Probably infinite save loop: " + attempt;
      if (!finished) {
        Helpers.logWarning(str);
      }
      succeed(callback, parseState(bytes).value);
    }
  }
}
