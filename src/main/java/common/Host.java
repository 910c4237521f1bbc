/*
 * Declares the calls an activity answers for its listeners and helpers: preference access and
 * loading, key events, restore state, the notification icon, and adding or removing
 * ListenerHolder.Listener instances.
 */
package common;

import android.content.SharedPreferences;
import android.view.KeyEvent;

/**
 * The activity as its listeners and helpers see it.
 */
public interface Host {
  boolean isRestored();

  boolean shouldApplyPrefs(SharedPreferences.Editor editor);

  int getNotifyIcon();

  void addListener(ListenerHolder.Listener listener);

  void removeListener(ListenerHolder.Listener listener);

  void onPrefsLoaded(SharedPreferences prefs);

  boolean handleKeyDown(int keyCode, KeyEvent event);

  SharedPreferences getPrefs();
}
