/*
 * Shows a result summary: a pulsing title that sprays particles, time and word counts that rise
 * from zero, an optional row of three stars, and Share and Next buttons. Two static factories fill
 * a ResultData and pass it to the constructor. The constructor builds all content into leftColumn
 * and rightColumn, then calls layoutColumns to place the two columns in this table. layoutColumns
 * stores whether k exceeds l, and the L override rebuilds the layout only when that result
 * changes. Next and back both request the in-app prompt before they navigate.
 */
package app.game.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import chooser.ShareActivity;
import chooser.ShareExperiment;

import h.d.a.r.a.k.c0;

import java.util.Random;

import app.main.proto.ProtoItem;
import app.game.menu.MainMenuScreen;
import app.purchase.ui.PromptActions;
import app.puzzle.PuzzleLibrary.Category;
import app.puzzle.PuzzleLibrary.PuzzleEntry;
import app.main.res.AppIds;
import app.ui.UiUtils;
import app.ui.effects.ParticleActor;

public class ResultScreen extends h.d.a.r.a.k.w {
    public MainMenuScreen game;
    public ParticleActor particles;
    public h.d.a.r.a.k.w leftColumn;
    public h.d.a.r.a.k.w rightColumn;
    /**
     * Holds the k > l result from the last layout. It is false only until the constructor's
     * closing layoutColumns call.
     */
    public boolean landscape;

