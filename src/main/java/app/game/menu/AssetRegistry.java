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

    public k_2 arrow;
    public k_2 check;
    public k_2 texture;
    public k_2 background;
    public k_2 logo;
    public k_2 title;
    public k_2 banner;
    public k_2 frame;
    public b skinLarge;
    public b skinMedium;
    public b skinSmall;
    public k_2 panel;
    public k_2 button;

    public Map<String, k_2> regionsByName;
    public h.d.a.n.q.b atlasMain;
    public h.d.a.n.q.b atlasHints;
    public h.d.a.n.q.b atlasIcons;
    public h.d.a.n.q.b atlasFonts;
    public com.badlogic.gdx.graphics.Texture blankRegion;
    public k_2 icon;
    public k_2 font;
    public k_2 label;

    /**
     * Reads file through the Android AssetManager as an Internal file. The parameters pass through
     * UiUtils.collapseRect before construction. Every call builds a new object and stores nothing
     * in this registry's fields.
     */
    public static h.d.a.n.q.b loadFont(String file, a<n> loader) {
        AssetManager system = ((i_2) h.d.a.e_2.e).c;
        h.d.a.d_2.a type = h.d.a.d_2.a.Internal;
        h_2 resolver = new h_2(system, file, type);
        h.d.a.n.q.b.a parameters = new h.d.a.n.q.b.a(resolver, false);
        UiUtils.collapseRect(parameters);
        h.d.a.n.q.b b = new h.d.a.n.q.b(parameters, loader, false);
        return b;
    }
}
