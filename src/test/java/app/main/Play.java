/*
 * Launches MainActivity under Robolectric and steps its main looper in 16 ms ticks. It reads the
 * stage's children to find screens and labelled actors, and turns actor-local points into window
 * coordinates for touches. Tests call start(), then tap, drag, back or frames, and inspect the
 * result with shown, find and texts.
 */
package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.game.menu.GameScreen;
import app.game.menu.MainMenuScreen;
import app.game.ui.HomeScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test driver: starts the launcher activity, runs its frames, and sends touches and keys through the Stage. */
public final class Play {
    public final MainActivity activity;
    public final MainMenuScreen game;

    private Play(MainActivity activity) {
        this.activity = activity;
        this.game = ((GameScreen) activity.l()).game;
    }

    /** Starts the launcher activity and runs frames until the home screen shows. */
    public static Play start() {
        Play play = new Play(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Each frames(50) runs 64 ms, so 200 rounds cap the wait at 12.8 s of looper time. If the
        // home screen never shows, the Play is returned anyway and shown(HomeScreen.class) stays
        // null.
        for (int i = 0; i < 200 && play.shown(HomeScreen.class) == null; i++) {
            play.frames(50);
        }
        return play;
    }

    public void frames(int ms) {
        // ms is rounded up to whole 16 ms ticks: frames(50) runs t = 0, 16, 32, 48, which is four
        // ticks or 64 ms, while frames(0) runs none.
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The topmost screen on the stage of the given type, or null. */
    public <T> T shown(Class<T> type) {
        List<h.d.a.r.a.b> screens = game.stage.d.children;
        // Scanning from the last child backward means the most recently added matching screen wins
        // over older ones.
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (type.isInstance(screens.get(i))) {
                return type.cast(screens.get(i));
            }
        }
        return null;
    }

    /** The texts of the visible labels under the actor, in tree order. */
    public static List<String> texts(h.d.a.r.a.b actor) {
        List<String> texts = new ArrayList<>();
        collect(actor, texts, null);
        return texts;
    }

    /** The first visible actor under root whose own label, or a label inside it, reads text. */
    public static h.d.a.r.a.b find(h.d.a.r.a.b root, String text) {
        List<h.d.a.r.a.b> found = new ArrayList<>();
        collect(root, new ArrayList<>(), found);
        for (h.d.a.r.a.b actor : found) {
            // collect puts each actor ahead of everything seen before it, so found lists inner
            // actors before the ones that contain them. The innermost actor holding the text is
            // therefore returned, for example a button rather than its screen. The label itself is
            // skipped, so the result is what holds it.
            if (texts(actor).contains(text) && !(actor instanceof h.d.a.r.a.k.k_2)) {
                return actor;
            }
        }
        return null;
    }

    private static void collect(h.d.a.r.a.b actor, List<String> texts, List<h.d.a.r.a.b> actors) {
        // An actor failing g_4 is skipped together with its whole subtree, so text under it is
        // neither collected nor found.
        if (!actor.g_4) {
            return;
        }
        if (actors != null) {
            actors.add(0, actor);
        }
        if (actor instanceof h.d.a.r.a.k.k_2) {
            texts.add(text((h.d.a.r.a.k.k_2) actor));
        }
        if (actor instanceof h.d.a.r.a.e_2) {
            for (h.d.a.r.a.b child : new ArrayList<>(((h.d.a.r.a.e_2) actor).children)) {
                collect(child, texts, actors);
            }
        }
    }

    /** A label's text, which the label keeps to itself. */
    public static String text(h.d.a.r.a.k.k_2 label) {
        try {
            // The field is read by reflection. A failed lookup becomes an AssertionError, so the
            // test fails at once and no checked exception has to be declared.
            java.lang.reflect.Field text = h.d.a.r.a.k.k_2.class.getDeclaredField("text");
            text.setAccessible(true);
            return text.get(label).toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Touches down at the actor's centre and up again, through the Stage. */
    public void tap(h.d.a.r.a.b actor) {
        int[] p = screen(actor, actor.k / 2, actor.l / 2);
        game.stage.touchDown(p[0], p[1], 0, 0);
        game.stage.touchUp(p[0], p[1], 0, 0);
        frames(50);
    }

    /** Drags across the actor from one local point to another, through the Stage. */
    public void drag(h.d.a.r.a.b actor, float x1, float y1, float x2, float y2) {
        int[] from = screen(actor, x1, y1), to = screen(actor, x2, y2);
        game.stage.touchDown(from[0], from[1], 0, 0);
        // One intermediate move at the integer midpoint, so the stage sees a drag between the down
        // and the up.
        game.stage.touchDragged((from[0] + to[0]) / 2, (from[1] + to[1]) / 2, 0);
        game.stage.touchDragged(to[0], to[1], 0);
        game.stage.touchUp(to[0], to[1], 0, 0);
        frames(50);
    }

    public void back() {
        game.stage.keyDown(4);
        frames(100);
    }

    private int[] screen(h.d.a.r.a.b actor, float x, float y) {
        h.d.a.p.k_2 v = new h.d.a.p.k_2();
        v.a_4 = x;
        v.b = y;
        actor.x(v);
        float width = h.d.a.e_2.b_3.getWidth(), height = h.d.a.e_2.b_3.getHeight();
        // The local point goes through actor.x. Then x is scaled by window width over
        // game.stage.a_4.b, and y by window height over a_4.c and flipped to count down from the
        // top. For example, with height 800, a_4.c 400 and y 100, the screen y is 800 − 200 = 600.
        return new int[] {Math.round(v.a_4 * width / game.stage.a_4.b),
                Math.round(height - v.b * height / game.stage.a_4.c)};
    }
}
