// Stand-in for Play Games' Games entry points: the Snapshots API, one cloud shared by the clients of every device.
package h.e.b.c.h;

public class f_2 {
	public static h.e.b.c.h.t.k_2 l = new h.e.b.c.h.t.k_2();
	// API, SCOPE_GAMES, Players, Stats, Leaderboards, Achievements
	public static final h.e.b.c.d.j.a f = new h.e.b.c.d.j.a();
	public static final com.google.android.gms.common.api.Scope d = new com.google.android.gms.common.api.Scope("https://www.googleapis.com/auth/games");
	public static final Players k = new Players();
	public static final h.e.b.c.h.u.c_2 m = new h.e.b.c.h.u.c_2();
	public static final Leaderboards i = new Leaderboards();
	public static final Achievements h_4 = new Achievements();

	// GamesOptions
	public static class a {
	}
}
