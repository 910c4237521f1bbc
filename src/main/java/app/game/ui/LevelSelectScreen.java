package app.game.ui;

import app.game.menu.MainMenuScreen;
import app.puzzle.PuzzleLibrary;
import app.ui.UiUtils;

public class LevelSelectScreen extends h.d.a.r.a.k.w {
    public LevelSelectScreen(final MainMenuScreen game, String categoryId) {
        // The category is used without a null check, so categoryId must be a key of categoriesById.
        final PuzzleLibrary.Category category = game.library.categoriesById.get(categoryId);
        z_2 = true;

        IconLabel.addTitle(this, game, category.puzzleSet.name);
        h.d.a.r.a.k.d_2 cell = c0(new LevelSelectTable(game, category));
        cell.s = h.d.a.r.a.k.d_2.N;
        cell.d();

        // Back returns to CategoryScreen.
        UiUtils.addBackAction(this, new Runnable() {
            @Override
            public void run() {
                app.util.Helpers.showScreen(game, new CategoryScreen(game), true);
            }
        });
    }
}
