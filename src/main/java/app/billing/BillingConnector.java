/*
 * Turns the client's setup result into a StoreState: on OK it loads every pack's details into
 * manager.products, then record stores the state and queues each inventory listener on the
 * manager's executor. BillingSetupTask passes this connector to startConnection.
 */
package app.billing;

import java.util.Map;

import org.json.JSONException;

import app.billing.BillingManager.StoreState;

/**
 * Receives the end of the client's setup, loads the details of the packs and records the store
 * state, then tells the inventory listeners.
 */
public class BillingConnector implements h.a.a.a.b.StateListener {
    public final BillingManager manager;

    public BillingConnector(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(int code) {
        if (code != h.a.a.a.b.OK) {
            // BILLING_UNAVAILABLE becomes STORE_NOT_INSTALLED; every other non-OK code becomes
            // BILLING_ERROR.
            record(code == h.a.a.a.b.BILLING_UNAVAILABLE ? StoreState.STORE_NOT_INSTALLED : StoreState.BILLING_ERROR);
            return;
        }
        try {
            for (Map.Entry<String, String> details : manager.billingClient.querySkuDetails(manager.productIds).entrySet()) {
                // Each Product is stored under the map's key, not under the productId parsed from
                // its JSON.
                manager.products.put(details.getKey(), new Product(details.getValue()));
            }
        } catch (JSONException e) {
            // One bad entry ends the load with BILLING_ERROR; products already parsed stay in the
            // map.
            record(StoreState.BILLING_ERROR);
            return;
        }
        // The store screen lists every pack, so all of them must be known.
        record(manager.products.keySet().containsAll(manager.productIds) ? StoreState.STORE_ITEMS_AVAILABLE : StoreState.BILLING_ERROR);
    }

    @Override
    public void onBillingServiceDisconnected() {
        record(StoreState.BILLING_ERROR);
    }

    public void record(StoreState state) {
        manager.storeState = state;
        // Listeners get no argument and read manager.storeState when they run, which may already
        // be a later state.
        for (Runnable listener : manager.inventoryListeners) {
            manager.executor.execute(listener);
        }
    }
}
