/*
 * Receives the user's Google Play purchases and turns the first one into a restore request against
 * the subscription backend. Failures to read purchases go to the mapping callback's onFailure, and
 * a missing receipt goes to onMappingFailure with a text reason. A usable receipt is sent through
 * SubscriptionSdk.restorePurchase with a handler that reports back to the same mapping callback.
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

public final class PurchaseRestoreCallback implements PlayStorePurchasesCallback {
    public final SilentMappingCallback mappingCallback;
    public final boolean restoreFlag;
    public final String appVariant;
    public final Context context;
    public final String source;

    public PurchaseRestoreCallback(SilentMappingCallback silentMappingCallback, boolean restoreFlag, String appVariant, Context context, String source) {
        this.mappingCallback = silentMappingCallback;
        this.restoreFlag = restoreFlag;
        this.appVariant = appVariant;
        this.context = context;
        this.source = source;
    }

    @Override // in.til.subscription.interfaces.PlayStorePurchasesCallback
    public final void onFailure(Exception exc) {
        exc.getClass();
        SilentMappingCallback silentMappingCallback = this.mappingCallback;
        silentMappingCallback.onFailure(exc);
    }

    @Override // in.til.subscription.interfaces.PlayStorePurchasesCallback
    public final void onSuccess(List list) {
        String receipt;
        list.getClass();
        // Only the first purchase is used, and any further purchases in the list are ignored.
        Purchase purchase = (Purchase) CollectionsKt.firstOrNull(list);
        final SilentMappingCallback silentMappingCallback = this.mappingCallback;
        if (purchase == null || (receipt = purchase.getOriginalJson()) == null || receipt.length() == 0) {
            // The message depends on the list, not the purchase: a non-empty list whose first
            // entry is null or has blank JSON reports an empty receipt.
            silentMappingCallback.onMappingFailure(list.isEmpty() ? "Google Purchase list is empty" : "Google Play Receipt is empty");
            return;
        }
        SubscriptionSdk.restorePurchase(new RestoreRequestModel(receipt, this.restoreFlag, this.appVariant, null, null, ""), new in.til.subscription.plans.UnifiedReceiptMappingHandler(this.context, this.source, silentMappingCallback));
    }
}
