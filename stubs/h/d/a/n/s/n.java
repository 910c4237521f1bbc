// Stand-in for libGDX PixmapTextureData (obfuscated name): holds the pixmap a texture takes its size from.
package h.d.a.n.s;

import h.d.a.n.i_2;

public class n {
    public final i_2 a_4;

    public n(i_2 pixmap, i_2.a format, boolean useMipMaps, boolean disposePixmap) {
        a_4 = pixmap;
    }
}
