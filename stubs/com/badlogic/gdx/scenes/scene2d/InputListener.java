// Stand-in for libGDX InputListener under its real name: adds the touchDown form that takes a real InputEvent.
package com.badlogic.gdx.scenes.scene2d;

public class InputListener extends h.d.a.r.a.g_2 {
    @Override
    public boolean g(h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
        return g((InputEvent) event, x, y, pointer, button);
    }

    /** touchDown */
    public boolean g(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
