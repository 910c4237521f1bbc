// Stand-in for libGDX scene2d DelayAction: waits, then runs its action (if any), made by the Actions factories in h.d.a.e_2.
package com.badlogic.gdx.scenes.scene2d.actions;

public class DelayAction extends h.d.a.r.a.a {
    public float duration;
    public h.d.a.r.a.a action;
    private float time;

    @Override
    public boolean act(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.act(delta);
    }

    @Override
    public void c(h.d.a.r.a.b actor) {
        if (action != null) action.c(actor);
        super.c(actor);
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        action = null;
    }
}
