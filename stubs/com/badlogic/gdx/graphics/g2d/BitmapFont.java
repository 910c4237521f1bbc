// Stand-in for libGDX BitmapFont under its real name: an empty base; the font lives in h.d.a.n.q.b.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont {
}
