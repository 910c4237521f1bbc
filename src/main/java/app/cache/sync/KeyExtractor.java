/*
 * Maps a value to a key, such as the one KeyComparator compares.
 */
package app.cache.sync;

public interface KeyExtractor<T, K> {
  K apply(T t);
}
