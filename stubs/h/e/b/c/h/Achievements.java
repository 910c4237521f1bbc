// Stands in for Play Games' Achievements API: keeps the unlocked achievements and the steps reached.
package h.e.b.c.h;

import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Achievements {
    public final Set<String> unlocked = new HashSet<>();
    public final Map<String, Integer> steps = new HashMap<>();

    public synchronized void unlock(h.e.b.c.d.j.e_2 client, String id) {
        unlocked.add(id);
    }

    /** Steps never go down. */
    public synchronized void setSteps(h.e.b.c.d.j.e_2 client, String id, int count) {
        steps.merge(id, count, Math::max);
    }

    public Intent getAchievementsIntent(h.e.b.c.d.j.e_2 client) {
        return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
    }
}
