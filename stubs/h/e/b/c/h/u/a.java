// Stands in for Play Games' PlayerStats.
package h.e.b.c.h.u;

public interface a {
    /** churn probability */
    float x();

    /** average session length */
    float B1();

    /** days since last played */
    float n1();

    /** number of purchases */
    float x0();

    /** number of sessions */
    float D();

    /** session percentile */
    float t0();

    /** spend percentile */
    float J();

    /** spend probability */
    float w0();
}