    public ResultScreen(final MainMenuScreen game, final ResultData data) {
        this.landscape = false;
        this.game = game;
        this.leftColumn = new h.d.a.r.a.k.w();
        this.rightColumn = new h.d.a.r.a.k.w();
        final h.d.a.n.a black = new h.d.a.n.a(572662527);
        final h.d.a.r.a.k.x.a buttonStyle = ((AssetHolder) game.menuStyles).menuStyle;
        // particles is added before anything else. layoutColumns adds it back after S() on every
        // rebuild.
        this.N(this.particles = new ParticleActor(game.particleSystem));
        this.f = h.d.a.r.a.i_2.enabled;
        this.l0(30.0f);
        final h.d.a.r.a.k.k_2.a titleStyle = new h.d.a.r.a.k.k_2.a(game.resources.font40, black);
        final h.d.a.r.a.k.k_2 congrats = new h.d.a.r.a.k.k_2(game.getText(AppIds.congratulations), titleStyle);
        // These are the same writes PulseAction.f makes on each step, applied here so the label
        // starts at 1.5 before any action runs.
        congrats.F = true;
        congrats.D = 1.5f;
        congrats.E = 1.5f;
        congrats.d();
        // The two pulses use mirrored j/k pairs, (1.2, 1.5) and (1.5, 1.2), so the second reverses
        // the first. reset() is called on each instance before its fields are set.
        final PulseAction p = h.d.a.e_2.j(PulseAction.class);
        p.reset();
        p.d_4 = 0.5f;
        p.j = 1.2f;
        p.k = 1.5f;
        final PulseAction p2 = h.d.a.e_2.j(PulseAction.class);
        p2.reset();
        p2.d_4 = 0.5f;
        p2.j = 1.5f;
        p2.k = 1.2f;
        congrats.k(h.d.a.e_2.Q(1.5f, h.d.a.e_2.X(h.d.a.e_2.L0(p, p2))));
        final Random random = new Random();
        congrats.k(h.d.a.e_2.Q(1.5f, h.d.a.e_2.X(h.d.a.e_2.L0(h.d.a.e_2.P(0.4f), h.d.a.e_2.I0(new Runnable() {
            // Spawns a particle effect at a random point over the title
            @Override
            public void run() {
                // Example: with a position of (100, 200), k = 300, l = 60 and random values 0.5
                // and 0.25, the particle spawns at (250, 215).
                final h.d.a.p.k_2 position = new h.d.a.p.k_2(h.d.a.p.k_2.c);
                congrats.x(position);
                final float originX = position.a_4;
                final float randomX = random.nextFloat();
                float size = congrats.k;
                final float x = randomX * size + originX;
                final float originY = position.b;
                final float randomY = random.nextFloat();
                size = congrats.l;
                particles.spawn(x, originY + randomY * size, "shared/particle.p");
            }
        })))));
        congrats.Q(1);
        final h.d.a.r.a.k.d_2 congratsCell = this.leftColumn.c0(congrats);
        congratsCell.o = h.d.a.r.a.k.d_2.L;
        congratsCell.r = h.d.a.r.a.k.d_2.N;
        congratsCell.f(180.0f);
        this.leftColumn.n0();
        // Only forLevel sets finishedText. forPuzzle leaves the null default, so single puzzles
        // skip this row and its spacer.
        if (data.finishedText != null) {
            this.leftColumn.b0().i(10.0f);
            this.leftColumn.n0();
            this.leftColumn.c0(new h.d.a.r.a.k.k_2(data.finishedText, titleStyle));
            this.leftColumn.n0();
        }
        final h.d.a.r.a.k.d_2 titleSpacer = this.leftColumn.b0();
        titleSpacer.i(10.0f);
        titleSpacer.s = h.d.a.r.a.k.d_2.N;
        this.leftColumn.n0();
        final h.d.a.r.a.k.k_2.a labelStyle = new h.d.a.r.a.k.k_2.a(game.resources.font32, black);
        this.leftColumn.c0(new h.d.a.r.a.k.k_2(game.getText(AppIds.time), labelStyle));
        this.leftColumn.n0();
        final h.d.a.r.a.k.k_2 timeLabel = new h.d.a.r.a.k.k_2("", titleStyle);
        timeLabel.q.f(black);
        this.leftColumn.c0(timeLabel);
        this.leftColumn.n0();
        final h.d.a.r.a.k.d_2 timeSpacer = this.leftColumn.b0();
        timeSpacer.i(10.0f);
        timeSpacer.q(30.0f);
        this.leftColumn.n0();
        // Counts the shown value up from zero
        final h.d.a.r.a.j.r action = new h.d.a.r.a.j.f_2(0, data.score) {
            @Override
            public void f(final float delta) {
                super.f(delta);
                // The value is read after super.f(delta), so the text reflects whatever that call
                // left in l on this step.
                timeLabel.S(app.util.Helpers.formatTime(l));
            }
        };
        action.d_4 = 1.5f;
        timeLabel.k(action);
        this.leftColumn.c0(new h.d.a.r.a.k.k_2(game.getText(AppIds.words), labelStyle));
        this.leftColumn.n0();
        final h.d.a.r.a.k.k_2 wordsLabel = new h.d.a.r.a.k.k_2("", titleStyle);
        wordsLabel.q.f(black);
        this.leftColumn.c0(wordsLabel);
        this.leftColumn.n0();
        final h.d.a.r.a.k.d_2 wordsSpacer = this.leftColumn.b0();
        wordsSpacer.i(10.0f);
        wordsSpacer.q(30.0f);
        wordsSpacer.s = h.d.a.r.a.k.d_2.N;
        this.leftColumn.n0();
        final h.d.a.r.a.j.r action2 = new h.d.a.r.a.j.f_2(0, data.moves) {
            @Override
            public void f(final float delta) {
                super.f(delta);
                // The words count is shown as a plain integer. moves defaults to 0 in ResultData.
                wordsLabel.S(Integer.toString(l));
            }
        };
        action2.d_4 = 1.5f;
        wordsLabel.k(action2);
        // stars is -1 unless forPuzzle copies item.progress, so only single-puzzle results can
        // show this row.
        if (data.stars >= 0) {
            final h.d.a.r.a.e_2 starGroup = new h.d.a.r.a.k.g_2();
            int next;
            // i runs 0, 1, 2. With stars = 2, slots 0 and 1 get a bright star added after the dark
            // one and animated with their index, while slot 2 holds only the dark image.
            for (int i = 0; i < 3; i = next) {
                final h.d.a.r.a.e_2 starSlot = new h.d.a.r.a.k.v();
                starSlot.N(new h.d.a.r.a.k.h_2(game.resources.starDark));
                final int j = i + 1;
                if (data.stars >= j) {
                    final h.d.a.r.a.k.h_2 star = new h.d.a.r.a.k.h_2(game.resources.star);
                    game.particles.animateStar(i, star, particles, 1.5f, null);
                    starSlot.N(star);
                }
                starGroup.N(starSlot);
                next = j;
            }
            leftColumn.c0(starGroup);
            this.leftColumn.n0();
        }
        final h.d.a.r.a.k.d_2 bottomSpacer = this.leftColumn.b0();
        bottomSpacer.i(10.0f);
        bottomSpacer.q(40.0f);
        this.leftColumn.n0();
        final h.d.a.r.a.b shareButton = new h.d.a.r.a.k.x(game.getText(AppIds.share), buttonStyle);
        shareButton.l(new h.d.a.r.a.l.d_2() {
            @Override
            public void b(final h.d.a.r.a.l.d_2.a event, final h.d.a.r.a.b actor) {
                // The listener must be a PromptActions, and its shareInfo must be an AssetHolder,
                // or the tap throws ClassCastException.
                final PromptActions actions = (PromptActions) game.listener;
                final Activity activity = actions.activity;
                final String url = ((AssetHolder) actions.shareInfo).shareUrl;
                final String appName = activity.getPackageManager().getApplicationLabel(activity.getApplicationInfo()).toString();
                // A plain-text send whose subject is the app's label, wrapped so ShareActivity
                // receives it along with the share url.
                final Intent send = new Intent("android.intent.action.SEND");
                send.putExtra("android.intent.extra.TEXT", data.shareText);
                send.setType("text/plain");
                send.putExtra("android.intent.extra.SUBJECT", appName);
                final Intent shareIntent = new Intent(activity, ShareActivity.class);
                shareIntent.putExtra("android.intent.extra.INTENT", send);
                shareIntent.putExtra("replacement_url", url);
                // The share flow variant comes from a stored experiment setting
                final String experiment;
                // Below API 22 the setting is never read. experiment is then null, which matches
                // neither "native" nor "scm", so control goes to the plain startActivity.
                if (Build.VERSION.SDK_INT < 22) {
                    experiment = null;
                } else {
                    experiment = PreferenceManager.getDefaultSharedPreferences(activity).getString("share_experiment", null);
                }
                if (TextUtils.equals(experiment, "native")) {
                    app.analytics.Analytics.logEvent("share_experiment", "share_start_native", "", 1L);
                    // The native branch pulls the inner SEND back out and opens the system chooser
                    // directly, skipping ShareActivity. The PendingIntent broadcast to
                    // ShareReceiver is passed as the chooser's IntentSender.
                    final Intent target = shareIntent.getParcelableExtra("android.intent.extra.INTENT");
                    final Intent receiver = new Intent(activity, ShareExperiment.ShareReceiver.class);
                    receiver.putExtra("extra_data", shareIntent.getBundleExtra("extra_data"));
                    activity.startActivity(Intent.createChooser(target, null,
                            PendingIntent.getBroadcast(activity, 0, receiver, 0).getIntentSender()));
                } else {
                    // The scm branch still starts ShareActivity, only flagged with
                    // share_experiment_enabled. Any other stored value starts it with no log and
                    // no flag.
                    if (TextUtils.equals(experiment, "scm")) {
                        app.analytics.Analytics.logEvent("share_experiment", "share_start_scm", "", 1L);
                        shareIntent.putExtra("share_experiment_enabled", true);
                    }
                    activity.startActivity(shareIntent);
                }
            }
        });
        final h.d.a.r.a.k.d_2 shareCell = this.rightColumn.c0(shareButton);
        shareCell.r = shareCell.s = h.d.a.r.a.k.d_2.N;
        shareCell.o = h.d.a.r.a.k.d_2.L;
        this.rightColumn.n0();
        final h.d.a.r.a.b nextButton = new h.d.a.r.a.k.x(data.nextText, buttonStyle);
        nextButton.l(new h.d.a.r.a.l.d_2() {
            @Override
            public void b(final h.d.a.r.a.l.d_2.a event, final h.d.a.r.a.b actor) {
                ((PromptActions) game.listener).showInAppPromptOnUi();
                data.nextAction.run();
            }
        });
        final h.d.a.r.a.k.d_2 nextCell = this.rightColumn.c0(nextButton);
        nextCell.r = nextCell.s = h.d.a.r.a.k.d_2.N;
        nextCell.o = h.d.a.r.a.k.d_2.L;
        this.rightColumn.n0();
        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                ((PromptActions) game.listener).showInAppPromptOnUi();
                app.util.Helpers.showScreen(game, new HomeScreen(game), true);
            }
        });
        // This must run after both columns are filled, because layoutColumns only places the
        // finished column tables.
        this.layoutColumns();
    }

    /**
     * Builds the data from category totals. stars keeps its -1 default, so no star row appears,
     * and Next returns to this category's level select.
     */
    public static ResultScreen forLevel(final MainMenuScreen game, final Category category) {
        final ResultData data = new ResultData();
        data.score = category.getTotalScore();
        data.moves = category.getTotalMoves();
        data.finishedText = game.getFormattedText(AppIds.cat_finished, category.puzzleSet.name);
        // The last argument joins the hashtag and the share url with one space.
        data.shareText = game.getFormattedText(AppIds.share_cat_text, category.puzzleSet.name, category.getTotalMoves(), app.util.Helpers.formatTime(category.getTotalScore()), game.hashtag + " " + ((AssetHolder) game.menuStyles).shareUrl);
        data.nextText = game.getText(AppIds.categories);
        data.nextAction = new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.showScreen(game, new LevelSelectScreen(game, category.puzzleSet.id), true);
            }
        };
        return new ResultScreen(game, data);
    }

    /**
     * Fills the data from one solved puzzle; only this path sets stars, and next hands the entry
     * to navigator.finishPuzzle.
     */
    public static ResultScreen forPuzzle(final MainMenuScreen game, final ProtoItem item, final PuzzleEntry entry) {
        final ResultData data = new ResultData();
        // A negative progress value also hides the star row, since the constructor tests stars >=
        // 0.
        data.stars = item.progress;
        data.score = item.score;
        data.moves = item.moves;
        data.shareText = game.getFormattedText(AppIds.share_text, entry.getTitle(), app.util.Helpers.formatTime(item.score), game.hashtag + " " + ((AssetHolder) game.menuStyles).shareUrl);
        data.nextText = game.getText(AppIds.next_puzzle);
        data.nextAction = new Runnable() {
            @Override
            public void run() {
                game.navigator.finishPuzzle(entry);
            }
        };
        return new ResultScreen(game, data);
    }

    @Override
    public void L() {
        Z();
        // landscape keeps the last k > l result, so the table is rebuilt only when that comparison
        // flips, not on every call.
        if (k > l != landscape) {
            this.layoutColumns();
        }
    }

    @Override
    public void p(final h.d.a.n.q.a batch, final float parentAlpha) {
        // The gradient is read from game.menuStyles on every call, not kept in a field, so the
        // AssetHolder cast runs each time.
        UiUtils.drawTinted(this, batch, parentAlpha);
        this.C(0.0f, 0.0f, this.a_4.a_4.b, this.a_4.a_4.c);
        ((AssetHolder) game.menuStyles).gradientBackground.h(batch, i_3, j, k, l);
        super.p(batch, parentAlpha);
    }

    // Wide layouts put the columns side by side, narrow ones stack them
    public final void layoutColumns() {
        // leftColumn and rightColumn are reused rather than rebuilt, so their widgets carry over.
        // Only this table's own children are re-added after S().
        landscape = (k > l);
        this.S();
        this.N(this.particles);
        if (landscape) {
            final h.d.a.r.a.k.d_2 cell = this.c0(this.leftColumn);
            // In this branch no n0() call separates the two columns, while the other branch calls
            // n0() between them. Both cells share a zeroed size object, which the null check
            // guards before it is assigned to a and b.
            cell.c = c0.g_2.b(0.0f);
            final c0.g_2 size = c0.g_2.b(0.0f);
            if (size == null) {
                throw new IllegalArgumentException("size cannot be null.");
            }
            cell.a = size;
            cell.b = size;
            cell.r = 2;
            cell.s = 1;
            cell.d();
            final h.d.a.r.a.k.d_2 cell2 = this.c0(this.rightColumn);
            cell2.c = c0.g_2.b(0.0f);
            final c0.g_2 size2 = c0.g_2.b(0.0f);
            if (size2 == null) {
                throw new IllegalArgumentException("size cannot be null.");
            }
            cell2.a = size2;
            cell2.b = size2;
            cell2.r = 1;
            cell2.s = 1;
            cell2.d();
        }
        else {
            final h.d.a.r.a.k.d_2 cell2 = this.c0(this.leftColumn);
            cell2.c();
            cell2.d();
            this.n0();
            final h.d.a.r.a.k.d_2 cell3 = this.c0(this.rightColumn);
            cell3.c();
            cell3.p = h.d.a.r.a.k.d_2.L;
        }
    }

    /**
     * On each step after super.f, copies l into both D and E of its actor, sets F and calls d().
     * It casts a_4 to k_2, so attaching it to any other actor type throws ClassCastException.
     */
    public static class PulseAction extends h.d.a.r.a.j.e_2
    {
        @Override
        public void f(float delta) {
            super.f(delta);
            ((h.d.a.r.a.k.k_2)this.a_4).F = true;
            ((h.d.a.r.a.k.k_2)this.a_4).D = this.l;
            ((h.d.a.r.a.k.k_2)this.a_4).E = this.l;
            ((h.d.a.r.a.k.k_2)this.a_4).d();
        }
    }

    /**
     * Plain holder filled by forLevel or forPuzzle. The constructor reads stars = -1 as "no star
     * row" and a null finishedText as "no finished line". moves and score default to 0.
     */
    public static class ResultData
    {
        public int stars;
        public int moves;
        public int score;
        public String finishedText;
        public String shareText;
        public String nextText;
        public Runnable nextAction;

        public ResultData()
        {
            this.stars = -1;
            this.finishedText = null;
        }
    }
}
