/*
 * Forwards callbacks from HTTP calls, Google Play billing, receipt mapping, SSO user details, web
 * view loading, snackbar animation and plan-selection UI to a wrapped target, picking the branch
 * by the integer kind. Each method casts target to the type that its branch expects, so the target
 * and kind given to the constructor must match the callback being invoked, or a ClassCastException
 * follows. Network results enter through onResponse and onFailure. For kind 6 they pass on to a
 * second CallbackAdapter, whose dispatchFeed and dispatchError use that adapter's own kind to turn
 * them into status or receipt-mapping callbacks. Kinds 3 and 4 end the Google billing client after
 * forwarding, and kind 10 turns receipt-mapping outcomes into payment-status reports. The only
 * state is the two constructor values, so one instance serves one role for its whole life.
 */
package com.et.markets.traderecos.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.et.markets.traderecos.binding.SingleLayoutBinding
import com.et.reader.activities.R
import com.google.android.material.tabs.TabLayout
import com.login.nativesso.model.GetUserDetailDTO

import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.generic.webview.view.fragment.GenericWebViewFragment
import `in`.til.subscription.common.SubscriptionApiHelper
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.common.SubscriptionUtils2.buildPaymentParams
import `in`.til.subscription.common.SubscriptionUtils2.postEvent
import `in`.til.subscription.common.SubscriptionUtils2.reportPaymentStatus
import `in`.til.subscription.eventsHandling.EventName
import `in`.til.subscription.interfaces.MappingReceiptCallback
import `in`.til.subscription.interfaces.PlayStorePlanCallback
import `in`.til.subscription.interfaces.PlayStorePurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionCancellationCallback
import `in`.til.subscription.interfaces.SubscriptionCancellationReasonCallback
import `in`.til.subscription.interfaces.SubscriptionPurchasesCallback
import `in`.til.subscription.interfaces.SubscriptionStatusCallback
import `in`.til.subscription.interfaces.SubscriptionSuccessDetailCallback
import `in`.til.subscription.model.feed.CancelReasonSubscriptionFeed
import `in`.til.subscription.model.feed.SubscriptionCancellationFeed
import `in`.til.subscription.model.feed.SubscriptionStatusFeed
import `in`.til.subscription.model.feed.SubscriptionSuccessFeed
import `in`.til.subscription.model.feed.UnifiedReceiptMappingFeed
import `in`.til.subscription.model.network.FeedException
import `in`.til.subscription.model.network.MoshiParser
import `in`.til.subscription.model.pojo.SubscriptionStatus
import `in`.til.subscription.model.pojo.SubscriptionSuccess
import `in`.til.subscription.payment.googlePlayBilling.TokenCallbackHandler
import `in`.til.subscription.payment.dortarixSdkFlow.DortarixTokenCallback
import `in`.til.subscription.plans.model.BFFSubscriptionPlan
import `in`.til.ui.subscription.databinding.ScrollContainerBinding
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2.connectivityManager
import `in`.til.ui.subscription.model.common.SubscriptionUtils2.isNullString
import `in`.til.ui.subscription.model.common.SubscriptionUtils2.showSnackbar
import com.et.reader.subscription.model.listener.PlanSelectListener
import `in`.til.ui.subscription.model.listener.PlayReceiptMappingCallback
import `in`.til.ui.subscription.model.pojo.SSOModel
import `in`.til.ui.subscription.sso.models.listener.SsoUserDetailListener
import `in`.til.ui.subscription.sso.views.fragment.PlansFullPageFragment
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.customTextViews.SdkBoldTextView
import `in`.til.ui.subscription.view.customTextViews.SdkRegularTextView
import `in`.til.ui.subscription.view.fragments.CancellationFragment
import `in`.til.ui.subscription.view.fragments.PlanUpgradeFragment
import `in`.til.ui.subscription.view.receiptMapping.RestorePurchaseController

import unnamed.ApiResponse
import com.google.android.material.snackbar.ContentViewCallback
import unnamed.FadeListener
import unnamed.ObjectHolder
import unnamed.PlanOffers as StorePlan
import com.android.billingclient.api.Purchase
import unnamed.LoadingDialog
import unnamed.GooglePlayBillingHandler
import unnamed.HttpCall

