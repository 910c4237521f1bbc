/*
 * Handles a dialog's retry button. It logs an "ok" event, puts the saved PendingAction back on the
 * helper (which v() cleared) and starts sign-in again, so the action runs if the new attempt
 * succeeds.
 */
package app.games.signin;

import android.content.DialogInterface;

import app.analytics.Analytics;

public class RetryClickListener implements DialogInterface.OnClickListener
{
	public final GamesSignInHelper helper;
	public final String eventName;
	public final GamesSignInHelper.PendingAction pendingAction;

	public RetryClickListener(final GamesSignInHelper helper, final String eventName, final GamesSignInHelper.PendingAction pendingAction)
	{
		this.helper = helper;
		this.eventName = eventName;
		this.pendingAction = pendingAction;
	}

	@Override
	public void onClick(final DialogInterface dialogInterface, final int which)
	{
		Analytics.logEvent("social", this.eventName, "ok", 1L);
		this.helper.pendingAction = this.pendingAction;
		this.helper.startSignIn();
	}
}
