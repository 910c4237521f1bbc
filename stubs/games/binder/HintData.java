// Stands in for Play Games' popup location info: where the games popups are shown, sent as connection hint extras.
package games.binder;

import android.os.Bundle;
import android.os.IBinder;

public class HintData {
    public final int gravity;
    public IBinder binder;
    public int displayId = -1;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public HintData(int gravity, IBinder binder) {
        this.gravity = gravity;
        this.binder = binder;
    }

    public Bundle getExtras() {
        Bundle extras = new Bundle();
        extras.putInt("popupLocationInfo.gravity", gravity);
        extras.putInt("popupLocationInfo.displayId", displayId);
        extras.putInt("popupLocationInfo.left", left);
        extras.putInt("popupLocationInfo.top", top);
        extras.putInt("popupLocationInfo.right", right);
        extras.putInt("popupLocationInfo.bottom", bottom);
        return extras;
    }
}
