/*
 * Each thread's name is CloudStateStore- followed by the snapshot client's snapshotName, read when
 * the thread is made; being a daemon, it does not keep the JVM alive on exit.
 */
package app.cache.sync;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the store's one worker thread, a daemon named after its snapshot.
 */
public class StoreThreadFactory implements ThreadFactory {
  public final CloudStateStore store;

  public StoreThreadFactory(CloudStateStore store) {
    this.store = store;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "CloudStateStore-" + store.snapshotClient.snapshotName);
    thread.setDaemon(true);
    return thread;
  }
}
