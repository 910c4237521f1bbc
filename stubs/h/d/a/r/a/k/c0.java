// Stand-in for libGDX scene2d Value (obfuscated name): a size worked out for an actor.
package h.d.a.r.a.k;

public abstract class c0 {
    public abstract float get(h.d.a.r.a.b context);

    /** Value.Fixed */
    public static class g_2 extends c0 {
        private final float value;

        public g_2(float value) {
            this.value = value;
        }

        @Override
        public float get(h.d.a.r.a.b context) {
            return value;
        }

        /** valueOf */
        public static g_2 b(float value) {
            // Always new; libGDX reuses cached instances for some values.
            return new g_2(value);
        }
    }
}
