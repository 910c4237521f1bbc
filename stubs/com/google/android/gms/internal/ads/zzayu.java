// Stands in for AdMob's internal log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzayu {
    public static void zzea(String message) {
        Log.i("Ads", message);
    }
}
