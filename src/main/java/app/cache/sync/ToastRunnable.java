package app.cache.sync;

import android.widget.Toast;

/**
 * Shows a long Toast with the given message, using the store's context; CloudStateStore posts it
 * to the main thread handler when a conflict needs an update.
 */
public class ToastRunnable implements Runnable {
  public final CloudStateStore store;
  public final String message;

  public ToastRunnable(CloudStateStore store, String message) {
    this.store = store;
    this.message = message;
  }

  @Override
  public void run() {
    Toast.makeText(this.store.context, this.message, Toast.LENGTH_LONG).show();
  }
}
