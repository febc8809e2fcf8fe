/*
 * Turns page load callbacks from a web view into SDK events for the subscription page. Errors
 * become MY_SUBSCRIPTION_PAGE_ERROR with the error text, a completed load becomes
 * MY_SUBSCRIPTION_PAGE_LOADED, and page height reports are dropped. Each event is sent only when a
 * listener is registered.
 */
package in.til.ui.subscription.view.activities;

import androidx.annotation.NonNull;

import in.til.generic.webview.interfaces.WebViewPageLoadListener;
import in.til.ui.subscription.model.common.SubscriptionUISdk;
import in.til.ui.subscription.model.listener.SubscriptionUISdkEventListener;
import in.til.ui.subscription.model.pojo.SDKEventData;
import in.til.ui.subscription.model.pojo.SDKEventModel;
import in.til.ui.subscription.model.pojo.SDKEventName;

import unnamed.xfa;

public final class WebPageLoadCallback implements WebViewPageLoadListener {

    /**
     * Read only when the load completes, so the value it holds at that moment is what gets
     * reported.
     */
    public final xfa pageData;

    public WebPageLoadCallback(xfa pageState) {
        this.pageData = pageState;
    }

    @Override
    public void onError(@NonNull String error) {
        SubscriptionUISdkEventListener subscriptionUISdkEventListener =
                SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
        if (subscriptionUISdkEventListener != null) {
            subscriptionUISdkEventListener.onEvent(
                    new SDKEventModel(
                            SDKEventName.MY_SUBSCRIPTION_PAGE_ERROR, new SDKEventData.ErrorData(error, in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW)),
                    null);
        }
    }

    @Override
    public void pageHeight(int pageHeight) {
    }

    @Override
    public void pageLoadCompleted() {

        SubscriptionUISdkEventListener subscriptionUISdkEventListener =
                SubscriptionUISdk.INSTANCE.getSubscriptionUiSdkEventListener();
        if (subscriptionUISdkEventListener != null) {
            // Field a of the page data is cast to String and sent as the first event field; a
            // non-String value throws ClassCastException, while null passes through.
            subscriptionUISdkEventListener.onEvent(new SDKEventModel(SDKEventName.MY_SUBSCRIPTION_PAGE_LOADED,
                    new SDKEventData.EventData((String) pageData.a, null, null, "", in.til.ui.subscription.model.pojo.SubscriptionFlowType.NORMAL_FLOW)), null);
        }
    }
}
