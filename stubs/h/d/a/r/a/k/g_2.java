// Stand-in for libGDX scene2d HorizontalGroup (obfuscated name): children left to right at their preferred sizes.
package h.d.a.r.a.k;

import h.d.a.r.a.b;

public class g_2 extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    @Override
    public float f() {
        float width = 0;
        for (b child : children) width += child.f();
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
        // No spacing, padding, fill or wrap here, unlike libGDX HorizontalGroup.
        float left = 0;
        for (b child : children) {
            float width = child.f(), height = child.c();
            child.C(left, (l - height) / 2, width, height);
            left += width;
        }
    }
}
