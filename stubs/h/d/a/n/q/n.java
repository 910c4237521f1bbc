// Stand-in for libGDX TextureRegion (obfuscated name): the whole texture.
package h.d.a.n.q;

import h.d.a.n.k_2;

public class n {
    public final k_2 texture;

    public n(k_2 texture) {
        this.texture = texture;
    }

    public int getRegionWidth() {
        return texture.width;
    }

    public int getRegionHeight() {
        return texture.height;
    }
}
