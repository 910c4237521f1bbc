/*
 * Builds the top bar of the game screen and keeps it in step with a GameSession. The constructor
 * lays out the widgets and registers a session listener: each move rewrites the counter text
 * through updateProgressLabel, and each progress change plays a particle animation on the star
 * just earned. The listener never swaps star images; j reassigns all of them on every call from
 * session.state.progress, so the filled stars follow the state even when no event fires.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword;
import app.puzzle.GameSession;
import app.puzzle.GameState;
import app.ui.effects.ParticleActor;
import ui.glyphpicker.GlyphList;

/**
 * Top bar of the game screen: title, glyph list, three stars, a correct/total word counter, a
 * sound toggle and a ControlPanel. It keeps itself current through a session listener and a
 * per-frame star refresh.
 */
public class InfoBar extends h.d.a.r.a.k.w {
    /**
     * There are always three star slots. Both onProgressChanged and j index this array, so its length
     * caps how much progress can be shown.
     */
    public final h.d.a.r.a.k.h_2[] stars = new h.d.a.r.a.k.h_2[3];
    public final ParticleActor particleLayer;
    public final GameSession session;
    public final h.d.a.r.a.k.k_2 progressLabel;
    public final h.d.a.r.a.l.m_2 filledStarRegion;
    public final h.d.a.r.a.l.m_2 emptyStarRegion;

    public InfoBar(final MainMenuScreen game, final GameSession session) {
        this.session = session;

        o0(game.createOverlay(new h.d.a.n.a(-849839105)));

        particleLayer = new ParticleActor(game.particleSystem);
        N(particleLayer);

        h.d.a.r.a.k.k_2.a labelStyle = new h.d.a.r.a.k.k_2.a(game.resources.font32, h.d.a.n.a.e);

        final GlyphList timerLabel = new GlyphList(session, labelStyle);
        final h.d.a.r.a.k.k_2 titleLabel =
                new h.d.a.r.a.k.k_2(session.state.puzzle.getTitle(), labelStyle);
        titleLabel.G = "...";

        progressLabel =
                new h.d.a.r.a.k.k_2(null, new h.d.a.r.a.k.k_2.a(game.resources.font24, h.d.a.n.a.e));

        final h.d.a.r.a.k.f_2<h.d.a.r.a.k.k_2> counter = new h.d.a.r.a.k.f_2<>(progressLabel);
        counter.d0(progressLabel);
        // The counter gets its nine-patch background only when the manager reports counter-bg.png;
        // otherwise nothing in this block runs, including the 6/16 padding set at the end.
        if (game.manager.x("counter-bg.png")) {
            h.d.a.n.k_2 counterTexture = game.manager.r("counter-bg.png", h.d.a.n.k_2.class);
            h.d.a.n.q.e_2 counterPatch = new h.d.a.n.q.e_2(counterTexture, 19, 19, 19, 19);
            h.d.a.r.a.l.c_2 counterBackground = new h.d.a.r.a.l.j_2(counterPatch);
            // Comparing first means the background and its own padding are applied only when they
            // differ from the current ones; the fixed padding below then replaces that padding.
            if (counter.M != counterBackground) {
                counter.M = counterBackground;
                counter.c0(counterBackground.d, counterBackground.b, counterBackground.e, counterBackground.c);
                counter.y = true;
            }
            counter.c0(6, 16, 6, 16);
        }

        h.d.a.r.a.k.d_2 cell;
        Z = 8;
        cell = n0();
        cell.n(16);
        cell.o(16);
        cell.s = h.d.a.r.a.k.d_2.N;
        //Title
        cell = c0(titleLabel);
        cell.j(0);
        cell.r = h.d.a.r.a.k.d_2.N;
        cell.o = h.d.a.r.a.k.d_2.L;
        //Glyphs
        cell = c0(timerLabel);
        //Stars
        for (int x = 0; x < stars.length; x++) {
            // Each star starts with no drawable and gets one from j.
            stars[x] = new h.d.a.r.a.k.h_2((h.d.a.r.a.l.g_2) null);
            cell = c0(stars[x]);
            cell.s(32);
            cell.k(0);
        }
        filledStarRegion = new h.d.a.r.a.l.m_2(new h.d.a.n.q.n(game.resources.star));
        emptyStarRegion = new h.d.a.r.a.l.m_2(new h.d.a.n.q.n(game.resources.starDark));
        //Progress
        cell = c0(counter);

        session.listeners.a(new GameSession.Listener() {
            @Override
            public void onMove(Crossword.Word word) {
                updateProgressLabel();
            }

            @Override
            public void onProgressChanged() {
                // Progress counts earned stars from 1, so the star to animate is progress - 1:
                // progress 1 animates stars[0] and progress 3 animates stars[2]. Progress 0, or
                // anything above 3, gives an index outside the array, which is only logged.
                int starIndex = session.state.progress - 1;
                if (starIndex >= 0 && starIndex < stars.length) {
                    game.particles.animateStar(0, stars[starIndex], particleLayer, 0, null);
                } else {
                    h.d.a.e_2.a_4.h("InfoBarActor",
                            "Trying to animate wrong star? " + starIndex);
                }
            }
        });

        h.d.a.r.a.k.c_2.a style = new h.d.a.r.a.k.c_2.a();
        style.a = new h.d.a.r.a.l.m_2(new h.d.a.n.q.n(game.resources.soundOn));
        style.e = new h.d.a.r.a.l.m_2(new h.d.a.n.q.n(game.resources.soundOff));
        h.d.a.r.a.k.c_2 soundButton = new h.d.a.r.a.k.c_2(style);
        // The initial value passed is the negation of soundEnabled: sound on gives false, sound
        // off gives true.
        soundButton.r0(!game.soundEnabled, soundButton.t0);
        soundButton.l(new SoundToggleListener(this, game, soundButton));
        cell = c0(soundButton);
        cell.s(40);
        cell.n(16);
        cell.o(16);

        cell = c0(new ControlPanel(game, session));
        cell.n(16);
        cell.o(16);

        cell = n0();
        IconLabel.addIcon(this, game).t = 8;

        // Called once here so the counter already shows a value before the first move, e.g. 0/12
        // when moves is empty and the board has 12 words.
        updateProgressLabel();
    }

    @Override
    public float c() {
        return 72;
    }

    @Override
    public void j(float delta) {
        super.j(delta);
        final int progress = session.state.progress;
        for (int i = 0; i < stars.length; i++) {
            stars[i].P((i < progress ? filledStarRegion : emptyStarRegion));
        }
    }

    /**
     * The text is the size of moves over the board's word count, e.g. 5 moves on a 12-word board
     * gives 5/12; neither number is clamped.
     */
    public final void updateProgressLabel() {
        GameState st = session.state;
        int wordCount = st.board.words.length;
        int correctWordCount = st.moves.size;
        progressLabel.S("" + correctWordCount + "/" + wordCount);
    }
}
