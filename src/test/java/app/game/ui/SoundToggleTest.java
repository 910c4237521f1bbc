/*
 * Checks that the sound toggle in the game screen's info bar silences the miss sound, and that the
 * choice survives a restart through the SoundEnabled preference. toggleAndMiss swaps the fail
 * sound for a counter, taps every c_2 child of the info bar, then plays a miss with
 * applyMove(null).
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.Play;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundToggleTest {

    /** Taps the game's sound toggle, then sends a miss; returns how many miss sounds played. */
    static int toggleAndMiss(Play play) {
        // A one-element array lets the lambda count, since a lambda can only capture effectively
        // final locals.
        int[] plays = {0};
        play.game.resources.failSound = () -> ++plays[0];
        QuickGameTest.startQuickGame(play, "Easy");
        GameScreen screen = play.shown(GameScreen.class);
        for (h.d.a.r.a.b child : screen.infoBar.children) {
            if (child instanceof h.d.a.r.a.k.c_2) {
                play.tap(child);
            }
        }
        screen.session.applyMove(null);
        return plays[0];
    }

    /** The toggle turns sounds off, and on again after a restart that kept it off. */
    @Test
    public void soundToggleTurnsSoundsOffAndOnAndKeepsTheChoice() {
        Play play = Play.start();
        assertEquals(0, toggleAndMiss(play));
        // The default passed is the opposite of the expected value, so a missing key fails the
        // assertion; the same holds after the second toggle.
        assertFalse(play.game.preferences.getBoolean("SoundEnabled", true));
        Play again = Play.start();
        assertFalse(again.game.soundEnabled);
        assertEquals(1, toggleAndMiss(again));
        assertTrue(again.game.preferences.getBoolean("SoundEnabled", false));
    }
}
