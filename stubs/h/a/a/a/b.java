// Stands in for the Play Billing client: unavailable without the store app; knows no products and completes no purchase unless a test gives them.
package h.a.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class b {
    public static final String STORE = "com.android.vending";
    public static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, ERROR = 6, ITEM_NOT_OWNED = 8;

    public interface StateListener {
        void onBillingSetupFinished(int code);
        void onBillingServiceDisconnected();
    }

    public interface PurchasesListener {
        /** json and signature are null unless code is OK */
        void onPurchasesUpdated(int code, String json, String signature);
    }

    /** Holds the purchases listener until a() drops it. */
    public static class Broadcasts {
        public PurchasesListener listener;

        public void a() {
            listener = null;
        }
    }

    /** The connection to the store service. */
    public class a implements ServiceConnection {
        public final Object a_4 = new Object();
        public StateListener c;
        public boolean b;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            h_4 = service;
            b.this.a_4 = 2;
            StateListener listener;
            synchronized (a_4) {
                listener = b ? null : c;
            }
            // Reports OK at once, while Play Billing first asks the service whether billing is
            // supported and reports that answer.
            if (listener != null) listener.onBillingSetupFinished(OK);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            h_4 = null;
            b.this.a_4 = 0;
            StateListener listener;
            synchronized (a_4) {
                listener = b ? null : c;
            }
            if (listener != null) listener.onBillingServiceDisconnected();
        }
    }

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public int a_4;
    public final Broadcasts d = new Broadcasts();
    public Context e;
    public Object h_4;
    public a i;
    public ExecutorService s;
    /** The store's catalogue: product id to details JSON (productId, price, title, description). */
    public final Map<String, String> products = new LinkedHashMap<>();
    /** Bought and not yet consumed: purchase token to product id. */
    public final Map<String, String> owned = new HashMap<>();
    /** How the next purchase flow ends: cancelled unless a test says OK (bought) or an error code. */
    public int buyer = USER_CANCELED;

    public b(Context context, PurchasesListener listener) {
        e = context;
        d.listener = listener;
    }

    /** isReady */
    public boolean a() {
        return a_4 == 2 && h_4 != null && i != null;
    }

    public void startConnection(StateListener listener) {
        if (a()) {
            listener.onBillingSetupFinished(OK);
            return;
        }
        if (a_4 == 3) {
            listener.onBillingSetupFinished(ERROR);
            return;
        }
        try {
            e.getPackageManager().getPackageInfo(STORE, 0);
        } catch (PackageManager.NameNotFoundException x) {
            listener.onBillingSetupFinished(BILLING_UNAVAILABLE);
            return;
        }
        a_4 = 1;
        i = new a();
        i.c = listener;
        // the store's service is not rebuilt: its host (a test) answers through i
    }

    /** Details JSON of those ids the store knows. */
    public Map<String, String> querySkuDetails(List<String> ids) {
        // Answers at once, with an empty map when not ready, while Play Billing's
        // querySkuDetailsAsync answers through a listener and gives SERVICE_DISCONNECTED in that
        // case.
        Map<String, String> found = new LinkedHashMap<>();
        if (!a()) return found;
        for (String id : ids) {
            if (products.containsKey(id)) found.put(id, products.get(id));
        }
        return found;
    }

    /** Opens the purchase screen; it ends as buyer says. A bought pack comes unsigned: the stand-in holds no store key. */
    public int launchBillingFlow(Activity activity, String productId) {
        // Not ready gives BILLING_UNAVAILABLE here, while Play Billing gives SERVICE_DISCONNECTED.
        // The listener below is also called before this returns, not after the purchase screen
        // closes.
        if (!a()) return BILLING_UNAVAILABLE;
        if (!products.containsKey(productId)) return ITEM_UNAVAILABLE;
        String json = null;
        if (buyer == OK) {
            String token = java.util.UUID.randomUUID().toString();
            owned.put(token, productId);
            json = "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\"}";
        }
        PurchasesListener listener = d.listener;
        if (listener != null) listener.onPurchasesUpdated(buyer, json, json == null ? null : "");
        return OK;
    }

    public int consume(String purchaseToken) {
        if (!a()) return BILLING_UNAVAILABLE;
        return owned.remove(purchaseToken) != null ? OK : ITEM_NOT_OWNED;
    }
}
