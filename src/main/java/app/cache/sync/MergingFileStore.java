/*
 * Makes each write first merge the new state with what is already in the file, using the supplied
 * StateMerger. It logs a warning when the stored state adds something the new state lacks. The
 * merge, read and write all happen under the store's lock.
 */
package app.cache.sync;

import android.content.Context;

import app.util.Helpers;

import h.e.d.w;
import h.e.d.y;

import java.io.IOException;
import java.util.Arrays;

public class MergingFileStore<T extends w> extends FileStateStore<T> {
  public final StateMerger<T> merger;

  public MergingFileStore(Context context, y<T> parser, StateMerger<T> merger) {
    super(context, parser);
    this.merger = merger;
  }

  @Override
  public synchronized void writeLocal(T state) throws IOException {
    T stored = readLocal();
    if (stored != null) {
      // The new state is passed first and the stored one second.
      T merged = this.merger.merge(state, stored);
      if (!Arrays.equals(merged.toByteArray(), state.toByteArray())) {
        Helpers.logWarning("current local state has further progress than data to be saved.");
      }
      state = merged;
    }
    super.writeLocal(state);
  }
}
