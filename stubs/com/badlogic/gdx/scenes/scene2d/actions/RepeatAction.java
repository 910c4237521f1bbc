// Stand-in for libGDX scene2d RepeatAction, forever only: restarts its action each time it is done, made by h.d.a.e_2.X.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RepeatAction extends h.d.a.r.a.a {
    public h.d.a.r.a.a action;

    @Override
    public boolean act(float delta) {
        // No count or finish() here; libGDX's RepeatAction supports both.
        if (action.act(delta)) action.restart();
        return false;
    }

    @Override
    public void c(h.d.a.r.a.b actor) {
        if (action != null) action.c(actor);
        super.c(actor);
    }

    @Override
    public void restart() {
        if (action != null) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        action = null;
    }
}
