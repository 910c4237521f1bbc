// Stand-in for libGDX Pixmap (obfuscated name): pixels kept in plain Java by its Gdx2DPixmap.
package h.d.a.n;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

public class i_2 {
    /** Format */
    public enum a { RGBA8888 }

    public final Gdx2DPixmap a_4;

    public i_2(int width, int height, a format) {
        // The format is dropped, unlike libGDX's Pixmap.
        a_4 = new Gdx2DPixmap(width, height);
    }
}
