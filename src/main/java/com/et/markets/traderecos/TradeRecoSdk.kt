/*
 * Gives a host app one entry point to the TradeReco features: it starts API requests, reads stored
 * settings and user details, saves updates, opens the TradeReco screens and passes state changes
 * out as events. API calls return at once and run in coroutines on this object's main-thread
 * scope, each through a new TradeRecosRepo. Getters read the config held by PreferenceUtils, and
 * writes are launched on PreferenceUtils' own scope while holding syncLock. State changes become
 * TradeRecoEvent objects that go to the host listener and then the internal listener.
 * initContextProvider must run before getContext is called, since appContext is lateinit.
 */
package com.et.markets.traderecos

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentManager
import com.et.markets.traderecos.eventHandling.TradeRecoEvent
import com.et.markets.traderecos.listeners.TradeRecoEventListener
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterItem
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.models.TradeRecoUserDetail
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.repository.TradeRecoType
import com.et.markets.traderecos.repository.TradeRecosRepo
import com.et.markets.traderecos.utils.TRTimerBridge
import com.et.markets.traderecos.utils.DarkTheme as ThemeMode
import com.et.markets.traderecos.utils.PreferenceUtils as sharedBuilder
import com.et.markets.traderecos.views.TradeRecoScreen
import com.et.networking.NetworkSDK
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Main SDK facade for TradeReco.
 * Provides public methods to interact with TradeReco features.
 */
object TradeRecoSdk {

    /**
     * Holds the application context, never an Activity, so the singleton keeps no screen alive;
     * reading it before initContextProvider throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    /**
     * Set by the host and handed back unchanged by getTradeRecoFragmentManager; passing null
     * clears it.
     */
    private var tradeRecoFragmentManager: FragmentManager? = null
    /**
     * Shared by every method that launches a preference write; the lock covers only the launch,
     * not the write that runs afterwards.
     */
    private val syncLock = Any()
    /**
     * Host-side listener set by initEventListener; notifyEvent calls it before
     * internalEventListener.
     */
    internal var tradeRecoEventListener: TradeRecoEventListener? = null
    /**
     * Renames the JVM setter so it does not clash with the explicit setInternalEventListener
     * method, which has the same signature.
     */
    @set:JvmName("setInternalEventListenerProperty")
    var internalEventListener: TradeRecoEventListener? = null

    /**
     * Work is dispatched to the main thread, and the SupervisorJob keeps one failing launch from
     * cancelling the scope or other running launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /*
       Api's used
    */
    @JvmStatic
    fun getTopTradeRecoData(url: String?, listener: TradeRecoRequestListener<List<HomeTopTRListData>>?) {
        // Returns at once; the result reaches the listener later, and a null listener still runs
        // the request.
        scope.launch { getTopTrackRecosData(url, listener) }
    }

    @JvmStatic
    fun getHomeTradeRecoDataList(url: String?, segment: List<String>,
                                 status: String, pageno: Int,
                                 pagesize: Int, listener: TradeRecoRequestListener<TradeRecoListData>) {
        // Paging values go to the request body unchecked, so pageno and pagesize must already fit
        // the server's paging.
        scope.launch {
            getTradeRecoListBySegment(segment, status, pageno, pagesize, url, listener)
        }
    }

    @JvmStatic
    fun syncAlertData(listener: TradeRecoRequestListener<List<String>>) {
        scope.launch { fetchSyncedAlertData(listener) }
    }

    @JvmStatic
    fun activateAlert(recoId: String, action: Int, listener: TradeRecoRequestListener<List<RecoAlertResponseItem>>?) {
        scope.launch { callActivateAlert(recoId, action, listener) }
    }

    /*
       Api calls behind the methods above; each runs on a TradeRecosRepo, which switches to its IO
       context and reports to the listener.
    */
    private suspend fun getTopTrackRecosData(url: String?, listener: TradeRecoRequestListener<List<HomeTopTRListData>>?) {
        // A new repository is made for each call, so no request state carries over between calls.
        TradeRecosRepo().getTopTradeRecoData(url, listener)
    }

    /**
     * Only segment, status and paging are sent; the other filters stay empty.
     */
    private suspend fun getTradeRecoListBySegment(segment: List<String>, status: String, pageno: Int, pagesize: Int,
                                                  url: String?, listener: TradeRecoRequestListener<TradeRecoListData>) {
        // Only named arguments are set, so every other TrRequestBody field keeps its default
        // value.
        val body = TrRequestBody(segment = segment, status = status, pageno = pageno, pagesize = pagesize)
        TradeRecosRepo().getHomeTradeRecosList(url, body, listener)
    }

