// Stands in for Play Games' Player: a games account's id, display name and the stats its games service keeps.
package h.e.b.c.h;

public class g_2 {
    public final String id;
    public final String name;
    public h.e.b.c.h.u.a stats;

    public g_2(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }

    /** getPlayerId */
    public String u1() {
        return id;
    }
}
