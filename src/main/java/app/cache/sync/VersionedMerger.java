/*
 * Merges two versioned states with the wrapped StateMerger and stamps the result with this build's
 * version code. If either input came from a newer version, it throws SyncConflictException with
 * needsReload set instead of merging.
 */
package app.cache.sync;

import base.AppInfo;

import h.e.d.w;

public class VersionedMerger<T extends w> implements Merger<VersionedState<T>> {
  public final StateMerger<T> merger;
  public final int version;

  public VersionedMerger(StateMerger<T> merger) {
    this.version = AppInfo.get().versionCode;
    this.merger = merger;
  }

  @Override
  public VersionedState<T> merge(VersionedState<T> a, VersionedState<T> b) {
    // With build 12, states from versions 11 and 12 merge into version 12, while a state from
    // version 13 makes it throw.
    if (version < a.version || version < b.version) {
      throw sneakyThrow(new SyncConflictException(true));
    } else {
      return new VersionedState<>(version, merger.merge(a.value, b.value));
    }
  }

  // Passes a checked exception through Merger.merge, which declares none.
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
    throw (E) throwable;
  }
}
