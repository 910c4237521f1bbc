// Stands in for Play Games' Players API: no player is known.
package h.e.b.c.h;

public class Players {
    public g_2 getCurrentPlayer(h.e.b.c.d.j.e_2 client) {
        return null;
    }
}
