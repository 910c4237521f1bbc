// Stand-in for libGDX GdxNativesLoader: only the flag that guards loading.
package com.badlogic.gdx.utils;

public class GdxNativesLoader {
    public static boolean nativesLoaded;
}
