/*
 * Callback for a restore request that routes its three outcomes back to RestorePurchaseController.
 * On success it reports a restore event only when inRestore is set, then requests a token refresh
 * whose result goes to TokenRetryCallback. On a mapping error or a failure it sets content
 * visibility to 1, then hands off to the controller or shows a generic snackbar.
 */
package `in`.til.ui.subscription.view.receiptMapping

import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName

class ReceiptMappingResultHandler (private val controller: RestorePurchaseController, private val inRestore:Boolean):MappingReceiptCallback {
    override fun onSuccess(unifiedReceiptMappingFeed: UnifiedReceiptMappingFeed) {
        // The success event is limited to the restore path, but the token refresh below runs on
        // both paths.
        if (inRestore)  SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(SDKEventName.RESTORE_PURCHASE_SUCCESS)
        )
        SubscriptionSdk.fetchOauthData(
            controller.activity.applicationContext,
            "refresh_token",
            TokenRetryCallback(controller, inRestore)
        )
    }

    override fun onMappingError(code: String) {
        controller.activity.setContentVisibility(1)
        // The code is passed through unchanged, so the controller's per-code branches decide what
        // the user sees.
        controller.handleMappingError(code, inRestore)
    }

    override fun onFailure(throwable: Exception) {
        controller.activity.setContentVisibility(1)
        SubscriptionUtils2.showSnackbar(
            controller.rootLayout,
            controller.activity.getString(R.string.someting_went_wrong)
        )
    }
}
