/*
 * Handles a dialog's cancel button. It logs a "cancel" event under the given event name and turns
 * off the autoLogin flag in the helper's "social" preferences.
 */
package app.games.signin;

import android.content.DialogInterface;

import app.analytics.Analytics;

public class CancelClickListener implements DialogInterface.OnClickListener
{
	public final GamesSignInHelper helper;
	public final String eventName;

	public CancelClickListener(final GamesSignInHelper helper, final String eventName)
	{
		this.helper = helper;
		this.eventName = eventName;
	}

	@Override
	public void onClick(final DialogInterface dialogInterface, final int which)
	{
		Analytics.logEvent("social", this.eventName, "cancel", 0L);
		this.helper.preferences.edit().putBoolean("autoLogin", false).apply();
	}
}
