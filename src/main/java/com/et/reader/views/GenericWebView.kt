/*
 * Hosts a web page inside a native view: it inflates a layout with a loader, an optional top ad
 * and a WebView, then loads the URL with app parameters added. The flag setters (hideAd,
 * setDarkModeSupport, zoomInSupport) and setCookies must run before initView. serveTopAd,
 * updateWebUrl and setWebView read those values once while initView runs. The page reaches native
 * code through the bridge named tilAppWebBridge. Every bridge call is checked against currentUrl,
 * then posted to the UI thread and checked again against the URL the WebView actually shows.
 * Replies go back by calling onLoginSuccess or onLoginFailed in the page, and deeplink messages go
 * to the cancellation flow or DeepLinkingManager.
 */
package com.et.reader.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.et.reader.ETApp
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.GaModel
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.helper.SubscriptionHelper
import com.et.reader.interfaces.PageLoadListener
import com.et.reader.manager.AdManager
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.models.SectionItem
import com.et.reader.util.Utility
import com.et.reader.util.Utils
import com.et.reader.util.WebViewUtil
import `in`.til.subscription.common.SubscriptionSdk
import org.json.JSONObject

class GenericWebView(val mContext: Context?, var webUrl: String) : BaseView(mContext) {

    private var mLoaderView: RelativeLayout? = null
    var webView: WebView? = null
        private set
    var populatedView: View? = null
        private set
    private var hideAd = false
    private var llTopAd: LinearLayout? = null
    private var zoomControls = false
    private var mCookie: ArrayList<String>? = null
    private var webViewContainer: SwipeRefreshLayout? = null

    private var pageLoadListener: PageLoadListener? = null
    private var zoomInSupport = false

    private var darkModeSupport = false

    /**
     * Same as the primary constructor, but also keeps a listener that onPageFinished notifies
     * after each page load completes.
     */
    constructor(mContext: Context?, webUrl: String, pageLoadListener: PageLoadListener?) : this(mContext, webUrl) {
        this.pageLoadListener = pageLoadListener
    }

    /**
     * The last URL the WebView was asked to open. setWebView and shouldOverrideUrlLoading write
     * it, and isSafeDomain reads it to decide whether bridge calls are accepted.
     */
    private var currentUrl = ""

    /**
     * The layout must contain all four ids. The non-null casts throw if the WebView, ad container
     * or refresh container is missing.
     */
    fun initView() {
        populatedView = mInflater.inflate(R.layout.view_custom_web, this, true)
        mLoaderView = populatedView?.findViewById<View>(R.id.rlLoaderView) as RelativeLayout?
        webView = populatedView?.findViewById<View>(R.id.webView) as WebView
        llTopAd = populatedView?.findViewById<View>(R.id.custom_web_view_top_ad) as LinearLayout
        webViewContainer = populatedView?.findViewById<View>(R.id.ll_container) as SwipeRefreshLayout
        // Turns off the pull-to-refresh gesture so vertical swipes scroll the page instead of
        // triggering a refresh.
        webViewContainer!!.isEnabled = false
        // The ad is served before the WebView is set up. hideAd(true) therefore only suppresses it
        // when called before initView.
        serveTopAd()
        setWebView()
    }

    fun hideAd(hideAd: Boolean) {
        this.hideAd = hideAd
    }

    /**
     * Each string is applied to webUrl right away, and a null list leaves the cookie manager
     * unchanged. Calling this before initView lets the first page request carry the cookies.
     */
    fun setCookies(cookie: ArrayList<String>?) {
        mCookie = cookie
        mCookie?.let { cookies ->
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (value in cookies) {
                cookieManager.setCookie(webUrl, value)
            }
        }
    }

    fun setDarkModeSupport(darkModeSupport: Boolean) {
        this.darkModeSupport = darkModeSupport
    }

    fun zoomControls(zoomControls: Boolean) {
        this.zoomControls = zoomControls
    }

