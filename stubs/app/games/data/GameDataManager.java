// Stands in for Play Games' saved-games UI helper: the saved game picked on its screen (request code RC_SAVED_GAMES) is opened and reported.
package app.games.data;

import android.app.Activity;
import android.content.Intent;

public class GameDataManager {
    public static final int RC_SAVED_GAMES = 9009;
    /** The picked snapshot's name in the screen's result. */
    public static final String EXTRA_SNAPSHOT = "com.google.android.gms.games.SNAPSHOT_METADATA";

    public final Activity activity;
    public final h.e.b.c.d.j.e_2 client;
    public final Listener listener;

    public GameDataManager(Activity activity, h.e.b.c.d.j.e_2 client, Listener listener, int maxSnapshots) {
        this.activity = activity;
        this.client = client;
        this.listener = listener;
    }

    /** A pick is opened through the client and reported with its name as title; anything else is a failure. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_SAVED_GAMES) {
            return;
        }
        String name = resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(EXTRA_SNAPSHOT) : null;
        h.e.b.c.h.t.k_2.b opened = name == null ? null : (h.e.b.c.h.t.k_2.b) h.e.b.c.h.f_2.l.open(client, name, false, -1).await();
        if (opened == null || !opened.getStatus().D1()) {
            listener.onFailure();
        } else {
            listener.onLoaded(((h.e.b.c.h.t.c_2) opened.getSnapshot().x1()).E1(), name);
        }
    }

    public interface Listener {
        void onFailure();

        void onLoaded(byte[] data, String title);
    }
}
