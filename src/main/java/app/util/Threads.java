/*
 * Throws unless the caller's looper is the main looper; a thread with no looper fails too, since
 * myLooper returns null there.
 */
package app.util;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
