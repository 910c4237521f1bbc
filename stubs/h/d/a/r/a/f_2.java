// Stand-in for libGDX InputEvent (obfuscated name): the one input event class the stage creates.
package h.d.a.r.a;

public class f_2 extends com.badlogic.gdx.scenes.scene2d.InputEvent {
    /**
     * No keyUp, keyTyped, mouseMoved or scrolled, unlike libGDX.
     */
    public enum Type { touchDown, touchUp, touchDragged, enter, exit, keyDown }

    /** type */
    public Type h;
    /** stageX, stageY */
    public float i, j;
    /** pointer, button, keyCode */
    public int k, l, m;
    /** relatedActor */
    public b p;

    @Override
    public void reset() {
        super.reset();
        h = null;
        i = j = 0;
        k = l = m = 0;
        p = null;
    }
}