// kind selects which of the wrapped callback roles this instance serves.
class CallbackAdapter(val target: Any, val kind: Int) : ContentViewCallback,
    WebViewPageLoadListener,
    PlayStorePlanCallback, SubscriptionPurchasesCallback, FadeListener,
    MappingReceiptCallback, SsoUserDetailListener,
    PlanSelectListener, SubscriptionCancellationCallback {
    /**
     * Casts the response body to the model type that the kind expects. Kind 6 wraps it in a
     * SubscriptionStatusFeed and hands it to the inner adapter's dispatchFeed, where a null body
     * becomes onFailure unless that adapter's kind is 2. Kind 8 wraps the body in a
     * SubscriptionSuccessFeed. Kind 7 passes it on as a nullable feed. Every other kind casts the
     * body to a non-null CancelReasonSubscriptionFeed, so the body must not be null there.
     */
    override fun onResponse(call: HttpCall<*>, response: ApiResponse<*>) {
        when (kind) {
            6 -> (target as CallbackAdapter).dispatchFeed(
                SubscriptionStatusFeed().apply {
                    data = response.body as SubscriptionStatus?
                }
            )

            8 -> (target as SubscriptionSuccessDetailCallback).onSuccess(SubscriptionSuccessFeed().apply {
                data = response.body as SubscriptionSuccess?
            })

            7 -> (target as SubscriptionCancellationCallback).onSuccess(response.body as SubscriptionCancellationFeed?)
            else -> {
                (target as SubscriptionCancellationReasonCallback).onSuccess(response.body as CancelReasonSubscriptionFeed)
            }
        }
    }

    /**
     * Every branch wraps the throwable in an Exception, except kind 6, which passes the raw
     * throwable on so that the inner adapter's dispatchError can still spot a FeedException and
     * read its error code.
     */
    override fun onFailure(
        call: HttpCall<*>,
        throwable: Throwable
    ) {
        when (kind) {
            6 -> (target as CallbackAdapter).dispatchError(throwable)
            8 -> (target as SubscriptionSuccessDetailCallback).onFailure(Exception(throwable))
            7 -> (target as SubscriptionCancellationCallback).onFailure(Exception(throwable))
            else -> {
                (target as SubscriptionCancellationReasonCallback).onFailure(Exception(throwable))
            }
        }
    }

    /**
     * Only kind 2 reads the feed as a receipt-mapping result; every other kind treats it as a
     * subscription-status feed, and the cast throws if a different type arrives.
     */
    fun dispatchFeed(feed: Any) {
        when (kind) {
            2 -> {

                // The cast also smart-casts feed, so the rest of this branch can read
                // unifiedReceiptMappings directly.
                feed as UnifiedReceiptMappingFeed
                val coroutineScope = SubscriptionApiHelper.coroutineScope
                // Only the first mapping's status decides, compared without case. For example,
                // "200" or "SUCCESS" means success, while an empty or null list, or a first status
                // of "pending", means failure.
                if (feed.unifiedReceiptMappings.isNullOrEmpty() ||
                    !("200".equals(
                        feed.unifiedReceiptMappings!![0].status,
                        ignoreCase = true
                    ) ||
                            "success".equals(
                                feed.unifiedReceiptMappings!![0].status,
                                ignoreCase = true
                            ))
                ) {
                    // The failure event carries the whole feed serialized to JSON, so every
                    // mapping entry is logged, not just the first.
                    postEvent(
                        EventName.RECEIPT_MAPPING_FAILED,
                        MoshiParser.toJson(
                            feed,
                            UnifiedReceiptMappingFeed::class.java
                        )
                    )
                    (target as MappingReceiptCallback).onMappingError(
                        if (!feed.unifiedReceiptMappings.isNullOrEmpty() && !feed.unifiedReceiptMappings?.get(0)?.errorCode.isNullOrEmpty()) feed.unifiedReceiptMappings?.get(0)!!.errorCode!! else ""
                    )
                } else {
                    // The success event carries no payload; the full feed goes only to the target.
                    postEvent(EventName.RECEIPT_MAPPING_SUCCESS, null)
                    (target as MappingReceiptCallback).onSuccess(feed)
                }
            }

            else -> {
                // Any kind other than 2 lands here, including the inner adapter reached through
                // onResponse for kind 6.
                feed as SubscriptionStatusFeed
                // A missing data field is treated as a bad response. The message comes from the
                // invalid_response_from_api string, and it is null when the SDK config or its
                // context is null.
                if (feed.data != null) {
                    (target as SubscriptionStatusCallback).onSuccess(feed.data!!)
                } else {
                    (target as SubscriptionStatusCallback).onFailure(Exception(SubscriptionSdk.getSubscriptionConfig()?.context?.getString(
                        R.string.invalid_response_from_api)))
                }
            }
        }
    }

    /**
     * Error counterpart of dispatchFeed, split on the same kind value. A null throwable leads to
     * an Exception with a null message.
     */
    fun dispatchError(t: Throwable?) {
        when (kind) {
            // A FeedException carries a server error code, so it goes to onMappingError. Any other
            // throwable goes to onFailure with only its message kept.
            2 -> if (t is FeedException) {
                val errorCode = t.errorCode
                postEvent(EventName.RECEIPT_MAPPING_FAILED, errorCode)
                (target as MappingReceiptCallback).onMappingError(errorCode)
            } else {
                postEvent(EventName.RECEIPT_MAPPING_FAILED, t?.message)
                (target as MappingReceiptCallback).onFailure(
                    Exception(
                        t?.message
                    )
                )
            }

            else -> {
                (target as SubscriptionStatusCallback).onFailure(Exception(t?.message))
            }
        }
    }

    /**
     * Snackbar content animation: the alpha is set to 0 first so the fade always starts from fully
     * transparent, even if the view was visible before.
     */
    override fun animateContentIn(
        position: Int,
        duration: Int
    ) {
        val view = (target as SingleLayoutBinding).root
        view.alpha = 0f

        view.animate().alpha(1f).setDuration(duration.toLong()).start()
    }

    /**
     * Mirror of animateContentIn: the alpha is forced to 1 before the fade to 0 starts.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        val view = (target as SingleLayoutBinding).root

        view.alpha = 1f

        view.animate().alpha(0f).setDuration(duration.toLong()).start()
    }

    /**
     * Passes the tapped tab position to the plan group holder; nothing happens when the fragment
     * has no adapter or the adapter has no such holder.
     */
    override fun onBenefitTabClick(position: Int) {
        val binder = (target as PlanUpgradeFragment).planAdapter
        binder?.let { it.planGroupHolder?.onPlanSelected(position) }
    }

    /**
     * When fetching user details fails, the plans are still populated, and the message is not
     * shown to the user.
     */
    override fun onUserDetailError(message: String) {
        val fragment = target as PlansFullPageFragment
        fragment.populatePlans()
    }

    /**
     * Shows the fragment's own error view first, then passes the message on to the fragment's
     * listener when one is set.
     */
    override fun onError(message: String) {
        val fragment = target as GenericWebViewFragment
        fragment.showErrorView(true)
        fragment.webViewPageLoadListener?.onError(message)
    }

    /**
     * Kinds that no branch lists do nothing here.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            11 -> (target as PlayReceiptMappingCallback).onFailure(exception)

            3 -> {
                (target as PlayStorePlanCallback).onFailure(exception)
                // The billing client is ended after the target is told, and onSuccess does the
                // same, so the client is released however the plan query ends.
                SubscriptionSdk.endGoogleBillingClient()
            }

            4 -> {
                (target as PlayStorePurchasesCallback).onFailure(exception)
                SubscriptionSdk.endGoogleBillingClient()
            }

            // The Google payment is still reported with status "SUCCESS"; the mapping failure
            // shows only in the description text passed to buildPaymentParams, together with the
            // exception message.
            10 -> {
                val plugin = target as GooglePlayBillingHandler
                plugin.hideProgress()

                // The local progress is hidden, and then HIDE_LOADER is posted for any other
                // loader that listens for that event.
                postEvent(EventName.HIDE_LOADER, null)
                reportPaymentStatus(
                    "SUCCESS", buildPaymentParams(
                        null,
                        "SUCCESS",
                        "1002",
                        "Google",
                        null, "GPB :: UnifiedReceiptMappings failed with exception : ${exception.message}", 0
                    )
                )
            }

            // The true flag passed to sendCancellationEvent goes with the "failure" and "error"
            // outcomes in onSuccess, while the success path passes false.
            14 -> {
                val fragment = target as CancellationFragment
                fragment.sendCancellationEvent(
                    "API failed with exception : " + exception.message,
                    true
                )
                showSnackbar(
                    fragment.binding.root,
                    "There is some problem in Cancellation Process. Please try after sometime"
                )
            }
        }
    }

    /**
     * A null view returns before any state changes. A BFFSubscriptionPlan is bound as the selected
     * plan. Any other non-null view skips the binding but still updates the positions below.
     */
    override fun onItemClick(
        view: Any?,
        position: Int,
        lastPosition: Int,
        isHeaderView: Boolean
    ) {
        val fragment = target as PlanUpgradeFragment
        when (view) {
            null -> return
            is BFFSubscriptionPlan -> {
                fragment.bindSelectedPlan(view)
            }
        }
        with(fragment) {
            selectedPosition = position
            this.lastPosition = lastPosition
            // Header rows update only the stored positions; adapter holders and tabs are left
            // alone.
            if (!isHeaderView) {
                planAdapter?.run {
                    updateHolderPosition(position, lastPosition)
                    val benefit = planBenefitHolder
                    benefit?.let {
                        // The pending flag is cleared before the tab is reselected in code, so the
                        // holder's stored selectedTabIndex is shown again.
                        it.tabListenerPending = false
                        val b = ((it.binding.tabLayout) as TabLayout)
                        b.selectTab(
                            b.getTabAt(
                                it.selectedTabIndex
                            ),
                            true
                        )
                    }
                    val planHolder = planClusteredBenefitsHolder
                    planHolder?.let {
                        // Each clustered holder stops being sticky and has its stored selectedTab
                        // reselected.
                        it.isSticky = false
                        val b = ((it.binding.thirdView) as TabLayout)
                        b.selectTab(
                            b.getTabAt(
                                it.selectedTab
                            ),
                            true
                        )
                    }
                }
            }
            val viewModel = this.viewModel

        }
    }

    /**
     * For kind 10, a mapping error is still reported as a "SUCCESS" payment, with the code placed
     * in the description. Every other kind turns the code into an Exception for the
     * PlayReceiptMappingCallback target.
     */
    override fun onMappingError(errorCode: String) {
        when (kind) {
            10 -> {
                val plugin = target as GooglePlayBillingHandler
                plugin.hideProgress()
                postEvent(EventName.HIDE_LOADER, null)
                val params = buildPaymentParams(
                    null,
                    "SUCCESS",
                    "1002",
                    "Google",
                    null, "GPB :: UnifiedReceiptMappings failed with error : $errorCode", 0
                )
                // The raw code is also added under its own key, so it can be read without parsing
                // the description text.
                params.put("mapping_error_code", errorCode)
                reportPaymentStatus("SUCCESS", params)
            }
            else -> (target as PlayReceiptMappingCallback).onFailure(java.lang.Exception(errorCode))
        }

    }

    /**
     * No kind check: any instance that gets this callback must wrap a PlayStorePlanCallback. The
     * billing client is ended after the target is told.
     */
    override fun onSuccess(productDetail: StorePlan) {
        (target as PlayStorePlanCallback).onSuccess(productDetail)
        SubscriptionSdk.endGoogleBillingClient()
    }

    /**
     * Kind 4 forwards the purchases and ends the billing client. Any other kind expects a
     * RestorePurchaseController and only stores the list on it, leaving the client open.
     */
    override fun onSuccess(productDetailList: List<Purchase>) {
        when (kind) {
            4 -> {
                (target as PlayStorePurchasesCallback).onSuccess(productDetailList)
                SubscriptionSdk.endGoogleBillingClient()
            }

            else -> {

                val controller = target as RestorePurchaseController
                controller.purchases = productDetailList
            }
        }

    }

    /**
     * Passes the height straight to the fragment's listener; nothing happens when the listener is
     * null.
     */
    override fun pageHeight(height: Int) {
        val fragment = target as GenericWebViewFragment
        fragment.webViewPageLoadListener?.pageHeight(height)
    }

    /**
     * Passes the completion straight to the fragment's listener; nothing happens when the listener
     * is null.
     */
    override fun pageLoadCompleted() {
        val fragment = target as GenericWebViewFragment
        fragment.webViewPageLoadListener?.pageLoadCompleted()
    }

    override fun showPlanBenefit(
        position: Int,
        itemPosition: Int,
        lastPosition: Int
    ) {
        val fragment = target as PlanUpgradeFragment
        // A position of -1 returns before any selection state or scrolling changes.
        if (position == -1) return
        // Updates positions and tabs as onItemClick does, but without a header check, then scrolls
        // the list.
        with(fragment) {
            selectedPosition = itemPosition
            this.lastPosition = lastPosition
            planAdapter?.run {
                updateHolderPosition(itemPosition, lastPosition)
                val benefit = planBenefitHolder
                benefit?.let {
                    it.tabListenerPending = false
                    val b = ((it.binding.tabLayout) as TabLayout)
                    b.selectTab(b.getTabAt(it.selectedTabIndex), true)
                }
                val planHolder = planClusteredBenefitsHolder
                planHolder?.let {
                    it.isSticky = false
                    val b = ((it.binding.thirdView) as TabLayout)
                    b.selectTab(b.getTabAt(it.selectedTab), true)
                }
            }

            // The scroll target is one past the given position, for example position 2 scrolls to
            // item 3. smoothScroller must already be set, or this line throws.
            smoothScroller!!.targetPosition = position + 1

            ((binding.secondView as RecyclerView).layoutManager as? LinearLayoutManager)
                ?.startSmoothScroll(smoothScroller)

        }
    }

    override fun onTabItemClick(view: Any?, position: Int, lastPosition: Int) {
        val fragment = target as PlanUpgradeFragment
        when (view) {
            // Same view handling as onItemClick: a null view returns early, and only a
            // BFFSubscriptionPlan is bound.
            null -> return
            is BFFSubscriptionPlan -> {
                fragment.bindSelectedPlan(view)
            }
        }
        with(fragment) {
            selectedPosition = position
            this.lastPosition = lastPosition
            planAdapter?.let {
                it.updateHolderPosition(position, lastPosition)
                // After the positions are updated, the benefit holder rebinds its plans. When
                // planBenefitHolder is null, the clustered benefits holder is rebound instead.
                if (it.planBenefitHolder != null || it.planClusteredBenefitsHolder != null) {
                    it.planBenefitHolder?.bindPlans()
                        ?: it.planClusteredBenefitsHolder?.bindPlans()
                }
            }

            val viewModel = this.viewModel
        }
    }

    /**
     * Kind 10 finishes a Google payment after receipt mapping. Every other kind just tells the
     * PlayReceiptMappingCallback target that mapping succeeded.
     */
    override fun onSuccess(feed: UnifiedReceiptMappingFeed) {
        when (kind) {
            10 -> {
                // The holder starts at 0 and is shared with the token callback below, so a
                // transaction id stored here can be read once the OAuth fetch returns.
                val transactionHolder = ObjectHolder(0)
                // With no mappings, the payment is still reported as "SUCCESS", with no
                // transaction id and a description that names the empty list.
                if (feed.unifiedReceiptMappings.isNullOrEmpty()) {
                    reportPaymentStatus(
                        "SUCCESS", buildPaymentParams(
                            null,
                            "SUCCESS",
                            "1002",
                            "Google",
                            null, "GPB :: UnifiedReceiptMappings is null or empty", 0
                        )
                    )
                } else {
                    // Only the first mapping's initTransactionId is kept; it may be null, which
                    // the later String? cast accepts.
                    transactionHolder.value =
                        feed.unifiedReceiptMappings?.get(0)?.initTransactionId
                    // The SDK config must already be set here, or the non-null assertion throws.
                    val config = SubscriptionSdk.getSubscriptionConfig()!!
                    // Without an SSO id, the report is sent at once. Otherwise a refresh-token
                    // OAuth fetch runs first and its TokenCallbackHandler continues the flow with
                    // the shared holder.
                    if (config.ssoId.isNullOrEmpty()) {
                        postEvent(EventName.HIDE_LOADER, null)
                        reportPaymentStatus(
                            "SUCCESS", buildPaymentParams(
                                transactionHolder.value as String?,
                                "SUCCESS",
                                null, "Google"
                            )
                        )
                    } else {
                        SubscriptionSdk.fetchOauthData(
                            SubscriptionSdk.getSubscriptionConfig()?.context,
                            "refresh_token", TokenCallbackHandler(
                                transactionHolder,
                                0
                            )
                        )
                    }
                }
            }

            else -> {
                (target as PlayReceiptMappingCallback).onSuccess()
            }
        }
    }

    /**
     * A null feed returns without any event or message. The status is compared without case, and
     * only "CANCELLED" moves the screen to the confirmed stage.
     */
    override fun onSuccess(feed: SubscriptionCancellationFeed?) {
        val fragment = target as CancellationFragment
        if (feed == null) return
        with(fragment) {
            feed.subscriptionStatus
            if ("CANCELLED".equals(feed.subscriptionStatus, ignoreCase = true)) {
                updateStageVisibility(3)
                // The stage changes to 3 and exitToActivity is set before the text and dialog are
                // prepared.
                exitToActivity = true
                val refundAmount = feed.refundAmount
                val connectivity = connectivityManager
                // Math.round gives the nearest whole amount, with halves going up, for example
                // 149.5 becomes "150". Only the non-recurring trial text uses this amount.
                val rupees = Math.round(refundAmount).toString()
                // The recurring and trial flags choose one of four confirmation strings, and each
                // one includes the formatted expiry.
                val confirmationText =
                    if (rupees != null)
                        if (isRecurring) {
                            if (isTrial) getString(
                                R.string.cancel_text_confirmation_recurring_in_trial,
                                getFormattedExpiry()
                            ) else getString(
                                R.string.cancel_text_confirmation,
                                getFormattedExpiry()
                            )
                        } else {
                            if (isTrial) getString(
                                R.string.cancel_text_confirmation_non_recurring_in_trial,
                                getFormattedExpiry(),
                                rupees
                            ) else getString(
                                R.string.cancel_text_confirmation_non_recurring,
                                getFormattedExpiry()
                            )
                        }
                    else ""
                ((binding.subCancelledInclude.description) as SdkRegularTextView).setText(
                    confirmationText
                )
                (binding.subCancelledInclude.title as SdkBoldTextView).setText(
                    getString(R.string.membership_cancelled_prime)
                )
                // The success event is sent with false, unlike the failure paths, which pass true.
                sendCancellationEvent("success", false)

                // The loading dialog is shown only when the context is a SubscriptionActivity that
                // is not finishing and has no dialog already showing. Any exception thrown while
                // showing it is caught and ignored.
                val activity = context as? SubscriptionActivity
                if (activity?.isFinishing == false && activity.loadingDialog?.isShowing != true) {
                    try {
                        activity.loadingDialog = LoadingDialog(activity)
                        activity.loadingDialog?.apply {
                            setCancelable(false)
                        }
                        activity.loadingDialog!!.show()
                    } catch (e: Exception) {
                        e.message
                    }
                }
                // After cancelling, a refresh-token OAuth fetch runs with this fragment and mode 4
                // passed to TokenCallbackHandler. It uses the application context and does not
                // wait for the dialog.
                SubscriptionSdk.fetchOauthData(
                    context?.applicationContext,
                    "refresh_token", TokenCallbackHandler(
                        this,
                        4
                    )
                )
            } else {
                // The "FAILURE" status and any other status show the same snackbar; they differ
                // only in the event label.
                if ("FAILURE".equals(feed.status, ignoreCase = true)) {
                    sendCancellationEvent("failure", true)
                    showSnackbar(
                        binding.root,
                        "There is some problem in Cancellation Process. Please try after sometime"
                    )
                } else {
                    sendCancellationEvent("error", true)
                    showSnackbar(
                        binding.root,
                        "There is some problem in Cancellation Process. Please try after sometime"
                    )
                }
            }
        }
    }

    /**
     * Turns SSO user details into an SSOModel for the UI SDK, then refreshes the OAuth token.
     */
    override fun onUserDetail(detail: GetUserDetailDTO) {
        val context = (target as PlansFullPageFragment)
        val connectivity = connectivityManager
        val ticketId = detail.ticketId
        val ssoid = detail.ssoid
        val tkSec = detail.tkSec
        val ssecId = detail.ssecId
        // Each optional text field becomes an empty string when isNullString reports it as
        // missing, so the SSOModel never holds a null for these fields.
        val email: String =
            if (isNullString(detail.email)) "" else detail.email
        val mobileNumber: String =
            if (isNullString(detail.mobile)) "" else detail.mobile
        val first: String =
            if (isNullString(detail.firstName)) "" else detail.firstName
        val last: String =
            if (isNullString(detail.lastName)) "" else detail.lastName

        // The two parts are joined with a single space even when one is empty: first "X" with an
        // empty last name gives "X ", and both empty gives " ".
        val firstAndLastName: String = "$first $last"

        // Login details are updated before the token fetch starts.
        SubscriptionUISdk.updateLoginDetails(
            SSOModel(
                ticketId,
                ssoid,
                tkSec,
                ssecId,
                email,
                mobileNumber,
                firstAndLastName,
            )
        )

        // The token fetch runs only while the fragment is attached to an activity; a detached
        // fragment skips it. DortarixTokenCallback receives mode 1, the activity and the fragment.
        context.activity?.let {
            SubscriptionSdk.fetchOauthData(
                it.applicationContext,
                "refresh_token",
                DortarixTokenCallback(1, it, context)
            )
        }
    }
}
