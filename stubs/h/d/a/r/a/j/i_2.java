// Stand-in for libGDX scene2d ParallelAction (obfuscated name): runs its actions together until all are done.
package h.d.a.r.a.j;

public class i_2 extends h.d.a.r.a.a {
    /** actions */
    public final h.d.a.s.a<h.d.a.r.a.a> d = new h.d.a.s.a<>();
    private boolean complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        complete = true;
        // When a_4 turns null the loop stops and returns complete; libGDX returns true then.
        for (int n = 0; n < d.b && a_4 != null; n++) {
            h.d.a.r.a.a action = d.get(n);
            if (action.a_4 != null && !action.act(delta)) complete = false;
        }
        return complete;
    }

    @Override
    public void c(h.d.a.r.a.b actor) {
        for (h.d.a.r.a.a action : d) action.c(actor);
        super.c(actor);
    }

    @Override
    public void restart() {
        complete = false;
        for (h.d.a.r.a.a action : d) action.restart();
    }

    @Override
    public void reset() {
        super.reset();
        d.clear();
    }
}
