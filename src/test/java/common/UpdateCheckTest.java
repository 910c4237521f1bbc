/*
 * Exercises the app's update check through MainActivity's lifecycle under Robolectric. Each test
 * resets the static once-per-process flags and drives pause and resume. It then reads back the
 * preferences that the check writes: minver, lastFailedCheck and lastUpdateCheck. finishCheck
 * waits on Services.executor so that a check's outcome is stored before the test inspects it or
 * ends.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.main.MainActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private SharedPreferences prefs;

    /** Each test is a fresh process whose update server does not answer. */
    @Before
    public void freshProcess() {
        // These statics persist across tests in one JVM, so without the reset a flag set in one
        // test would suppress the dialog or the check in the next.
        ListenerHolder.outdatedShown = false;
        UpdateChecker.checkStarted = false;
        UpdateTask.minVersion = null;
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void finishCheck() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Queued after the check, the countdown runs only once the executor reaches it, and the
        // assertion fails if that takes more than 5 seconds.
        Services.executor.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** Pauses and resumes as a new process would; true if that scheduled an update check. */
    private static boolean resumeInNewProcess(ActivityController<?> app) {
        // Clearing the flag first means the return value reports only this resume.
        UpdateChecker.checkStarted = false;
        app.pause().resume();
        return UpdateChecker.checkStarted;
    }

    @Test
    public void storedMinverAboveTheVersionCodeWarnsOncePerProcess() throws InterruptedException {
        // Written before setup, so the first resume already sees it.
        prefs.edit().putString("minver", "2").commit();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This app is outdated. Please update to the latest version.", shadowOf(dialog).getMessage());
        app.pause().resume();
        // The same dialog object is still the latest, so resuming in the same process showed no
        // second warning.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        finishCheck();
    }

    @Test
    public void checkRecordsItsOutcomeAndRunsAtMostDailyNotWithinTenMinutesOfAFailure() throws InterruptedException {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        finishCheck();
        long failed = prefs.getLong("lastFailedCheck", 0);
        assertTrue(failed > 0);
        // Right after a failure, no check is scheduled.
        assertFalse(resumeInNewProcess(app));
        // Moving the failure 11 minutes (660000 ms) back puts it outside the ten-minute window.
        prefs.edit().putLong("lastFailedCheck", failed - 11 * 60000).commit();
        // The next check answers 5, which is then expected to be stored as minver.
        UpdateTask.minVersion = "5";
        assertTrue(resumeInNewProcess(app));
        finishCheck();
        assertEquals("5", prefs.getString("minver", null));
        long checked = prefs.getLong("lastUpdateCheck", 0);
        // A success just recorded blocks another check.
        assertFalse(resumeInNewProcess(app));
        // 86400001 ms is one day plus 1 ms, just past the daily limit.
        prefs.edit().putLong("lastUpdateCheck", checked - 86400001L).commit();
        assertTrue(resumeInNewProcess(app));
        finishCheck();
    }
}
