/*
 * Reads and writes one named snapshot through apiClient. openSnapshot opens the snapshot and
 * handles status 4004 by merging the two conflicting contents with conflictMerger and resolving,
 * for at most five rounds. readBytes returns the opened contents. CloudStateStore.saveWithRetry
 * opens, writes and commits while holding this object's lock, which readBytes also takes.
 */
package app.cache.sync;

import com.google.android.gms.common.api.Status;

import app.util.Helpers;

import java.io.IOException;

public class SnapshotClient {
  public final h.e.b.c.d.j.e_2 apiClient;
  public final Merger<byte[]> conflictMerger;
  public final String snapshotName;
  /**
   * Always -1, passed to open as its conflict policy argument.
   */
  public final int conflictPolicy;

  /**
   * An IOException, so catch blocks for IOException, such as SaveTask's, catch it too.
   */
  public static class CancelledException extends IOException {
    public CancelledException(String message) {
      super(message);
    }
  }

  /**
   * Keeps the status code and message; getMessage builds the text from them on each call.
   */
  public static class StatusException extends RuntimeException {
    public final int statusCode;
    public final String statusMessage;

    public StatusException(Status status) {
      this.statusCode = status.b;
      this.statusMessage = status.c;
    }

    @Override
    public String getMessage() {
      return new StringBuilder("Unexpected status code: ").append(this.statusCode).append(", statusMessage: ").append(this.statusMessage).toString();
    }
  }

  public SnapshotClient(h.e.b.c.d.j.e_2 apiClient, String str, Merger<byte[]> conflictMerger) {
    Helpers.checkArgument(conflictMerger != null);
    // The snapshot name must be non-empty.
    Helpers.checkArgument((str == null || str.length() <= 0) ? false : true);
    this.snapshotName = str;
    this.apiClient = apiClient;
    this.conflictMerger = conflictMerger;
    this.conflictPolicy = -1;
  }

  public synchronized byte[] readBytes() throws IOException {
    return ((h.e.b.c.h.t.c_2) openSnapshot().getSnapshot().x1()).E1();
  }

  /**
   * Status code 16 counts as cancellation.
   */
  public final boolean isCancelled(h.e.b.c.h.t.k_2.b snapshotOpenResult) {
    if (snapshotOpenResult.getStatus().b == 16 || snapshotOpenResult.getStatus().b == 16) {
      return true;
    }
    return false;
  }

  public final h.e.b.c.h.t.k_2.b openSnapshot() throws IOException {
    h.e.b.c.h.t.k_2.b snapshotOpenResult = h.e.b.c.h.f_2.l.open(this.apiClient, this.snapshotName,
      true, this.conflictPolicy).await();
    // If every round conflicts, five resolveConflict calls run, the sixth check breaks with rounds
    // at 6, and the exception below reports retries: 6.
    int rounds = 0;
    while (!snapshotOpenResult.getStatus().D1()) {
      if (rounds++ >= 5) {
        break;
      }
      if (isCancelled(snapshotOpenResult)) {
        throw new CancelledException("Operation cancelled due to client disconnect or cancel");
      } else if (snapshotOpenResult.getStatus().b != 4004) {
        // only conflicts are resolved here, any other failure is fatal
        throw new StatusException(snapshotOpenResult.getStatus());
      } else if (this.conflictMerger == null) {
        throw new IllegalStateException("Conflict despite automatic conflict resolution");
      } else {
        // conflictMerger receives the opened snapshot's contents first and the conflicting
        // snapshot's contents second.
        h.e.b.c.h.t.b resolutionSnapshotContents = snapshotOpenResult.getResolutionSnapshotContents();
        Helpers.checkArgument(this.conflictMerger != null);
        byte[] merged = this.conflictMerger.merge(
          ((h.e.b.c.h.t.c_2) snapshotOpenResult.getSnapshot().
            x1()).
            E1(), ((h.e.b.c.h.t.c_2) snapshotOpenResult.
            getConflictingSnapshot().
            x1()).
            E1());
        ((h.e.b.c.h.t.c_2) resolutionSnapshotContents).F1(merged);
        String id = snapshotOpenResult.getSnapshot().Z().A1();
        // Both sides must report the same id, which is then passed to resolveConflict.
        Helpers.checkArgument(snapshotOpenResult.getConflictingSnapshot().Z().A1().equals(id));
        snapshotOpenResult = h.e.b.c.h.f_2.l.resolveConflict(this.apiClient,
          snapshotOpenResult.getConflictId(),
          id,
          h.e.b.c.h.t.g_2.Y,
          snapshotOpenResult.getResolutionSnapshotContents()).await();
      }
    }
    if (snapshotOpenResult.getStatus().D1()) {
      return snapshotOpenResult;
    }
    // A failing status here means the round limit was reached; cancellation in that last result is
    // still reported as CancelledException.
    if (isCancelled(snapshotOpenResult)) {
      throw new CancelledException("Operation cancelled due to client disconnect or cancel");
    }
    throw new IllegalStateException(new StringBuilder("Couldn't resolve conflicts: retries: ").append(rounds).
      append(", status: ").
      append(snapshotOpenResult.
        getStatus()
        .b).
      append("/").
      append(snapshotOpenResult.
        getStatus().
        c).
      toString());
  }
}
