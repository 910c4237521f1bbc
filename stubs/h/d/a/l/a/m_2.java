// Stand-in for libGDX AndroidInput: the view's touch and key events, queued and handed to the processor at frame start.
package h.d.a.l.a;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import java.util.ArrayList;
import java.util.List;

public class m_2 implements Input, View.OnTouchListener, View.OnKeyListener {
    private static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3;

    /** touchX, touchY per pointer */
    public final int[] f = new int[20], g = new int[20];
    /** {kind, x, y, pointer or keycode} */
    private final List<int[]> events = new ArrayList<>();
    private InputProcessor processor;
    private boolean catchBack;

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public synchronized boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        for (int i = 0; i < event.getPointerCount(); i++) {
            int pointer = event.getPointerId(i), kind;
            // The Android pointer id is used as the pointer number and ids from 20 up are dropped;
            // libGDX maps each id to a free slot.
            if (pointer >= f.length) continue;
            if (action == MotionEvent.ACTION_MOVE) kind = TOUCH_DRAGGED;
            else if (i != event.getActionIndex()) continue;
            else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) kind = TOUCH_DOWN;
            else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) kind = TOUCH_UP;
            else continue;
            f[pointer] = (int) event.getX(i);
            g[pointer] = (int) event.getY(i);
            events.add(new int[] {kind, f[pointer], g[pointer], pointer});
        }
        return true;
    }

    @Override
    public synchronized boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down is queued, so releases and typed characters never reach the processor;
        // libGDX also sends keyUp and keyTyped.
        if (event.getAction() == KeyEvent.ACTION_DOWN) events.add(new int[] {KEY_DOWN, 0, 0, keyCode});
        return catchBack && keyCode == Keys.BACK;
    }

    /** Hands the queued events to the processor; called at frame start. */
    void processEvents() {
        int[][] queued;
        synchronized (this) {
            queued = events.toArray(new int[0][]);
            events.clear();
        }
        if (processor == null) return;
        for (int[] e : queued) {
            switch (e[0]) {
                case TOUCH_DOWN: processor.touchDown(e[1], e[2], e[3], 0); break;
                case TOUCH_UP: processor.touchUp(e[1], e[2], e[3], 0); break;
                case TOUCH_DRAGGED: processor.touchDragged(e[1], e[2], e[3]); break;
                default: processor.keyDown(e[3]);
            }
        }
    }
}
