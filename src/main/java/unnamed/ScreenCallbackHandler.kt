/*
 * Sends one callback entry point to one of three screen handlers, chosen by the kind code fixed at
 * construction and run against the target object. Each handler casts the target to the screen type
 * it expects, so kind and target must be paired correctly or a ClassCastException is thrown. Kind
 * 22 applies a center-data response to a HomeNewsSectionView, and kind 28 runs the back-press
 * logic of the SsoLoginBottomSheet. Any other kind treats the argument as a DataResponse for a
 * PlanListFragment: it sets up the plan list, may show and animate a plan-assistance card, reports
 * SDK events, and then requests plans. Apart from the two constructor fields, nothing is kept
 * between calls, and every result is written into the target screen.
 */
package unnamed

import com.et.reader.views.item.AdItemView
import com.et.markets.traderecos.views.NetworkStateObserver


import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.view.SearchCompanyFragment
import com.et.reader.company.view.itemview.CompanySearchResultItemView
import com.et.markets.traderecos.adapter.AdapterParam
import com.et.reader.fragments.SlideshowFragment
import com.et.reader.fragments.StockReportFragment
import com.et.reader.fragments.StockReportPDFFragment
import com.et.reader.market.model.HomeEquityModel
import com.et.reader.market.model.HomeEquityModelItem
import com.et.reader.market.model.PageSummary
import com.et.reader.models.DefaultAdTemplate
import com.et.reader.models.NewsItem
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.StockReportFeed
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.tts.TTSService
import com.login.nativesso.activity.SsoGoogleLoginDummyActivity
import com.login.nativesso.fragments.SSOCreatePasskeyFragment
import com.login.nativesso.viewmodels.SSOLoginActivityViewModel
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.subscription.model.pojo.DataResponse
import `in`.til.subscription.plans.model.SubscriptionPlanRequest
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import `in`.til.ui.subscription.model.common.SubscriptionUtils2
import `in`.til.subscription.payment.PaymentFlow
import `in`.til.ui.subscription.model.pojo.OtherPlan
import `in`.til.ui.subscription.model.pojo.OtherPlanData
import `in`.til.ui.subscription.model.pojo.OtherPlansModel
import `in`.til.ui.subscription.model.pojo.PlanAssistanceCardData
import `in`.til.ui.subscription.model.pojo.PlansConfig
import `in`.til.ui.subscription.model.pojo.SDKEventData
import `in`.til.ui.subscription.model.pojo.SDKEventModel
import `in`.til.ui.subscription.model.pojo.SDKEventName
import `in`.til.ui.subscription.sso.views.fragment.MobileCaptureBottomSheet as SsoLoginBottomSheet
import `in`.til.ui.subscription.view.activities.SubscriptionActivity
import `in`.til.ui.subscription.view.adapter.PlanAdapter
import `in`.til.ui.subscription.view.fragments.PlanPageFragment as PlanListFragment
import `in`.til.ui.subscription.view.fragments.PlansFetchCallback
import java.util.Objects

/**
 * Single callback object shared by several screens; [kind] selects which handler runs on [target].
 */
class ScreenCallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Handles a back press on the bottom sheet according to the ordinal of its current screen. It
     * returns Unit when a branch handled the press and null only for an unknown ordinal.
     */
    @Suppress("UNCHECKED_CAST")




    private fun onBackPressed(arg: Any?): Any? {
        // The target must be the bottom sheet here, because this method is reached only through
        // kind 28.
        val sheet = target as SsoLoginBottomSheet
        val currentScreen = sheet.currentScreen
        var activity: SubscriptionActivity? = null
        // The sheet's screens are matched by ordinal, so reordering that enum's constants would
        // change which branch each screen takes.
        when (currentScreen.ordinal) {
            0 -> {
                // A standalone sheet has no subscription flow behind it, so back simply dismisses
                // the sheet.
                if (sheet.isStandalone) {
                    sheet.dismissAllowingStateLoss()
                } else {
                    // The host activity is used only when it is a SubscriptionActivity. With any
                    // other host, activity stays null and the press is silently consumed, because
                    // Unit is still returned.
                    val hostActivity = sheet.getActivity()
                    if (hostActivity is SubscriptionActivity) {
                        activity = hostActivity
                    }
                    if (activity != null) {
                        val gateway = SubscriptionUtils2.resolvePaymentGateway()
                        // Back closes the screen right away unless the gateway is DORTARIX, or UCB
                        // with UCB checkout enabled. For those gateways it closes only when no
                        // payment is in progress, or when the SDK says it should handle the back
                        // press.
                        if (gateway != PaymentFlow.DORTARIX &&
                            (gateway != PaymentFlow.UCB || !SubscriptionUtils2.isDortarixEnabled())
                        ) {
                            activity.handleBackPress()
                        } else if (!activity.isPaymentInProgress) {
                            activity.handleBackPress()
                        } else if (SubscriptionSdk.shouldHandleBackPress()) {
                            activity.handleBackPress()
                        }
                    }
                }
            }
            // For ordinal 1, back steps to the previous screen inside the sheet instead of closing
            // it.
            1 -> sheet.navigateBack()
            // For ordinal 2, the sheet is closed directly, with no gateway or payment checks.
            2 -> sheet.dismissAllowingStateLoss()
            else -> {
                // Any ordinal beyond 2 has no handler, and null is returned instead of Unit.
                Assertions.fail()
                return null
            }
        }
        return Unit
    }

    /**
     * Receives the value delivered to this callback and sends it to the handler selected by kind.
     * Every handled branch returns Unit, except the back handler, which can return null.
     */
    override fun invoke(p1: Any?): Any? {
        val arg = p1
        var result: Any? = null
        var view: View? = null
        var newsItems: java.util.ArrayList<NewsItem>? = null
        // Kind 22 is the news section, and 28 is the login sheet's back press. Every other value,
        // including unexpected ones, takes the plan-page path.
        when (kind) {
            22 -> {
                val holder = target as HomeNewsSectionView
                // A null model means the section data failed to arrive, which is handled by
                // showing a reload view.
                val model = arg as CenterDataResponseModel?
                if (model != null) {
                    holder.detailData = model.detailData
                    // Segment names are compared ignoring case, so "News" and "NEWS" both take the
                    // news branch.
                    if (holder.segment.equals("news", true)) {
                        val detailData = holder.detailData!!
                        val newsData = detailData.newsData
                        if (newsData != null) {
                            newsItems = newsData.newsItemsList
                            result = newsItems
                        }
                        // This call is made even when the model carries no news data, in which
                        // case it receives null.
                        holder.addNewsItems(newsItems)
                    } else if (holder.segment.equals("stocks", true)) {
                        holder.showStockDetail()
                    }
                } else {
                    // Reached only for a null model. Nothing on the section is changed except the
                    // reload view.
                    holder.showReloadView()
                }
                return Unit
            }
            // Kind 28 routes to the bottom sheet's back handling, which supplies the return value.
            28 -> return onBackPressed(arg)
            else -> {
                // The plan-page path assumes the target is the plan list fragment and the argument
                // is a DataResponse or null.
                val holder = target as PlanListFragment
                // Four outcomes are handled: Success with data, Success without data, Error,
                // Loading, and null. Any other DataResponse subtype falls through without changing
                // the screen.
                val response = arg as DataResponse<*>?
                var errorMessage = ""
                if (response != null) {
                    if (response is DataResponse.Success<*>) {
                        val success = response as DataResponse.Success<*>
                        // Success alone is not enough; a Success with null data is treated as an
                        // error further down.
                        if (success.data != null) {
                            val data = success.data!!
                            // The payload must be an OtherPlansModel, otherwise the cast throws.
                            // It is stored on the fragment before the adapter is built.
                            holder.planOthersModel = data as OtherPlansModel
                            holder.getActivity()
                            // The adapter is created before plans are fetched and reads the sale
                            // flag through requirePlansResponse(). The plans response must
                            // therefore already be available at this point.
                            holder.planAdapter = PlanAdapter(
                                Objects.requireNonNull(holder.requireActivity()),
                                holder,
                                holder.planEventListener,
                                holder.requirePlansResponse().saleLive,
                                holder.getStatusMessage(),
                                holder.isRenewFlow
                            )
                            // The layout manager is set before the adapter so the RecyclerView can
                            // lay out items as soon as the adapter is attached.
                            val binding = holder.binding
                            (binding.rvSubscription as RecyclerView).setLayoutManager(
                                LinearLayoutManager(holder.getContext())
                            )
                            val listBinding = holder.binding
                            val recycler = listBinding.rvSubscription as RecyclerView
                            val planAdapter = holder.planAdapter
                            recycler.setAdapter(planAdapter)
                            val hostActivity = holder.getActivity()
                            val subscriptionActivity = hostActivity as? SubscriptionActivity
                            // Measures how much of the top of the screen the sale banner and
                            // status bar cover, for use in the scroll listener.
                            val topOffset: Int
                            if (subscriptionActivity != null) {
                                val activityBinding = subscriptionActivity.binding
                                val height = activityBinding.saleImageView.getHeight()
                                val resources = subscriptionActivity.getResources()
                                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                                // The offset adds the status bar height only when the system
                                // dimension resource is found. For example, a 300 px banner with a
                                // 72 px status bar gives 372, and a missing identifier (0) gives
                                // 300. Before layout, getHeight() returns 0.
                                topOffset = height + (if (identifier > 0) subscriptionActivity.getResources().getDimensionPixelSize(identifier) else 0)
                            } else {
                                topOffset = 0
                            }
                            val offsetBinding = holder.binding
                            (offsetBinding.rvSubscription as RecyclerView).addOnScrollListener(PlanListTopOffset(holder, topOffset))
                            val context = holder.getContext()
                            holder.scrollListener = PlanSpanLookup(context, 4)
                            val sdk = SubscriptionUISdk
                            val sdkConfig = sdk.coreSdkHelper.sdkConfig
                            // The inner expression maps planAssistanceType to "2" only on an
                            // exact, case-sensitive match with "2"; null or any other value
                            // becomes "1". The card is therefore considered only for type "2" when
                            // the country code is IN, compared ignoring case.
                            if ("2".equals(if (sdkConfig?.planAssistanceType == "2") "2" else "1", true) &&
                                "IN".equals(SubscriptionUtils2.getCountryCode(), true)
                            ) {
                                val assistanceConfig = sdk.coreSdkHelper.sdkConfig
                                val assistanceContact: String? = assistanceConfig?.planAssistanceOtpClientId
                                // The card also needs a non-empty OTP client id in the SDK config.
                                // A null or empty id leaves the card hidden.
                                if (assistanceContact != null && assistanceContact.isNotEmpty()) {
                                    val cardBinding = holder.binding
                                    (cardBinding.planAssistanceCta as LinearLayout).setVisibility(View.VISIBLE)
                                    val styleBinding = holder.binding
                                    SubscriptionUtils2.runOnParentPreDraw(
                                        styleBinding.planAssistanceCta as LinearLayout
                                    )
                                    val textBinding = holder.binding
                                    val assistanceText = textBinding.planAssistanceCtaText as TextView
                                    // The model used for the title is dropped to null when the
                                    // fragment's plansResponse field is null, so the default text
                                    // is used in that case.
                                    var model: OtherPlansModel? = holder.requirePlansResponse()
                                    if (holder.plansResponse == null) {
                                        model = null
                                    }
                                    var title: String?
                                    if (model != null) {
                                        val cardData: PlanAssistanceCardData? = model.planAssistanceCardData
                                        if (cardData != null) {
                                            title = cardData.helpText
                                            if (title != null) {
                                                if (title.length <= 0) {
                                                    title = null
                                                }
                                                if (title == null) {
                                                    title = holder.getString(R.string.str_need_help)
                                                }
                                            } else {
                                                title = holder.getString(R.string.str_need_help)
                                            }
                                        } else {
                                            title = holder.getString(R.string.str_need_help)
                                        }
                                    } else {
                                        title = holder.getString(R.string.str_need_help)
                                    }
                                    assistanceText.setText(title)
                                    val iconBinding = holder.binding
                                    val icon = iconBinding.ivAssistedPhone as AppCompatImageView
                                    // Short wobble to draw attention to the help card
                                    val animator = ObjectAnimator.ofFloat(
                                        icon,
                                        "rotation",
                                        0.0F,
                                        4.0F,
                                        -4.0F,
                                        2.0F,
                                        -2.0F,
                                        0.0F
                                    )
                                    // The rotation keyframes 0, 4, -4, 2, -2, 0 degrees are spread
                                    // over 600 ms. The CycleInterpolator with 2 cycles reshapes
                                    // how that time is traversed.
                                    animator.setDuration(600L)
                                    animator.setInterpolator(CycleInterpolator(2.0F))
                                    // The listener receives the icon and the animator itself,
                                    // together with the count 3.
                                    animator.addListener(ShakeAnimatorListener(3, icon, animator))
                                    animator.start()
                                }
                            }
                            // The success event is sent before plans are fetched, so it marks the
                            // config response, not the plan list.
                            val listener = sdk.subscriptionUiSdkEventListener
                            listener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLANS_CONFIG_API_SUCCESS,
                                    SDKEventData.EventData(flowType = holder.getFlowType())
                                ),
                                null
                            )
                            // The student flow builds its own plan request here, while the normal
                            // flow leaves the request to the fragment's fetchPlans().
                            if (holder.launchStudentFlow) {
                                // Searches the other-plan list for the first entry whose code is
                                // exactly "STUD", case-sensitive. A missing list or no match
                                // leaves studentPlan null.
                                val plan: OtherPlan? = holder.requirePlansResponse().otherPlan
                                var studentPlan: OtherPlanData? = null
                                val plans = plan?.plans
                                if (plans != null) {
                                    val iterator = plans.iterator()
                                    var candidate: Any? = null
                                    // The loop stops either at the first "STUD" entry or when the
                                    // iterator runs out, in which case the candidate is reset to
                                    // null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null
                                            break
                                        }
                                        candidate = iterator.next()
                                    } while (!"STUD".equals((candidate as OtherPlanData).code))
                                    studentPlan = candidate as OtherPlanData?
                                }
                                // The found plan (or null) is stored on the fragment before
                                // loading is shown, and it is then read back as
                                // selectedStudentPlan below.
                                holder.otherPlanData = studentPlan
                                holder.showLoading()
                                val googlePlay = PaymentFlow.GOOGLE_PLAY_BILLING
                                // This is true for every gateway except Google Play billing.
                                val notGooglePlay = googlePlay != SubscriptionUtils2.resolvePaymentGateway()
                                val planGroup = holder.planGroup
                                val countryCode = SubscriptionUtils2.getCountryCode()
                                val planId = holder.dealCode
                                val planType = holder.featureCode
                                val gateway = SubscriptionUtils2.resolvePaymentGateway()
                                // Store billing counts both Google Play billing and UCB. The
                                // gateway is resolved again here instead of reusing the earlier
                                // result.
                                val isStoreBilling = gateway == googlePlay || gateway == PaymentFlow.UCB
                                val selectedStudentPlan = holder.otherPlanData
                                // False only when a student plan was found and its code equals the
                                // SDK config's studentCode ignoring case. With "STUD" against
                                // "stud" the result is false, and with no plan found it is true.
                                val isNotStudentPlan: Boolean
                                if (selectedStudentPlan != null) {
                                    val planCode: String? = selectedStudentPlan.code
                                    val planConfig = SubscriptionUISdk.coreSdkHelper.sdkConfig
                                    if (planCode.equals(planConfig?.studentCode, true)) {
                                        isNotStudentPlan = false
                                    } else {
                                        isNotStudentPlan = true
                                    }
                                } else {
                                    isNotStudentPlan = true
                                }
                                // The comparison with "paidtrial" is case-sensitive; any other
                                // feature code gives variant 1.
                                val planVariant = if (!holder.featureCode.equals("paidtrial", false)) 1 else 2
                                // Renew flows request renew plans, and all other flows request
                                // normal plans.
                                val listType = if (holder.isRenewFlow) `in`.til.subscription.payment.PlansRequestType.RENEW_PLANS else `in`.til.subscription.payment.PlansRequestType.NORMAL_PLANS
                                val config: PlansConfig? = SubscriptionUISdk.plansConfig
                                var planSource: String? = config?.defaultSelectedPlan
                                // A missing default-selected plan is sent as an empty string,
                                // never as null.
                                if (planSource == null) {
                                    planSource = ""
                                }
                                val userType: String = SubscriptionUtils2.getSdkClientId()
                                // The arguments are positional, so their order must match the
                                // request's constructor exactly.
                                val planRequest = SubscriptionPlanRequest(
                                    notGooglePlay,
                                    planGroup,
                                    countryCode,
                                    planId,
                                    planType,
                                    planVariant,
                                    isStoreBilling,
                                    isNotStudentPlan,
                                    planSource,
                                    listType,
                                    userType
                                )
                                // The callback is given both the fragment and the same request
                                // object, so the result can be handled against the request that
                                // produced it.
                                SubscriptionSdk.fetchPlans(
                                    planRequest,
                                    PlansFetchCallback(holder, planRequest)
                                )
                            } else {
                                // Without the student flow, fetching is left entirely to the
                                // fragment.
                                holder.fetchPlans()
                            }
                        } else {
                            // A Success with null data is reported only as a plan-page error and
                            // does not raise a config-failed event.
                            errorMessage = "BFF Config API Response data is null"
                            val listener = SubscriptionUISdk.subscriptionUiSdkEventListener
                            listener?.onEvent(
                                SDKEventModel(
                                    SDKEventName.PLAN_PAGE_ERROR,
                                    SDKEventData.ErrorData("BFF Config API Response data is null", holder.getFlowType())
                                ),
                                null
                            )
                            holder.showError("")
                        }
                    } else if (response is DataResponse.Error<*>) {
                        // The error value is appended to a fixed prefix, and the same message goes
                        // into both events below.
                        errorMessage = StringFormatter.concat("BFF Config API failed with error : ", (response as DataResponse.Error<*>).error)
                        val sdk = SubscriptionUISdk
                        val listener = sdk.subscriptionUiSdkEventListener
                        listener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLANS_CONFIG_API_FAILED,
                                SDKEventData.ErrorData(errorMessage, holder.getFlowType())
                            ),
                            null
                        )
                        // An Error response raises two events in this order: a config-failed event
                        // first, then a plan-page error.
                        val pageListener = sdk.subscriptionUiSdkEventListener
                        pageListener?.onEvent(
                            SDKEventModel(
                                SDKEventName.PLAN_PAGE_ERROR,
                                SDKEventData.ErrorData(errorMessage, holder.getFlowType())
                            ),
                            null
                        )
                        holder.showError("")
                    } else if (response is DataResponse.Loading<*>) {
                        // Loading only shows the spinner. The adapter and the events are left
                        // untouched until a later Success or Error arrives.
                        holder.showLoading()
                    }
                } else {
                    // A null response is reported like missing data: one plan-page error event,
                    // followed by the error view with an empty message.
                    errorMessage = "BFF Config API failed with null response"
                    val listener = SubscriptionUISdk.subscriptionUiSdkEventListener
                    listener?.onEvent(
                        SDKEventModel(
                            SDKEventName.PLAN_PAGE_ERROR,
                            SDKEventData.ErrorData("BFF Config API failed with null response", holder.getFlowType())
                        ),
                        null
                    )
                    holder.showError("")
                }
                return Unit
            }
        }
    }
}
