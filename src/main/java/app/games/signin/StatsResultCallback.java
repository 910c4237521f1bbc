/*
 * Receives the result of a player-stats load. When the status check D1() passes and stats are
 * present, it logs each stat through reportStat. churn, the percentiles and spend_probability are
 * scaled by 100, session_seconds by 60 and the rest by 1. reportStat skips stats equal to -1.
 */
package app.games.signin;

import h.e.b.c.d.j.i_2;
import h.e.b.c.d.j.j_2;

public class StatsResultCallback implements j_2
{
	public final GamesSignInHelper helper;

	@Override
	public void onResult(final i_2 result)
	{
		// The cast relies on this callback being attached only to loadPlayerStats.
		h.e.b.c.h.u.c_2.a statsResult = (h.e.b.c.h.u.c_2.a) result;
		if (statsResult.getStatus().D1())
		{
			h.e.b.c.h.u.a playerStats = statsResult.getPlayerStats();
			if (playerStats != null)
			{
				// For example, a churn of 0.4 is logged as 40.
				GamesSignInHelper.reportStat(this.helper, "churn", playerStats.x(), 100.0f);
				GamesSignInHelper.reportStat(this.helper, "session_seconds", playerStats.B1(), 60.0f);
				GamesSignInHelper.reportStat(this.helper, "last_played_days", playerStats.n1(), 1.0f);
				GamesSignInHelper.reportStat(this.helper, "purchases", playerStats.x0(), 1.0f);
				GamesSignInHelper.reportStat(this.helper, "sessions", playerStats.D(), 1.0f);
				GamesSignInHelper.reportStat(this.helper, "session_percentile", playerStats.t0(), 100.0f);
				GamesSignInHelper.reportStat(this.helper, "spend_percentile", playerStats.J(), 100.0f);
				GamesSignInHelper.reportStat(this.helper, "spend_probability", playerStats.w0(), 100.0f);
			}
		}
	}

	public StatsResultCallback(final GamesSignInHelper helper)
	{
		this.helper = helper;
	}

}
