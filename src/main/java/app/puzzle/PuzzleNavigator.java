/*
 * Starts puzzles and moves between them. startPuzzle gets a board, wraps it in a GameState and a
 * GameSession with a SolveHandler listening, then shows the game screen and logs the start.
 * finishPuzzle either starts the next entry or, after a set's last puzzle, returns to that set's
 * level select.
 */
package app.puzzle;

import app.game.menu.MainMenuScreen;
import app.selbefen.SelbeFenGenerator;
import app.selbefen.SelbeFenLoader;
import app.game.ui.GameScreen;
import app.game.ui.LevelSelectScreen;
import app.util.Helpers;
import app.analytics.Analytics;

public class PuzzleNavigator
{
    public MainMenuScreen game;

    public void finishPuzzle(final PuzzleLibrary.PuzzleEntry finished) {
        if (finished.isLast()) {
            Helpers.showScreen(this.game, new LevelSelectScreen(this.game, finished.puzzleSet.id), true);
        }
        else {
            this.startPuzzle(finished.next());
        }
    }

    public void startPuzzle(final PuzzleLibrary.PuzzleEntry puzzle) {
        Crossword board;
        if (puzzle.isQuick()) {
            // The cast relies on isQuick being true only for QuickPuzzle; its level indexes LEVELS
            // directly.
            final SelbeFenGenerator.GridSettings level = SelbeFenGenerator.LEVELS[((PuzzleLibrary.QuickPuzzle)puzzle).level];
            final SelbeFenLoader loader = this.game.textProvider;
            // Check, take and remove happen under the loader lock, so two starts cannot get the
            // same cached grid. On a miss the grid is generated here while the lock is still held.
            synchronized (loader) {
                if (loader.gridCache.containsKey(level)) {
                    board = loader.gridCache.get(level);
                    loader.gridCache.remove(level);
                    // wake any thread waiting on the cache
                    synchronized (loader.gridCache) {
                        loader.gridCache.notify();
                    }
                }
                else {
                    board = loader.generator.generate(level);
                }
            }
        }
        else {
            board = puzzle.loadBoard();
        }
        final GameState gameState = new GameState(puzzle);
        gameState.board = board;
        final GameSession session = new GameSession(gameState);
        session.timestamp = System.currentTimeMillis();
        session.lastMoveTime = System.currentTimeMillis();
        session.listeners.add(new SolveHandler(this, session));
        Helpers.showScreen(this.game, new GameScreen(this.game, session), true);
        Analytics.logEvent("puzzle", "start", puzzle.getId(), 1);
    }

    public PuzzleNavigator(final MainMenuScreen game) {

        this.game = game;
    }
}
