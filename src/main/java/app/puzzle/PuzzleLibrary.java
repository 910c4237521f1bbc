/*
 * Models the puzzle catalogue. A PuzzleEntry points at one puzzle of a PuzzleSet by index and can
 * load its board, name it, rate its difficulty and step to the next one. QuickPuzzle is an entry
 * with no set, one per difficulty level, whose board comes from a generator. Category pairs a set
 * with a StateStore whose saved items, keyed by puzzle id, give stars, best scores and move
 * totals.
 */
package app.puzzle;

import app.main.proto.ProtoItem;
import app.main.state.StateStore;
import app.game.menu.MainMenuScreen;
import app.words.game.data.Board;
import app.words.game.data.PuzzleSet;
import app.main.res.AppIds;
import java.util.List;
import java.util.Map;

public class PuzzleLibrary {
  public final MainMenuScreen game;
  public Map<String, Category> categoriesById;
  public List<Category> categories;

  /**
   * Built with a null set, so each inherited method that would read puzzleSet is overridden.
   */
  public static class QuickPuzzle extends PuzzleEntry {
    public int level;
    public final String label;

    @Override
    public String getId() {
      // Level 1 gives "quick/1".
      return "quick/" + this.level;
    }

    @Override
    public int getDifficulty() {
      return this.level;
    }

    @Override
    public Crossword loadBoard() {
      // PuzzleNavigator takes quick boards from its grid cache or generator instead of calling
      // this.
      return null;
    }

    public QuickPuzzle(final MainMenuScreen game, final int level) {
      super(null, 0);
      this.level = level;
      String differenceText = "";
      // Levels 0 to 2 pick a difficulty name; any other level leaves it empty, giving a label that
      // ends in ": ".
      switch (level) {
        case 0: {
          differenceText = game.getText(AppIds.dif_easy);
          break;
        }
        case 1: {
          differenceText = game.getText(AppIds.dif_medium);
          break;
        }
        case 2: {
          differenceText = game.getText(AppIds.dif_hard);
          break;
        }
      }
      this.label = game.getText(AppIds.quick_game) + ": " + differenceText;
    }

    @Override
    public String getTitle() {
      return this.label;
    }

    @Override
    public PuzzleEntry next() {
      // Returning itself lets finishPuzzle start the same level again with a new board.
      return this;
    }

    @Override
    public boolean isLast() {
      // Never last, so finishing never returns to level select and the result screen shows the
      // single-puzzle view.
      return false;
    }

    @Override
    public boolean isQuick() {
      return true;
    }

    @Override
    public String toString() {
      return this.getId();
    }
  }

  public static class Category {
    public PuzzleSet puzzleSet;
    public StateStore store;

    public Category(final PuzzleSet puzzleSet, final StateStore store) {
      this.puzzleSet = puzzleSet;
      this.store = store;
    }

    /**
     * Stars are the saved progress level; no saved item, or one without progress, counts as 0.
     */
    public int getStars(final int index) {
      final ProtoItem item = this.store.getItems().get(this.puzzleSet.puzzles.get(index).id);
      if (item != null && item.hasProgress()) {
        return item.progress;
      }
      return 0;
    }

    public int getBestScore(final int index) {
      final ProtoItem item = this.store.getItems().get(this.puzzleSet.puzzles.get(index).id);
      if (item != null && item.hasScore()) {
        return item.score;
      }
      return 0;
    }

    public int getPuzzleCount() {
      return this.puzzleSet.puzzles.size();
    }

    /**
     * Puzzles without a saved item add nothing.
     */
    public int getTotalMoves() {
      int moves = 0;
      for (int i = 0; i < this.getPuzzleCount(); ++i) {
        final ProtoItem item = this.store.getItems().get(this.puzzleSet.getPuzzle(i).id);
        if (item != null) {
          moves += item.moves;
        }
      }
      return moves;
    }

    /**
     * Returns one past the highest index with a nonzero star count, or 0 if none. Gaps are not
     * checked, so solving only the last puzzle already returns the full count.
     */
    public int getLastSolvedIndex() {
      int lastSolvedIndex = 0;
      for (int i = 0; i < this.getPuzzleCount(); ++i) {
        if (this.getStars(i) > 0) {
          lastSolvedIndex = i + 1;
        }
      }
      return lastSolvedIndex;
    }

    public int getTotalScore() {
      int score = 0;
      for (int i = 0; i < this.getPuzzleCount(); ++i) {
        score += this.getBestScore(i);
      }
      return score;
    }
  }

  public PuzzleLibrary(final MainMenuScreen game) {
    this.game = game;
  }

  public static class PuzzleEntry {
    public final PuzzleSet puzzleSet;
    public final int index;

    public PuzzleEntry(final PuzzleSet puzzleSet, final int index) {
      this.puzzleSet = puzzleSet;
      this.index = index;
    }

    public String getTitle() {
      // The index is shown counting from 1, so set "Animals" at index 0 reads "Animals #1: "
      // followed by the puzzle title.
      return this.puzzleSet.name + " #" + (this.index + 1) + ": " + this.puzzleSet.getPuzzle(this.index).title;
    }

    public int getDifficulty() {
      // Read from the id path: a leading "hard/" or any "/hard/" segment gives 2, medium gives 1
      // the same way, and anything else gives 0; "pack/hard/3" gives 2.
      final String id = this.getId();
      if (id.startsWith("hard/") || id.contains("/hard/")) {
        return 2;
      }
      if (id.startsWith("medium/") || id.contains("/medium/")) {
        return 1;
      }
      return 0;
    }

    public Crossword loadBoard() {
      final Board puzzle = this.puzzleSet.getPuzzle(this.index).getBoard();
      final int width = puzzle.width;
      final int height = puzzle.height;
      // Rows are indexed [y][x]; each row string needs at least width characters, or charAt
      // throws.
      final char[][] board = new char[height][width];
      for (int y = 0; y < height; ++y) {
        final String row = puzzle.rows.get(y);
        for (int x = 0; x < width; ++x) {
          board[y][x] = row.charAt(x);
        }
      }
      // Words keep the placement order of the board data.
      final Crossword.Word[] words = new Crossword.Word[puzzle.placements.size()];
      for (int i = 0; i < puzzle.placements.size(); ++i) {
        final Board.Placement p = puzzle.placements.get(i);
        words[i] = new Crossword.Word(p.startX, p.startY, p.endX, p.endY, p.answer);
      }
      return new Crossword(board, words);
    }

    public String getId() {
      return this.puzzleSet.getPuzzle(this.index).id;
    }

    public boolean isLast() {
      // In an empty set size-1 is -1, so no index is last.
      return this.index == this.puzzleSet.puzzles.size() - 1;
    }

    public PuzzleEntry next() {
      // Callers must check isLast first, as finishPuzzle does.
      if (this.isLast()) {
        throw new IllegalStateException("No next puzzle");
      }
      return new PuzzleEntry(this.puzzleSet, this.index + 1);
    }

    public boolean isQuick() {
      return false;
    }

    @Override
    public String toString() {
      return this.getId();
    }
  }
}
