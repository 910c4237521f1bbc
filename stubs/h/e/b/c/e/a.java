// Stands in for a Play services handle passed to the games service.
package h.e.b.c.e;

public interface a {
}
