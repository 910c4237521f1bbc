/*
 * Stores the sound setting on each click: enabled is the negation of the button's p0 flag, written
 * to game.soundEnabled and to the SoundEnabled preference, which apply() saves asynchronously.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import h.d.a.r.a.b;

public class SoundToggleListener extends h.d.a.r.a.l.d_2 {
    public final MainMenuScreen game;
    public final h.d.a.r.a.k.c_2 soundButton;

    public SoundToggleListener(InfoBar infoBar, MainMenuScreen game, h.d.a.r.a.k.c_2 soundButton) {
        this.game = game;
        this.soundButton = soundButton;
    }

    @Override
    public void b(h.d.a.r.a.l.d_2.a event, b actor) {
        final boolean enabled = !soundButton.p0;
        game.soundEnabled = enabled;
        game.preferences.edit().putBoolean("SoundEnabled", enabled).apply();
    }
}
