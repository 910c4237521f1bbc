// Stand-in for libGDX Touchable under its real name; the constants are inherited from the obfuscated twin.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable extends h.d.a.r.a.i_2 {
}
