// Stand-in for libGDX InputListener (obfuscated name): turns input events into touch and key calls, in the listener actor's coordinates.
package h.d.a.r.a;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class g_2 implements EventListener {
    @Override
    public boolean handle(Event e) {
        if (!(e instanceof f_2)) return false;
        f_2 event = (f_2) e;
        if (event.h == f_2.Type.keyDown) return keyDown(event, event.m);
        h.d.a.p.k_2 local = new h.d.a.p.k_2();
        local.a_4 = event.i;
        local.b = event.j;
        event.listenerActor.stageToLocal(local);
        switch (event.h) {
            case touchDown:
                // True here registers no touch focus, unlike libGDX, which adds this listener to
                // the stage's touch focuses.
                return g(event, local.a_4, local.b, event.k, event.l);
            case touchDragged:
                h(event, local.a_4, local.b, event.k);
                return true;
            case touchUp:
                i(event, local.a_4, local.b, event.k, event.l);
                return true;
            // Enter and exit reach no method here.
            default:
                return false;
        }
    }

    /** touchDown: true to get the drags and the release of this pointer */
    public boolean g(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchDragged */
    public void h(f_2 event, float x, float y, int pointer) {
    }

    /** touchUp */
    public void i(f_2 event, float x, float y, int pointer, int button) {
    }

    public boolean keyDown(InputEvent event, int keycode) {
        return false;
    }
}
