package app.cache.sync;

/**
 * Thrown on a merge conflict; when needsReload is set, CloudStateStore shows an update toast.
 */
public class SyncConflictException extends Exception {
  public final boolean needsReload;

  public SyncConflictException(boolean shouldReload) {
    needsReload = shouldReload;
  }
}
