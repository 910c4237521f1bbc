// Stands in for Amazon Mobile Ads' interstitial: a load waits for the ad server, whose answer (a test's own call) goes to the listener.
package com.amazon.device.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    public final Activity activity;
    public AdListener listener;
    public int loads;
    public boolean shown;
    // Set by the ad server's answer (a test's own call) once the ad has loaded; only then can it show.
    public boolean ready;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Only counts; Amazon's SDK fetches an ad and tells the listener.
        loads++;
    }

    public boolean showAd() {
        shown = ready;
        return shown;
    }
}
