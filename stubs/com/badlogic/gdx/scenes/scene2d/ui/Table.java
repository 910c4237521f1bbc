// Stand-in for libGDX scene2d Table under its real name.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Table extends h.d.a.r.a.k.w {
}
