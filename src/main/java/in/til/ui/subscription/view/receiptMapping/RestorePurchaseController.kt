/*
 * Coordinates restoring a store purchase for SubscriptionActivity. restorePurchase sends the first
 * stored purchase to SubscriptionSdk with a ReceiptMappingResultHandler, which calls back into
 * handleMappingError or passes on to TokenRetryCallback. purchases must be set first, or
 * restorePurchase returns without doing anything. handleMappingError chooses, per error code,
 * between a configured snackbar, a login request and a retryable snackbar, and then reports a
 * failure event named by inRestore. showRestoreSuccess shows a toast and finishes the activity
 * with a result.
 */
package `in`.til.ui.subscription.view.receiptMapping

import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.billingclient.api.Purchase
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.RestoreRequestModel
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import com.google.android.material.snackbar.Snackbar

class RestorePurchaseController(
    val activity:SubscriptionActivity,
    val rootLayout:ConstraintLayout
){
    /**
     * Set from outside this class; only its first element is sent in a restore request.
     */
    var purchases:List<Purchase>? = null
    var restoreInProgress = false


    /**
     * With the defaults, a call with no arguments sends an empty error code and isRestore true in
     * the login event.
     */
    @JvmOverloads
    fun requestLogin(errorCode: String="", isRestore:Boolean=true) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.LOGIN_REQUESTED, SDKEventData.LoginData(
                    errorCode,
                    isRestore,
                    null,
                    activity.getFlowType()
                )
            )
        )
        activity.isAwaitingLogin = true
    }


    fun restorePurchase( subscriptionId: String, serviceId: String,inRestore: Boolean) {
        val subscriptions = this.purchases
        // Null or empty purchases return early, with no visibility change and no event.
        if (subscriptions.isNullOrEmpty()) return
        // Visibility 0 is set here; the result handler's error and failure paths and
        // showRestoreSuccess set it back to 1.
        activity.setContentVisibility(0)
        // A missing plans config or country code is sent as an empty string.
        val request = RestoreRequestModel(
            subscriptions[0].originalJson,
            activity.isUpgradeFlow,
            SubscriptionUISdk.plansConfig?.countryCode?:"",
            subscriptionId, serviceId
        )
        SubscriptionSdk.restorePurchase(request, ReceiptMappingResultHandler(this,inRestore))

    }

    /**
     * Most branches read their message from messageConfigData.errorConfig under "error" plus the
     * code; if the config or key is missing, null is passed to showSnackbar.
     */
    internal fun handleMappingError(code: String, inRestore: Boolean) {
        var errorMsg: String?
        when (code) {
            "1102" -> {
                val messageConfig = SubscriptionUtils2.messageConfigData
                val errorConfig = messageConfig?.errorConfig
                SubscriptionUtils2.showSnackbar(
                    rootLayout,
                    errorConfig?.get("error1102")
                )
            }
            "1010" -> {
                val messageConfig = SubscriptionUtils2.messageConfigData
                val errorConfig = messageConfig?.errorConfig
                errorMsg = errorConfig?.get("error1010")
                // If the configured 1010 message is null or empty, a fixed text chosen by merchant
                // code is used instead.
                if (errorMsg.isNullOrEmpty()) {
                    val merchantCode = SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode
                    errorMsg =
                        if (merchantCode == "TOI") "Your PaperPlus subscription is already active"
                        else "Your MarketPass subscription is already active"
                }
                SubscriptionUtils2.showSnackbar(rootLayout, errorMsg)
            }
            "1009" -> {
                // Codes 1009 and 1003 request login on the restore path, passing the code along,
                // and show the configured message on the other path.
                if (inRestore) requestLogin(code)
                else {
                    val messageConfig = SubscriptionUtils2.messageConfigData
                    val errorConfig = messageConfig?.errorConfig
                    SubscriptionUtils2.showSnackbar(
                        rootLayout,
                        errorConfig?.get("error1009")
                    )
                }
            }

            "1003" -> {
                if (inRestore) requestLogin(code)
                else {
                    val messageConfig = SubscriptionUtils2.messageConfigData
                    val errorConfig = messageConfig?.errorConfig
                    SubscriptionUtils2.showSnackbar(
                        rootLayout,
                        errorConfig?.get("error1003")
                    )
                }
            }
            else -> {
                // Any other code shows a snackbar whose TRY AGAIN action gets the snackbar, a mode
                // of 1 for restore or 0 otherwise, this controller and inRestore.
                val errorMsg1 = "User mapping failed. Please try again"
                // -2: stays visible until dismissed
                val snackbar =
                    Snackbar.make(rootLayout, errorMsg1, -2)
                snackbar.setAction(
                    "TRY AGAIN",
                    PlanClickListener(snackbar, if (inRestore) 1 else 0, this, inRestore)
                )
                snackbar.show()
            }

        }
        // One failure event is sent after every branch, including those that requested login.
        // Upgrade flow takes precedence over student flow, so both flags true gives UPGRADE_FLOW.
        if (inRestore) SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.RESTORE_PURCHASE_FAILED,
                SDKEventData.ErrorData(
                    code,
                    if (activity.isUpgradeFlow)SubscriptionFlowType.UPGRADE_FLOW
                    else if (activity.isStudentFlow) SubscriptionFlowType.STUDENT_FLOW
                    else SubscriptionFlowType.NORMAL_FLOW
                )
            )
        ) else SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.RECEIPT_MAPPING_FAILED,
                SDKEventData.ErrorData(
                    code,
                    if (activity.isUpgradeFlow)SubscriptionFlowType.UPGRADE_FLOW
                    else if (activity.isStudentFlow) SubscriptionFlowType.STUDENT_FLOW
                    else SubscriptionFlowType.NORMAL_FLOW
                )
            )
        )

    }

    fun showRestoreSuccess(inRestore: Boolean) {
        val merchant = SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode
        // This is the same merchant-code check as the 1010 fallback; it picks the plan name
        // inserted into the string resource.
        val planName =
            if (SubscriptionUISdk.coreSdkHelper.sdkConfigModel?.merchantCode == "TOI") "PaperPlus" else "MarketPass"

        val message = activity.applicationContext.getString(
            R.string.your_at_prime_membership_is_restored,
            planName
        )

        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        // Visibility is set back before finishing, and inRestore is passed through with the
        // success result.
        activity.setContentVisibility(1)
        activity.finishWithResult(true, inRestore)
    }

}
