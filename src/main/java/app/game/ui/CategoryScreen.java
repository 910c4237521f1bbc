/*
 * Builds a scrolling list with one tappable entry for each category in game.library. Each entry
 * shows an optional icon, the category name and a solved-count line. Tapping an entry opens a
 * LevelSelectScreen for that category's puzzle set id, and the back action opens a HomeScreen. The
 * constructor creates the label and item styles before it builds the CategoryItem instances,
 * because each item reads those fields from the enclosing screen while it is being constructed.
 */
package app.game.ui;

import h.d.a.r.a.k.d0;
import h.d.a.s.z;
import app.game.menu.MainMenuScreen;
import app.puzzle.PuzzleLibrary.Category;
import app.main.res.AppIds;
import app.ui.UiUtils;

public class CategoryScreen extends h.d.a.r.a.k.w {
    public h.d.a.r.a.l.g_2 background;
    public h.d.a.r.a.k.k_2.a titleStyle;
    public h.d.a.r.a.k.k_2.a subtitleStyle;
    public h.d.a.r.a.k.c_2.a itemStyle;
    /**
     * Holds one CategoryItem per category, in library order. It is the scroll pane's content, and
     * the L override passes k to it after Z().
     */
    public final d0 itemList;
    public final h.d.a.r.a.k.q scrollPane;
    public final MainMenuScreen game;

    public CategoryScreen(final MainMenuScreen game) {
        this.game = game;
        this.itemList = new d0();
        this.itemList.G = 2.0f;
        this.scrollPane = new h.d.a.r.a.k.q(this.itemList);
        this.scrollPane.e0(this.itemList);
        this.scrollPane.l0 = false;
        this.scrollPane.m0 = false;
        z_2 = true;
        IconLabel.addTitle(this, game, game.getText(AppIds.categories));
        this.c0(this.scrollPane).s = h.d.a.r.a.k.d_2.N;
        // The cast requires game.menuStyles to be an AssetHolder. Any other type throws
        // ClassCastException here, before any style is built.
        AssetHolder style = (AssetHolder) game.menuStyles;
        this.titleStyle = new h.d.a.r.a.k.k_2.a(game.resources.font40, new h.d.a.n.a(572662527));
        this.subtitleStyle = new h.d.a.r.a.k.k_2.a(game.resources.font32, new h.d.a.n.a(-849839105));
        this.background = style.gradientBackground;
        this.itemStyle = new h.d.a.r.a.k.c_2.a();
        // All items share this one style object, so they all use the same overlay from
        // createDefaultOverlay.
        this.itemStyle.b = game.createDefaultOverlay();
        // This loop must stay after the style setup. CategoryItem passes titleStyle, subtitleStyle
        // and itemStyle straight to its widgets, and those fields would still be null if the loop
        // ran earlier.
        for (final Category category : game.library.categories) {
            h.d.a.r.a.b item = new CategoryItem(category);
            this.itemList.N(item);
            item.l(new h.d.a.r.a.l.b() {
                @Override
                public void d(h.d.a.r.a.f_2 event, float x, float y, int pointer, int button) {
                    // category is final and captured on each pass, so every listener opens the
                    // level select for its own puzzle set id.
                    app.util.Helpers.showScreen(game, new LevelSelectScreen(game, category.puzzleSet.id), true);
                }
            });
        }
        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.showScreen(game, new HomeScreen(game), true);
            }
        });
    }

    @Override
    public void L() {
        Z();
        this.itemList.K(k);
    }

    @Override
    public void p(final h.d.a.n.q.a batch, final float parentAlpha) {
        this.C(0.0f, 0.0f, this.a_4.a_4.b, this.a_4.a_4.c);
        UiUtils.drawTinted(this, batch, parentAlpha);
        // The background is drawn with this actor's i_3, j, k and l values before the call reaches
        // super.p.
        this.background.h(batch, i_3, j, k, l);
        super.p(batch, parentAlpha);
    }

    /**
     * The class is an inner class rather than static, so it can read game and the enclosing
     * screen's style fields.
     */
    public class CategoryItem extends h.d.a.r.a.k.c_2 {
        private CategoryItem(final Category category) {
            h.d.a.r.a.k.h_2 iconImage = null;
            final String iconName = category.puzzleSet.id;
            // Icons are keyed by the puzzle set id. When no icon is found, iconImage stays null,
            // but it is still passed to c0 and the 50/10/20 cell settings are still applied.
            final h.d.a.n.k_2 icon = game.resources.categoryIcons.get(iconName);
            if (icon != null) {
                h.d.a.r.a.l.l_2 iconDrawable = new h.d.a.r.a.l.l_2(new h.d.a.n.q.k_2(icon));
                iconImage = new h.d.a.r.a.k.h_2(iconDrawable, z.stretch, 1);
            }
            final h.d.a.r.a.k.k_2 titleLabel = new h.d.a.r.a.k.k_2(category.puzzleSet.name, titleStyle);
            // With 3 solved out of 20 the text is "3/20", which is then formatted into the
            // AppIds.played string.
            final String progressText = category.getLastSolvedIndex() + "/" + category.getPuzzleCount();
            final h.d.a.r.a.k.k_2 subtitleLabel = new h.d.a.r.a.k.k_2(game.getFormattedText(AppIds.played, progressText), subtitleStyle);
            F.a(8);
            final h.d.a.r.a.k.d_2 iconCell = c0(iconImage);
            iconCell.s(50.0f);
            iconCell.n(10.0f);
            iconCell.o(20.0f);
            c0(titleLabel).r = h.d.a.r.a.k.d_2.N;
            final h.d.a.r.a.k.d_2 cell = c0(subtitleLabel);
            cell.p(10.0f);
            cell.n(20.0f);
            cell.o(10.0f);
            s0(itemStyle);
        }

        @Override
        public float f() {
            return b_3.k;
        }

        @Override
        public float c() {
            // Returns a fixed 100 whatever the labels contain.
            return 100.0f;
        }
    }
}
