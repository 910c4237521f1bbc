// Stand-in for libGDX Texture under its real name.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

public class Texture extends h.d.a.n.k_2 {
    public Texture(PixmapTextureData data) {
        super(data);
    }
}
