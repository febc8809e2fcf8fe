/*
 * Receives each SDK event, optionally with an AppEventListener to call back into; that listener
 * defaults to null.
 */
package `in`.til.ui.subscription.model.listener

import `in`.til.ui.subscription.model.pojo.SDKEventModel

interface SubscriptionUISdkEventListener {
    fun onEvent(sdkEventModel: SDKEventModel, appEventListener: AppEventListener? = null)
}
