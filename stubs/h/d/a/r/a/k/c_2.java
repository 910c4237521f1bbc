// Stand-in for libGDX scene2d Button (obfuscated name): a table that a click checks or unchecks, firing a ChangeEvent.
package h.d.a.r.a.k;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class c_2 extends com.badlogic.gdx.scenes.scene2d.ui.Table {
    /** ButtonStyle: up, down, checked, disabled */
    public static class a {
        public h.d.a.r.a.l.g_2 a, b, e, h;
    }

    /** isChecked, isDisabled, programmaticChangeEvents */
    public boolean p0, q0, t0 = true;

    public c_2() {
        l(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!q0) r0(!p0, true);
            }
        });
    }

    public c_2(a style) {
        this();
        s0(style);
    }

    /** setChecked; a listener that cancels the ChangeEvent undoes the change */
    public void r0(boolean checked, boolean fireEvent) {
        // No ButtonGroup check, unlike libGDX.
        if (p0 == checked) return;
        p0 = checked;
        if (fireEvent && s(new ChangeListener.ChangeEvent())) p0 = !checked;
    }

    /** setStyle: the up drawable becomes the background */
    public void s0(a style) {
        // Always the up drawable; libGDX picks by pressed, disabled, checked and over state.
        o0(style.a);
    }
}
