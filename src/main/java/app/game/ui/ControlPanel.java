/*
 * Shows a hint icon, a count bubble and a count label that all share one touch listener. A tap on
 * any of them spends one unit of the balance to reveal a random word the player has not found yet,
 * or opens the store when there is no balance left. The spend is recorded by adding one to min on
 * the hint tracker's record while holding the store's lock, and is then persisted. Every call to j
 * reads the balance again and redraws the label only when the shown number changes.
 */
package app.game.ui;

import app.cache.sync.ProgressTracker;
import app.cache.proto.Record;
import app.main.state.StateStore;
import app.game.menu.MainMenuScreen;
import app.puzzle.Crossword.Word;
import app.puzzle.GameSession;
import app.puzzle.GameState;
import app.ui.CountLabel;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public class ControlPanel extends WidgetGroup {
	public Actor hintIcon, countBubble;
	public CountLabel countLabel;
	public final MainMenuScreen game;

	@Override public float f() { return 90f; }
	@Override public float c() { return 68.4f; }

	public ControlPanel(final MainMenuScreen game, final GameSession session) {
		super();
		this.game = game;

		final StoreScreen storeScreen = new StoreScreen(game);
		// Spends one unit of the balance to reveal a random word not yet found, or opens the store when empty.
		InputListener listener = new InputListener() {
			@Override
			public boolean g(InputEvent event, float x, float y, int pointer, int button) {
				if (!session.isSolved()) {
					int balance = game.stateStore.computeBalance();
					boolean moveSuccess = false;
					if (balance > 0) {
						GameState state = session.state;
						Word[] words = state.board.words;
						Word move = null;
						// Counts the unfound words by taking the move count away from the word
						// count; with 10 words and 3 moves, untried is 7 and index falls in 0..6.
						int untried = words.length - state.moves.size;
						if (untried > 0) {
							int index = MathUtils.a_4.nextInt(untried);
							// Walks the board in order and counts only words that are absent from
							// moves, so index 2 picks the third unfound word. If nothing matches,
							// move stays null and no hint is spent.
							for (int i = 0, n = 0; i < words.length; i++) {
								if (!state.moves.d(words[i], true)) {
									if (n++ == index) {
										move = words[i];
										break;
									}
								}
							}
						}
						if (move != null) {
							session.applyMove(move);
							moveSuccess = true;
						}
						if (moveSuccess) {
							StateStore stateStore = game.stateStore;
							// The record update and the timestamp change happen together under the
							// store's lock; persist runs after the lock is released.
							synchronized (stateStore) {
								ProgressTracker tracker = stateStore.hintTracker;
								Record.Builder builder = tracker.playerRecord;
								builder.setMin(builder.b_3.min + 1);
								stateStore.touchTimestamp();
							}
							game.stateStore.persist();
						}
					} else {
						// A balance of zero or below opens the store instead of spending.
						app.util.Helpers.showScreen(game, storeScreen, false);
					}
				}
				// Returns true for every touch, even on a solved puzzle, so the event always
				// counts as handled.
				return true;
			}
		};

		hintIcon = new Image(game.resources.hintIcon);
		hintIcon.l(listener);
		N(hintIcon);

		countBubble = new Image(game.resources.amountBubble);
		countBubble.l(listener);
		N(countBubble);

		Label.LabelStyle countStyle = new Label.LabelStyle();
		countStyle.a = game.resources.font24;
		countStyle.b = new Color(0xfd7700ff);
		countLabel = new CountLabel(countStyle);
		countLabel.l(listener);
		N(countLabel);

		I(90, 68.4f);
		g();
		I(90, 68.4f);
		g();
		hintIcon.H(k, 0 + l / 2, 16);
		countBubble.H(0, 0 + l / 2, 8);
		// The label is placed from the bubble's t(1) and u(1), so the bubble has to be placed
		// first.
		countLabel.H(countBubble.t(1), countBubble.u(1), 1);
	}

	@Override
	public void j(float delta) {
		super.j(delta);
		int balance = game.stateStore.computeBalance();
		boolean changed = false;
		// Negative balances show as 0, and the comparison uses the clamped value so the label is
		// not rebuilt every frame.
		balance = Math.max(0, balance);
		if (countLabel.count != balance) {
			countLabel.count = balance;
			countLabel.updateText();
			changed = true;
		}
		if (changed) {
			// After its text changes, the label is resized from its own f and c and then placed
			// again against the bubble.
			countLabel.I(countLabel.f(), countLabel.c());
			countLabel.g();
			countLabel.H(countBubble.t(1), countBubble.u(1), 1);
		}
	}
}
