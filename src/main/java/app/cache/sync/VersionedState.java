/*
 * Pairs a state value with the version code it was saved under and converts it to and from
 * CacheStateProto. Reading accepts either the proto's fields or its data payload, while toProto
 * writes the data form with the version set.
 */
package app.cache.sync;

import app.cache.proto.CacheStateProto;

import app.util.Helpers;

import h.e.d.f_2;
import h.e.d.p;
import h.e.d.w;
import h.e.d.y;

public class VersionedState<T extends w> {
  public final int version;
  public final T value;

  public VersionedState(CacheStateProto cacheStateProto, y<T> protoParser) {
    this.version = cacheStateProto.version;
    try {
      // fields takes precedence when present.
      if (cacheStateProto.hasFields()) {
        this.value = protoParser.b(cacheStateProto.fields);
      } else {
        Helpers.checkArgument(!cacheStateProto.hasData());
        this.value = protoParser.b(cacheStateProto.getData());
      }
    } catch (p e) {
      throw new RuntimeException(e);
    }
  }

  public VersionedState(int version, T value) {
    this.version = version;
    this.value = value;
  }

  public CacheStateProto toProto() {
    CacheStateProto.Builder newBuilder = CacheStateProto.newBuilder();
    newBuilder.k();
    CacheStateProto instance = newBuilder.b_3;
    instance.bitField = 1 | instance.bitField;
    instance.version = this.version;
    f_2 toByteString = value.e();
    newBuilder.k();
    CacheStateProto.setData(newBuilder.b_3, toByteString);
    return newBuilder.i();
  }
}
