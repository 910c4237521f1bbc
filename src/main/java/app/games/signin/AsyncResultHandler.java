/*
 * Delivers the outcome of a GameDataManager load to whichever LoadCallback is currently set. The
 * constructor builds the manager with the CallbackForwarder as its listener. When the manager
 * reports failure or loaded data, the forwarder reads loadCallback at that moment and posts the
 * call through uiPoster. While loadCallback is null, results are dropped.
 */
package app.games.signin;

import android.app.Activity;

import app.games.data.GameDataManager;
import app.util.Executor;

public class AsyncResultHandler implements SignInHelper.Callbacks
{
	public SignInHelper.LoadCallback loadCallback;
	/**
	 * Field initializers run before the constructor body, so the forwarder already exists when it
	 * is handed to the GameDataManager.
	 */
	public final GameDataManager.Listener forwarder = new CallbackForwarder(this);
	public final Activity activity;
	public final GameDataManager dataManager;
	public final Executor<Runnable> uiPoster;

	public AsyncResultHandler(final Activity activity, final h.e.b.c.d.j.e_2 apiClient, final Executor<Runnable> uiPoster)
	{
		this.activity = activity;
		this.uiPoster = uiPoster;
		this.dataManager = new GameDataManager(activity, apiClient, this.forwarder, 2);
	}

	public static class CallbackForwarder implements GameDataManager.Listener
	{
		public final AsyncResultHandler handler;

		public CallbackForwarder(final AsyncResultHandler handler) {
			this.handler = handler;
		}

		@Override
		public void onFailure() {
			final AsyncResultHandler handler = this.handler;
			// The callback is captured before posting, so a later change to loadCallback does not
			// redirect a delivery that is already queued.
			final SignInHelper.LoadCallback callback = handler.loadCallback;
			if (callback == null) {
				return;
			}
			handler.uiPoster.accept(new Runnable() {
				@Override
				public void run() {
					callback.onFailure();
				}
			});
		}

		@Override
		public void onLoaded(final byte[] data, final String title) {
			final SignInHelper.LoadCallback callback = this.handler.loadCallback;
			if (callback != null) {
				this.handler.uiPoster.accept(new CallbackRunnable(this, callback, data, title));
			}
		}
	}
}
