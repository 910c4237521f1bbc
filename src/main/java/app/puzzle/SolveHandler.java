package app.puzzle;

import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;
import app.main.state.StateStore;
import app.game.menu.MainMenuScreen;
import app.game.ui.AssetHolder;
import app.game.ui.ResultScreen;
import app.games.signin.SignInHelper;
import h.e.d.m_2;
import app.util.Helpers;
import ext.events.EventLogger;
import ext.events.EventSettings;
import ext.events.NullEventLogger;
import app.analytics.Analytics;

/**
 * Saves the player's progress whenever the progress level changes. On a full solve it also updates
 * the profile counters and shows the result screen. Every call then syncs achievements and
 * leaderboards.
 */
public class SolveHandler implements GameSession.Listener
{
    public final PuzzleNavigator navigator;
    public final GameSession session;

    public SolveHandler(final PuzzleNavigator navigator, final GameSession session) {
        this.navigator = navigator;
        this.session = session;
    }

    @Override
    public void onProgressChanged() {
        final PuzzleLibrary.PuzzleEntry puzzle = this.session.state.puzzle;
        // Quick puzzles are recorded only once solved; puzzles from a set are recorded at every
        // level change.
        if (!puzzle.isQuick() || this.session.isSolved()) {
            final GameState state = this.session.state;
            final float points = state.score;
            final int moves = state.moves.size;
            final int progress = state.progress;
            // Every field is written after copyOnWrite on the same builder, so all of them end up
            // in the one item built below. Each bit marks its field as present, which hasScore and
            // hasProgress read.
            final m_2.b b = ProtoItem.newBuilder();
            b.copyOnWrite();
            final ProtoItem scoreItem = (ProtoItem) b.instance;
            scoreItem.bitField0_ |= 2;
            scoreItem.score = (int) points;
            final long timestamp = System.currentTimeMillis();
            b.copyOnWrite();
            final ProtoItem timeItem = (ProtoItem) b.instance;
            timeItem.bitField0_ |= 4;
            timeItem.timestamp = timestamp;
            b.copyOnWrite();
            final ProtoItem movesItem = (ProtoItem) b.instance;
            movesItem.bitField0_ |= 8;
            movesItem.moves = moves;
            b.copyOnWrite();
            final ProtoItem progressItem = (ProtoItem) b.instance;
            progressItem.bitField0_ |= 0x10;
            progressItem.progress = progress;
            // Quick puzzles get no puzzle id, so hasPuzzleId() is false below and their result is
            // not stored per puzzle.
            if (!puzzle.isQuick()) {
                final String puzzleId = puzzle.getId();
                b.copyOnWrite();
                ProtoItem.setPuzzleId((ProtoItem) b.instance, puzzleId);
            }
            if (this.session.isSolved()) {
                final PuzzleNavigator nav = this.navigator.game.navigator;
                final ProtoItem result = (ProtoItem) b.build();
                final MainMenuScreen current = nav.game;
                current.playSound(current.resources.levelCompleteSound);
                final String finishedId = puzzle.getId();
                final int finishScore = result.score;
                Analytics.logEvent("puzzle", "finish", finishedId, finishScore);
                final int solvedScore = result.score;
                (EventSettings.current.isEnabled() ? EventLogger.get() : new NullEventLogger()).logValue("puzzle_solved", solvedScore);
                final StateStore scoreStore = nav.game.stateStore;
                final int gained = result.score;
                // This is a read-modify-write of the shared state, done under the store's lock.
                // The score is added to the totalTime field.
                synchronized (scoreStore) {
                    final m_2.b stateBuilder = scoreStore.stateBuilder;
                    final int totalTime = ((ProtoState) scoreStore.stateBuilder.instance).totalTime + gained;
                    stateBuilder.copyOnWrite();
                    final ProtoState updated = (ProtoState) stateBuilder.instance;
                    updated.bitField0_ |= 8;
                    updated.totalTime = totalTime;
                    scoreStore.touchTimestamp();
                }
                final StateStore solvedStore = nav.game.stateStore;
                synchronized (solvedStore) {
                    final m_2.b stateBuilder = solvedStore.stateBuilder;
                    // This count rises on every solve, including replays and quick puzzles.
                    final int solvedCount = ((ProtoState) solvedStore.stateBuilder.instance).solvedCount + 1;
                    stateBuilder.copyOnWrite();
                    final ProtoState updated = (ProtoState) stateBuilder.instance;
                    updated.bitField0_ |= 2;
                    updated.solvedCount = solvedCount;
                    solvedStore.touchTimestamp();
                }
                if (result.hasPuzzleId()) {
                    nav.game.stateStore.putIfNewer(result);
                }
                // Flush after both counter updates and the per-puzzle save, before leaving the
                // game screen.
                nav.game.stateStore.persist();
                final boolean last = puzzle.isLast();
                final MainMenuScreen target = nav.game;
                ResultScreen screen;
                // Finishing a set's last puzzle shows the summary for the whole set. That summary
                // is looked up by set id in categoriesById.
                if (last) {
                    final PuzzleLibrary library = target.library;
                    final String setId = puzzle.puzzleSet.id;
                    screen = ResultScreen.forLevel(target, library.categoriesById.get(setId));
                }
                else {
                    screen = ResultScreen.forPuzzle(target, result, puzzle);
                }
                Helpers.showScreen(target, screen, true);
            }
            else {
                this.navigator.game.stateStore.putIfNewer((ProtoItem)b.build());
            }
        }
        // This runs on every progress change, including ones that saved nothing.
        final MainMenuScreen game = this.navigator.game;
        final SignInHelper signIn = game.signInHelper;
        final ProtoState state2 = game.stateStore.state;
        final AchievementIds data = ((AssetHolder) game.menuStyles).achievementIds;
        if (signIn.getSignInInformation().isSignedIn) {
            final int moves2 = state2.totalMoves;
            int completed = 0;
            // Word-group ids are passed totalMoves and solved-group ids solvedCount, each along
            // with its matching amounts entry.
            for (int id = 0; id < data.wordIds.length; ++id) {
                signIn.setAchievementSteps(data.wordIds[id], moves2, data.wordAmounts[id]);
            }
            final int solved = state2.solvedCount;
            for (int id = 0; id < data.solvedIds.length; ++id) {
                signIn.setAchievementSteps(data.solvedIds[id], solved, data.solvedAmounts[id]);
            }
            int totalPerfect = 0;
            for (final PuzzleLibrary.Category category : game.library.categories) {
                final int pc = category.getPuzzleCount();
                // An empty category also matches here, since 0 == 0, and it counts as perfect
                // below.
                if (category.getLastSolvedIndex() == pc) {
                    completed = 1;
                }
                int perfectCount = 0;
                for (int j = 0; j < category.getPuzzleCount(); ++j) {
                    // A star count of 3 is the top progress level, meaning every word was found.
                    if (category.getStars(j) == 3) {
                        ++perfectCount;
                    }
                }
                if (perfectCount == pc) {
                    ++totalPerfect;
                }
            }
            if (completed != 0) {
                signIn.unlockAchievement(data.completedId);
            }
            if (totalPerfect > 0) {
                signIn.unlockAchievement(data.perfectPuzzlesId);
            }
            for (int i = 0; i < data.perfectIds.length; ++i) {
                signIn.setAchievementSteps(data.perfectIds[i], totalPerfect, data.perfectAmounts[i]);
            }
            signIn.submitScore(data.totalSolvedId, solved);
            signIn.submitScore(data.totalWordsId, moves2);
            // The 1000L makes the multiplication long, so a large totalTime cannot overflow int.
            signIn.submitScore(data.totalTimeId, state2.totalTime * 1000L);
        }
    }

    @Override
    public void onMove(final Crossword.Word word) {
        // A null word leaves totalMoves unchanged; bit 1 marks totalMoves as set.
        if (word != null) {
            final StateStore platform = this.navigator.game.stateStore;
            synchronized (platform) {
                final m_2.b stateBuilder = platform.stateBuilder;
                final int totalMoves = ((ProtoState) platform.stateBuilder.instance).totalMoves + 1;
                stateBuilder.copyOnWrite();
                final ProtoState updated = (ProtoState) stateBuilder.instance;
                updated.bitField0_ |= 1;
                updated.totalMoves = totalMoves;
                platform.touchTimestamp();
            }
        }
    }
}
