package util;

import android.os.AsyncTask;

/**
 * Work done off the main thread, with its result handed back on the main thread.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
}
