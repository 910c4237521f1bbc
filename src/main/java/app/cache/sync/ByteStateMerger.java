/*
 * Adapts the store's versioned merge to raw bytes, so SnapshotClient can merge conflicting
 * snapshot contents: each side is parsed as a CacheStateProto with the store's parser, merged by
 * the store's VersionedMerger, and serialized back.
 */
package app.cache.sync;

import app.cache.proto.CacheStateProto;

import h.e.d.m_2;
import h.e.d.p;

public class ByteStateMerger implements Merger<byte[]> {
  public final CloudStateStore store;

  public ByteStateMerger(CloudStateStore store) {
    this.store = store;
  }

  @Override
  public byte[] merge(byte[] first, byte[] second) {
    try {
      VersionedState firstState = new VersionedState<>(
        m_2.y(CacheStateProto.DEFAULT_INSTANCE, first),
        this.store.parser);
      VersionedState secondState = new VersionedState<>(m_2.y(CacheStateProto.DEFAULT_INSTANCE, second), this.store.parser);
      return this.store.merger.merge(firstState, secondState).toProto().toByteArray();
    } catch (p e) {
      throw new RuntimeException(e);
    }
  }
}
