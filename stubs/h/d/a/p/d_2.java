// Stand-in for libGDX Interpolation (obfuscated name): curves with apply(0) = 0 and apply(1) = 1.
package h.d.a.p;

public abstract class d_2 {
    /** fade (smoothstep) */
    public static final d_2 f = new d_2() {
        @Override
        public float apply(float a) {
            // Cubic smoothstep; libGDX's fade is the quintic a*a*a*(a*(a*6-15)+10).
            return a * a * (3 - 2 * a);
        }
    };
    /** pow2Out */
    public static final o g = new o(2);

    public abstract float apply(float a);

    /** PowOut */
    public static class o extends d_2 {
        final int power;

        public o(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            return (float) Math.pow(a - 1, power) * (power % 2 == 0 ? -1 : 1) + 1;
        }
    }
}
