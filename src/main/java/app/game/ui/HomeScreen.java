/*
 * Lays out the home screen: a title image and a choose game button in an inner table, then quick
 * game, achievements and leaderboards. When sign-in is available, those three are colored menu
 * buttons on their own rows of the outer table. Otherwise only a plain text quick game button is
 * added, inside the inner table. Each listener logs an analytics click event and then opens a
 * screen, an overlay or a sign-in feature. A promo icon is pinned near the top-right corner, and
 * the back action shows an exit prompt.
 */
package app.game.ui;

import app.analytics.Analytics;
import app.game.menu.MainMenuScreen;
import app.purchase.ui.PromptActions;
import app.ui.UiUtils;
import app.ui.icon.IconActor;
import com.apptornado.word.R;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.Scaling;

public class HomeScreen extends Table {
	public interface MenuButtonHolder {
	}

	public final MenuButtonHolder menuButtons;
	public IconActor promoIcon;
	public final MainMenuScreen game;

	public HomeScreen(MainMenuScreen game) {
		this.game = game;
		promoIcon = new IconActor(game.activity, game.imageCache);

		menuButtons = new HomeMenuButtons();

		z_2 = true;
		UiUtils.addBackAction(this, new Runnable() {
			@Override
			public void run() {
				// Casts game.listener to PromptActions and posts the prompt through the Android
				// activity's runOnUiThread, so it runs on that UI thread.
				final PromptActions listener = (PromptActions) game.listener;
				listener.activity.runOnUiThread(() -> listener.showExitPrompt());
			}
		});
	}

	@Override
	public void L() {
		Z();
		S();

		// The constructor always assigns a HomeMenuButtons, so this cast holds.
		HomeMenuButtons buttons = (HomeMenuButtons) menuButtons;
		// L creates a new button on every call; the listeners added further down attach to this
		// new instance.
		buttons.chooseGameButton = new TextButton(game.getText(R.string.choose_game), ((AssetHolder) game.menuStyles).menuStyle);
		Table table = new Table();

		float pad = 16;
		o0(((AssetHolder) game.menuStyles).gradientBackground);

		table.l0(pad);
		table.F.k(pad);
		Image titleImage = new Image(game.resources.titleImage);
		titleImage.t = Scaling.fit;
		titleImage.r_2 = true;
		Cell cell = table.c0(titleImage);
		cell.c();
		Value.Fixed width = Value.Fixed.b(600);
		Value.Fixed height = Value.Fixed.b(600);
		if (width == null) {
			throw new IllegalArgumentException("width cannot be null.");
		}
		if (height == null) {
			throw new IllegalArgumentException("height cannot be null.");
		}
		cell.e = width;
		cell.f = height;
		// When k is not greater than l, the title and the choose game button sit on separate rows;
		// otherwise they share one row.
		if (k <= l) {
			table.n0();
		}
		table.c0(buttons.chooseGameButton).k(40);
		table.n0();
		cell = c0(table);
		cell.d();
		cell.c();

		// Quick game takes one of two forms: a full-width colored button in the outer table, or a
		// text button in the inner table.
		if (game.signInHelper.isSignInAvailable()) {
			n0();
			Cell buttonCell = c0(buttons.quickGameButton = buttons.createMenuButton(
					game.getText(R.string.quick_game), game.getText(R.string.quick_game_hint),
					game.resources.quickGameIcon, new Color(0xb6d3e3ff), game));
			buttonCell.r = Cell.N;
			buttonCell.o = Cell.L;
		} else {
			table.c0(buttons.quickGameButton = new TextButton(game.getText(R.string.quick_game),
					((AssetHolder) game.menuStyles).menuStyle)).k(40);
			table.n0();
		}

		if (game.signInHelper.isSignInAvailable()) {
			n0();
			Cell buttonCell = c0(buttons.achievementsButton = buttons.createMenuButton(
					game.getText(R.string.achievements), game.getText(R.string.achievements_hint),
					game.resources.achievementsIcon, new Color(0xb6e3bcff), game));
			buttonCell.r = Cell.N;
			buttonCell.o = Cell.L;

			n0();
			buttonCell = c0(buttons.leaderboardsButton = buttons.createMenuButton(
					game.getText(R.string.leaderboards), game.getText(R.string.leaderboards_hint),
					game.resources.leaderboardsIcon, new Color(0xe3d9b6ff), game));
			buttonCell.r = Cell.N;
			buttonCell.o = Cell.L;
		}
		n0();

		b0().f(10);

		buttons.chooseGameButton.l(categoryListener);
		buttons.quickGameButton.l(quickGameListener);
		// The achievements and leaderboards fields are only assigned in the sign-in branch, so
		// listeners are added to them only under the same condition.
		if (game.signInHelper.isSignInAvailable()) {
			buttons.achievementsButton.l(achievementsListener);
			buttons.leaderboardsButton.l(leaderboardListener);
		}

		promoIcon.I(160, 160);
		N(promoIcon);
		// Keep the icon in the top-right corner.
		float padding = 10;
		// Example: with k at 720, an icon k of 160 and padding 10, x is 550; y is worked out the
		// same way from l.
		float x = k - promoIcon.k - padding;
		float y = l - promoIcon.l - padding;
		// Writes the position only when it differs from the current one.
		if (promoIcon.i_3 != x || promoIcon.j != y) {
			promoIcon.i_3 = x;
			promoIcon.j = y;
		}
	}

	@Override
	public void p(h.d.a.n.q.a batch, float parentAlpha) {
		super.p(batch, parentAlpha);
		// The tint is drawn after the normal children, so it covers them.
		UiUtils.drawTinted(this, batch, parentAlpha);
	}

	public final ChangeListener quickGameListener = new ChangeListener() {
		@Override
		public void b(ChangeEvent event, Actor actor) {
			Analytics.logEvent("homescreen", "click", "quick", 1);
			// Quick game shows the difficulty and language options as an overlay rather than
			// replacing the screen.
			app.util.Helpers.showOverlay(game, new OptionsScreen(game));
		}
	};

	public final ChangeListener categoryListener = new ChangeListener() {
		@Override
		public void b(ChangeEvent event, Actor actor) {
			Analytics.logEvent("homescreen", "click", "category", 1);
			app.util.Helpers.showScreen(game, new CategoryScreen(game), true);
		}
	};

	public final ChangeListener achievementsListener = new ChangeListener() {
		@Override
		public void b(ChangeEvent event, Actor actor) {
			Analytics.logEvent("homescreen", "click", "achievements", 1);
			game.signInHelper.showAchievements();
		}
	};

	public final ChangeListener leaderboardListener = new ChangeListener() {
		@Override
		public void b(ChangeEvent event, Actor actor) {
			Analytics.logEvent("homescreen", "click", "leaderboard", 1);
			game.signInHelper.showLeaderboards();
		}
	};
}
