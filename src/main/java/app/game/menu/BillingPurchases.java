/*
 * Handles completed in-app purchases and store errors. onPurchased logs the purchase to two
 * analytics sinks and reads the pack size from the product description. It then raises the max of
 * the hint tracker's player record while holding the state store's lock, persists the store and
 * shows a toast. The two error callbacks only show a toast, and hintPacks holds the product IDs of
 * the four hint packs.
 */
package app.game.menu;

import android.app.Activity;
import android.widget.Toast;

import ext.events.EventLogger;
import ext.events.EventSettings;
import ext.events.NullEventLogger;

import base.ErrorLog;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.billing.Product;
import app.billing.Purchase;
import app.cache.proto.Record;
import app.cache.sync.ProgressTracker;
import app.main.state.StateStore;
import app.main.res.AppIds;

import app.util.Helpers;

import java.util.Arrays;
import java.util.List;

public class BillingPurchases {

    public static class PurchaseListener extends BillingListener {
        public final Activity activity;
        public final StateStore stateStore;

        public PurchaseListener(Activity activity, StateStore stateStore) {
            this.activity = activity;
            this.stateStore = stateStore;
        }

        @Override
        public void onPurchased(BillingManager manager, Purchase purchase, Product product) {
            app.analytics.Analytics.logEvent("iap", "purchase", product.getProductId(), 1L);

            // When event settings are disabled, a NullEventLogger stands in, so the logValue call
            // needs no null check.
            EventLogger analytics = (EventSettings.current.isEnabled() ? EventLogger.get() : new NullEventLogger());
            analytics.logValue("iap", 1);

            // 50 is the fallback pack size: a description that is not an integer is reported, and
            // the purchase is still credited with 50.
            int pack = 50;
            try {
                pack = Integer.parseInt(product.getDescription());
            } catch (NumberFormatException e) {
                ErrorLog.report(e, " bad number " + product.getDescription());
            }
            // apply reward
            synchronized (stateStore) {
                int balance = stateStore.computeBalance();
                // The credit covers any deficit as well as the pack: balance -3 with pack 50 gives
                // shortage 3 and amount 53, while balance 7 gives amount 50.
                int shortage = (balance < 0) ? -balance : 0;
                int amount = shortage + pack;
                // Java monitors are reentrant, so taking the lock on stateStore again here does
                // not block.
                synchronized (stateStore) {
                    ProgressTracker tracker = stateStore.hintTracker;
                    // A description that parses to zero or a negative number can make amount
                    // non-positive, and this check rejects it before the record is changed.
                    Helpers.checkArgument(amount > 0);
                    Record.Builder builder = tracker.playerRecord;
                    builder.setMax(builder.b_3.max + amount);
                    stateStore.touchTimestamp();
                }
            }
            // The store is persisted after the lock is released, once the new max and timestamp
            // are in place.
            stateStore.persist();
            Toast.makeText(activity, AppIds.billing_purchase_completed, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onConsumeError(BillingManager manager, Purchase purchase) {
            Toast.makeText(activity, AppIds.billing_error_consume, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onStoreError(BillingManager manager) {
            Toast.makeText(activity, AppIds.billing_error_store, Toast.LENGTH_SHORT).show();
        }
    }

    public static final List<String> hintPacks = Arrays.asList("hints_pack1", "hints_pack2", "hints_pack3", "hints_pack4");
}
