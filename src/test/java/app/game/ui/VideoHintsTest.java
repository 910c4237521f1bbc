/*
 * Checks that the store screen offers a free-hints video only once the VideoAd in VideoAd.offered
 * is ready, and that tapping the offer closes the store and hands the video the activity.
 */
package app.game.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.main.Play;
import services.VideoAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoHintsTest {
    @After
    public void noVideos() {
        // offered is static, so clearing it keeps this video from leaking into tests run later in
        // the same process.
        VideoAd.offered = null;
    }

    @Test
    public void storeOffersVideoWhenOneIsReady() {
        VideoAd video = VideoAd.offered = new VideoAd();
        Play play = Play.start();
        app.util.Helpers.showScreen(play.game, new StoreScreen(play.game), false);
        StoreScreen store = play.shown(StoreScreen.class);
        assertNull(Play.find(store, "Watch a video for free hints"));
        assertNotNull(Play.find(store, "No video available yet, please wait"));
        play.back();
        video.ready = true;
        // The same store instance is shown again, so its buttons have to reflect the ready flag
        // that was set after it was first built.
        app.util.Helpers.showScreen(play.game, store, false);
        play.frames(50);
        play.tap(Play.find(store, "Watch a video for free hints"));
        assertNull(play.shown(StoreScreen.class));
        assertSame(play.activity, video.activity);
    }
}
