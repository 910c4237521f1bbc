/*
 * Drives AmazonAdsAdapter through MediationExample, using Amazon ad classes that let the test fire
 * listener callbacks and read load counts by hand. Banner and interstitial requests are made and
 * their listeners are called directly. The final event list then shows how each callback and error
 * code is reported to mediation. The second test covers requests made without an Activity and the
 * banner's release in onDestroy.
 */
package scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AmazonAdsAdapterTest {
    /**
     * Built once per test, since JUnit makes a new instance for each test method.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bannerAndInterstitialReportToMediation() throws Exception {
        MediationExample mediation = new MediationExample("scm.AmazonAdsAdapter");
        AmazonAdsAdapter amazon = (AmazonAdsAdapter) mediation.event;
        // An empty parameter leaves the app key at placeholder, as the next line checks.
        mediation.requestBanner(activity, "");
        assertEquals("placeholder", AdRegistration.appKey);
        AdLayout layout = amazon.bannerAd;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(320, layout.size.width);
        assertEquals(50, layout.size.height);
        // Loading hands the layout itself to mediation as the banner view and logs loaded.
        layout.listener.onAdLoaded(layout, new AdProperties());
        assertSame(layout, mediation.banner);
        // Expanded, collapsed and dismissed are logged as clicked, closed and closed.
        layout.listener.onAdExpanded(layout);
        layout.listener.onAdCollapsed(layout);
        layout.listener.onAdDismissed(layout);
        // A second request keeps the same layout, loads it again and takes the new key, and it
        // reports nothing by itself.
        mediation.requestBanner(activity, "key1");
        assertEquals("key1", AdRegistration.appKey);
        assertSame(layout, amazon.bannerAd);
        assertEquals(2, layout.loads);
        // NO_FILL is reported as code 3 and INTERNAL_ERROR as code 0.
        layout.listener.onAdFailedToLoad(layout, new AdError(AdError.ErrorCode.NO_FILL, "none"));
        layout.listener.onAdFailedToLoad(layout, new AdError(AdError.ErrorCode.INTERNAL_ERROR, "bad"));

        mediation.requestInterstitial(activity, "key1");
        InterstitialAd ad = amazon.interstitialAd;
        assertEquals(1, ad.loads);
        ad.listener.onAdLoaded(ad, new AdProperties());
        // Marked ready by hand before showing; showing logs opened and dismissal logs closed.
        ad.ready = true;
        amazon.showInterstitial();
        assertTrue(ad.shown);
        ad.listener.onAdDismissed(ad);
        ad.listener.onAdFailedToLoad(ad, new AdError(AdError.ErrorCode.NO_FILL, "none"));
        ad.listener.onAdFailedToLoad(ad, new AdError(AdError.ErrorCode.INTERNAL_ERROR, "bad"));
        assertEquals(Arrays.asList("loaded", "clicked", "closed", "closed", "failed 3", "failed 0",
                "loaded", "opened", "closed", "failed 3", "failed 0"), mediation.events);
    }

    @Test
    public void noActivityNoAdAndDestroyDropsBanner() throws Exception {
        MediationExample mediation = new MediationExample("scm.AmazonAdsAdapter");
        AmazonAdsAdapter amazon = (AmazonAdsAdapter) mediation.event;
        // With the application context rather than an Activity, neither ad object is created and
        // nothing is reported.
        mediation.requestBanner(RuntimeEnvironment.getApplication(), "key1");
        mediation.requestInterstitial(RuntimeEnvironment.getApplication(), "key1");
        assertNull(amazon.bannerAd);
        assertNull(amazon.interstitialAd);
        mediation.requestBanner(activity, "key1");
        AdLayout layout = amazon.bannerAd;
        // onDestroy detaches the layout's listener, and the next request builds a new layout.
        amazon.onDestroy();
        assertNull(layout.listener);
        mediation.requestBanner(activity, "key1");
        assertNotSame(layout, amazon.bannerAd);
        assertTrue(mediation.events.isEmpty());
    }
}
