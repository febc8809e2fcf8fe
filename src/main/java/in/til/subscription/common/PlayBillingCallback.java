/*
 * Bridges a billing-client connection result to a Play Store purchases callback: on success it
 * fetches the Play purchases through a CallbackAdapter that wraps the stored callback, and on
 * failure it passes the exception to that callback.
 */
package in.til.subscription.common;

import com.et.markets.traderecos.views.CallbackAdapter;

import in.til.subscription.interfaces.BillingClientStatusCallback;
import in.til.subscription.interfaces.PlayStorePurchasesCallback;

/**
 * Wrapper class for BillingClient callback
 */
public final class PlayBillingCallback implements BillingClientStatusCallback {

    public final PlayStorePurchasesCallback purchasesCallback;

    public PlayBillingCallback(PlayStorePurchasesCallback purchasesCallback) {
        this.purchasesCallback = purchasesCallback;
    }

    @Override
    public final void onFailure(Exception message) {
        // The callback hears about the failure before the SDK's Google billing client is ended.
        this.purchasesCallback.onFailure(message);
        SubscriptionSdk.INSTANCE.endGoogleBillingClient();
    }

    @Override
    public final void onSuccess() {
        // billing client is ready, fetch the Play Store purchases
        SubscriptionSdk.fetchPlayPurchases(new CallbackAdapter(this.purchasesCallback, 4));
    }
}
