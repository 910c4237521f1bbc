// Stands in for the check against the update server: it answers with the minimum version a test gives it, and fails while it has none.
package common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UpdateTask implements Runnable {
  /** The server's answer: the lowest version code still supported; null while no server answers. */
  public static String minVersion;

  public final UpdateChecker checker;

  public UpdateTask(UpdateChecker checker) {
    this.checker = checker;
  }

  @Override
  public void run() {
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(checker.context).edit();
    String answer = minVersion;
    if (answer == null) {
      editor.putLong("lastFailedCheck", System.currentTimeMillis());
    } else {
      editor.putString("minver", answer).putLong("lastUpdateCheck", System.currentTimeMillis());
    }
    editor.apply();
  }
}
