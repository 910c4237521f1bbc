// Stand-in for libGDX FileHandle: a path of a given file type, read as a stream.
package h.d.a.m;

import java.io.InputStream;

public abstract class a {
    public final String path;
    public final h.d.a.d_2.a type;

    protected a(String path, h.d.a.d_2.a type) {
        this.path = path;
        this.type = type;
    }

    /** path */
    public String h() {
        return path;
    }

    /** read */
    public abstract InputStream j();
}
