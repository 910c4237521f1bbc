// Stands in for Play services' ResultCallback.
package h.e.b.c.d.j;

public interface j_2<R extends i_2> {
    void onResult(R result);
}
