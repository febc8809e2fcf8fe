package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.PrimeSponsorData;

/**
 * Sponsor data attached to the user's subscription.
 */
public interface PrimeSponsorDataCallback extends SubscriptionSDKCallback {
    void onSuccess(PrimeSponsorData primeSponsorData);
}
