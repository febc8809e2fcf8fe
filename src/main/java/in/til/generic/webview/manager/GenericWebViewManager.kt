/*
 * Provides one shared manager that builds generic web views as a View or a Fragment, opens them in
 * a container Activity, and preloads pages into a separate WebView. preloadUrl builds the final
 * URL with the same parameter steps as GenericWebView.initView and records it in the shared
 * preloadedUrls set. GenericWebView later calls isUrlPreloaded with its own built URL and switches
 * to cache-first loading on an exact match. The set is created only inside getInstance, so until
 * that first call isUrlPreloaded returns false and additions do nothing.
 */
package `in`.til.generic.webview.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.generic.webview.view.GenericWebView
import `in`.til.generic.webview.view.activities.GenericWebViewContainerActivity
import `in`.til.generic.webview.view.fragment.GenericWebViewFragment

import java.net.URI
import java.net.URISyntaxException

import android.webkit.WebViewClient
import unnamed.UrlUtils

/**
 * Manager class for creating [GenericWebView]
 * **/
class GenericWebViewManager {

    companion object{
        var mInstance:GenericWebViewManager? = null
        private var preloadedUrls:MutableSet<String>?= null
        @JvmStatic
        fun getInstance(): GenericWebViewManager {
            // The first call creates both the instance and the empty set, and later calls return
            // the same instance; the set is never recreated, only emptied by
            // clearAllPreloadedUrls.
            if (mInstance == null){
                mInstance = GenericWebViewManager()
                preloadedUrls = hashSetOf()
            }
            return requireNotNull(mInstance)
        }
    }

    /**
     * After clearing, views built later load with the default cache mode, and preloadUrl will load
     * URLs it has seen before again.
     */
    fun clearAllPreloadedUrls(){
        preloadedUrls?.clear()
    }

    /**
     * JvmOverloads gives Java callers an extra overload that takes no listener.
     */
    @JvmOverloads
    fun getGenericWebView(context:Context, genericWebViewConfig: GenericWebViewConfig, webViewPageLoadListener: WebViewPageLoadListener? = null):View{
        // initView inflates the layout and starts the page load, so the returned view is ready to
        // add to a hierarchy.
        return GenericWebView(context, genericWebViewConfig, webViewPageLoadListener).apply {
            initView()
        }
    }

    /**
     * Config and listener are set as properties after construction, so the fragment only reads
     * them once it is created.
     */
    @JvmOverloads
    fun getGenericWebViewFragment(genericWebViewConfig: GenericWebViewConfig, webViewPageLoadListener: WebViewPageLoadListener? = null): Fragment{
        return GenericWebViewFragment().apply {
            this.config = genericWebViewConfig
            this.webViewPageLoadListener = webViewPageLoadListener
        }
    }


    fun isUrlPreloaded(url:String):Boolean{
        // Returns false, not throws, when the set has not been created yet.
        return if (preloadedUrls!=null){
            preloadedUrls?.contains(url) == true
        }else{
            false
        }
    }

    /**
     * Does nothing when pageUrl is empty; otherwise it loads the page at most once per distinct
     * built URL.
     */
    fun preloadUrl(context: Context,cookies: ArrayList<String>?, genericWebViewConfig: GenericWebViewConfig){
        if (genericWebViewConfig.pageUrl.isNotEmpty()){
            // These steps must stay in the same order as in GenericWebView.initView, because the
            // preload lookup is an exact string match; the base URL gets from, frmapp and
            // platform, then appVariant, nightMode and channel only when set.
            var existingUrl = UrlUtils.addParameter(
                UrlUtils.addParameter(
                    UrlUtils.addParameter(genericWebViewConfig.pageUrl, "from", "aos"),
                    "frmapp", "yes"
                ),
                "platform", "android"
            )
            if (genericWebViewConfig.appVariant.isNotEmpty()){
                existingUrl = UrlUtils.addParameter(existingUrl, "appVariant", genericWebViewConfig.appVariant)
            }
            if (genericWebViewConfig.enableDarkMode && !TextUtils.isEmpty(existingUrl)) {
                existingUrl = UrlUtils.addParameter(existingUrl, "nightMode",
                    (genericWebViewConfig.enableDarkMode).toString()
                )
            }
            val channel=genericWebViewConfig.channel
            if (!channel.isNullOrEmpty()){
                existingUrl = UrlUtils.addParameter(existingUrl, "channel", channel)
            }
            // A duplicate call with a URL already in the set creates no WebView and loads nothing.
            if (preloadedUrls?.contains(existingUrl) != true){
                // The application context keeps this WebView from holding a reference to an
                // Activity.
                val webView = WebView(context.applicationContext)
                webView.settings.apply {
                    cacheMode = WebSettings.LOAD_DEFAULT
                    domStorageEnabled = true
                    databaseEnabled = true
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    setRenderPriority(WebSettings.RenderPriority.HIGH)
                    setEnableSmoothTransition(true)
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    loadsImagesAutomatically = true
                    blockNetworkImage = false
                }

                if (!cookies.isNullOrEmpty()) {
                    val cookieManager = CookieManager.getInstance()

                    // Extract domain from URL
                    val domain =  try {
                        // The cookies are stored against the host; if the URL cannot be parsed,
                        // the whole URL is used in its place.
                        URI(existingUrl).host
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        existingUrl
                    }

                    // Set cookies
                    for (cookie in cookies) {
                        cookieManager.setCookie(domain, cookie)
                    }
                }
                // The URL is recorded before loading starts, so a second call made during the load
                // does not start another one.
                preloadedUrls?.add(existingUrl)
                // A plain WebViewClient keeps redirects and navigations inside this WebView
                // instead of handing them to another app.
                webView.webViewClient = WebViewClient()
                webView.loadUrl(existingUrl)
            }
        }
    }
     /**
     * Opens Generic WebView in [GenericWebViewContainerActivity]
     *
     * @param context Activity context
     * @param genericWebViewConfig [GenericWebViewConfig]
     * @param actionBarTitle title of action bar
     * @param actionBarColor action bar color
     * @param actionBarItemTintColor action bar item tint color
     * **/
    fun openGenericWebViewInActivity(context:Context,genericWebViewConfig: GenericWebViewConfig,
                                     actionBarTitle:String, actionBarColor:String?, actionBarItemTintColor:String?){
        // The extras travel under fixed keys; the intent is only started when context is an
        // Activity, and is otherwise built and dropped without error.
        Intent(context, GenericWebViewContainerActivity::class.java).apply {
            putExtra("param_generic_web_view_config",genericWebViewConfig)
            putExtra("action_bar_title",actionBarTitle)
            putExtra("action_bar_color",actionBarColor)
            putExtra("action_bar_item_tint_color",actionBarItemTintColor)
            (context as? Activity)?.startActivity(this)
        }
    }


}
