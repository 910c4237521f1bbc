// Stand-in for libGDX scene2d AlphaAction (obfuscated name): fades the target's colour alpha.
package h.d.a.r.a.j;

public class b extends r {
    /** end alpha */
    public float k;
    private float start;

    @Override
    protected void begin() {
        // No setColor, unlike libGDX AlphaAction.
        start = b.q.d;
    }

    @Override
    public void f(float percent) {
        b.q.d = start + (k - start) * percent;
    }
}
