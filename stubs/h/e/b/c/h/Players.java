// Stands in for Play Games' Players API and the device's games account: signed out until a test's own call sets the account.
package h.e.b.c.h;

public class Players {
    /** The player signed in to Play Games on the device; null is signed out. */
    public g_2 account;

    public g_2 getCurrentPlayer(h.e.b.c.d.j.e_2 client) {
        return client.l() ? client.player : null;
    }
}
