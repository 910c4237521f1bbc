// Stand-in for libGDX Interpolation under its real name.
package com.badlogic.gdx.math;

public abstract class Interpolation extends h.d.a.p.d_2 {
    /** linear */
    public static final Interpolation a_4 = new Interpolation() {
        @Override
        public float apply(float a) {
            return a;
        }
    };

    /** ElasticOut: overshoots and settles at 1. */
    public static class h_2 extends Interpolation {
        final float value, power, scale, bounces;

        public h_2(float value, float power, int bounces, float scale) {
            this.value = value;
            this.power = power;
            this.scale = scale;
            this.bounces = (float) (bounces * Math.PI * (bounces % 2 == 0 ? 1 : -1));
        }

        @Override
        public float apply(float a) {
            if (a == 0) return 0;
            a = 1 - a;
            // Uses exact Math.sin, where libGDX's ElasticOut uses the table-based MathUtils.sin.
            return 1 - (float) (Math.pow(value, power * (a - 1)) * Math.sin(a * bounces)) * scale;
        }
    }
}