    fun zoomInSupport(zoomInSupport: Boolean) {
        this.zoomInSupport = zoomInSupport
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView() {
        // Handles fullscreen content such as video by placing the page's custom view over the
        // whole activity window. It saves the window state and restores it when the view is
        // hidden.
        webView!!.webChromeClient = object : WebChromeClient() {
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            private var mOriginalSystemUiVisibility = 0
            private var mOriginalOrientation = 0
            override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
                // a custom view is already showing: hide it instead
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = paramView
                // Saves the current UI flags and orientation so onHideCustomView can restore
                // exactly what was there before fullscreen.
                mOriginalSystemUiVisibility = (mContext as ETActivity).window.decorView.systemUiVisibility
                mOriginalOrientation = (mContext as ETActivity).requestedOrientation
                // Forces landscape only when the root feed's Athena web check value is "1".
                // Otherwise the orientation is left as it was.
                if ("1" == RootFeedManager.getInstance().getAthenaWebCheck()) {
                    (mContext as ETActivity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                mCustomViewCallback = paramCustomViewCallback
                ((mContext as ETActivity).window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(-1, -1)
                )
                (mContext as ETActivity).window.decorView.systemUiVisibility = 3846
            }

            // Undoes onShowCustomView in reverse. It removes the overlay, restores the saved flags
            // and orientation, then tells the WebView the custom view is gone.
            override fun onHideCustomView() {
                ((mContext as ETActivity).window.decorView as FrameLayout).removeView(mCustomView
                )
                mCustomView = null
                (mContext as ETActivity).window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                (mContext as ETActivity).requestedOrientation = mOriginalOrientation
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                if (webView!!.hasFocus()) {
                    webView!!.clearFocus()
                }
            }
        }
        // Settings are applied before the clients finish wiring and before any URL loads.
        // zoomInSupport is read here, so changing it later has no effect.
        WebViewUtil.setWebViewSettings(webView!!, zoomInSupport, true)
        webView!!.webViewClient = object : WebViewClient() {
            // When a page finishes, it calls the page's isAppReady function, notifies the listener
            // and hides the loader, which onPageStarted had shown.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webView?.loadUrl("javascript:isAppReady()")
                pageLoadListener?.pageLoadCompleted()
                hideLoader()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoader()
            }

            // Records the requested URL first, so isSafeDomain judges the new destination. A URL
            // off the whitelist is swallowed (true, nothing loads). A whitelisted one opens in
            // this same WebView. After a blocked link, currentUrl still holds the blocked URL, so
            // bridge calls are refused until a whitelisted URL is requested.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                currentUrl = url
                Utils.log("genericWebView", "shouldOverrideUrlLoading: url = $url")
                if (!isSafeDomain) return true
                view.loadUrl(url)
                return true
            }
        }
        // Runs before currentUrl is set and before the load, so both use the URL with the added
        // parameters.
        updateWebUrl()
        // Registered before loadUrl so the bridge object exists when the first page's scripts run.
        webView!!.addJavascriptInterface(WebJavaScriptInterface(), "tilAppWebBridge")
        Utils.log("WebView_inapp", "setWebView: $webUrl")
        currentUrl = webUrl
        webView!!.loadUrl(webUrl)
    }

    /**
     * Appends parameters only for whitelisted URLs. Example: a whitelisted page gets from=aos, and
     * with dark mode support it also gets nightMode=true or false from Utils.isNightMode. A URL
     * off the whitelist is left untouched.
     */
    private fun updateWebUrl() {
        if (Utility.isWhitelistedUrl(webUrl)) {
            webUrl = Utility.addParamsToUrl(webUrl, "from", "aos")
            if (darkModeSupport && !TextUtils.isEmpty(webUrl)) {
                webUrl = Utility.addParamsToUrl(webUrl, "nightMode", Utils.isNightMode(mContext).toString())
            }
        }
    }

    private fun showLoader() {
        if (mLoaderView != null && mLoaderView != null) {
            mLoaderView!!.visibility = VISIBLE
        }
    }

    private fun hideLoader() {
        if (mLoaderView != null && mLoaderView != null) {
            mLoaderView!!.visibility = GONE
        }
    }

    /**
     * An empty deeplink (bad JSON or a type other than deeplink) does nothing. A link containing
     * prime/cancelSubscription starts the cancellation flow with the plan parsed from extraInfo,
     * which may be null. Any other link logs plan-page analytics and is passed to
     * DeepLinkingManager.
     */
    private fun launchDeeplink(
        jsonMessage: String?
    ) {
        val deeplink: String
        val deeplinkInfo = getDeepLink(jsonMessage)
        deeplink = deeplinkInfo
        if (deeplink.isNotEmpty()) {
            if (deeplink.contains("prime/cancelSubscription")) {
                val extraInfoJSON = getExtraInfo(jsonMessage)
                val subsPlan = SubscriptionHelper.getSubscriptionPlanFromJson(extraInfoJSON)
                SubscriptionHelper.launchCancellationFlow(mContext, subsPlan)
                return
            } else {
                handlePlanPageAnalytics(deeplink)
                DeepLinkingManager.getInstance().handleDeepLinkingSupport(
                    mContext, deeplink,
                    mNavigationControl
                )
            }
        }
    }

