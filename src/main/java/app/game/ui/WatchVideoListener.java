/*
 * Watch-video button handler: closes the store screen first, then calls the video hook's onAttach
 * with the game's activity.
 */
package app.game.ui;

import app.hooks.ActivityHook;
import h.d.a.r.a.b;

public class WatchVideoListener extends h.d.a.r.a.l.d_2 {
	public final StoreScreen screen;
	public final ActivityHook videoHook;

	public WatchVideoListener (StoreScreen screen, ActivityHook videoHook) {
		super();
		this.screen = screen;
		this.videoHook = videoHook;
	}

	@Override
	public void b (h.d.a.r.a.l.d_2.a event, b actor) {
		app.util.Helpers.closeScreen(screen.game, screen);
		videoHook.onAttach(screen.game.activity);
	}
}
