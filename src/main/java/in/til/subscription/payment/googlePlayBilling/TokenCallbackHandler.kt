/*
 * Routes OAuth token results to one of five handlers chosen by callbackType, casting target to the
 * type that handler needs. The main-activity and Dortarix handlers hide the loader, report the
 * OAuth outcome and post a payment status tagged Google or Dortarix. Silent mapping passes the
 * token, or null on failure, to its callback. The subscription-activity handler shows an error
 * snackbar on failure, and on success walks an ordered chain of checks to pick the next screen.
 * Every other type only dismisses the host activity's loading dialog, on either outcome.
 */
package `in`.til.subscription.payment.googlePlayBilling

import androidx.fragment.app.Fragment
import com.et.reader.activities.R
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUtils2 as SubscriptionUtils
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.interfaces.OauthTokenCallback
import `in`.til.subscription.interfaces.SilentMappingCallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.ui.subscription.model.pojo.PlanPageUiModel
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.fragments.CancellationFragment
import `in`.til.ui.subscription.view.fragments.SubscriptionFragment
import unnamed.ObjectHolder

/**
 * Unified OAuth callback handler supporting multiple behaviors.
 */
class TokenCallbackHandler(
    private val target: Any,
    private val callbackType: Int
) : OauthTokenCallback {

    /**
     * callbackType fixes what target must be. Main activity needs an ObjectHolder whose value is a
     * String or null. Dortarix needs the order String. Silent mapping needs a SilentMappingCallback.
     * Subscription activity needs a SubscriptionActivity. Any other type needs a
     * CancellationFragment. A mismatch throws ClassCastException.
     */
    companion object {
        // Callback type constants
        const val TYPE_MAIN_ACTIVITY = 0
        const val TYPE_DORTARIX_PAYMENT = 1
        const val TYPE_SILENT_MAPPING = 2
        /**
         * Only 0 to 3 pick a typed branch; any other int falls to the CancellationFragment branch
         * in both callbacks.
         */
        const val TYPE_SUBSCRIPTION_ACTIVITY = 3

        // View type of the plan heading row in the plan list.
        private const val VIEW_TYPE_PLAN_HEADING = 102
    }

    override fun onFailure(e: Exception) {
        when (callbackType) {
            TYPE_MAIN_ACTIVITY -> handleMainActivityFailure(target as ObjectHolder, e)
            TYPE_DORTARIX_PAYMENT -> handleDortarixFailure(target as String, e)
            // On failure the mapping callback still gets onMappingSuccess, with a null token; the
            // null is its only sign of failure.
            TYPE_SILENT_MAPPING -> (target as SilentMappingCallback).onMappingSuccess(null)
            TYPE_SUBSCRIPTION_ACTIVITY -> handleSubscriptionActivityFailure(target as SubscriptionActivity)
            else -> {
                e.message
                // Failure and success act the same here: a CancellationFragment whose context is a
                // SubscriptionActivity dismisses its loading dialog, and nothing else happens.
                notifyHostActivity(target as CancellationFragment)
            }
        }
    }

    override fun onSuccess(token: Token) {
        when (callbackType) {
            TYPE_MAIN_ACTIVITY -> handleMainActivitySuccess(target as ObjectHolder, token)
            TYPE_DORTARIX_PAYMENT -> handleDortarixSuccess(target as String)
            TYPE_SILENT_MAPPING -> (target as SilentMappingCallback).onMappingSuccess(token)
            TYPE_SUBSCRIPTION_ACTIVITY -> handleSubscriptionActivitySuccess(target as SubscriptionActivity)
            else -> notifyHostActivity(target as CancellationFragment)
        }
    }

    /**
     * Differs from the success path only in the OAuth failure report and the code "1001" passed
     * where success passes null.
     */
    private fun handleMainActivityFailure(activityRef: ObjectHolder, e: Exception) {
        SubscriptionUtils.postEvent(EventName.HIDE_LOADER, null)
        SubscriptionUtils.reportOauthFailure(e.message)

        SubscriptionUtils.reportPaymentStatus(
            "SUCCESS", SubscriptionUtils.buildPaymentParams(
                activityRef.value as String?,
                "SUCCESS",
                "1001",
                "Google"
            )
        )
    }

    private fun handleMainActivitySuccess(activityRef: ObjectHolder, token: Token) {
        SubscriptionUtils.postEvent(EventName.HIDE_LOADER, null)
        SubscriptionUtils.reportOauthSuccess()

        SubscriptionUtils.reportPaymentStatus(
            "SUCCESS",
            SubscriptionUtils.buildPaymentParams(
                activityRef.value as String?,
                "SUCCESS",
                null,
                "Google"
            )
        )

    }

    /**
     * Same as the main activity failure, keyed by the order value and labelled Dortarix.
     */
    private fun handleDortarixFailure(orderValue: String, e: Exception) {
        SubscriptionUtils.postEvent(EventName.HIDE_LOADER, null)
        SubscriptionUtils.reportOauthFailure(e.message)

        SubscriptionUtils.reportPaymentStatus(
            "SUCCESS", SubscriptionUtils.buildPaymentParams(
                orderValue,
                "SUCCESS",
                "1001",
                "Dortarix"
            )
        )
    }

    /**
     * Same steps as the main-activity success, keyed by orderValue and labelled Dortarix.
     */
    private fun handleDortarixSuccess(orderValue: String) {
        SubscriptionUtils.postEvent(EventName.HIDE_LOADER, null)
        SubscriptionUtils.reportOauthSuccess()

        SubscriptionUtils.reportPaymentStatus(
            "SUCCESS",
            SubscriptionUtils.buildPaymentParams(
                orderValue,
                "SUCCESS",
                null,
                "Dortarix"
            )
        )
    }

    /**
     * Only shows the generic error text on the content view. No retry or navigation is started.
     */
    private fun handleSubscriptionActivityFailure(activity: SubscriptionActivity) {
        val message = activity.getString(R.string.someting_went_wrong)
        SubscriptionUtils2.showSnackbar(activity.binding.contentSubscription, message)
    }

    /**
     * Branches are checked in order, and only the first match runs. First come subscribed users,
     * then expired Dortarix users. After that: pending restore, login refresh, selected plan,
     * pending plan, and finally the heading row.
     */
    private fun handleSubscriptionActivitySuccess(activity: SubscriptionActivity) {
        if (SubscriptionSdk.isUserSubscribed(activity)) {
            // Group subscription users finish with finishWithResult(true, false) and skip the
            // feature check.
            if (SubscriptionUISdk.isGroupSubscriptionUser(activity.baseContext)) {
                activity.finishWithResult(true, false)
            } else {
                val featureId = activity.featureId
                // A null or empty featureId goes straight to upgrade-or-plans. A present id
                // finishes only when the feature is accessible.
                if (!featureId.isNullOrEmpty()) {
                    if (SubscriptionSdk.checkIfFeatureAccessible(activity.baseContext, featureId)) {
                        activity.finishWithResult(true, false)
                    } else {
                        showUpgradeOrPlans(activity)
                    }
                } else {
                    showUpgradeOrPlans(activity)
                }
            }
            // Returning here keeps subscribed users out of the restore and plan-selection branches
            // below.
            return
        }

        // Expired users whose last payment went through Dortarix, when the default differs, are
        // switched to another flow. The visible plan list is then reloaded.
        if (SubscriptionSdk.isUserExpired(activity.applicationContext)
            && SubscriptionUtils2.resolvePaymentGateway() != lastPaymentFlow(activity)
            && lastPaymentFlow(activity) == PaymentFlow.DORTARIX
        ) {
            SubscriptionUISdk.enableLogging
            // checkExpiredPaymentMode runs first. Only a top SubscriptionFragment then reloads its
            // config; any other top fragment is left as it is.
            activity.checkExpiredPaymentMode()
            val fragment = topFragment(activity)
            if (fragment is SubscriptionFragment) {
                fragment.loadPlanPageConfig()
            }
            return
        }

        val receiptMapper = activity.receiptMapper
        // restoring is compared with true, so a null flag counts as not restoring.
        if (receiptMapper != null && true == receiptMapper.restoring) {
            activity.updateFooterText()
            val mapper = activity.receiptMapper
            if (mapper != null) {
                // Clearing the flag before restoring means a later success callback falls through
                // to the other branches instead of restoring again.
                mapper.restoring = false
                val purchases = mapper.purchases
                // A null or empty list fires the no-purchase event and snackbar. Otherwise the
                // restore uses the plans config's acquisition source and sub-source, and both are
                // null when no config is set.
                if (!purchases.isNullOrEmpty()) {
                    val config = SubscriptionUISdk.plansConfig
                    val acquisitionSource = config?.acquisitionSource
                    val subConfig = SubscriptionUISdk.plansConfig
                    mapper.restorePurchase(acquisitionSource, subConfig?.acquisitionSubSource, true)
                } else {
                    SubscriptionUISdk.subscriptionUiSdkEventListener?.onEvent(
                        SDKEventModel(
                            SDKEventName.RESTORE_PURCHASE_INITIATED,
                            SDKEventData.EventData("No Purchase Found")
                        )
                    )
                    SubscriptionUtils2.showSnackbar(
                        mapper.rootLayout,
                        "You haven't made any purchase with Google Play payments yet."
                    )
                }
            }
        } else if (activity.isNotified) {
            // The flag is reset even when the top fragment is not a SubscriptionFragment and no
            // details open.
            val fragment = topFragment(activity)
            if (fragment is SubscriptionFragment) {
                fragment.openPlanDetailsFragment()
            }
            activity.isNotified = false
        } else if (activity.viewModel.selectedPlan != null) {
            activity.updateFooterText()
            activity.handlePlanSelection(activity.viewModel.selectedPlan)
        } else if (activity.planDetail != null) {
            activity.updateFooterText()
            activity.handlePlanSelection(null)
        } else {
            val fragment = topFragment(activity)
            // The heading row is only added on the value-props plan page.
            if (fragment is SubscriptionFragment && fragment.isValuePropsPlanPage()) {
                // Index 2 is where the heading row goes. The check stops repeated callbacks from
                // inserting it twice. Lists with fewer than three rows are skipped.
                if (fragment.planAdapter.items.size > 2
                    && fragment.planAdapter.items[2].viewType != VIEW_TYPE_PLAN_HEADING
                ) {
                    // Example: rows A, B, C become A, B, heading, C. The notify call uses the same
                    // index 2, so the adapter matches the changed list.
                    val items = fragment.planAdapter.items
                    val headingInfo = fragment.planOthersModel.headingInfo
                    items.add(
                        2,
                        PlanPageUiModel(
                            headingInfo,
                            fragment.planGroupsData,
                            viewType = VIEW_TYPE_PLAN_HEADING
                        )
                    )
                    fragment.planAdapter.notifyItemInserted(2)
                    // The scroll listener is attached only when the heading was actually inserted.
                    fragment.attachScrollListener()
                }
            }
        }
    }

    /**
     * Eligible users (anyone not on an access pass) see upgrade plans. Access-pass users get a
     * snackbar and the regular plan list.
     */
    private fun showUpgradeOrPlans(activity: SubscriptionActivity) {
        if (!SubscriptionUtils2.isAccessPassUser(activity.baseContext)) {
            activity.openUpgradeFeatureFragment()
        } else {
            val message = activity.getString(R.string._str_upgrade_to_unlock_benefits)
            SubscriptionUtils2.showSnackbar(activity.binding.contentSubscription, message)
            // The plan page reloads after the snackbar, so access-pass users stay on regular
            // plans.
            activity.reloadPlanPage()
        }
    }

    // Payment flow of the last payment, or the default flow without a context.
    private fun lastPaymentFlow(activity: SubscriptionActivity): PaymentFlow? {
        // A null application context falls back to the resolved default gateway instead of the
        // stored last payment mode.
        val context = activity.applicationContext
        return if (context != null) {
            // The stored last payment mode is mapped to a PaymentFlow, and the result may be null.
            SubscriptionUtils2.getGatewayForProvider(SubscriptionSdk.getLastPaymentMode(context))
        } else {
            SubscriptionUtils2.resolvePaymentGateway()
        }
    }

    private fun topFragment(activity: SubscriptionActivity): Fragment? {
        val fragments = activity.supportFragmentManager.fragments
        // The last fragment in the manager's list is taken as the top one. With no fragments it
        // returns null, and the callers' is-checks then skip their work.
        return if (fragments.isNotEmpty()) fragments[fragments.size - 1] else null
    }

    /**
     * The safe cast means a fragment with no context, or one hosted elsewhere, gets no dialog
     * dismissal.
     */
    private fun notifyHostActivity(fragment: CancellationFragment) {
        (fragment.context as? SubscriptionActivity)?.dismissLoadingDialog()
    }


}
