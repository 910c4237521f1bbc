// Stand-in for Play services' GoogleApiClient: not connected until a test's own call connects it.
package h.e.b.c.d.j;

public class e_2 {
	private boolean connected;
	// The device's games account when it connected; per-player data is kept under it.
	public h.e.b.c.h.g_2 player;

	// isConnected
	public boolean l() {
		return connected;
	}

	public void connect() {
		// Connects at once without callbacks, even when signed out, leaving player null; Play
		// services connects asynchronously.
		connected = true;
		player = h.e.b.c.h.f_2.k.account;
	}

	// disconnect
	public void e() {
		connected = false;
	}

	// Builder: collects the APIs, scopes and listeners; build() makes a client that is not connected.
	public static class a {
		public final java.util.Set<Object> a_4 = new java.util.HashSet<>();
		public final java.util.Set<Object> b = new java.util.HashSet<>();
		public final java.util.Map<Object, Object> g = new java.util.HashMap<>();
		public final java.util.List<Object> l = new java.util.ArrayList<>();
		public final java.util.List<Object> m = new java.util.ArrayList<>();

		public a(android.content.Context context) {
		}

		// addApi
		public void a(h.e.b.c.d.j.a api) {
			g.put(api, null);
		}

		// build
		public e_2 b() {
			return new e_2();
		}
	}
}
