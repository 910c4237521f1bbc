/*
 * Orders values by comparing the keys a KeyExtractor pulls from each, using the keys' natural
 * order.
 */
package app.cache.sync;

import java.util.Comparator;

public class KeyComparator<T, K extends Comparable<K>> implements Comparator<T> {
  public final KeyExtractor<T, K> extractor;

  public KeyComparator(KeyExtractor<T, K> extractor) {
    this.extractor = extractor;
  }

  @Override
  public int compare(T a, T b) {
    return extractor.apply(a).compareTo(extractor.apply(b));
  }

}
