/*
 * Exposes checkout callbacks to JavaScript running in the payment WebView and forwards each order
 * id and status, unchanged, to the hosting WebviewActivity's onPaymentResult.
 */
package in.til.subscription.view.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import in.til.subscription.common.SubscriptionUtils2;
import in.til.subscription.view.activity.WebviewActivity;


public final class ETPayJsBridge {
    public final WebviewActivity activity;

    public ETPayJsBridge(WebviewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by page script through the WebView bridge, which runs on a background thread rather
     * than the main thread, so onPaymentResult is entered on that thread; null or empty strings
     * are passed on as they are.
     */
    @JavascriptInterface
    public final void onETPayCheckout(String orderId, String status) {
        kotlinx.coroutines.CoroutineScope ioScope = SubscriptionUtils2.ioScope;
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
