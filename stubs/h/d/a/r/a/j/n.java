// Stand-in for libGDX scene2d ScaleByAction (obfuscated name).
package h.d.a.r.a.j;

public class n extends r {
    /** amountX, amountY */
    public float k, l;
    private float last;

    @Override
    protected void begin() {
        last = 0;
    }

    @Override
    public void f(float percent) {
        b.o_2 += k * (percent - last);
        b.p_2 += l * (percent - last);
        last = percent;
    }
}
