// Stand-in for libGDX Touchable (obfuscated name); a plain class so that the real-named Touchable can extend it.
package h.d.a.r.a;

public class i_2 {
    /**
     * No childrenOnly, unlike libGDX Touchable.
     */
    public static final i_2 enabled = new i_2(), disabled = new i_2();
}
