// Stand-in for libGDX scene2d Image under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

import h.d.a.r.a.l.g_2;
import h.d.a.s.z;

public class Image extends h.d.a.r.a.k.h_2 {
    public Image(h.d.a.n.k_2 texture) {
        super(texture);
    }

    public Image(g_2 drawable) {
        super(drawable);
    }

    public Image(g_2 drawable, z scaling, int align) {
        super(drawable, scaling, align);
    }

    public void setDrawable(g_2 drawable) {
        P(drawable);
    }

    public void setScaling(z scaling) {
        // No null check; libGDX's setScaling throws on null.
        t = scaling;
        r_2 = true;
    }
}
