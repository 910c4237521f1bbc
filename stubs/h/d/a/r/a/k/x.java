// Stand-in for libGDX scene2d TextButton (obfuscated name): a button holding a label.
package h.d.a.r.a.k;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class x extends com.badlogic.gdx.scenes.scene2d.ui.Button {
    /** TextButtonStyle */
    public static class a extends TextButton.TextButtonStyle {
    }

    /** label */
    public final Label u0;

    public x(String text, TextButton.TextButtonStyle style) {
        super(style);
        // Unlike libGDX's TextButton, the label's alignment is not set to centre here.
        u0 = new Label(text, new k_2.a(style.o, style.p));
        c0(u0).c().d();
    }
}
