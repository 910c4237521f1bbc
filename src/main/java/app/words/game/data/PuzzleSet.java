/*
 * Holds a category's id, name and imageName with bits 1, 2 and 4, plus its puzzles; each Puzzle
 * holds an id, title and Board with bits 1, 2 and 4 in its own bitField0_.
 */
package app.words.game.data;

import h.e.d.m_2;

import java.util.Collections;
import java.util.List;

/**
 * A category of puzzles; with an image name it shows shared/category_<imageName>.png.
 */
public class PuzzleSet extends m_2<PuzzleSet, PuzzleSet.Builder> {
	public static final PuzzleSet DEFAULT_INSTANCE = new PuzzleSet();

	public int bitField0_;
	public String id = "";
	public String name = "";
	public String imageName = "";
	public List<Puzzle> puzzles = Collections.emptyList();

	public boolean hasImage() {
		// Tests bit 4, imageName's bit, not the string's content; with imageName animals the image
		// is shared/category_animals.png.
		return (bitField0_ & 4) != 0;
	}

	public Puzzle getPuzzle(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to puzzles.size() - 1.
		return puzzles.get(index);
	}

	@Override
	protected Object[] table() {
		return new Object[] {"bitField0_", "id", 1, "name", 2, "imageName", 4, "puzzles", 0};
	}

	@Override
	protected Builder builder() {
		return new Builder();
	}

	public static class Builder extends m_2.b<PuzzleSet, Builder> {
	}

	/**
	 * One puzzle: its id is the progress key, and a "medium/" or "hard/" segment sets the difficulty.
	 */
	public static class Puzzle extends m_2<Puzzle, Puzzle.Builder> {
		public int bitField0_;
		public String id = "";
		public String title = "";
		public Board board;

		public Board getBoard() {
			// Returns Board.DEFAULT_INSTANCE when no board is set, so callers never get null.
			return board == null ? Board.DEFAULT_INSTANCE : board;
		}

		@Override
		protected Object[] table() {
			return new Object[] {"bitField0_", "id", 1, "title", 2, "board", 4};
		}

		@Override
		protected Builder builder() {
			return new Builder();
		}

		public static class Builder extends m_2.b<Puzzle, Builder> {
		}
	}
}
