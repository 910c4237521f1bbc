/*
 * Forwards a non-fatal error to Helpers.logError, message first, then returns so the caller
 * continues.
 */
package base;

import app.util.Helpers;

/**
 * Non-fatal errors: logged, and the caller carries on.
 */
public class ErrorLog {
  public static void report(Throwable throwable, String message) {
    Helpers.logError(message, throwable);
  }
}
