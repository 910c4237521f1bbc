/*
 * Stores the current Application in Utils.context; Utils' package lookups dereference that field,
 * so init must run before them.
 */
package common;

import android.app.ActivityThread;

/**
 * Process-wide set-up, run from each activity's onCreate.
 */
public final class Setup {
  public static void init() {
    Utils.context = ActivityThread.currentApplication();
  }
}
