// Stands in for AdMob's custom banner event interface.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

public interface CustomEventBanner {
    void requestBannerAd(Context context, h.e.b.c.a.x.g0.b listener, String serverParameter, h.e.b.c.a.e_2 size, h.e.b.c.a.x.f_2 request, Bundle extras);

    void onDestroy();

    void onPause();

    void onResume();
}
