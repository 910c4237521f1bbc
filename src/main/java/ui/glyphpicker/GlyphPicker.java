/*
 * Lays out one label per board word inside a scrolling container. Each rebuild clears the items,
 * adds an entry for every word flagged by the session's moves, and fills a table row by row using
 * a column count derived from the current width. Flagged items get the highlight color and the
 * rest the normal color. The rebuild casts itself to ScreenView, so it needs the concrete instance
 * to be that subclass.
 */
package ui.glyphpicker;

import app.puzzle.Crossword;
import app.game.ui.ScreenView;
import com.badlogic.gdx.utils.Align;
import h.d.a.n.q.l_2;
import h.d.a.r.a.k.k_2;
import h.d.a.r.a.k.q;
import h.d.a.r.a.k.w;

public abstract class GlyphPicker extends q
{
	public final h.d.a.s.a<Item> items = new h.d.a.s.a<>();

	public final h.d.a.n.a normalColor, highlightColor;
	public final k_2.a labelStyle;
	public final w table;

	public GlyphPicker(h.d.a.n.q.b font, h.d.a.n.a normalColor, h.d.a.n.a highlightColor, h.d.a.n.k_2 background)
	{
		super(null);

		this.normalColor = normalColor;
		this.highlightColor = highlightColor;

		labelStyle = new k_2.a(font, normalColor);

		table = new w();
		table.l0(16);

		// Without a background, the default scroll pane style is kept.
		if (background != null)
		{
			var drawer = new h.d.a.r.a.l.c_2()
			{
				@Override
				public void h(h.d.a.n.q.a obj, float x, float y, float width, float height)
				{
					float alpha = ((l_2) obj).q.d * 0.25f;
					((l_2) obj).u(0, 0, 0, alpha);
					((l_2) obj).i(background, x, y + 8, 8, height - 16);
				}
			};
			drawer.f = 24f;
			q.ScrollPaneStyle style = new q.ScrollPaneStyle();
			style.f = drawer;
			B = style;
			d();
		}

		e0(table);
	}

	@Override public void L()
	{
		Z();
		if (table != null) rebuildGlyphs();
		k0 = 0.001f;
		i0 = j0 = 0f;
	}

	public void rebuildGlyphs()
	{
		items.clear();

		var screen = (ScreenView) this;

		for (Crossword.Word word : screen.session.state.board.words)
		{
			String answer = word.answer;
			boolean highlight = screen.session.state.moves.d(word, false);
			screen.items.a(new Item(answer, highlight));
		}

		items.q();

		float width = k - 32;
		float columnWidth = 224f;
		// For example, a width of 700 less 32 gives 668, which fits 2 columns of 224, each then
		// widened to 334.
		int columns = (int) (width / columnWidth);
		columnWidth = width / columns;

		// Below 224, no column fits, and the division above gives a non-finite width, so both
		// values are reset.
		if (columns < 1)
		{
			columns = 1;
			columnWidth = 224f;
		}

		table.R();
		table.F.u(columnWidth);

		int column = 0;

		for (var item : items)
		{
			if (column == columns)
			{
				table.n0();
				column = 0;
			}

			var label = new k_2(item.label, labelStyle);
			label.q.f(item.highlighted ? highlightColor : normalColor);
			label.Q(Align.center);
			table.c0(label);
			column++;
		}
	}

	@Override public float b()
	{
		return 150f;
	}

	public static class Item implements Comparable
	{
		public final String label;
		public final boolean highlighted;

		@Override public int compareTo(Object o)
		{
			Item other = (Item) o;
			// Unflagged items order before flagged ones, and items with equal flags fall back to
			// label order.
			return highlighted != other.highlighted
					? highlighted ? 1 : -1
					: label.compareTo(other.label);
		}

		public Item(String label, boolean highlighted)
		{
			this.label = label;
			this.highlighted = highlighted;
		}
	}
}
