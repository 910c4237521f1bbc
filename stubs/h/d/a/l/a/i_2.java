// Stand-in for libGDX AndroidFiles.
package h.d.a.l.a;

import android.content.res.AssetManager;

public class i_2 implements h.d.a.d_2 {
    public final AssetManager c;

    public i_2(AssetManager assets) {
        c = assets;
    }

    @Override
    public h.d.a.m.a b(String path) {
        return new h_2(c, path, a.Internal);
    }
}
