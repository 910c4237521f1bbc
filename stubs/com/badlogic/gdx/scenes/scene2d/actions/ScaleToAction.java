// Stand-in for libGDX scene2d ScaleToAction, made by the Actions factories in h.d.a.e_2.
package com.badlogic.gdx.scenes.scene2d.actions;

public class ScaleToAction extends h.d.a.r.a.j.r {
    public float endX, endY;
    private float startX, startY;

    @Override
    protected void begin() {
        startX = b.o_2;
        startY = b.p_2;
    }

    @Override
    public void f(float percent) {
        b.o_2 = startX + (endX - startX) * percent;
        b.p_2 = startY + (endY - startY) * percent;
    }
}
