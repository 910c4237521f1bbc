/*
 * Keeps one activity's lifecycle bookkeeping in public fields that the activity and its helpers
 * read and set directly. snapshot() copies the listener list before each walk. showMessage shows
 * an OK-only dialog and records a weak reference to it so it can be dismissed later.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The lifecycle state of one activity: its registered listeners and the dialogs it has shown.
 */
public class ListenerHolder<T extends Activity> {
  /**
   * These two flags are static, so every holder in the process shares one value of each.
   */
  public static boolean asyncTaskLoaded;
  public static boolean outdatedShown;

  public final T activity;
  public boolean restored;
  public boolean created;
  public boolean restartCheck;
  public Restarter restarter;
  public final Collection<Listener> registered = new ArrayList<>();
  /** Dialogs to dismiss when the activity is destroyed; null until one is shown. */
  public List<WeakReference<Dialog>> dialogs;

  public ListenerHolder(T activity) {
    this.activity = activity;
  }

  /** A copy, so listeners may register or unregister while it is walked. */
  public Iterable<Listener> snapshot() {
    return new ArrayList<>(registered);
  }

  /** Nothing is queued between lifecycle steps in this build. */
  public static void flush() {
  }

  public void showMessage(String message) {
    Dialog dialog = new AlertDialog.Builder(activity).setMessage(message)
        .setPositiveButton(android.R.string.ok, null).show();
    // The list is created on the first dialog, so readers of dialogs must expect null when nothing
    // was shown.
    if (dialogs == null) {
      dialogs = new ArrayList<>();
    }
    dialogs.add(new WeakReference<>(dialog));
  }

  public interface Listener {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
  }
}
