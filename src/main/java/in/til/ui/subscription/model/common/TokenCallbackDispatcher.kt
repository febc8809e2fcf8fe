/*
 * Routes the result of an OAuth token request to one of three receivers, chosen by kind. Kind 0
 * treats target as a SilentMappingCallback, kind 1 as a SubscriptionActivity, and any other value
 * as a CancellationFragment. The target is cast on every callback, so kind and target type must
 * match, or a ClassCastException follows. For the activity, a successful token picks the next step
 * from subscription state, expiry and gateway, a pending restore, a pending notification or the
 * selected plan, while a failure only shows a snackbar.
 */
package `in`.til.ui.subscription.model.common

import androidx.constraintlayout.widget.ConstraintLayout
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.ui.subscription.model.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.CancellationFragment
import `in`.til.ui.subscription.view.fragments.PlanPageFragment
import `in`.til.subscription.payment.PaymentFlow

class TokenCallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : OauthTokenCallback {

    override fun onFailure(e: Exception) {
        when (kind) {
            // On failure, the mapping callback still receives onMappingSuccess, with a null token
            // in place of one.
            0 -> (target as SilentMappingCallback).onMappingSuccess(null)
            1 -> {
                val activity = target as SubscriptionActivity
                val message = activity.getString(R.string.someting_went_wrong)
                SubscriptionUtils.showSnackbar(activity.binding.subscriptionContainer as ConstraintLayout, message)
            }
            else -> {
                e.message
                // The loading dialog is dismissed only when the fragment's context is a
                // SubscriptionActivity; otherwise nothing happens.
                val context = (target as CancellationFragment).context
                (context as? SubscriptionActivity)?.dismissLoadingDialog()
            }
        }
    }

    override fun onSuccess(token: Token) {
        when (kind) {
            0 -> (target as SilentMappingCallback).onMappingSuccess(token)
            1 -> {
                val activity = target as SubscriptionActivity
                val cm = SubscriptionUtils.connectivityManager
                
                // A subscribed user is checked in order. Group subscribers, and users whose
                // feature code is accessible, finish the activity as logged in without a purchase.
                // Access pass users get the plan page reloaded, and all others see an upgrade
                // prompt.
                if (SubscriptionSdk.isUserSubscribed(activity)) {
                    val ctx = activity.baseContext
                    if (SubscriptionSdk.isGroupSubscriptionUser(ctx)) {
                        activity.finishWithResult(isLoggedIn = true, isPlanPurchased = false)
                    } else {
                        val fc = activity.featureCode
                        // A null or empty feature code skips the access check and falls through to
                        // the access pass test.
                        if (!fc.isNullOrEmpty() && SubscriptionSdk.checkIfFeatureAccessible(activity.baseContext, fc)) {
                            activity.finishWithResult(isLoggedIn = true, isPlanPurchased = false)
                        } else if (SubscriptionUtils.isAccessPassUser(activity.baseContext)) {
                            activity.reloadPlanPage()
                        } else {
                            val message = activity.getString(R.string._str_upgrade_to_unlock_benefits)
                            SubscriptionUtils.showSnackbar(activity.binding.contentSubscription, message)
                            activity.openUpgradeFeatureFragment()
                        }
                    }
                } else {
                    val app = activity.applicationContext
                    // For an expired user whose last gateway differs from the current one and is
                    // DORTARIX, the top plan page reloads its config. All restore and selection
                    // handling below is then skipped.
                    if (SubscriptionSdk.isUserExpired(app)) {
                        val current = SubscriptionUtils.resolvePaymentGateway()
                        // When applicationContext is null, last falls back to the current gateway,
                        // so the two compare equal and this expiry handling is skipped.
                        val last = activity.applicationContext?.let {
                            SubscriptionUtils.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(it))
                        } ?: SubscriptionUtils.resolvePaymentGateway()

                        if ((current != last)) {
                            val lastMode = activity.applicationContext?.let {
                                SubscriptionUtils.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(it))
                            } ?: SubscriptionUtils.resolvePaymentGateway()

                            // Any last gateway other than DORTARIX continues to the restore and
                            // selection handling below.
                            if (lastMode == PaymentFlow.DORTARIX) {
                                activity.checkExpiredPaymentMode()
                                if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                                    // Only the last entry of the fragment list is inspected, and
                                    // only when it is a PlanPageFragment.
                                    val fr = activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]
                                    if (fr is PlanPageFragment) {
                                        fr.fetchPlanPageConfig()
                                    }
                                }
                                return
                            }
                        }
                    }

                    val rm = activity.receiptMapper
                    // A pending restore takes precedence over a pending notification and over plan
                    // selection.
                    if (rm != null && true == rm.restoring) {
                        activity.updateFooterText()
                        // The flag is cleared before restoring, so a later token success on this
                        // activity takes the other branches instead of restoring again.
                        rm.restoring = false
                        if (rm.purchases != null && rm.purchases!!.isNotEmpty()) {
                            rm.restorePurchase(
                                result = SubscriptionUISdk.plansConfig?.acquisitionSource,
                                subscriberId = SubscriptionUISdk.plansConfig?.acquisitionSubSource,
                                flowType = true
                            )
                        } else {
                            // With no stored purchases, a restore-initiated event marked "No
                            // Purchase Found" goes to the event listener, if one is set, and a
                            // snackbar is shown.
                            SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.RESTORE_PURCHASE_INITIATED,
                                    SDKEventData.EventData(
                                        "No Purchase Found"
                                    )
                                ), null
                            )
                            SubscriptionUtils.showSnackbar(rm.rootLayout, "You haven't made any purchase with Google Play payments yet.")
                        }
                    } else if (activity.isNotified) {
                        if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                            val fr = activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]
                            if (fr is PlanPageFragment) fr.openPlanDetails()
                        }
                        // The flag is cleared after use, so the next token success does not open
                        // plan details again.
                        activity.isNotified = false
                    } else {
                        // The view model's selected plan is preferred. With only a plan detail,
                        // selection is handled with null. With neither, the value-props plan page
                        // gets its heading row.
                        if (activity.viewModel.selectedPlan != null) {
                            activity.updateFooterText()
                            activity.handlePlanSelection(activity.viewModel.selectedPlan)
                        } else if (activity.planDetail != null) {
                            activity.updateFooterText()
                            activity.handlePlanSelection(null)
                        } else {
                            if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                                val fr = activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]
                                if (fr is PlanPageFragment) {
                                    val f = fr as PlanPageFragment
                                    if (f.isValuePropsPlanPage()) {
                                        val arr = f.planAdapter
                                        // Insert the heading item at position 2 unless it is already there
                                        if (arr.items.size >= 2 && arr.items.getOrNull(2)?.viewType != 102) {
                                            // With exactly two items, getOrNull(2) is null, so the
                                            // heading is appended at index 2 as the third item.
                                            // With five items whose third is not type 102, it is
                                            // inserted before the old third item.
                                            arr.items.add(
                                                2,
                                                PlanPageUiModel(
                                                    f.planOthersModel.headingInfo,
                                                    f.planGroupsData,
                                                    viewType = 102
                                                )
                                            )
                                            // The adapter is told of the single insertion at
                                            // position 2 before the page scrolls to the plans.
                                            arr.notifyItemInserted(2)
                                            f.scrollToPlans()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // As on failure, a success for the cancellation fragment only dismisses its host
                // activity's loading dialog.
                val context = (target as CancellationFragment).context
                (context as? SubscriptionActivity)?.dismissLoadingDialog()
            }
        }
    }
}
