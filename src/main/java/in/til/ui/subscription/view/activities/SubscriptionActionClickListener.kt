/*
 * Handles clicks on the subscription screen's action buttons, choosing the action from the type
 * given at construction. Type 1 restores a Google Play purchase through the activity's
 * receiptMapper, and type 2 opens the cancellation flow. Type 0 goes back, and any other value
 * starts the purchase flow. The restore path sends the user to login when no SSO session exists.
 * With a session, it reports RESTORE_PURCHASE_INITIATED and then restores, or shows a snackbar
 * when no purchases are held. The purchase path checks SDK readiness and the network, then picks a
 * payment route from the resolved gateway.
 */
package `in`.til.ui.subscription.view.activities

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.BillingClientStatusCallback
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.model.pojo.SubscriptionFlowType
import `in`.til.ui.subscription.view.fragments.CancellationFragment
import `in`.til.ui.subscription.viewmodel.SelectedPlanViewModel
import java.lang.ref.WeakReference
import org.json.JSONObject

class SubscriptionActionClickListener(
    val activity: SubscriptionActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val selectedPlanViewModel =
                    activity.viewModel as SelectedPlanViewModel
                // Both plan fields are cleared before a restore, so no earlier plan choice stays
                // in the view model during it.
                selectedPlanViewModel.selectedPlan = null
                selectedPlanViewModel.pendingPlan = null
                // Without a receiptMapper, the click does nothing beyond clearing the two plan
                // fields.
                if (activity.receiptMapper != null) {
                    val restorePurchaseController = activity.receiptMapper!!
                    val activtiy = restorePurchaseController.activity
                    val headerContainer = activity.binding.subscriptionContainer as ConstraintLayout
                    // When user does not have sso Id
                    if (!SubscriptionUtils.hasSsoSession()) {
                        // The restoring flag is set before the login request, so the controller
                        // knows a restore is pending while login runs; it is reset below when a
                        // session already exists.
                        restorePurchaseController.restoring = true
                        restorePurchaseController.requestLogin("", true)
                    } else {
                        restorePurchaseController.restoring = false
                        if (!restorePurchaseController.purchases.isNullOrEmpty()) {
                            // The product id is only worked out when someone listens for the
                            // event; the restore below runs either way.
                            if (SubscriptionUISdk.subscriptionUiSdkEventListener != null) {
                                var productId = ""
                                if (restorePurchaseController.purchases != null) {
                                    val purchase = restorePurchaseController.purchases!![0]
                                    if (purchase != null) {
                                        val list: ArrayList<String> = ArrayList()
                                        // The purchase's original JSON is searched for a
                                        // productIds array first and a single productId second.
                                        // For example, {"productIds":["p1","p2"]} gives "p1", and
                                        // {"productId":"p3"} gives "p3".
                                        val json = JSONObject(purchase.originalJson)
                                        if (json.has("productIds")) {
                                            val jsonArray =
                                                json.optJSONArray("productIds")
                                            jsonArray?.let {
                                                for (i in 0 until it.length()) {
                                                    list.add(jsonArray.optString(i))
                                                }
                                            }
                                        } else if (json.has("productId")) {
                                            list.add(json.optString("productId"))
                                        }

                                        productId = list[0] ?: ""
                                    }
                                }
                                // Upgrade takes precedence over student, so an activity flagged as
                                // both reports UPGRADE_FLOW.
                                val flowType = if (activtiy.isUpgradeFlow) SubscriptionFlowType.UPGRADE_FLOW  else if (activtiy.isStudentFlow) SubscriptionFlowType.STUDENT_FLOW else SubscriptionFlowType.NORMAL_FLOW
                                val eventData = SDKEventData.EventData(analyticsData =productId, flowType = flowType)
                                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.RESTORE_PURCHASE_INITIATED, eventData))
                            }
                            // A session alone is not enough; the restore is only requested when a
                            // non-empty SSO account id is also available.
                            if (SubscriptionUtils.getSsoAccountId().isNotEmpty()) {
                                restorePurchaseController.restorePurchase(SubscriptionUISdk.plansConfig?.acquisitionSource, SubscriptionUISdk.plansConfig?.acquisitionSubSource, true)
                            }
                        } else {
                            if (SubscriptionUISdk.subscriptionUiSdkEventListener != null) {
                                val flowType = if (activtiy.isUpgradeFlow) SubscriptionFlowType.UPGRADE_FLOW  else if (activtiy.isStudentFlow) SubscriptionFlowType.STUDENT_FLOW else SubscriptionFlowType.NORMAL_FLOW
                                val eventData = SDKEventData.EventData(analyticsData ="No Purchase Found", flowType = flowType)
                                SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(SDKEventModel(SDKEventName.RESTORE_PURCHASE_INITIATED, eventData))
                            }
                            SubscriptionUtils.showSnackbar(
                                headerContainer,
                                "You haven't made any purchase with Google Play payments yet."
                            )
                        }
                    }
                }
            }

            2 -> {
                // The cancellation fragment takes its arguments from the bundle the activity
                // prepared, and replaces the current fragment.
                val fragment = CancellationFragment()
                fragment.arguments = activity.cancellationFlowBundle
                activity.replaceFragment(fragment, null)
            }

            0 -> {
                activity.handleBackPress()
            }

            else -> {
                // The checks run in order: an SDK that is not ready or a missing network both lead
                // to the error state before any gateway is resolved.
                when {
                    !SubscriptionUISdk.isSdkReady -> {
                        activity.showErrorState()
                    }

                    !SubscriptionUtils.isNetworkConnected(activity.baseContext) -> {
                        activity.showErrorState()
                    }

                    (SubscriptionUtils.resolvePaymentGateway() == PaymentFlow.GOOGLE_PLAY_BILLING) || (SubscriptionUtils.resolvePaymentGateway() == PaymentFlow.UCB) -> {
                        // Google Play billing and UCB gateways first initialize the Google billing
                        // client, giving it a BillingSetupCallback for this activity inside a
                        // WeakReference. Every other gateway goes straight to initPaymentFlow.
                        SubscriptionSdk.initializeGoogleBillingClient(
                            WeakReference<BillingClientStatusCallback>(
                                BillingSetupCallback(activity)
                            )
                        )
                    }
                    else -> {
                        activity.initPaymentFlow()
                    }
                }
            }
        }
    }
}
