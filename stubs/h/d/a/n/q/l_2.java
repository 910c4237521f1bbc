// Stand-in for libGDX SpriteBatch: holds the state the code reads; draws nothing (no renderer).
package h.d.a.n.q;

import com.badlogic.gdx.math.Matrix4;
import h.d.a.n.k_2;
import h.d.a.n.s.o;

public class l_2 implements a {
    /** drawing */
    public boolean e;
    /** renderCalls */
    public int s;
    /** idx of queued vertices */
    public int c;
    /** blendingDisabled */
    public boolean i;
    /** lastTexture */
    public k_2 d;
    /** projection */
    public final Matrix4 g = new Matrix4();
    /** default shader, custom shader */
    public final o n = new o();
    public o o;
    /** colour */
    public final h.d.a.n.a q = new h.d.a.n.a(1, 1, 1, 1);

    /** flush */
    public void s() {
        // Only drops the queued vertices; libGDX's flush also raises renderCalls once for each
        // flush that has vertices.
        c = 0;
    }

    /** setupMatrices */
    public void w() {
    }

    public void v(h.d.a.n.a color) {
        q.f(color);
    }

    public void u(float r, float g, float b, float a) {
        q.a_4 = r;
        q.b = g;
        q.c = b;
        q.d = a;
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        u(r, g, b, a);
    }

    /** draw a region with origin, scale and rotation */
    public void r(n region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
    }

    /** draw a texture */
    public void i(k_2 texture, float x, float y, float width, float height) {
    }
}
