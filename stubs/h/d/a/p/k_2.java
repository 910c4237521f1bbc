// Stand-in for libGDX Vector2.
package h.d.a.p;

public class k_2 {
    /** Zero */
    public static final k_2 c = new k_2();

    public float a_4, b;

    public k_2() {
    }

    public k_2(k_2 v) {
        b(v);
    }

    /** set */
    public k_2 b(k_2 v) {
        a_4 = v.a_4;
        b = v.b;
        return this;
    }
}
