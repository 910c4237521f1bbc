// Stand-in for libGDX scene2d Stage (obfuscated name): the root group, the viewport, and input routed to actors' listeners.
package h.d.a.r.a;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import java.util.ArrayList;

public class h_2 extends com.badlogic.gdx.scenes.scene2d.Stage implements com.badlogic.gdx.InputProcessor {
    /** debug enabled */
    public static boolean t;
    /** viewport, batch, root, temp coordinates */
    public final h.d.a.s.m0.a a_4;
    public final h.d.a.n.q.a b;
    public final e_2 d = new e_2();
    public final h.d.a.p.k_2 e = new h.d.a.p.k_2();
    /** per pointer: actor under it, touched, screen x and y */
    public final b[] f = new b[20];
    public final boolean[] g = new boolean[20];
    public final int[] h_4 = new int[20], i = new int[20];
    /** mouse screen x, y and the actor under it */
    public int j, k;
    public b l;
    /** debug shapes, debugTableUnderMouse */
    public h.d.a.n.s.p q;
    public h.d.a.r.a.k.w.f_2 r = h.d.a.r.a.k.w.f_2.none;
    private b keyboardFocus;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();

    private record TouchFocus(EventListener listener, b listenerActor, b target, int pointer, int button) {
    }

    public h_2(h.d.a.s.m0.a viewport, h.d.a.n.q.a batch) {
        a_4 = viewport;
        b = batch;
        d.setStage(this);
    }

    @Override
    public h.d.a.s.m0.a getViewport() {
        return a_4;
    }

    public void addActor(b actor) {
        d.N(actor);
    }

    /** The actor that gets key events; the root when null. */
    public void setKeyboardFocus(b actor) {
        // Sets the field directly, with no FocusListener events, unlike libGDX, where a listener
        // can cancel the change.
        keyboardFocus = actor;
    }

    /** Drops the keyboard focus when it is the actor or inside it. */
    void unfocus(b actor) {
        // Clears only the keyboard focus; libGDX unfocus also drops the actor's scroll and touch
        // focus.
        for (b focus = keyboardFocus; focus != null; focus = focus.b_3) {
            if (focus == actor) keyboardFocus = null;
        }
    }

    void addTouchFocus(EventListener listener, b listenerActor, b target, int pointer, int button) {
        touchFocuses.add(new TouchFocus(listener, listenerActor, target, pointer, button));
    }

    /** screenToStageCoordinates */
    public h.d.a.p.k_2 s(h.d.a.p.k_2 v) {
        return a_4.unproject(v);
    }

    /** hit, in stage coordinates */
    public b q(float x, float y, boolean touchable) {
        // Only subtracts the root's position, ignoring its scale and rotation, which libGDX
        // applies through parentToLocalCoordinates.
        return d.hit(x - d.i_3, y - d.j, touchable);
    }

    /** fireEnterAndExit: the actor under the pointer, with exit and enter events when it changed */
    public b p(b overLast, int screenX, int screenY, int pointer) {
        toStage(screenX, screenY);
        b over = q(e.a_4, e.b, true);
        if (over == overLast) return overLast;
        if (overLast != null) fire(overLast, event(f_2.Type.exit, pointer, 0, over));
        if (over != null) fire(over, event(f_2.Type.enter, pointer, 0, overLast));
        return over;
    }

    /** disableDebug */
    public void o(e_2 actor, b except) {
    }

    private void toStage(int screenX, int screenY) {
        e.a_4 = screenX;
        e.b = screenY;
        s(e);
    }

    private f_2 event(f_2.Type type, int pointer, int button, b related) {
        f_2 event = h.d.a.s.w.d(f_2.class);
        event.h = type;
        event.a = this;
        event.i = e.a_4;
        event.j = e.b;
        event.k = pointer;
        event.l = button;
        event.p = related;
        return event;
    }

    private boolean fire(b target, f_2 event) {
        target.s(event);
        boolean handled = event.handled;
        h.d.a.s.w.a(event);
        return handled;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // No isInsideViewport check here, so touches outside the viewport still hit actors, unlike
        // libGDX.
        if (pointer < 0 || pointer >= f.length) return false;
        g[pointer] = true;
        h_4[pointer] = screenX;
        i[pointer] = screenY;
        toStage(screenX, screenY);
        d.validate();
        b target = q(e.a_4, e.b, true);
        if (target == null && d.f != i_2.enabled) return false;
        return fire(target != null ? target : d, event(f_2.Type.touchDown, pointer, button, null));
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= f.length) return false;
        h_4[pointer] = screenX;
        i[pointer] = screenY;
        return toFocuses(f_2.Type.touchDragged, screenX, screenY, pointer, 0);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= f.length) return false;
        g[pointer] = false;
        h_4[pointer] = screenX;
        i[pointer] = screenY;
        return toFocuses(f_2.Type.touchUp, screenX, screenY, pointer, button);
    }

    /** Drags and releases go to the listeners that handled the pointer's touch down; a release ends their focus. */
    private boolean toFocuses(f_2.Type type, int screenX, int screenY, int pointer, int button) {
        if (touchFocuses.isEmpty()) return false;
        toStage(screenX, screenY);
        f_2 event = event(type, pointer, button, null);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            // For a release libGDX also requires the focus's button to match; here the pointer
            // alone decides.
            if (focus.pointer() != pointer || !touchFocuses.contains(focus)) continue;
            if (type == f_2.Type.touchUp) touchFocuses.remove(focus);
            event.target = focus.target();
            event.listenerActor = focus.listenerActor();
            if (focus.listener().handle(event)) event.handle();
        }
        boolean handled = event.handled;
        h.d.a.s.w.a(event);
        return handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        f_2 event = event(f_2.Type.keyDown, 0, 0, null);
        event.m = keycode;
        return fire(keyboardFocus != null ? keyboardFocus : d, event);
    }
}
