/*
 * Builds a row of a font40 label followed, through addIcon, by a triangle icon, with
 * game.createOverlay's result passed to o0. addTitle places such a banner in a caller's table, and
 * addIcon works on any table.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import h.d.a.n.a;
import h.d.a.n.q.b;
import h.d.a.r.a.k.d_2;
import h.d.a.r.a.k.h_2;
import h.d.a.r.a.k.k_2;
import h.d.a.r.a.k.w;

public class IconLabel extends w {
	public IconLabel (MainMenuScreen game, String text) {
		b font = game.resources.font40;
		a fontColor = h.d.a.n.a.e;
		k_2.a labelStyle = new k_2.a(font, fontColor);
		k_2 label = new k_2(text, labelStyle);
		o0(game.createOverlay(new a(0xCD587BFF)));
		c0(label).s = h.d.a.r.a.k.d_2.N;
		n0();
		addIcon(this, game);
	}

	/**
	 * Gives the banner its own cell in table, followed by the same n0 call the constructor makes
	 * after its label.
	 */
	public static void addTitle (w table, MainMenuScreen game, String name) {
		d_2 cell = table.c0(new IconLabel(game, name));
		cell.f(72);
		cell.r = h.d.a.r.a.k.d_2.N;
		cell.o = h.d.a.r.a.k.d_2.L;
		table.n0();
	}

	/**
	 * Returns the icon's cell so callers can adjust it further.
	 */
	public static d_2<?> addIcon (w layout, MainMenuScreen game) {
		h_2 icon = new h_2(game.resources.triangle);
		icon.q.f(new a(0x7B4552FF));
		d_2<?> cell = layout.c0(icon);
		cell.d();
		cell.r = h.d.a.r.a.k.d_2.N;
		cell.i(2);
		return cell;
	}
}
