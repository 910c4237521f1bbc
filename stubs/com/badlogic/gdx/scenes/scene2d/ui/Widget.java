// Stand-in for libGDX scene2d Widget: a leaf actor that lays itself out before drawing.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Widget extends Actor {
    /** needsLayout */
    public boolean r_2 = true;

    @Override
    public float f() {
        return 0;
    }

    @Override
    public float c() {
        return 0;
    }

    @Override
    public void invalidate() {
        r_2 = true;
    }

    @Override
    public void validate() {
        // Unlike libGDX's Widget, no fillParent or layoutEnabled check comes first.
        if (!r_2) return;
        r_2 = false;
        layout();
    }

    @Override
    public void p(h.d.a.n.q.a batch, float parentAlpha) {
        validate();
    }
}
