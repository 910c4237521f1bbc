// Stands in for the Play Billing client's log helper.
package h.a.a.b;

import android.util.Log;

public class a {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
