package app.game.menu;

import android.content.res.AssetManager;

import app.ui.UiUtils;

import h.d.a.k.b;
import h.d.a.l.a.h_2;
import h.d.a.l.a.i_2;
import h.d.a.n.k_2;
import h.d.a.n.q.n;
import h.d.a.s.a;

import java.util.Map;

public class AssetRegistry {

    public k_2 hintIcon;
    public k_2 amountBubble;
    public k_2 triangle;
    public k_2 star;
    public k_2 exitButton;
    public k_2 lock;
    public k_2 leaderboardsIcon;
    public k_2 soundOff;
    public b successSound;
    public b levelCompleteSound;
    public b failSound;
    public k_2 soundOn;
    public k_2 starDark;

    public Map<String, k_2> categoryIcons;
    public h.d.a.n.q.b font24;
    public h.d.a.n.q.b font32;
    public h.d.a.n.q.b font40;
    public h.d.a.n.q.b font50;
    public com.badlogic.gdx.graphics.Texture whiteTexture;
    public k_2 titleImage;
    public k_2 quickGameIcon;
    public k_2 achievementsIcon;

    /**
     * Reads file through the Android AssetManager as an Internal file. The font data passes through
     * UiUtils.removeFontPadding before construction. Every call builds a new object and stores
     * nothing in this registry's fields.
     */
    public static h.d.a.n.q.b loadFont(String file, a<n> pages) {
        AssetManager assets = ((i_2) h.d.a.e_2.e).c;
        h_2 fontFile = new h_2(assets, file, h.d.a.d_2.a.Internal);
        h.d.a.n.q.b.a fontData = new h.d.a.n.q.b.a(fontFile, false);
        UiUtils.removeFontPadding(fontData);
        return new h.d.a.n.q.b(fontData, pages, false);
    }
}
