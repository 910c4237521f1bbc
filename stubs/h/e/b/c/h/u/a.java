// Stands in for Play Games' PlayerStats: the values a test gives, in the order of the getters below (-1 is unknown).
package h.e.b.c.h.u;

public class a {
    private final float[] values;

    public a(float... values) {
        // Fewer than eight values make a getter throw here; Play Games gives -1 for an unknown
        // value.
        this.values = values;
    }

    /** churn probability */
    public float x() {
        return values[0];
    }

    /** average session length */
    public float B1() {
        return values[1];
    }

    /** days since last played */
    public float n1() {
        return values[2];
    }

    /** number of purchases */
    public float x0() {
        return values[3];
    }

    /** number of sessions */
    public float D() {
        return values[4];
    }

    /** session percentile */
    public float t0() {
        return values[5];
    }

    /** spend percentile */
    public float J() {
        return values[6];
    }

    /** spend probability */
    public float w0() {
        return values[7];
    }
}
