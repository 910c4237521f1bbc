// Stand-in for libGDX scene2d Button under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

import h.d.a.r.a.l.g_2;

public class Button extends h.d.a.r.a.k.c_2 {
    public static class ButtonStyle extends h.d.a.r.a.k.c_2.a {
        public ButtonStyle() {
        }

        public ButtonStyle(g_2 up, g_2 down, g_2 checked) {
            a = up;
            b = down;
            e = checked;
        }
    }

    public Button(h.d.a.r.a.k.c_2.a style) {
        super(style);
    }
}
