// Stands in for AdMob's AdSize.
package h.e.b.c.a;

public class e_2 {
}
