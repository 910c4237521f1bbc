// Stand-in for libGDX scene2d ActorGestureListener (obfuscated name): a press released inside the actor, near where it began, is a tap.
package h.d.a.r.a.l;

import h.d.a.r.a.f_2;

public class b extends h.d.a.r.a.g_2 {
    private float downX, downY;

    @Override
    public boolean g(f_2 event, float x, float y, int pointer, int button) {
        downX = event.i;
        downY = event.j;
        return true;
    }

    /** Movement is measured on the stage, so a drag that scrolls the actor along is no tap. */
    @Override
    public void i(f_2 event, float x, float y, int pointer, int button) {
        if (Math.abs(event.i - downX) < 20 && Math.abs(event.j - downY) < 20 && event.listenerActor.hit(x, y, true) != null)
            d(event, x, y, 1, button);
    }

    /** tap */
    public void d(f_2 event, float x, float y, int count, int button) {
    }
}
