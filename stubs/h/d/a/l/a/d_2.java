// Stand-in for libGDX AndroidApplicationConfiguration: the flags are kept and not used headless.
package h.d.a.l.a;

public class d_2 {
    public boolean s, j, h;
}
