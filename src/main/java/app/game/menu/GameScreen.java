/*
 * Runs the startup screen. create builds a 720 by 720 stage that the game shares, shows a splash
 * of two images loaded at once, and queues the rest. Each frame a() clears to white and, on the
 * first frame where game.manager.E() is true, schedules the splash animations that end in
 * startGame. After that check, every frame updates per-pointer enter and exit tracking, acts the
 * stage with a capped delta and draws it with the sprite batch, adding debug outlines when h_2.t
 * is set. startGame loads text and assets, then switches to HomeScreen.
 */
package app.game.menu;

import android.opengl.GLES20;

import com.badlogic.gdx.math.Matrix4;

import app.util.Helpers;

import app.game.ui.HomeScreen;
import app.ui.Layoutable;
import app.ui.ListLayout;

import h.d.a.l.a.l_2;
import h.d.a.l.a.m_2;
import h.d.a.n.q.n;
import h.d.a.n.s.o;
import h.d.a.n.s.p;
import h.d.a.p.k_2;
import h.d.a.r.a.h_2;
import h.d.a.r.a.j.i_2;
import h.d.a.r.a.j.q;
import h.d.a.s.w;

public class GameScreen extends h.d.a.b {
    public final float clearGray;
    /**
     * Stays true until the splash sequence has been scheduled, which happens once.
     */
    public boolean splashPending = true;
    public h_2 stage;
    public ListLayout splash;
    public final MainMenuScreen game;

    public GameScreen(MainMenuScreen game) {
        this.game = game;
        this.clearGray = 1.0F;
    }

    /**
     * Builds the stage, which takes the input and also serves screens as game.stage, shows the
     * splash and queues the game's data and assets.
     */
    @Override
    public void create() {
        h.d.a.s.m0.a viewport = new h.d.a.s.m0.a(720, 720);
        viewport.update(h.d.a.e_2.b_3.getWidth(), h.d.a.e_2.b_3.getHeight(), true);
        stage = new h_2(viewport, new h.d.a.n.q.l_2());
        game.stage = stage;
        h.d.a.e_2.d.setInputProcessor(stage);
        // With the back key caught, a back press reaches the stage instead of the system's default
        // handling.
        h.d.a.e_2.d.setCatchBackKey(true);
        // The splash images are loaded at once; loadLevelData only queues the rest.
        game.queueTexture("shared/star.png");
        game.queueTexture("title.png");
        game.manager.p();
        // drawable fetches textures from game.manager, so it must run after p() has loaded the two
        // queued images.
        splash = new ListLayout(drawable("shared/star.png"), drawable("title.png"));
        stage.addActor(splash);
        // This call only queues the data, and a() polls game.manager.E() each frame to decide when
        // to start the splash sequence.
        game.loadLevelData();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated first, then each direct child of stage.d that is Layoutable runs
        // onLayout. Nested actors are reached only if their parent passes the call on.
        stage.a_4.update(width, height, true);
        for (h.d.a.r.a.b actor : stage.d.children) {
            if (actor instanceof Layoutable) {
                ((Layoutable) actor).onLayout();
            }
        }
    }

