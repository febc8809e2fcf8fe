package in.til.subscription.interfaces;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Purchases found in the Play Store for this account.
 */
public interface PlayStorePurchasesCallback extends SubscriptionSDKCallback {
    void onSuccess(List<Purchase> purchases);
}
