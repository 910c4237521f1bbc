// Stands in for a Play Games multiplayer status listener.
package h.e.b.c.h.s.h;

public interface i_2 {
    void c(int code, String message);
}