    @Override
    public void a() {
        // clearGray is always 1.0, so the screen is cleared to opaque white.
        GLES20.glClearColor(clearGray, clearGray, clearGray, 1.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The splash sequence is built only once, on the first frame where game.manager.E() returns
        // true. Clearing splashPending keeps it from being scheduled again.
        if (splashPending) {
            if (game.manager.E()) {
                splashPending = false;
                // animate the splash, then start the game
                Runnable onFinished = this::startGame;
                splash.image.m();
                h.d.a.p.d_2.o interpolation = h.d.a.p.d_2.g;
                h.d.a.r.a.a scaleAction = h.d.a.e_2.J0(1.0F, 1.0F, 0.33333334F);
                q sizeAction = h.d.a.e_2.j(q.class);
                // sizeAction targets 160 by 160, with d_4 set to 1.0 and f set to the shared
                // interpolation. iconMove below gets the same d_4 and f.
                sizeAction.l = 160.0F;
                sizeAction.m = 160.0F;
                sizeAction.d_4 = 1.0F;
                sizeAction.f = interpolation;
                // Half of the logo's i_3 is added to the splash centre: i_3 400 with centerX 360
                // gives 560.
                float titleLeft = splash.logo.i_3 / 2.0F + splash.centerX;
                h.d.a.r.a.j.h_2 iconMove = h.d.a.e_2.j(h.d.a.r.a.j.h_2.class);
                iconMove.l = titleLeft;
                iconMove.m = splash.centerY;
                iconMove.n = 16;
                iconMove.d_4 = 1.0F;
                iconMove.f = interpolation;
                i_2 parallel = h.d.a.e_2.j(i_2.class);
                // Each of the three children is appended to parallel.d and, if parallel.a_4 is
                // already non-null, bound to that actor through c, so the children act on the same
                // actor as their group.
                parallel.d.a(scaleAction);
                h.d.a.r.a.b actor = parallel.a_4;
                if (actor != null) {
                    scaleAction.c(actor);
                }
                parallel.d.a(sizeAction);
                h.d.a.r.a.b actorAfterSize = parallel.a_4;
                if (actorAfterSize != null) {
                    sizeAction.c(actorAfterSize);
                }
                parallel.d.a(iconMove);
                h.d.a.r.a.b actorAfterMove = parallel.a_4;
                if (actorAfterMove != null) {
                    iconMove.c(actorAfterMove);
                }
                // splash.image gets the chain from M0: the parallel group, then P(0.5F), then
                // I0(onFinished), the step that calls startGame.
                splash.image.k(h.d.a.e_2.M0(parallel, h.d.a.e_2.P(0.5F), h.d.a.e_2.I0(onFinished)));
                h.d.a.r.a.j.h_2 titleMove = h.d.a.e_2.j(h.d.a.r.a.j.h_2.class);
                titleMove.l = splash.centerX;
                titleMove.m = splash.centerY;
                titleMove.n = 1;
                titleMove.d_4 = 1.0F;
                titleMove.f = interpolation;
                // The logo's chain has no callback, so only the image's chain moves on to the next
                // screen.
                splash.logo.k(h.d.a.e_2.L0(titleMove, h.d.a.e_2.P(0.5F)));
            }
        }

        // update the stage
        l_2 graphics = (l_2) h.d.a.e_2.b_3;
        // Delta is graphics.n.a(), or graphics.j when that is zero, capped at 1/30 s: a 0.1 s
        // hitch acts as 0.0333 s, so actions never jump by more than one such step.
        float delta = Math.min(graphics.n.a() == 0.0F ? graphics.j : graphics.n.a(), 0.033333335F);
        int length = stage.f.length;
        // For each pointer slot, a slot whose g flag is false and still has an actor in f gets
        // that slot cleared and an exit event sent. Any other slot has its actor under the pointer
        // found again by p.
        for (int i = 0; i < length; i++) {
            h.d.a.r.a.b[] overActors = stage.f;
            h.d.a.r.a.b overLast = overActors[i];
            if (!stage.g[i]) {
                if (overLast != null) {
                    overActors[i] = null;
                    k_2 coords = stage.e;
                    float screenX = stage.h_4[i];
                    float screenY = stage.i[i];
                    coords.a_4 = screenX;
                    coords.b = screenY;
                    // s converts coords in place, so the event reads the stage coordinates back
                    // from stage.e.
                    stage.s(coords);
                    h.d.a.r.a.f_2 event = w.d(h.d.a.r.a.f_2.class);
                    event.h = h.d.a.r.a.f_2.Type.exit;
                    event.a = stage;
                    k_2 stageCoords = stage.e;
                    event.i = stageCoords.a_4;
                    event.j = stageCoords.b;
                    event.p = overLast;
                    event.k = i;
                    overLast.s(event);
                    // The event comes from the pool w.d and goes back through w.a once overLast
                    // has handled it.
                    w.a(event);
                }
            } else {
                overActors[i] = stage.p(overLast, stage.h_4[i], stage.i[i], i);
            }
        }
        h.d.a.a.a_2 type = h.d.a.e_2.a_4.getType();
        // Mouse-over tracking with pointer -1 runs only on these app types, never on Android.
        if (type == h.d.a.a.a_2.Desktop || type == h.d.a.a.a_2.Applet || type == h.d.a.a.a_2.WebGL) {
            stage.l = stage.p(stage.l, stage.j, stage.k, -1);
        }
        // Actors are updated with the capped delta before anything is drawn.
        stage.d.j(delta);

        // draw the stage
        h.d.a.n.h_2 camera = stage.a_4.a;
        camera.b();
        // The stage is drawn only when the root's g_4 flag is true, and the debug outlines are
        // skipped along with it.
        if (stage.d.g_4) {
            h.d.a.n.q.a batch = stage.b;
            Matrix4 projection = camera.f;
            h.d.a.n.q.l_2 spriteBatch = (h.d.a.n.q.l_2) batch;
            // If the batch is mid-draw, pending sprites are flushed before the new projection and
            // the shader's matrices are set again after, so no sprite uses a mixed projection.
            if (spriteBatch.e) {
                spriteBatch.s();
            }
            spriteBatch.g.c(projection);
            if (spriteBatch.e) {
                spriteBatch.w();
            }
            if (spriteBatch.e) {
                throw new IllegalStateException("SpriteBatch.end must be called before begin.");
            }
            // This inlines the batch's begin: the counter s is reset, depth writes turned off, the
            // active shader (o, or n when o is null) bound, and e set true.
            spriteBatch.s = 0;
            GLES20.glDepthMask(false);
            o customShader = spriteBatch.o;
            (customShader == null ? spriteBatch.n : customShader).i();
            spriteBatch.w();
            spriteBatch.e = true;
            stage.d.p(batch, 1.0F);
            if (!spriteBatch.e) {
                throw new IllegalStateException("SpriteBatch.begin must be called before end.");
            }
            // This inlines end: pending sprites (c above zero) are flushed, depth writes are
            // restored, blending is disabled unless flag i is set, and the shader is unbound.
            if (spriteBatch.c > 0) {
                spriteBatch.s();
            }
            spriteBatch.d = null;
            spriteBatch.e = false;
            GLES20.glDepthMask(true);
            if (!spriteBatch.i) {
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            o shader = spriteBatch.o;
            (shader == null ? spriteBatch.n : shader).t();
            // debug outlines
            if (h_2.t) {
                h.d.a.r.a.k.w.f_2 none = h.d.a.r.a.k.w.f_2.none;
                // The debug shape renderer is created once, with h_4 true, which the check below
                // requires.
                if (stage.q == null) {
                    stage.q = new p();
                    stage.q.h_4 = true;
                }
                // A debug target is picked under pointer 0 only when stage.r is not none. Pointer
                // coordinates are read while holding the input object's lock.
                if (stage.r != none) {
                    k_2 coords = stage.e;
                    m_2 input = (m_2) h.d.a.e_2.d;
                    int pointerX;
                    synchronized (input) {
                        pointerX = input.f[0];
                    }
                    float x = pointerX;
                    m_2 inputAgain = (m_2) h.d.a.e_2.d;
                    int pointerY;
                    synchronized (inputAgain) {
                        pointerY = inputAgain.g[0];
                    }
                    coords.a_4 = x;
                    coords.b = pointerY;
                    stage.s(coords);
                    k_2 stageCoords = stage.e;
                    h.d.a.r.a.b hit = stage.q(stageCoords.a_4, stageCoords.b, true);
                    // When nothing is under the pointer, a() returns here, so no debug outlines
                    // are drawn this frame.
                    if (hit == null) {
                        return;
                    }
                    if (stage.r == none) {
                        hit.E(true);
                    } else {
                        // The walk goes up the parent chain through b_3 to the nearest w ancestor,
                        // and stage.r is applied to it.
                        for (; hit != null && !(hit instanceof h.d.a.r.a.k.w); hit = hit.b_3) {}
                        if (hit == null) {
                            return;
                        }
                        ((h.d.a.r.a.k.w) hit).f0(stage.r);
                    }
                    stage.o(stage.d, hit);
                }
                // Blending is enabled only while the outlines are drawn as lines, then disabled
                // again.
                GLES20.glEnable(GLES20.GL_BLEND);
                p shapes = stage.q;
                Matrix4 debugProjection = stage.a_4.a.f;
                shapes.c.c(debugProjection);
                shapes.b = true;
                p debugShapes = stage.q;
                if (!debugShapes.h_4) {
                    throw new IllegalStateException("autoShapeType must be true to use this method.");
                }
                debugShapes.i(p.a.Line);
                stage.d.q(stage.q);
                stage.q.p();
                GLES20.glDisable(GLES20.GL_BLEND);
            }
        }
    }

    public void startGame() {
        // Checked exceptions from either load are wrapped in RuntimeException, and the screen is
        // switched only after both loads succeed.
        try {
            game.textProvider.load();
            game.loadAssets();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HomeScreen nextScreen = new HomeScreen(game);
        Helpers.showScreen(game, nextScreen, true);
    }

    public final h.d.a.r.a.l.m_2 drawable(String name) {
        // The texture comes from game.manager by name, so it must already be loaded, and a new
        // drawable wraps it on every call.
        return new h.d.a.r.a.l.m_2(new n(game.manager.r(name, h.d.a.n.k_2.class)));
    }

}
