// Stand-in for libGDX TextureRegion under its real name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion extends h.d.a.n.q.n {
    public TextureRegion(Texture texture) {
        super(texture);
    }
}
