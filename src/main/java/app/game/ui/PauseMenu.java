/*
 * Builds the pause overlay shown over a game: a row of stars for state.progress, a resume button,
 * an optional button to move on, and an exit button, all in a content table that is then added to
 * this actor. Resume and the back key both close the menu through Helpers.closeScreen, the move-on
 * button hands the puzzle entry to game.navigator.finishPuzzle, and exit shows the in-app prompt
 * and then switches to HomeScreen.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.purchase.ui.PromptActions;
import app.puzzle.GameState;
import app.puzzle.PuzzleLibrary;
import app.main.res.AppIds;
import app.ui.UiUtils;
import h.d.a.r.a.k.c0;
import app.main.proto.ProtoItem;

public class PauseMenu extends h.d.a.r.a.k.w {
    public final h.d.a.r.a.k.k_2.a labelStyle;

    public PauseMenu(final MainMenuScreen game, final GameState state) {
        m0(50f, 100f, 50f, 100f);

        // 0x22222200 + 0xff is 0x222222FF, the same colour used for the exit button text.
        labelStyle = new h.d.a.r.a.k.k_2.a(
                game.resources.font32,
                new h.d.a.n.a(0x22222200 + 0xff)
        );

        final h.d.a.r.a.k.w content = new h.d.a.r.a.k.w();
        content.F.q = h.d.a.r.a.k.d_2.O;
        content.F.r = h.d.a.r.a.k.d_2.N;
        content.F.g = c0.g_2.b(10f);
        content.F.t(10f);
        content.c0(game.particles.createStars(state.progress, 90f)).p(50f);
        content.n0();
        {
            h.d.a.r.a.k.d_2 cell = content.b0();
            cell.i(20);
            cell.q(40);
            cell.s = h.d.a.r.a.k.d_2.N;
        }
        content.n0();

        {
            String text = game.getText(AppIds.resume);
            h.d.a.r.a.k.x.a menuStyle = ((AssetHolder) game.menuStyles).menuStyle;
            h.d.a.r.a.b resumeButton = new h.d.a.r.a.k.x(text, menuStyle);
            resumeButton.l(new h.d.a.r.a.l.d_2() {
                @Override
                public void b(h.d.a.r.a.l.d_2.a event, h.d.a.r.a.b source) {
                    app.util.Helpers.closeScreen(game, PauseMenu.this);
                }
            });
            h.d.a.r.a.k.d_2 cell = content.c0(resumeButton);
            cell.l(0, 30, 0, 30);
            cell.j(350f);
            cell.p(30);
        }
        content.n0();

        {
            h.d.a.r.a.k.d_2 cell = content.b0();
            cell.i(20);
            cell.q(40);
            cell.s = h.d.a.r.a.k.d_2.N;
        }
        content.n0();

        //Next
        {
            final PuzzleLibrary.PuzzleEntry entry = state.puzzle;
            String text = null;

            boolean enabled = true;

            // The move-on button appears for quick puzzles and for non-quick puzzles that are not
            // last; a non-quick last puzzle gets neither button nor hint, only the exit button
            // below.
            if(entry.isQuick() || !entry.isLast()) {
                if (entry.isQuick()) {
                    // Quick puzzles use the new_puzzle text and stay enabled with no check of
                    // saved results.
                    text = game.getText(AppIds.new_puzzle);
                } else {
                    // Non-quick puzzles start with enabled false. Only a saved result for this
                    // puzzle's id sets it true.
                    enabled = false;
                    text = game.getText(AppIds.next_puzzle);

                    {
                        String hintText = game.getText(AppIds.more_words);
                        ProtoItem item = game.stateStore.getItems().get(entry.getId());
                        // A missing item or progress 0 keeps the more_words hint. Otherwise
                        // the hint is enough_words when at least one star was earned, and
                        // already_unlocked when none was.
                        if (item != null && item.progress > 0) {
                            // Example: a saved item with progress 1 while the current
                            // state.progress is 0 gives already_unlocked and still enables the
                            // button.
                            hintText = state.progress > 0 ?
                                    game.getText(AppIds.enough_words) :
                                    game.getText(AppIds.already_unlocked);
                            enabled = true;
                        }
                        h.d.a.r.a.k.k_2 hintLabel = new h.d.a.r.a.k.k_2(hintText, labelStyle);
                        hintLabel.A = true;
                        hintLabel.d();
                        hintLabel.Q(1);
                        h.d.a.r.a.k.d_2 cell = content.c0(hintLabel);
                        cell.o = h.d.a.r.a.k.d_2.L;
                        cell.n(10);
                        cell.o(10);
                        cell.t(20);
                    }
                    content.n0();
                }

                h.d.a.r.a.k.x.a menuStyle = ((AssetHolder) game.menuStyles).menuStyle;
                h.d.a.r.a.k.x nextButton = new h.d.a.r.a.k.x(text, menuStyle);
                nextButton.l(new h.d.a.r.a.l.d_2() {
                    @Override
                    public void b(h.d.a.r.a.l.d_2.a event, h.d.a.r.a.b source) {
                        // The same call is made whether the entry is quick or not; only the button
                        // text differs.
                        game.navigator.finishPuzzle(entry);
                    }
                });
                // The listener is attached in both cases and only q0 reflects enabled, e.g. a
                // non-quick puzzle without a saved result gets q0 true.
                nextButton.q0 = !enabled;
                h.d.a.r.a.k.d_2 cell = content.c0(nextButton);
                cell.l(0, 30, 0, 30);
                cell.j(350f);
                content.n0();

                {
                    h.d.a.r.a.k.d_2 cell2 = content.b0();
                    cell2.i(20);
                    cell2.q(40);
                    cell2.s = h.d.a.r.a.k.d_2.N;
                }
                content.n0();
            }
        }
        {
            h.d.a.n.q.e_2 exitPatch = new h.d.a.n.q.e_2(game.resources.exitButton, 0, 0, 3, 0);
            h.d.a.r.a.l.j_2 up = new h.d.a.r.a.l.j_2(exitPatch);

            // The pressed look is a second patch built from exitPatch and its s, then given the
            // colour 0xBBBBBBFF through f.
            h.d.a.n.q.e_2 exitPressedPatch = new h.d.a.n.q.e_2(exitPatch, exitPatch.s);
            exitPressedPatch.s.f(new h.d.a.n.a(0xBBBBBBFF));
            h.d.a.r.a.l.j_2 down = new h.d.a.r.a.l.j_2(exitPressedPatch);

            h.d.a.r.a.k.x.a exitStyle = new h.d.a.r.a.k.x.a();
            {
                exitStyle.a = up;
                exitStyle.b = down;

                exitStyle.p = new h.d.a.n.a(0x22222200 + 0xff);
                exitStyle.o = game.resources.font32;
            }
            String text = game.getText(AppIds.exit_to_main);
            h.d.a.r.a.k.x exitButton = new h.d.a.r.a.k.x(text, exitStyle);
            exitButton.Z = 1;
            // game.listener must implement PromptActions or the cast throws ClassCastException on
            // click; the prompt call comes before the screen switch.
            exitButton.l(new h.d.a.r.a.l.d_2() {
                @Override
                public void b(h.d.a.r.a.l.d_2.a event, h.d.a.r.a.b source) {
                    ((PromptActions)game.listener).showInAppPromptOnUi();
                    app.util.Helpers.showScreen(game, new HomeScreen(game), true);
                }
            });
            h.d.a.r.a.k.d_2 cell = content.c0(exitButton);
            cell.o = h.d.a.r.a.k.d_2.L;
            cell.f(90f);
        }
        // The tiled background goes on content only, while this outer table gets the default
        // overlay.
        content.o0(((AssetHolder) game.menuStyles).tiledBackground);

        o0(game.createDefaultOverlay());

        h.d.a.r.a.k.d_2 cell = c0(content);
        cell.c();
        cell.o = h.d.a.r.a.k.d_2.L;
        cell.e = c0.g_2.b(768f);
        z_2 = true;
        f = h.d.a.r.a.i_2.enabled;

        // Back runs the same closeScreen call as the resume button.
        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.closeScreen(game, PauseMenu.this);
            }
        });
    }
}
