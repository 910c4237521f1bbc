// Stands in for Play Games' Player.
package h.e.b.c.h;

public interface g_2 {
    String getDisplayName();

    /** getPlayerId */
    String u1();
}
