// Stand-in for libGDX scene2d IntAction (obfuscated name).
package h.d.a.r.a.j;

public class f_2 extends r {
    /** start, end, value */
    public int j, k, l;

    /**
     * No no-argument constructor here, unlike libGDX.
     */
    public f_2(int start, int end) {
        j = start;
        k = end;
    }

    @Override
    protected void begin() {
        l = j;
    }

    @Override
    public void f(float percent) {
        l = (int) (j + (k - j) * percent);
    }
}
