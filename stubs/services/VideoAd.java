// Stands in for the ad service's rewarded video hook: offered, and a video ready, only when a test's own call says so.
package services;

import android.app.Activity;
import android.content.Context;

import app.hooks.ActivityHook;

public class VideoAd implements ActivityHook {
    /** The service's video hook; null while it offers no videos. */
    public static VideoAd offered;

    public boolean ready;
    /** The activity the video was attached to, to play in. */
    public Activity activity;

    @Override
    public boolean isAvailable(Context context) {
        return ready;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
    }
}
