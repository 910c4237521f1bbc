package base;

import d.b.k.r;

/**
 * Non-fatal errors: logged, and the caller carries on.
 */
public class ErrorLog {
  public static void report(Throwable throwable, String message) {
    r.x(message, throwable);
  }
}
