/*
 * Stores the context and billing update listener passed to its constructor; the constructor leaves
 * the billing client null and the connection flag false.
 */
package com.dortazo.et.common;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

public class GooglePlayBillingManager {
    private BillingClient billingClient;
    private Context context;
    private boolean isBillingServiceConnected;
    private SubscriptionInterfaces.OnBillingUpdateListener billingUpdateListener;

    public GooglePlayBillingManager(Context context, SubscriptionInterfaces.OnBillingUpdateListener billingUpdateListener) {
        this.context = context;
        this.billingUpdateListener = billingUpdateListener;
    }

}
