// Stand-in for libGDX scene2d Drawable under its real name.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable extends h.d.a.r.a.l.g_2 {
}
