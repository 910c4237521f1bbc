// Stand-in for libGDX scene2d TextureRegionDrawable (obfuscated name): minimum size from the region.
package h.d.a.r.a.l;

public class m_2 extends c_2 {
    /**
     * Draws nothing, unlike libGDX, which draws the region.
     */
    public m_2(h.d.a.n.q.n region) {
        f = region.getRegionWidth();
        g = region.getRegionHeight();
    }
}
