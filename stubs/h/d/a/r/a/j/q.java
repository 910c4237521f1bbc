// Stand-in for libGDX scene2d SizeToAction (obfuscated name).
package h.d.a.r.a.j;

public class q extends r {
    /** startWidth, startHeight, endWidth, endHeight */
    public float j, k, l, m;

    @Override
    protected void begin() {
        j = b.k;
        k = b.l;
    }

    @Override
    public void f(float percent) {
        b.I(j + (l - j) * percent, k + (m - k) * percent);
    }
}
