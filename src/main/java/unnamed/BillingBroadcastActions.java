/*
 * Two interface constants whose initializers run once, when the interface is initialized.
 * ZERO_VALUE is always 0. registered is always true, set after buildActionMap builds a three-entry
 * map from billing broadcast action strings to BillingAction values.
 */
package unnamed;

public interface BillingBroadcastActions {

    int ZERO_VALUE = initZeroValue();

    static int initZeroValue() {
        return 0;
    }

    /**
     * The value only records that buildActionMap ran during interface initialization.
     */
    boolean registered = buildActionMap();

    // Builds the broadcast-action to BillingAction map; the map itself is not kept
    static boolean buildActionMap() {
        ImmutableMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingAction.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingAction.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", BillingAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
