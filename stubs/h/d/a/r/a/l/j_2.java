// Stand-in for libGDX scene2d NinePatchDrawable (obfuscated name): padding from the patch's borders, minimum size from its texture.
package h.d.a.r.a.l;

public class j_2 extends c_2 {
    public j_2(h.d.a.n.q.e_2 patch) {
        b = patch.left;
        c = patch.right;
        d = patch.top;
        e = patch.bottom;
        // libGDX takes the minimum size from the patch's total width and height instead.
        f = patch.texture.width;
        g = patch.texture.height;
    }
}
