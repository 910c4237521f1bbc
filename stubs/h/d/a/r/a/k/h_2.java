// Stand-in for libGDX scene2d Image (obfuscated name): a drawable scaled into the widget; drawing draws nothing.
package h.d.a.r.a.k;

import h.d.a.r.a.l.g_2;
import h.d.a.s.z;

public class h_2 extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
    /** scaling */
    public z t;
    /** imageWidth, as laid out */
    public float x;
    private int align;
    private g_2 drawable;

    public h_2(h.d.a.n.k_2 texture) {
        this(new h.d.a.r.a.l.m_2(new h.d.a.n.q.n(texture)));
    }

    public h_2(g_2 drawable) {
        this(drawable, z.stretch, 1);
    }

    public h_2(g_2 drawable, z scaling, int align) {
        P(drawable);
        t = scaling;
        this.align = align;
        I(f(), c());
    }

    /** setDrawable */
    public void P(g_2 drawable) {
        if (this.drawable == drawable) return;
        this.drawable = drawable;
        d();
    }

    private float minSize(boolean width) {
        if (!(drawable instanceof h.d.a.r.a.l.c_2)) return 0;
        return width ? ((h.d.a.r.a.l.c_2) drawable).f : ((h.d.a.r.a.l.c_2) drawable).g;
    }

    @Override
    public float f() {
        return minSize(true);
    }

    @Override
    public float c() {
        return minSize(false);
    }

    @Override
    public void layout() {
        // Only imageWidth is computed; libGDX also sets imageX, imageY and imageHeight from the
        // alignment.
        x = t.apply(minSize(true), minSize(false), k, l)[0];
    }
}
