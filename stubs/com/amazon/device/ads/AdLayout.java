// Stands in for Amazon Mobile Ads' banner view: with no ad server, every load ends without fill.
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

public class AdLayout extends View implements Ad {
    public final AdSize size;
    private AdListener listener;

    public AdLayout(Activity activity, AdSize size) {
        super(activity);
        this.size = size;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdTargetingOptions options) {
        if (listener != null) {
            listener.onAdFailedToLoad(this, new AdError(AdError.ErrorCode.NO_FILL, "No ad server"));
        }
    }

    public void destroy() {
        listener = null;
    }
}
