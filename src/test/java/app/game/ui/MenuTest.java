/*
 * Checks the category list and level grid reached from home. save writes a puzzle result straight
 * into the state store for a puzzle of the first category. levels swaps in a ParticleEffect that
 * records the filled count each time a button asks for stars, then opens the first category's
 * grid. The tests read texts, taps and those counts to see which levels are unlocked, starred and
 * timed.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.Play;
import app.main.proto.ProtoItem;
import app.puzzle.GameState;
import app.ui.effects.ParticleEffect;
import h.e.d.m_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /** Saves a result for the first category's puzzle, as SolveHandler does. */
    static void save(Play play, int index, int progress, int score) {
        m_2.b b = ProtoItem.newBuilder();
        b.copyOnWrite();
        ProtoItem item = (ProtoItem) b.instance;
        // Progress and score are written straight onto the builder's instance after copyOnWrite,
        // and the item then goes to putIfNewer.
        ProtoItem.setPuzzleId(item, play.game.library.categories.get(0).puzzleSet.getPuzzle(index).id);
        item.bitField0_ |= 0x12;
        item.progress = progress;
        item.score = score;
        play.game.stateStore.putIfNewer(item);
    }

    /** Opens the first category's level grid from home; the star counts its buttons ask for go to stars. */
    static LevelSelectTable levels(Play play, List<Integer> stars) {
        ParticleEffect p = play.game.particles;
        play.game.particles = new ParticleEffect(p.star, p.starDark, p.particleFile) {
            @Override
            public h.d.a.r.a.b createStars(int filled, float size) {
                // The count is recorded before the normal stars are built, so the screen looks as
                // usual and the list follows the order in which buttons ask.
                stars.add(filled);
                return super.createStars(filled, size);
            }
        };
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        play.tap(play.shown(CategoryScreen.class).itemList.children.get(0));
        return (LevelSelectTable) play.shown(LevelSelectScreen.class).children.get(1);
    }

    @Test
    public void chooseGameListsCategoriesWithPlayedCountAndOpensTheirLevels() {
        Play play = Play.start();
        save(play, 0, 1, 40);
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        CategoryScreen categories = play.shown(CategoryScreen.class);
        // One saved Animals result gives Played: 1/3, and Food with none of five gives 0/5; each
        // category name is followed by its count.
        assertEquals(Arrays.asList("Categories", "Animals", "Played: 1/3", "Food", "Played: 0/5"), Play.texts(categories));
        play.tap(categories.itemList.children.get(1));
        assertEquals("Food", Play.texts(play.shown(LevelSelectScreen.class)).get(0));
        // Four levels a row: the fifth starts the next row.
        List<h.d.a.r.a.b> buttons = ((LevelSelectTable) play.shown(LevelSelectScreen.class).children.get(1)).table.children;
        assertEquals(buttons.get(0).j, buttons.get(3).j, 0);
        assertTrue(buttons.get(4).j < buttons.get(3).j);
        // Two backs unwind the level grid and then the category list.
        play.back();
        play.back();
        assertNull(play.shown(CategoryScreen.class));
        assertNotNull(play.shown(HomeScreen.class));
    }

    @Test
    public void levelGridLocksLevelsPastTheLastSolvedAndShowsStarsAndBestTime() {
        Play play = Play.start();
        save(play, 0, 3, 75);
        List<Integer> stars = new ArrayList<>();
        LevelSelectTable table = levels(play, stars);
        List<h.d.a.r.a.b> buttons = table.table.children;
        // With level 1 saved at progress 3, level 1 asks for 3 filled stars and level 2 for 0,
        // while locked level 3 asks for none.
        assertEquals(Arrays.asList(3, 0), stars);
        // The saved score of 75 is shown as 1:15.
        assertEquals(Arrays.asList("1", "1:15", "Farm"), Play.texts(buttons.get(0)));
        assertEquals(Arrays.asList("2", "Forest"), Play.texts(buttons.get(1)));
        // A locked level shows only its name, with no number.
        assertEquals(Arrays.asList("Sea"), Play.texts(buttons.get(2)));
        assertEquals(buttons.get(0).j, buttons.get(2).j, 0);
        play.back();
        assertNotNull(play.shown(CategoryScreen.class));
        play.tap(play.shown(CategoryScreen.class).itemList.children.get(0));
        buttons = ((LevelSelectTable) play.shown(LevelSelectScreen.class).children.get(1)).table.children;
        play.tap(buttons.get(2));
        // Tapping the locked level opens no game, while level 2 opens the puzzle at index 1.
        assertNull(play.shown(GameScreen.class));
        play.tap(buttons.get(1));
        assertEquals(1, ((GameState) play.shown(GameScreen.class).session.state).puzzle.index);
    }

    /** Unlocking goes by the highest solved level, and each level shows its own saved stars. */
    @Test
    public void solvingALaterLevelUnlocksEveryLevelUpToIt() {
        Play play = Play.start();
        save(play, 1, 2, 30);
        List<Integer> stars = new ArrayList<>();
        List<h.d.a.r.a.b> buttons = levels(play, stars).table.children;
        // Saving level 2 alone unlocks level 3 and leaves level 1 open; the stars read 0, 2, 0,
        // each button asking for its own saved count.
        assertEquals(Arrays.asList(0, 2, 0), stars);
        // Level 2, saved at progress 2, shows no time, unlike level 1 at progress 3 in the test
        // above.
        assertEquals(Arrays.asList("2", "Forest"), Play.texts(buttons.get(1)));
        assertEquals(Arrays.asList("3", "Sea"), Play.texts(buttons.get(2)));
    }
}
