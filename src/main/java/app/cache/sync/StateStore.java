/*
 * Base for asynchronous state stores: load and save answer through a LoadCallback, and succeed and
 * fail hand each callback to MainThread.runOnMain, whichever thread produced the result.
 */
package app.cache.sync;

import base.MainThread;

import h.e.d.w;

public abstract class StateStore<T extends w> {
  public interface LoadCallback<T> {
    public void onSuccess(T t);

    public void onFailure(Exception e);
  }

  public abstract void load(LoadCallback<T> callback);

  public abstract void save(T t, LoadCallback<T> callback);

  public void succeed(final LoadCallback<T> a, final T b) {
    MainThread.runOnMain(new Runnable() {
      @Override
      public void run() {
        a.onSuccess(b);
      }
    });
  }
  
  public void fail(final LoadCallback<T> a, final Exception b) {
    MainThread.runOnMain(new Runnable() {
      @Override
      public void run() {
        a.onFailure(b);
      }
    });
  }
}
