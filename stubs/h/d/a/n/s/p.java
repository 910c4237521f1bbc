// Stand-in for libGDX ShapeRenderer: holds the projection and flags; draws nothing.
package h.d.a.n.s;

import com.badlogic.gdx.math.Matrix4;

public class p {
    /** ShapeType */
    public enum a { Line }

    /** projection */
    public final Matrix4 c = new Matrix4();
    /** matrixDirty, autoShapeType */
    public boolean b, h_4;

    /** begin */
    public void i(a type) {
    }

    /** end */
    public void p() {
    }
}
