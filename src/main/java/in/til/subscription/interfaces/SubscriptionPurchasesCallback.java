package in.til.subscription.interfaces;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Purchases fetched through the Play Billing client.
 */
public interface SubscriptionPurchasesCallback extends SubscriptionSDKCallback {
    void onSuccess(List<Purchase> purchases);
}
