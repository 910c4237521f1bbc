/*
 * Holds the context for one update check; the lock and flag are static, so every instance and
 * thread sees the same pair.
 */
package common;

import android.content.Context;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The context an update check runs in; lock guards checkStarted, so a process checks once.
 */
public class UpdateChecker {
  public static final Lock lock = new ReentrantLock();
  public static boolean checkStarted;

  public final Context context;

  public UpdateChecker(Context context) {
    this.context = context;
  }
}
