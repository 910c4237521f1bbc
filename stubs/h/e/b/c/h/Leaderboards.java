// Stands in for Play Games' Leaderboards API: keeps each board's best score.
package h.e.b.c.h;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {
    public final Map<String, Long> best = new HashMap<>();

    public synchronized void submitScore(h.e.b.c.d.j.e_2 client, String leaderboardId, long score) {
        best.merge(leaderboardId, score, Math::max);
    }

    public Intent getAllLeaderboardsIntent(h.e.b.c.d.j.e_2 client) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
    }
}
