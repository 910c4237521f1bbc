/*
 * Declares a hook that reports whether it is available for a Context and can be attached to an
 * Activity.
 */
package app.hooks;

import android.app.Activity;
import android.content.Context;

public interface ActivityHook {
    public abstract boolean isAvailable(Context context);
    public abstract void onAttach(Activity activity);
}
