// Stand-in for libGDX scene2d Stage under its real name; the stage itself is the obfuscated subclass h.d.a.r.a.h_2.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Stage {
    public abstract h.d.a.s.m0.a getViewport();
}
