// Stand-in for libGDX scene2d SpriteDrawable (obfuscated name): minimum size from the sprite.
package h.d.a.r.a.l;

public class l_2 extends c_2 {
    /**
     * Draws nothing; libGDX draws the sprite and sizes it by getWidth and getHeight.
     */
    public l_2(h.d.a.n.q.k_2 sprite) {
        f = sprite.getRegionWidth();
        g = sprite.getRegionHeight();
    }
}
