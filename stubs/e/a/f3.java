// Stands in for the ad SDK's start-up: a() and a(activity) start nothing, as no ad host is present.
package e.a;

import android.app.Activity;

public class f3 {
    /** Set until the first start-up has run. */
    public static boolean a_4 = true;

    public static void a() {
    }

    public static class a implements Runnable {
        public final Activity activity;

        public a(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
        }
    }
}
