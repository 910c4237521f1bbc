// Stand-in for libGDX scene2d MoveByAction (obfuscated name).
package h.d.a.r.a.j;

public class g_2 extends r {
    /** amountX, amountY */
    public float k, l;
    private float last;

    @Override
    protected void begin() {
        last = 0;
    }

    @Override
    public void f(float percent) {
        b.i_3 += k * (percent - last);
        b.j += l * (percent - last);
        last = percent;
    }
}
