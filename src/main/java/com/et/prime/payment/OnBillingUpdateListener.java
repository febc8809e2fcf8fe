/*
 * Callbacks through which BillingManager reports connection setup, SKU detail queries, purchase
 * queries and completed purchases; purchase query results arrive on the caller's Looper thread.
 */
package com.et.prime.payment;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface OnBillingUpdateListener {
    void onBillingClientSetUpDone();

    void onBillingClientSetUpFailed();

    void onItemPurchased(List<Purchase> purchases);

    void onItemPurchaseFailed(Throwable throwable);

    void onNoPurchasedItemFound();

    void onQueryPurchasesDone(List<Purchase> purchased);

    void onQuerySkuDetailsDone(List<SkuDetails> data);

    void onQuerySkuDetailsFailed(Throwable throwable);
}
