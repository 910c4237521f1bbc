// Stands in for AdMob's custom interstitial event interface.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

public interface CustomEventInterstitial {
    void requestInterstitialAd(Context context, h.e.b.c.a.x.g0.d_2 listener, String serverParameter, h.e.b.c.a.x.f_2 request, Bundle extras);

    void showInterstitial();

    /**
     * AdMob inherits these from CustomEvent instead.
     */
    void onDestroy();

    void onPause();

    void onResume();
}
