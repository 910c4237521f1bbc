// Stand-in for libGDX scene2d Actor (obfuscated name): bounds, colour, listeners and actions; drawing draws nothing.
package h.d.a.r.a;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;

public class b {
    /** stage, parent */
    public h_2 a_4;
    public e_2 b_3;
    /** touchable, visible */
    public i_2 f = i_2.enabled;
    public boolean g_4 = true;
    /** x, y, width, height, scaleX, scaleY */
    public float i_3, j, k, l, o_2 = 1, p_2 = 1;
    /** colour */
    public final com.badlogic.gdx.graphics.Color q = new com.badlogic.gdx.graphics.Color(-1);
    public boolean debug;
    final ArrayList<EventListener> listeners = new ArrayList<>();
    final ArrayList<a> actions = new ArrayList<>();

    /** draw */
    public void p(h.d.a.n.q.a batch, float parentAlpha) {
    }

    /** act: runs the actions and lets go of the finished ones */
    public void j(float delta) {
        for (int n = 0; n < actions.size(); n++) {
            a action = actions.get(n);
            if (action.act(delta)) {
                int index = actions.indexOf(action);
                if (index == -1) continue;
                actions.remove(index);
                action.c(null);
                if (index <= n) n--;
            }
        }
    }

    /** fire: to this actor's listeners, then up through its ancestors while the event bubbles; true if cancelled */
    public boolean s(Event event) {
        if (event.a == null) event.a = a_4;
        event.target = this;
        // No capture phase: capture listeners are not walked from the root down before delivery,
        // as libGDX does.
        for (b actor = this; actor != null && !event.stopped; actor = event.bubbles ? actor.b_3 : null) actor.deliver(event);
        return event.cancelled;
    }

    void deliver(Event event) {
        event.listenerActor = this;
        for (EventListener listener : new ArrayList<>(listeners)) {
            if (!listener.handle(event)) continue;
            event.handle();
            if (event instanceof f_2 && ((f_2) event).h == f_2.Type.touchDown && event.a != null)
                event.a.addTouchFocus(listener, this, event.target, ((f_2) event).k, ((f_2) event).l);
        }
    }

    /** addAction */
    public void k(a action) {
        action.c(this);
        actions.add(action);
    }

    /** clearActions */
    public void m() {
        for (a action : new ArrayList<>(actions)) action.c(null);
        actions.clear();
    }

    /** addListener */
    public boolean l(EventListener listener) {
        // A null listener is added here, where libGDX throws IllegalArgumentException; duplicates
        // are found by equals, not by identity as in libGDX.
        if (listeners.contains(listener)) return false;
        return listeners.add(listener);
    }

    /** The deepest touchable, visible actor at (x, y) in this actor's coordinates. */
    public b hit(float x, float y, boolean touchable) {
        if (touchable && f != i_2.enabled || !g_4) return null;
        return x >= 0 && x < k && y >= 0 && y < l ? this : null;
    }

    public boolean remove() {
        return b_3 != null && b_3.removeActor(this);
    }

    /** localToStageCoordinates (scale and rotation are left out) */
    public h.d.a.p.k_2 x(h.d.a.p.k_2 v) {
        for (b actor = this; actor != null; actor = actor.b_3) {
            v.a_4 += actor.i_3;
            v.b += actor.j;
        }
        return v;
    }

    h.d.a.p.k_2 stageToLocal(h.d.a.p.k_2 v) {
        for (b actor = this; actor != null; actor = actor.b_3) {
            v.a_4 -= actor.i_3;
            v.b -= actor.j;
        }
        return v;
    }

    /** setBounds */
    public void C(float x, float y, float width, float height) {
        i_3 = x;
        j = y;
        I(width, height);
    }

    /** setColor */
    public void D(float red, float green, float blue, float alpha) {
        q.a_4 = red;
        q.b = green;
        q.c = blue;
        q.d = alpha;
    }

    /** setPosition(x, y, alignment) */
    public void H(float x, float y, int align) {
        i_3 = (align & 16) != 0 ? x - k : (align & 8) != 0 ? x : x - k / 2;
        j = (align & 2) != 0 ? y - l : (align & 4) != 0 ? y : y - l / 2;
    }

    /** setSize */
    public void I(float width, float height) {
        if (k == width && l == height) return;
        k = width;
        l = height;
        L();
    }

    /** setWidth */
    public void K(float width) {
        I(width, l);
    }

    /** getX(alignment), getY(alignment) */
    public float t(int align) {
        return (align & 16) != 0 ? i_3 + k : (align & 8) != 0 ? i_3 : i_3 + k / 2;
    }

    public float u(int align) {
        return (align & 2) != 0 ? j + l : (align & 4) != 0 ? j : j + l / 2;
    }

    /** setDebug */
    public void E(boolean enabled) {
        debug = enabled;
    }

    /** setParent */
    public void G(e_2 parent) {
        b_3 = parent;
    }

    public void setStage(Stage stage) {
        a_4 = (h_2) stage;
    }

    public void invalidate() {
    }

    /** Lays out this actor (and, for groups, its children) where needed. */
    public void validate() {
    }

    /** sizeChanged */
    public void L() {
        invalidate();
    }

    /** layout: this class's own layout */
    public void layout() {
    }

    /** invalidateHierarchy */
    public void d() {
        invalidate();
        // Goes on to every ancestor; libGDX invalidates only parents that are Layouts and stops at
        // the first that is not one.
        if (b_3 != null) b_3.d();
    }

    /** pack */
    public void g() {
        I(f(), c());
        validate();
    }

    /** prefWidth, prefHeight: an actor that is not a layout keeps its own size */
    public float f() {
        return k;
    }

    public float c() {
        return l;
    }

    /** minWidth, minHeight: the preferred size unless a class can be squeezed */
    public float b() {
        return f();
    }

    public float minHeight() {
        return c();
    }
}
