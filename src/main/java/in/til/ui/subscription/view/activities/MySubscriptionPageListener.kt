/*
 * Forwards the web view page-load callbacks of the subscription page to the SDK-wide event
 * listener. A completed load is reported as MY_SUBSCRIPTION_PAGE_LOADED, carrying the holder's
 * value. A load error is reported as MY_SUBSCRIPTION_PAGE_ERROR with its description. Height
 * updates are ignored, and with no listener registered nothing is sent.
 */
package `in`.til.ui.subscription.view.activities

import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import unnamed.ObjectHolder

class MySubscriptionPageListener(val page: ObjectHolder) : WebViewPageLoadListener {
    override fun pageLoadCompleted() {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MY_SUBSCRIPTION_PAGE_LOADED,
                SDKEventData.EventData(page.value as String)
            )
        )
    }

    override fun pageHeight(height: Int) {
        // Don't handle
    }

    override fun onError(errorDescription: String) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.MY_SUBSCRIPTION_PAGE_ERROR,
                SDKEventData.ErrorData(errorDescription)
            )
        )
    }
}
