// Stands in for a Play Games data type passed to the games service.
package h.e.b.c.h.t;

public class h_2 {
}
