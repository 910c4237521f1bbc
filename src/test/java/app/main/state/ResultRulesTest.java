/*
 * Checks how StateStore.putIfNewer picks the best result per puzzle by offering results for one id
 * in turn. Also checks the minutes:seconds text from Helpers.formatTime.
 */
package app.main.state;

import static org.junit.Assert.assertEquals;

import app.main.proto.ProtoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {

    /** Offers a result for one puzzle and returns the score of the one kept. */
    static int put(StateStore store, int progress, int moves, int score) {
        ProtoItem item = new ProtoItem();
        ProtoItem.setPuzzleId(item, "easy/animals/1");
        item.progress = progress;
        item.moves = moves;
        item.score = score;
        store.putIfNewer(item);
        return store.getItems().get("easy/animals/1").score;
    }

    /** The best result: more progress or more words win, equal words the faster time, or any time over none. */
    @Test
    public void putIfNewerKeepsTheBestResult() {
        StateStore store = new StateStore();
        // Traced: 0 is kept first; 90 beats no time; 120 is slower at equal progress and moves, so
        // 90 stays; 60 is faster; progress 2 beats 1 whatever the time; 5 moves beat 4 though
        // slower; progress 3 wins; 30 with less progress loses; 150 is faster at equal values.
        assertEquals(0, put(store, 1, 4, 0));
        assertEquals(90, put(store, 1, 4, 90));
        assertEquals(90, put(store, 1, 4, 120));
        assertEquals(60, put(store, 1, 4, 60));
        assertEquals(80, put(store, 2, 4, 80));
        assertEquals(90, put(store, 2, 5, 90));
        assertEquals(200, put(store, 3, 6, 200));
        assertEquals(200, put(store, 2, 5, 30));
        assertEquals(150, put(store, 3, 6, 150));
    }

    @Test
    public void timeShowsMinutesAndTwoDigitSeconds() {
        assertEquals("0:05", app.util.Helpers.formatTime(5));
        assertEquals("1:15", app.util.Helpers.formatTime(75));
        // Minutes are not rolled into hours, so 3600 seconds give 60:00.
        assertEquals("60:00", app.util.Helpers.formatTime(3600));
    }
}
