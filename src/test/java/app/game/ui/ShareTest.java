/*
 * Drives the result screen's Share button through Play and checks the intent it starts: either a
 * ShareActivity launch that wraps an ACTION_SEND intent, or, for the native experiment, the system
 * chooser, whose result sender broadcasts to ShareExperiment.ShareReceiver. The share helper
 * stores the share_experiment preference before each tap, so one test can share twice under
 * different experiments.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.preference.PreferenceManager;

import app.main.Play;
import chooser.ShareActivity;
import chooser.ShareExperiment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /** Shows the result screen of the first category, sets the experiment, taps Share and returns the started intent. */
    private static Intent share(Play play, String experiment) {
        // commit() writes synchronously, so the value is in place before Share is tapped. On
        // Android a null value removes the key, which is how the first test gets the case with no
        // experiment.
        PreferenceManager.getDefaultSharedPreferences(play.activity).edit().putString("share_experiment", experiment).commit();
        app.util.Helpers.showScreen(play.game, ResultScreen.forLevel(play.game, play.game.library.categories.get(0)), true);
        // 500 ms runs as 32 ticks of 16 ms, 512 ms in all, before the tap.
        play.frames(500);
        play.tap(Play.find(play.shown(ResultScreen.class), "Share"));
        // Robolectric's getNextStartedActivity removes the intent it returns, so a second share in
        // the same test reads the new launch and not the earlier one.
        return shadowOf(play.activity).getNextStartedActivity();
    }

    @Test
    public void shareStartsShareActivityWithTheSendIntentAndStoreUrl() {
        Play play = Play.start();
        Intent started = share(play, null);
        assertEquals(new ComponentName(play.activity, ShareActivity.class), started.getComponent());
        assertEquals("https://play.google.com/store/apps/details?id=com.apptornado.word", started.getStringExtra("replacement_url"));
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Word Search", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I finished "));
        // With no experiment set the extra is absent, not false; the "scm" run below shows it set
        // to true.
        assertFalse(started.hasExtra("share_experiment_enabled"));
        assertTrue(share(play, "scm").getBooleanExtra("share_experiment_enabled", false));
    }

    @Test
    public void nativeExperimentOpensTheSystemChooserThatReportsToShareReceiver() throws IntentSender.SendIntentException {
        Play play = Play.start();
        Intent chooser = share(play, "native");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        IntentSender sender = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        assertNotNull(sender);
        // Firing the sender as the chooser would after a pick should produce a broadcast aimed at
        // the receiver component.
        sender.sendIntent(play.activity, 0, null, null, null);
        Intent broadcast = shadowOf(play.activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(new ComponentName(play.activity, ShareExperiment.ShareReceiver.class), broadcast.getComponent());
    }
}
