// Stand-in for libGDX scene2d Label under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends h.d.a.r.a.k.k_2 {
    public static class LabelStyle {
        /** font, fontColor */
        public h.d.a.n.q.b a;
        public h.d.a.n.a b;

        public LabelStyle() {
        }

        public LabelStyle(BitmapFont font, Color color) {
            // A plain BitmapFont fails this cast; libGDX's LabelStyle stores any font.
            a = (h.d.a.n.q.b) font;
            b = color;
        }
    }

    public Label(CharSequence text, LabelStyle style) {
        super(text, style);
    }

    public void setText(CharSequence text) {
        S(text);
    }
}
