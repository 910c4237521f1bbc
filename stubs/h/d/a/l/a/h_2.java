// Stand-in for libGDX AndroidFileHandle: internal files are read through the app's AssetManager.
package h.d.a.l.a;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class h_2 extends h.d.a.m.a {
    private final AssetManager assets;

    public h_2(AssetManager assets, String path, h.d.a.d_2.a type) {
        super(path.replace('\\', '/'), type);
        this.assets = assets;
    }

    @Override
    public InputStream j() {
        try {
            return assets.open(path);
        } catch (IOException ex) {
            // A plain RuntimeException in this stub, unlike libGDX, which throws
            // GdxRuntimeException.
            throw new RuntimeException("Error reading file: " + path + " (" + type + ")", ex);
        }
    }
}
