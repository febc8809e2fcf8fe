/*
 * Hosts a library-built web page inside a news fragment and keeps it in step with the app's login,
 * subscription and theme state. On the first view creation it inflates an error layout. Then, if
 * the network is up and a URL is known, it swaps mView for a GenericWebView built from a config
 * snapshot. Later results, menu taps and resumes rebuild that config, reload the page or ask it to
 * refresh its data. Callers set the URL and data params before the view is created, because the
 * config is built then. The nested handler receives links raised by the page, records analytics,
 * and either starts a subscription flow or forwards the link to app navigation.
 */
package com.et.reader.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsData
import com.et.reader.application.ETApplication
import com.et.reader.models.GADimensions
import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.manager.GenericWebViewManager
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.subscription.common.SubscriptionSdk
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import org.json.JSONObject
import com.et.reader.analytics.AnalyticsTracker
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppState
import unnamed.AppUtilities
import com.et.reader.activities.BaseActivity
import unnamed.WebViewDeeplinkHandler
import com.et.reader.manager.UIChangeReportManager.BusinessObjectType
import androidx.databinding.DataBindingUtil
import com.et.reader.manager.DeepLinkingManager as DeepLinkNavigator
import com.et.reader.analytics.GaModel
import unnamed.GenericErrorLayoutBinding
import com.et.reader.cube.CubeManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import unnamed.AnalyticsTracker as LoginAnalytics
import com.et.reader.manager.FirebaseAnalyticsManager
import unnamed.MessageConfigHolder
import unnamed.ProductMaps
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.feed.RootFeedManager
import unnamed.ViewModelListener

/**
 * This [Fragment] instantiates GenericWebView
 */
class GenericWebViewFragment : NewsBaseFragment() {
    /**
     * Page address. When it is empty at load time it falls back to the section item's default URL,
     * and it is also copied into the navigation control.
     */
    private var url: String? = null
    private var title: String = ""
    /**
     * Set by requestRefresh and consumed in onResume; nothing else reads it.
     */
    private var refreshPending: Boolean = false
    /** Set on the first resume; the web view, and so its page, is kept across view recreation. */
    private var pageShown: Boolean = false
    /**
     * Key-value pairs handed to the web view config. Only configs built after setDataParams see a
     * new map.
     */
    private var dataParams: Map<String,String> = LinkedHashMap()
    /**
     * Payload of the last page link that carried a reqId. It is passed back to the page when a
     * result arrives for request code 9001.
     */
    var requestPayload: JSONObject? = null
    /**
     * Compared with the exact strings "market_gpt" and "ai_bytz" to decide the menu item
     * visibility and the analytics values in DeeplinkHandler.
     */
    var feedType: String? = null
    /** Set by callers that open the page without the cube ad overlay. */
    var hideCubeAd: Boolean = false
    /** Page template name of the web page, e.g. "market_gpt" or "ai_bytz". */
    var pageTemplate: String? = null
    /**
     * Null until the first onCreateView. After a web view is built, mView no longer points at this
     * binding's root, but the field still drives the mode and error texts.
     */
    private var binding: GenericErrorLayoutBinding? = null
    private val listener: ViewModelListener = ViewModelListener(this, 6)

    override fun onDataReady() {

    }

