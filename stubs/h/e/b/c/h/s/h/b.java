// Stands in for a Play Games multiplayer listener.
package h.e.b.c.h.s.h;

public interface b {
    void i(a callback);
}
