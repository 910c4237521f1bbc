package app.cache.sync;

/**
 * Merges two plain values with no version handling; VersionedMerger wraps it.
 */
public interface StateMerger<T> {
  T merge(T first, T second);
}
