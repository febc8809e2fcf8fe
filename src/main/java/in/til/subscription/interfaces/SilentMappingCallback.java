package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.Token;

/**
 * Outcome of the silent receipt mapping: mapped (with the refreshed token), guest mapped, or failed.
 */
public interface SilentMappingCallback extends SubscriptionSDKCallback {
    void onMappingSuccess(Token token);

    void onMappingFailure(String errorMessage);

    void onGuestMappingSuccess();
}
