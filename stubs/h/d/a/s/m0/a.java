// Stand-in for libGDX Viewport (an ExtendViewport): keeps a minimum world size and extends it to the screen's aspect.
package h.d.a.s.m0;

public class a {
    /** camera */
    public final h.d.a.n.h_2 a = new h.d.a.n.h_2();
    /** world width, height */
    public float b, c;
    private final float minWidth, minHeight;
    private int screenWidth, screenHeight;

    public a(float minWorldWidth, float minWorldHeight) {
        minWidth = b = minWorldWidth;
        minHeight = c = minWorldHeight;
        screenWidth = (int) b;
        screenHeight = (int) c;
    }

    /** Fits the minimum world into the screen, then widens the world along the longer side. */
    public void update(int screenWidth, int screenHeight, boolean centerCamera) {
        // Here centerCamera is ignored and camera a never moves, unlike libGDX, where both update
        // and unproject go through the camera.
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        float scale = Math.min(screenWidth / minWidth, screenHeight / minHeight);
        b = screenWidth / scale;
        c = screenHeight / scale;
    }

    public float getWorldWidth() {
        return b;
    }

    public float getWorldHeight() {
        return c;
    }

    /** Screen to world coordinates; screen y grows downwards. */
    public h.d.a.p.k_2 unproject(h.d.a.p.k_2 v) {
        v.a_4 = v.a_4 * b / screenWidth;
        v.b = (screenHeight - v.b) * c / screenHeight;
        return v;
    }
}
