// Stands in for Play services' ResultHolder: takes the result of a pending call.
package h.e.b.c.d.j.o;

public interface d_2 {
    void setResult(Object result);
}
