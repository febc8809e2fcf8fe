/*
 * Routes events from the trade-reco SDK and callbacks from the free-trial paywall sheet to
 * analytics, login, plan-page and navigation actions, with the host activity used to launch every
 * screen. Screen-view and click events go through the companion helpers trackScreenView and
 * trackGaEvent, which build models with fixed alpha_trades dimensions and dispatch them through
 * AnalyticsTracker2 to GA_SELDELIX. Subscribe and paywall actions either start a free trial on a
 * BaseActivity2 host or go through showSubscriptionBlocker, which logs the click and then opens
 * the plan page or a deeplink. shouldAppOpenBlocker stops the SDK video banner before it shows a
 * paywall, and onDismissed resumes it. StartTimer and StopTimer share the activeTimerListener
 * field and the registry instance "generic_offer_timer".
 */
package unnamed

import com.et.reader.analytics.AnalyticsScreenViewModel
import com.et.reader.analytics.GaModel
import com.et.reader.ETApp
import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.util.Utility

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.TradeRecoEventListener
import com.et.markets.traderecos.models.SubscribeData
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.LoginFlowGa4Model
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.dynamicDiscount.model.pojo.DynamicBlockerData
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.GADimensions
import com.et.reader.models.NavigationControl
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.et.reader.views.fragments.FreeTrialPaywallBottomSheet
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

/**
 * Handles TradeRecoEvent emissions from the SDK.
 */
