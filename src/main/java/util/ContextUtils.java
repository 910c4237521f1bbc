/*
 * Walks down a chain of wrapped contexts by getBaseContext until it meets an Activity. It returns
 * null once it reaches a context that is not a ContextWrapper, a null one included.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
    /** The activity a context is or wraps; null when there is none. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // The Activity test must come before unwrapping, because Activity is itself a
            // ContextWrapper and would otherwise be stepped past.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
