/*
 * Turns touch drags on the letter grid into word guesses and draws the found words and the live
 * selection. Every input callback goes through updateCursor, which maps a touch point to a cell
 * and snaps it onto a straight line through the anchor; touch-down also fixes the anchor and sets
 * dragging. Release compares the anchor-to-cursor segment with each hidden word and hands the
 * result to session.applyMove. The draw method strokes one bar per entry in the session's moves
 * and one for the drag, whose fields BoardOverlay also reads.
 */
package app.game.ui;

import app.main.state.CharGrid;
import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.puzzle.LineSegment;
import h.d.a.r.a.b;
import h.d.a.s.a;

import java.util.Random;

public class BoardView extends b {
	public GameSession session;
	public final h.d.a.p.k_2 startPoint = new h.d.a.p.k_2();
	public final h.d.a.p.k_2 endPoint = new h.d.a.p.k_2();
	public final h.d.a.p.k_2 midPoint = new h.d.a.p.k_2();
	/**
	 * The anchor is set only on touch-down; the cursor follows every event but only changes while
	 * the cell is inside the grid.
	 */
	public int anchorCol, anchorRow, cursorCol, cursorRow;
	public final h.d.a.r.a.g_2 inputListener;
	public final Random random = new Random();
	/**
	 * One colour per index in the session's moves, grown lazily by drawPath, so a word keeps its
	 * colour across frames.
	 */
	public final a<h.d.a.n.a> wordColors = new a<>();
	public h.d.a.n.q.n strokeRegion;
	public h.d.a.n.a lineColor;

	public boolean dragging = false;

	public BoardView (MainMenuScreen game, GameSession session) {
		this.session = session;
		{
			inputListener = new h.d.a.r.a.g_2() {
				@Override
				public boolean g (h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
					BoardView.this.session.timestamp = System.currentTimeMillis();
					updateCursor(BoardView.this, x, y, true);
					dragging = true;
					return true;
				}

				@Override
				public void h (h.d.a.r.a.f_2 event, float x, float y, int pointer) {
					updateCursor(BoardView.this, x, y, false);
				}

				@Override
				public void i (h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
					updateCursor(BoardView.this, x, y, false);
					LineSegment segment = new LineSegment(anchorCol, anchorRow, cursorCol, cursorRow);
					LineSegment normalized = segment.normalized();
					int dirCol = Integer.signum(cursorCol - anchorCol);
					int dirRow = Integer.signum(cursorRow - anchorRow);
					int length = segment.getLength();
					// Find a hidden word that roughly matches the selection, in either direction.
					Crossword.Word match = null;
					for (Crossword.Word word : session.state.board.words) {
						int wordDirCol = Integer.signum(word.endX - word.startX);
						int wordDirRow = Integer.signum(word.endY - word.startY);
						int wordLength = word.getLength();
						LineSegment wordNormalized = word.normalized();
						int startDistance = Math.max(Math.abs(normalized.startX - wordNormalized.startX), Math.abs(normalized.startY - wordNormalized.startY));
						int endDistance = Math.max(Math.abs(normalized.endX - wordNormalized.endX), Math.abs(normalized.endY - wordNormalized.endY));
						// A word matches when both ends of the normalized segments are within one
						// cell (largest axis gap), directions are equal or opposite, lengths
						// differ by at most one, and the anchor lies on the line through the
						// word's start along the drag direction. The first match in board order
						// wins.
						if (startDistance <= 1 && endDistance <= 1
								&& (wordDirCol == -dirCol && wordDirRow == -dirRow || dirCol == wordDirCol && dirRow == wordDirRow)
								&& Math.abs(length - wordLength) <= 1 && (anchorCol - word.startX) * dirRow == (anchorRow - word.startY) * dirCol) {
							match = word;
							break;
						}
					}
					// applyMove gets null when nothing matched and also when moves.d(match, false)
					// returns true.
					session.applyMove(session.state.moves.d(match, false) ? null : match);
					dragging = false;
				}
			};
		}
		{
			strokeRegion = new h.d.a.n.q.n(game.resources.triangle);
			lineColor = new h.d.a.n.a(0, 1, 0, 0.5f);
		}
		l(inputListener);
	}

