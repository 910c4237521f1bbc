/*
 * Wraps a games-services helper object to sign the player in, show leaderboards and achievements,
 * submit scores, unlock achievements and log analytics. The constructor sets up the helper exactly
 * once, builds its API client and stores itself in the helper, so m() and v() receive the results
 * of connection attempts. An action that needs a connection but finds none stores a PendingAction
 * and starts sign-in. m() then runs and logs that action, while v() logs a failure and may offer a
 * retry. Activity results go both to the helper's own request-code handling and to the data
 * manager behind resultHandler.
 */
package app.games.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Scope;

import app.analytics.Analytics;
import app.main.res.AppIds;
import app.util.Dialogs;
import app.util.Executor;
import app.util.Threads;

import java.util.List;

public class GamesSignInHelper implements SignInHelper, h.e.c.a.a_2
{
	public final h.e.c.a gameHelper;
	/**
	 * Each PendingAction reopens the screen the player asked for once a connection succeeds;
	 * actionName doubles as the analytics event name.
	 */
	public final PendingAction achievementsAction = new PendingAction("achievments") {
		@Override
		public void run() {
			showAchievements();
		}
	};
	public final PendingAction leaderboardAction = new PendingAction("leaderboard") {
		@Override
		public void run() {
			showLeaderboards();
		}
	};
	/**
	 * Has a no-op run and is excluded from the retry dialog in v(), so it only labels analytics
	 * events.
	 */
	public final PendingAction autoConnectAction = new PendingAction("auto_connect_with_dialog");
	public final SharedPreferences preferences;
	public h.e.c.a.a_2 listener;
	/**
	 * Holds at most one action awaiting sign-in; m() and v() both clear it, so it runs at most
	 * once per attempt.
	 */
	public PendingAction pendingAction;
	public Activity activity;
	public final Callbacks resultHandler;

	public final h.e.b.c.d.j.e_2 apiClient()
	{
		return this.gameHelper.e();
	}

	public GamesSignInHelper(final Activity activity, final h.e.c.a.a_2 listener, final Executor<Runnable> uiPoster)
	{
		this.activity = activity;
		this.listener = listener;
		this.gameHelper = new h.e.c.a(activity, 13);
		Threads.checkMainThread();
		(this.gameHelper).o = false;
		h.e.c.a gameHelper = this.gameHelper;
		// a_4 is set to true at the end of this constructor, so any second setup of the same
		// helper throws here.
		final boolean alreadySetUp = gameHelper.a_4;
		if (alreadySetUp) {
			throw new IllegalStateException("GameHelper: you cannot call GameHelper.setup() more than once!");
		}
		gameHelper.q = this;
		if (gameHelper.g_4 == null) {
			if (alreadySetUp) {
				throw new IllegalStateException("GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.");
			}
			// Builds the API client with this helper's listeners and the APIs and scopes selected by the client flags
			final h.e.b.c.d.j.e_2.a builder = new h.e.b.c.d.j.e_2.a(gameHelper.e);
			h.d.a.e_2.w(gameHelper, "Must provide a connected listener");
			builder.l.add(gameHelper);
			h.d.a.e_2.w(gameHelper, "Must provide a connection failed listener");
			builder.m.add(gameHelper);
			// Client flag bit 0x1 registers the games API with its options, adds its scopes and
			// also the h.e.b.c.h.f_2.d scope.
			if ((gameHelper.j & 0x1) != 0) {
				final h.e.b.c.d.j.a api = h.e.b.c.h.f_2.f;
				final h.e.b.c.h.f_2.a options = gameHelper.h_4;
				h.d.a.e_2.w(api, "Api must not be null");
				h.d.a.e_2.w(options, "Null options are not permitted for this Api");
				builder.g.put(api, options);
				final List scopes = api.a.a(options);
				builder.b.addAll(scopes);
				builder.a_4.addAll(scopes);
				final Scope scope = h.e.b.c.h.f_2.d;
				h.d.a.e_2.w(scope, "Scope must not be null");
				builder.a_4.add(scope);
			}
			// Client flag bit 0x8 adds a further scope and API from h.e.b.c.e.d_2.
			if ((gameHelper.j & 0x8) != 0) {
				final Scope extraScope = h.e.b.c.e.d_2.e;
				h.d.a.e_2.w(extraScope, "Scope must not be null");
				builder.a_4.add(extraScope);
				builder.a(h.e.b.c.e.d_2.f);
			}
			gameHelper.g_4 = builder;
		}
		// The client is built from the builder, and then the builder is discarded and the setup
		// flag set, so later calls use only the built client.
		this.gameHelper.i = this.gameHelper.g_4.b();
		this.gameHelper.g_4 = null;
		this.gameHelper.a_4 = true;
		this.resultHandler = new AsyncResultHandler(activity, this.gameHelper.e(), uiPoster);
		this.preferences = activity.getSharedPreferences("social", Context.MODE_PRIVATE);
	}

