// Stands in for a Play Games byte payload.
package h.e.b.c.h.v;

public class b {
}
