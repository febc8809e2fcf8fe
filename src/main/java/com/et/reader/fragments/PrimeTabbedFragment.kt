/*
 * Runs the tabbed prime section. It sets the toolbar title and bottom navigation, builds the
 * navigation feed URL, asks PrimeTabViewModel for the top tabs, and manages a subscribe footer
 * banner whose tap reports analytics and then opens either the trial flow or the plan page.
 * Callers set customTitle and overrideUrl, directly or through the sectionName and deeplinkURL
 * aliases, and they are read when the toolbar updates and when loadSections runs. Group
 * subscription results pass through onGroupSubscriptionResult, which shares the groupSubscription
 * field and the one-time dialog flag.
 */
package com.et.reader.fragments

import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.ClickStreamCustomDimension
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.analytics.AnalyticsData
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.models.GADimensions
import com.et.reader.models.prime.GroupSubscription
import com.et.reader.models.prime.GroupSubscriptionFeed
import com.et.reader.fragments.dialog.fragments.GroupSubscriptionDialog
import com.et.reader.viewmodel.BaseViewModel
import com.et.reader.viewmodel.GroupSubscriptionViewModel
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.BaseActivity2
import unnamed.BaseUrlConfig
import com.et.reader.primeTab.viewmodel.PrimeTabViewModel
import unnamed.FeedConfigRepository
import com.et.reader.analytics.GaModel
import unnamed.AppUtilities
import com.et.reader.helper.PrimeHelper
import unnamed.SubscribeClickListener
import unnamed.SubscriptionPlanHelper
import unnamed.ViewUpdateObserver

open class PrimeTabbedFragment : TabbedFragment() {
    /**
     * The setter gets a different JVM name so it does not clash with the explicit setCustomTitle
     * method below. overrideUrl uses the same rename.
     */
    @set:JvmName("setCustomTitleProperty")
    var customTitle: String? = null
    /**
     * Set from a status 667 group subscription result and passed to GroupSubscriptionDialog as a
     * parcelable.
     */
    var groupSubscription: GroupSubscription? = null
    @set:JvmName("setOverrideUrlProperty")
    var overrideUrl: String? = null
    /**
     * Fragment-scoped view model, created on first access in loadSections.
     */
    private val viewModel by viewModels<PrimeTabViewModel>()

    companion object {
        const val defaultFlag = 0
    }

    /** The section name callers pass is the toolbar title (customTitle). */
    var sectionName: String?
        get() = customTitle
        set(value) { customTitle = value }

    /** A deeplink passed by callers is the navigation URL override (overrideUrl). */
    var deeplinkURL: String?
        get() = overrideUrl
        set(value) { overrideUrl = value }

    fun setOverrideUrl(url: String?) {
        overrideUrl = url
    }

