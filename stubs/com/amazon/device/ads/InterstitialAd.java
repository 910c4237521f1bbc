// Stands in for Amazon Mobile Ads' interstitial: with no ad server, every load ends without fill and nothing shows.
package com.amazon.device.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    public final Activity activity;
    private AdListener listener;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdFailedToLoad(this, new AdError(AdError.ErrorCode.NO_FILL, "No ad server"));
        }
    }

    /** Nothing is loaded, so nothing shows. */
    public boolean showAd() {
        return false;
    }
}
