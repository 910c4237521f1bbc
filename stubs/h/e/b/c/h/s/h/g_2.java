// Stands in for a Play Games multiplayer id listener.
package h.e.b.c.h.s.h;

public interface g_2 {
    void h(String id);

    void e(String name);
}
