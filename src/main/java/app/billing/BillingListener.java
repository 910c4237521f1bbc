/*
 * Callbacks from BillingManager's purchase path; onStoreError comes from several call sites, so it
 * can arrive on different threads.
 */
package app.billing;

public abstract class BillingListener {
    /** Called once the purchase is verified and consumed: grant the pack. */
    public abstract void onPurchased(BillingManager manager, Purchase purchase, Product product);

    /**
     * The purchase passed its checks but consume did not return OK, so nothing was granted.
     */
    public abstract void onConsumeError(BillingManager manager, Purchase purchase);

    public abstract void onStoreError(BillingManager manager);
}
