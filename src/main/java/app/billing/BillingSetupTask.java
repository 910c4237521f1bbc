/*
 * Wraps startConnection in a Runnable so the connect can be posted to any thread; the same task
 * can be run more than once, each run calling startConnection again.
 */
package app.billing;

/**
 * Connects the billing client; the connector gets the result.
 */
public class BillingSetupTask implements Runnable {
    public final BillingManager manager;
    public final BillingConnector connector;

    public BillingSetupTask(BillingManager manager, BillingConnector connector) {
        this.manager = manager;
        this.connector = connector;
    }

    @Override
    public void run() {
        manager.billingClient.startConnection(connector);
    }
}
