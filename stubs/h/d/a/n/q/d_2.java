// Stand-in for libGDX GlyphLayout: measures text from the font's advances, line metrics and scale.
package h.d.a.n.q;

public class d_2 {
    /** width, height */
    public float b_3, c;

    public d_2() {
    }

    public d_2(b font, CharSequence text) {
        b(font, text);
    }

    /** setText */
    public void b(b font, CharSequence text) {
        b.a data = font.a_4;
        float width = 0, line = 0;
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch == '\n') {
                lines++;
                line = 0;
                continue;
            }
            Float advance = data.advances.get(ch);
            // Unknown characters count as half a line height; libGDX skips them or uses its
            // missing glyph.
            line += (advance != null ? advance : data.lineHeight / 2) * data.scaleX;
            width = Math.max(width, line);
        }
        b_3 = width;
        c = (data.j + (lines - 1) * data.lineHeight) * data.scaleY;
    }
}
