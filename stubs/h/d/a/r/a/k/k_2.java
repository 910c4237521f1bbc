// Stand-in for libGDX scene2d Label (obfuscated name): text whose preferred size comes from its font; drawing draws nothing.
package h.d.a.r.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class k_2 extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
    /** LabelStyle */
    public static class a extends Label.LabelStyle {
        public a(h.d.a.n.q.b font, h.d.a.n.a color) {
            this.a = font;
            this.b = color;
        }
    }

    /** wrap */
    public boolean A;
    /** fontScaleX, fontScaleY, fontScaleChanged */
    public float D = 1, E = 1;
    public boolean F;
    /** ellipsis */
    public String G;
    private final StringBuilder text = new StringBuilder();
    private final Label.LabelStyle style;
    private final h.d.a.n.q.d_2 layout = new h.d.a.n.q.d_2();
    private int align = 8;

    public k_2(CharSequence text, Label.LabelStyle style) {
        this.style = style;
        if (text != null) this.text.append(text);
        I(f(), c());
    }

    /** setText */
    public void S(CharSequence newText) {
        // No same-text check, unlike libGDX, so every call invalidates.
        text.setLength(0);
        if (newText != null) text.append(newText);
        d();
    }

    /** setAlignment */
    public void Q(int alignment) {
        align = alignment;
        invalidate();
    }

    /** Measures the text in the style's font, at the label's font scale when that was changed. */
    private void measure() {
        h.d.a.n.q.b.a data = style.a.a_4;
        float scaleX = data.scaleX, scaleY = data.scaleY;
        if (F) data.h(D, E);
        layout.b(style.a, text);
        data.h(scaleX, scaleY);
    }

    /** A wrapped label takes the width it is given. */
    @Override
    public float f() {
        if (A) return 0;
        measure();
        return layout.b_3;
    }

    @Override
    public float c() {
        // Measures unwrapped even when A is set; libGDX measures a wrapped label's height at its
        // current width.
        measure();
        return layout.c;
    }
}
