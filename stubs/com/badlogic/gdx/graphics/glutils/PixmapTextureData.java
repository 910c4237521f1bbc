// Stand-in for libGDX PixmapTextureData under its real name.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;

public class PixmapTextureData extends h.d.a.n.s.n {
    public PixmapTextureData(Pixmap pixmap, Pixmap.Format format, boolean useMipMaps, boolean disposePixmap) {
        super(pixmap, null, useMipMaps, disposePixmap);
    }
}
