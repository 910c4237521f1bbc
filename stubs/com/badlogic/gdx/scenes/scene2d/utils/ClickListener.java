// Stand-in for libGDX scene2d ClickListener: a press released over the actor is a click.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ClickListener extends InputListener {
    private int pressedPointer = -1;

    @Override
    public boolean g(InputEvent event, float x, float y, int pointer, int button) {
        if (pressedPointer != -1) return false;
        pressedPointer = pointer;
        return true;
    }

    @Override
    public void i(h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        pressedPointer = -1;
        // Exact hit only; libGDX also accepts releases within its tap square.
        if (event.listenerActor.hit(x, y, true) != null) clicked(event, x, y);
    }

    public void clicked(InputEvent event, float x, float y) {
    }
}
