package app.game.ui;

import h.d.a.n.q.a;
import h.d.a.r.a.l.n;

/**
 * Draws styles.gradientBackground first and then tile into the same bounds, so tile ends up on
 * top.
 */
public class DrawDelegate extends h.d.a.r.a.l.c_2 {
    public final AssetHolder styles;
    public final n tile;

    @Override
    public void h(a batch, float x, float y, float width, float height) {
        styles.gradientBackground.h(batch, x, y, width, height);
        tile.h(batch, x, y, width, height);
    }

    public DrawDelegate(AssetHolder styles, n tile) {
        this.styles = styles;
        this.tile = tile;
    }

};
