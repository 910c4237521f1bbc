/*
 * getInstance returns one shared Dialogs made when the class loads; each createBuilder call wraps
 * a fresh AlertDialog.Builder for the activity in a Builder that exposes it as a public field.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Makes the alert dialog builders.
 */
public class Dialogs {
    private static final Dialogs instance = new Dialogs();

    public static Dialogs getInstance() {
        return instance;
    }

    public Builder createBuilder(Activity activity) {
        return new Builder(new AlertDialog.Builder(activity));
    }

    public static class Builder {
        public final AlertDialog.Builder builder;

        public Builder(AlertDialog.Builder builder) {
            this.builder = builder;
        }
    }
}