    override fun onBackPressed() {
        val webView = (mView as? GenericWebView)?.webView
        // Navigate back inside the web view before leaving the screen
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun isHeaderVisible(): Boolean {
        return true
    }

    /**
     * Acts only when the root is the web view. With RESULT_OK the login info is refreshed and a
     * fresh config is installed. Request code 9001 then hands the saved requestPayload to the page
     * with that config, and any other code reloads the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val rootView = mView
        if (rootView is GenericWebView) {
            if (resultCode == Activity.RESULT_OK) {
                if (hostActivity() is BaseActivity) {
                    (hostActivity() as BaseActivity).updateLoginInfo()
                }
                val genericWebViewConfig = createWebViewConfig()
                rootView.genericWebViewConfig = genericWebViewConfig
                if (requestCode == 9001) {
                    rootView.updateLoginStateAndConfig(requestPayload, genericWebViewConfig)
                } else {
                    reloadWebView()
                }
            } else {
                val permissionList: List<String>? =
                    rootView.genericWebViewConfig.permissionsList
                SubscriptionUISdk
                // Kotlin != on lists compares elements in order, so an unchanged list such as
                // ["a","b"] against ["a","b"] skips the reload, while any added, removed or
                // reordered permission triggers it.
                if (permissionList != SubscriptionUISdk.getUserPermissionList(
                        ETApplication.getInstance()
                    )
                ) {
                    val genericWebViewConfig = createWebViewConfig()
                    rootView.genericWebViewConfig = genericWebViewConfig
                    reloadWebView()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
        val item = menu.findItem(R.id.action_plus)
        // The extra item opens the history side bar. It shows only when feedType is exactly
        // "market_gpt"; null or any other value hides it.
        item.isVisible = "market_gpt" == feedType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // While mView is set, inflation and loading are skipped and the same view is returned.
        if (mView == null) {
            // The layout's binding is this screen's own class, which the app module's mapper does
            // not name, so it is built on the inflated view.
            binding = GenericErrorLayoutBinding(
                inflater.inflate(R.layout.fragment_generic_webview, container, false)
            )
            mView = binding!!.root
            binding!!.viewModel = listener

            // loadWebView may replace mView with the web view, so the binding root assigned above
            // is only the fallback shown when no page is built.
            loadWebView()
        }
        val activity = activity
        activity?.run {
            // Resize mode lets the page shrink above the soft keyboard so its input fields stay
            // visible.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Re-applies the cube visibility that CubeManager reports for the host, after onResume may
        // have hidden the cube for hideCubeAd.
        CubeManager.toggleCubeVisibility(hostActivity(), CubeManager.isCubeShown(hostActivity()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Refresh reloads the current page in place. Both items still fall through to the
            // superclass result.
            R.id.action_refresh -> reloadWebView()
            R.id.action_plus -> {
                if (mView is GenericWebView) {
                    (mView as GenericWebView?)?.openHistorySideBar()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRefresh() {
        // Uses the same full reload as the refresh menu item, not the data refresh of
        // refreshWebViewData.
        reloadWebView()
    }

    override fun onResume() {
        super.onResume()
        (hostActivity() as BaseActivity).setLoggedIn(
            loggedIn
        )
        // Title order is actionBarTitle, then currentSection, then the section item name when
        // there is no navigation control. If all of these are empty, the previous title (initially
        // empty) is kept.
        if (navigationControl != null) {
            if (!TextUtils.isEmpty(navigationControl!!.actionBarTitle)) {
                title = navigationControl!!.actionBarTitle
            } else if (!TextUtils.isEmpty(navigationControl!!.currentSection)) {
                title = navigationControl!!.currentSection
            }
        } else {
            if (sectionItem != null && !TextUtils.isEmpty(sectionItem!!.name)) {
                title = sectionItem!!.name
            }
        }
        (hostActivity() as BaseActivity).setToolbarTitle(title, false)
        // A pending refresh is applied once, on the next resume that returns to the page already
        // shown (the first resume shows the page just loaded), and then cleared.
        if (refreshPending && pageShown) {
            refreshPending = false
            refreshWebViewData()
        }
        pageShown = true
        // The cube is hidden on every resume while the flag is set, and onDestroyView restores it.
        if (hideCubeAd) {
            CubeManager.toggleCubeVisibility(hostActivity(), false)
        }
    }


    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    /**
     * Marks this screen as a web view and stores the url and title as they stand when this runs.
     */
    override fun ensureNavigationControl() {
        super.ensureNavigationControl()
        navigationControl!!.businessObjectType = BusinessObjectType.WEBVIEW
        navigationControl!!.extraParam1 = url
        navigationControl!!.currentSection = title
        if (sectionItem != null)
            navigationControl!!.personlisedCurrentSection = sectionItem?.personlisedSection
    }

    /** The user's login state as this page sees it (read on every resume). */
    private val loggedIn: Boolean
        get() = AppUtilities.isUserLoggedIn()

    val isLoggedIn: Boolean
        get() = loggedIn

    /**
     * Builds a new config on each call from the current login state, tokens, night mode,
     * subscription permissions, accessible features, data params and the root feed's whitelisted
     * URLs. Nothing is cached, so callers rebuild the config whenever that state may have changed,
     * as onActivityResult does.
     */
    fun createWebViewConfig(): GenericWebViewConfig {
        val config = GenericWebViewConfig.Builder("etapp", url)
        val userLoggedIn: Boolean = AppUtilities.isUserLoggedIn()
        config.setUserLoggedIn(userLoggedIn)
        config.setAppVariant("main")

        config.setSsoId(Utility.getSsoModel()?.ssoId)
        config.setClientId("YOUR_CLIENT_ID")
        // The handler is passed by class name, not as an instance. It therefore holds no fragment
        // reference and reaches the fragment through the context it is given.
        config.setDeeplinkHandler(DeeplinkHandler::class.java.name)
        config.setSiteAppCode("YOUR_SITE_APP_CODE")
        config.setSSecId(Utility.getSSecId())
        SubscriptionUISdk
        config.setOtrToken(SubscriptionUISdk.getOauthSessionToken(ETApplication.getInstance()))
        config.setTicketId(AppUtilities.getTicketId())
        config.enableDarkMode(Utils.isNightMode(hostActivity()))
        config.setTkSecId(Utility.getTKSecId())
        config.setIsGroupUser(SubscriptionSdk.isGroupSubscriptionUser(hostActivity()))
        SubscriptionUISdk
        config.setPermissionsList(SubscriptionUISdk.getUserPermissionList(ETApplication.getInstance()))
        SubscriptionUISdk
        config.setAccessibleFeaturesList(SubscriptionUISdk.getUserAccessibleFeatureList(ETApplication.getInstance()))
        config.setDataParams(dataParams)
        config.setWhiteListedUrls(RootFeedManager.getInstance().checkFeedItems?.whiteListedUrls)
        val genericWebViewConfig = config.build()
        return genericWebViewConfig
    }

    /**
     * With no network it only fills the error layout and leaves mView unchanged, so refresh and
     * reload calls do nothing until a web view exists. With a network, an empty url falls back to
     * the section item's default. If that is empty too, no view is built and the mode stays as it
     * was.
     */
    fun loadWebView() {
        if (!AppUtilities.isNetworkAvailable(hostActivity())) {
            binding?.errorLayout?.setErrorHeader(hostActivity().resources.getString(R.string.No_internet_connection))
            binding?.errorLayout?.setErrorMessage(hostActivity().resources.getString(R.string.No_internet_connection_description))
            binding?.setMode(2)
        } else {
            if (TextUtils.isEmpty(url)) {
                if (sectionItem != null) {
                    url = sectionItem!!.defaultUrl
                }
            }
            if (!TextUtils.isEmpty(url)) {
                val genericWebViewConfig =createWebViewConfig()
                // From here on mView is the GenericWebView, which the back, menu, refresh and
                // result handlers test for.
                mView=GenericWebViewManager.getInstance().getGenericWebView(hostActivity(), genericWebViewConfig, null)
                binding?.setMode(1)
            }
        }
    }

    /**
     * Asks the page to check and refresh its data rather than reload it; onResume calls this for a
     * pending refresh.
     */
    fun refreshWebViewData() {
        val genericWebView = mView
        if (genericWebView is GenericWebView) {
            genericWebView.checkAndRefreshData()
        }
    }

    /**
     * Full reload of the current page. It is skipped when the root is not a web view or its inner
     * view is absent.
     */
    fun reloadWebView() {
        val rootView = mView
        if (rootView is GenericWebView) {
            rootView.webView?.reload()
        }
    }

    /**
     * Takes effect only for configs built afterwards. Set before the first onCreateView, it
     * decides which page is loaded.
     */
    fun setUrl(url: String?) {
        this.url = url
    }

    fun setDataParams(dataParams: Map<String,String>) {
        this.dataParams = dataParams
    }

    /**
     * This only marks a refresh. The effect happens on the next onResume that returns to the shown
     * page.
     */
    fun requestRefresh() {
        refreshPending = true
    }


    /**
     * Receives links raised by the page. It acts only when the context is a BaseActivity showing
     * this fragment; any other context ignores the link.
     */
    class DeeplinkHandler() {
        @WebViewDeeplinkHandler
        fun handleDeeplink(context: Context, deeplinkStr: String, dataObject: JSONObject?) {
            if (context is BaseActivity && context.currentFragment is GenericWebViewFragment) {
                // Plans and upgrade paths match case-insensitively. They take this branch only
                // when the fragment has a feedType; otherwise the link falls through to the checks
                // below.
                val isPlansLink = deeplinkStr.contains("/ET/plans", true)
                if (isPlansLink || deeplinkStr.contains("/ET/upgrade", true)) {
                    val currentFeedType = (context.currentFragment as GenericWebViewFragment).feedType
                    if (!currentFeedType.isNullOrEmpty()) {
                        val fragment = context.currentFragment as GenericWebViewFragment
                        var featureCode = Utility.getQueryParamSafe(deeplinkStr, "featureCode")
                        val acqSource = Utility.getQueryParamSafe(deeplinkStr, "acqSource")
                        val acqSubSource = Utility.getQueryParamSafe(deeplinkStr, "acqSubSource")
                        val utmSource = Utility.getQueryParamSafe(deeplinkStr, "utm_source") ?: "my_subscriptions"
                        val utmMedium = Utility.getQueryParamSafe(deeplinkStr, "utm_medium") ?: "my_subscriptions"
                        val utmCampaign = Utility.getQueryParamSafe(deeplinkStr, "utm_campaign") ?: "my_subscriptions"
                        val productType: String
                        val eventCategory: String
                        val screenName: String
                        // Example: a link ending "/et/PLANS" with no query on an "ai_bytz" page
                        // gives featureCode "AIBYTZ", screen "AIBytz_Discovery", and
                        // "my_subscriptions" for all three utm values. Other feed types leave
                        // product type, category and screen empty, and featureCode may stay null.
                        if (fragment.feedType == "ai_bytz") {
                            productType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.AIBYTZ)
                            eventCategory = "inapp_webview AIBytz_Discovery"
                            screenName = "AIBytz_Discovery"
                            if (featureCode.isNullOrEmpty()) {
                                featureCode = "AIBYTZ"
                            }
                        } else if (fragment.feedType == "market_gpt") {
                            productType = GADimensions.getETProductContentType(GADimensions.PRODUCT_TYPE.MARKET_GPT)
                            eventCategory = "inapp_webview Market_GPT"
                            screenName = "Market_GPT"
                            if (featureCode.isNullOrEmpty()) {
                                featureCode = "MarketsGPT"
                            }
                        } else {
                            productType = ""
                            screenName = ""
                            eventCategory = ""
                        }
                        val analyticsData = AnalyticsData(featureCode, fragment.feedType, productType)
                        FirebaseAnalyticsManager.getInstance()
                        val eventBundle: Bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("",
                            utmCampaign,
                            "product_interventions",
                            utmSource, utmMedium)
                        FirebaseAnalyticsManager.getInstance()
                        val dataBundle: Bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView(screenName,
                            fragment.feedType ?: "", "deeplink", analyticsData)
                        FirebaseAnalyticsManager.getInstance()
                        val ctaBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                            "paywall_blocker_other_cta",
                            "Subscribe to ETPrime", "", eventBundle
                        )
                        FirebaseAnalyticsManager.getInstance()
                        // The params map and the product map are built twice, here for the event
                        // and again for the subscription flow below, from the same analyticsData
                        // and featureCode.
                        val analyticsMap = (LoginAnalytics.mergeDefaultParams(analyticsData, null) as HashMap<String, String>)
                        val featureMap = ProductMaps.forFeatureCode(featureCode)
                        FirebaseAnalyticsManager.getInstance()
                        val mergedMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(ctaBundle, dataBundle)
                        AnalyticsTracker.getInstance().trackEvent(
                            GaModel(eventCategory, "Click", screenName, analyticsMap, featureMap, null, mergedMap, null),
                            AnalyticsStrategy.GA_SELDELIX
                        )
                        // Source values are stored only when present, so an earlier stored value
                        // survives a link that lacks them.
                        if (!acqSource.isNullOrEmpty()) {
                            MessageConfigHolder.acqSource = acqSource
                        }
                        if (!acqSubSource.isNullOrEmpty()) {
                            MessageConfigHolder.acqSubSource = acqSubSource
                        }
                        val hostContext = fragment.hostActivity()
                        FirebaseAnalyticsManager.getInstance()
                        SubscriptionHelper.launchSubscriptionFlow(
                            hostContext, featureCode, screenName,
                            (LoginAnalytics.mergeDefaultParams(analyticsData, null) as HashMap<String, String>),
                            ProductMaps.forFeatureCode(featureCode),
                            ctaBundle, dataBundle, true
                        )
                        // Returning here skips the reqId capture and the navigation below, so the
                        // subscription flow takes the place of any navigation.
                        return
                    }
                }
                // Unlike the plans check, this path check is case-sensitive. It tracks the event
                // and stores both bundles in AppState, then still continues to the navigation
                // below.
                if (deeplinkStr.contains("/prime/Payu")) {
                    val analyticsData = AnalyticsData("my_subscriptions web_view",
                        "deeplink", "other")
                    FirebaseAnalyticsManager.getInstance()
                    val bundle: Bundle = FirebaseAnalyticsManager.getInstance().getViewItemListBundle("atf",
                        "my_subscriptions",
                        "product_interventions",
                        "my_subscriptions", "")
                    FirebaseAnalyticsManager.getInstance()
                    val notifCtaBundle: Bundle = FirebaseAnalyticsManager.getInstance().getSelectItemBundle(
                        "paywall_blocker_other_cta",
                        "Subscribe to ETPrime", "", bundle
                    )
                    FirebaseAnalyticsManager.getInstance()
                    val dataBundle: Bundle = FirebaseAnalyticsManager.getInstance().getGa4PageView("my_subscriptions",
                        "deeplink", "deeplink", analyticsData)
                    FirebaseAnalyticsManager.getInstance()
                    val mergedMap = FirebaseAnalyticsManager.getInstance().getSelectItemMap(notifCtaBundle, dataBundle)
                    AnalyticsTracker.getInstance().trackEvent(GaModel(mergedMap), AnalyticsStrategy.GA_SELDELIX)
                    AppState.primeBundle = notifCtaBundle
                    AppState.primeAnalyticsBundle = dataBundle
                }
                // A payload with reqId replaces requestPayload, which onActivityResult later sends
                // back for request code 9001. Payloads without it leave the previous one in place.
                if (dataObject != null && dataObject.has("reqId")) {
                    (context.currentFragment as GenericWebViewFragment).requestPayload =
                        dataObject
                }
                // Only an exact, case-insensitive "loginRequest" is mapped to the app login link.
                // Any other string goes to the navigator unchanged.
                if ("loginRequest".equals(deeplinkStr, true)) {
                    DeepLinkNavigator.getInstance().handleDeepLinkingSupport(context, "etapp://login")
                    return
                }
                DeepLinkNavigator.getInstance().handleDeepLinkingSupport(context, deeplinkStr)
            }
        }
    }
}
