/*
 * Groups callback interfaces that activities, presenters and fragments implement to pass results
 * back during the subscription and Google Play billing flows. Each interface is a plain contract,
 * mostly with paired success and failure methods, and the outer class serves only as a namespace
 * for them.
 */
package com.dortazo.et.common;

import android.view.View;
import android.widget.CheckBox;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dortazo.et.model.feed.MySubscriptionFeed;
import com.dortazo.et.model.pojo.SubscriptionPlan;
import com.dortazo.et.model.pojo.SubscriptionStatus;
import com.dortazo.et.model.pojo.Token;
import com.dortazo.et.view.listadapters.AdFreePlansAdapter;

import java.util.List;

/**
 * Holds nothing but nested interfaces; it has no fields or methods of its own.
 */
public class SubscriptionInterfaces {

    /*-----------------------ActivityCallbacks-------------------------------*/
    public interface OnBackPressed {
        void onBackPressed();
    }

    /*-----------------------PresenterCallbacks-------------------------------*/
    public interface OnSubscriptionLaunchFail {
        void onSubscriptionLaunchFail(String message);
    }

    public interface OnSubscriptionStatusDataFetched {
        void onSuccess(SubscriptionStatus subscriptionsStatus);

        void onFail();
    }

    public interface OnTokenFetched {
        void onSuccess(Token token);

        void onFailure();
    }

    /**
     * onUpgradeTransactionComplete carries the subscription id besides the tracking id, while
     * onTransactionComplete has only the tracking id and onTransactionPending passes no data.
     */
    public interface OnTransaction {
        void onTransactionComplete(String trackingId);

        void onUpgradeTransactionComplete(String subscriptionId, String trackingId);

        void onTransactionPending();
    }

    public interface OnMySubscriptionDetail {
        void onDetail(MySubscriptionFeed mySubscriptionFeed);

        void onDetailFailed();
    }

    /**
     * Reports the results of billing setup, SKU detail queries, purchase queries and purchases,
     * using the Play Billing library's SkuDetails and Purchase types; failures arrive as Throwable
     * values.
     */
    public interface OnBillingUpdateListener {

        void onBillingClientSetUpDone();

        void onBillingClientSetUpFailed();

        void onQuerySkuDetailsDone(List<SkuDetails> skuDetailsList);

        void onQuerySkuDetailsFailed(Throwable errorMessage);

        void onQueryPurchasesDone(List<Purchase> purchaseList);

        void onItemPurchased(List<Purchase> purchaseList);

        void onItemPurchaseFailed(Throwable errorMessage);

        void onNoPurchasedItemFound();
    }

    /*-----------------------FragmentCallbacks-------------------------------*/

    public interface OrderNowClickListener {
        void orderNow(View view, boolean reSubcsribeClickPayment, SubscriptionPlan subscriptionPlan);

        void onRestorePurchase();

        void onPlanSelection(View view, int position, AdFreePlansAdapter adFreePlansAdapter, CheckBox checkBox);
    }

    /**
     * Same shape as OrderNowClickListener's purchase and restore callbacks, but orderNow receives
     * Play SkuDetails instead of a SubscriptionPlan.
     */
    public interface OrderNowGooglePlayClickListener {
        void orderNow(View view, SkuDetails skuDetails);

        void onRestorePurchase();
    }
}
