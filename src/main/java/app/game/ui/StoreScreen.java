/*
 * Store dialog whose content table is rebuilt from scratch by refreshContent. When the game has a
 * video hook, only a watch-video button or a wait message is shown, depending on the hook's
 * isAvailable; otherwise the billing store state selects a message or one buy button per product
 * id. The same Runnable is added to the billing inventory listeners when G gets a parent and
 * removed when it gets null, so inventory changes rebuild the list while a parent is set.
 */
package app.game.ui;

import app.billing.Product;
import app.game.menu.MainMenuScreen;
import app.hooks.ActivityHook;
import app.main.res.AppIds;
import app.ui.UiUtils;
import h.d.a.r.a.k.c0;
import h.d.a.r.a.k.c_2;
import h.d.a.r.a.k.d_2;
import h.d.a.r.a.k.h_2;
import h.d.a.r.a.k.k_2;
import h.d.a.r.a.k.w;

public class StoreScreen extends w {
	public final MainMenuScreen game;
	public w content;
	/**
	 * A single Runnable instance, so the remove in G finds the one that was added.
	 */
	public final Runnable inventoryListener = this::refreshContent;

	@Override
	public void G (h.d.a.r.a.e_2 parent) {
		this.b_3 = parent;
		if (parent == null)
			game.billing.inventoryListeners.remove(inventoryListener);
		else {
			game.billing.inventoryListeners.add(inventoryListener);
			refreshContent();
		}
	}

	@Override
	public void L () {
		Z();
		refreshContent();
	}

	public final void refreshContent () {
		content.R();
		if (game.videoHook != null) {
			final ActivityHook videoHook = game.videoHook;
			if (videoHook.isAvailable(game.activity)) {
				c_2 watchVideoButton = new c_2(((AssetHolder) game.menuStyles).menuStyle);
				d_2 watchVideoCell = watchVideoButton.c0(createLabel(game.getText(AppIds.watch_videos), true));
				watchVideoCell.o = h.d.a.r.a.k.d_2.L;
				watchVideoCell.q = h.d.a.r.a.k.d_2.O;
				watchVideoButton.l(new WatchVideoListener(this, videoHook));
				d_2 videoButtonCell = content.c0(watchVideoButton);
				videoButtonCell.o = h.d.a.r.a.k.d_2.L;
				videoButtonCell.r = h.d.a.r.a.k.d_2.N;
				videoButtonCell.k(30);
				videoButtonCell.B.n0();
			} else {
				d_2 messageCell = content.c0(createLabel(game.getText(AppIds.wait_for_video), true));
				messageCell.o = h.d.a.r.a.k.d_2.L;
			}
			return;
		}
		// Any state other than these four cases adds nothing to content.
		switch (game.billing.storeState) {
			case ITEMS_LOADING: {
				d_2 messageCell = content.c0(createLabel(game.getText(AppIds.loading), true));
				messageCell.o = h.d.a.r.a.k.d_2.L;
				return;
			}
			case BILLING_ERROR: {
				d_2 messageCell = content.c0(createLabel(game.getText(AppIds.billing_error_store), true));
				messageCell.o = h.d.a.r.a.k.d_2.L;
				return;
			}
			case STORE_NOT_INSTALLED: {
				d_2 messageCell = content.c0(createLabel(game.getText(AppIds.billing_store_not_available), true));
				messageCell.o = h.d.a.r.a.k.d_2.L;
				return;
			}
			case STORE_ITEMS_AVAILABLE:
				for (String productId : game.billing.productIds) {
					Product product = game.billing.getProduct(productId);
					String price = product.getPrice();
					// Strips one trailing parenthesised suffix: "Coins (Extra)" becomes "Coins "
					// with the space kept.
					String title = product.getTitle().replaceAll("\\([^)]+\\)$", "");
					// Add space between number and previous letter.
					{
						int firstDigitIndex = -1;
						for (int i = 0, len = price.length(); i < len; i++) {
							if (Character.isDigit(price.charAt(i))) {
								firstDigitIndex = i;
								break;
							}
						}
						// Only inserts when a digit exists past index 0 and is not already
						// preceded by a space: "US$4.99" becomes "US$ 4.99", while "4.99" and "US$
						// 4.99" stay as they are.
						if (firstDigitIndex > 0 && price.charAt(firstDigitIndex - 1) != ' ') {
							price = price.substring(0, firstDigitIndex) + " " + price.substring(firstDigitIndex);
						}
					}

					c_2 buyButton = new c_2(((AssetHolder) game.menuStyles).menuStyle);
					d_2 priceCell = buyButton.c0(createLabel(price, true));
					// At least 130; for example k = 1000 gives 200.
					priceCell.u(Math.max(130, k / 5));
					priceCell.q = h.d.a.r.a.k.d_2.O;

					if (true) {
						h.d.a.r.a.b image = new h_2(game.resources.triangle);
						image.D(0.5f, 0.5f, 0.5f, 1);
						d_2 imageCell = buyButton.c0(image);
						imageCell.p = h.d.a.r.a.k.d_2.L;
						imageCell.g();
						imageCell.o(10);
						imageCell.p(-10);
						imageCell.m(-10);
					}


					w titleGroup = new w();
					d_2 titleCell = titleGroup.c0(createLabel(title, true));
					titleCell.r = h.d.a.r.a.k.d_2.N;
					titleCell.o = h.d.a.r.a.k.d_2.L;
					titleGroup.n0();

					d_2 titleGroupCell = buyButton.c0(titleGroup);
					titleGroupCell.g();
					titleGroupCell.r = h.d.a.r.a.k.d_2.N;
					titleGroupCell.o = h.d.a.r.a.k.d_2.L;
					titleGroupCell.p(-10);
					titleGroupCell.m(-10);
					buyButton.l(new BuyProductListener(this, productId));
					d_2 buyButtonCell = content.c0(buyButton);
					buyButtonCell.o = h.d.a.r.a.k.d_2.L;
					buyButtonCell.r = h.d.a.r.a.k.d_2.N;
					buyButtonCell.k(30);
					buyButtonCell.B.n0();
				}
				return;
		}
	}

	/**
	 * active picks font40 or font32 for style.a, replacing the font40 passed to the style
	 * constructor; every call in this class passes true.
	 */
	public final k_2 createLabel (String text, boolean active) {
		h.d.a.n.q.b font = game.resources.font40;
		k_2.a style = new k_2.a(font, new h.d.a.n.a(-1));
		style.a = active ? game.resources.font40 : game.resources.font32;
		k_2 label = new k_2(text, style);
		label.Q(1);
		label.A = true;
		label.d();
		return label;
	}

	public StoreScreen (MainMenuScreen game) {
		m0(50, 100, 50, 100);
		this.game = game;

		content = new w();
		{
			d_2 contentCell = content.F;
			contentCell.q = h.d.a.r.a.k.d_2.O;
			contentCell.c();
		}
		content.o0(((AssetHolder) game.menuStyles).tiledBackground);

		o0(game.createDefaultOverlay());

		{
			d_2 dialogCell = c0(content);
			dialogCell.c();
			dialogCell.o = h.d.a.r.a.k.d_2.L;
			dialogCell.e = c0.g_2.b(768.0f);
			z_2 = true;
		}

		// Back closes this screen through the same helper the watch-video button uses.
		UiUtils.addBackAction(this, () -> app.util.Helpers.closeScreen(game, this));
	}
}
