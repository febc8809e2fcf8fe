/*
 * Renders a configured page in an ExtendedWebView inside a LinearLayout and acts as the Kotlin
 * side of a JavaScript bridge. initView must run once after construction, before other calls: it
 * inflates the layout, sets webView, loaderView and dataManager, builds currentUrl and starts the
 * load. Login results and user data go to the page through evaluateJavascript calls built from the
 * userInfo getter, which reads the current config. Page requests reach host code through
 * dispatchToHandler and canClientHandleLinkNatively, which load the class named in deeplinkHandler
 * by reflection and call its annotated method. Visible-area logging uses tasks posted on a
 * main-looper handler, and scroll listeners are removed on detach.
 */
package `in`.til.generic.webview.view

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.et.reader.activities.R

import `in`.til.generic.webview.GenericWebViewConfig
import `in`.til.generic.webview.interfaces.WebViewPageLoadListener
import `in`.til.generic.webview.manager.GenericWebViewManager

import java.util.Objects

import org.json.JSONArray
import org.json.JSONObject

import unnamed.DataManager
import `in`.til.generic.webview.view.WebAppInterface as JsBridge
import unnamed.UrlUtils
import unnamed.FullscreenChromeClient as WebChromeClientImpl
import unnamed.WebViewClientAdapter as WebViewClientImpl
import unnamed.WebViewDeeplinkHandler
import `in`.til.generic.webview.view.BooleanActionTask as WebViewScrollTask
import unnamed.WebViewTask
import unnamed.WebViewUrlHandler

/**
 * This class provides UI for Generic Web View and provide methods to manipulate it
 *
 * @param mContext Context to be used
 * @param genericWebViewConfig [GenericWebViewConfig]
 * **/
