/*
 * Runs a puzzle attempt: found words are appended to the state's moves, the share found becomes a
 * 0..3 level, and listeners hear each move and each level change.
 */
package app.puzzle;

import app.main.state.Slot;
import com.badlogic.gdx.utils.Array;

public class GameSession extends Slot<GameState> {
    public final Array<Listener> listeners = new Array<>();
    public long lastMoveTime;

    public GameSession(final GameState state) {
        this.state = state;
    }

    @Override
    public boolean isSolved() {
        // Counts moves rather than distinct words, so it holds only if each word is applied once.
        return state.moves.size == state.board.words.length;
    }

    public final void applyMove(final Crossword.Word word) {
        final GameState state = this.state;
        int progress = -1;
        boolean changed = false;
        // A null word still reaches onMove listeners but changes no time, move or level.
        if (word != null) {
            this.lastMoveTime = System.currentTimeMillis();
            state.moves.add(word);
            // share of found words mapped to a 0..3 progress level
            final float complete = state.moves.size / (float)state.board.words.length;
            // With 10 words, 7 found gives 0.7 and level 1; all 10 found give level 3.
            if (complete < 0.6) {
                progress = 0;
            }
            else if (complete < 0.8) {
                progress = 1;
            }
            else if (complete < 1.0f) {
                progress = 2;
            }
            else {
                progress = 3;
            }
            changed = (progress != state.progress);
        }
        // onMove runs before state.progress is written and onProgressChanged runs after, so the
        // latter reads the new level.
        for (final Listener l : this.listeners) {
            l.onMove(word);
        }
        if (changed) {
            state.progress = progress;
            for (final Listener l : this.listeners) {
                l.onProgressChanged();
            }
        }
    }

    public interface Listener
    {
        void onMove(final Crossword.Word word);

        void onProgressChanged();
    }
}
