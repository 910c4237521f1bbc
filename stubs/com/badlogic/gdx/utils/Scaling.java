// Stand-in for libGDX Scaling under its real name; the constants are inherited from the obfuscated twin.
package com.badlogic.gdx.utils;

public class Scaling extends h.d.a.s.z {
}
