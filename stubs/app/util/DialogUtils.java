// Stands in for the ad SDK's in-app offer and exit dialogs: with no offers served, only the exit question is asked.
package app.util;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogUtils {
    public enum DialogType { IN_APP, EXIT }

    public static class Dialog {
        public final DialogType type;
        public boolean dismissible;

        public Dialog(DialogType type) {
            this.type = type;
        }
    }

    public static Dialog createDialog(Activity activity, DialogType type) {
        return new Dialog(type);
    }

    /** The exit dialog finishes the activity on OK; an in-app offer has nothing to show. */
    public static void showDialog(Activity activity, Dialog dialog) {
        if (dialog == null || dialog.type != DialogType.EXIT) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Quit?")
                .setCancelable(dialog.dismissible)
                .setPositiveButton(android.R.string.ok, (d, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Applies the SDK's options to the activity; the stand-in SDK has none. */
    public static void apply(Activity activity, boolean enabled, Object options) {
    }
}
