/*
 * Reads only productId and purchaseToken from the purchase JSON; either one missing throws
 * JSONException, which handlePurchase reports through onStoreError.
 */
package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: the pack bought and the token that consumes it.
 */
public class Purchase {
    public final String productId;
    public final String token;

    public Purchase(String json) throws JSONException {
        JSONObject fields = new JSONObject(json);
        productId = fields.getString("productId");
        token = fields.getString("purchaseToken");
    }
}
