/*
 * Answers package questions through the application context that Setup.init stores here; until
 * then context is null and getPackageManager would throw.
 */
package common;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Utils {
  /** The application, set by Setup.init. */
  public static Context context;

  public static PackageManager getPackageManager() {
    return context.getPackageManager();
  }

  public static boolean isInstalled(String packageName) {
    try {
      // A successful lookup means installed and NameNotFoundException means not; any other
      // exception still propagates.
      getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
