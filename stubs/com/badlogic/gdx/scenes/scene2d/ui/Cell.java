// Stand-in for libGDX scene2d Cell under its real name; the state lives in the obfuscated twin.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Cell<T> extends h.d.a.r.a.k.d_2<T> {
}
