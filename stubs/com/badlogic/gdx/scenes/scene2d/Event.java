// Stand-in for libGDX scene2d Event: delivered to the target's listeners, then bubbled to its ancestors.
package com.badlogic.gdx.scenes.scene2d;

public class Event implements h.d.a.s.w.Poolable {
    /** stage */
    public h.d.a.r.a.h_2 a;
    public h.d.a.r.a.b target, listenerActor;
    public boolean bubbles = true, handled, stopped, cancelled;

    public void handle() {
        handled = true;
    }

    @Override
    public void reset() {
        a = null;
        target = listenerActor = null;
        bubbles = true;
        handled = stopped = cancelled = false;
    }
}
