// Stand-in for libGDX Texture (obfuscated name): only its size is kept, there is no GL handle.
package h.d.a.n;

public class k_2 {
    /** TextureFilter */
    public enum a { Linear }

    public int width, height;

    /** Size as read by the asset loader from the image header. */
    public k_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public k_2(h.d.a.n.s.n data) {
        load(data);
    }

    /** Takes the size of the data's pixmap. */
    public void load(h.d.a.n.s.n data) {
        width = data.a_4.a_4.width;
        height = data.a_4.a_4.height;
    }
}
