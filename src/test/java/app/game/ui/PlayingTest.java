/*
 * Plays the first Farm level through Robolectric. firstLevel opens it from home, found lists
 * answers in the order moves hold them, and line turns two cell coordinates into a drag between
 * cell centres. The tests check finding words by dragging, the one-cell tolerance at both ends,
 * the star thresholds, hints spending or opening the store, and the pause menu.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.cache.proto.Record;
import app.main.Play;
import app.main.state.StateStore;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.puzzle.GameState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first level, Farm, hides HORSE (2,3)-(6,3), SHEEP (2,6)-(6,6), GOAT (1,5)-(1,2) and DUCK (0,7)-(3,4). */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
    static GameScreen firstLevel(Play play) {
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        play.tap(play.shown(CategoryScreen.class).itemList.children.get(0));
        play.tap(Play.find(play.shown(LevelSelectScreen.class), "1"));
        return play.shown(GameScreen.class);
    }

    static GameState state(GameScreen game) {
        return (GameState) game.session.state;
    }

    static List<String> found(GameScreen game) {
        List<String> found = new ArrayList<>();
        for (Crossword.Word word : state(game).moves) {
            found.add(word.answer);
        }
        return found;
    }

    /** Drags across the board from the centre of one cell to the centre of another. */
    static void line(Play play, GameScreen game, int c1, int r1, int c2, int r2) {
        BoardView board = game.gridView.boardView;
        float w = board.k / state(game).board.width(), h = board.l / state(game).board.cells.length;
        // Rows are measured back from board.l, so row r is dragged at l − (r + 0.5)h; for example
        // row 3 lands at l − 3.5h while column 2 lands at 2.5w.
        play.drag(board, (c1 + .5f) * w, board.l - (r1 + .5f) * h, (c2 + .5f) * w, board.l - (r2 + .5f) * h);
    }

    @Test
    public void draggingOverHiddenWordsFindsThem() {
        Play play = Play.start();
        int[] success = {0}, fail = {0};
        play.game.resources.successSound = () -> ++success[0];
        play.game.resources.failSound = () -> ++fail[0];
        GameScreen game = firstLevel(play);
        GameState state = state(game);
        // The drag ends one cell past HORSE's last letter at (6,3) and still finds it.
        line(play, game, 2, 3, 7, 3);
        assertEquals(Arrays.asList("HORSE"), found(game));
        assertTrue(game.wordList.items.get(3).highlighted && game.wordList.items.get(3).label.equals("HORSE"));
        assertTrue(Play.texts(game).contains("1/4"));
        assertEquals(1, success[0]);
        // Repeating a found word and a drag over no word each play the fail sound, bringing it to
        // 2.
        line(play, game, 2, 3, 6, 3);
        line(play, game, 0, 0, 0, 1);
        assertEquals(Arrays.asList("HORSE"), found(game));
        assertEquals(2, fail[0]);
        line(play, game, 1, 5, 2, 2); // snapped to the column: GOAT
        line(play, game, 3, 4, 0, 6); // DUCK, backwards, snapped to the diagonal
        assertEquals(Arrays.asList("HORSE", "GOAT", "DUCK"), found(game));
        assertTrue(Play.texts(game).contains("3/4"));
        // Three of four words is 75%, past the 60% step but short of 80%, so the star level is 1.
        assertEquals(1, state.progress);
        assertEquals(3, success[0]);
        play.game.soundEnabled = false;
        line(play, game, 0, 0, 0, 1);
        // With sound off, a miss no longer adds a fail sound.
        assertEquals(2, fail[0]);
        // The timer stops a minute after the last touch.
        assertTrue(state.score > 0);
        // Moving the timestamp back a minute puts the last touch 60 seconds ago, so 200 frames
        // leave score unchanged.
        game.session.timestamp -= 60_000;
        float time = state.score;
        play.frames(200);
        assertEquals(time, state.score, 0);
    }

    /** A release finds a word only when both ends lie within a cell of it on its own line. */
    @Test
    public void releaseOffTheWordsLineOrShortOfItsEndFindsNothing() {
        Play play = Play.start();
        GameScreen game = firstLevel(play);
        // Row 4 holds no word, and this HORSE drag stops at column 4, two short of column 6.
        line(play, game, 2, 4, 6, 4);
        line(play, game, 2, 3, 4, 3);
        // SHEEP spans columns 2 to 6; this reversed drag ends at column 3, one cell off, and still
        // finds it.
        line(play, game, 6, 6, 3, 6);
        // A start one cell off is allowed, but an end at column 4 is two short, so HORSE stays
        // unfound.
        line(play, game, 1, 3, 4, 3);
        assertEquals(Arrays.asList("SHEEP"), found(game));
    }

    /** The star level rises when 60%, 80% and all of the words are found. */
    @Test
    public void starLevelRisesAtSixtyEightyAndHundredPercent() {
        Crossword.Word[] words = new Crossword.Word[5];
        for (int i = 0; i < 5; i++) {
            // Five single-cell words on a one-column board, so each word found adds 20%.
            words[i] = new Crossword.Word(0, i, 0, i, "W" + i);
        }
        GameState state = new GameState(null);
        state.board = new Crossword(new char[5][1], words);
        GameSession session = new GameSession(state);
        List<Integer> levels = new ArrayList<>();
        session.listeners.a(new GameSession.Listener() {
            public void onMove(Crossword.Word word) {
            }

            public void onProgressChanged() {
                levels.add(state.progress);
            }
        });
        for (Crossword.Word word : words) {
            // Progress steps at 3, 4 and 5 words, i.e. 60%, 80% and 100%; onProgressChanged fires
            // only on those changes, which gives exactly 1, 2, 3.
            session.applyMove(word);
            session.applyMove(null);
        }
        assertEquals(Arrays.asList(1, 2, 3), levels);
    }

    @Test
    public void hintFindsAWordAndSpendsAHintOrOpensTheStore() {
        Play play = Play.start();
        GameScreen game = firstLevel(play);
        ControlPanel hint = (ControlPanel) Play.find(game.infoBar, "5");
        line(play, game, 2, 3, 6, 3);
        com.badlogic.gdx.math.MathUtils.a_4.setSeed(0); // draws the first word not yet found
        play.tap(hint.hintIcon);
        // Counting distinct answers shows that the hint found a new word rather than repeating
        // HORSE.
        assertEquals(2, new java.util.HashSet<>(found(game)).size());
        assertEquals(Arrays.asList("4"), Play.texts(hint));
        StateStore saved = new StateStore();
        // A fresh StateStore loaded from the game's state also computes 4, so the spent hint is in
        // the saved state, not only on screen.
        StateStore.setState(saved, play.game.stateStore.state);
        assertEquals(4, saved.computeBalance());
        Record.Builder record = play.game.stateStore.hintTracker.playerRecord;
        // Raising min by 4 takes the balance from 4 to 0, so the next tap opens the store and adds
        // no move.
        record.setMin(((Record) record.b_3).min + 4);
        play.tap(hint.hintIcon);
        assertEquals(2, state(game).moves.size);
        assertNotNull(play.shown(StoreScreen.class));
    }

    @Test
    public void pauseResumesGoesOnOnceStarredOrExits() {
        Play play = Play.start();
        GameScreen game = firstLevel(play);
        play.back();
        PauseMenu pause = play.shown(PauseMenu.class);
        assertTrue(Play.texts(pause).contains("Find more words to unlock the next puzzle"));
        // Before any star, Next puzzle is refused and the pause menu stays.
        play.tap(Play.find(pause, "Next puzzle"));
        assertNotNull(play.shown(PauseMenu.class));
        play.tap(Play.find(pause, "Resume"));
        assertNull(play.shown(PauseMenu.class));
        assertSame(game, play.shown(GameScreen.class));
        line(play, game, 2, 3, 6, 3);
        line(play, game, 1, 5, 1, 2);
        // HORSE, GOAT and DUCK make three of four words, star level 1, which unlocks Next puzzle.
        line(play, game, 0, 7, 3, 4);
        play.back();
        play.tap(Play.find(play.shown(PauseMenu.class), "Next puzzle"));
        assertEquals(1, state(play.shown(GameScreen.class)).puzzle.index);
        play.back();
        play.tap(Play.find(play.shown(PauseMenu.class), "Exit to main menu"));
        assertNotNull(play.shown(HomeScreen.class));
        assertNull(ShadowDialog.getLatestDialog());
        play.tap(Play.find(play.shown(HomeScreen.class), "Quick game"));
        play.tap(Play.find(play.shown(OptionsScreen.class), "Easy"));
        game = play.shown(GameScreen.class);
        play.back();
        play.tap(Play.find(play.shown(PauseMenu.class), "New puzzle"));
        // New puzzle on a quick game builds a new game screen holding another quick puzzle.
        assertNotSame(game, play.shown(GameScreen.class));
        assertTrue(state(play.shown(GameScreen.class)).puzzle.isQuick());
    }
}
