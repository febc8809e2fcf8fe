package unnamed;

/**
 * Play Billing product type of a query or purchase: in-app products or subscriptions. type is the
 * billing library's string for it ("inapp" or "subs").
 */
public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    ProductType(String type) {
        this.type = type;
    }

    /** The billing library's type string, the same value as type. */
    public String getProductType() {
        return this.type;
    }
}
