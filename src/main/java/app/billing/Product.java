/*
 * Parses one store details JSON into four immutable strings; getString throws JSONException when
 * any of the four keys is missing, and BillingConnector turns that into BILLING_ERROR.
 */
package app.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A pack as the store describes it; the description holds the hint count.
 */
public class Product {
    private final String productId;
    private final String price;
    private final String title;
    private final String description;

    public Product(String json) throws JSONException {
        // Every key is required; there are no defaults.
        JSONObject details = new JSONObject(json);
        productId = details.getString("productId");
        price = details.getString("price");
        title = details.getString("title");
        description = details.getString("description");
    }

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
