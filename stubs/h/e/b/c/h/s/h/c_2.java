// Stands in for a Play Games multiplayer listener holder.
package h.e.b.c.h.s.h;

public class c_2 {
    public interface a {
        void a(int first, int second, String text);
    }
}