	@Override
	public SignInInformation getSignInInformation()
	{
		// Counts as connected only when a client exists and l() reports true; otherwise no player
		// lookup is made.
		final boolean connected = this.gameHelper.i != null && this.gameHelper.i.l();
		if (!connected)
		{
			return SignInInformation.SIGNED_OUT;
		}
		final h.e.b.c.h.g_2 currentPlayer = h.e.b.c.h.f_2.k.getCurrentPlayer(this.gameHelper.e());
		SignInInformation signInInformation;
		if (currentPlayer != null)
		{
			// The "gp:" prefix is joined with ":" by SignInInformation, so id "123" becomes
			// "gp::123".
			signInInformation = new SignInInformation("gp:", connected, currentPlayer.getDisplayName(), currentPlayer.u1());
		}
		else
		{
			signInInformation = new SignInInformation("gp:", connected, null, null);
		}
		return signInInformation;
	}

	@Override
	public boolean isSignInAvailable()
	{
		return true;
	}

	public boolean isConnected()
	{
		return this.gameHelper.i != null && this.gameHelper.i.l();
	}

	@Override
	public void m()
	{
		// Connection success path: it records gsignin=1 and sets connectOnStart before running the
		// pending action.
		Analytics.setCustomDimension(5, "gsignin=1");
		this.preferences.edit().putBoolean("connectOnStart", true).apply();
		if (this.pendingAction != null)
		{
			this.pendingAction.run();
		}
		// Logging happens after the action runs but before it is cleared, because the event name
		// comes from the action.
		this.logSignInAttempt(this.pendingAction, true);
		this.pendingAction = null;
		if (this.listener != null)
		{
			this.listener.m();
		}
		// Player stats are requested after every successful connection, and StatsResultCallback
		// reports them to analytics.
		h.e.b.c.h.f_2.m.loadPlayerStats(this.apiClient(), false).setResultCallback(new StatsResultCallback(this));
	}

	public static void reportStat(final GamesSignInHelper gamesHelper, final String statName, final float value, final float multiplier)
	{
		// -1 marks a missing stat and is skipped. Otherwise the value is scaled and truncated, so
		// 0.257 times 100 logs 25.
		if (value != -1.0f)
		{
			Analytics.logEvent("player", "stats", statName, (long)(value * multiplier));
		}
	}

	@Override
	public void v()
	{
		// Failure path: the listener hears first, and then gsignin=0 and a "fail" event are
		// recorded for the pending action.
		if (this.listener != null)
		{
			this.listener.v();
		}
		Analytics.setCustomDimension(5, "gsignin=0");
		this.logSignInAttempt(this.pendingAction, false);
		// The retry dialog's buttons keep a copy of the action, because the field is cleared just
		// below whatever the user picks.
		if (this.pendingAction != null && this.pendingAction != this.autoConnectAction)
		{
			final PendingAction pendingAction = this.pendingAction;
			final Dialogs.Builder dialog = Dialogs.getInstance().createBuilder(this.activity);
			dialog.builder.setTitle(AppIds.login_to_google_games_failed).setMessage(AppIds.retry_login_message).setPositiveButton(AppIds.try_again, new RetryClickListener(this, "retry", pendingAction)).setNegativeButton(android.R.string.cancel, new CancelClickListener(this, "retry")).create().show();
		}
		this.pendingAction = null;
	}

