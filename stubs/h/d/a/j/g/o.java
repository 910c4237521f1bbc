// Stand-in for libGDX TextureLoader: only its TextureParameter is used.
package h.d.a.j.g;

import h.d.a.n.k_2;

public class o {
    /** TextureParameter: min and mag filter, kept and not used headless. */
    public static class b extends h.d.a.j.c_2<k_2> {
        public k_2.a f, g;
    }
}
