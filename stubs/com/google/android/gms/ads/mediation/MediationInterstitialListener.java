// Stands in for AdMob's mediation interstitial listener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

/**
 * Lacks AdMob's onAdClicked and onAdLeftApplication callbacks.
 */
public interface MediationInterstitialListener {
    void onAdLoaded(CustomEventAdapter adapter);

    void onAdOpened(CustomEventAdapter adapter);

    void onAdClosed(CustomEventAdapter adapter);

    void onAdFailedToLoad(CustomEventAdapter adapter, int errorCode);
}
