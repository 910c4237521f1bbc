// Stand-in for libGDX Batch (obfuscated name).
package h.d.a.n.q;

public interface a extends com.badlogic.gdx.graphics.g2d.Batch {
}
