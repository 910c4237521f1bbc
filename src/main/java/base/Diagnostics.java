/*
 * Logs at debug level the caller's stack frame, which is index 1 of a fresh trace because index 0
 * is note itself.
 */
package base;

import android.util.Log;

/**
 * Breadcrumbs of notable sync events: logs where note() was called.
 */
public class Diagnostics {
  public static void note() {
    Log.d("Diagnostics", "note at " + new Throwable().getStackTrace()[1]);
  }
}
