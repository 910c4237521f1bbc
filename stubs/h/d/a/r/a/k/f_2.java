// Stand-in for libGDX scene2d Container (obfuscated name): one actor at its preferred size, centred inside the padding.
package h.d.a.r.a.k;

import h.d.a.r.a.b;

public class f_2<T extends b> extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    /** background */
    public h.d.a.r.a.l.g_2 M;
    private T actor;
    private float padTop, padLeft, padBottom, padRight;

    public f_2(T actor) {
        d0(actor);
    }

    /** setActor */
    public void d0(T actor) {
        if (actor == this.actor) return;
        if (this.actor != null) this.actor.remove();
        this.actor = actor;
        if (actor != null) N(actor);
    }

    /** pad(top, left, bottom, right) */
    public f_2<T> c0(float top, float left, float bottom, float right) {
        padTop = top;
        padLeft = left;
        padBottom = bottom;
        padRight = right;
        d();
        return this;
    }

    @Override
    public float f() {
        return (actor == null ? 0 : actor.f()) + padLeft + padRight;
    }

    @Override
    public float c() {
        return (actor == null ? 0 : actor.c()) + padTop + padBottom;
    }

    @Override
    public void layout() {
        if (actor == null) return;
        // No fill or min and max clamping here; libGDX Container can fill and keeps the actor at
        // least its min size.
        float width = Math.min(actor.f(), k - padLeft - padRight), height = Math.min(actor.c(), l - padTop - padBottom);
        actor.C(padLeft + (k - padLeft - padRight - width) / 2, padBottom + (l - padTop - padBottom - height) / 2, width, height);
    }
}
