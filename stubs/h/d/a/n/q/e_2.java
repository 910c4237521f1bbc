// Stand-in for libGDX NinePatch: the texture, the four split sizes and a tint; draws nothing.
package h.d.a.n.q;

import h.d.a.n.k_2;

public class e_2 {
    public final k_2 texture;
    public final int left, right, top, bottom;
    /** colour */
    public final h.d.a.n.a s = new h.d.a.n.a(1, 1, 1, 1);

    public e_2(k_2 texture, int left, int right, int top, int bottom) {
        this.texture = texture;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** A copy with its own colour, set to color. */
    public e_2(e_2 patch, h.d.a.n.a color) {
        this(patch.texture, patch.left, patch.right, patch.top, patch.bottom);
        s.f(color);
    }
}
