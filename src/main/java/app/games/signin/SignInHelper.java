/*
 * Declares the sign-in and games operations a platform helper offers. SignInInformation is an
 * immutable snapshot of sign-in state, and LoadCallback receives asynchronous load results.
 */
package app.games.signin;

import android.content.Intent;

public interface SignInHelper
{
	boolean isSignInAvailable();
	void unlockAchievement(String achievementId);

	void onDestroy();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void showAchievements();

	void submitScore(String leaderboardId, long score);

	void showLeaderboards();

	void setAchievementSteps(String achievementId, int steps, int totalSteps);

	SignInInformation getSignInInformation();

	class SignInInformation
	{
		/**
		 * Shared signed-out value, with every field null or false.
		 */
		public static final SignInInformation SIGNED_OUT = new SignInInformation(null, false, null, null);

		public final boolean isSignedIn;
		public final String userName;
		public final String prefixedUserId;

		public SignInInformation(String prefix, boolean isSignedIn, String userName, String userId)
		{
			this.isSignedIn = isSignedIn;
			this.userName = userName;
			// A null userId yields a null id. Otherwise the result is prefix, then ":", then id,
			// so prefix "gp:" with id "42" gives "gp::42".
			this.prefixedUserId = (userId != null) ? (prefix + ":" + userId) : null;
		}

		@Override
		public String toString()
		{
			return "SignInInformation [isSignedIn=" + this.isSignedIn + ", userName=" + this.userName
					+ ", prefixedUserId=" + this.prefixedUserId + "]";
		}
	}

	interface Callbacks
	{
	}

	interface LoadCallback
	{
		void onFailure();
		void onLoaded(byte[] data, String title);
	}
}
