/*
 * Purchase results arrive in onPurchasesUpdated, which hands OK results to the executor; there
 * handlePurchase parses the JSON, looks up the pack in products, checks the signature and only
 * then calls consume, which grants through the listener. products and storeState are filled by
 * BillingConnector after the client connects, so a purchase for a pack not yet loaded is reported
 * as a store error. Every outcome goes to the one BillingListener given at construction.
 */
package app.billing;

import android.app.Activity;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;

/**
 * Sells the hint packs through the billing client. A purchase is granted only when its signature
 * verifies against the store's public key, and only once it has been consumed.
 */
public class BillingManager implements h.a.a.a.b.PurchasesListener {
    /**
     * storeState starts at ITEMS_LOADING; BillingConnector.record sets the later states.
     */
    public enum StoreState { ITEMS_LOADING, BILLING_ERROR, STORE_NOT_INSTALLED, STORE_ITEMS_AVAILABLE }

    public final Activity activity;
    public final List<String> productIds;
    public final BillingListener listener;
    public final String base64Key;
    public final Executor executor;
    public final h.a.a.a.b billingClient;
    /** Run on each store state change; added and removed on the render thread. */
    public final Collection<Runnable> inventoryListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a write made in record is seen by listeners running on the executor.
     */
    public volatile StoreState storeState = StoreState.ITEMS_LOADING;
    /**
     * Filled by BillingConnector and read by handlePurchase on the executor, hence a concurrent
     * map.
     */
    public final Map<String, Product> products = new ConcurrentHashMap<>();

    public BillingManager(Activity activity, List<String> productIds, BillingListener listener, String base64Key, Executor executor) {
        this.activity = activity;
        this.productIds = productIds;
        this.listener = listener;
        this.base64Key = base64Key;
        this.executor = executor;
        this.billingClient = new h.a.a.a.b(activity, this);
    }

    /**
     * Returns null for an unknown id or while the details have not been loaded.
     */
    public Product getProduct(String productId) {
        return products.get(productId);
    }

    @Override
    public void onPurchasesUpdated(int code, String json, String signature) {
        // A cancelled flow grants nothing and is no error.
        if (code == h.a.a.a.b.USER_CANCELED) {
            return;
        }
        // Other failures are reported on the calling thread; only OK results go on to the
        // executor.
        if (code != h.a.a.a.b.OK) {
            listener.onStoreError(this);
            return;
        }
        executor.execute(() -> handlePurchase(json, signature));
    }

    /** Grants a bought pack once the purchase is verified and consumed. */
    public void handlePurchase(String json, String signature) {
        Purchase purchase;
        try {
            purchase = new Purchase(json);
        } catch (JSONException e) {
            listener.onStoreError(this);
            return;
        }
        Product product = getProduct(purchase.productId);
        // An unknown pack and a bad signature give the same onStoreError, so the listener cannot
        // tell them apart.
        if (product == null || !isSigned(json, signature)) {
            listener.onStoreError(this);
            return;
        }
        consume(purchase, product);
    }

    /** The step after the signature check: a pack is granted once its purchase is consumed. */
    public void consume(Purchase purchase, Product product) {
        // onPurchased is reached only when consume returns OK; any other code goes to
        // onConsumeError with the purchase.
        if (billingClient.consume(purchase.token) != h.a.a.a.b.OK) {
            listener.onConsumeError(this, purchase);
            return;
        }
        listener.onPurchased(this, purchase, product);
    }

    /** SHA1withRSA over the purchase JSON; a key or signature that does not decode fails. */
    public boolean isSigned(String json, String signature) {
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            // The key is decoded and parsed on every call; a key that won't parse makes every
            // purchase fail here.
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64Key, Base64.DEFAULT))));
            // The signature covers the exact UTF-8 bytes of the JSON as received, so the string
            // must reach this method unchanged.
            verifier.update(json.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
