// Stand-in for libGDX Graphics.
package h.d.a;

public interface f_2 {
    int getWidth();

    int getHeight();
}
