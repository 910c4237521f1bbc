/*
 * Carries a loaded byte array and title so that their delivery to a LoadCallback can be posted to
 * an executor and run later.
 */
package app.games.signin;

public class CallbackRunnable implements Runnable
{
	public final SignInHelper.LoadCallback callback;
	public final byte[] data;
	public final String title;

	public CallbackRunnable(final AsyncResultHandler.CallbackForwarder callbackForwarder, final SignInHelper.LoadCallback callback, final byte[] data, final String title)
	{
		this.callback = callback;
		this.data = data;
		this.title = title;
	}

	@Override
	public void run()
	{
		this.callback.onLoaded(this.data, this.title);
	}
}
