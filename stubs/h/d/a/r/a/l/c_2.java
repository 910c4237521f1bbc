// Stand-in for libGDX scene2d BaseDrawable (obfuscated name): padding and minimum size; drawing draws nothing.
package h.d.a.r.a.l;

public class c_2 implements com.badlogic.gdx.scenes.scene2d.utils.Drawable {
    /** leftWidth, rightWidth, topHeight, bottomHeight, minWidth, minHeight */
    public float b, c, d, e, f, g;

    @Override
    public void h(h.d.a.n.q.a batch, float x, float y, float width, float height) {
    }

    @Override
    public void g(float leftWidth) {
        b = leftWidth;
    }

    @Override
    public void i(float topHeight) {
        d = topHeight;
    }

    @Override
    public void d(float bottomHeight) {
        e = bottomHeight;
    }

    @Override
    public void k(float rightWidth) {
        c = rightWidth;
    }
}