    private suspend fun fetchSyncedAlertData(listener: TradeRecoRequestListener<List<String>>) {
        TradeRecosRepo().getSyncAlerts(listener)
    }

    private suspend fun callActivateAlert(recoId: String, action: Int, listener: TradeRecoRequestListener<List<RecoAlertResponseItem>>?) {
        TradeRecosRepo().activateAlert(recoId, action, listener)
    }

    /*
       Launch bodies that hand state changes to the listeners as events (compiled as the
       ThemeChanged/LoginStateChanged/OpenMobileVerification/ShowSnackBar/WhatsAppSubscribe
       coroutines beside this file).
    */
    private fun updateFlows(themeMode: String) {
        // Only called from updateTheme after the stored theme has been found to differ.
        notifyEvent(TradeRecoEvent.ThemeChanged(themeMode))
    }

    private fun verifyUserDetailsIfRequired(fromInterface: Boolean) {
        // The event carries no user data; listeners read the new details through the getters.
        notifyEvent(TradeRecoEvent.LoginStateChanged())
    }

    private fun showMobileVerification(companyName: String?) {
        notifyEvent(TradeRecoEvent.OpenMobileVerification(companyName))
    }

    private fun showSnackBarState(message: String?) {
        // Single-message overload used by showError: title and icon stay null.
        notifyEvent(TradeRecoEvent.ShowSnackBar(null, message, null))
    }

    private fun showSnackBarState(title: String?, message: String?, icon: Int?) {
        notifyEvent(TradeRecoEvent.ShowSnackBar(title, message, icon))
    }

    private fun notifyWhatsAppSubscriptionChanged(isSubscribed: Boolean) {
        notifyEvent(TradeRecoEvent.WhatsAppSubscribe(isSubscribed))
    }

    @JvmStatic
    fun notifyEvent(event: TradeRecoEvent) {
        // With no listener registered, the event is dropped without error.
        tradeRecoEventListener?.handleEvent(event)
        internalEventListener?.handleEvent(event)
    }

    @JvmStatic
    fun onInternalEvent(event: TradeRecoEvent) {
        // Other event types reach this method but do nothing here.
        when (event) {
            is TradeRecoEvent.TimerTick -> {
                // Ticks count only for the timer bound in TRTimerBridge. Ticks with other keys are
                // ignored. The bound view (TimerListener.onTimerTick) formats the countdown and
                // fills the {timer} placeholder of its offer text.
                val key = event.timerKey
                // Passed as-is to the bridge, which decides whether the key matches its bound
                // timer.
                val remaining = event.remainingSeconds
                TRTimerBridge.onTimerTick(key, remaining)
            }
            is TradeRecoEvent.TimerFinished -> {
                // The bound view stores the extended-offer date and restarts its timer when its
                // duration is positive (TimerListener.onTimerFinished).
                val key = event.timerKey
                TRTimerBridge.onTimerFinished(key)
            }
            else -> {}
        }
    }

    @JvmStatic
    fun setInternalEventListener(internalEventHandler: TradeRecoEventListener) {
        this.internalEventListener = internalEventHandler
    }

    @JvmStatic
    fun getConfig(): TradeRecoConfig? {
        // The getters below all read this stored config; the String ones return an empty string
        // when no config is stored or the field is null.
        return sharedBuilder.getTradeRecoConfig()
    }

