// Stands in for a Play Games multiplayer message target.
package h.e.b.c.h.s;

public class f_2 {
}
