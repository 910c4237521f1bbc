/*
 * Per-attempt data: the chosen puzzle entry, the found words in order, the board (assigned after
 * construction) and the progress level GameSession keeps.
 */
package app.puzzle;

import app.main.state.Reading;
import com.badlogic.gdx.utils.Array;

public class GameState extends Reading {
    public final PuzzleLibrary.PuzzleEntry puzzle;
    public final Array<Crossword.Word> moves;
    public Crossword board;
    public int progress;

    public GameState(final PuzzleLibrary.PuzzleEntry puzzle) {
        this.moves = new Array<Crossword.Word>();
        this.puzzle = puzzle;
    }
}
