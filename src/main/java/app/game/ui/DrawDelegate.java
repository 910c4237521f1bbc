package app.game.ui;

import h.d.a.n.q.a;
import h.d.a.r.a.l.n;

/**
 * Draws config.scoreActor first and then baseActor into the same bounds, so baseActor ends up on
 * top.
 */
public class DrawDelegate extends h.d.a.r.a.l.c_2 {
    public final AssetHolder config;
    public final n baseActor;

    @Override
    public void h(a batch, float x, float y, float width, float height) {
        config.gradientBackground.h(batch, x, y, width, height);
        baseActor.h(batch, x, y, width, height);
    }

    public DrawDelegate(AssetHolder config, n baseActor) {
        this.config = config;
        this.baseActor = baseActor;
    }

};
