// Stand-in for libGDX scene2d ChangeListener (obfuscated name): calls b(...) for each ChangeEvent.
package h.d.a.r.a.l;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

public abstract class d_2 implements EventListener {
    /** ChangeEvent */
    public static class a extends Event {
    }

    @Override
    public boolean handle(Event event) {
        if (!(event instanceof a)) return false;
        b((a) event, event.target);
        return false;
    }

    /** changed */
    public abstract void b(a event, h.d.a.r.a.b actor);
}
