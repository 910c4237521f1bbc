// Stands in for the check against the update server: no server answers, so each check is recorded as failed.
package common;

import android.preference.PreferenceManager;

public class UpdateTask implements Runnable {
  public final UpdateChecker checker;

  public UpdateTask(UpdateChecker checker) {
    this.checker = checker;
  }

  @Override
  public void run() {
    PreferenceManager.getDefaultSharedPreferences(checker.context).edit()
        .putLong("lastFailedCheck", System.currentTimeMillis()).apply();
  }
}
