// Stands in for the maker's ad network banner loader: with no ad server, a load yields no creative.
package adnetwork;

import android.content.Context;

import org.json.JSONObject;

public class BannerLoader {
    public final JSONObject config;

    public BannerLoader(JSONObject config) {
        this.config = config;
    }

    public static BannerLoader create(Context context, JSONObject config) {
        return new BannerLoader(config);
    }

    public Object load(Context context, Size size, TaskListener listener) {
        return null;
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
