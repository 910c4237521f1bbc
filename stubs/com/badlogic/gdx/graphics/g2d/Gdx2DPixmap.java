// Stand-in for libGDX Gdx2DPixmap in plain Java (no native library): RGBA8888 pixels in an int array.
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Gdx2DPixmap {
    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, Gdx2DPixmap> byHandle = new ConcurrentHashMap<>();

    /** The handle (basePtr) that setPixel takes. */
    public final long a_4;
    public final int width, height;
    public final int[] pixels;

    public Gdx2DPixmap(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
        a_4 = ids.incrementAndGet();
        byHandle.put(a_4, this);
    }

    public static void setPixel(long handle, int x, int y, int rgba8888) {
        Gdx2DPixmap pixmap = byHandle.get(handle);
        // Unchecked here: bad coordinates throw or hit another pixel; libGDX's native code skips
        // them.
        pixmap.pixels[y * pixmap.width + x] = rgba8888;
    }
}
