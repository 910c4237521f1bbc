// Stand-in for libGDX scene2d Stack (obfuscated name): every child takes the whole stack.
package h.d.a.r.a.k;

import h.d.a.r.a.b;

public class v extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    @Override
    public float f() {
        float width = 0;
        for (b child : children) width = Math.max(width, child.f());
        return width;
    }

    @Override
    public float c() {
        float height = 0;
        for (b child : children) height = Math.max(height, child.c());
        return height;
    }

    @Override
    public void layout() {
        for (b child : children) child.C(0, 0, k, l);
    }
}
