// Stand-in for libGDX scene2d SequenceAction: runs its actions one after another, made by the Actions factories in h.d.a.e_2.
package com.badlogic.gdx.scenes.scene2d.actions;

public class SequenceAction extends h.d.a.r.a.j.i_2 {
    private int index;

    @Override
    public boolean act(float delta) {
        if (index >= d.b) return true;
        if (!d.get(index).act(delta)) return false;
        if (a_4 == null) return true;
        return ++index >= d.b;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
