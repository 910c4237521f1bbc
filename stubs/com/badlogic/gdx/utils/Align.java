// Stand-in for libGDX Align: alignment bits.
package com.badlogic.gdx.utils;

public class Align {
    public static final int center = 1, right = 16;
}
