package in.til.subscription.interfaces;

import in.til.subscription.model.pojo.UserDeviceSSOMappingModel;

/**
 * Result of mapping a guest device purchase to the SSO account.
 */
public interface UserDeviceSSOMappingStatusCallback extends SubscriptionSDKCallback {
    void onSuccess(UserDeviceSSOMappingModel userDeviceSSOMappingModel);
}
