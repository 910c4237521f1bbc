// Stand-in for libGDX scene2d TemporalAction (obfuscated name): runs f(percent) over a duration, through an interpolation.
package h.d.a.r.a.j;

public abstract class r extends h.d.a.r.a.a {
    /** duration */
    public float d_4;
    /** interpolation */
    public h.d.a.p.d_2 f;
    private float time;
    private boolean began, complete;

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= d_4;
        float percent = complete ? 1 : time / d_4;
        f(f == null ? percent : f.apply(percent));
        return complete;
    }

    /** Called on the first act, before the first update. */
    protected void begin() {
    }

    /** update */
    public abstract void f(float percent);

    @Override
    public void restart() {
        time = 0;
        began = complete = false;
    }

    @Override
    public void reset() {
        super.reset();
        f = null;
    }
}
