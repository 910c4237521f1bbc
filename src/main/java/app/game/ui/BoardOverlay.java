/*
 * Shows the letters under the current drag and pops up the answer of each word the session
 * reports. Each frame, while gridView's BoardView is dragging, it asks the board for the text
 * between anchor and cursor, then draws the background field and that text. A session listener
 * turns each non-null move into a TextBadge carrying move, scale and fade actions plus a delayed
 * removal; progress changes are ignored.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.puzzle.LineSegment;
import app.ui.UiUtils;
import h.d.a.n.a;

public class BoardOverlay extends h.d.a.r.a.e_2 {
	public final GridView gridView;
	public final GameSession session;
	public final h.d.a.n.q.b font;
	public final h.d.a.r.a.l.g_2 background;
	public final h.d.a.n.q.d_2 layout = new h.d.a.n.q.d_2();

	/**
	 * Child actor drawing one string; the overlay adds one per reported move, and its queued
	 * actions remove it.
	 */
	public static class TextBadge extends h.d.a.r.a.b {
		public final String text;
		public final h.d.a.n.q.b font;
		public final h.d.a.n.q.d_2 layout = new h.d.a.n.q.d_2();

		@Override
		public void p (h.d.a.n.q.a batch, float parentAlpha) {
			font.o(q);

			font.a_4.h(o_2, p_2);
			layout.b(font, text);
			float x = k / 2 + i_3 - layout.b_3 / 2;
			float y = l / 2 + j + layout.c / 2;
			font.c.b();
			font.c.a(layout, x, y);
			font.c.c(batch);

			// The font object is shared with the overlay and every badge, so the two settings made
			// before drawing are reset to fixed values here.
			font.o(h.d.a.n.a.e);
			font.a_4.h(1, 1);
		}

		public TextBadge (String text, h.d.a.n.q.b font) {
			this.text = text;
			this.font = font;
			D(0.2f, 0.7f, 0.2f, 1);
		}
	}

	public BoardOverlay (final GridView gridView, GameSession session, MainMenuScreen game) {
		this.gridView = gridView;
		this.session = session;
		font = game.resources.font50;
		background = game.createOverlay(new a(0x20202080));
		f = h.d.a.r.a.i_2.disabled;
		final GameSession.Listener listener = new GameSession.Listener() {
			@Override
			public void onMove (Crossword.Word w) {
				// applyMove can receive null (no matching word, or the moves.d check in
				// BoardView), so nothing is shown then.
				if (w == null) return;

				h.d.a.r.a.b badge = new TextBadge(w.answer, font);
				h.d.a.r.a.b self = BoardOverlay.this;
				badge.C(0, 0, self.k, self.l);

				// Offset that brings the badge to the centre of the parent.
				h.d.a.r.a.b parent = self.b_3;
				float x = parent.k / 2 - (self.k / 2 + self.i_3);
				float y = parent.l / 2 - (self.l / 2 + self.j);

				h.d.a.r.a.j.g_2 move = h.d.a.e_2.j(h.d.a.r.a.j.g_2.class);
				move.k = x;
				move.l = y;
				move.d_4 = 2;
				move.f = h.d.a.p.d_2.f;
				badge.k(move);

				h.d.a.r.a.j.n scale = h.d.a.e_2.j(h.d.a.r.a.j.n.class);
				scale.k = 2;
				scale.l = 2;
				scale.d_4 = 2;
				scale.f = h.d.a.p.d_2.f;
				badge.k(scale);

				h.d.a.r.a.j.b fade = h.d.a.e_2.j(h.d.a.r.a.j.b.class);
				fade.k = 0;
				fade.d_4 = 2;
				fade.f = h.d.a.p.d_2.f;
				badge.k(fade);

				// Remove the badge once the animation is over.
				h.d.a.r.a.a remove = h.d.a.e_2.j(h.d.a.r.a.j.k_2.class);
				remove.b = badge;
				badge.k(h.d.a.e_2.Q(2, remove));
				BoardOverlay.this.N(badge);
			}

			@Override
			public void onProgressChanged () {
			}
		};
		session.listeners.a(listener);
	}

	@Override
	public void p (h.d.a.n.q.a batch, float parentAlpha) {
		super.p(batch, parentAlpha);
		BoardView view = gridView.boardView;
		LineSegment segment = null;
		if (view.dragging) {
			segment = new LineSegment(view.anchorCol, view.anchorRow, view.cursorCol, view.cursorRow);
		}
		if (segment != null) {
			UiUtils.drawTinted(this, batch, parentAlpha);
			String string = session.state.board.getWordText(segment);
			layout.b(font, string);
			background.h(batch, i_3, j, k, l);
			float x = k / 2 + i_3 - layout.b_3 / 2;
			float y = l / 2 + j + layout.c / 2;
			font.c.b();
			font.c.a(layout, x, y);
			font.c.c(batch);
		}
	}
}
