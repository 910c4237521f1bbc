// Stands in for the Google Analytics tracker wrapper: with no analytics host, pages, events and dimensions go nowhere.
package app.analytics;

public final class Analytics {
    public static void init() {
    }

    public static void trackPage(String page) {
    }

    public static void logEvent(String category, String action, String label, long value) {
    }

    public static void setCustomDimension(int index, String value) {
    }
}
