// Stands in for the share experiment's reporting: the chosen target is not reported anywhere.
package chooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShareExperiment {
    public static class ShareReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