    @JvmStatic
    fun getConfigUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.configUrl ?: ""
    }

    @JvmStatic
    fun getAboutTradeUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.aboutTradeUrl ?: ""
    }

    @JvmStatic
    fun getRecosUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.recosUrl ?: ""
    }

    @JvmStatic
    fun getUserRecosUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.userRecosUrl ?: ""
    }

    @JvmStatic
    fun getCompanyRecosUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.companyRecosUrl ?: ""
    }

    @JvmStatic
    fun getSearchUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.searchUrl ?: ""
    }

    @JvmStatic
    fun getSyncAlertUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.syncAlertsUrl ?: ""
    }

    @JvmStatic
    fun getDisclaimerText(): String {
        return sharedBuilder.getTradeRecoConfig()?.disclaimerText ?: ""
    }

    @JvmStatic
    fun getLockMessage(): String? {
        // Unlike its neighbours this returns null rather than an empty string, so callers must
        // tell "no message" apart themselves.
        return sharedBuilder.getTradeRecoConfig()?.lockMessage
    }

    @JvmStatic
    fun activateAlertUrl(): String {
        return sharedBuilder.getTradeRecoConfig()?.activateAlertUrl ?: ""
    }

    @JvmStatic
    fun getContext(): Context {
        // Throws if initContextProvider has not run yet.
        return appContext
    }

    @JvmStatic
    fun isAlertActivated(): Boolean {
        // False when no config is stored.
        return sharedBuilder.getTradeRecoConfig()?.activateAlert ?: false
    }

    @JvmStatic
    fun updateTheme(themeMode: String) {
        // Skips both the save and the ThemeChanged event when the stored theme already matches;
        // with no stored config the comparison is against null, so any theme triggers them.
        if (sharedBuilder.getTradeRecoConfig()?.themeMode != themeMode) {
            // The save is launched on PreferenceUtils' scope while the event goes through this
            // object's scope; the two launches are not ordered against each other.
            synchronized(syncLock) { sharedBuilder.scope.launch { sharedBuilder.saveTheme(themeMode) } }
            scope.launch { updateFlows(themeMode) }
        }
    }

    @JvmStatic
    fun isNightMode(context: Context): Boolean {
            // A missing config or theme counts as "OFF"; the stored string must exactly match a
            // DarkTheme constant name, or valueOf throws IllegalArgumentException.
            val themeMode = sharedBuilder.getTradeRecoConfig()?.themeMode ?: "OFF"
            val nightMode = ThemeMode.valueOf(themeMode).getNightMode(context = context)
        // Whatever getNightMode resolves for this context, only the ON result counts as night
        // mode.
        return nightMode == ThemeMode.ON
    }

    @JvmStatic
    fun updateLoginInfo(userDetail: TradeRecoUserDetail) {
        // Uses equals, so an identical detail neither saves nor sends LoginStateChanged; the first
        // detail is always saved because the stored one is then null.
        if (userDetail != getUserDetail()) {
            synchronized(syncLock) {
                sharedBuilder.scope.launch { sharedBuilder.saveUserDetails(userDetail) }
            }
            scope.launch {
                verifyUserDetailsIfRequired(fromInterface = false)
            }
        }
    }

    @JvmStatic
    fun openMobileVerification(companyName: String?) {
        scope.launch { showMobileVerification(companyName) }
    }

    @JvmStatic
    fun isFeatureAccessible(): Boolean {
        // Logged-out users and missing config both give false.
        return getUserDetail()?.isFeatureAccessible ?: false
    }

    /*
    *   For User Detail
    * */
    private fun getUserDetail(): TradeRecoUserDetail? {
        return sharedBuilder.getTradeRecoConfig()?.userDetail
    }

    @JvmStatic
    fun isUserLoggedIn(): Boolean {
        val ssoId = getUserDetail()?.ssoId
        // Both a null and an empty ssoId count as logged out.
        return !ssoId.isNullOrEmpty()
    }

    @JvmStatic
    fun getUserFirstName(): String? {
        return getUserDetail()?.firstName
    }

    @JvmStatic
    fun getUserSsoId(): String? {
        return getUserDetail()?.ssoId
    }

    @JvmStatic
    fun getTicketId(): String? {
        return getUserDetail()?.ticketId
    }

    @JvmStatic
    fun getAppType(): String? {
        return getUserDetail()?.appType
    }

    @JvmStatic
    fun getDeviceType(): String? {
        return getUserDetail()?.deviceType
    }

    fun getBlockerCta(): String {
        return getUserDetail()?.blockerCtaText ?: ""
    }

    fun getBlockerOffer(): String {
        return getUserDetail()?.blockerOfferText ?: ""
    }

    fun getBlockerSubHeader(): String {
        return getUserDetail()?.blockerSubHeaderText ?: ""
    }

    @JvmStatic
    fun getBlockerHeader(): String {
        return getUserDetail()?.blockerHeaderText ?: ""
    }

    /*
    * For filter data
    * */
    @JvmStatic
    fun getFilterData(): List<FilterItem> {
        // Reads the raw preference directly instead of the cached config, so it reflects whatever
        // JSON is stored under "filter_data".
        val preferences: SharedPreferences = sharedBuilder.preferences
        val json = preferences.getString("filter_data", "") ?: ""
        // Blank or missing JSON gives an empty list without calling the parser.
        return if (json.isNotBlank()) {
            try {
                // A JSON null value parses to null and is turned into an empty list.
                sharedBuilder.moshi.adapter<List<FilterItem>>(sharedBuilder.filterListType)
                    .fromJson(json)?: emptyList()
            } catch (e: Exception) {
                // Malformed JSON or a wrong shape is logged and gives an empty list, so callers
                // never get an exception.
                e.printStackTrace()
                mutableListOf()
            }
        } else {
            mutableListOf()
        }
    }

    @JvmStatic
    fun getTradeRecoFragmentManager(): FragmentManager? {
        return tradeRecoFragmentManager
    }

    @JvmStatic
    fun initContextProvider(context: Context, loggingEnabled: Boolean, userAgent: String? = null) {
        // Re-assigns only when unset or when a different application context arrives; passing an
        // Activity still stores its application context.
        if (!::appContext.isInitialized || appContext != context.applicationContext) {
            appContext = context.applicationContext
        }
        // The network layer is initialised again on every call, even when the context did not
        // change.
        NetworkSDK.init(context, loggingEnabled, userAgent)
    }

    @JvmStatic
    fun initContextProvider(context: Context, loggingEnabled: Boolean) {
        initContextProvider(context, loggingEnabled, null)
    }

    @JvmStatic
    fun setTradeRecoFragmentManager(fragmentManager: FragmentManager?) {
        tradeRecoFragmentManager = fragmentManager
    }

    @JvmStatic
    fun openTradeRecoLandingPage(
        activity: Activity,
        tabType: String? = null,
        recoStatus: TradeRecoType? = null,
        requestCode: Int? = null
    ) {
        val intent = TradeRecoScreen.getIntent(activity)
        intent.putExtra("tab_type", tabType)
        // recoStatus is stored by its value field, and a null status or tabType puts a null extra.
        intent.putExtra("reco_status", recoStatus?.value)
        // A non-null requestCode starts the screen for a result, for example 100 leads to
        // startActivityForResult(intent, 100); null starts it normally.
        requestCode?.let { activity.startActivityForResult(intent, it) } ?: run { activity.startActivity(intent) }
    }

    @JvmStatic
    fun openTradeRecoSearchPage(context: Context) {
        val intent = TradeRecoScreen.getIntent(context)
        // The screen reads this flag to show search; no other extra is set.
        intent.putExtra("is_search_page", true)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openTradeRecoViewAlertPage(context: Context) {
        val intent = TradeRecoScreen.getIntent(context)
        intent.putExtra("is_view_all_alerts", true)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openTradeRecoDetailPage(context: Context, tabType: String?, recoId: String? = null, recoStatus: String, alertActive: Boolean) {
        // All detail arguments, including the alert state, go into the intent built by
        // TradeRecoScreen.
        context.startActivity(TradeRecoScreen.getDetailIntent(context, tabType, recoId, recoStatus, alertActive))
    }

    /* for popups */
    @JvmStatic
    fun showError(message: String? = null) {
        // Sends a ShowSnackBar event with null title and icon, so error display is left to the
        // listeners.
        scope.launch { showSnackBarState(message) }
    }

    @JvmStatic
    fun showSnackBar(title: String? = null, message: String? = null, icon: Int? = null) {
        scope.launch { showSnackBarState(title, message, icon) }
    }

    /*
    *
    * Event Listener
    * */
    @JvmStatic
    fun initEventListener(tradeRecoEventListener: TradeRecoEventListener) {
        // Replaces any earlier host listener; only one is kept.
        this.tradeRecoEventListener = tradeRecoEventListener
    }

    @JvmStatic
    fun setConfigData(configList: List<FilterItem>) {
        // The filter list is saved asynchronously, so getFilterData called right after may still
        // return the earlier list.
        synchronized(syncLock) {
            sharedBuilder.scope.launch {
                sharedBuilder.saveFilterData(configList)
            }
        }
    }

    @JvmStatic
    fun featureCode(): String? {
        // Null when no user detail is stored.
        return getUserDetail()?.featureCode
    }

    @JvmStatic
    fun isWhatsAppSubscribed(): Boolean {
        // False when no config is stored.
        return sharedBuilder.getTradeRecoConfig()?.isWhatsAppSubscribed ?: false
    }

    /**
     * Setter overload sharing the getter's name: saves the new flag and sends WhatsAppSubscribe
     * without checking whether the value changed.
     */
    @JvmStatic
    fun isWhatsAppSubscribed(isSubscribed: Boolean) {
        synchronized(syncLock) {
            sharedBuilder.scope.launch {
                sharedBuilder.isWhatsAppSubscribed(isSubscribed)
            }
            scope.launch { notifyWhatsAppSubscriptionChanged(isSubscribed) }
        }
    }

    @JvmStatic
    fun updateConfig(config: TradeRecoConfig) {
        // The whole config is handed to PreferenceUtils; the getters above read the saved version,
        // not this argument.
        synchronized(syncLock) {
            sharedBuilder.scope.launch {
                sharedBuilder.saveConfig(config)
            }
        }
    }

}
