package in.til.ui.subscription.model.listener;

import in.til.subscription.interfaces.SubscriptionSDKCallback;

/**
 * Outcome of mapping a pending Google Play receipt to the user's account.
 */
public interface PlayReceiptMappingCallback extends SubscriptionSDKCallback {
    void onSuccess();
}
