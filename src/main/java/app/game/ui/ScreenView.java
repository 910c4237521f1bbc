/*
 * Extends GlyphPicker to paint a solid tinted background over its own bounds before the superclass
 * draws on top. It listens to the session and rebuilds its glyphs whenever a move reports a word.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.ui.UiUtils;
import h.d.a.n.a;
import ui.glyphpicker.GlyphPicker;

public class ScreenView extends GlyphPicker {

    public final MainMenuScreen game;
    public final GameSession session;
    public final a backgroundColor;

    public ScreenView(MainMenuScreen game, GameSession session) {
        super(game.resources.font32
            , new a(0x303030ff)
            , new a(0x30603080)
            , game.resources.whiteTexture
            );
        this.game = game;
        this.session = session;
        backgroundColor = new a(0xb6e3bcff);
        table.Z = 2;
        l0 = false;
        m0 = false;
        // onProgressChanged does nothing; a move rebuilds glyphs only when the word is non-null,
        // so a null move leaves them as they are.
        final GameSession.Listener listener = new GameSession.Listener() {
            @Override
            public void onProgressChanged() {
            }

            @Override
            public void onMove(Crossword.Word word) {
                if (word != null) {
                    rebuildGlyphs();
                }
            }
        };
        session.listeners.a(listener);
    }

    @Override
    public void p(h.d.a.n.q.a batch, float parentAlpha) {
        // Draw background
        // The shared UiUtils.tmpColor color is overwritten every frame, first with q and then
        // combined with backgroundColor, so earlier contents never carry over.
        a c = UiUtils.tmpColor;
        c.f(q);
        c.b(backgroundColor);
        // The cast assumes the batch is an l_2; any other batch type throws ClassCastException
        // here.
        h.d.a.n.q.l_2 spriteBatch = (h.d.a.n.q.l_2) batch;
        // Alpha is scaled by parentAlpha so fading the parent also fades the background.
        spriteBatch.u(c.a_4, c.b, c.c, c.d*parentAlpha);
        // Stretches the white texture over i_3, j, k and l, so the tint set above is the color
        // that shows.
        spriteBatch.i(game.resources.whiteTexture, i_3, j, k, l);
        super.p(spriteBatch, parentAlpha);
    }
}
