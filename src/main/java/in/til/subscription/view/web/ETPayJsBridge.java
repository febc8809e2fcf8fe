package in.til.subscription.view.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import in.til.subscription.common.SubscriptionUtils;
import in.til.subscription.view.activity.WebviewActivity;

import unnamed.IoScope;

public final class ETPayJsBridge {
    public final WebviewActivity activity;

    public ETPayJsBridge(WebviewActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public final void onETPayCheckout(String orderId, String status) {
        IoScope ioScope = SubscriptionUtils.ioScope;
        TextUtils.isEmpty(status);
        activity.onPaymentResult(orderId, status);
    }

    /**
     * Routed to the same {@link WebviewActivity#onPaymentResult} callback as
     * {@link #onETPayCheckout}; the duration argument is not used.
     */
    @JavascriptInterface
    public final void onUpgradeETPayCheckout(String orderId, String duration, String status) {
        TextUtils.isEmpty(status);
        activity.onPaymentResult(orderId, status);
    }
}
