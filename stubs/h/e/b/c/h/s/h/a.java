// Stands in for a Play Games multiplayer callback object.
package h.e.b.c.h.s.h;

public interface a {
}
