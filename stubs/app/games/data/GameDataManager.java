// Stands in for Play Games' saved-games UI helper: with no games service, it shows nothing and reports nothing.
package app.games.data;

import android.app.Activity;
import android.content.Intent;

public class GameDataManager {
    public final Activity activity;
    public final h.e.b.c.d.j.e_2 client;
    public final Listener listener;

    public GameDataManager(Activity activity, h.e.b.c.d.j.e_2 client, Listener listener, int maxSnapshots) {
        this.activity = activity;
        this.client = client;
        this.listener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public interface Listener {
        void onFailure();
    }
}
