// Stands in for a Play Games multiplayer update listener.
package h.e.b.c.h.s.i;

public interface b {
    void b(c_2 listener);

    void a(String value);
}
