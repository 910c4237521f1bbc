// Stand-in for libGDX scene2d TextButton under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

public class TextButton extends h.d.a.r.a.k.x {
    public static class TextButtonStyle extends Button.ButtonStyle {
        /** font, fontColor */
        public h.d.a.n.q.b o;
        public h.d.a.n.a p;
    }

    public TextButton(String text, TextButtonStyle style) {
        super(text, style);
    }
}
