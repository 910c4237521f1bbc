/*
 * Records results as a session progresses. On a progress change it packs score, time, move count,
 * level and, for set puzzles, the puzzle id into a ProtoItem. When the puzzle is solved it also
 * adds to the stored totals, saves and opens the result screen; otherwise it saves the partial
 * item. Each call then, for a signed-in player, pushes step counts, unlocks and leaderboard scores
 * drawn from the stored state and every category's stars. onMove raises the stored word total.
 */
package app.puzzle;

import app.main.proto.ProtoItem;
import app.main.proto.ProtoState;
import app.main.state.StateStore;
import app.game.menu.MainMenuScreen;
import app.game.ui.AssetHolder;
import app.game.ui.ResultScreen;
import app.games.signin.SignInHelper;
import app.util.Helpers;
import ext.events.EventLogger;
import ext.events.EventSettings;
import ext.events.NullEventLogger;
import app.analytics.Analytics;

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
        // Set puzzles record every level change; quick puzzles only once solved, and then only to
        // update the totals.
        if (!puzzle.isQuick() || this.session.isSolved()) {
            final GameState state = this.session.state;
            final float seconds = state.score;
            final int moves = state.moves.size;
            final int progress = state.progress;
            final ProtoItem.Builder b = ProtoItem.newBuilder();
            // Each field is written as copyOnWrite, then the value and its presence bit on the
            // builder's instance: bit 2 for score, 4 for timestamp, 8 for moves and 0x10 for
            // progress.
            b.copyOnWrite();
            final ProtoItem scoreItem = b.instance;
            scoreItem.bitField0_ |= 2;
            // The float score is truncated, so 42.9 is stored as 42.
            scoreItem.score = (int) seconds;
            final long timestamp = System.currentTimeMillis();
            b.copyOnWrite();
            final ProtoItem timeItem = b.instance;
            timeItem.bitField0_ |= 4;
            timeItem.timestamp = timestamp;
            b.copyOnWrite();
            final ProtoItem movesItem = b.instance;
            movesItem.bitField0_ |= 8;
            movesItem.moves = moves;
            b.copyOnWrite();
            final ProtoItem progressItem = b.instance;
            progressItem.bitField0_ |= 0x10;
            progressItem.progress = progress;
            // Quick items get no id, so the hasPuzzleId check below keeps them out of the
            // per-puzzle store.
            if (!puzzle.isQuick()) {
                b.copyOnWrite();
                ProtoItem.setPuzzleId(b.instance, puzzle.getId());
            }
            if (this.session.isSolved()) {
                final PuzzleNavigator nav = this.navigator.game.navigator;
                // Built once; its score feeds analytics, the event log and totalTime.
                final ProtoItem result = b.build();
                final MainMenuScreen current = nav.game;
                current.playSound(current.resources.levelCompleteSound);
                Analytics.logEvent("puzzle", "finish", puzzle.getId(), result.score);
                (EventSettings.current.isEnabled() ? EventLogger.get() : new NullEventLogger()).logValue("puzzle_solved", result.score);
                final StateStore scoreStore = nav.game.stateStore;
                final int gained = result.score;
                // Both totals update the same store, each read-add-write under its lock, so it
                // cannot interleave with other store updates such as onMove's.
                synchronized (scoreStore) {
                    final ProtoState.ProtoStateBuilder stateBuilder = scoreStore.stateBuilder;
                    // The solve's score is added into totalTime, so 300 stored plus 42 gives 342.
                    final int totalTime = scoreStore.stateBuilder.instance.totalTime + gained;
                    stateBuilder.copyOnWrite();
                    final ProtoState updated = stateBuilder.instance;
                    updated.bitField0_ |= 8;
                    updated.totalTime = totalTime;
                    scoreStore.touchTimestamp();
                }
                final StateStore solvedStore = nav.game.stateStore;
                synchronized (solvedStore) {
                    final ProtoState.ProtoStateBuilder stateBuilder = solvedStore.stateBuilder;
                    final int solvedCount = solvedStore.stateBuilder.instance.solvedCount + 1;
                    stateBuilder.copyOnWrite();
                    final ProtoState updated = stateBuilder.instance;
                    updated.bitField0_ |= 2;
                    updated.solvedCount = solvedCount;
                    solvedStore.touchTimestamp();
                }
                if (result.hasPuzzleId()) {
                    nav.game.stateStore.putIfNewer(result);
                }
                // Persisted once, after the item and both totals are in place.
                nav.game.stateStore.persist();
                final MainMenuScreen target = nav.game;
                ResultScreen screen;
                // Finishing a set's last puzzle shows the summary for the whole set. That summary
                // is looked up by set id in categoriesById.
                if (puzzle.isLast()) {
                    screen = ResultScreen.forLevel(target, target.library.categoriesById.get(puzzle.puzzleSet.id));
                }
                else {
                    screen = ResultScreen.forPuzzle(target, result, puzzle);
                }
                Helpers.showScreen(target, screen, true);
            }
            else {
                this.navigator.game.stateStore.putIfNewer(b.build());
            }
        }
        // Reached on every call, even when nothing was saved above, such as a quick puzzle
        // changing level before it is solved.
        final MainMenuScreen game = this.navigator.game;
        final SignInHelper signIn = game.signInHelper;
        final ProtoState state = game.stateStore.state;
        final AchievementIds achievementIds = ((AssetHolder) game.menuStyles).achievementIds;
        if (signIn.getSignInInformation().isSignedIn) {
            final int totalMoves = state.totalMoves;
            int completed = 0;
            // Word-group ids are passed totalMoves and solved-group ids solvedCount, each along
            // with its matching amounts entry.
            for (int i = 0; i < achievementIds.wordIds.length; ++i) {
                signIn.setAchievementSteps(achievementIds.wordIds[i], totalMoves, achievementIds.wordAmounts[i]);
            }
            final int solved = state.solvedCount;
            for (int i = 0; i < achievementIds.solvedIds.length; ++i) {
                signIn.setAchievementSteps(achievementIds.solvedIds[i], solved, achievementIds.solvedAmounts[i]);
            }
            int totalPerfect = 0;
            for (final PuzzleLibrary.Category category : game.library.categories) {
                final int puzzleCount = category.getPuzzleCount();
                // An empty category gives 0 == 0 here and below, so it counts as both completed
                // and perfect.
                if (category.getLastSolvedIndex() == puzzleCount) {
                    completed = 1;
                }
                int perfectCount = 0;
                for (int j = 0; j < category.getPuzzleCount(); ++j) {
                    // A star count of 3 is the top progress level, meaning every word was found.
                    if (category.getStars(j) == 3) {
                        ++perfectCount;
                    }
                }
                // A category adds to totalPerfect only when every one of its puzzles has 3 stars.
                if (perfectCount == puzzleCount) {
                    ++totalPerfect;
                }
            }
            // completedId unlocks once any category is fully solved, and perfectPuzzlesId once any
            // category has all 3 stars.
            if (completed != 0) {
                signIn.unlockAchievement(achievementIds.completedId);
            }
            if (totalPerfect > 0) {
                signIn.unlockAchievement(achievementIds.perfectPuzzlesId);
            }
            for (int i = 0; i < achievementIds.perfectIds.length; ++i) {
                signIn.setAchievementSteps(achievementIds.perfectIds[i], totalPerfect, achievementIds.perfectAmounts[i]);
            }
            signIn.submitScore(achievementIds.totalSolvedId, solved);
            signIn.submitScore(achievementIds.totalWordsId, totalMoves);
            // Multiplied as a long, so a totalTime of 90 is submitted as 90000 without int
            // overflow.
            signIn.submitScore(achievementIds.totalTimeId, state.totalTime * 1000L);
        }
    }

    @Override
    public void onMove(final Crossword.Word word) {
        // Null words passed on by applyMove are ignored, and nothing is persisted here.
        if (word != null) {
            final StateStore platform = this.navigator.game.stateStore;
            synchronized (platform) {
                // The same lock-guarded read-increment-write as the solve totals, setting presence
                // bit 1.
                final ProtoState.ProtoStateBuilder stateBuilder = platform.stateBuilder;
                final int totalMoves = platform.stateBuilder.instance.totalMoves + 1;
                stateBuilder.copyOnWrite();
                final ProtoState updated = stateBuilder.instance;
                updated.bitField0_ |= 1;
                updated.totalMoves = totalMoves;
                platform.touchTimestamp();
            }
        }
    }
}