    /**
     * Acts only on deeplinks containing /prime/Payu. It builds view-item-list, select-item and GA4
     * page-view bundles and sends one GA event. It also stores the select-item and page-view
     * bundles on ETApp.
     */
    private fun handlePlanPageAnalytics(deeplink: String) {
        if (deeplink.contains("/prime/Payu")) {

            FirebaseAnalyticsManager.getInstance().apply {
                val bundleViewItemList = getViewItemListBundle(
                    "atf",
                    "my_subscriptions",
                    "product_interventions",
                    "my_subscriptions", ""
                )


                val bundleSelectItem = getSelectItemBundle(
                    "paywall_blocker_other_cta",
                    "Subscribe to ETPrime", "", bundleViewItemList
                )

                val bundleGa4PageView = "my_subscriptions"
                val bundleGA4 = getGa4PageView(
                    bundleGa4PageView, "deeplink",
                    "deeplink", null
                )

                val fetchSelectItemMap = getSelectItemMap(
                    bundleSelectItem,
                    bundleGA4
                )

                val ga4Model = GaModel(fetchSelectItemMap)

                /*****
                 * GA4 model class , is used to pass the data that is to be used for tracking
                 */

                AnalyticsTracker.getInstance()
                    .trackEvent(
                        ga4Model, AnalyticsTracker.AnalyticsStrategy.GA
                    )

                ETApp.setGa4ItemSelectBundle(bundleSelectItem)
                ETApp.setGa4PageViewBundle(bundleGA4)

            }

        }
    }

    /**
     * Returns true when url starts with any listed prefix. Example: "tel:123" with ["tel:",
     * "mailto:"] gives true. An empty url, or a null or empty list, gives false.
     */
    private fun shouldNotOverrideUrl(url: String, checkUrlTypeList: List<String>?): Boolean {
        if (url.isEmpty()) {
            return false
        }
        if (!checkUrlTypeList.isNullOrEmpty()) {
            for (type in checkUrlTypeList) {
                if (url.startsWith(type)) {
                    return true
                }
            }
        }
        return false
    }

    private fun removeTopAd() {
        if (llTopAd != null) {
            AdManager.getInstance().removeTopAds(llTopAd, null, null)
        }
    }

    /**
     * Serves an ad only when ads are not hidden and a section item is available.
     */
    private fun serveTopAd() {
        val sectionItem: SectionItem? = getSectionItem()
        if (hideAd || sectionItem == null)
            return
        if (llTopAd != null) {
            AdManager.getInstance().serveTopAd(mContext, sectionItem, llTopAd)
        }
    }

    /**
     * Passing true removes an ad already served. Passing false only clears the flag and does not
     * serve a new ad.
     */
    fun hideTopAd(hide: Boolean) {
        hideAd = hide
        if (hide) {
            removeTopAd()
        }
    }

    /**
     * ************************
     * webview javascript bridge interface
     * */

    inner class WebJavaScriptInterface {
        /**
         * JavascriptInterface methods are called off the main thread, so the work is posted to the
         * WebView's thread. The first check uses currentUrl at call time. The second check reads
         * webView.url, which is only valid on the UI thread. Only type "deeplink" is acted on, and
         * the match is case-sensitive; other types are ignored.
         */
        @JavascriptInterface
        fun postMessage(
            jsonMessage: String?
        ) {
            Utils.log("genericWebView", "postMessage: jsonMessage = $jsonMessage")
            //filter unsecured domains
            if (!isSafeDomain) return
            if (webView == null) return
            webView!!.post(Runnable {
                if (!isLoadedPageOnAppDomain()) return@Runnable
                val type = getType(jsonMessage)
                when (type) {
                    "deeplink" -> launchDeeplink(jsonMessage)
                }
            })
        }

        @JavascriptInterface
        fun requestLogin(
            reqId: String?,
            extInfo: String?
        ) {
            Utils.log("genericWebView", "requestLogin, reqId = $reqId, extraInfo = $extInfo")
            //filter unsecured domains
            if (!isSafeDomain) return
            if (webView == null) return
            // Runs the login flow on the UI thread, but only if the loaded page is still on a
            // whitelisted domain.
            webView!!.post(Runnable {
                if (!isLoadedPageOnAppDomain()) return@Runnable
                launchLoginFlow(reqId, extInfo)
            })
        }

        @JavascriptInterface
        fun checkLoggedInUser(
            reqId: String?,
            extInfo: String?
        ) {
            Utils.log("genericWebView", "checkLoggedInUser: reqId = $reqId, extraInfo = $extInfo")
            //filter unsecured domains
            if (!isSafeDomain) return
            if (webView == null) return
            // Replies asynchronously. The page receives onLoginSuccess or onLoginFailed with the
            // same reqId, so it can match the reply to its request.
            webView!!.post(Runnable {
                if (!isLoadedPageOnAppDomain()) return@Runnable
                if (Utils.isUserLoggedIn()) {
                    sendLoginSuccess(reqId, extInfo)
                } else {
                    sendLoginFailed(reqId, extInfo)
                }
            })
        }
    }

