/*
 * Sets up a word-puzzle menu from the Android activity, preferences, billing, sign-in and state
 * objects it is given, and builds its own puzzle library, navigator, text loader and asset
 * registry. The methods are meant to run in order: constructor, then loadLevelData, then
 * loadAssets. loadLevelData reads the category list for the device language and passes every
 * texture, particle and sound path to manager. loadAssets reads those same paths back into
 * resources and the shared menu styles. Overlays and particle effects depend on values that only
 * loadAssets assigns, and sounds play only while soundEnabled is true.
 */
package app.game.menu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

import app.billing.BillingManager;
import app.words.game.data.PuzzleSet;
import app.words.game.data.PuzzleCategoryList;
import app.puzzle.PuzzleLibrary;
import app.puzzle.PuzzleNavigator;
import app.game.ui.AssetHolder;
import app.game.ui.DrawDelegate;
import app.game.ui.Marker;
import app.selbefen.SelbeFenLoader;
import app.games.signin.SignInHelper;
import app.hooks.ActivityHook;
import app.main.state.StateStore;
import app.ui.UiUtils;
import app.ui.image.ImageCache;
import app.ui.effects.ParticleEffect;
import app.ui.effects.ParticleSystem;
import h.d.a.j.g.o;
import h.d.a.n.q.k_2;
import h.d.a.n.q.n;
import h.d.a.r.a.h_2;
import h.d.a.r.a.l.j_2;
import h.d.a.r.a.l.l_2;
import h.d.a.r.a.l.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class MainMenuScreen {
    public final Activity activity;
    /**
     * loadAssets assigns the fonts, textures, sounds and categoryIcons held here, so none of them
     * should be read before it has run.
     */
    public final AssetRegistry resources;
    public final SelbeFenLoader textProvider;
    public final BillingManager billing;
    public ActivityHook videoHook;
    public final PuzzleNavigator navigator;
    public final PuzzleLibrary library;
    public final ScreenListener listener;
    public ParticleEffect particles;
    public ParticleSystem particleSystem;
    public final SharedPreferences preferences;
    public final StateStore stateStore;
    public final String hashtag;
    public boolean soundEnabled;
    public final SignInHelper signInHelper;
    /**
     * loadLevelData passes every asset path to manager, and loadAssets reads the same paths back
     * from it, so both methods share this one instance.
     */
    public final h.d.a.j.e_2 manager = new h.d.a.j.e_2();
    public final ImageCache imageCache = new ImageCache();
    /**
     * Declared as Marker, but loadAssets casts it to AssetHolder, so any other Marker type ends in
     * ClassCastException there.
     */
    public final Marker menuStyles;
    public h_2 stage;
    /**
     * The constructor sets f and g to Linear, and every texture path is passed with this shared
     * parameter; particle.p and the three .ogg files are passed without it.
     */
    public final o.b textureParameter;

    /**
     * A null menuStyles throws NullPointerException here. The overlay itself uses only the colour
     * and resources.whiteTexture, so it also needs loadAssets to have run.
     */
    public h.d.a.r.a.l.g_2 createDefaultOverlay() {
        if (this.menuStyles == null) {
            throw null;
        }
        return createOverlay(new h.d.a.n.a(0.0f, 0.0f, 0.0f, 0.4f));
    }

    /**
     * This needs whiteTexture, which is only set in loadAssets, so overlays can't be built before
     * assets are loaded.
     */
    public l_2 createOverlay(h.d.a.n.a color) {
        k_2 drawable = new k_2(this.resources.whiteTexture);
        drawable.o(color);
        return new l_2(drawable);
    }

    public interface ScreenListener {
    }

    public MainMenuScreen(SignInHelper signInHelper, StateStore stateStore, ScreenListener listener, Activity activity, Marker menuStyles, String hashtag, BillingManager billing) {
        this.billing = billing;
        this.signInHelper = signInHelper;
        this.stateStore = stateStore;
        // Both receive this screen before listener, activity, menuStyles, hashtag, preferences,
        // textProvider and resources are assigned; only billing, signInHelper and stateStore are
        // already set at that point.
        this.navigator = new PuzzleNavigator(this);
        this.library = new PuzzleLibrary(this);
        this.listener = listener;
        this.activity = activity;
        this.menuStyles = menuStyles;
        this.hashtag = hashtag;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // The language is captured here once, while loadLevelData reads the default locale again
        // at call time, so a locale change between the two can leave the texts and the puzzle file
        // in different languages.
        this.textProvider = new SelbeFenLoader(Locale.getDefault().getISO3Language());
        this.resources = new AssetRegistry();
        this.textureParameter = new o.b();
        this.textureParameter.f = h.d.a.n.k_2.a.Linear;
        this.textureParameter.g = h.d.a.n.k_2.a.Linear;
        // Defaults to true when the key was never stored. Nothing in this class writes the key
        // back, so changing soundEnabled lasts only for this instance.
        this.soundEnabled = this.preferences.getBoolean("SoundEnabled", true);
    }

    public String getText(int resId) {
        return this.activity.getString(resId);
    }

    /**
     * Follows Activity.getString(int, Object...), which fills the resource's format specifiers
     * from args in order.
     */
    public String getFormattedText(int resId, Object... args) {
        return this.activity.getString(resId, args);
    }

    public void loadLevelData() {
        PuzzleLibrary library = this.library;
        if (library == null) {
            throw null;
        }
        // New containers are created on every call, so a second call replaces the categories
        // rather than appending to the read-only list left by the previous call.
        library.categories = new ArrayList<>();
        library.categoriesById = new HashMap<>();
        // The puzzle file follows the device default locale's three-letter language code.
        String puzzleFile = WordLanguages.getPuzzleFile(Locale.getDefault().getISO3Language());
        h.d.a.l.a.i_2 files = (h.d.a.l.a.i_2) h.d.a.e_2.e;
        // The try-with-resources closes the stream even when reading the categories throws.
        try (InputStream stream = new h.d.a.l.a.h_2(files.c, puzzleFile, h.d.a.d_2.a.Internal).j()) {
            for (PuzzleSet categoryData : h.e.d.m_2.x(PuzzleCategoryList.DEFAULT_INSTANCE, stream).categories) {
                PuzzleLibrary.Category category = new PuzzleLibrary.Category(categoryData, library.game.stateStore);
                library.categories.add(category);
                // A repeated category id keeps both entries in the list but leaves only the later
                // one in categoriesById.
                library.categoriesById.put(category.puzzleSet.id, category);
            }
        } catch (IOException e) {
            // As with a read failure in the parse, a failure to close is unchecked.
            throw new IllegalStateException(e);
        }
        // Callers get a read-only view; trying to add to it later throws
        // UnsupportedOperationException.
        library.categories = Collections.unmodifiableList(library.categories);
        if (this.menuStyles == null) {
            throw null;
        }
        // Each name here must match a manager.q lookup in loadAssets, which reads back exactly
        // these strings.
        String[] images = {"button.png", "counter-bg.png", "level-selector.png", "level-selector-locked.png", "words_tile.png"};
        for (String image : images) {
            queueTexture(image);
        }
        this.manager.z("shared/star.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("star-dark.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("lock.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("title.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/Roboto-Medium.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.y("shared/particle.p", h.d.a.n.q.f_2.class);
        this.manager.z("exit-to-menu-button.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/menu_quick.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/menu_achievements.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/menu_score.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/sound-on.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/sound-off.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/hint.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/amount.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.z("shared/triangle.png", h.d.a.n.k_2.class, this.textureParameter);
        this.manager.y("shared/sound_success.ogg", h.d.a.k.b.class);
        this.manager.y("shared/sound_fail.ogg", h.d.a.k.b.class);
        this.manager.y("shared/sound_level_complete.ogg", h.d.a.k.b.class);
        // Category images use the path shared/category_<imageName>.png; a category whose hasImage
        // is false requests nothing.
        Iterator<PuzzleLibrary.Category> it = this.library.categories.iterator();
        while (it.hasNext()) {
            PuzzleSet cat = it.next().puzzleSet;
            if (cat.hasImage()) {
                queueTexture("shared/category_" + cat.imageName + ".png");
            }
        }
    }

    public void queueTexture(String name) {
        this.manager.z(name, h.d.a.n.k_2.class, this.textureParameter);
    }

    public final void loadAssets() {
        this.manager.p();
        AssetRegistry registry = this.resources;
        if (registry == null) {
            throw null;
        }
        // All four .fnt files below are loaded against this same single-region array, which is
        // built from the Roboto-Medium.png texture queued in loadLevelData.
        n[] regions = new n[1];
        h.d.a.n.k_2 fontTexture = this.manager.r("shared/Roboto-Medium.png", h.d.a.n.k_2.class);
        regions[0] = new n(fontTexture);
        h.d.a.s.a<n> fontRegions = new h.d.a.s.a<>(regions);
        registry.font24 = AssetRegistry.loadFont("shared/Roboto-Medium_24.fnt", fontRegions);
        registry.font32 = AssetRegistry.loadFont("shared/Roboto-Medium_32.fnt", fontRegions);
        registry.font40 = AssetRegistry.loadFont("shared/Roboto-Medium_40.fnt", fontRegions);
        registry.font50 = AssetRegistry.loadFont("shared/Roboto-Medium_50.fnt", fontRegions);
        registry.whiteTexture = UiUtils.ensureWhiteTexture(registry.whiteTexture);
        this.resources.star = this.manager.q("shared/star.png");
        this.resources.starDark = this.manager.q("star-dark.png");
        this.resources.titleImage = this.manager.q("title.png");
        this.resources.exitButton = this.manager.q("exit-to-menu-button.png");
        this.resources.quickGameIcon = this.manager.q("shared/menu_quick.png");
        this.resources.achievementsIcon = this.manager.q("shared/menu_achievements.png");
        this.resources.leaderboardsIcon = this.manager.q("shared/menu_score.png");
        this.resources.soundOn = this.manager.q("shared/sound-on.png");
        this.resources.soundOff = this.manager.q("shared/sound-off.png");
        this.resources.lock = this.manager.q("lock.png");
        this.resources.hintIcon = this.manager.q("shared/hint.png");
        this.resources.amountBubble = this.manager.q("shared/amount.png");
        this.resources.triangle = this.manager.q("shared/triangle.png");
        this.resources.categoryIcons = new HashMap<>();
        Iterator<PuzzleLibrary.Category> it = this.library.categories.iterator();
        while (it.hasNext()) {
            PuzzleSet cat = it.next().puzzleSet;
            if (cat.hasImage()) {
                // This uses the same hasImage test and file naming as the queueing loop in
                // loadLevelData, so the two must stay in step. Categories without an image get no
                // entry in categoryIcons.
                h.d.a.n.k_2 texture = this.manager.q("shared/category_" + cat.imageName + ".png");
                this.resources.categoryIcons.put(cat.id, texture);
            }
        }
        this.resources.successSound = this.manager.q("shared/sound_success.ogg");
        this.resources.failSound = this.manager.q("shared/sound_fail.ogg");
        this.resources.levelCompleteSound = this.manager.q("shared/sound_level_complete.ogg");
        // A null menuStyles ends in NullPointerException, and a non-AssetHolder value makes the
        // cast throw ClassCastException first.
        AssetHolder menuStyleSet = (AssetHolder) this.menuStyles;
        if (menuStyleSet == null) {
            throw null;
        }
        // 1x128 vertical gradient, one RGBA8888 pixel per row
        h.d.a.n.i_2 pixmap = new h.d.a.n.i_2(1, 128, h.d.a.n.i_2.a.RGBA8888);
        for (int y = 0; y < 128; y++) {
            int inverse = 127 - y;
            // Each channel blends linearly from its y=0 value to its y=127 value: red from 238 to
            // 211, green from 246 to 222, blue from 249 to 230, with integer division truncating.
            // Because + binds tighter than <<, the whole sum is shifted left by 8 before the OR,
            // which places red in the top byte and alpha 255 in the low byte. For example, y=0
            // gives 0xEEF6F9FF, and y=64 gives red (64*211+63*238)/127 = 224.
            int color = ((y * 211 + inverse * 238) / 127 << 16) + ((y * 222 + inverse * 246) / 127 << 8)
                    + (y * 230 + inverse * 249) / 127 << 8 | 0xff;
            Gdx2DPixmap.setPixel(pixmap.a_4.a_4, 0, y, color);
        }
        h.d.a.n.s.n gradientData = new h.d.a.n.s.n(pixmap, null, false, true);
        h.d.a.n.k_2 gradientTexture = new h.d.a.n.k_2(gradientData);
        n gradientRegion = new n(gradientTexture);
        menuStyleSet.gradientBackground = new m_2(gradientRegion);
        h.d.a.n.k_2 tileTexture = this.manager.q("words_tile.png");
        n region = new n(tileTexture);
        h.d.a.r.a.l.n tileDrawable = new h.d.a.r.a.l.n(region);
        menuStyleSet.tiledBackground = new DrawDelegate(menuStyleSet, tileDrawable);
        // The three panels assigned to menuStyle all use button.png and differ only in the colour
        // passed to createPanel.
        h.d.a.n.k_2 buttonTexture = this.manager.q("button.png");
        menuStyleSet.menuStyle = new h.d.a.r.a.k.x.a();
        menuStyleSet.menuStyle.a = AssetHolder.createPanel(buttonTexture, new h.d.a.n.a(-849839105));
        menuStyleSet.menuStyle.b = AssetHolder.createPanel(buttonTexture, new h.d.a.n.a(-1942203137));
        menuStyleSet.menuStyle.h = AssetHolder.createPanel(buttonTexture, new h.d.a.n.a(-1835887873));
        menuStyleSet.menuStyle.o = this.resources.font50;
        menuStyleSet.menuStyle.p = new h.d.a.n.a(-1);
        h.d.a.n.k_2 selectorTexture = this.manager.q("level-selector.png");
        h.d.a.n.q.e_2 selectorPatch = new h.d.a.n.q.e_2(selectorTexture, 3, 3, 3, 6);
        h.d.a.r.a.l.c_2 selectorUp = new j_2(selectorPatch);
        // A separate patch is built from the same texture, so the pressed colour is applied only
        // to this patch and not to the one given to selectorUp.
        h.d.a.n.q.e_2 pressedSelectorPatch = new h.d.a.n.q.e_2(selectorTexture, 3, 3, 3, 6);
        h.d.a.n.a pressedColor = h.d.a.n.a.j("B3B8C1");
        pressedSelectorPatch.s.f(pressedColor);
        h.d.a.r.a.l.c_2 selectorDown = new j_2(pressedSelectorPatch);
        h.d.a.n.k_2 lockedTexture = this.manager.q("level-selector-locked.png");
        h.d.a.n.q.e_2 lockedSelectorPatch = new h.d.a.n.q.e_2(lockedTexture, 3, 3, 3, 6);
        h.d.a.r.a.l.c_2 selectorLocked = new j_2(lockedSelectorPatch);
        h.d.a.r.a.k.c_2.a selectorStyle = menuStyleSet.levelButtonStyle = new h.d.a.r.a.k.c_2.a();
        // The up, down and locked drawables receive the same four values in the same call order,
        // so a change to one set should be repeated for the other two to keep them matching.
        selectorUp.g(4.0f);
        selectorUp.i(4.0f);
        selectorUp.d(12.0f);
        selectorUp.k(8.0f);
        selectorStyle.a = selectorUp;
        selectorDown.g(4.0f);
        selectorDown.i(4.0f);
        selectorDown.d(12.0f);
        selectorDown.k(8.0f);
        menuStyleSet.levelButtonStyle.b = selectorDown;
        selectorLocked.g(4.0f);
        selectorLocked.i(4.0f);
        selectorLocked.d(12.0f);
        selectorLocked.k(8.0f);
        menuStyleSet.levelButtonStyle.h = selectorLocked;
        // The grid uses the same font50 instance as the menu style set just above.
        menuStyleSet.gridFont = this.resources.font50;
        // These are created last because ParticleEffect takes resources.star and
        // resources.starDark, which are assigned earlier in this method.
        this.particleSystem = new ParticleSystem(this.manager);
        this.particles = new ParticleEffect(this.resources.star, this.resources.starDark, "shared/particle.p");
    }

    public void playSound(h.d.a.k.b sound) {
        // With sound off the call does nothing, so a null sound throws NullPointerException only
        // while soundEnabled is true.
        if (this.soundEnabled) {
            sound.play();
        }
    }
}
