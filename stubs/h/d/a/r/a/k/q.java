// Stand-in for libGDX scene2d ScrollPane (obfuscated name): one widget, at least as tall as the pane, scrolled by dragging.
package h.d.a.r.a.k;

import h.d.a.r.a.b;

public class q extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    public static class ScrollPaneStyle {
        /** vScrollKnob */
        public h.d.a.r.a.l.g_2 f;
    }

    /** style */
    public ScrollPaneStyle B;
    /** fadeScrollBars */
    public boolean Z = true;
    /** fadeAlpha, fadeAlphaSeconds */
    public float c0_2, d0 = 1;
    /** overscrollX, overscrollY */
    public boolean l0 = true, m0 = true;
    /** velocityX, velocityY, flingTimer */
    public float i0, j0, k0;
    private b widget;
    /** how far the widget is scrolled up, and the last drag position */
    private float scrollY, lastY;

    public q(b widget) {
        e0(widget);
        l(new h.d.a.r.a.g_2() {
            @Override
            public boolean g(h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
                lastY = event.j;
                return true;
            }

            @Override
            public void h(h.d.a.r.a.f_2 event, float x, float y, int pointer) {
                // Only vertical drags scroll, one to one, with no fling afterwards; libGDX flick
                // scrolling moves both ways and keeps its velocity after release.
                scrollY += event.j - lastY;
                lastY = event.j;
                invalidate();
            }
        });
    }

    /** setActor */
    public void e0(b actor) {
        if (widget != null) widget.remove();
        widget = actor;
        if (actor != null) N(actor);
    }

    @Override
    public float f() {
        return widget == null ? 0 : widget.f();
    }

    @Override
    public float c() {
        return widget == null ? 0 : widget.c();
    }

    /** minWidth, minHeight: the pane can be squeezed to nothing */
    @Override
    public float b() {
        return 0;
    }

    @Override
    public float minHeight() {
        return 0;
    }

    @Override
    public void layout() {
        if (widget == null) return;
        float width = Math.max(k, widget.f()), height = Math.max(l, widget.c());
        scrollY = Math.max(0, Math.min(scrollY, height - l));
        widget.C(0, l - height + scrollY, width, height);
    }

    /** Only the part inside the pane can be hit. */
    @Override
    public b hit(float x, float y, boolean touchable) {
        return x < 0 || x >= k || y < 0 || y >= l ? null : super.hit(x, y, touchable);
    }
}
