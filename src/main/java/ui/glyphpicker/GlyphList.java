/*
 * Shows a slot's score as formatted time, truncated to whole seconds, and changes its text only
 * when the second changes.
 */
package ui.glyphpicker;

import app.util.Helpers;
import app.main.state.Slot;
import app.ui.CountLabel;
import h.d.a.r.a.k.k_2;

public class GlyphList extends CountLabel
{
	public final Slot<?> source;

	public GlyphList(Slot<?> source, k_2.a style)
	{
		super(style);
		this.source = source;
	}

	@Override public String formatNumber(int number)
	{
		return Helpers.formatTime(number);
	}

	@Override public void j(float delta)
	{
		super.j(delta);

		// The cast truncates, so a score of 12.9 counts as 12.
		int seconds = (int) source.state.score;

		if (count != seconds)
		{
			count = seconds;
			updateText();
		}
	}
}
