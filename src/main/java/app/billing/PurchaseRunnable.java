/*
 * Calls launchBillingFlow with the manager's activity and one pack id; a non-OK code from the
 * launch itself goes straight to onStoreError, on the thread that runs this.
 */
package app.billing;

/**
 * Starts the purchase flow for one pack; run it on the UI thread. The result reaches the manager.
 */
public class PurchaseRunnable implements Runnable {
    public final BillingManager manager;
    public final String productId;

    public PurchaseRunnable(BillingManager manager, String productId) {
        this.manager = manager;
        this.productId = productId;
    }

    @Override
    public void run() {
        if (manager.billingClient.launchBillingFlow(manager.activity, productId) != h.a.a.a.b.OK) {
            manager.listener.onStoreError(manager);
        }
    }
}
