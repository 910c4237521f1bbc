// Stand-in for libGDX InputEvent under its real name; the fields live in the obfuscated subclass h.d.a.r.a.f_2.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends Event {
}
