// Stands in for the Google Analytics tracker wrapper: with no analytics host, events go to the log (tag Analytics); pages and dimensions go nowhere.
package app.analytics;

public final class Analytics {
    public static void init() {
    }

    public static void trackPage(String page) {
    }

    public static void logEvent(String category, String action, String label, long value) {
        android.util.Log.i("Analytics", category + "/" + action + "/" + label + "=" + value);
    }

    public static void setCustomDimension(int index, String value) {
    }
}
