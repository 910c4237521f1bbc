/*
 * Builds the large home menu buttons. Each button uses an overlay made from the given color for
 * its up state and a darker copy for its down state. It holds an icon image beside a table with
 * the title label above the smaller hint label. HomeScreen stores the buttons it creates in the
 * four public fields.
 */
package app.game.ui;

import app.game.menu.MainMenuScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import h.d.a.r.a.l.l_2;

public class HomeMenuButtons implements HomeScreen.MenuButtonHolder {
	public Actor chooseGameButton, quickGameButton, achievementsButton, leaderboardsButton;

	public final Button createMenuButton(String text, String hintText, h.d.a.n.k_2 image, Color color, MainMenuScreen game) {
		l_2 upOverlay = game.createOverlay(color);
		Color downColor = new Color(color);
		// Three components are each lowered by 0.1 to darken the pressed state; for example, 0.71
		// becomes 0.61.
		downColor.a_4 -= 0.1f;
		downColor.b -= 0.1f;
		downColor.c -= 0.1f;
		downColor.d += 0.0f;
		downColor.a();
		downColor.a();
		l_2 downOverlay = game.createOverlay(downColor);

		Button.ButtonStyle buttonStyle = new Button.ButtonStyle(upOverlay, downOverlay, null);

		Label.LabelStyle labelStyle = new Label.LabelStyle(game.resources.font40, new Color(0x222222ff));
		Label.LabelStyle hintStyle = new Label.LabelStyle(game.resources.font24, new Color(0x222222ff));
		Table labels = new Table();
		Cell cell = labels.c0(new Label(text, labelStyle));
		cell.c();
		cell.a(8);
		// The n0 call between the two labels puts the title and the hint on separate rows.
		labels.n0();
		cell = labels.c0(new Label(hintText, hintStyle));
		cell.c();
		cell.a(8);

		Button button = new Button(buttonStyle);
		button.o0(upOverlay);
		cell = button.c0(new Image(image));
		cell.k(16);
		cell.s(80);
		// The label table goes beside the icon cell and gets the Cell.L and Cell.N settings, the
		// same ones HomeScreen gives each button cell.
		cell = button.c0(labels);
		cell.k(10);
		{
			cell.o = Cell.L;
			cell.r = Cell.N;
		}
		cell.a(8);
		return button;
	}
}
