/*
 * Runs vw.AdmobSCM through MediationExample with the BannerLoader stub, whose served field decides
 * what each banner load gets. request waits for the result to come back on the main looper, so
 * each test can check the logged events right afterwards.
 */
package vw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import adnetwork.BannerLoader;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scm.MediationExample;

@RunWith(RobolectricTestRunner.class)
public class AdmobSCMTest {
    final MediationExample mediation;

    public AdmobSCMTest() throws ReflectiveOperationException {
        mediation = new MediationExample("vw.AdmobSCM");
    }

    @After
    public void serveNothing() {
        // Resets the static stub so that one test's served creative does not carry over to the
        // next.
        BannerLoader.served = null;
    }

    /** Requests a banner and waits until the load's result is handed back on the main thread. */
    void request(String param) throws InterruptedException {
        int before = mediation.events.size();
        mediation.requestBanner(RuntimeEnvironment.getApplication(), param);
        // Up to 200 rounds of 10 ms, about 2 s in all, and idling the main looper runs the posted
        // result. The loop stops on the first new event; if none comes, the assertions that follow
        // fail.
        for (int i = 0; i < 200 && mediation.events.size() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void creativeViewReachesMediation() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        BannerLoader.served = () -> view;
        request("{\"unit\":1}");
        assertSame(view, mediation.banner);
        // The load ran off the main thread.
        assertNotSame(Looper.getMainLooper().getThread(), BannerLoader.loadThread);
    }

    @Test
    public void noViewIsNoFillAndFailuresAreInternal() throws Exception {
        request("{}");
        BannerLoader.served = () -> null;
        request("{}");
        BannerLoader.served = () -> { throw new IllegalStateException(); };
        request("{}");
        request("not json");
        // Traced: served left null and a null view both give no fill (3), while the throwing
        // creative and the unparsable JSON both give 0.
        assertEquals(Arrays.asList("failed 3", "failed 3", "failed 0", "failed 0"), mediation.events);
    }
}