	public static void updateCursor (BoardView view, float x, float y, boolean down) {
		CharGrid grid = view.session.state.board;
		// Example: k = 400, 10 columns, x = 130 gives col 3; row is taken from l - y. Neither
		// value is clamped here.
		int col = (int) (x / view.k * grid.width());
		int row = (int) ((view.l - y) / view.l * grid.cells.length);
		if (down) {
			view.anchorCol = Math.min(grid.width() - 1, Math.max(0, col));
			view.anchorRow = Math.min(grid.cells.length - 1, Math.max(0, row));
		}
		// Snap to the nearest horizontal, vertical or diagonal line through the anchor.
		if (view.anchorCol != col && view.anchorRow != row && Math.abs(col - view.anchorCol) != Math.abs(row - view.anchorRow)) {
			int bestCol = view.cursorCol, bestRow = view.cursorRow;
			int bestDist = Integer.MAX_VALUE;
			// len is the larger axis gap. Example: anchor (2,2), raw (5,3), len 3: vertical (2,5)
			// scores 13, horizontal (5,2) scores 1, diagonal (5,5) scores 4, so (5,2) wins; strict
			// < keeps the earlier candidate on ties.
			int len = Math.max(Math.abs(col - view.anchorCol), Math.abs(row - view.anchorRow));

			int newRow = view.anchorRow + (int) (Math.signum(row - view.anchorRow) * len);
			int dist = view.squaredDistance(col, row, view.anchorCol, newRow);
			if (dist < bestDist) {
				bestCol = view.anchorCol;
				bestRow = newRow;
				bestDist = dist;
			}

			int newCol = view.anchorCol + (int) (Math.signum(col - view.anchorCol) * len);
			dist = view.squaredDistance(col, row, newCol, view.anchorRow);
			if (dist < bestDist) {
				bestCol = newCol;
				bestRow = view.anchorRow;
				bestDist = dist;
			}

			int newCol2 = view.anchorCol + (int) (Math.signum(col - view.anchorCol) * len);
			int newRow2 = view.anchorRow + (int) (Math.signum(row - view.anchorRow) * len);
			dist = view.squaredDistance(col, row, newCol2, newRow2);
			if (dist < bestDist) {
				bestCol = newCol2;
				bestRow = newRow2;
			}

			col = bestCol;
			row = bestRow;
		}
		if (col >= 0 && col < grid.width() && row >= 0 && row < grid.cells.length) {
			view.cursorCol = col;
			view.cursorRow = row;
		}
	}

	public final void drawPath (h.d.a.n.q.a batch, int col1, int row1, int col2, int row2, int colorIndex) {
		CharGrid grid = session.state.board;
		float cellW = k / grid.width();
		float cellH = l / grid.cells.length;
		startPoint.a_4 = (col1 + 0.5f) * cellW;
		startPoint.b = l - (row1 + 0.5f) * cellH;
		endPoint.a_4 = (col2 + 0.5f) * cellW;
		endPoint.b = l - (row2 + 0.5f) * cellH;
		float angle = (float) (Math.atan2(endPoint.b - startPoint.b, endPoint.a_4 - startPoint.a_4) / Math.PI * 180.0);
		// Length covers both end cells: a 3-cell horizontal word with 40-unit cells gives
		// hypot(120, 40) ≈ 126.5.
		float width = (float) Math.hypot((Math.abs(col1 - col2) + 1) * cellW, (Math.abs(row1 - row2) + 1) * cellH);
		midPoint.b(startPoint);
		midPoint.a_4 += endPoint.a_4;
		midPoint.b += endPoint.b;
		midPoint.a_4 = midPoint.a_4 * 0.5f;
		midPoint.b = midPoint.b * 0.5f;
		float height = Math.max(cellW, cellH);

		// Update line color.
		if (colorIndex >= 0) {
			while (colorIndex >= wordColors.b) {
				// 6 × random selects a sextant; in it one channel sits at 0.8, one at 0.32 and one
				// ramps between them by frac, e.g. hue 1.25 gives r 0.68, g 0.8, b 0.32.
				float hue = (float) random.nextDouble() * 6;
				float floor = (int) hue;
				float frac = hue - floor;
				float value = 0.8f;
				float scale = 0.6f;
				float min = 0.32f;
				float rampUp = value * (1 - scale * (1 - frac));
				float rampDown = value * (1 - scale * frac);
				float r, g, b;
				switch ((int) floor) {
				case 0:
					r = value;
					g = rampUp;
					b = min;
					break;
				case 1:
					r = rampDown;
					g = value;
					b = min;
					break;
				case 2:
					r = min;
					g = value;
					b = rampUp;
					break;
				case 3:
					r = min;
					g = rampDown;
					b = value;
					break;
				case 4:
					r = rampUp;
					g = min;
					b = value;
					break;
				case 5:
					r = value;
					g = min;
					b = rampDown;
					break;
				default:
					r = 0.5f;
					g = 0.5f;
					b = 0.5f;
					break;
				}
				h.d.a.n.a wordColor = new h.d.a.n.a(r, g, b, 1);
				wordColor.d = 0.5f;
				wordColors.a(wordColor);
			}
			h.d.a.n.a color = wordColors.get(colorIndex);
			((h.d.a.n.q.l_2) batch).v(color);
		} else
			((h.d.a.n.q.l_2) batch).v(lineColor);

		((h.d.a.n.q.l_2) batch).r(strokeRegion, i_3 + midPoint.a_4 - width / 2, j + midPoint.b - height / 2, width / 2, height / 2, width, height, 1, 1, angle);
	}

	@Override
	public void p (h.d.a.n.q.a batch, float parentAlpha) {
		{
			int i = 0;
			// i follows the iteration order of moves, so each entry keeps its wordColors slot.
			for (Crossword.Word word : session.state.moves) {
				drawPath(batch, word.startX, word.startY, word.endX, word.endY, i++);
			}
		}

		// Index -1 draws the drag with the fixed lineColor instead of a word colour.
		if (dragging)
			drawPath(batch, anchorCol, anchorRow, cursorCol, cursorRow, -1);
	}

	/**
	 * Example: (5,3) to (2,5) gives 9 + 4 = 13.
	 */
	public final int squaredDistance (int aCol, int aRow, int bCol, int bRow) {
		int x = aCol - bCol;
		int y = aRow - bRow;
		return x * x + y * y;
	}
}
