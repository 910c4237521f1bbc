/*
 * Holds one list of PuzzleSet; its table has null in the bit-field slot and 0 for the list, and
 * categories starts as an immutable empty list, so adding to it directly throws
 * UnsupportedOperationException.
 */
package app.words.game.data;

import h.e.d.m_2;

import java.util.Collections;
import java.util.List;

/**
 * The puzzle file: every category in display order.
 */
public class PuzzleCategoryList extends m_2<PuzzleCategoryList, PuzzleCategoryList.Builder> {
	public static final PuzzleCategoryList DEFAULT_INSTANCE = new PuzzleCategoryList();

	public List<PuzzleSet> categories = Collections.emptyList();

	@Override
	protected Object[] table() {
		return new Object[] {null, "categories", 0};
	}

	@Override
	protected Builder builder() {
		return new Builder();
	}

	public static class Builder extends m_2.b<PuzzleCategoryList, Builder> {
	}
}
