// Stands in for the ad SDK's page tracking hooks.
package e.a;

import android.app.Activity;

import app.util.Executor;

public class i3 {
    /** Hands the page to the tracker. */
    public static void a(Executor<String> tracker, String page) {
        tracker.accept(page);
    }

    public static void b() {
    }

    public static void d(Activity activity) {
    }
}
