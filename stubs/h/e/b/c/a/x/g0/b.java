// Stands in for AdMob's custom banner listener.
package h.e.b.c.a.x.g0;

import android.view.View;

public interface b {
    /** onAdLoaded */
    void a(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdClosed();
}
