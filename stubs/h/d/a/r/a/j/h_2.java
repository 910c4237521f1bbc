// Stand-in for libGDX scene2d MoveToAction (obfuscated name): moves the target's aligned point.
package h.d.a.r.a.j;

public class h_2 extends r {
    /** startX, startY, endX, endY */
    public float j, k, l, m;
    /** alignment, bottom left by default */
    public int n = 12;

    @Override
    protected void begin() {
        j = b.t(n);
        k = b.u(n);
    }

    @Override
    public void f(float percent) {
        b.H(j + (l - j) * percent, k + (m - k) * percent, n);
    }

    @Override
    public void reset() {
        super.reset();
        n = 12;
    }
}
