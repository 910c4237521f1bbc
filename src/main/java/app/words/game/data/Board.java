/*
 * Holds width and height with presence bits 1 and 2, plus the rows and placements lists, which
 * carry no bit; each Placement holds two corner points and its answer, with bits 1 to 0x10 in its
 * own bitField0_.
 */
package app.words.game.data;

import h.e.d.m_2;

import java.util.Collections;
import java.util.List;

/**
 * A letter grid, one string per row, and where each answer lies on it (x = column, y = row, both
 * ends included).
 */
public class Board extends m_2<Board, Board.Builder> {
	public static final Board DEFAULT_INSTANCE = new Board();

	public int bitField0_;
	public int width;
	public int height;
	public List<String> rows = Collections.emptyList();
	public List<Placement> placements = Collections.emptyList();

	@Override
	protected Object[] table() {
		return new Object[] {"bitField0_", "width", 1, "height", 2, "rows", 0, "placements", 0};
	}

	@Override
	protected Builder builder() {
		return new Builder();
	}

	public static class Builder extends m_2.b<Board, Builder> {
	}

	public static class Placement extends m_2<Placement, Placement.Builder> {
		public int bitField0_;
		/**
		 * An answer from (2, 0) to (2, 2) covers column 2 in rows 0, 1 and 2, three letters.
		 */
		public int startX;
		public int startY;
		public int endX;
		public int endY;
		public String answer = "";

		@Override
		protected Object[] table() {
			return new Object[] {"bitField0_", "startX", 1, "startY", 2, "endX", 4, "endY", 8, "answer", 0x10};
		}

		@Override
		protected Builder builder() {
			return new Builder();
		}

		public static class Builder extends m_2.b<Placement, Builder> {
		}
	}
}
