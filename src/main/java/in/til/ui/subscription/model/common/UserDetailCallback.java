package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.OauthLogoutCallback;
import in.til.subscription.interfaces.PlayStorePurchasesCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.interfaces.UpdateSsoCacheCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;

/**
 * Defers one user-detail SDK call until initialisation finishes. type picks the call and the
 * callback type: 0 updates the SSO cache, 1 fetches the subscription details, 2 logs out of the
 * OAuth system and 3 queries the Play Store purchases. A mismatched callback throws
 * ClassCastException.
 */
public final class UserDetailCallback implements SdkInitCallback {

    public final SubscriptionSDKCallback callback;

    public final int type;

    public UserDetailCallback(SubscriptionSDKCallback callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void onInitFailed(String error) {
        // Every type reports the init error to its own callback.
        this.callback.onFailure(new Exception(error));
    }

    @Override
    public final void onInitSuccess() {
        switch (this.type) {
            case 0:
                SubscriptionSdk.INSTANCE.updateSSOCache((UpdateSsoCacheCallback) this.callback);
                break;
            case 1:
                SubscriptionSdk.INSTANCE.fetchMySubscriptionDetails((MySubscriptionDetailCallback) this.callback);
                break;
            case 2:
                SubscriptionSdk.INSTANCE.logoutFromOauthSystem((OauthLogoutCallback) this.callback);
                break;
            default:
                SubscriptionSdk.INSTANCE.queryGooglePurchases((PlayStorePurchasesCallback) this.callback);
                break;
        }
    }
}
