/*
 * Routes events from the trade reco SDK into the host app: screen-view and click analytics, login
 * and subscription launches, navigation to company and index pages, PDF opening, purchase restore
 * and a shared offer countdown. handleEvent is the single entry point; it dispatches on the
 * event's subclass to private helpers that either build GaModel or AnalyticsScreenViewModel
 * objects for AnalyticsTracker or build Intents started from the held activity. The class also
 * acts as the trial paywall listener. A CTA click there starts a free trial when eligible and
 * otherwise falls back to openSubscriptionPage, and a secondary link goes through deep links. The
 * only mutable state is timerListener, which ties the shared offer timer to TimerTick and
 * TimerFinished events posted back to the SDK, so a StopTimer only has an effect after a
 * StartTimer.
 */
package com.et.reader.proTrades

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.CompanyData
import com.et.markets.traderecos.models.RestoreData
import com.et.markets.traderecos.models.SubscribeData
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.TradeRecoEventListener
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.manager.TimerRegistry
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.util.TimerManager
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet

/**
 * Handles trade reco SDK events: navigation, login, subscription flows and analytics.
 */
class TradeRecoEventHandler(private var activity: FragmentActivity) : TradeRecoEventListener,
    FreeTrialPaywallBottomSheet.TrialPaywallListener {
   /**
    * Listener this handler currently has attached to the shared offer timer. It is kept so that a
    * later StartTimer or StopTimer can detach it first; otherwise each start would add another
    * listener and every tick would be sent to the SDK several times.
    */
   private var timerListener: TimerManager.TimerListener?=null
    /**
     * Page data reused by the subscription, video and banner analytics. sendBlockerImpression
     * builds its own local AnalyticsData instead, so that its page view can carry the page
     * template.
     */
    val analyticsData = AnalyticsData("alpha_trades", "alpha_trades", "alpha_trades")


    /**
     * The `when` over the event's subclass runs exactly one branch. Event types with no branch
     * fall into else, which builds a string but sends nothing and starts nothing.
     */
    override fun handleEvent(event: TradeRecoEvent) {
        when (event) {
            is TradeRecoEvent.LandingPageScreenView -> {
                // Example: value "HOT_PICKS" gives "markets/alpha_trades/HOT_PICKS", which is sent
                // as both the screen name and the page location value.
                val pageName =
                    "markets/alpha_trades/" + event.value
                sendScreenView(pageName, pageName, "Alpha Trades")
            }

            is TradeRecoEvent.LandingTabClick -> {
                // Every engagement click is sent with the same category; only the action and label
                // distinguish them. Here the label is "Tab Change - " followed by the new tab's
                // value.
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "tab_switch",
                    "Tab Change - " + event.value
                )
            }

            is TradeRecoEvent.DetailPageScreenView -> {
                var pageName: String
                // TextUtils.isEmpty treats null and "" alike, so the tab segment is added only for
                // a non-empty tabType. Example: tabType "Buy" with companyName "ABC" gives
                // "alpha_trades_landing_page/Buy/About Trade/ABC", and with no tab it gives
                // "alpha_trades_landing_page/About Trade/ABC".
                if (!TextUtils.isEmpty(event.tabType)) {
                    pageName =
                        "alpha_trades_landing_page" + "/" + (event.tabType
                            ?: "") + "/" + "About Trade" + "/" +
                                (event.companyName ?: "")
                } else {
                    pageName =
                        "alpha_trades_landing_page" + "/" + "About Trade" + "/" + (event.companyName
                            ?: "")
                }

                // The screen name is the same for every trade detail page; only the page location
                // value changes with the tab and the company.
                sendScreenView(
                    "markets/alpha_trades/trade_page",
                    pageName,
                    "About Trade"
                )
            }

            is TradeRecoEvent.ManageAlertsPageScreenView -> {
                // Plain string concatenation is used here, so a null companyName appears as the
                // text "null" in the value. The detail page above substitutes "" instead.
                sendScreenView(
                    "markets/alpha_trades/HOT_PICKS",
                    "alpha_trades_landing_page" + "/" + "Manage Alerts" + "/" + event.companyName,
                    "Manage Alerts"
                )
            }

            is TradeRecoEvent.SearchPageScreenView -> {
                sendScreenView(
                    "markets/alpha_trades/search",
                    "alpha_trades_landing_page" + "/" + "search",
                    "search"
                )
            }

            is TradeRecoEvent.ToogleSwitchScreenView -> {
                // Example: value "HOT_PICKS" with toggleName "Intraday" gives
                // "markets/alpha_trades/HOT_PICKS/Intraday", which is used as both the screen name
                // and the value.
                var pageName =
                    "markets/alpha_trades/" + event.value + "/" + event.toggleName
                sendScreenView(pageName, pageName, "Alpha Trades")
            }

            is TradeRecoEvent.LoginStateChanged -> {
                // This only has an effect when the host activity is a BaseActivity; see
                // updateLoginState.
                updateLoginState()
            }

            // Analytics and side-effect events
            is TradeRecoEvent.BlockerImpression -> {
                val pageTemplate = event.pageTemplate
                val ctaText = event.ctaText
                val offerText = event.offerText
                // When pageTemplate is null, the label falls back to "Blocker :: Alpha Trades".
                // The raw, possibly null, template is still passed on, because
                // sendBlockerImpression switches many values on it.
                val blockerName = "Blocker :: ${pageTemplate ?: "Alpha Trades"}"

                sendBlockerImpression(blockerName, pageTemplate, ctaText, offerText)
            }

            is TradeRecoEvent.SubscribeNow -> {
                // An eligible user inside a BaseActivity gets a free trial, and the return leaves
                // handleEvent without opening the paywall. Every other case opens the subscription
                // page with the event's SubscribeData, including an eligible user whose host is
                // some other activity type.
                if (SubscriptionTrialManager.eligibleForFreeTrial()) {
                    // The var property is copied to a local val so that the `is` check can
                    // smart-cast it to BaseActivity.
                    val activity = activity
                    if (activity is BaseActivity) {
                        activity.generateUserTrial(
                            "alpha_trades",
                            "paywall_blocker_cta",
                            event.data.ctaText ?: "",
                            "market_tools"
                        )
                        return
                    }
                }
                // Passing SubscribeData lets openSubscriptionPage prefer its itemCategory4 and
                // gaLabel for analytics. No skip deeplink is given, so the subscription flow is
                // launched directly.
                openSubscriptionPage(event.data.ctaText, event.data)
            }

            is TradeRecoEvent.WatchVideoClick -> {
                // A null gaLabel is resolved inside sendWatchVideoAnalytics to
                // "alphatrade_video_widget".
                sendWatchVideoAnalytics(event.data.gaLabel)
            }

            is TradeRecoEvent.BannerImpression -> {
                sendBannerImpressionAnalytics(event.data.gaLabel)
            }

            is TradeRecoEvent.LoginClick -> {
                // Sends a sign-in analytics event first, then opens LoginActivity; see
                // openLoginPage.
                openLoginPage()
            }

            is TradeRecoEvent.RestorePurchaseClick -> {
                // The outcome arrives through RestorePurchaseListener callbacks, which each open a
                // TradeRecoManager bottom sheet.
                restorePurchase()
            }

            is TradeRecoEvent.RestoreLoginLaunch -> {
                val activity = activity
                if (activity is BaseActivity) {
                    // This runs only for BaseActivity hosts; otherwise nothing happens. It uses
                    // request code 9001, the same code as every other login launch in this
                    // handler. The GA4 model repeats "restore_bottom_sheet_login" for each field
                    // except the second, "other".
                    activity.launchLoginPageForPrime(
                        "",
                        null,
                        9001,
                        FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "restore_bottom_sheet_login",
                            "other",
                            "restore_bottom_sheet_login",
                            "restore_bottom_sheet_login",
                            "restore_bottom_sheet_login",
                            "restore_bottom_sheet_login",
                            "restore_bottom_sheet_login"
                        )
                    )
                }
            }

            is TradeRecoEvent.RestoreSubscribeNow -> {
                restoreSubscribeNow(event.data)
            }

            is TradeRecoEvent.PrimeMappingLoginLaunch -> {
                // In this GA4 login model only the last argument, "prime_mapping_bottom_sheet",
                // differs from the other "prime_mapping" values.
                val ga4 = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "prime_mapping",
                    "other",
                    "prime_mapping",
                    "prime_mapping",
                    "prime_mapping",
                    "prime_mapping",
                    "prime_mapping_bottom_sheet"
                )
                // An empty map is sent as the GA dimension extra, so LoginActivity receives the
                // key with no entries.
                val loginFlowGaDimen = HashMap<String, String>()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("login_flow_ga_dimension", loginFlowGaDimen)
                intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4)
                intent.putExtra(
                    "LABEL_LOGIN_POSITION",
                    "Restore Button_Same App_Login Saved"
                )
                // The launch goes straight through startActivityForResult with no try/catch,
                // unlike openLoginPage.
                activity.startActivityForResult(
                    intent,
                    9001
                )
            }

            is TradeRecoEvent.GuestPrimeMappingLoginLaunch -> {
                val ga4 = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    "guest_purchase_pop_up",
                    "guest_purchase",
                    "guest_purchase_pop_up",
                    "guest_purchase_pop_up",
                    "guest_purchase_pop_up",
                    "guest_purchase_pop_up",
                    "guest_purchase_pop_up"
                )
                val intent = Intent(activity, LoginActivity::class.java)
                // GUEST_MAPPING_FLOW marks the guest purchase variant. Unlike the prime mapping
                // launch above, this intent carries no IS_LOGIN_CALL_FROM_ET_PRIME flag and no
                // dimension map.
                intent.putExtra("GUEST_MAPPING_FLOW", true)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4)
                intent.putExtra(
                    "login_page_click_source",
                    "guest_purchase_pop_up"
                )
                intent.putExtra(
                    "LABEL_LOGIN_POSITION",
                    "guest_purchase"
                )
                activity.startActivityForResult(
                    intent,
                    9001
                )
            }

            is TradeRecoEvent.OpenPdf -> {
                // A null url is passed on as an empty string, so openPdfReport still builds and
                // tries to start a view intent for it.
                openPdfReport(event.url ?: "", event.analystName)
            }

            is TradeRecoEvent.OpenCompany -> {
                val company: CompanyData = event.company

                // NavigationControl carries the target menu id and the company id and type to the
                // main activity through showDeeplinkPage.
                var jump = NavigationControl()
                jump.menuId = R.id.Company

                jump.extraParam1 = company.companyId
                jump.extraParam2 = company.companyType
                jump.setFromModuleSdk(true) //always true
                showDeeplinkPage(jump)
                // Analytics is sent after navigation has been started. A null company name goes
                // out as an empty label.
                val label = company.companyName
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "trade_card_click",
                    label ?: ""
                )
            }

            is TradeRecoEvent.OpenIndex -> {
                val index_ = event.index

                // The index name becomes the action bar title of the index summary page.
                var jump = NavigationControl()
                jump.menuId = R.id.IndicesSummary
                jump.actionBarTitle = index_.indexName
                jump.extraParam1 = index_.indexId
                var indexExchange: String?
                indexExchange = index_.exchange

                // Exchange codes "47" and "50" are rewritten to "bse" and "nse". Any other value,
                // including null, is passed through unchanged as extraParam2.
                if ("47" == index_.exchange) {
                    indexExchange = "bse"
                } else if ("50" == index_.exchange) {
                    indexExchange = "nse"
                }

                jump.extraParam2 = indexExchange
                jump.setFromModuleSdk(true) // Always true

                showDeeplinkPage(jump)

                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "trade_card_click",
                    (event.index.indexName ?: "")
                )
            }

            is TradeRecoEvent.ViewAllAlertsClick -> {
                // The label is fixed; the event carries no data of its own into analytics.
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "view_all_alert_click",
                    "View all Alerts"
                )
            }

            is TradeRecoEvent.ToggleChangeClickGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "trade_toggle_switch",
                    event.toggleName.toString()
                )
            }

            is TradeRecoEvent.FilterClickGA -> {
                // filterList is sent unchanged as the label. FilterListGA below does the same
                // under a different action.
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "Global_filter",
                    event.filterList
                )
            }

            is TradeRecoEvent.FilterListGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "Global Filter-Select",
                    event.filterList
                )
            }

            is TradeRecoEvent.SearchClickGA -> {
                // The searched name becomes the label under the "search_click" action.
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "search_click",
                    event.name
                )
            }

            is TradeRecoEvent.BannerGA -> {
                // The banner's name is used as both the action and the label.
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    event.name,
                    event.name
                )
            }

            is TradeRecoEvent.AboutTradeClickGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "button_click",
                    "About Trade"
                )
            }

            is TradeRecoEvent.AboutPartnerClickGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "button_click",
                    event.label
                )
            }

            is TradeRecoEvent.CompanyLockClickGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "trade_card_click",
                    "company_lock_click"
                )
            }

            is TradeRecoEvent.SeeAllClickGA -> {
                sendAnalytics(
                    "AOS alpha_trades|mercury_engagement",
                    "link_click",
                    "See All"
                )
            }

            is TradeRecoEvent.StartTimer -> {
                // See handleStartTimer: the key only tags the events sent back, and the duration
                // is used only when the timer is not already running.
                handleStartTimer(event.timerKey, event.durationSeconds)
            }
            is TradeRecoEvent.StopTimer -> {
                handleStopTimer(event.timerKey)
            }

            else -> {
                // Unhandled events are skipped
                "TradeRecoEventHandler skipping event: $event"
            }
        }
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------
    private fun handleErrorSnackBar(message:String){
        // The message is dropped silently when the host is not a BaseActivity.
        val activity = activity
        if(activity is BaseActivity)
        {
            activity.showMessageSnackbar(message)
        }
    }

    /**
     * The registry lookup always uses the one fixed key "generic_offer_timer", so every timerKey
     * shares the same underlying timer. timerKey only tags the TimerTick and TimerFinished events
     * posted back through TradeRecoSdk.onInternalEvent.
     */
    private fun handleStartTimer(timerKey: String, durationSeconds: Long) {
        val internalTimer = TimerRegistry.getTimer("generic_offer_timer")
        // The previous listener is detached first so that this handler keeps at most one listener
        // on the timer, and repeated StartTimer events don't produce duplicate ticks.
        timerListener?.let { internalTimer.removeListener(it) }

        // The anonymous listener captures timerKey. After a restart with a new key, ticks are
        // reported under the new key, because the old listener has been removed.
        timerListener = object : TimerManager.TimerListener {
            override fun onTimerTick(secondsLeft: Long) {
                TradeRecoSdk.onInternalEvent(TradeRecoEvent.TimerTick(timerKey, secondsLeft))
            }

            override fun onTimerFinish() {
                TradeRecoSdk.onInternalEvent(TradeRecoEvent.TimerFinished(timerKey))
            }
        }

        // A running timer keeps its remaining time, and durationSeconds is ignored. Example: a
        // timer with 120 s left that receives StartTimer(300) keeps ticking from 120. Only a
        // stopped timer starts with the requested duration.
        if (internalTimer.isRunning()) {
            // timerListener was assigned just above and nothing in between clears it, so the !!
            // cannot fail here.
            internalTimer.addListener(timerListener!!)
        } else {
            internalTimer.startTimer(durationSeconds, timerListener!!)
        }

    }

    /**
     * This only detaches this handler's listener and clears the field; the shared timer itself
     * keeps running. timerKey does not affect which timer is used. When no listener is stored, the
     * call does nothing.
     */
    private fun handleStopTimer(timerKey: String) {
        timerListener?.let {
            TimerRegistry.getTimer("generic_offer_timer").removeListener(it)
            timerListener = null
        }
    }

    /**
     * True while the lifecycle is STARTED or RESUMED, because isAtLeast compares the lifecycle
     * states in order.
     */
    private fun isActivityStarted(): Boolean {
        return activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    /**
     * Example: pageTemplate null gives "alpha_trades_Landing_page", and "Home" gives
     * "alpha_trades_Home". The same id is used as both the list id and the list name.
     */
    private fun getGA4Bundle(pageTemplate: String? = null): Bundle {
        val itemId = "alpha_trades_${pageTemplate ?: "Landing_page"}"

        return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
            itemId,
            itemId,
            "market_tools",
            "alpha_trades",
            "alpha_trades"
        )
    }


    /**
     * A new model is built on each call. openLoginPage calls this twice, once for the
     * journey-start event and once for the intent extra.
     */
    private fun getGa4LoginProperties(): LoginFlowGa4Model {
        return FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "Alpha_Trades_landing_page"
        )
    }

    private fun openLoginPage() {
        // The sign-in event is sent before any launch attempt, so it is recorded even if the
        // launch has to fall back.
        sendAnalyticsForClick(getGa4LoginProperties())

        // The intent is built with the application context, but it is always started from the held
        // activity.
        val intent = Intent(ETApplication.getInstance(), LoginActivity::class.java)
        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", getGa4LoginProperties())
        intent.putExtra("login_page_click_source", "alpha_trades")
        intent.putExtra("LABEL_LOGIN_POSITION", "alpha_trades")

        // If startActivityForResult throws, the login page is still opened, but without a result.
        try {
            // The catch covers any Exception. The fallback startActivity is not guarded itself, so
            // a second failure propagates to the caller of handleEvent.
            activity.startActivityForResult(intent, 9001)
        } catch (e: Exception) {
            e.printStackTrace()
            activity.startActivity(intent)
        }
    }

    private fun openPdfReport(pdfUrl: String, analystName: String?) {
        val uri = Uri.parse(pdfUrl)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack once the user navigates away from it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        val packageManager = activity.packageManager

        if (intent.resolveActivity(packageManager) != null) {
            // A PDF viewer is available
            activity.startActivity(intent)
        } else {
            // No PDF viewer found: fall back to a plain view of the URI
            val fallbackIntent = Intent(Intent.ACTION_VIEW, uri)
            // The fallback may also find no handler; the resulting ActivityNotFoundException is
            // caught and only printed.
            try {
                activity.startActivity(fallbackIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        // This is sent whichever branch ran and whether or not any app opened. It uses a different
        // category from the other engagement events, and a null analystName becomes "".
        sendAnalytics(
            "AOS alpha_trades|Activate trade alerts", "partner_link_click", analystName
                ?: ""
        )
    }

    /**
     * skipDeeplink chooses the mode. An empty value launches the subscription flow for "ETTRADEG".
     * Any other value is handed to DeepLinkingManager. The Blocker_Clicked event is sent only when
     * skipDeeplink is empty or is a plan-page deeplink, so other deeplinks navigate without it.
     */
    private fun openSubscriptionPage(
        ctaText: String?,
        subscribeData: SubscribeData? = null,
        skipDeeplink: String = ""
    ) {
        val firebaseAnalyticsManager = FirebaseAnalyticsManager.getInstance()
        val analyticsTracker = AnalyticsTracker.getInstance()
        val primeHelper = PrimeHelper.getInstance()
        val isSkipEmpty = skipDeeplink.isEmpty()
        val isNavigateToPlan = Utility.isPlanPageDeepLinks(skipDeeplink)
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )
        val newCtaText = ctaText ?: ""
        // A subscribed user without access to the "ETTRADEG" feature gets typeFlow
        // "upgrade_blocker". Everyone else, including unsubscribed users, gets "paywall".
        val isSubsUpgrade =
            primeHelper.isUserSubscribed && !primeHelper.isFeatureAccessible("ETTRADEG")
        val typeFlow =
            if (isSubsUpgrade) "upgrade_blocker" else "paywall"
        val itemInfoMap = ClickStreamCustomDimension.getCDPDataForSubsCTA(
            newCtaText,
            "alpha_trades",
            "alpha_trades"
        )

        // The flow properties are merged into the CTA map, and putAll overwrites any keys the two
        // maps share.
        itemInfoMap.putAll(
            ClickStreamCustomDimension.getSubscriptionFlowEventProperties(
                typeFlow, "", null, isSubsUpgrade
            )
        )

        val marketCDPProperties = AnalyticsUtil.getMarketCDPProperties(
            Utility.createMapForClickStream(
                "alpha_trades",
                "alpha_trades",
                "Subscription Flow ET"
            )
        )

        val cdpProperties = Utility.createMapForClickStream(
            "alpha_trades",
            "alpha_trades",
            "Subscription Flow ET",
            false,
            itemInfoMap
        )

        // Build GA4 bundles
        val itemName =
            if (!subscribeData?.itemCategory4.isNullOrEmpty()) subscribeData?.itemCategory4 else subscribeData?.ctaText
        // itemName prefers subscribeData.itemCategory4 when it is non-empty, otherwise its
        // ctaText. With no subscribeData, as on the paywall CTA path, both are null and "" is
        // sent.
        val itemSelectBundle = firebaseAnalyticsManager.getSelectItemBundle(
            "Paywall_Blocker",
            itemName ?: "",
            "",
            getGA4Bundle()
        )
        val pageViewBundle = firebaseAnalyticsManager.getGa4PageView(
            "alpha_trades_Landing_page",
            "alpha_trades",
            "alpha_trades",
            analyticsData
        )

        // Track events
        if (isSkipEmpty || isNavigateToPlan) {

            // Example: skipDeeplink "" sends this event and launches the flow. A plan-page
            // deeplink sends it, stores the bundles on ETApp and follows the link. Any other
            // deeplink skips this event and only follows the link.
            val model = GaModel(
                "Subscription Flow ET",
                "Blocker_Clicked",
                "",
                null,
                null,
                cdpProperties,
                firebaseAnalyticsManager.getSelectItemMap(
                    itemSelectBundle,
                    pageViewBundle
                )
            )
            analyticsTracker?.trackEvent(model, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        }

        // Launch subscription or navigate
        if (isSkipEmpty) {
            // The label is gaLabel when non-empty, otherwise the CTA text plus " - alpha_trades".
            // Example: ctaText "Subscribe" with no gaLabel gives "Subscribe - alpha_trades", and a
            // null ctaText gives " - alpha_trades".
            val label = when {
                !subscribeData?.gaLabel.isNullOrEmpty() -> subscribeData?.gaLabel
                else -> "$newCtaText - alpha_trades"
            }

            SubscriptionHelper.launchSubscriptionFlow(
                activity,
                "ETTRADEG",
                label,
                gaDimensions,
                marketCDPProperties,
                itemSelectBundle,
                pageViewBundle,
                false
            )
        } else {
            if (isNavigateToPlan) {
                // Only plan-page deeplinks store the GA4 select and page-view bundles on ETApp
                // before navigating; other deeplinks leave them unchanged.
                ETApp.setGa4ItemSelectBundle(itemSelectBundle)
                ETApp.setGa4PageViewBundle(pageViewBundle)
            }
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, skipDeeplink)
        }
    }

    /**
     * Each restore outcome opens a TradeRecoManager bottom sheet: success, failure, or prime login
     * mapping with the subscription email reported through the listener.
     */
    private fun restorePurchase() {
        val primeHelper = PrimeHelper.getInstance()
        primeHelper.restorePurchase(
            activity, "alpha_trades",
            object : RestorePurchaseListener {
                override fun restoreSuccess(refresh: Boolean) {
                    // The refresh flag is not consulted; a successful restore always opens the
                    // same sheet. Likewise, goToLandingPage is ignored on failure.
                    TradeRecoManager.openRestoreSuccessBottomSheet()
                }

                override fun restoreFailed(goToLandingPage: Boolean) {
                    TradeRecoManager.openRestoreFailureBottomSheet("alpha_trades")
                }

                override fun primeAccountDetected(subscriptionEmail: String) {
                    TradeRecoManager.openPrimeLoginMappingBottomSheet(
                        "Restore Button_Same App_Login Saved",
                        subscriptionEmail
                    )
                }
            })
    }

    /**
     * Unlike openSubscriptionPage, this uses the generic ET Prime GA dimensions labelled "Restore
     * Fail" and the select bundle carried in the RestoreData, and passes no market CDP properties
     * or page-view bundle.
     */
    private fun restoreSubscribeNow(data: RestoreData) {
        // Trigger Prime Subscription flow
        SubscriptionHelper.launchSubscriptionFlow(
            activity,
            "ETTRADEG",
            "Restore Fail" + " - " + data.ctaText,
            GADimensions.getPrimeSubscriptionFlowGaDimensions(
                GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME),
                "BottomSheet - " + data.featureName,
                "Restore Fail",
            ),
            null,
            data.ga4ItemSelectBundle,
            null,
            false
        )
    }

    /**
     * Every engagement click funnels through here. The click-stream map, the GA dimensions and the
     * GA4 product and feature tags are fixed to alpha_trades, so only the category, action and
     * label vary from call to call.
     */
    private fun sendAnalytics(category: String, action: String, label: String) {
        val cdpMap = Utility.createMapForClickStream(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )
        // These extra GA4 dimensions tag every engagement event with the product and feature
        // names.
        val dimen4GA4 = HashMap<String, String>()
        dimen4GA4.put(
            "et_product",
            "alpha_trades"
        )
        dimen4GA4.put(
            "feature_name",
            "alpha_trades"
        )

        val gaModel = GaModel(
            category, action, label,
            GADimensions.getTradeRecosGaDimension(
                "alpha_trades",
                "alpha_trades"
            ), null, AnalyticsUtil.getMarketCDPProperties(cdpMap), null, dimen4GA4
        )
        val tracker = AnalyticsTracker.getInstance()
        tracker.trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun sendWatchVideoAnalytics(gaLabel: String?) {
        // The `as HashMap` casts below require getTradeRecosGaDimension to return a HashMap
        // instance; any other Map type would throw ClassCastException.
        val ga4EventProperties = GADimensions.getTradeRecosGaDimension(
            "alpha_trades",
            "alpha_trades"
        );
        val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()
        // This model takes only five arguments: the GA4 mandatory map built from the shared
        // analyticsData, and the SeldeLix properties.
        val gaModel: GaModel = GaModel(
            "AOS Alpha Trades Clicks",
            "video_click",
            gaLabel ?: "alphatrade_video_widget",
            FirebaseAnalyticsManager.getInstance()
                .getGA4MandatoryMap(analyticsData, ga4EventProperties as HashMap<String, String>),
            AnalyticsUtil.getSeldeLixProperties(analyticsData)
        )
        analyticsTracker.trackEvent(gaModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    private fun sendBannerImpressionAnalytics(gaLabel: String?) {
        val ga4EventProperties = GADimensions.getTradeRecosGaDimension(
            "alpha_trades",
            "alpha_trades"
        )

        val analyticsTracker: AnalyticsTracker = AnalyticsTracker.getInstance()

        // A null gaLabel falls back to the video widget's label "alphatrade_video_widget". The GA4
        // part is a view-item-list map built from the landing-page list bundle and page view.
        val gaModelBuilder: GaModel = GaModel(
            "Subscription Flow ET",
            "impression",
            gaLabel ?: "alphatrade_video_widget",
            FirebaseAnalyticsManager.getInstance()
                .getGA4MandatoryMap(analyticsData, ga4EventProperties as HashMap<String, String>),
            null,
            ClickStreamCustomDimension.getEventWithCdpForBlocker(
                "alpha_trades",
                "impression",
                "",
                "",
                null
            ),

            FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                getGA4Bundle(),
                FirebaseAnalyticsManager.getInstance()
                    .getGa4PageView(
                        "alpha_trades_Landing_page",
                        "alpha_trades",
                        "alpha_trades",
                        analyticsData
                    )
            ),
        )

        analyticsTracker?.trackEvent(gaModelBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

    }

    /**
     * Each blocker impression sends two events: a blocker-show event with an empty category,
     * action and label that carries GA4 properties, and a view-item-list event. Whether
     * pageTemplate is null switches most of their values.
     */
    private fun sendBlockerImpression(
        eventLabel: String,
        pageTemplate: String? = null,
        ctaText: String? = null,
        offerText: String? = null
    ) {

        val eventProps = ClickStreamCustomDimension.getEventWithCdpForBlocker(
            "alpha_trades",
            "impression",
            ctaText,
            offerText,
            Utility.createMapForClickStream(
                "alpha_trades",
                pageTemplate ?: "alpha_trades", "alpha_trades"
            )
        )

        // When pageTemplate is present, the fourth argument becomes "alpha_trades_home" whatever
        // the template says, because the let ignores its value; null gives "alpha_trades".
        // Example: "Home" yields page "Home" and "alpha_trades_home".
        val ga4Properties = FirebaseAnalyticsManager.getInstance().getBlockerShowEvent(
            "Subscription Flow ET",
            eventLabel,
            pageTemplate ?: "Alpha Trades",
            pageTemplate?.let { "alpha_trades_home" }
                ?: "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )

        // Prepare the blocker show model
        val modelBuilder = GaModel(
            "",
            "",
            "",
            GADimensions.getTradeRecosGaDimension(
                "alpha_trades",
                pageTemplate ?: "alpha_trades"
            ),
            null,
            eventProps,
            null,
            ga4Properties
        )

        // Send to AnalyticsTracker
        AnalyticsTracker.getInstance()
            .trackEvent(modelBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)

        // Prepare Data for GA4 View Item List
        val itemListBundle = getGA4Bundle(pageTemplate)
        // This local shadows the class field analyticsData, so the page view below carries the
        // template instead of the fixed landing values.
        val analyticsData =
            AnalyticsData(
                "alpha_trades",
               pageTemplate ?: "alpha_trades",
                "alpha_trades"
            )
        // Example: pageTemplate "Home" gives "alpha_trades_Home", "Home" and "alpha_trades_home".
        // Null gives "alpha_trades_Landing_page", "alpha_trades" and "alpha_trades".
        val pageViewBundle =
            FirebaseAnalyticsManager.getInstance().getGa4PageView(
                "alpha_trades_${pageTemplate ?: "Landing_page"}",
                pageTemplate ?: "alpha_trades",
                pageTemplate?.let { "alpha_trades_home" }
                    ?: "alpha_trades",
                analyticsData
            )

        // Send View Item List Event
        val seldelixModel = GaModel(
            "AOS ${pageTemplate?.let {"alpha_trades_home_page_widget"} ?: "alpha_trades"} Impression",
            "AOS ${pageTemplate?.let {"alpha_trades_home"} ?: "alpha_trades"} ETPrime-Pop Up",
            "NA",
            GADimensions.getTradeRecosGaDimension(
                pageTemplate ?: "alpha_trades",
                pageTemplate ?: "alpha_trades"
            ),
            null,
            eventProps,
            FirebaseAnalyticsManager.getInstance().getViewItemListMap(itemListBundle,pageViewBundle),
        )
        // With a template, the category is "AOS alpha_trades_home_page_widget Impression" and the
        // action is "AOS alpha_trades_home ETPrime-Pop Up". Without one, they are "AOS
        // alpha_trades Impression" and "AOS alpha_trades ETPrime-Pop Up".
        AnalyticsTracker.getInstance()
            .trackEvent(seldelixModel, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * screenName fills the click-stream screen fields and the tracked screen, value becomes the
     * GA4 page location, and screenTitle feeds both the GA dimension and the GA4 screen
     * properties.
     */
    private fun sendScreenView(screenName: String, value: String, screenTitle: String) {
        val hashMap: HashMap<String, String> = Utility.createMapForClickStream(
            screenName,
            screenTitle,
            screenName,
            false,
            null
        )
        val marketCDPProperties: HashMap<String, String> =
            AnalyticsUtil.getMarketCDPProperties(hashMap)
        // Every screen view sent from here is marked as paywalled for "ETTRADEG", whatever the
        // screen.
        ClickStreamCustomDimension.setPaywalledProperty(
            marketCDPProperties,
            "ETTRADEG",
            true
        )
        val ga4PropertiesMap: HashMap<String, String>? = FirebaseAnalyticsManager.getInstance()
            .getGa4ScreenViewMandatoryProperties(screenTitle, value)
        // If the manager returns null, page_location is skipped and the null map is passed on as
        // is.
        ga4PropertiesMap?.put("page_location", value)
        val analyticsBuilder =
            AnalyticsScreenViewModel(
                screenName,
                GADimensions.getTradeRecosGaDimension(
                    "alpha_trades",
                    screenTitle
                ),
                AnalyticsUtil.getSeldeLixProperties("alpha_trades"),
                marketCDPProperties,
                null,
                ga4PropertiesMap
            )
        AnalyticsTracker.getInstance()
            .trackScreenView(analyticsBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }


    /**
     * Records the start of a login journey. The category and action are both "Sign in" with an
     * empty label, so only the GA4 properties identify the login source.
     */
    private fun sendAnalyticsForClick(loginFlowGa4Model: LoginFlowGa4Model) {
        val modelBuilder = GaModel(
            "Sign in",
            "Sign in",
            "",
            null,
            null,
            null,
            FirebaseAnalyticsManager.getInstance()
                .getLoginJourneyStartProperties(loginFlowGa4Model)
        )

        val analyticsTracker = AnalyticsTracker.getInstance()
        analyticsTracker?.trackEvent(modelBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }


    // ------------------------------------------------------------------
    // UI Helpers
    // ------------------------------------------------------------------

    private fun showDeeplinkPage(navigationControl: NavigationControl) {
        // The target activity is named by a class-name string, chosen by shouldUseSplashAlias
        // between ETActivityPrime and ETActivity.
        val intent = Intent()
        if (Utils.shouldUseSplashAlias(activity)) {
            intent.component = ComponentName(activity, "com.et.reader.activities.ETActivityPrime")
        } else {
            intent.component = ComponentName(activity, "com.et.reader.activities.ETActivity")
        }
        // Putting NavigationControl in as an extra requires it to be Parcelable or Serializable.
        intent.putExtra("DeeplinkBundle", navigationControl)
        intent.putExtra("is_deeplink_src", true)
        intent.putExtra("internal_app_launch", true)
        activity.startActivity(intent)
    }

    /**
     * Hosts other than BaseActivity ignore login state changes.
     */
    private fun updateLoginState() {
        val activity = activity
        if (activity is BaseActivity) {
            activity.updateLoginInfo()
        }
    }

    /**
     * Sends "Flow Started | SYFT" first, then makes the same trial-or-paywall choice as
     * SubscribeNow, but without SubscribeData. A null ctaText appears as "null" in this label
     * through concatenation.
     */
    override fun onCtaClicked(blockerData: DynamicBlockerData) {
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )
        val modelBuilder = GaModel(
            "Subscription Flow ET - Free Trial",
            "Flow Started | SYFT",
            blockerData.ctaText + " - alpha_trades Landing_page-CTA",
            gaDimensions
        )
        AnalyticsTracker.getInstance()
            .trackEvent(modelBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
        // Check if the user is eligible for a free trial.
        if (SubscriptionTrialManager.eligibleForFreeTrial()) {
            // If the activity is an instance of BaseActivity,
            // call the generateUserTrial method and pass the necessary parameters.
            val activity = activity
            if (activity is BaseActivity) {
                activity.generateUserTrial(
                    "alpha_trades",
                    "paywall_blocker_cta",
                    blockerData.ctaText ?: "",
                    "market_tools"
                )
                return
            }
        }
        // Without SubscribeData, the label falls back to the CTA text. Example: "Start Trial"
        // gives "Start Trial - alpha_trades".
        openSubscriptionPage(blockerData.ctaText)
    }

    /**
     * Closing the paywall resumes the video banner, which pairs with the StopVideoBanner sent in
     * shouldAppOpenBlocker.
     */
    override fun onDismiss() {
        TradeRecoSdk.notifyEvent(TradeRecoEvent.ResumeVideoBanner())
    }

    /**
     * skipText is used as the CTA text. A null deeplink becomes "", which makes
     * openSubscriptionPage launch the subscription flow instead of navigating.
     */
    override fun onSecondaryLinkClicked(blockerData: DynamicBlockerData) {
        openSubscriptionPage(
            blockerData.skipText, null,
            blockerData.secondaryCtaDeeplink ?: ""
        )
    }

    /**
     * Only records the video click; no navigation or playback is started from here.
     */
    override fun onVideoItemClicked() {
        val gaDimensions = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades",
            "alpha_trades",
            "alpha_trades",
            "alpha_trades"
        )
        val modelBuilder = GaModel(
            "Subscription Flow ET - Free Trial",
            "video_click",
            "alpha_trades Landing_page-CTA",
            gaDimensions
        )
        AnalyticsTracker.getInstance()
            .trackEvent(modelBuilder, AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
    }

    /**
     * Returns true only when the trial video view should show. In that case it stops the banner
     * video and opens the "trialBlocker" paywall with this handler as its listener, so the
     * paywall's callbacks come back to the methods above. It returns false otherwise, with no side
     * effects.
     */
    override fun shouldAppOpenBlocker(context: Context): Boolean {
        if (SubscriptionTrialManager.shouldShowVideoViewForFreeTrial()) {
            TradeRecoSdk.notifyEvent(TradeRecoEvent.StopVideoBanner())
            Utility.showTrialPaywall(
                context, DynamicDiscountManager.getBlocker(
                    "ETTRADEG",
                    "trialBlocker"
                ), this
            )
            return true
        }
        return false
    }
}
