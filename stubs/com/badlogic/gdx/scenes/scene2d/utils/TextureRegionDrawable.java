// Stand-in for libGDX scene2d TextureRegionDrawable under its real name.
package com.badlogic.gdx.scenes.scene2d.utils;

public class TextureRegionDrawable extends h.d.a.r.a.l.m_2 {
    public TextureRegionDrawable(com.badlogic.gdx.graphics.g2d.TextureRegion region) {
        super(region);
    }
}
