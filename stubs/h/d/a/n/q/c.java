// Stand-in for libGDX BitmapFontCache: keeps the colour; draws nothing.
package h.d.a.n.q;

public class c {
    /** colour */
    public final h.d.a.n.a h_4 = new h.d.a.n.a(1, 1, 1, 1);

    /** clear */
    public void b() {
    }

    /** addText */
    public void a(d_2 layout, float x, float y) {
    }

    /** draw */
    public void c(a batch) {
    }
}
