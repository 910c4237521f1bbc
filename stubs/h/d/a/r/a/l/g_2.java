// Stand-in for libGDX scene2d Drawable (obfuscated name).
package h.d.a.r.a.l;

public interface g_2 {
    /** draw */
    void h(h.d.a.n.q.a batch, float x, float y, float width, float height);

    /** setLeftWidth, setTopHeight, setBottomHeight, setRightWidth */
    void g(float leftWidth);

    void i(float topHeight);

    void d(float bottomHeight);

    void k(float rightWidth);
}
