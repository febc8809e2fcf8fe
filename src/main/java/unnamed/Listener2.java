/*
 * Callback receiving a billing result, plus a separate close notification.
 */
package unnamed;

public interface Listener2 {
    void onResult(com.android.billingclient.api.BillingResult result);

    void onClose();
}
