/*
 * Links a billing purchase to a user account on the subscription screen and reacts to the outcome.
 * restorePurchase sends the first stored purchase's original JSON to SubscriptionSdk, together
 * with the upgrade flag, the country code, the result and the subscriber id. The reply goes to a
 * ReceiptMappingHandler that wraps this helper. On failure, handleMappingError uses the error code
 * to pick a configured snackbar, a login request, or a retry snackbar, and then always reports a
 * failure event. On success, showRestoreSuccess shows a toast and finishes the activity with a
 * result.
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

class ReceiptMappingHelper(@JvmField val activity: SubscriptionActivity, @JvmField val rootLayout: ConstraintLayout) {
    /**
     * The caller assigns this list. Only its first element is sent for mapping.
     */
    @JvmField
    var purchases: List<Purchase>? = null
    var restoring = false

    /**
     * Forwards the result, the restore flag and the activity's flow type in the login event. It
     * then marks the activity as waiting for login.
     */
    fun requestLogin(result: String, checkRestoreCondition: Boolean) {
        SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
            SDKEventModel(
                SDKEventName.LOGIN_REQUESTED,
                SDKEventData.LoginData(result, checkRestoreCondition, null, activity.getFlowType())
            ), null
        )
        activity.isAwaitingLogin = true
    }

    /**
     * Does nothing when purchases is null or empty. flowType goes only to the response handler,
     * not into the request.
     */
    fun restorePurchase(result: String?, subscriberId: String?, flowType: Boolean) {
        purchases?.let { it ->
            if (it.isNotEmpty()) {
                activity.setContentVisibility(0)

                SubscriptionSdk.restorePurchase(
                    RestoreRequestModel(
                        it[0].originalJson,
                        activity.isUpgradeFlow,
                        SubscriptionUISdk.plansConfig?.countryCode ?: "",
                        result,
                        subscriberId,
                    ),
                    ReceiptMappingHandler(this, flowType)
                )
            }
        }
    }

    /**
     * For "1009" and "1003", a restore attempt asks the user to log in, while plain mapping shows
     * the configured message instead. A missing config gives a null message for the known codes.
     */
    fun handleMappingError(result: String, checkRestoreCondition: Boolean) {
        val messages = SubscriptionUtils2.messageConfig?.errorConfig
        var handled = true
        when (result) {
            "1102" -> SubscriptionUtils2.showSnackbar(
                rootLayout, messages?.get("error1102")
            )
            "1009" -> {
                if (checkRestoreCondition) {
                    requestLogin(result, true)
                } else {
                    SubscriptionUtils2.showSnackbar(rootLayout, messages?.get("error1009"))
                }
            }
            "1010" -> {
                // A missing or empty "error1010" entry falls back to built-in text chosen by
                // merchant code.
                val text = messages?.get("error1010").orEmpty().ifEmpty {
                    if (SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode == "TOI") "Your TOI+ subscription is already active" else "Your ETPrime subscription is already active"
                }
                SubscriptionUtils2.showSnackbar(rootLayout, text)
            }
            "1003" -> {
                if (checkRestoreCondition) {
                    requestLogin(result, true)
                } else {
                    SubscriptionUtils2.showSnackbar(rootLayout, messages?.get("error1003"))
                }
            }
            else -> handled = false
        }
        // Any other error code gets a snackbar that lets the user retry
        if (!handled) {
            val txt = "User mapping failed. Please try again"
            val snackBar = Snackbar.make(rootLayout, txt, -2)
            // The retry listener gets 1 for a restore attempt and 0 otherwise, along with this
            // helper and the restore flag.
            snackBar.setAction(
                "TRY AGAIN",
                PurchaseClickListener(snackBar, if (checkRestoreCondition) 1 else 0, this, checkRestoreCondition)
            )
            snackBar.show()
        }
        // When both flags are set, the upgrade flow is reported ahead of the student flow.
        val flow = when {
            activity.isUpgradeFlow -> SubscriptionFlowType.UPGRADE_FLOW
            activity.isStudentFlow -> SubscriptionFlowType.STUDENT_FLOW
            else -> SubscriptionFlowType.NORMAL_FLOW
        }
        // A failure event is sent for every code, handled or not. Its name depends on whether this
        // was a restore attempt.
        if (checkRestoreCondition)
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.RESTORE_PURCHASE_FAILED, SDKEventData.ErrorData(result, flow)
                ), null
            )
        else
            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                SDKEventModel(
                    SDKEventName.RECEIPT_MAPPING_FAILED, SDKEventData.ErrorData(result, flow)
                ), null
            )
    }

    fun showRestoreSuccess(restoring: Boolean) {
        // Any merchant code other than "TOI", including a missing config, gives "ETPrime".
        val vendor = when {
            SubscriptionUISdk.coreSdkHelper.sdkConfig?.merchantCode == "TOI" -> {
                "TOI+"
            }
            else -> {
                "ETPrime"
            }
        }
        Toast.makeText(
            activity.applicationContext,
            activity.applicationContext.getString(R.string.your_at_prime_membership_is_restored, vendor),
            Toast.LENGTH_SHORT
        ).show()

        activity.setContentVisibility(1)
        // The restoring argument, not the field of the same name, is passed on to the activity.
        activity.finishWithResult(true, restoring)
    }
}
