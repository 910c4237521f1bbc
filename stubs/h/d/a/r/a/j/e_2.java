// Stand-in for libGDX scene2d FloatAction (obfuscated name).
package h.d.a.r.a.j;

public class e_2 extends r {
    /** start, end, value */
    public float j, k = 1, l;

    @Override
    protected void begin() {
        l = j;
    }

    @Override
    public void f(float percent) {
        l = j + (k - j) * percent;
    }

    @Override
    public void reset() {
        super.reset();
        j = 0;
        k = 1;
    }
}
