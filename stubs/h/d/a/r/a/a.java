// Stand-in for libGDX scene2d Action (obfuscated name): runs on an actor, act(delta) returns true when done.
package h.d.a.r.a;

public abstract class a implements h.d.a.s.w.Poolable {
    /** actor, target */
    public b a_4, b;
    /** Set by the Actions factory: the action goes back to the pool when its actor lets go of it. */
    public boolean pooled;

    public abstract boolean act(float delta);

    public void restart() {
    }

    /** setActor; a null actor frees a pooled action */
    public void c(b actor) {
        a_4 = actor;
        if (b == null) b = actor;
        if (actor == null && pooled) h.d.a.s.w.a(this);
    }

    @Override
    public void reset() {
        a_4 = b = null;
        pooled = false;
        restart();
    }
}
