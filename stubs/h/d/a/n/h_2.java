// Stand-in for libGDX Camera: a holder of the combined matrix; nothing is projected headless.
package h.d.a.n;

import com.badlogic.gdx.math.Matrix4;

public class h_2 {
    /** combined */
    public final Matrix4 f = new Matrix4();

    /** update */
    public void b() {
    }
}
