// Stand-in for libGDX scene2d VerticalGroup (obfuscated name): children top to bottom at their preferred sizes.
package h.d.a.r.a.k;

import h.d.a.r.a.b;

public class d0 extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    /** space */
    public float G;

    @Override
    public float f() {
        float width = 0;
        for (b child : children) width = Math.max(width, child.f());
        return width;
    }

    @Override
    public float c() {
        float height = 0;
        for (b child : children) height += child.c();
        return height + G * Math.max(0, children.size() - 1);
    }

    @Override
    public void layout() {
        // No padding, fill or wrap, which libGDX VerticalGroup supports.
        float top = l;
        for (b child : children) {
            float width = child.f(), height = child.c();
            top -= height;
            child.C((k - width) / 2, top, width, height);
            top -= G;
        }
    }

    /** Children may size themselves from this group's width (CategoryItem does), so a new width changes the preferred size. */
    @Override
    public void L() {
        d();
    }
}
