// Stands in for the ad SDK's thread and context helpers.
package g;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o0 {
    /** Posts r to the main thread. */
    public static void f(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static Activity g(Context context) {
        return context instanceof Activity ? (Activity) context : null;
    }
}
