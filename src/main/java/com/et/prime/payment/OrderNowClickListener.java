/*
 * Click callback that receives the tapped view together with a subscription's SkuDetails.
 */
package com.et.prime.payment;

import android.view.View;

import com.android.billingclient.api.SkuDetails;

public interface OrderNowClickListener {
    void orderNow(View v, SkuDetails details);
}
