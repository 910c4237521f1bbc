/*
 * Stores one protobuf state in the app-private file game.dat, reading it with the given parser and
 * writing it with the message's own serializer. load and save answer through StateStore's
 * main-thread callbacks. The read and write methods are synchronized on the store, so a read on
 * one instance never interleaves with a write on it.
 */
package app.cache.sync;

import android.content.Context;

import h.e.d.w;
import h.e.d.y;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileStateStore<T extends w> extends StateStore<T> {
  public final Context context;
  public final String fileName;
  public final y<T> parser;

  public FileStateStore(Context context, y<T> parser) {
    // The application context is kept instead of the one passed in; a null context stays null.
    this.context = context == null ? null : context.getApplicationContext();
    this.parser = parser;
    this.fileName = "game.dat";
  }

  @Override
  public void load(LoadCallback<T> loadCallback) {
    try {
      // A missing file counts as success, with a null state.
      succeed(loadCallback, readLocal());
    } catch (IOException e) {
      fail(loadCallback, e);
    }
  }

  @Override
  public synchronized void save(T t, LoadCallback<T> loadCallback) {
    try {
      // A write failure goes to fail and the state is not reported.
      writeLocal(t);
      succeed(loadCallback, t);
    } catch (IOException e) {
      fail(loadCallback, e);
    }
  }

  // Returns null when no state has been stored yet.
  public synchronized T readLocal() throws IOException {
    try (FileInputStream in = this.context.openFileInput(this.fileName)) {
      return this.parser.c(in);
    } catch (FileNotFoundException e) {
      return null;
    }
  }

  public synchronized void writeLocal(T t) throws IOException {
    // MODE_PRIVATE replaces the file instead of appending.
    try (FileOutputStream out = this.context.openFileOutput(this.fileName, Context.MODE_PRIVATE)) {
      t.c(out);
    }
  }
}