	public final void logSignInAttempt(final PendingAction pendingAction, final boolean success)
	{
		if (pendingAction != null)
		{
			Analytics.logEvent("social", pendingAction.actionName, (success ? "success" : "fail"), (long)(success ? 1 : 0));
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent)
	{
		final h.e.c.a gameHelper = this.gameHelper;
		if (requestCode != h.e.c.a.s)
		{
			String.valueOf(requestCode);
		}
		h.e.c.b.a(resultCode);
		if (requestCode == h.e.c.a.s)
		{
			// Only results carrying this helper's request code s, the code used to open
			// leaderboards and achievements, change the helper's state.
			gameHelper.c = false;
			if (!gameHelper.b_3)
			{
				// 10001: the games client asks for a reconnect
				if (resultCode == 10001 && gameHelper.i != null)
				{
					gameHelper.c();
				}
			}
			else if (resultCode == Activity.RESULT_OK || resultCode == 10001)
			{
				gameHelper.b();
			}
			else if (resultCode == Activity.RESULT_CANCELED)
			{
				// Sign-in cancelled by the user: count the cancellation and stop connecting
				gameHelper.d = true;
				gameHelper.k = false;
				gameHelper.m = null;
				gameHelper.b_3 = false;
				gameHelper.i.e();
				gameHelper.f();
				// f() returns the stored cancellation count, and the stored value becomes that
				// plus one, so 2 turns into 3.
				final int cancellations = gameHelper.f();
				final SharedPreferences.Editor editor = gameHelper.f.getSharedPreferences("GAMEHELPER_SHARED_PREFS", Context.MODE_PRIVATE).edit();
				editor.putInt("KEY_SIGN_IN_CANCELLATIONS", cancellations + 1);
				editor.commit();
				gameHelper.i(false);
			}
			else
			{
				// Any other result code is wrapped with l.b into an error object and handed to
				// g().
				h.e.c.b.a(resultCode);
				gameHelper.g(new h.e.c.a.b(gameHelper.l.b, resultCode));
			}
		}
		// The cast holds because the constructor always assigns an AsyncResultHandler; every
		// request code reaches the data manager, s included.
		final AsyncResultHandler asyncResultHandler = (AsyncResultHandler)this.resultHandler;
		synchronized (asyncResultHandler.dataManager) {
			asyncResultHandler.dataManager.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onDestroy()
	{
		final h.e.c.a gameHelper = this.gameHelper;
		// Requires the setup flag that the constructor sets; the client is disconnected only when
		// it is connected.
		if (!gameHelper.a_4)
		{
			throw new IllegalStateException("GameHelper error: Operation attempted without setup: " + "onStop"
					+ ". The setup() method must be called before attempting any other operation.");
		}
		if (gameHelper.i.l())
		{
			gameHelper.i.e();
		}
		gameHelper.b_3 = false;
		gameHelper.c = false;
		gameHelper.e = null;
	}

	@Override
	public void submitScore(final String leaderboardId, final long score)
	{
		// Scores submitted while disconnected are dropped, not queued, and no sign-in is started.
		if (this.isConnected())
		{
			h.e.b.c.h.f_2.i.submitScore(this.apiClient(), leaderboardId, score);
		}
	}

	@Override
	public void showLeaderboards()
	{
		if (this.isConnected())
		{
			// Opening with request code s routes the screen's result through the helper branch of
			// onActivityResult.
			this.activity.startActivityForResult(h.e.b.c.h.f_2.i.getAllLeaderboardsIntent(this.apiClient()), h.e.c.a.s);
		}
		else
		{
			this.pendingAction = this.leaderboardAction;
			this.startSignIn();
		}
	}

	@Override
	public void unlockAchievement(final String achievementId)
	{
		if (this.isConnected())
		{
			h.e.b.c.h.f_2.h_4.unlock(this.apiClient(), achievementId);
		}
	}

	@Override
	public void setAchievementSteps(final String achievementId, final int steps, final int totalSteps)
	{
		// Step counts of zero or below are ignored.
		if (this.isConnected() && steps > 0)
		{
			h.e.b.c.h.f_2.h_4.setSteps(this.apiClient(), achievementId, steps);
		}
	}

	@Override
	public void showAchievements()
	{
		if (this.isConnected())
		{
			this.activity.startActivityForResult(h.e.b.c.h.f_2.h_4.getAchievementsIntent(this.apiClient()), h.e.c.a.s);
		}
		else
		{
			this.pendingAction = this.achievementsAction;
			this.startSignIn();
		}
	}

	public void startSignIn()
	{
		// runOnUiThread runs a() at once on the UI thread, or posts it there when called from
		// another thread.
		this.activity.runOnUiThread(this.gameHelper::a);
	}

	/**
	 * The base run does nothing; subclasses override it with the work to do after a successful
	 * connection.
	 */
	public class PendingAction implements Runnable
	{
		public final String actionName;

		public PendingAction(final String actionName)
		{
			this.actionName = actionName;
		}

		@Override
		public void run()
		{
		}
	}
}
