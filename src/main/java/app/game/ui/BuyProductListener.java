/*
 * Store buy-button handler: logs a store click for its product id, then posts a PurchaseRunnable
 * for that id to run on the billing activity's UI thread.
 */
package app.game.ui;

import app.billing.BillingManager;
import app.billing.PurchaseRunnable;
import h.d.a.r.a.b;

public class BuyProductListener extends h.d.a.r.a.l.d_2 {
	public final StoreScreen screen;
	public final String productId;

	public BuyProductListener (StoreScreen screen, String productId) {
		super();
		this.screen = screen;
		this.productId = productId;
	}

	@Override
	public void b (h.d.a.r.a.l.d_2.a event, b actor) {
		app.analytics.Analytics.logEvent("store", "click", productId, 1L);
		BillingManager billing = screen.game.billing;
		billing.activity.runOnUiThread(new PurchaseRunnable(billing, productId));
	}
}
