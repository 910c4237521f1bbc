/*
 * Builds the quick game options overlay. Three difficulty buttons each start a QuickPuzzle with
 * level 0, 1 or 2. A language button steps through the WordLanguages codes in sorted order, using
 * locale display names where the JVM has them. Changing language updates the shared text provider
 * under its lock. When the word file changes, it also swaps the generator, stops the worker,
 * clears the grid cache and reloads. The back action closes the overlay.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.game.menu.WordLanguages;
import app.game.menu.WordLanguages.WordEntry;
import app.puzzle.PuzzleLibrary.QuickPuzzle;
import app.selbefen.SelbeFenLoader;
import app.selbefen.SelbeFenGenerator;
import app.main.res.AppIds;
import app.ui.UiUtils;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.concurrent.atomic.AtomicInteger;

public class OptionsScreen extends Table {
    public OptionsScreen(MainMenuScreen game) {
        BitmapFont bigFont = game.resources.font40;
        Color fontColor = new Color(0x222222ff);
        Label.LabelStyle titleStyle = new Label.LabelStyle(bigFont, fontColor);
        TextButton.TextButtonStyle buttonStyle = ((AssetHolder) game.menuStyles).menuStyle;
        Table table = new Table();
        table.m0(64, 96, 64, 96);
        table.b0().s = Cell.N;
        table.n0();
        table.F.o = Cell.L;
        table.F.k(10);
        table.c0(new Label(game.getText(AppIds.select_difficulty), titleStyle));
        Actor button = new TextButton(game.getText(AppIds.dif_easy), buttonStyle);
        button.l(new ChangeListener() {
            @Override
            public void b(ChangeEvent event, Actor actor) {
                // Difficulty index 0 is easy; medium and hard below pass 1 and 2.
                game.navigator.startPuzzle(new QuickPuzzle(game, 0));
            }
        });
        table.n0();
        table.c0(button);
        button = new TextButton(game.getText(AppIds.dif_medium), buttonStyle);
        button.l(new ChangeListener() {
            @Override
            public void b(ChangeEvent event, Actor actor) {
                game.navigator.startPuzzle(new QuickPuzzle(game, 1));
            }
        });
        table.n0();
        table.c0(button);
        button = new TextButton(game.getText(AppIds.dif_hard), buttonStyle);
        button.l(new ChangeListener() {
            @Override
            public void b(ChangeEvent event, Actor actor) {
                game.navigator.startPuzzle(new QuickPuzzle(game, 2));
            }
        });
        table.n0();
        table.c0(button);
        table.n0();

        table.b0().s = Cell.N;
        table.n0();

        BitmapFont smallFont = game.resources.font24;
        fontColor = new Color(0x222222ff);
        titleStyle = new Label.LabelStyle(smallFont, fontColor);
        Cell cell = table.c0(new Label(game.getText(AppIds.language), titleStyle));
        cell.e(false);
        cell.a(1);
        cell.m(0);
        table.n0();

        // An unknown provider language falls back to "eng" when choosing which entry is marked
        // current.
        String currentCode = game.textProvider.language;
        String fallback = "eng";
        if (!WordLanguages.languageCodes.contains(currentCode)) {
            currentCode = fallback;
        }

        // Starts from the WordLanguages names and replaces them with JVM display names when a
        // locale's ISO3 code matches. Locales without an ISO3 code throw MissingResourceException
        // and are skipped. Codes with no matching locale keep their given names.
        Map<String, String> displayNames = new HashMap<>(WordLanguages.languageNames);
        for (Locale locale : Locale.getAvailableLocales()) {
            String iso3;
            try {
                iso3 = locale.getISO3Language();
            } catch (MissingResourceException ignored) {
                continue;
            }
            String display;
            if (displayNames.containsKey(iso3)) {
                display = locale.getDisplayLanguage();
                // Upper-cases the first character; for example, "français" becomes "Français".
                display = Character.toUpperCase(display.charAt(0)) + display.substring(1);
                displayNames.put(iso3, display);
            }
        }

        final List<WordEntry> entries = new ArrayList<>();
        for (String key : WordLanguages.languageCodes) {
            WordEntry entry = new WordEntry();
            entry.code = key;
            // A code with no entry in displayNames gets a null display name.
            entry.displayName = displayNames.get(key);
            entry.current = currentCode.equals(key);
            entries.add(entry);
        }

        // The order comes from WordEntry's own compareTo, and the index stored below refers to
        // this sorted list.
        Collections.sort(entries);

        // Works as a mutable holder the listener can capture. It stays 0 if no entry is current,
        // and if several are current, the last one wins.
        final AtomicInteger selected = new AtomicInteger();
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).current) {
                selected.set(i);
            }
        }

        // Needs at least one language code, since the entry at the selected index is read here.
        final TextButton languageButton = new TextButton(entries.get(selected.get()).displayName, buttonStyle);
        // Each click moves on to the next language and reloads the word data if its source changes.
        languageButton.l(new ChangeListener() {
            @Override
            public void b(ChangeEvent event, Actor actor) {
                // Wraps round: with 4 entries, a click on index 3 goes back to 0.
                selected.set((selected.get() + 1) % entries.size());
                WordEntry entry = entries.get(selected.get());
                languageButton.u0.S(entry.displayName);
                SelbeFenLoader provider = game.textProvider;
                String code = entry.code;
                // Language, word file, generator, worker and cache are all changed together while
                // the provider's lock is held.
                synchronized (provider) {
                    String resource = WordLanguages.getWordFile(code);
                    provider.language = code;
                    // Languages that share a word file only update the language code, without a
                    // reload.
                    if (!resource.equals(provider.wordFile)) {
                        provider.generator = new SelbeFenGenerator();
                        provider.wordFile = resource;
                        // The old worker is interrupted and dropped before the cache is cleared
                        // and load starts again.
                        if (provider.worker != null) {
                            provider.worker.interrupt();
                            provider.worker = null;
                        }
                        provider.gridCache.clear();
                        provider.load();
                    }
                }
            }
        });
        languageButton.m0(8, 16, 8, 16);
        cell = table.c0(languageButton);
        cell.e(false);
        cell.p(4);
        table.n0();

        table.b0().s = Cell.N;
        table.o0(((AssetHolder) game.menuStyles).tiledBackground);

        // The outer table carries the default overlay background, while the inner table with the
        // tiled background holds the content.
        o0(game.createDefaultOverlay());
        c0(table);

        z_2 = true;
        f = Touchable.enabled;
        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.closeScreen(game, OptionsScreen.this);
            }
        });
    }
}
