// Stand-in for libGDX scene2d RunnableAction: runs its runnable once, made by h.d.a.e_2.I0.
package com.badlogic.gdx.scenes.scene2d.actions;

public class RunnableAction extends h.d.a.r.a.a {
    public Runnable runnable;
    private boolean ran;

    @Override
    public boolean act(float delta) {
        if (!ran) {
            ran = true;
            runnable.run();
        }
        return true;
    }

    @Override
    public void restart() {
        ran = false;
    }

    @Override
    public void reset() {
        super.reset();
        runnable = null;
    }
}
