/*
 * Checks the result screen after solving. solve sets the puzzle's clock to the given seconds,
 * applies every word at once and returns the result screen. The test solves each puzzle of the
 * first category at 75 seconds, checking stars, sound, totals and the counting-up display. It then
 * replays the first puzzle at 200 seconds and restarts to see that the totals persist.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.main.Play;
import app.main.proto.ProtoState;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.puzzle.GameState;
import app.puzzle.PuzzleLibrary.Category;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    /** Solves the shown puzzle at once, its clock at the given seconds, and returns the result screen. */
    static ResultScreen solve(Play play, int seconds) {
        GameSession session = play.shown(GameScreen.class).session;
        ((GameState) session.state).score = seconds;
        for (Crossword.Word word : ((GameState) session.state).board.words) {
            // Applying every board word completes the puzzle, and the clock was set first so the
            // saved score is those seconds.
            session.applyMove(word);
        }
        play.frames(50);
        return play.shown(ResultScreen.class);
    }

    /** Solves every puzzle of the first category from its level grid, then replays the first and goes home. */
    @Test
    public void solvingSavesTheBestShowsTheResultAndMovesOn() {
        Play play = Play.start();
        int[] sounds = {0};
        play.game.resources.levelCompleteSound = () -> ++sounds[0];
        Category category = play.game.library.categories.get(0);
        String first = category.puzzleSet.getPuzzle(0).id;
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        play.tap(Play.find(play.shown(CategoryScreen.class), category.puzzleSet.name));
        play.tap(Play.find(play.shown(LevelSelectScreen.class), "1"));
        int count = category.getPuzzleCount(), words = 0;
        for (int i = 0; i < count; i++) {
            GameState state = (GameState) play.shown(GameScreen.class).session.state;
            assertEquals(i, state.puzzle.index);
            words += state.board.words.length;
            ResultScreen result = solve(play, 75);
            // Solving in 75 seconds earns three stars on every puzzle.
            assertEquals(3, category.getStars(i));
            assertEquals(i + 1, sounds[0]);
            ProtoState saved = play.game.stateStore.state;
            assertEquals(i + 1, saved.solvedCount);
            // Totals grow by 75 per solve, for example 150 after the second.
            assertEquals(75 * (i + 1), saved.totalTime);
            play.frames(300);
            List<String> counting = Play.texts(result);
            // At 300 frames the figures are still counting and absent; by 2300 they are shown.
            play.frames(2000);
            List<String> shown = Play.texts(result);
            boolean last = i == count - 1;
            // A puzzle shows its time, words and three full stars over the empty ones; the summary its totals.
            String time = last ? app.util.Helpers.formatTime(75 * count) : "1:15";
            String found = Integer.toString(last ? words : state.board.words.length);
            assertFalse(counting.toString(), counting.contains(time) || counting.contains(found));
            assertTrue(shown.toString(), shown.contains(time) && shown.contains(found));
            assertEquals(last ? 0 : 6, images(result));
            assertEquals(last, shown.contains("You finished " + category.puzzleSet.name + "!"));
            play.tap(Play.find(result, last ? "Categories" : "Next puzzle"));
        }
        LevelSelectScreen grid = play.shown(LevelSelectScreen.class);
        assertTrue(Play.texts(grid).contains(category.puzzleSet.name));
        // A slower replay keeps the best time but still counts; BACK on its result goes home.
        play.tap(Play.find(grid, "1"));
        solve(play, 200);
        play.back();
        assertNotNull(play.shown(HomeScreen.class));
        // The slower 200-second replay leaves the best score at 75 but still adds to solvedCount
        // and totalTime.
        assertEquals(75, category.getBestScore(0));
        assertEquals(count + 1, play.game.stateStore.state.solvedCount);
        // The totals and results are there again after a restart.
        Play again = Play.start();
        assertEquals(count + 1, again.game.stateStore.state.solvedCount);
        // A new Play.start reads back 75 × count + 200, which is 425 for three puzzles.
        assertEquals(75 * count + 200, again.game.stateStore.state.totalTime);
        assertEquals(75, again.game.stateStore.getItems().get(first).score);
    }

    /**
     * Counts h.d.a.r.a.k.h_2 actors in a tree, descending only through the children of
     * h.d.a.r.a.e_2 actors.
     */
    static int images(h.d.a.r.a.b actor) {
        int n = actor instanceof h.d.a.r.a.k.h_2 ? 1 : 0;
        if (actor instanceof h.d.a.r.a.e_2) {
            for (h.d.a.r.a.b child : ((h.d.a.r.a.e_2) actor).children) {
                n += images(child);
            }
        }
        return n;
    }
}
