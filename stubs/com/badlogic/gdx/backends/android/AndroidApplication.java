// Stand-in for libGDX's AndroidApplication: an Activity that runs the game listener on the main Looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import h.d.a.e_2;
import h.d.a.i_2;
import h.d.a.l.a.d_2;
import h.d.a.l.a.l_2;
import h.d.a.l.a.m_2;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements h.d.a.a {
    private l_2 graphics;
    private h.d.a.b listener;
    private final List<i_2> lifecycleListeners = new ArrayList<>();

    /** initializeForView: sets the Gdx globals and starts the frame loop; returns the game view. */
    public View B(h.d.a.b listener, d_2 config) {
        // The config argument is ignored, while libGDX's initializeForView reads it to set up the
        // view.
        this.listener = listener;
        m_2 input = new m_2();
        graphics = new l_2(this, listener, input);
        e_2.a_4 = this;
        e_2.b_3 = graphics;
        e_2.d = input;
        e_2.e = new h.d.a.l.a.i_2(getAssets());
        graphics.start();
        return graphics.view;
    }

    @Override
    public a_2 getType() {
        return a_2.Android;
    }

    /** log */
    @Override
    public void d(String tag, String message) {
        // Logs whatever the log level, unlike libGDX, which drops messages below its set level.
        Log.i(tag, message);
    }

    /** error */
    @Override
    public void h(String tag, String message) {
        Log.e(tag, message);
    }

    /** debug */
    @Override
    public void j(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void k(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    @Override
    public h.d.a.f_2 f() {
        return graphics;
    }

    @Override
    public h.d.a.b l() {
        return listener;
    }

    /** postRunnable: runs at the start of the next frame. */
    @Override
    public void p(Runnable runnable) {
        graphics.post(runnable);
    }

    @Override
    public void r(i_2 listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.add(listener);
        }
    }

    @Override
    public void s(i_2 listener) {
        synchronized (lifecycleListeners) {
            lifecycleListeners.remove(listener);
        }
    }

    private i_2[] lifecycleListeners() {
        synchronized (lifecycleListeners) {
            return lifecycleListeners.toArray(new i_2[0]);
        }
    }

    @Override
    protected void onPause() {
        if (graphics != null) {
            for (i_2 l : lifecycleListeners()) l.pause();
            graphics.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (graphics != null) {
            for (i_2 l : lifecycleListeners()) l.resume();
            graphics.resume();
        }
    }

    @Override
    protected void onDestroy() {
        if (graphics != null) {
            for (i_2 l : lifecycleListeners()) l.dispose();
            graphics.dispose();
        }
        super.onDestroy();
    }
}
