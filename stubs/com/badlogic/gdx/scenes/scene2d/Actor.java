// Stand-in for libGDX scene2d Actor under its real name: the real-named members, over the obfuscated twin's state.
package com.badlogic.gdx.scenes.scene2d;

public class Actor extends h.d.a.r.a.b {
    private float originX, originY;

    public void addAction(h.d.a.r.a.a action) {
        k(action);
    }

    public boolean addListener(EventListener listener) {
        return l(listener);
    }

    public void setSize(float width, float height) {
        I(width, height);
    }

    public void setPosition(float x, float y, int alignment) {
        H(x, y, alignment);
    }

    public void setBounds(float x, float y, float width, float height) {
        C(x, y, width, height);
    }

    public void setColor(float r, float g, float b, float a) {
        D(r, g, b, a);
    }

    public void setWidth(float width) {
        K(width);
    }

    public void setHeight(float height) {
        I(k, height);
    }

    public float getWidth() {
        return k;
    }

    public float getHeight() {
        return l;
    }

    public com.badlogic.gdx.graphics.Color getColor() {
        return q;
    }

    public void setOriginX(float originX) {
        // Nothing reads the origin here, unlike libGDX, where actors rotate and scale around it.
        this.originX = originX;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }

    public void setVisible(boolean visible) {
        g_4 = visible;
    }

    public Stage getStage() {
        return a_4;
    }

    public float getPrefWidth() {
        return f();
    }

    public float getPrefHeight() {
        return c();
    }

    public void pack() {
        g();
    }
}
