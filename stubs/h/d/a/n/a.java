// Stand-in for libGDX Color (obfuscated name): r, g, b, a as floats.
package h.d.a.n;

public class a {
    public static final a e = new a(1, 1, 1, 1);

    public float a_4, b, c, d;

    public a() {
    }

    /** From RGBA8888, e.g. 0xCD587BFF. */
    public a(int rgba8888) {
        this(((rgba8888 >>> 24) & 0xff) / 255f, ((rgba8888 >>> 16) & 0xff) / 255f, ((rgba8888 >>> 8) & 0xff) / 255f, (rgba8888 & 0xff) / 255f);
    }

    public a(float r, float g, float b, float a) {
        a_4 = r;
        this.b = g;
        c = b;
        d = a;
        a();
    }

    public a(a color) {
        f(color);
    }

    /** set */
    public a f(a color) {
        a_4 = color.a_4;
        b = color.b;
        c = color.c;
        d = color.d;
        return this;
    }

    /** mul */
    public a b(a color) {
        a_4 *= color.a_4;
        b *= color.b;
        c *= color.c;
        d *= color.d;
        return a();
    }

    /** clamp */
    public a a() {
        a_4 = Math.max(0, Math.min(1, a_4));
        b = Math.max(0, Math.min(1, b));
        c = Math.max(0, Math.min(1, c));
        d = Math.max(0, Math.min(1, d));
        return this;
    }

    /** valueOf: hex "RRGGBB" or "RRGGBBAA", optionally with a leading '#'. */
    public static a j(String hex) {
        hex = hex.charAt(0) == '#' ? hex.substring(1) : hex;
        int rgb = Integer.parseInt(hex.substring(0, 6), 16);
        // Longer strings still take alpha from digits seven and eight; libGDX uses 255 unless the
        // length is exactly eight.
        int alpha = hex.length() >= 8 ? Integer.parseInt(hex.substring(6, 8), 16) : 255;
        return new a(rgb << 8 | alpha);
    }
}
