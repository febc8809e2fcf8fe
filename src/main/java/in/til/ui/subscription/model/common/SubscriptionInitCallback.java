/*
 * Runs one callback-only subscription SDK call after initialisation, picked by type. Type 0
 * updates the SSO cache, 1 fetches my-subscription details, 2 logs out of the OAuth system, and
 * any other value queries Google purchases. If initialisation fails, the error text is wrapped in
 * an Exception and passed to the callback cast for that type, so one object receives either the
 * call's result or the init failure.
 */
package in.til.ui.subscription.model.common;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.MySubscriptionDetailCallback;
import in.til.subscription.interfaces.OauthLogoutCallback;
import in.til.subscription.interfaces.PlayStorePurchasesCallback;
import in.til.subscription.interfaces.SubscriptionSDKCallback;
import in.til.subscription.interfaces.UpdateSsoCacheCallback;
import in.til.ui.subscription.model.listener.SdkInitCallback;

public final class SubscriptionInitCallback implements SdkInitCallback {

    // Selects which SDK call runs once initialisation completes.
    public final int type;

    public final SubscriptionSDKCallback callback;

    /**
     * Nothing ties callback to type here. A callback of the wrong interface throws
     * ClassCastException only when init completes or fails.
     */
    public SubscriptionInitCallback(SubscriptionSDKCallback subscriptionSDKCallback, int type) {
        this.type = type;
        this.callback = subscriptionSDKCallback;
    }

    @Override
    public final void onInitFailed(String error) {
        switch (this.type) {
            case 0:
                error.getClass();
                ((UpdateSsoCacheCallback) this.callback).onFailure(new Exception(error));
                break;
            case 1:
                error.getClass();
                ((MySubscriptionDetailCallback) this.callback).onFailure(new Exception(error));
                break;
            case 2:
                error.getClass();
                ((OauthLogoutCallback) this.callback).onFailure(new Exception(error));
                break;
            default:
                error.getClass();
                ((PlayStorePurchasesCallback) this.callback).onFailure(new Exception(error));
                break;
        }
    }

    @Override
    public final void onInitSuccess() {
        switch (this.type) {
            case 0:
                SubscriptionSdk.updateSSOCache((UpdateSsoCacheCallback) this.callback);
                break;
            case 1:
                SubscriptionSdk.fetchMySubscriptionDetails((MySubscriptionDetailCallback) this.callback);
                break;
            case 2:
                SubscriptionSdk.logoutFromOauthSystem((OauthLogoutCallback) this.callback);
                break;
            default:
                // A RestorePurchaseCallback passed with a type other than 0, 1 or 2 lands here and
                // feeds the queried purchases into the restore flow.
                SubscriptionSdk subscriptionSdk = SubscriptionSdk.INSTANCE;
                subscriptionSdk.queryGooglePurchases((PlayStorePurchasesCallback) this.callback);
                break;
        }
    }
}
