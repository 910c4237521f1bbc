// Stand-in for libGDX scene2d RemoveActorAction (obfuscated name): removes the target from its parent once.
package h.d.a.r.a.j;

public class k_2 extends h.d.a.r.a.a {
    private boolean removed;

    @Override
    public boolean act(float delta) {
        if (!removed) {
            removed = true;
            b.remove();
        }
        return true;
    }

    @Override
    public void restart() {
        removed = false;
    }
}
