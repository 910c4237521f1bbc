/*
 * get makes the single instance on its first call, under the class lock, from
 * ActivityThread.currentApplication(); every later call returns the values read then. The
 * constructor reads the package name first, since the version lookup and the installer check both
 * use it, then the device id.
 */
package base;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Facts about this install, read once from the application: the package's version code, a device
 * id made on first use and kept in the app's preferences, the store it came from and its key.
 */
public class AppInfo {
  private static AppInfo instance;

  public int versionCode;
  public String deviceId;
  // "amzn" when the Amazon Appstore installed the app, otherwise "google".
  public String store;
  // The app's key for promo requests: its package name.
  public String key;

  public static synchronized AppInfo get() {
    if (instance == null) {
      instance = new AppInfo(ActivityThread.currentApplication());
    }
    return instance;
  }

  AppInfo(Context context) {
    PackageManager packageManager = context.getPackageManager();
    key = context.getPackageName();
    try {
      versionCode = packageManager.getPackageInfo(key, 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // A miss for the app's own package is rethrown as an unchecked IllegalStateException,
      // failing get.
      throw new IllegalStateException(e);
    }
    // Any installer but com.amazon.venezia, including none, counts as google.
    store = "com.amazon.venezia".equals(packageManager.getInstallerPackageName(key)) ? "amzn" : "google";
    SharedPreferences preferences = context.getSharedPreferences("app_info", Context.MODE_PRIVATE);
    deviceId = preferences.getString("device_id", null);
    if (deviceId == null) {
      deviceId = UUID.randomUUID().toString();
      // commit writes synchronously, so the id is stored before get returns.
      preferences.edit().putString("device_id", deviceId).commit();
    }
  }
}
