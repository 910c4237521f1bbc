// Stands in for the maker's ad network banner loader: a load gets the creative a test's own call puts up (none by default).
package adnetwork;

import android.content.Context;

import org.json.JSONObject;

public class BannerLoader {
    /** What the network serves next (null: no fill), and the thread the last load ran on. */
    public static AdResult.Creative served;
    public static Thread loadThread;

    public final JSONObject config;

    public BannerLoader(JSONObject config) {
        this.config = config;
    }

    public static BannerLoader create(Context context, JSONObject config) {
        return new BannerLoader(config);
    }

    public Object load(Context context, Size size, TaskListener listener) {
        loadThread = Thread.currentThread();
        return served;
    }

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
