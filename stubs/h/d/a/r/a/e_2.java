// Stand-in for libGDX scene2d Group (obfuscated name): children in drawing order, acted, drawn and hit last to first.
package h.d.a.r.a;

import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.Actor {
    public final ArrayList<b> children = new ArrayList<>();
    /** needsLayout */
    public boolean y = true;

    /** addActor */
    public void N(b actor) {
        // A child of this group is taken out and added at the end, so it is drawn on top; libGDX
        // leaves it in place.
        if (actor.b_3 != null) actor.b_3.removeActor(actor);
        children.add(actor);
        actor.G(this);
        actor.setStage(a_4);
        childrenChanged();
    }

    public boolean removeActor(b actor) {
        if (!children.remove(actor)) return false;
        if (a_4 != null) a_4.unfocus(actor);
        actor.G(null);
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    public void clearChildren() {
        for (b child : new ArrayList<>(children)) {
            if (a_4 != null) a_4.unfocus(child);
            children.remove(child);
            child.G(null);
            child.setStage(null);
        }
        childrenChanged();
    }

    /** New or removed children change this group's layout and preferred size. */
    protected void childrenChanged() {
        d();
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);
        for (b child : children) child.setStage(stage);
    }

    @Override
    public void j(float delta) {
        super.j(delta);
        for (b child : new ArrayList<>(children)) child.j(delta);
    }

    @Override
    public void p(h.d.a.n.q.a batch, float parentAlpha) {
        validate();
        for (b child : new ArrayList<>(children)) {
            if (child.g_4) child.p(batch, parentAlpha * q.d);
        }
    }

    /** drawDebug */
    public void q(h.d.a.n.s.p shapes) {
    }

    @Override
    public b hit(float x, float y, boolean touchable) {
        if (touchable && f == i_2.disabled || !g_4) return null;
        for (int n = children.size() - 1; n >= 0; n--) {
            b child = children.get(n);
            // Only the child's offset is taken off; libGDX also undoes the child's rotation, scale
            // and origin.
            b hit = child.hit(x - child.i_3, y - child.j, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    @Override
    public void invalidate() {
        y = true;
    }

    @Override
    public void validate() {
        // A layout may change what it depends on (its children, a child's size): one more pass takes that in,
        // and what that pass changes again is its own doing.
        for (int pass = 0; pass < 2 && y; pass++) {
            y = false;
            layout();
        }
        y = false;
        for (b child : new ArrayList<>(children)) child.validate();
    }
}