    fun setCustomTitle(title: String?) {
        customTitle = title
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    /**
     * Requires the host to be a BaseActivity2. A null or empty customTitle falls back to the
     * et_prime string.
     */
    override fun updateToolbarState() {
        super.updateToolbarState()

        (hostContext as BaseActivity2).handleBottomNavigation(!isNavigationHidden)
        if (customTitle != null && customTitle!!.isNotEmpty()) {
            (hostContext as BaseActivity2).setToolbarTitle(customTitle, false)
        } else {
            (hostContext as BaseActivity2).setToolbarTitle(hostContext.getString(R.string.et_prime), false)
        }
    }

    override fun trackScreen() {
        // Only marks the screen as tracked; no event is sent from here.
        isScreenTracked = true
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The footer banner is hidden after any activity result, whatever the request or result
        // code.
        subscribeBottomBanner?.visibility = View.GONE
    }

    override fun loadSections() {
        // The !! reads require these views to exist whenever loadSections runs.
        noInternetLayout!!.visibility = View.GONE
        tabLayout!!.visibility = View.VISIBLE
        sectionPager!!.visibility = View.VISIBLE
        (hostContext as BaseActivity2).resetToolbar()
        viewType = TabbedFragment.ViewType.PRIME_HOME_TAB

        // URL order: the feed's primeNavigationApi is used first, with BaseUrlConfig.baseUrl
        // prefixed when it does not start with "http". A non-empty overrideUrl replaces it only if
        // AppUtilities.isHttpUrl accepts it.
        var json = ""
        val feedRepository = FeedConfigRepository.shared
        val feedItems = feedRepository.rootFeedItems
        if (feedItems != null) {
            if (feedRepository.rootFeedItems!!.primeNavigationApi != null) {
                json = feedRepository.rootFeedItems!!.primeNavigationApi!!
                // A relative path such as "/nav.json" becomes BaseUrlConfig.baseUrl + "/nav.json",
                // while an absolute URL stays as is.
                if (!json.startsWith("http")) {
                    json = BaseUrlConfig.baseUrl + json
                }
            }
        }
        if (overrideUrl != null && !overrideUrl!!.isEmpty()) {
            // An override that fails isHttpUrl is ignored and the feed URL stays.
            if (AppUtilities.isHttpUrl(overrideUrl)) {
                json = overrideUrl!!
            }
        }
        // With no feed URL and no valid override, nothing is fetched and the footer banner is
        // never configured.
        if (TextUtils.isEmpty(json)) {
            return
        }
        viewModel.fetchTabData(hostContext, json)
        // Tab results arrive through a ViewUpdateObserver tied to the view lifecycle.
        viewModel.topTabsResponse.observe(
            viewLifecycleOwner,
            ViewUpdateObserver(
                this, 29
            )
        )
        // Blocker config for the footer. Its header decides visibility, and its ctaText feeds the
        // analytics bundles, the trial call and the plan page.
        val block = DynamicDiscountManager.getBlocker("other",
            "subscribeFooter",
            false
        )

        val newsSectionName = sectionItem?.name ?: ""
        // The banner source is set only when a custom title was given, even an empty one.
        if (customTitle != null) {
            subscribeBottomBanner!!.setBannerSource(newsSectionName)
        }
        PrimeHelper.getInstance()
        // Shown only to unsubscribed users, in a section whose name contains "prime" in any case,
        // and only when the blocker has a header. For example, an "ET Prime" section with an empty
        // header still hides it.
        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
            && newsSectionName.contains("prime", true)
        ) {
            val subscribeFooterVisibility = if (TextUtils.isEmpty(block.header)) View.GONE else View.VISIBLE
            subscribeBottomBanner!!.visibility = subscribeFooterVisibility
        } else {
            subscribeBottomBanner!!.visibility = View.GONE
        }
        // The listeners are attached whether or not the banner is visible.
        subscribeBottomBanner!!.setClickListeners(object : SubscribeClickListener {
            override fun onSubscribeClicked(pageName: String) {
                val displayPath = "PPL_Nudges"
                val displayName = "Prime-Home Page V2"
                val dpId = "ETPBBanner"
                val analyticsData = AnalyticsData(
                    displayPath,
                    displayName,
                    dpId
                )
                // params is nested into initiateParams, and both go on to the plan page, so
                // checkout receives the same list and item context as the click event.
                val params: Bundle =
                    FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                        "",
                        "PPL",
                        "PPL",
                        displayPath,
                        dpId
                    )
                val initiateParams: Bundle =
                    FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "paywall_blocker_other_cta",
                        block.ctaText,
                        "",
                        params
                    )
                // Requires sectionItem to be set at click time, unlike the null-safe read used for
                // the banner source.
                val sectionName = sectionItem!!.name
                val plPaymentGaDimension =
                    GADimensions.getPrimeL2ProductGaDimension(hostContext,"PPL_New_Nudges")
                val eventParams = FirebaseAnalyticsManager.getInstance().getSelectItemMap(
                    initiateParams,
                    FirebaseAnalyticsManager.getInstance().getGA4MandatoryBundle(analyticsData)
                )
                val analyticsParams = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData,
                    null
                )
                val gaModel = GaModel(
                    "PPL_Click_AOS",
                    "ETPBBanner",
                    sectionName,
                    plPaymentGaDimension,
                    null,
                    null,
                    eventParams,
                    analyticsParams
                )
                // The click is reported before branching, so trial users are counted too.
                AnalyticsTracker2.dispatch(
                    gaModel,
                    AnalyticsTarget.GA_SELDELIX
                )
                // Trial users go to generateUserTrial and never reach the plan page.
                if (SubscriptionTrialManager.isTrialUser()) {
                    (hostContext as BaseActivity2).generateUserTrial(
                        "PPL_Nudges ETPBBanner",
                        "paywall_blocker_other_cta",
                        block.ctaText,
                        "PPL"
                    )
                    return
                }
                val plPaymentGa =
                    GADimensions.getPrimeL2ProductGaDimension(hostContext,"PPL_New_Nudges")
                SubscriptionPlanHelper.showPlanPage(
                    hostContext,
                    "",
                    sectionItem!!.name,
                    plPaymentGa,
                    ClickStreamCustomDimension.getCDPDataForSubsCTA(
                        block.ctaText,
                        "action_bar",
                        null
                    ),
                    initiateParams,
                    params,
                    false
                )
            }

            override fun onCloseClicked() {
                // Closing only hides the banner; the next loadSections can show it again.
                subscribeBottomBanner!!.visibility = View.GONE
            }
        })
    }

    /**
     * Handles one group subscription result: status 667 stores the subscription and shows its
     * dialog once per stored flag; 667 and 668 both detach the observer from the url's LiveData.
     */
    fun onGroupSubscriptionResult(
        value: Any?,
        viewModel: GroupSubscriptionViewModel,
        url: String
    ) {
        // A non-null value of another type makes the cast throw. A null value returns with the
        // observers still attached.
        val result = value as BaseViewModel.ViewModelDto<*>? ?: return
        if (result.status == 667) {
            groupSubscription = (result.data as GroupSubscriptionFeed?)?.data
            val subscription = groupSubscription
            // The preference defaults to true, so the first result shows the dialog. It is written
            // false only after show returns.
            if (subscription != null && AppUtilities.getHomeBoolean(context, "pref_group_subscription_dialog_shown", true)) {
                val dialog = GroupSubscriptionDialog()
                val args = Bundle()
                args.putParcelable("grp_subscription_data", subscription)
                dialog.arguments = args
                try {
                    val host = activity
                    if (host != null) {
                        // show throws IllegalStateException once state is saved. The catch below
                        // leaves the flag true.
                        dialog.show(host.supportFragmentManager, "DialogFragment")
                        AppUtilities.saveHomeBoolean(context, "pref_group_subscription_dialog_shown", false)
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
            // removeObservers(this) detaches every observer this fragment registered on that
            // LiveData, not just the one that delivered this result.
            viewModel.getLiveData(url).removeObservers(this)
        } else if (result.status == 668) {
            viewModel.getLiveData(url).removeObservers(this)
        }
    }
}
