/*
 * Runs work on the main looper through one shared Handler. When the caller is already on that
 * looper the work runs inline and finishes before runOnMain returns; otherwise it is posted and
 * runs later in queue order.
 */
package base;

import android.os.Handler;
import android.os.Looper;

/**
 * The main (UI) thread, where store callbacks and toasts run.
 */
public class MainThread {
  public static final Handler handler = new Handler(Looper.getMainLooper());

  // Runs at once on the main thread, otherwise posts to it.
  public static void runOnMain(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }
}
