// Stands in for AdMob's custom event adapter, which loads custom events by class name and relays their callbacks.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.zzayu;

public class CustomEventAdapter {
    /** Relays a custom interstitial's callbacks to the mediation listener. */
    public static class c_2 implements h.e.b.c.a.x.g0.d_2 {
        public final CustomEventAdapter this$0;
        public final CustomEventAdapter a;
        public final MediationInterstitialListener b;

        public c_2(CustomEventAdapter outer, CustomEventAdapter adapter, MediationInterstitialListener listener) {
            this$0 = outer;
            a = adapter;
            b = listener;
        }

        public void onAdClosed() {
            zzayu.zzea("Custom event adapter called onAdClosed.");
            b.onAdClosed(a);
        }

        public void onAdFailedToLoad(int errorCode) {
            zzayu.zzea("Custom event adapter called onFailedToReceiveAd.");
            b.onAdFailedToLoad(a, errorCode);
        }
    }
}
