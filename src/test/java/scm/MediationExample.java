/*
 * Lets a test drive a custom event class as mediation would. The constructor instantiates the
 * class by name, and the request methods pass this object as its listener. Every callback appends
 * a short string to events, so the order of reported outcomes can be compared as a list. Banner
 * and interstitial callbacks log the same strings.
 */
package scm;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;

import java.util.ArrayList;
import java.util.List;

/** Plays AdMob mediation's part: loads a custom event by its class name, requests ads with its listeners and logs what they report. */
public class MediationExample implements h.e.b.c.a.x.g0.b, MediationInterstitialListener {
    /**
     * Used only to build the interstitial listener passed in requestInterstitial.
     */
    public final CustomEventAdapter adapter = new CustomEventAdapter();
    public final List<String> events = new ArrayList<>();
    /**
     * Needs a public no-argument constructor; reflection failures reach the caller as
     * ReflectiveOperationException.
     */
    public final Object event;
    public View banner;

    public MediationExample(String className) throws ReflectiveOperationException {
        event = Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public void requestBanner(Context context, String param) {
        ((CustomEventBanner) event).requestBannerAd(context, this, param, new h.e.b.c.a.e_2(), null, null);
    }

    /**
     * The listener handed over is built from the adapter and this object; its reports arrive at
     * the interstitial callbacks below, which take the adapter.
     */
    public void requestInterstitial(Context context, String param) {
        ((CustomEventInterstitial) event).requestInterstitialAd(context,
                new CustomEventAdapter.c_2(adapter, adapter, this), param, null, null);
    }

    /**
     * Besides logging, keeps the view so tests can check which banner was delivered.
     */
    @Override public void a(View view) { banner = view; events.add("loaded"); }
    @Override public void onAdFailedToLoad(int errorCode) { events.add("failed " + errorCode); }
    @Override public void onAdClicked() { events.add("clicked"); }
    @Override public void onAdClosed() { events.add("closed"); }
    @Override public void onAdLoaded(CustomEventAdapter a) { events.add("loaded"); }
    @Override public void onAdOpened(CustomEventAdapter a) { events.add("opened"); }
    @Override public void onAdClosed(CustomEventAdapter a) { events.add("closed"); }
    @Override public void onAdFailedToLoad(CustomEventAdapter a, int errorCode) { events.add("failed " + errorCode); }
}
