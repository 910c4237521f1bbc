/*
 * Redeclares StateMerger's merge for byte and versioned-state mergers.
 */
package app.cache.sync;

public interface Merger<T> extends StateMerger<T> {
  T merge(T first, T second);
}