class TradeRecoEventHandler(
    val host: FragmentActivity
) : TradeRecoEventListener, FreeTrialPaywallBottomSheet.TrialPaywallListener {

    /**
     * Holds at most one listener from this handler on the shared "generic_offer_timer" instance.
     * StartTimer replaces it and StopTimer detaches it and sets it back to null.
     */
    var activeTimerListener: TimerExpiryListener? = null
    /**
     * Shared screen data for the GA4 page-view and mandatory maps built in WatchVideoClick,
     * BannerImpression and showSubscriptionBlocker.
     */
    val analyticsData = AnalyticsData("alpha_trades", "alpha_trades", "alpha_trades")

    companion object {
        // Every login launch in this handler passes this one request code, whether through
        // startActivityForResult or launchLoginPageForPrime, so the host's result handling sees a
        // single code for all these login flows.
        private const val LOGIN_REQUEST_CODE = 9001

        // The caller supplies only category, action and label. Dimensions, click-stream properties
        // (converted through getMarketCDPProperties) and the et_product/feature_name params are
        // always the fixed alpha_trades values. The model is sent to GA_SELDELIX.
        fun trackGaEvent(category: String, action: String, label: String) {
            val gaDimension = Utility.createMapForClickStream("alpha_trades", "alpha_trades", "alpha_trades")
            val params = hashMapOf("et_product" to "alpha_trades", "feature_name" to "alpha_trades")
            val gaModel = GaModel(
                category, action, label,
                GADimensions.getTradeRecosGaDimension("alpha_trades", "alpha_trades"),
                null, AnalyticsUtil.getMarketCDPProperties(gaDimension), null, params
            )
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        }

        // pageId becomes the screen name and also the first and third click-stream arguments, and
        // category selects the GA dimension and the GA4 mandatory properties. For example,
        // LandingPageScreenView with value "Stocks" gives the pageId
        // "markets/alpha_trades/Stocks".
        fun trackScreenView(pageId: String, pageLocation: String, category: String) {
            val dimensionMap = AnalyticsUtil.getMarketCDPProperties(
                Utility.createMapForClickStream(pageId, category, pageId, false, null)
            )
            // Every screen view sent from this handler is marked as paywalled for the ETTRADEG
            // feature.
            ClickStreamCustomDimension.setPaywalledProperty(dimensionMap, "ETTRADEG", true)
            // Falls back to an empty map when the mandatory properties are null, so the put on the
            // next line always has a map to write into.
            val paramsMap = (FirebaseAnalyticsManager.getInstance().getGa4ScreenViewMandatoryProperties(category, pageLocation) ?: hashMapOf())
            // Overwrites any page_location the mandatory properties already held with the caller's
            // location.
            paramsMap["page_location"] = pageLocation
            val screenModel = AnalyticsScreenViewModel(
                pageId,
                GADimensions.getTradeRecosGaDimension("alpha_trades", category),
                AnalyticsUtil.getSeldeLixProperties("alpha_trades"),
                dimensionMap,
                paramsMap
            )
            AnalyticsTracker2.getInstance()
            AnalyticsTracker2.dispatchEvent(screenModel, AnalyticsTarget.GA_SELDELIX)
        }

        // The item id and name are "alpha_trades_" plus the screen name, or
        // "alpha_trades_Landing_page" when it is null. For example, "Home" gives
        // "alpha_trades_Home". The brand is "market_tools", or "market_tools_PaywallWithVideo"
        // while the video blocker should show.
        fun buildLandingPageBundle(screenName: String?): Bundle {
            val itemCategory = "market_tools${if (Utility.shouldShowVideoBlocker()) "_PaywallWithVideo" else ""}"
            return FirebaseAnalyticsManager.getInstance().getViewItemListBundle(
                itemId = "${"alpha_trades_"}${screenName ?: "Landing_page"}",
                itemName = "${"alpha_trades_"}${screenName ?: "Landing_page"}",
                itemBrand = itemCategory,
                itemCategory = "alpha_trades",
                itemCategory2 = "alpha_trades"
            )
        }

        // Login-flow model with fixed alpha_trades values. LoginClick calls it once for the
        // journey-start properties and again for the intent extra.
        fun buildLoginGa4Model(): LoginFlowGa4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
            entryPoint = "alpha_trades",
            featureName = "alpha_trades",
            level1 = "alpha_trades",
            sectionName = "alpha_trades",
            pageTemplate = "alpha_trades",
            subSectionName = "alpha_trades",
            screenName = "Alpha_Trades_landing_page"
        )
    }


    // ── TrialPaywallListener ───────────────────────────────────────────

    override fun onVideoRequested() {
        // Only logs a video_click event for the trial paywall. No screen is opened.
        val gaData = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades", "alpha_trades", "alpha_trades", "alpha_trades"
        )
        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "video_click", "alpha_trades Landing_page-CTA", gaData
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
    }

    /**
     * Logs "Flow Started | SYFT" with the tapped CTA text in the label, then acts on the offer.
     */
    override fun onOfferTapped(data: DynamicBlockerData) {
        val gaData = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades", "alpha_trades", "alpha_trades", "alpha_trades"
        )
        val gaModel = GaModel(
            "Subscription Flow ET - Free Trial",
            "Flow Started | SYFT", "${data.ctaText} - alpha_trades Landing_page-CTA", gaData
        )
        AnalyticsTracker2.getInstance()
        AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        // A free trial is generated only when the user is eligible and the host is a
        // BaseActivity2. Otherwise the blocker path runs with an empty deeplink, so
        // showSubscriptionBlocker logs Blocker_Clicked and opens the plan page labelled "<ctaText>
        // - alpha_trades".
        if (SubscriptionTrialManager.eligibleForFreeTrial() && host is BaseActivity2) {
            (host as BaseActivity2).generateUserTrial(
                "alpha_trades", "paywall_blocker_cta", data.ctaText ?: "", "market_tools"
            )
        } else {
            showSubscriptionBlocker(
                skipBtnTxt = data.ctaText, dynamicBlockerData = null, ctaDeeplink = ""
            )
        }
    }

    /**
     * A null secondary deeplink becomes "", which sends showSubscriptionBlocker to the plan page.
     * A non-empty one is opened as a deeplink instead.
     */
    override fun onBlockerShown(data: DynamicBlockerData) {
        showSubscriptionBlocker(
            skipBtnTxt = data.skipText, dynamicBlockerData = null, ctaDeeplink = data.secondaryCtaDeeplink ?: ""
        )
    }

    /**
     * Pairs with the StopVideoBanner sent in shouldAppOpenBlocker, so the SDK banner plays again
     * once the trial sheet closes.
     */
    override fun onDismissed() {
        // Resume video banner
        TradeRecoSdk.notifyEvent(TradeRecoEvent.ResumeVideoBanner())
    }

    // ── Event Handler ────────────────────────────────────────────────

    override fun handleEvent(event: TradeRecoEvent) {
        // Each event type has its own branch. Types not listed fall into the else branch and are
        // ignored.
        when (event) {

            // ── Screen Views ─────────────────────────────────────────
            is TradeRecoEvent.LandingPageScreenView -> {
                // Page id and page location are the same string, "markets/alpha_trades/<value>".
                trackScreenView(
                    "markets/${"alpha_trades"}/" + event.value,
                    "markets/${"alpha_trades"}/" + event.value,
                    "Alpha Trades"
                )
            }

            is TradeRecoEvent.LandingTabClick -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "tab_switch", "Tab Change - ${event.value}")
            }

            is TradeRecoEvent.DetailPageScreenView -> {
                // TextUtils.isEmpty is true for both null and "", and either one drops the tab
                // segment. For example, tabType "Intraday" and company "ABC" give
                // "alpha_trades_landing_page/Intraday/About Trade/ABC". A null company name
                // becomes "".
                val location = if (!TextUtils.isEmpty(event.tabType))
                    "alpha_trades_landing_page/${event.tabType ?: ""}/About Trade/${event.companyName ?: ""}"
                else
                    "alpha_trades_landing_page/About Trade/${event.companyName ?: ""}"
                trackScreenView("markets/${"alpha_trades"}/trade_page", location, "About Trade")
            }

            is TradeRecoEvent.ManageAlertsPageScreenView -> {
                trackScreenView(
                    "markets/${"alpha_trades"}/HOT_PICKS",
                    "alpha_trades_landing_page/Manage Alerts/${event.companyName}",
                    "Manage Alerts"
                )
            }

            is TradeRecoEvent.SearchPageScreenView -> {
                trackScreenView(
                    "markets/${"alpha_trades"}/search",
                    "alpha_trades_landing_page/search",
                    "search"
                )
            }

            is TradeRecoEvent.ToogleSwitchScreenView -> {
                // Page id and location are both "markets/alpha_trades/<value>/<toggleName>".
                trackScreenView(
                    "markets/${"alpha_trades"}/${event.value}/${event.toggleName}",
                    "markets/${"alpha_trades"}/${event.value}/${event.toggleName}",
                    "Alpha Trades"
                )
            }

            // ── Login State ───────────────────────────────────────────
            is TradeRecoEvent.LoginStateChanged -> {
                (host as? BaseActivity2)?.updateLoginInfo()
            }

            // ── Analytics ──────────────────────────────────────────
            is TradeRecoEvent.BlockerImpression -> {
                // pageTemplate names the screen that showed the blocker, and null falls back to
                // the landing-page values throughout this branch. This branch makes two
                // dispatches: one carrying the GA4 dimension map and one carrying the
                // view-item-list event.
                val screenName = event.pageTemplate
                val ctaText = event.ctaText
                val skipText = event.offerText
                // For example, "Blocker :: Home", or "Blocker :: Alpha Trades" when no screen name
                // is given.
                val eventLabel = "Blocker :: ${screenName ?: "Alpha Trades"}"

                // 1. Subscription value attributes
                val subAttrs = ClickStreamCustomDimension.getEventWithCdpForBlocker(
                    "alpha_trades", "impression", ctaText, skipText,
                    Utility.createMapForClickStream("alpha_trades", screenName ?: "alpha_trades", "alpha_trades")
                )
                // With screen name "Home" the map gets page_template "Home" and site_section
                // "alpha_trades_home". With null it gets "Alpha Trades" and "alpha_trades".
                val ga4Dimension = hashMapOf(
                    "page_template" to (screenName ?: "Alpha Trades"),
                    "site_section" to (if (screenName != null) "${"alpha_trades"}_home" else "alpha_trades")
                ).apply {
                    put("site_sub_section", "alpha_trades")
                    put("et_product", "alpha_trades")
                    put("feature_name", "alpha_trades")
                    put("event_category", "Subscription Flow ET")
                    put("event_action", "Blocker View Shown")
                    put("event_label", eventLabel)
                }

                // 2. GaModel (GA4 dispatch via AnalyticsTracker2)
                val gaData = GADimensions.getTradeRecosGaDimension(
                    "alpha_trades",
                    screenName ?: "alpha_trades"
                )
                // Category, action and label are left empty. The event is described by the
                // event_category, event_action and event_label entries in ga4Dimension.
                val gaModel = GaModel("", "", "", gaData, null, subAttrs, null, ga4Dimension)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)

                // 3. Bundle and view item list event
                val landingPageBundle = buildLandingPageBundle(screenName)
                val screenData = AnalyticsData("alpha_trades", screenName ?: "alpha_trades", "alpha_trades")
                // The page view is named "alpha_trades_<screen>" in section "alpha_trades_home",
                // or "alpha_trades_Landing_page" in section "alpha_trades" when the screen name is
                // null.
                val screenViewBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
                    "${"alpha_trades_"}${screenName ?: "Landing_page"}",
                    screenName ?: "alpha_trades",
                    if (screenName != null) "${"alpha_trades"}_home" else "alpha_trades",
                    screenData
                )
                // Combines the landing-page item bundle with the page view into one view-item-list
                // map for the second dispatch.
                val viewListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    landingPageBundle,
                    screenViewBundle
                )
                // With a null screen name the category is "AOS alpha_trades Impression" and the
                // action is "AOS alpha_trades ETPrime-Pop Up". With a screen name they become "AOS
                // alpha_trades_home_page_widget Impression" and "AOS alpha_trades_home ETPrime-Pop
                // Up".
                AnalyticsTracker2.dispatch(
                    GaModel(
                        "AOS ${if (screenName != null) "${"alpha_trades"}_home_page_widget" else "alpha_trades"} Impression",
                        "AOS ${if (screenName == null) "alpha_trades" else "${"alpha_trades"}_home"} ETPrime-Pop Up",
                        "NA",
                        GADimensions.getTradeRecosGaDimension(
                            screenName ?: "alpha_trades",
                            screenName ?: "alpha_trades"
                        ),
                        null,
                        subAttrs,
                        viewListEvent,
                        null
                    ),
                    AnalyticsTarget.GA_SELDELIX
                )
            }

            is TradeRecoEvent.SubscribeNow -> {
                // Same eligibility branch as onOfferTapped, but event.data is passed along, so its
                // itemCategory4 and gaLabel feed the item category and event label inside
                // showSubscriptionBlocker.
                if (SubscriptionTrialManager.eligibleForFreeTrial() && host is BaseActivity2) {
                    (host as BaseActivity2).generateUserTrial(
                        "alpha_trades", "paywall_blocker_cta", event.data.ctaText ?: "", "market_tools"
                    )
                } else {
                    showSubscriptionBlocker(
                        skipBtnTxt = event.data.ctaText,
                        dynamicBlockerData = event.data,
                        ctaDeeplink = ""
                    )
                }
            }

            is TradeRecoEvent.WatchVideoClick -> {
                val ctaText = event.data.gaLabel
                val gaDimension = GADimensions.getTradeRecosGaDimension("alpha_trades", "alpha_trades")
                val analyticsFactory = AnalyticsTracker2.getInstance()
                // Falls back to "alphatrade_video_widget" when the SDK sends no gaLabel.
                val label = ctaText ?: "alphatrade_video_widget"
                val gaData = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData, gaDimension as HashMap<String, String>
                )
                val params = AnalyticsUtil.getSeldeLixProperties(analyticsData)
                val model = GaModel("AOS Alpha Trades Clicks", "video_click", label, gaData, params)
                AnalyticsTracker2.dispatch(model, AnalyticsTarget.GA_SELDELIX)
            }

            is TradeRecoEvent.BannerImpression -> {
                // The label is the banner's gaLabel or "alphatrade_video_widget". The click-stream
                // attributes use empty CTA and skip texts, and the view-item list always describes
                // the landing page, because the bundle is built with a null screen name.
                val bannerText = event.data.gaLabel
                val gaDimension = GADimensions.getTradeRecosGaDimension("alpha_trades", "alpha_trades")
                val analyticsFactory = AnalyticsTracker2.getInstance()
                val ctaText = bannerText ?: "alphatrade_video_widget"
                val gaData = FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(
                    analyticsData, gaDimension as HashMap<String, String>
                )

                // 1. Subscription value attributes
                val subAttrs = ClickStreamCustomDimension.getEventWithCdpForBlocker("alpha_trades", "impression", "", "", null)

                // 2. Bundle and view item list event
                val viewListEvent = FirebaseAnalyticsManager.getInstance().getViewItemListMap(
                    buildLandingPageBundle(null),
                    FirebaseAnalyticsManager.getInstance().getGa4PageView(
                        "alpha_trades_Landing_page", "alpha_trades", "alpha_trades", analyticsData
                    )
                )
                val model = GaModel(
                    "Subscription Flow ET",
                    "impression",
                    ctaText,
                    gaData,
                    customPropertiesClickStream = subAttrs,
                    ga4Properties = viewListEvent
                )
                AnalyticsTracker2.dispatch(model, AnalyticsTarget.GA_SELDELIX)
            }

            // ── Login ─────────────────────────────────────────────────
            is TradeRecoEvent.LoginClick -> {
                // Logs the sign-in journey start first, then launches LoginActivity. The intent is
                // built with the application context but started from the host activity.
                val model = buildLoginGa4Model()
                val viewItemList = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(model)
                val gaModel = GaModel("Sign in", "Sign in", "", null, null, null, viewItemList, null)
                AnalyticsTracker2.getInstance()
                AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
                val intent = Intent(ETApplication.getInstance(), LoginActivity::class.java)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", buildLoginGa4Model())
                intent.putExtra("login_page_click_source", "alpha_trades")
                intent.putExtra("LABEL_LOGIN_POSITION", "alpha_trades")
                // The result launch goes through the host. host.startActivity runs only if
                // startActivityForResult throws.
                try {
                    host.startActivityForResult(intent, LOGIN_REQUEST_CODE)
                } catch (e: Exception) {
                    e.printStackTrace()
                    host.startActivity(intent)
                }
            }
            is TradeRecoEvent.RestorePurchaseClick -> {
                // Each restore outcome opens a TradeRecoManager bottom sheet: success, failure, or
                // prime-account mapping with the email found on the subscription.
                PrimeHelper.getInstance().restorePurchase(host, "alpha_trades",
                    object : com.et.reader.interfaces.RestorePurchaseListener {
                        override fun restoreSuccess(refresh: Boolean) {
                            com.et.reader.proTrades.TradeRecoManager.openRestoreSuccessBottomSheet()
                        }

                        override fun restoreFailed(goToLandingPage: Boolean) {
                            com.et.reader.proTrades.TradeRecoManager.openRestoreFailureBottomSheet("alpha_trades")
                        }

                        override fun primeAccountDetected(subscriptionEmail: String) {
                            com.et.reader.proTrades.TradeRecoManager.openPrimeLoginMappingBottomSheet(
                                "Restore Button_Same App_Login Saved",
                                subscriptionEmail
                            )
                        }
                    })
            }

            is TradeRecoEvent.RestoreLoginLaunch -> {
                (host as? BaseActivity2)?.let {
                    // Runs only when the host is a BaseActivity2. For any other host this event
                    // does nothing.
                    it.launchLoginPageForPrime(
                        "",
                        null,
                        LOGIN_REQUEST_CODE,
                        FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            entryPoint = "restore_bottom_sheet_login",
                            featureName = "other",
                            level1 = "restore_bottom_sheet_login",
                            sectionName = "restore_bottom_sheet_login",
                            pageTemplate = "restore_bottom_sheet_login",
                            subSectionName = "restore_bottom_sheet_login",
                            screenName = "restore_bottom_sheet_login"
                        )
                    )
                }
            }

            is TradeRecoEvent.RestoreSubscribeNow -> {
                val blockerData = event.data
                // For example, ctaText "Subscribe" gives the label "Restore Fail - Subscribe". The
                // dimension title is "BottomSheet - <featureName>".
                val eventLabel = "Restore Fail - ${blockerData.ctaText}"
                val gaData = GADimensions.getPrimeSubscriptionFlowGaDimensions(
                    GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.ET_PRIME),
                    "${"BottomSheet - "}${blockerData.featureName}",
                    "Restore Fail"
                )
                // Opens the plan page for ETTRADEG with the blocker's own item-select bundle. No
                // page-view bundle is passed.
                SubscriptionPlanHelper.showPlanPage(
                    host, "ETTRADEG", eventLabel, gaData, null, blockerData.ga4ItemSelectBundle, null, false
                )
            }

            is TradeRecoEvent.PrimeMappingLoginLaunch -> {
                // Login flagged as an ET Prime call from the restore mapping sheet, with an empty
                // login-flow dimension map. The result comes back under LOGIN_REQUEST_CODE.
                val ga4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    entryPoint = "prime_mapping",
                    featureName = "other",
                    level1 = "prime_mapping",
                    sectionName = "prime_mapping",
                    pageTemplate = "prime_mapping",
                    subSectionName = "prime_mapping",
                    screenName = "prime_mapping_bottom_sheet"
                )
                val intent = Intent(host, LoginActivity::class.java)
                intent.putExtra("login_flow_ga_dimension", hashMapOf<String, String?>())
                intent.putExtra("IS_LOGIN_CALL_FROM_ET_PRIME", true)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4Model)
                intent.putExtra("LABEL_LOGIN_POSITION", "Restore Button_Same App_Login Saved")
                host.startActivityForResult(intent, LOGIN_REQUEST_CODE)
            }

            is TradeRecoEvent.GuestPrimeMappingLoginLaunch -> {
                // Login for the guest-purchase mapping flow, marked by the GUEST_MAPPING_FLOW
                // extra and reported under LOGIN_REQUEST_CODE.
                val ga4Model = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                    entryPoint = "guest_purchase_pop_up",
                    featureName = "guest_purchase",
                    level1 = "guest_purchase_pop_up",
                    sectionName = "guest_purchase_pop_up",
                    pageTemplate = "guest_purchase_pop_up",
                    subSectionName = "guest_purchase_pop_up",
                    screenName = "guest_purchase_pop_up"
                )
                val intent = Intent(host, LoginActivity::class.java)
                intent.putExtra("GUEST_MAPPING_FLOW", true)
                intent.putExtra("INTENT_EXTRA_LOGIN_GA4", ga4Model)
                intent.putExtra("login_page_click_source", "guest_purchase_pop_up")
                intent.putExtra("LABEL_LOGIN_POSITION", "guest_purchase")
                host.startActivityForResult(intent, LOGIN_REQUEST_CODE)
            }

            // ── Navigation ────────────────────────────────────────────

            is TradeRecoEvent.OpenPdf -> {
                // A null url becomes "" before parsing. The code first looks for an app that
                // handles application/pdf and falls back to a plain VIEW of the same uri.
                val url = event.url ?: ""
                val analystName = event.analystName
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(url)
                intent.setDataAndType(uri, "application/pdf")
                // The launched viewer is not kept in the activity history once the user leaves it.
                intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                val packageManager = host.packageManager
                // When no PDF handler resolves, the generic VIEW intent is tried, and an
                // ActivityNotFoundException from it is caught and printed.
                if (intent.resolveActivity(packageManager) != null) {
                    host.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        host.startActivity(browserIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                // This is sent after the launch. If the PDF startActivity throws, no event is recorded.
                trackGaEvent("AOS alpha_trades|Activate trade alerts", "partner_link_click", analystName ?: "")
            }

            is TradeRecoEvent.OpenCompany -> {
                // Opens the company page through openNavigationControl with the company id and
                // type, then logs a trade_card_click labelled with the company name, or "" when it
                // is null.
                val company = event.company
                openNavigationControl(NavigationControl().apply {
                    menuId = R.id.Company
                    extraParam1 = company.companyId
                    extraParam2 = company.companyType
                    isFromModuleSdk = true
                })
                trackGaEvent("AOS alpha_trades|mercury_engagement", "trade_card_click", company.companyName ?: "")
            }

            is TradeRecoEvent.OpenIndex -> {
                val index = event.index
                openNavigationControl(NavigationControl().apply {
                    menuId = R.id.IndicesSummary
                    setActionBarTitle(index.indexName)
                    extraParam1 = index.indexId
                    // Exchange "47" maps to "bse" and "50" to "nse". Any other value, null
                    // included, is passed through unchanged.
                    extraParam2 = when (index.exchange) {
                        "47" -> "bse"
                        "50" -> "nse"
                        else -> index.exchange
                    }
                    isFromModuleSdk = true
                })
                trackGaEvent("AOS alpha_trades|mercury_engagement", "trade_card_click", event.index.indexName ?: "")
            }

            is TradeRecoEvent.ViewAllAlertsClick -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "view_all_alert_click", "View all Alerts")
            }

            is TradeRecoEvent.ToggleChangeClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "trade_toggle_switch", event.toggleName.toString())
            }

            is TradeRecoEvent.FilterClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "Global_filter", event.filterList)
            }

            is TradeRecoEvent.FilterListGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "Global Filter-Select", event.filterList)
            }

            is TradeRecoEvent.SearchClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "search_click", event.name)
            }

            is TradeRecoEvent.BannerGA -> {
                // The banner's name is used as both the action and the label.
                trackGaEvent("AOS alpha_trades|mercury_engagement", event.name, event.name)
            }

            is TradeRecoEvent.AboutTradeClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "button_click", "About Trade")
            }

            is TradeRecoEvent.AboutPartnerClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "button_click", event.label)
            }

            is TradeRecoEvent.CompanyLockClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "trade_card_click", "company_lock_click")
            }

            is TradeRecoEvent.SeeAllClickGA -> {
                trackGaEvent("AOS alpha_trades|mercury_engagement", "link_click", "See All")
            }

            // ── Timer Management ──────────────────────────────────────

            is TradeRecoEvent.StartTimer -> {
                val timerKey = event.timerKey
                val duration = event.durationSeconds

                // One registry instance is shared by every StartTimer and StopTimer, so only the
                // listener differs from event to event.
                val instance = InstanceRegistry.getInstance("generic_offer_timer")

                // Clean up previous listener
                activeTimerListener?.let { instance.removeListener(it) }

                // Detaching the previous listener first means at most one listener from this
                // handler stays attached.
                val listener = TimerExpiryListener(timerKey)
                activeTimerListener = listener

                // The requested duration applies only when the instance is idle. If it is already
                // running, the new listener joins the running countdown and durationSeconds is not
                // used.
                if (instance.isRunning) {
                    // Timer already running — attach listener to same instance
                    instance.addListener(listener)
                } else {
                    instance.start(duration, listener)
                }
            }

            is TradeRecoEvent.StopTimer -> {
                val timerKey = event.timerKey
                // Without an active listener nothing happens. Only this handler's listener is
                // detached, and the instance itself gets no stop call.
                activeTimerListener?.let { listener ->
                    val instance = InstanceRegistry.getInstance("generic_offer_timer")
                    instance.removeListener(listener)
                    activeTimerListener = null
                }
            }

            else -> {
                // Unhandled events are skipped
            }
        }
    }


    /**
     * Chooses ETActivityPrime or ETActivity by the prime-icon setting and names the class only by
     * string in a ComponentName. The NavigationControl travels as "DeeplinkBundle", with extras
     * marking the launch as an internal deeplink. Starting from the host activity means no
     * new-task flag is needed.
     */
    fun openNavigationControl(nav: NavigationControl) {
        val appContext = host
        val isPrimeEnabled = AppUtilities.isPrimeIconEnabled(appContext)

        val activityClassPath = if (isPrimeEnabled) {
            "com.et.reader.activities.ETActivityPrime"
        } else {
            "com.et.reader.activities.ETActivity"
        }

        val intent = Intent().apply {
            component = ComponentName(appContext, activityClassPath)
            putExtra("DeeplinkBundle", nav)
            putExtra("is_deeplink_src", true)
            putExtra("internal_app_launch", true)
        }
        appContext.startActivity(intent)
    }

    // ── Interstitial / Blocker Support ─────────────────────────────────

    override fun shouldAppOpenBlocker(context: Context): Boolean {
        // The order matters: the free-trial video view is checked before the video blocker. Both
        // branches stop the SDK video banner before showing the paywall and return true, and false
        // means neither was shown.
        return when {
            SubscriptionTrialManager.shouldShowVideoViewForFreeTrial() -> {
                TradeRecoSdk.notifyEvent(TradeRecoEvent.StopVideoBanner())
                // Passes this handler as the sheet's listener, so onOfferTapped, onVideoRequested,
                // onBlockerShown and onDismissed come back here.
                Utility.showTrialPaywall(context, DynamicDiscountManager.getBlocker("ETTRADEG", "trialBlocker"), this)
                true
            }
            Utility.shouldShowVideoBlocker() -> {
                TradeRecoSdk.notifyEvent(TradeRecoEvent.StopVideoBanner())
                Utility.showPaywallVideoBlocker(
                    "ETTRADEG", context, DynamicDiscountManager.getBlocker("ETTRADEG", "videoBlocker"),
                    VideoBlockerCallback(this)
                )
                true
            }
            else -> false
        }
    }

    // ── Helpers ──────────────────────────────────────────────────────

    fun showSubscriptionBlocker(
        skipBtnTxt: String?,
        dynamicBlockerData: SubscribeData?,
        ctaDeeplink: String
    ) {
        // The outcome depends on ctaDeeplink. An empty deeplink logs Blocker_Clicked and opens the
        // plan page. A plan-page deeplink logs, saves the bundles to ETApp and then opens the
        // deeplink. Any other deeplink is opened with no Blocker_Clicked event.
        val analyticsTracker = AnalyticsTracker.getInstance()
        val analyticsFactory = AnalyticsTracker2.getInstance()
        val subscriptionConfig = PrimeHelper.getInstance()
        val isDeeplinkEmpty = ctaDeeplink.isEmpty()
        val isPlansUrl = Utility.isPlanPageDeepLinks(ctaDeeplink)
        val gaDimension = GADimensions.getPrimeSubscriptionFlowGaDimensionsTradeRecos(
            "alpha_trades", "alpha_trades", "alpha_trades", "alpha_trades"
        )
        // A null skip text becomes "", so labels read " - alpha_trades" rather than failing.
        val ctaText = skipBtnTxt ?: ""
        // Subscribed users without Alpha Trades access get the upgrade blocker
        val isUpgrade = SubscriptionUISdk.isUserSubscribed(ETApplication.getInstance()) &&
            !subscriptionConfig.isFeatureAccessible("ETTRADEG")
        // The upgrade blocker applies to subscribed users who lack ETTRADEG access. Everyone else
        // gets "paywall".
        val blockerType = if (isUpgrade) "upgrade_blocker" else "paywall"

        // 1. Subscription value attributes
        val subAttrs = ClickStreamCustomDimension.getCDPDataForSubsCTA(ctaText, "alpha_trades", "alpha_trades")
        // Flow properties are merged into the CTA attributes, and on a shared key the flow value
        // wins.
        subAttrs.putAll(ClickStreamCustomDimension.getSubscriptionFlowEventProperties(blockerType, "", null, isUpgrade))
        val subscriptionParams = Utility.createMapForClickStream("alpha_trades", "alpha_trades", "Subscription Flow ET")
        // flowParams carries the merged attributes for the Blocker_Clicked event, while
        // subscriptionParams goes without them to the plan page.
        val flowParams = Utility.createMapForClickStream("alpha_trades", "alpha_trades", "Subscription Flow ET", false, subAttrs)
        val subscriptionAttribs = AnalyticsUtil.getMarketCDPProperties(subscriptionParams)

        // An empty or missing itemCategory4 falls back to the CTA text. For example, itemCategory4
        // "" with ctaText "Get Pro" gives "Get Pro", and null data gives "".
        val itemCategory4 = dynamicBlockerData?.itemCategory4.orEmpty().ifEmpty { dynamicBlockerData?.ctaText ?: "" }

        // 2. Bundle and SelectItem
        val blockerBundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
            "Paywall_Blocker", itemCategory4, "", buildLandingPageBundle(null)
        )
        val viewSectionBundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(
            "alpha_trades_Landing_page", "alpha_trades", "alpha_trades", analyticsData
        )

        // Blocker_Clicked is logged only for the two plan-page paths. A deeplink to anything else
        // skips it.
        if (isDeeplinkEmpty || isPlansUrl) {
            val gaModel = GaModel(
                "Subscription Flow ET", "Blocker_Clicked", "", null, null, flowParams,
                FirebaseAnalyticsManager.getInstance().getSelectItemMap(blockerBundle, viewSectionBundle), null
            )
            AnalyticsTracker2.dispatch(gaModel, AnalyticsTarget.GA_SELDELIX)
        }

        if (isDeeplinkEmpty) {
            // The label is the blocker's gaLabel when it is non-empty. Otherwise it is
            // "<skipBtnTxt> - alpha_trades", with a null skipBtnTxt taken as "".
            val gaEventLabel = if (dynamicBlockerData?.gaLabel?.isNotEmpty() == true) dynamicBlockerData.gaLabel
                ?: "$ctaText - ${"alpha_trades"}" else "$ctaText - ${"alpha_trades"}"
            SubscriptionPlanHelper.showPlanPage(
                host, "ETTRADEG", gaEventLabel, gaDimension, subscriptionAttribs,
                blockerBundle, viewSectionBundle, false
            )
            // Returns here so the deeplink handling below never runs with an empty deeplink.
            return
        }
        // The bundles are stored before openDeeplink so the plans page it opens can read them from
        // ETApp.
        if (isPlansUrl) {
            // Kept for the plans page opened by the deeplink
            ETApp.savedBundle = blockerBundle
            ETApp.setGa4PageViewBundle(viewSectionBundle)
        }
        // Every non-empty deeplink ends here, whether or not it points to the plan page.
        DeepLinkingManager.getInstance().handleDeepLinkingSupport(host, ctaDeeplink)
    }
}
