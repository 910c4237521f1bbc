/*
 * Forwards Android activity lifecycle callbacks to the listeners kept in a ListenerHolder, and
 * adds process-wide startup work around them. onCreate records whether state was restored and
 * marks the holder as created. addListener needs that flag before it registers anything, and
 * onDestroy clears it, notifies the listeners and dismisses any dialogs still showing. onResume
 * may restart the activity and return early. Otherwise it shows a one-time outdated-version
 * message, reports prefs, resumes the listeners and schedules an update check when one is due. A
 * static block loads the gdx native library, guarded by GdxNativesLoader's flag.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import app.util.Helpers;

import common.Host;
import common.ListenerHolder;
import common.ListenerHolder.Listener;
import common.Restarter;
import common.Services;
import common.Setup;
import common.UpdateChecker;
import common.UpdateTask;
import common.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseActivity extends AndroidApplication implements Host {
  /**
   * Holds the registered listeners, lifecycle flags, restarter and tracked dialogs that every
   * callback below reads or updates.
   */
  public final ListenerHolder<BaseActivity> listeners = new ListenerHolder<>(this);

  @Override
  public boolean isRestored() {
    return listeners.restored;
  }

  @Override
  public boolean shouldApplyPrefs(SharedPreferences.Editor editor) {
    return false;
  }

  @Override
  public int getNotifyIcon() {
    return android.R.drawable.stat_notify_error;
  }

  @Override
  public void removeListener(Listener listener) {
    listeners.registered.remove(listener);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    for (Listener l : listeners.snapshot()) {
      l.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ListenerHolder<BaseActivity> holder = this.listeners;
    // A non-null bundle means the system recreated this activity; isRestored reports this flag.
    holder.restored = savedInstanceState != null;
    // addListener ignores registrations until this is true, and onDestroy sets it back to false.
    holder.created = true;
    if (!ListenerHolder.asyncTaskLoaded) {
      // Loads the AsyncTask class early, once per process.
      try {
        Class.forName("android.os.AsyncTask");
      } catch (ClassNotFoundException e) {
      }
      ListenerHolder.asyncTaskLoaded = true;
    }
    // The Restarter is only built under restartCheck, and onResume reads it only under the same
    // flag, so the two checks must stay in step.
    if (holder.restartCheck) {
      holder.restarter = new Restarter(holder.activity);
    }
    Setup.init();
  }

  @Override
  public void onDestroy() {
    // Clears this static reference only if it still points at this activity, leaving it alone when
    // another instance has replaced it.
    if (h.d.a.e_2.a_4 == this) {
      h.d.a.e_2.a_4 = null;
    }
    super.onDestroy();
    ListenerHolder<BaseActivity> holder = this.listeners;
    holder.created = false;
    // The snapshot is taken before registered is cleared, and the onDestroy loop below runs over
    // that snapshot.
    Iterable<Listener> snapshot = holder.snapshot();
    holder.registered.clear();
    for (Listener l : snapshot) {
      l.onDestroy();
    }
    List<WeakReference<Dialog>> dialogs = holder.dialogs;
    // A null list skips the whole dismissal pass, and a non-null one is emptied after it.
    if (dialogs != null) {
      for (WeakReference<Dialog> reference : dialogs) {
        // Cleared weak references are skipped.
        DialogInterface dialog = reference.get();
        if (dialog == null) {
          continue;
        }
        boolean showing = true;
        if (dialog instanceof Dialog) {
          showing = ((Dialog) dialog).isShowing();
        }
        if (showing) {
          // Dismiss failures are swallowed so one failing dialog does not stop the rest or the
          // destroy sequence.
          try {
            dialog.dismiss();
          } catch (Exception e) {
          }
        }
      }
      holder.dialogs.clear();
    }
  }

  @Override
  public void onPrefsLoaded(SharedPreferences prefs) {
    // no-op
  }

  @Override
  public boolean handleKeyDown(int keyCode, KeyEvent event) {
    // Falls back to the framework's default key handling. onKeyDown routes through
    // holder.activity, so a subclass override of handleKeyDown is what actually runs.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return listeners.activity.handleKeyDown(keyCode, event);
  }

  @Override
  public void onPause() {
    super.onPause();
    ListenerHolder<BaseActivity> holder = this.listeners;
    // An editor is always created, but it is only applied when shouldApplyPrefs returns true,
    // which this class's default never does.
    SharedPreferences.Editor editor = holder.activity.getPrefs().edit();
    if (holder.activity.shouldApplyPrefs(editor)) {
      editor.apply();
    }
    for (Listener l : holder.snapshot()) {
      l.onPause();
    }
    ListenerHolder.flush();
  }

  @Override
  public void onResume() {
    super.onResume();
    ListenerHolder<BaseActivity> holder = this.listeners;
    boolean scheduleCheck = false;
    if (holder.restartCheck) {
      // Restarts the activity when a restart is pending.
      Restarter restarter = holder.restarter;
      boolean restarted;
      // A state of -1 means no restart is pending. Any other value relaunches the same activity
      // class with the current intent's extras, finishing this instance first.
      if (-1 == restarter.state) {
        restarted = false;
      } else {
        Intent intent = new Intent(restarter.activity.getApplicationContext(), restarter.activity.getClass());
        intent.putExtras(restarter.activity.getIntent());
        restarter.activity.finish();
        restarter.activity.startActivity(intent);
        restarted = true;
      }
      if (restarted) {
        // Returning here skips the version message, listener onResume calls and the update check
        // for this instance.
        return;
      }
    }
    // The label lets a failed package lookup jump past the version check to the rest of onResume.
    versionCheck: {
      // outdatedShown is static and is set only after showMessage succeeds, so the message appears
      // once per process and is retried on the next resume if showing it threw.
      if (!ListenerHolder.outdatedShown) {
        SharedPreferences preferences = holder.activity.getPrefs();
        if (preferences.contains("minver")) {
          int versionCode;
          try {
            versionCode = Utils.getPackageManager().getPackageInfo(holder.activity.getPackageName(), 0).versionCode;
          } catch (PackageManager.NameNotFoundException e) {
            Helpers.logError("Problem determining versionInt", e);
            break versionCheck;
          }
          // minver is stored as a string. For example, installed versionCode 41 with minver "42"
          // shows the message, while 42 does not.
          if (versionCode < Integer.parseInt(preferences.getString("minver", "0"))) {
            try {
              holder.showMessage("This app is outdated. Please update to the latest version.");
              ListenerHolder.outdatedShown = true;
            } catch (Exception e) {
            }
          }
        }
      }
    }
    Host host = holder.activity;
    host.onPrefsLoaded(host.getPrefs());
    for (Listener l : holder.snapshot()) {
      l.onResume();
    }
    // The lock covers reading and setting checkStarted, so only one resume can claim the check;
    // the task itself is submitted after the lock is released.
    UpdateChecker checker = new UpdateChecker(holder.activity);
    try {
      UpdateChecker.lock.lock();
      Context context = checker.context;
      boolean due;
      if (!UpdateChecker.checkStarted) {
        // Due at most once a day, and not within ten minutes of a failed check.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        long lastCheck = defaultSharedPreferences.getLong("lastUpdateCheck", 0L);
        long lastFailed = defaultSharedPreferences.getLong("lastFailedCheck", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // For example, a last success 25 hours ago with a failure 5 minutes ago is not due; once
        // that failure is over 10 minutes old, the check becomes due.
        if (lastCheck < currentTimeMillis - 86400000L && lastFailed < currentTimeMillis - 600000L) {
          due = true;
        } else {
          due = false;
        }
      } else {
        due = false;
      }
      if (due) {
        // Set before the task is submitted, so later resumes see checkStarted and do not schedule
        // a second check.
        UpdateChecker.checkStarted = true;
        scheduleCheck = true;
      }
    } finally {
      UpdateChecker.lock.unlock();
    }
    if (scheduleCheck) {
      UpdateTask task = new UpdateTask(checker);
      Services.executor.execute(task);
    }
    ListenerHolder.flush();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    for (Listener l : listeners.snapshot()) {
      l.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    for (Listener l : listeners.snapshot()) {
      l.onStart();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    for (Listener l : listeners.snapshot()) {
      l.onStop();
    }
  }

  @Override
  public SharedPreferences getPrefs() {
    return PreferenceManager.getDefaultSharedPreferences(this);
  }

  @Override
  public void addListener(Listener listener) {
    ListenerHolder<BaseActivity> holder = this.listeners;
    // Listeners added before onCreate or after onDestroy are dropped without notice.
    if (holder.created) {
      holder.registered.add(listener);
    }
  }

  static {
    // Checks and sets the flag while holding the loader's class lock, so concurrent class
    // initialization loads the gdx library only once.
    synchronized (GdxNativesLoader.class) {
      if (!GdxNativesLoader.nativesLoaded) {
        GdxNativesLoader.nativesLoaded = true;
        new SharedLibraryLoader().load("gdx");
      }
    }
  }
}
