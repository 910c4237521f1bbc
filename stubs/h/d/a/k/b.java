// Stand-in for libGDX Sound.
package h.d.a.k;

public interface b {
    /** Returns the id of the playing instance. */
    long play();
}
