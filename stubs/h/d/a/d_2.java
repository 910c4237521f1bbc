// Stand-in for libGDX Files, with its FileType enum.
package h.d.a;

public interface d_2 {
    /** FileType */
    enum a { Internal }

    /** internal */
    h.d.a.m.a b(String path);
}
