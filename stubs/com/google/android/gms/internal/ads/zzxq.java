// Stands in for AdMob's initializer (MobileAds.initialize): no ad host, nothing starts.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzxq {
    private static final zzxq instance = new zzxq();

    public static zzxq zzpw() {
        return instance;
    }

    public void zza(Context context, String appId, Object settings, Object listener) {
    }
}
