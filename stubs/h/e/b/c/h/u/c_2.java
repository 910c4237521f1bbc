// Stands in for Play Games' Stats API: a client that is not connected is answered "sign-in required" (4); a connected one, with the stats its player was given.
package h.e.b.c.h.u;

import com.google.android.gms.common.api.Status;

import h.e.b.c.d.j.PendingResult;
import h.e.b.c.d.j.i_2;

public class c_2 {
    /** LoadPlayerStatsResult */
    public interface a extends i_2 {
        h.e.b.c.h.u.a getPlayerStats();
    }

    /**
     * forceReload is ignored; without it, Play Games may answer from its local cache.
     */
    public PendingResult<a> loadPlayerStats(h.e.b.c.d.j.e_2 client, boolean forceReload) {
        Status status = new Status(1, client.l() ? 0 : 4, null, null);
        h.e.b.c.h.u.a stats = client.l() ? client.player.stats : null;
        return new PendingResult<>(new a() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public h.e.b.c.h.u.a getPlayerStats() {
                return stats;
            }
        });
    }
}
