// Stands in for Play Games' Achievements API: keeps, per player id, the unlocked achievements and the steps reached.
package h.e.b.c.h;

import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Achievements {
    public final Map<String, Set<String>> unlocked = new HashMap<>();
    public final Map<String, Map<String, Integer>> steps = new HashMap<>();

    public synchronized void unlock(h.e.b.c.d.j.e_2 client, String id) {
        // Works on a disconnected client too, under its last player; Play services rejects calls
        // on a client that is not connected.
        unlocked.computeIfAbsent(client.player.u1(), p -> new HashSet<>()).add(id);
    }

    /** Steps never go down. */
    public synchronized void setSteps(h.e.b.c.d.j.e_2 client, String id, int count) {
        steps.computeIfAbsent(client.player.u1(), p -> new HashMap<>()).merge(id, count, Math::max);
    }

    public Intent getAchievementsIntent(h.e.b.c.d.j.e_2 client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
