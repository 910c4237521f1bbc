// Stand-in for libGDX scene2d WidgetGroup: a group that lays out its children, optionally filling its parent.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

public class WidgetGroup extends Group {
    /** fillParent */
    public boolean z_2;

    /** invalidate */
    public void Z() {
        invalidate();
    }

    @Override
    public float f() {
        return 0;
    }

    @Override
    public float c() {
        return 0;
    }

    /** A fill-parent group takes the size of its parent, or of the stage when its parent is the root. */
    @Override
    public void validate() {
        if (z_2 && b_3 != null) {
            if (a_4 != null && b_3 == a_4.d) I(a_4.a_4.b, a_4.a_4.c);
            else I(b_3.k, b_3.l);
        }
        super.validate();
    }
}
