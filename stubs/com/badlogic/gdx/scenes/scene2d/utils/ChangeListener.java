// Stand-in for libGDX scene2d ChangeListener under its real name: the real-typed changed(...) form.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ChangeListener extends h.d.a.r.a.l.d_2 {
    public static class ChangeEvent extends h.d.a.r.a.l.d_2.a {
    }

    /** Only buttons fire change events, and buttons are real Actors. */
    @Override
    public void b(h.d.a.r.a.l.d_2.a event, h.d.a.r.a.b actor) {
        b((ChangeEvent) event, (Actor) actor);
    }

    /** changed */
    public abstract void b(ChangeEvent event, Actor actor);
}
