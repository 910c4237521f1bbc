// Stands in for the maker's ad network load listener, tied to the task that loads.
package adnetwork;

import util.BackgroundTask;

public class TaskListener {
    public final BackgroundTask task;

    public TaskListener(BackgroundTask task) {
        this.task = task;
    }
}
