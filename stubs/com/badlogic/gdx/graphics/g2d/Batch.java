// Stand-in for libGDX Batch under its real name.
package com.badlogic.gdx.graphics.g2d;

public interface Batch {
    void setColor(float r, float g, float b, float a);
}
