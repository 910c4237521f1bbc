/*
 * Launches the app and checks the home screen's texts. It then checks that back on the home screen
 * brings up an exit prompt whose positive button finishes the activity.
 */
package app.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.game.ui.HomeScreen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start command: the launcher activity runs until the home screen shows, whose texts are printed. */
    @Test
    public void launcherShowsHomeScreenAfterSplash() {
        Play play = Play.start();
        HomeScreen home = play.shown(HomeScreen.class);
        assertNotNull(home);
        List<String> texts = Play.texts(home);
        // Printing puts the home screen's labels into the test output.
        System.out.println("Home screen: " + texts);
        assertTrue(texts.toString(), texts.contains("Choose game") && texts.contains("Quick game"));
    }

    @Test
    public void backOnHomeAsksToExitAndAcceptingEndsTheActivity() {
        Play play = Play.start();
        play.back();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt is the latest dialog Robolectric recorded. Clicking its positive button and
        // running frames should leave the activity finishing.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        play.frames(50);
        assertTrue(play.activity.isFinishing());
    }
}
