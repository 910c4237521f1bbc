// Stand-in for libGDX scene2d TiledDrawable (obfuscated name).
package h.d.a.r.a.l;

/**
 * Draws nothing, unlike libGDX, which tiles the region.
 */
public class n extends m_2 {
    public n(h.d.a.n.q.n region) {
        super(region);
    }
}
