// Stand-in for libGDX Scaling (obfuscated name); a plain class so that the real-named Scaling can extend it.
package h.d.a.s;

public class z {
    public static final z fit = new z(), stretch = new z();

    /** The size of a source of srcW x srcH scaled into dstW x dstH. */
    public float[] apply(float srcW, float srcH, float dstW, float dstH) {
        // Returns a new array on each call; libGDX returns one reused Vector2.
        if (this == stretch || srcW <= 0 || srcH <= 0) return new float[] {dstW, dstH};
        float scale = Math.min(dstW / srcW, dstH / srcH);
        return new float[] {srcW * scale, srcH * scale};
    }
}