    private fun launchLoginFlow(
        reqId: String?,
        extInfo: String?
    ) {

    }

    private fun sendLoginFailed(reqId: String?, extInfo: String?) {
        // Each argument is turned into a quoted JavaScript string literal, and a null becomes the
        // text "null". Example: reqId "7" with null extInfo yields onLoginFailed("7","Not Logged
        // In","null").
        val value = JSONObject.quote(reqId.toString()) + "," + JSONObject.quote("Not Logged In") + "," + JSONObject.quote(extInfo.toString())
        Utils.log("genericWebView", "sendLoginFailed: value = $value")
        if (webView == null) return
        webView!!.evaluateJavascript("onLoginFailed($value)", null)
    }

    private fun sendLoginSuccess(reqId: String?, extInfo: String?) {
        // The user info is sent as quoted JSON text, so the page must parse the second argument
        // itself. If the user logged out after checkLoggedInUser's check, getUserInfo returns null
        // and no callback is sent.
        val userInfo = getUserInfo()
        if (null != userInfo) {
            val value = JSONObject.quote(reqId.toString()) + "," + JSONObject.quote(userInfo.toString()) + "," + JSONObject.quote(extInfo.toString())
            Utils.log("genericWebView", "value = $value")
            if (webView == null) return
            webView!!.evaluateJavascript("onLoginSuccess($value)", null)
        }
    }

    /**
     * Builds app, version and session fields only for a logged-in user, and returns null
     * otherwise. mContext must be non-null here, because of the !! on the group-subscription call.
     */
    private fun getUserInfo(): JSONObject? {
        if (Utils.isUserLoggedIn()) {
            val userInfoJson = JSONObject()
            userInfoJson.put("appname", "etapp")
            userInfoJson.put("appver", Utils.getVersionName(mContext))
            userInfoJson.put("ticketid", Utils.getTicketId())
            userInfoJson.put("ssoid", Utils.getUserSsoId())
            userInfoJson.put("tksec", Utility.getTKSecId())
            userInfoJson.put("ssec", Utility.getSSecId())
            userInfoJson.put("xClientID", PrimeHelper.getClientId())
            userInfoJson.put("xSiteAppCode", Utility.getSiteAppCode())
            userInfoJson.put("otr", PrimeHelper.getInstance().getSessionToken())
            userInfoJson.put("isGroupUser", SubscriptionSdk.isGroupSubscriptionUser(mContext!!))
            return userInfoJson
        }
        return null
    }

    /**
     * Returns null when the message is not valid JSON or has no extraInfo object.
     */
    private fun getExtraInfo(json: String?): JSONObject? {
        try {
            return JSONObject(json).optJSONObject("extraInfo")
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns the value only when type equals "deeplink" ignoring case and a value key exists. Any
     * parse or lookup failure gives "".
     */
    private fun getDeepLink(json: String?): String {
        try {
            val jsonObject = JSONObject(json)
            val type = jsonObject.getString("type")
            if ("deeplink".equals(type, ignoreCase = true)) {
                return jsonObject.getString("value")
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * A bad or typeless message yields "", which matches no branch in postMessage.
     */
    private fun getType(json: String?): String {
        try {
            return JSONObject(json).getString("type")
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Requires currentUrl to be both a valid URL and on the whitelist.
     */
    private val isSafeDomain: Boolean
        private get() = Utils.isValidUrl(currentUrl) && Utility.isWhitelistedUrl(currentUrl)

    /**
     * Checks the URL the WebView actually shows, not the last one requested. Returns false when
     * the WebView or its URL is null.
     */
    private fun isLoadedPageOnAppDomain(): Boolean {
        val loadedUrl: String = webView?.url ?: return false
        return Utils.isValidUrl(loadedUrl) && Utility.isWhitelistedUrl(loadedUrl)
    }

    companion object {
        /**
         * With more than one back-stack entry it pops the top fragment; otherwise it relaunches
         * the home fragment. Contexts that are not a BaseActivity are ignored.
         */
        private fun popBack(context: Context?) {
            if (context is BaseActivity) {
                val mBaseActivity = context
                val length = mBaseActivity.supportFragmentManager.backStackEntryCount
                if (length > 1) {
                    mBaseActivity.supportFragmentManager.popBackStack()
                } else {
                    mBaseActivity.relaunchHomeFragment()
                }
            }
        }
    }
}
