// Stand-in for libGDX scene2d Group under its real name.
package com.badlogic.gdx.scenes.scene2d;

public class Group extends h.d.a.r.a.e_2 {
    public void addActor(h.d.a.r.a.b actor) {
        N(actor);
    }
}
