package in.til.subscription.interfaces;

import in.til.subscription.model.feed.UnifiedReceiptMappingFeed;

/**
 * Result of mapping a Play receipt to the user's account; mapping errors carry the server's code.
 */
public interface MappingReceiptCallback extends SubscriptionSDKCallback {
    void onSuccess(UnifiedReceiptMappingFeed mappingFeed);

    default void onMappingError(String code) {
        onFailure(new Exception(code));
    }
}
