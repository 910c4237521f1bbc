/*
 * Exercises sign-in from the home screen's Achievements and Leaderboards buttons, where
 * f_2.k.account decides whether an activity result for request 9001 finds a player. Each test
 * starts from a fresh f_2.l and cleared f_2.i.best and f_2.h_4.steps, which later assertions read
 * keyed by player id. started() pops the latest launch for result as action/request code. The
 * tests cover the retry dialog, the cancel counter, logging of player stats, the scores and steps
 * sent after a level is solved, and loading the cloud saved game.
 */
package app.games.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import app.cache.sync.CloudStateStore;
import app.cache.sync.VersionedState;
import app.game.ui.BoardView;
import app.game.ui.CategoryScreen;
import app.game.ui.GameScreen;
import app.game.ui.HomeScreen;
import app.game.ui.LevelSelectScreen;
import app.games.data.GameDataManager;
import app.main.Play;
import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;
import app.puzzle.AchievementIds;
import app.puzzle.Crossword;
import app.puzzle.GameState;

import base.AppInfo;

import h.e.b.c.d.j.e_2;
import h.e.b.c.h.f_2;
import h.e.b.c.h.g_2;
import h.e.b.c.h.t.c_2;
import h.e.b.c.h.t.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The value started() gives for a sign-in launch; its 9001 suffix matches the request code
     * that result() replies with.
     */
    static final String SIGN_IN = "com.google.android.gms.games.SIGN_IN/9001";
    final g_2 ann = new g_2("ann", "Ann");
    Play play;

    @Before
    public void setUp() {
        // These are static, so each test replaces or clears them before Play.start rather than
        // seeing another test's cloud, scores or steps.
        f_2.l = new k_2();
        f_2.i.best.clear();
        f_2.h_4.steps.clear();
        play = Play.start();
    }

    @After
    public void tearDown() {
        // Signing out here keeps a player set by one test from being signed in for the next.
        f_2.k.account = null;
    }

    GamesSignInHelper helper() {
        return (GamesSignInHelper) play.activity.helper;
    }

    void tap(String text) {
        play.tap(Play.find(play.shown(HomeScreen.class), text));
    }

    /** The activity last started for result, as action/request code. */
    String started() {
        ShadowActivity.IntentForResult next = shadowOf(play.activity).getNextStartedActivityForResult();
        // Returns null when nothing was launched, which lets assertNull(started()) show that
        // declining the retry started nothing.
        return next == null ? null : next.intent.getAction() + "/" + next.requestCode;
    }

    void result(int code) {
        play.activity.onActivityResult(9001, code, null);
    }

    void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // 20 ms runs two 16 ms ticks, so work posted by the click is handled before the next
        // assertion.
        play.frames(20);
    }

    @Test
    public void gamesScreensOpenSignedInAndAFailedSignInOffersRetry() {
        tap("Achievements");
        assertEquals(SIGN_IN, started());
        // The sign-in screen comes back while no account is signed in.
        result(Activity.RESULT_OK);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Declining the retry should turn autoLogin off and launch nothing. The getBoolean default
        // is true, so a missing key fails.
        button(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(play.activity.getSharedPreferences("social", 0).getBoolean("autoLogin", true));
        assertNull(started());

        tap("Leaderboards");
        assertEquals(SIGN_IN, started());
        result(Activity.RESULT_OK);
        // The account is set between the result and the retry, so the positive button signs in and
        // goes on to the screen that was asked for.
        f_2.k.account = ann;
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS/9001", started());
        tap("Achievements");
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS/9001", started());
    }

    @Test
    public void signInResultsCountCancelsConnectAndReconnect() {
        ann.stats = new h.e.b.c.h.u.a(0.25f, 1.5f, 3, 0, 12, 0.5f, -1, 0.75f);
        tap("Achievements");
        assertEquals(SIGN_IN, started());
        // A canceled result adds one to KEY_SIGN_IN_CANCELLATIONS and leaves the player signed
        // out.
        result(Activity.RESULT_CANCELED);
        assertEquals(1, play.activity.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0));
        assertFalse(helper().gameHelper.b_3);
        assertFalse(helper().getSignInInformation().isSignedIn);

        tap("Achievements");
        assertEquals(SIGN_IN, started());
        f_2.k.account = ann;
        result(Activity.RESULT_OK);
        assertEquals("gp::ann", helper().getSignInInformation().prefixedUserId);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS/9001", started());
        // Each stat is logged under the Analytics tag as player/stats/name=value, and
        // substring(13) strips that 13-character prefix. Matched in order against the constructor
        // arguments, the fractions show as percentages (0.25 as churn=25), 1.5 shows as
        // session_seconds=90, and the -1 has no line.
        assertEquals(Arrays.asList("churn=25", "session_seconds=90", "last_played_days=3", "purchases=0", "sessions=12",
                "session_percentile=50", "spend_probability=75"), ShadowLog.getLogsForTag("Analytics").stream()
                .filter(log -> log.msg.startsWith("player/stats/")).map(log -> log.msg.substring(13)).collect(Collectors.toList()));

        // The games screen asks for a reconnect, after which another player is signed in.
        f_2.k.account = new g_2("bo", "Bo");
        result(10001);
        assertEquals("Bo", helper().getSignInInformation().userName);
    }

    /** Finds every word of the first level. */
    void solveFirstLevel() {
        play.tap(Play.find(play.shown(HomeScreen.class), "Choose game"));
        play.tap(play.shown(CategoryScreen.class).itemList.children.get(0));
        play.tap(Play.find(play.shown(LevelSelectScreen.class), "1"));
        GameScreen game = play.shown(GameScreen.class);
        play.frames(1100); // a second on the clock, so the total time is sent
        BoardView board = game.gridView.boardView;
        Crossword grid = ((GameState) game.session.state).board;
        // w is board.k per column and h is board.l per row. Rows are measured from board.l
        // downward, so row 0 lies at the largest y.
        float w = board.k / grid.width(), h = board.l / grid.cells.length;
        for (Crossword.Word word : grid.words) {
            // Each drag runs from the centre of a word's first cell to the centre of its last. For
            // example, on a board with w = h = 10 and board.l = 100, a word from (0,2) to (3,2) is
            // dragged from (5, 75) to (35, 75).
            play.drag(board, (word.startX + .5f) * w, board.l - (word.startY + .5f) * h, (word.endX + .5f) * w, board.l - (word.endY + .5f) * h);
        }
    }

    @Test
    public void solvingSendsScoresAndStepsOnlyWhenSignedIn() {
        solveFirstLevel();
        assertTrue(f_2.i.best.isEmpty() && f_2.h_4.steps.isEmpty());
        // Backs out of the finished level, at most five times, until the home screen is on top
        // again.
        for (int i = 0; i < 5 && play.shown(HomeScreen.class) == null; i++) {
            play.back();
        }
        f_2.k.account = ann;
        // ann is set before the tap, so the second solve happens signed in.
        tap("Leaderboards");
        solveFirstLevel();
        ProtoState state = play.game.stateStore.state;
        AchievementIds ids = ((app.game.ui.AssetHolder) play.game.menuStyles).achievementIds;
        // The first level was solved twice, once signed out and once signed in, and the sent
        // totals cover both: 2 solved, state.totalMoves words and state.totalTime times 1000.
        assertEquals(2, state.solvedCount);
        assertEquals(Map.of(ids.totalSolvedId, 2L, ids.totalWordsId, (long) state.totalMoves, ids.totalTimeId, state.totalTime * 1000L),
                f_2.i.best.get("ann"));
        Map<String, Integer> steps = f_2.h_4.steps.get("ann");
        for (int i = 0; i < ids.wordIds.length; i++) {
            // Every word step id gets state.totalMoves, and every solved step id gets 2.
            assertEquals(state.totalMoves, (int) steps.get(ids.wordIds[i]));
            assertEquals(2, (int) steps.get(ids.solvedIds[i]));
        }
    }

    @Test
    public void signedInTheSavedGameLoadsFromTheCloudAndSavedGamePicksReachTheCallback() throws Exception {
        // Another device saved a result to the cloud.
        e_2 other = new e_2();
        other.connect();
        // A separate connected client stands in for another device, and writing through it puts a
        // saved game under savegame in the shared cloud.
        k_2.b opened = (k_2.b) f_2.l.open(other, "savegame", true, -1).await();
        ProtoItem item = new ProtoItem();
        ProtoItem.setPuzzleId(item, "p9");
        item.bitField0_ |= 0x10;
        item.progress = 3;
        ProtoState.ProtoStateBuilder builder = ProtoState.newBuilder();
        builder.setItems(List.of(item));
        ((c_2) opened.getSnapshot().x1()).F1(new VersionedState<>(AppInfo.get().versionCode, builder.i()).toProto().toByteArray());
        f_2.l.commitAndClose(other, opened.getSnapshot(), h.e.b.c.h.t.g_2.Y).await();

        // Before sign-in the store has only local items, so p9 is absent.
        assertFalse(play.activity.stateStore.getItems().containsKey("p9"));
        f_2.k.account = ann;
        tap("Leaderboards");
        ((CloudStateStore<?>) play.activity.stateStore.persistenceHandler).executor.submit(() -> { }).get();
        play.frames(50);
        // p9 shows only after waiting for an empty task on the store's executor and running
        // frames, so that the cloud load and what it posts back have finished.
        assertTrue(play.activity.stateStore.getItems().containsKey("p9"));

        List<Object> got = new ArrayList<>();
        ((AsyncResultHandler) helper().resultHandler).loadCallback = new SignInHelper.LoadCallback() {
            @Override
            public void onFailure() {
                got.add("failure");
            }

            @Override
            public void onLoaded(byte[] data, String title) {
                got.add(title);
                got.add(data);
            }
        };
        // One success naming the savegame snapshot and one cancel. Neither reaches the callback
        // synchronously; they arrive only after frames run.
        play.activity.onActivityResult(GameDataManager.RC_SAVED_GAMES, Activity.RESULT_OK,
                new Intent().putExtra(GameDataManager.EXTRA_SNAPSHOT, "savegame"));
        play.activity.onActivityResult(GameDataManager.RC_SAVED_GAMES, Activity.RESULT_CANCELED, null);
        assertTrue(got.isEmpty());
        play.frames(50);
        byte[] cloud = ((c_2) ((k_2.b) f_2.l.open(other, "savegame", true, -1).await()).getSnapshot().x1()).E1();
        // got holds the title, the data, then the failure, so the success was delivered first, and
        // its bytes equal what the cloud now holds for savegame.
        assertEquals(Arrays.asList("savegame", "failure"), Arrays.asList(got.get(0), got.get(2)));
        assertArrayEquals(cloud, (byte[]) got.get(1));
    }
}
