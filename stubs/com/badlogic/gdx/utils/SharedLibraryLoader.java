// Stand-in for libGDX SharedLibraryLoader: the stand-in engine is plain Java, so there is no native library to load.
package com.badlogic.gdx.utils;

public class SharedLibraryLoader {
    public void load(String libraryName) {
    }
}
