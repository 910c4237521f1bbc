/*
 * Checks quick games built by the SelbeFenLoader. The first test waits for the loader's worker to
 * fill gridCache with one board per level, then stops the worker so taken boards are not replaced.
 * Starting a level must hand over that exact cached board and remove it, and Next puzzle on an
 * unsaved quick puzzle must generate a fresh board at once. The second test cycles the language
 * button and checks the generator's words against each language's word file.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.main.Play;
import app.puzzle.Crossword;
import app.puzzle.GameState;
import app.puzzle.PuzzleLibrary.QuickPuzzle;
import app.selbefen.SelbeFenGenerator;
import app.selbefen.SelbeFenLoader;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickGameTest {

    static GameState startQuickGame(Play play, String level) {
        play.tap(Play.find(play.shown(HomeScreen.class), "Quick game"));
        play.tap(Play.find(play.shown(OptionsScreen.class), level));
        return (GameState) play.shown(GameScreen.class).session.state;
    }

    /** Checks a quick board of the level: 11x11, with words of the level's lengths from the given list. */
    static void checkBoard(Crossword board, int level, Set<String> words) {
        assertEquals(11, board.cells.length);
        assertEquals(11, board.cells[0].length);
        for (Crossword.Word word : board.words) {
            assertTrue(word.answer, words.contains(word.answer));
            assertTrue(word.answer, word.answer.length() >= SelbeFenGenerator.LEVELS[level].minLength);
        }
    }

    static Set<String> words(String file) throws Exception {
        // Reads the asset file's lines, uppercased so they compare with the board's answers.
        return Files.readAllLines(Paths.get("src/main/assets", file)).stream().map(String::toUpperCase).collect(Collectors.toSet());
    }

    /** Each level starts from the loader's cached board; the unsaved puzzle's Next generates another at once. */
    @Test
    public void quickGameStartsAGeneratedPuzzleOfEachLevel() throws Exception {
        Play play = Play.start();
        SelbeFenLoader loader = play.game.textProvider;
        // Polls up to 600 times at 50 ms, 30 seconds in all, for boards of all three levels.
        for (int i = 0; i < 600 && loader.gridCache.size() < 3; i++) {
            Thread.sleep(50);
        }
        // With the pregeneration stopped, a taken board is not replaced.
        loader.worker.interrupt();
        // Joining after the interrupt makes sure the worker has stopped before the cache is read.
        loader.worker.join();
        String[] levels = {"Easy", "Medium", "Hard"};
        for (int level = 0; level < 3; level++) {
            Crossword cached = loader.gridCache.get(SelbeFenGenerator.LEVELS[level]);
            GameState state = startQuickGame(play, levels[level]);
            assertEquals(level, ((QuickPuzzle) state.puzzle).level);
            assertSame(cached, state.board);
            checkBoard(state.board, level, words("en_words.txt"));
            // Starting took the board out of the cache, and with the worker stopped nothing
            // refills it.
            assertFalse(loader.gridCache.containsKey(SelbeFenGenerator.LEVELS[level]));
            play.tap(Play.find(ResultTest.solve(play, 30), "Next puzzle"));
            // Quick results add no saved items, yet each solve counts: after level L's first solve
            // the count is 2L + 1, e.g. 3 at level 1 after two solves of level 0.
            assertTrue(play.game.stateStore.getItems().isEmpty());
            assertEquals(2 * level + 1, play.game.stateStore.state.solvedCount);
            GameState next = (GameState) play.shown(GameScreen.class).session.state;
            // Next keeps the same puzzle object but a newly generated board.
            assertSame(state.puzzle, next.puzzle);
            assertNotSame(state.board, next.board);
            checkBoard(next.board, level, words("en_words.txt"));
            // The second solve and back return to home, where the next level's loop iteration
            // starts.
            ResultTest.solve(play, 30);
            play.back();
        }
    }

    /** The language button cycles the languages, loading each one's words; the next quick game uses them. */
    @Test
    public void languageButtonSwitchesTheWordsOfQuickGames() throws Exception {
        Play play = Play.start();
        play.tap(Play.find(play.shown(HomeScreen.class), "Quick game"));
        OptionsScreen options = play.shown(OptionsScreen.class);
        h.d.a.r.a.b button = Play.find(options, "English");
        // The last pair wraps from English back to French, so the button cycles five languages.
        String[][] cycle = {{"French", "fr"}, {"Dutch", "nl"}, {"Spanish", "es"}, {"German", "de"}, {"English", "en"}, {"French", "fr"}};
        for (String[] language : cycle) {
            play.tap(button);
            assertTrue(Play.texts(options).contains(language[0]));
            // Only containment is checked, so the generator may hold a subset of the file's words.
            assertTrue(words(language[1] + "_words.txt").containsAll(play.game.textProvider.generator.words));
        }
        play.tap(Play.find(options, "Easy"));
        Crossword board = ((GameState) play.shown(GameScreen.class).session.state).board;
        checkBoard(board, 0, words("fr_words.txt"));
        Set<String> english = words("en_words.txt");
        // Not every answer is English, so the board really came from the French list.
        assertFalse(Arrays.stream(board.words).allMatch(word -> english.contains(word.answer)));
    }
}
