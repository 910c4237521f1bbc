/*
 * Holds the shared UI styles and backgrounds, the share URL, and a table of achievement thresholds
 * and ids that the constructor fills in. The style and background fields are public and are not
 * set here. createPanel is a static helper that builds a tinted, padded panel from any texture.
 */
package app.game.ui;

import app.puzzle.AchievementIds;
import app.ui.UiUtils;
import h.d.a.n.a;
import h.d.a.n.k_2;
import h.d.a.n.q.b;
import h.d.a.n.q.e_2;
import h.d.a.r.a.l.g_2;
import h.d.a.r.a.l.j_2;

public class AssetHolder implements Marker {
    public b gridFont;
    public h.d.a.r.a.k.x.a menuStyle;
    public h.d.a.r.a.k.c_2.a levelButtonStyle;
    public g_2 gradientBackground;
    public g_2 tiledBackground;

    public final String shareUrl;

    /**
     * Builds a drawable from texture with 30 on each of its four sides, tints it with color, and
     * wraps it in a panel padded 48, 48, 32 and 32.
     */
    public static g_2 createPanel(k_2 texture, a color) {
        e_2 menuDrawable = new e_2(texture, 30, 30, 30, 30);
        menuDrawable.s.f(color);
        j_2 scoreTable = new j_2(menuDrawable);
        UiUtils.setPadding(scoreTable, 48, 48, 32, 32);
        return scoreTable;
    }

    public final AchievementIds achievementIds;

    public AssetHolder(String shareUrl) {
        this.shareUrl = shareUrl;
        achievementIds = new AchievementIds();
        // Amounts and ids are parallel arrays: index i pairs a threshold with an id, so 100 goes
        // with the second word id. Each pair here has matching lengths of 4, 4 and 2.
        achievementIds.wordAmounts = new int[] { 25, 100, 250, 1000};
        achievementIds.wordIds = new String[] {
            "CgkInZCT0ZIfEAIQAA",
            "CgkInZCT0ZIfEAIQAQ",
            "CgkInZCT0ZIfEAIQAg",
            "CgkInZCT0ZIfEAIQAw",
        };
        achievementIds.solvedAmounts = new int[] { 5, 25, 100, 500 };
        achievementIds.solvedIds = new String[] {
            "CgkInZCT0ZIfEAIQCg",
            "CgkInZCT0ZIfEAIQBA",
            "CgkInZCT0ZIfEAIQBQ",
            "CgkInZCT0ZIfEAIQBg",
        };
        achievementIds.perfectAmounts = new int[] { 5, 10 };
        achievementIds.perfectIds = new String[] {
            "CgkInZCT0ZIfEAIQDw",
            "CgkInZCT0ZIfEAIQEA",
        };
        // These single ids are not tied to any threshold array.
        achievementIds.completedId = "CgkInZCT0ZIfEAIQCw";
        achievementIds.perfectPuzzlesId = "CgkInZCT0ZIfEAIQDA";
        achievementIds.totalSolvedId = "CgkInZCT0ZIfEAIQDg";
        achievementIds.totalWordsId = "CgkInZCT0ZIfEAIQDQ";
        achievementIds.totalTimeId = "CgkInZCT0ZIfEAIQBw";
    }
}
