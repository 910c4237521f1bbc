/*
 * Builds the level grid for one puzzle category: an inner table gets one LevelButton per puzzle,
 * and a puzzle index is locked when it is greater than category.getLastSolvedIndex(). Only
 * unlocked buttons get a click listener, which starts that puzzle through game.navigator. The
 * styles and lockRegion are filled before the loop because each LevelButton reads them from the
 * enclosing instance.
 */
package app.game.ui;

import app.game.menu.AssetRegistry;
import app.game.menu.MainMenuScreen;
import app.puzzle.PuzzleLibrary;
import h.d.a.r.a.k.c0;
import h.d.a.s.z;

public class LevelSelectTable extends h.d.a.r.a.k.q {
    public final MainMenuScreen game;
    public final PuzzleLibrary.Category category;

    public h.d.a.r.a.k.w table;
    public h.d.a.r.a.k.k_2.a wordLabelStyle;
    public h.d.a.r.a.k.k_2.a numberLabelStyle;
    public h.d.a.r.a.k.c_2.a buttonStyle;
    public h.d.a.n.q.n lockRegion;

    public LevelSelectTable(final MainMenuScreen game, PuzzleLibrary.Category category) {
        super(null);
        this.game = game;
        this.category = category;

        this.table = new h.d.a.r.a.k.w();
        table.Z = (table.Z |= 2) & ~4;
        table.l0(10);
        this.e0(table);
        l0 = false;
        m0 = false;
        if (Z) {
            c0_2 = d0;
            Z = false;
            y = true;
        }

        lockRegion = new h.d.a.n.q.n(game.resources.lock);

        final h.d.a.n.a labelColor = h.d.a.n.a.j("363636");
        final AssetRegistry resources = game.resources;
        numberLabelStyle = new h.d.a.r.a.k.k_2.a(resources.font40, labelColor);
        wordLabelStyle = new h.d.a.r.a.k.k_2.a(resources.font24, labelColor);
        buttonStyle = ((AssetHolder) game.menuStyles).levelButtonStyle;

        // With lastSolved at 2, puzzles 0 to 2 are unlocked and every index from 3 on is locked.
        int lastSolved = category.getLastSolvedIndex();

        for (int i = 0; i < category.getPuzzleCount(); i++) {
            String title = category.puzzleSet.getPuzzle(i).title;

            final boolean locked = i > lastSolved;
            LevelButton button = new LevelButton(i, title, locked);

            // The anonymous listener needs a final copy of i, because it reads the index when
            // clicked, long after the loop has moved on.
            final int index = i;

            h.d.a.r.a.k.d_2 cell = table.c0(button);
            c0.g_2 width = c0.g_2.b(160f);
            c0.g_2 height = c0.g_2.b(180f);
            if (width == null) {
                throw new IllegalArgumentException("width cannot be null.");
            }
            if (height == null) {
                throw new IllegalArgumentException("height cannot be null.");
            }
            // The same width and height objects go into all three field pairs, so every pair holds
            // 160 by 180.
            cell.a = width;
            cell.b = height;
            cell.c = width;
            cell.d = height;
            cell.e = width;
            cell.f = height;
            cell.k(5);
            cell.c();
            if (!locked) {
                button.l(new h.d.a.r.a.l.d_2() {
                    @Override
                    public void b(h.d.a.r.a.l.d_2.a event, h.d.a.r.a.b actor) {
                        game.navigator.startPuzzle(new PuzzleLibrary.PuzzleEntry(category.puzzleSet, index));
                    }
                });
            }
            // table.n0() runs after indices 3, 7, 11 and so on, once for every four buttons.
            if (i % 4 == 3) table.n0();
        }
    }

    @Override
    public void L() {
        // Logs on every layout pass while table is set; the table is given this actor's k before
        // its own d() runs.
        Z();
        if (table != null) {
            h.d.a.e_2.a_4.h("LevelSelectScreenActor",
                    "Table not null: " + (table != null));
            table.K(k);
            table.d();
        }
    }

    @Override
    public void p(h.d.a.n.q.a batch, float parentAlpha) {
        app.ui.UiUtils.drawTinted(this, batch, parentAlpha);
        ((AssetHolder) game.menuStyles).tiledBackground.h(batch, i_3, j, k, l);
        super.p(batch, parentAlpha);
    }

    public class LevelButton extends h.d.a.r.a.k.c_2 {
        /**
         * The inner class reads buttonStyle, category, lockRegion and the label styles from the
         * enclosing table, so it works only once those fields are set.
         */
        public LevelButton(final int index, String title, boolean locked) {
            super(buttonStyle);
            // Only a star count of exactly 3 also shows the best score.
            int stars = category.getStars(index);

            if (!locked) {
                c0(game.particles.createStars(stars, 25f));
                n0();
                c0(new h.d.a.r.a.k.k_2(Integer.toString(index + 1), numberLabelStyle));
                n0();
                if (stars == 3) {
                    String s = app.util.Helpers.formatTime(category.getBestScore(index));
                    c0(new h.d.a.r.a.k.k_2(s, wordLabelStyle)).c();
                } else {
                    b0().c();
                }
            } else {
                // Locked buttons show only the lock image, with no stars, number or score, and set
                // q0, the same flag PauseMenu sets from its enabled value on the next button.
                h.d.a.r.a.k.h_2 lockImage = new h.d.a.r.a.k.h_2(new h.d.a.r.a.l.m_2(lockRegion), z.stretch, 1);
                c0(lockImage).c();
                q0 = true;
            }
            // A null title skips the title row entirely.
            if (title != null) {
                n0();

                h.d.a.r.a.k.k_2 label = new h.d.a.r.a.k.k_2(title, wordLabelStyle);
                label.G = "...";
                h.d.a.r.a.k.d_2 cell = c0(label);
                cell.j(0);
            }
        }
    }
}
