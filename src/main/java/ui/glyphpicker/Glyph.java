/*
 * Wraps one character with its font and halved measured layout size.
 */
package ui.glyphpicker;

import h.d.a.n.q.b;
import h.d.a.n.q.d_2;

public class Glyph
{
	public final CharSequence text;
	public final b font;

	public final float width, height;

	public Glyph(char ch, b font)
	{
		this.font = font;
		text = Character.toString(ch);
		var layout = new d_2(font, text);
		// Both extents are halved, so a 30-wide layout gives width 15.
		width = layout.b_3 / 2f;
		height = layout.c / 2f;
	}
}
