// Stand-in for libGDX AndroidGraphics: a plain focusable View and a 60 fps frame loop on the main Looper (no GL).
package h.d.a.l.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class l_2 implements h.d.a.f_2, Runnable {
    private static final float FRAME = 1 / 60f;

    /** deltaTime, fixed to one frame */
    public float j;
    /** mean of recent frame times */
    public final WindowedMean n = new WindowedMean();
    public final View view;
    private final h.d.a.b listener;
    private final m_2 input;
    private final List<Runnable> runnables = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running, created;
    private int width, height;

    public l_2(Context context, h.d.a.b listener, m_2 input) {
        this.listener = listener;
        this.input = input;
        view = new View(context);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnTouchListener(input);
        view.setOnKeyListener(input);
    }

    @Override
    public int getWidth() {
        return view.getWidth() > 0 ? view.getWidth() : metrics().widthPixels;
    }

    @Override
    public int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return view.getResources().getDisplayMetrics();
    }

    /** Queues a runnable for the start of the next frame. */
    public void post(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    /** One frame: create/resize as needed, queued runnables, input, then render. */
    @Override
    public void run() {
        if (!running) return;
        if (!created) {
            created = true;
            listener.create();
        }
        if (getWidth() != width || getHeight() != height) {
            width = getWidth();
            height = getHeight();
            listener.resize(width, height);
        }
        Runnable[] queued;
        synchronized (runnables) {
            queued = runnables.toArray(new Runnable[0]);
            runnables.clear();
        }
        for (Runnable runnable : queued) runnable.run();
        input.processEvents();
        // Always 1/60 s however late the Handler runs, where libGDX measures the time since the
        // last frame.
        j = FRAME;
        n.add(j);
        listener.a();
        // The next frame comes 16 ms after this one ends, so the gap is 16 ms plus the frame's own
        // work; libGDX is driven by its GL view's render thread.
        if (running) handler.postDelayed(this, 16);
    }

    public void start() {
        if (running) return;
        running = true;
        handler.postDelayed(this, 16);
    }

    public void pause() {
        stop();
        if (created) listener.pause();
    }

    public void resume() {
        if (created) listener.resume();
        start();
    }

    public void dispose() {
        stop();
        if (created) listener.dispose();
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    /** The mean of the last few values; 0 until the window has filled. */
    public static class WindowedMean {
        private final float[] values = new float[5];
        private int added;

        void add(float value) {
            values[added++ % values.length] = value;
        }

        /** getMean */
        public float a() {
            if (added < values.length) return 0;
            float sum = 0;
            for (float value : values) sum += value;
            return sum / values.length;
        }
    }
}
