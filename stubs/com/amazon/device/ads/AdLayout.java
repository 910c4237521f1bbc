// Stands in for Amazon Mobile Ads' banner view: a load waits for the ad server, whose answer (a test's own call) goes to the listener.
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

public class AdLayout extends View implements Ad {
    public final AdSize size;
    public AdListener listener;
    public int loads;

    public AdLayout(Activity activity, AdSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdTargetingOptions options) {
        // Only counts; Amazon's SDK fetches an ad for the listener.
        loads++;
    }

    public void destroy() {
        listener = null;
    }
}
