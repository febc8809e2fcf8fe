/*
 * Reads one pricing phase of a product offer from JSON into immutable fields. The org.json opt
 * getters do not throw for absent keys: text fields become empty strings and numbers become zero,
 * so a partial object still yields an instance.
 */
package unnamed;

import org.json.JSONObject;

public final class ProductPriceInfo {

    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String formattedPrice;
    public final String billingPeriod;
    public final int recurrenceMode;

    public ProductPriceInfo(JSONObject object) {
        this.billingPeriod = object.optString("billingPeriod");
        this.priceAmountMicros = object.optLong("priceAmountMicros");
        this.priceCurrencyCode = object.optString("priceCurrencyCode");
        this.formattedPrice = object.optString("formattedPrice");
        this.recurrenceMode = object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }

}
