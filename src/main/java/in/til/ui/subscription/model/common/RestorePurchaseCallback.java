/*
 * Turns the result of a Google Play purchases query into a restore request. The first purchase's
 * original JSON becomes the receipt sent to SubscriptionSdk.restorePurchase, along with the stored
 * auto-renew flag and plan code. The outcome comes back through a UnifiedMappingCallback to the
 * same SilentMappingCallback, and query failures go straight to that callback.
 */
package in.til.ui.subscription.model.common;

import android.content.Context;

import com.android.billingclient.api.Purchase;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.interfaces.PlayStorePurchasesCallback;
import in.til.subscription.interfaces.SilentMappingCallback;
import in.til.subscription.model.pojo.RestoreRequestModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RestorePurchaseCallback implements PlayStorePurchasesCallback {

    public final SilentMappingCallback callback;

    public final boolean autoRenew;

    public final String planCode;

    public final Context context;

    public final String source;

    public RestorePurchaseCallback(SilentMappingCallback silentMappingCallback, boolean autoRenew, String planCode, Context context, String source) {
        this.callback = silentMappingCallback;
        this.autoRenew = autoRenew;
        this.planCode = planCode;
        this.context = context;
        this.source = source;
    }

    @Override
    public final void onFailure(Exception exc) {
        exc.getClass();
        this.callback.onFailure(exc);
    }

    @Override
    public final void onSuccess(List list) {
        list.getClass();
        // Only the first purchase in the list is read.
        Purchase purchase = (Purchase) CollectionsKt.firstOrNull(list);
        String receipt = purchase != null ? purchase.getOriginalJson() : null;
        if (receipt != null && receipt.length() != 0) {
            SubscriptionSdk.restorePurchase(new RestoreRequestModel(receipt, this.autoRenew, this.planCode, null, null, ""), new UnifiedMappingCallback(this.context, this.source, this.callback));
        } else {
            // An empty list and a purchase with a null or empty receipt produce different
            // messages. For example, a list of one purchase without JSON reports the receipt as
            // empty.
            this.callback.onMappingFailure(list.isEmpty() ? "Google Purchase list is empty" : "Google Play Receipt is empty");
        }
    }
}