class GenericWebView(
    private val mContext: Context,
    var genericWebViewConfig: GenericWebViewConfig,
    val pageLoadListener: WebViewPageLoadListener?
    ) : LinearLayout(mContext){

    /**
     * flag whether page is loaded
     * **/
    @JvmField var pageLoadEventTriggered:Boolean = false
    /**
     * flag whether scroll listener is attached to the scrollable view.
     * @see scrollListener
     * **/
    var scrollListenerAttached:Boolean = false
    /**
     * The scrollable view for which listener is attached.
     * @see [scrollListener] [scrollListenerAttached]
     * **/
    var scrollableView:View? = null
    /**
     * Scroll listener attached to [scrollableView]
     * @see scrollListenerAttached
     * **/
    var scrollListener:RecyclerView.OnScrollListener? = null
    /**
     * Pending task scheduled by [scheduleLogVisibleArea]
     * **/
    private var logVisibleAreaRunnable: WebViewScrollTask? = null

    var cachedInteger:Int? = null
    /**
     * Current url loaded in [webView]
     * **/
    @JvmField
    var currentUrl:String = ""
    /**
     * Data manager instance to use
     * **/
    @JvmField
    var dataManager: DataManager? = null;

    /**
     * Find [webView] from xml file and setup its properties with [mContext] and  [genericWebViewConfig]
     * **/
    fun initView(){
        // With attachToRoot set to true, inflate returns this view itself, so rootView lookups
        // search the whole inflated tree.
        rootView = mInflater.inflate(R.layout.generic_web_view,this,true)
        loaderView = rootView?.findViewById(R.id.rlLoaderView)
        // The !! throws if the layout has no webView id, and every later step depends on this
        // field being set.
        webView = rootView?.findViewById<ExtendedWebView>(R.id.webView)!!.apply {
            this.setShouldPassTouchToParent(genericWebViewConfig.shouldPassTouchToParent)
        }
        (rootView?.findViewById<View>(R.id.view_container) as SwipeRefreshLayout).isEnabled = false
        webView?.webChromeClient = WebChromeClientImpl(this, 1)
        // General settings; zoom controls are shown only when zoom support is enabled in the config
        webView?.let { view ->
            val enableZoomInSupport = genericWebViewConfig.enableZoomInSupport
            // Zoom support starts off. When enableZoomInSupport is set, the block below turns
            // pinch zoom on and hides the on-screen zoom buttons.
            val settings = view.settings
            settings.builtInZoomControls = true
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.databaseEnabled = true
            settings.setSupportZoom(false)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.useWideViewPort = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.loadsImagesAutomatically = true
            settings.blockNetworkImage = false
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.setEnableSmoothTransition(true)
            // A transparent background lets whatever lies behind the WebView show through until
            // the page paints.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            view.setBackgroundColor(Color.TRANSPARENT)
            if (enableZoomInSupport) {
                settings.displayZoomControls = false
                settings.setSupportZoom(true)
                settings.builtInZoomControls = true
            }
        }
        webView?.webViewClient = WebViewClientImpl(this, 16)
        // This must match the parameter steps in GenericWebViewManager.preloadUrl exactly, or
        // isUrlPreloaded will never match. For example, a preloaded URL with a channel only
        // matches when this config has the same channel.
        currentUrl = UrlUtils.addParameter(
            UrlUtils.addParameter(
                UrlUtils.addParameter(genericWebViewConfig.pageUrl, "from", "aos"),
                "frmapp", "yes"
            ),
            "platform", "android"
        )

        if (genericWebViewConfig.appVariant.isNotEmpty()){
            currentUrl = UrlUtils.addParameter(currentUrl, "appVariant", genericWebViewConfig.appVariant)
        }
        if (genericWebViewConfig.enableDarkMode && !TextUtils.isEmpty(currentUrl)) {
            currentUrl = UrlUtils.addParameter(currentUrl, "nightMode",
                (genericWebViewConfig.enableDarkMode).toString()
            )
        }
        val channel=genericWebViewConfig.channel
        if (!channel.isNullOrEmpty()){
            currentUrl = UrlUtils.addParameter(currentUrl, "channel", channel)
        }
        // The bridge is added before loadUrl so that page scripts on the first load can already
        // reach it.
        webView?.addJavascriptInterface(JsBridge(this), "tilAppWebBridge")
        // For a preloaded URL, LOAD_CACHE_ELSE_NETWORK reuses the resources the preload cached,
        // even stale ones, before going to the network.
        if(GenericWebViewManager.getInstance().isUrlPreloaded(currentUrl)){
            webView!!.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            webView?.loadUrl(this.currentUrl)
        }else{
            webView?.loadUrl(this.currentUrl)
        }
        dataManager = DataManager(Objects.requireNonNull(context.applicationContext))
    }

    /**
     * @see android.webkit.WebView.loadUrl
     * **/
    fun loadData(data:String){
        // The argument goes to loadUrl, so it is treated as a URL or a javascript: URL, not as
        // HTML content.
        webView?.loadUrl(data)
    }

    /**
     * @see [scheduleLogVisibleArea]
     * **/
    fun logVisibleArea(sendPageView:Boolean = false) {
        // The task is posted right away with mode 1 and cancels nothing, unlike
        // scheduleLogVisibleArea.
        post(WebViewScrollTask(this, sendPageView, 1))
    }

    /**
     * Replaces any pending visible area task with a new one posted after a short delay
     * **/
    fun scheduleLogVisibleArea(sendPageView:Boolean = false) {
        // Debounces the task: calls made at 0, 200 and 400 ms leave only the last task, which runs
        // at about 900 ms.
        logVisibleAreaRunnable?.let {
            // handler here is the main-looper field declared below, which takes precedence over
            // View.getHandler, so this works before the view is attached.
            handler.removeCallbacks(it)
        }
        val runnable = WebViewScrollTask(this, sendPageView, 0)
        logVisibleAreaRunnable = runnable
        handler.postDelayed(runnable, 500L)
    }
    /**
     * @see android.view.View.onAttachedToWindow
     * **/
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (genericWebViewConfig.trackVisibleRect) {
            // The tracking task is posted only while no listener is attached, so attaching the
            // view again does not add a second one.
            if (!scrollListenerAttached) {
                post(WebViewTask(this, 0))
            }
        }

    }
    /**
     * @see android.view.View.onDetachedFromWindow
     * **/
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (genericWebViewConfig.trackVisibleRect) {
            // The listener is removed in the way each container type needs: RecyclerView drops the
            // stored listener, and the scroll views clear theirs.
            when(scrollableView){
                is RecyclerView ->{
                    scrollListener?.let {
                        (scrollableView as RecyclerView).removeOnScrollListener(it)
                    }
                }
                is NestedScrollView ->{
                    (scrollableView as NestedScrollView).setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                }
                is ScrollView ->{
                    (scrollableView as ScrollView).setOnScrollChangeListener(null)
                }
            }
            // The tracking state is reset so that the next attach installs a fresh listener.
            scrollableView = null
            scrollListener = null
            scrollListenerAttached = false
        }
    }

    /**
     * Page Root View
     * **/
    private var rootView:View? = null
    /**
     * Loader View for [webView]
     * **/
    private var loaderView: RelativeLayout? = null
    /**
     * WebView instance
     * **/
    var webView: ExtendedWebView? = null
    /**
     * DEFAULT_MODE
     * **/
    companion object{
        const val DEFAULT_MODE = 0
    }

    fun onNewChatMenuClicked(){
        // This loads the raw pageUrl from the config, so none of the parameters added in initView
        // are present.
        webView?.loadUrl(this.genericWebViewConfig.pageUrl)
    }
    fun openHistorySideBar(){
        // This calls a page-defined function by loading a javascript: URL.
        webView?.loadUrl("javascript:openHistorySidebar()")
    }

    /**
     * Method to accept dynamic Config
    * */
    fun updateLoginStateAndConfig(dataInfo: JSONObject?, genericWebViewConfig: GenericWebViewConfig) {
        // The config is replaced first, so that the userInfo getter and the login check below both
        // read the new state.
        this.genericWebViewConfig = genericWebViewConfig
        // getString throws JSONException when a key is missing. A null dataInfo gives nulls, which
        // jsString sends as the string "null".
        val mCurrentExtraInfo = dataInfo?.getString("extraInfo")
        val reqId = dataInfo?.getString("reqId")
        // A logged-out user gets two callbacks in order: onLoginFailed and then nonLogin.
        if (genericWebViewConfig.isUserLoggedIn) {
            sendLoginSuccess(reqId, mCurrentExtraInfo)
        } else {
            sendLoginFailed(reqId, mCurrentExtraInfo)
            sendNonLoginEvent(reqId, mCurrentExtraInfo)
        }
    }

    fun sendLoginSuccess(reqId: String?, mCurrentExtraInfo: String?) {
        val mCurrentUserInfo = userInfo
        if (mCurrentUserInfo != null) {
            // Every argument is passed as a quoted JSON string, so the page receives user info as
            // JSON text, not as an object. For example, this produces
            // onLoginSuccess("r1","{\"appname\":...}","x").
            val jsCallback = "onLoginSuccess(${jsString(reqId)},${jsString(mCurrentUserInfo)},${jsString(mCurrentExtraInfo)})"
            webView?.evaluateJavascript(jsCallback, null)
        }
    }

    fun sendLoginFailed(reqId: String?, mCurrentExtraInfo: String?) {
        val returnObject = "${jsString(reqId)},${jsString("Not Logged In")},${jsString(mCurrentExtraInfo)}"
        val jsCallback = "onLoginFailed($returnObject)"
        webView?.evaluateJavascript(jsCallback, null)
    }

    fun sendNonLoginEvent(reqId:String?,mCurrentExtraInfo:String?) {
        val mCurrentUserInfo = userInfo
        if (mCurrentUserInfo != null) {
            val jsCallback = "nonLogin(${jsString(reqId)},${jsString(mCurrentUserInfo)},${jsString(mCurrentExtraInfo)})"
            webView?.evaluateJavascript(jsCallback, null)
        }
    }

    /**
     * JSONObject.quote escapes the value and wraps it in double quotes: the value a"b becomes
     * "a\"b", and null becomes "null".
     */
    private fun jsString(value: Any?): String = JSONObject.quote(value.toString())

    fun showLoader() {
        loaderView?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        loaderView?.visibility = View.GONE
    }

    /**
     * @return the "extraInfo" object of [json], or null if it can't be parsed
     * **/
    fun getExtraInfo(json: String?): JSONObject? {
        // Returns null for null input, invalid JSON, or an extraInfo that is missing or not an
        // object, because optJSONObject does not throw.
        if (json != null) {
            return try {
                JSONObject(json).optJSONObject("extraInfo")
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Returns an empty string for null input, invalid JSON or a missing type, and
     * dispatchToHandler treats an empty string as nothing to do.
     */
    fun getType(json: String?): String {
        if (json != null) {
            return try {
                JSONObject(json).getString("type")
            } catch (e: Exception) {
                ""
            }
        }
        return ""
    }

    /**
     * Any failure, including null input, gives an empty string.
     */
    fun getJsonValue(json: String?): String {
        return try {
            JSONObject(json).getString("value")
        } catch (e: Exception) {
            ""
        }
    }

    fun launchDeeplink(json: String?) {
        var deeplink = ""
        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                // Only a type of deeplink, in any letter case, is dispatched, using value as the
                // dispatch type. For example, {"type":"Deeplink","value":"x"} dispatches "x". Any
                // other type, or bad JSON, leaves the string empty, so nothing is dispatched.
                deeplink = if ("deeplink".equals(jsonObject.getString("type"), ignoreCase = true)) {
                    jsonObject.getString("value")
                } else {
                    ""
                }
            } catch (e: Exception) {
            }
        }
        dispatchToHandler(deeplink, getExtraInfo(json))
    }

    fun launchEvents(json: String?) {
        // The type string itself becomes the dispatch key, with extraInfo passed along unchanged.
        dispatchToHandler(getType(json), getExtraInfo(json))
    }

    fun launchLoginFlow(reqId: String?, extraInfo: String?) {
        // In org.json, putting a null value removes the key, so a null extraInfo or reqId is left
        // out of loginInfo.
        val loginInfo = JSONObject()
        loginInfo.put("extraInfo", extraInfo)
        loginInfo.put("reqId", reqId)
        dispatchToHandler("loginRequest", loginInfo)
    }

    fun checkAndRefreshData() {
        webView?.loadUrl("javascript: checkAndRefreshData()")
    }


    /**
     * Rebuilds a fresh object from the current config on each access. Optional strings are added
     * only when non-empty, and session fields only when the user is logged in.
     */
    private val userInfo: JSONObject?
        get() {
        val userInfo = JSONObject()
        userInfo.put("appname", genericWebViewConfig.appName)
        userInfo.put("appver", genericWebViewConfig.appVersion)
        userInfo.put("app_v", genericWebViewConfig.appVersionCode)
        userInfo.put("sdk_v", genericWebViewConfig.sdkVersionCode)
        if (genericWebViewConfig.siteAppCode.isNotEmpty()) userInfo.put("xSiteAppCode", genericWebViewConfig.siteAppCode)
        if (genericWebViewConfig.city.isNotEmpty()) userInfo.put("city", genericWebViewConfig.city)
        if (genericWebViewConfig.state.isNotEmpty()) userInfo.put("state", genericWebViewConfig.state)
        if (genericWebViewConfig.countryCode.isNotEmpty()) userInfo.put("country", genericWebViewConfig.countryCode)
        if (genericWebViewConfig.continent.isNotEmpty()) userInfo.put("continent", genericWebViewConfig.continent)
        if (genericWebViewConfig.grxId.isNotEmpty()) userInfo.put("grxid", genericWebViewConfig.grxId)
        if (genericWebViewConfig.isUserLoggedIn) {
            if (genericWebViewConfig.ticketId.isNotEmpty()) userInfo.put("ticketid", genericWebViewConfig.ticketId)
            if (genericWebViewConfig.ssoId.isNotEmpty()) userInfo.put("ssoid", genericWebViewConfig.ssoId)
            if (genericWebViewConfig.tkSecId.isNotEmpty()) userInfo.put("tksec", genericWebViewConfig.tkSecId)
            // Emails and phone numbers are added only when their lists are non-empty. Permissions
            // and accessibleFeatures below are added whenever their lists are non-null, so an
            // empty list is sent as [].
            if(genericWebViewConfig.emailList?.isNotEmpty() == true){
                userInfo.put("emails",JSONArray(genericWebViewConfig.emailList))
            }
            if(genericWebViewConfig.phoneNumberList?.isNotEmpty() == true){
                userInfo.put("phone_numbers",JSONArray(genericWebViewConfig.phoneNumberList))
            }
            if (genericWebViewConfig.sSecId.isNotEmpty()) userInfo.put("ssec", genericWebViewConfig.sSecId)
            if (genericWebViewConfig.clientId.isNotEmpty()) userInfo.put("xClientID", genericWebViewConfig.clientId)
            if (genericWebViewConfig.otrToken.isNotEmpty()) userInfo.put("otr", genericWebViewConfig.otrToken)
            userInfo.put("isGroupUser", genericWebViewConfig.isGroupUser)
            genericWebViewConfig.permissionsList?.let {
                userInfo.put("permissions", JSONArray().apply {
                    it.forEach { permission ->
                        this.put(permission)
                    }
                })
            }
            genericWebViewConfig.accessibleFeaturesList?.let {
                userInfo.put("accessibleFeatures", JSONArray().apply {
                    it.forEach { permission ->
                        this.put(permission)
                    }
                })
            }
        }
        return userInfo
    }
    /**
     * @return [Context] Context from which this view is created
     * **/
    fun getMContext() = mContext

    private val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(mContext)
    }

    /**
     * This runs on the main looper, so delayed tasks run on the UI thread even when scheduled
     * before the view is attached.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Does nothing for an empty type or an empty deeplinkHandler. Otherwise it calls the first
     * annotated method with (context, type, extraInfo). A missing annotated method raises a
     * RuntimeException, which the outer catch absorbs. Failures in loading, creating or invoking
     * the handler are not rethrown.
     */
    fun dispatchToHandler(type: String, extraInfo:JSONObject?) {
        if (type.isNotEmpty()) {
        if (genericWebViewConfig.deeplinkHandler.isNotEmpty()){
            try {
                // newInstance needs a no-argument constructor and makes a new handler object on
                // every call, so no state carries over between dispatches.
                val handlerObject = Class.forName(genericWebViewConfig.deeplinkHandler).newInstance()
                val methods = handlerObject::class.java.declaredMethods
                // getDeclaredMethods returns methods in no fixed order, so if several are
                // annotated, which one runs is not defined.
                methods.firstOrNull { method ->
                    method.isAnnotationPresent(WebViewDeeplinkHandler::class.java)
                }?.apply {
                    try {
                        invoke(handlerObject, mContext, type, extraInfo)
                    } catch (e: Exception) {
                        e.message
                    }
                } ?: throw RuntimeException(
                    genericWebViewConfig.deeplinkHandler +
                            "must have  method annotated with @GenericWebViewDeeplinkHandler"
                )
            } catch (e: Exception) {
                e.message
            }
        }
        }
    }


    /**
     * Returns true only when the annotated URL handler returns true. A null or empty url, no
     * handler, no annotated method, a thrown exception, or a result that is not a Boolean
     * (including null) all give false.
     */
    fun canClientHandleLinkNatively(url: String?):Boolean{
        if (!url.isNullOrEmpty()){
            if (genericWebViewConfig.deeplinkHandler.isNotEmpty()){
                try {
                    val handlerObject = Class.forName(genericWebViewConfig.deeplinkHandler).newInstance()
                    val methods = handlerObject::class.java.declaredMethods
                    methods.firstOrNull { method ->
                        method.isAnnotationPresent(WebViewUrlHandler::class.java)
                    }?.apply {
                        try {
                         // The cast fails on a null or non-Boolean result; the exception is caught
                         // and the method falls through to return false.
                         return  invoke(handlerObject, mContext, url) as Boolean
                        } catch (e: Exception) {
                            e.message
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        return false
    }
}
