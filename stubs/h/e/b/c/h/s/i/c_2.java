// Stands in for a Play Games multiplayer listener type.
package h.e.b.c.h.s.i;

public interface c_2 {
}
