/*
 * Pairs an activity with a public int state that starts at -1 and that other code sets and reads
 * directly.
 */
package common;

import android.app.Activity;

/**
 * A restart request for one activity; onResume relaunches it while state is not -1.
 */
public class Restarter {
  public final Activity activity;
  public int state = -1;

  public Restarter(Activity activity) {
    this.activity = activity;
  }
}
