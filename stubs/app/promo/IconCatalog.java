// Stands in for the cross-promotion catalog server: it lists the apps a test puts in its entries, none by default.
package app.promo;

import java.util.ArrayList;
import java.util.List;

public class IconCatalog {
    public static IconCatalog instance;
    /** The promotion host's address, where icons without an iconUrl are found. */
    public static String address = "https://www.promo.example/";

    public final Config config = new Config();

    public static class Config {
        public final List<Entry> entries = new ArrayList<>();
        public Order order;
    }

    public enum Order { RANDOM }

    public static class Entry {
        public String packageName;
        public String iconUrl;
    }

    /** One icon to show: the app, its image and what a tap runs. */
    public static class IconInfo {
        public String packageName;
        public String url;
        public Runnable request;
    }
}
