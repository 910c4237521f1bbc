// Stand-in for libGDX MathUtils.
package com.badlogic.gdx.math;

import java.util.Random;

/**
 * java.util.Random, not libGDX's RandomXS128.
 */
public class MathUtils {
    /** random */
    public static final Random a_4 = new Random();
}
