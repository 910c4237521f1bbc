// Stand-in for libGDX Pixmap under its real name.
package com.badlogic.gdx.graphics;

import java.util.Arrays;

public class Pixmap extends h.d.a.n.i_2 {
    /**
     * Only RGBA8888; libGDX also has RGB565, RGB888 and others.
     */
    public enum Format { RGBA8888 }

    private int color;

    public Pixmap(int width, int height, Format format) {
        super(width, height, h.d.a.n.i_2.a.valueOf(format.name()));
    }

    /** RGBA8888 */
    public void setColor(int rgba8888) {
        color = rgba8888;
    }

    public void fill() {
        Arrays.fill(a_4.pixels, color);
    }
}
