// Stands in for the ad banner bar: an empty frame, as no ad is served.
package services;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomBarLayout extends FrameLayout {
    public BottomBarLayout(Context context) {
        super(context);
    }
}
