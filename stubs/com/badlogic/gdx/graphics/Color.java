// Stand-in for libGDX Color under its real name; the state lives in the obfuscated twin.
package com.badlogic.gdx.graphics;

public class Color extends h.d.a.n.a {
    public Color() {
    }

    public Color(int rgba8888) {
        super(rgba8888);
    }

    public Color(Color color) {
        super(color);
    }
}
