// Stands in for the ad SDK's own activity.
package com.appbrain;

import android.app.Activity;

public class AppBrainActivity extends Activity {
}
