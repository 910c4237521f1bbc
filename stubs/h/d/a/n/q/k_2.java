// Stand-in for libGDX Sprite: a texture region with a tint.
package h.d.a.n.q;

public class k_2 extends n {
    public final h.d.a.n.a color = new h.d.a.n.a(1, 1, 1, 1);

    public k_2(h.d.a.n.k_2 texture) {
        super(texture);
    }

    /** setColor */
    public void o(h.d.a.n.a tint) {
        color.f(tint);
    }
}
