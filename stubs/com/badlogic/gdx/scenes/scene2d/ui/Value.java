// Stand-in for libGDX scene2d Value under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

public abstract class Value extends h.d.a.r.a.k.c0 {
    public static class Fixed extends h.d.a.r.a.k.c0.g_2 {
        public Fixed(float value) {
            super(value);
        }

        /** valueOf */
        public static Fixed b(float value) {
            return new Fixed(value);
        }
    }
}
