/*
 * Sets up the process when it starts and clears per-session state when the last screen closes.
 * onCreate publishes the companion instance first, registers this object for activity and process
 * lifecycle callbacks, starts setup tasks, initialises the SDKs, installs the crash handler and
 * creates the notification channel. startedActivityCount follows activity starts and stops, and an
 * ETActivity destroyed while it is zero triggers the session reset in onActivityDestroyed. The
 * process onStart clears backgroundEventSent, and onStop sends the "app_background" exit event
 * only while it is still false, so sendAppExitAnalytics can send a different reason first.
 */
package com.et.reader.application

import com.et.reader.util.Utils
import com.et.reader.analytics.ClickStreamCustomDimension
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.comscore.Analytics
import com.et.markets.traderecos.TradeRecoSdk
import com.talrivo.PodcastConfig
import com.talrivo.PodcastManager
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.helper.ComscoreHelper
import com.et.reader.manager.ShareManager
import com.et.networking.NetworkSDK
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.DailyBriefFragment
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola

import `in`.til.mytimes.MyTimesManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

import unnamed.ActivityTracker
import com.et.reader.util.WebViewPreloader
import com.et.reader.manager.ArticleRatingManager
import unnamed.AnalyticsParams
import unnamed.AnalyticsTarget
import unnamed.AnalyticsTracker2
import unnamed.AnalyticsManager
import com.et.reader.feed.RootFeedManager
import unnamed.AppRegistry
import com.et.reader.quickReads.revamp.view.QRNewsFragment
import unnamed.MultiHandler
import unnamed.ChainedExceptionHandler
import unnamed.ConsentStatus
import unnamed.CoroutineLauncher
import com.et.reader.manager.GuestPurchaseManager
import unnamed.CoroutineScopes
import com.et.reader.cube.CubeManager
import com.et.reader.manager.DeepLinkingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.et.reader.ETApp
import unnamed.FeedConfigRepository
import com.et.fonts.FontFactory as FontCache
import com.et.reader.analytics.GaModel
import com.et.reader.seldelix.SeldeLixHelper
import unnamed.SessionManager
import unnamed.InstanceRegistry
import com.google.gson.Gson
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.et.reader.gdpr.CompliancePolicyHelper
import unnamed.MyEtTopicStore
import unnamed.AppUtilities
import unnamed.PrimeMappingHelper
import unnamed.RegistryCache
import com.et.reader.manager.HomeWidgetsTimerManager
import unnamed.SharedScope
import unnamed.StartupTaskCoroutine
import androidx.tracing.Trace
import com.et.reader.util.Utility
import com.et.reader.ibeat.IbeatHelper
import unnamed.TalsanoUtils
import unnamed.SuspendTask3
import com.et.reader.manager.AppThemeChanger
import unnamed.TaskRunnable6
import `in`.slike.player.v3.SlikePlayer2
import unnamed.ViewIdGenerator

class ETApplication  : Application()
  , DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks
{
  // The handler in place before onCreate installs crashHandler; it stays null until then.
  @JvmField
  var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

  // Counts activities between onActivityStarted and onActivityStopped. Moving from screen A to
  // screen B runs A started (1), then B started (2), then A stopped (1). Zero means no activity is
  // started, which is the condition the session reset checks.
  @JvmField
  var startedActivityCount = 0
  // Reset to false on each process onStart; onStop leaves it unchanged after sending.
  @JvmField
  var backgroundEventSent = false

  /** Set when the user leaves with a double back press, so the exit is not counted as a background. */
  private var appExitingViaBackPress = false

  fun setAppExitingViaBackPress(exiting: Boolean) {
    appExitingViaBackPress = exiting
  }

  fun isAppExitingViaBackPress(): Boolean = appExitingViaBackPress

  /**
   * Sends the app exit event now, with the reason (e.g. "double_back_exit"), and marks it sent so
   * the following onStop does not send a second, "app_background", exit event.
   */
  fun sendAppExitAnalytics(dropReason: String?) {
    // The event goes out before the flag is set; if sending throws, the flag stays false and the
    // next onStop still sends "app_background".
    sendAppExitIntent(dropReason)
    backgroundEventSent = true
  }

  init{
    // Runs when the application object is constructed, before attachBaseContext and onCreate; a
    // missing library raises UnsatisfiedLinkError and the process fails to start.
    System.loadLibrary("et-jni")
  }

  // Built at construction with this application, but it becomes the default handler only in
  // onCreate.
  @JvmField
  val crashHandler = ChainedExceptionHandler(this)

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
  }

  // Runs for every destroyed activity. The recent article list is saved each time, while the reset
  // below needs an ETActivity and a started count of zero, that is, no activity between start and
  // stop at that moment.
  override fun onActivityDestroyed(activity: Activity) {
    ETApp.recentArticles.size
    val sharedPreferences = Utils.getmSettings()
    AppUtilities.saveNewsReadList(this, ETApp.recentArticles)
    if (activity is ETActivity && startedActivityCount == 0) {
      ETApp.consentState = ConsentStatus.DEFAULT
      SeldeLixHelper.getInstance()
      if (SeldeLixHelper.analyticsUser != null) {
        SeldeLixHelper.analyticsUser = null
      }

      if (SlikePlayer2.get() != null) {
        SlikePlayer2.get().stop()
      }
      AppUtilities.setUserBoolean(this, "stock_report_plus_disclaimer_image", false)
      MyEtTopicStore.selectedTopics?.size
      val context = this
      val selectedTopics = MyEtTopicStore.selectedTopics
      if (selectedTopics != null) {
        try {
          // An empty selection is not written, so a list stored earlier stays in place; a
          // serialisation failure only skips this save, and the reset carries on.
          if (!selectedTopics.isEmpty()) {
            AppUtilities.saveUserString(context, "preference_like_articles_list", Gson().toJson(selectedTopics))
          }
        } catch (e: Exception) {
          e.message
        }
      }
      val childFragment: BaseFragment? = activity.currentFragment
      // The brief tab choice is cleared unless the closing screen shows a QRNewsFragment or a
      // DailyBriefFragment; a null fragment matches neither check, so it also clears the choice.
      if (childFragment !is QRNewsFragment && childFragment !is DailyBriefFragment) {
        val briefPreferences = Utils.getmSettings()
        AppUtilities.setHomeBoolean(this.applicationContext,"bottom_brief_selected", false)
      }
      val prefs = Utils.getmSettings()
      AppUtilities.resetPrimeIconCache()
      // The same tooltip check guards the icon update in onTrimMemory.
      if (!ETApp.hasShownTooltip) {
        AppUtilities.updateAppIcon(this)
      }
      HomeWidgetsTimerManager.clear()
      IbeatHelper.getInstance().stopTracker()
      ETApp.isPrimeActive = false
      ETApp.isLoggedInFlag = true
      ETApp.isMyTimesEnabled = false
      ETApp.isSubscriptionBannerShown = false
      ETApp.isSubscriberFlag = false

      // The flag is cleared after writing, so the future date is written once per personalised
      // session.
      if (ETApp.isPersonalised) {
        val helper = PrimeMappingHelper
        // one day from now
        AppUtilities.setUserLong(
          appContext(),
          "display_article_prime_mapping_future_date",
          System.currentTimeMillis() + 86400000L
        )
        ETApp.isPersonalised = false
      }
      ETApp.isFirstOpenDone = false
      ETApp.isPrimeLoaded = false
      ETApp.isFirstArticleRead = false
      ETApp.savedBundle = null
      ETApp.pendingPayload = null
      ETApp.isDataLoaded = false
      ETApp.primeSponsor = null
      ETApp.isTopicsSelected = false
      ETApp.dailyLimit = 0
      ETApp.lastPhone = ""
      CubeManager.resetCityList()
      GuestPurchaseManager.showNudgeForSSOMapping = false
      GuestPurchaseManager.showGuestMappingSuccess = false
      GuestPurchaseManager.guestPurchaseDetectedBottomSheetShown = false
      ETApp.isBannerClosed = false
      ETApp.giftEligibility = null
      ETApp.firstLaunchTime = 0L
      ETApp.isDarkMode = false
      ETApp.lastEmail = ""
      ETApp.isPendingRefresh = false
      ETApp.isGiftPending = false
      AppRegistry.setEnabled(false)
      SubscriptionTrialManager.setFreeTrialSwitchSheetShown(false)
      TalsanoUtils.trackEvent("session_end", null)
      val deeplinkHandler = DeepLinkingManager.getInstance()
      deeplinkHandler.isInternalDeeplink = false
      deeplinkHandler.mUriPath = null
      val subscriptionHelper = Utility
      val context1 = this
      // Both read-count maps are stored as JSON before the clear() calls below; clearing them
      // first would store empty maps.
      if (ETApp.dailyReadsOther != null) {
          try {
            val json = Gson().toJson(ETApp.dailyReadsOther)
            AppUtilities.setHomeStringPref(context1, "PREFERENCE_KEY_PAID_ARTICLE_READ_COUNT", json)
          } catch (e: java.lang.Exception) {
            e.message
          }

        }
      val subscriptionHelper1 = Utility
      val context2 = this
      if (ETApp.dailyReadsByDate != null) {
          try {
            val json = Gson().toJson(ETApp.dailyReadsByDate)
            val readCountPreferences = Utils.getmSettings()
            AppUtilities.setHomeStringPref(context2,"PREFERENCE_KEY_TOTAL_ARTICLE_READ_COUNT", json)
          } catch (e: java.lang.Exception) {
            e.message
          }
        }
      ETApp.dailyReadsOther.clear()
      ETApp.dailyReadsByDate.clear()
      ETApp.articlesReadBase = 0
      ETApp.articlesReadOffset = 0
      ETApp.articleReadStatus.clear()
      val sharedPreferences1 = Utils.getmSettings()
      AppUtilities.setMarketToolsBlockerCount(appContext(), ETApp.marketToolsVisitCount)
      RegistryCache.clearCache()
      InstanceRegistry.clearInstances()
      val styler = AppThemeChanger.getInstance()
      // Each listener held by the theme changer singleton is set to null, so it keeps no callback
      // from the closing session.
      styler.listener?.let {
        styler.listener = null
      }
      styler.widgetTabSelectedListener?.let {
        styler.widgetTabSelectedListener = null
      }
      styler.marketWidgetTabSelectedListener?.let {
        styler.marketWidgetTabSelectedListener = null
      }
      styler.sectionTabSelectedListener?.let {
        styler.sectionTabSelectedListener = null
      }

      FontCache.fontMap.clear()
      AppUtilities.saveHomeBoolean(this, "PREFERENCE_BNEWS_CANCELLED_STATUS", false)
      MyTimesManager.getInstance().cleanup()
      val adLoader = WebViewPreloader.getInstance(this)
      adLoader.clearAllPreloadedUrls()
      ArticleRatingManager.instance.resetCounter()
      (CompliancePolicyHelper.instance.listGAObj as ArrayList<*>).clear()
      CoroutineLauncher.launch(CoroutineScopes.scope, null, null, StartupTaskCoroutine(4), 3)
      ETApp.myTimesInfo = null
    }
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  // The increment and the decrement in onActivityStopped run on the main thread with the activity
  // callbacks, which keeps the count in step with the started activities.
  override fun onActivityStarted(activity: Activity) {
    startedActivityCount++;
  }

  override fun onActivityStopped(activity: Activity) {
    startedActivityCount--;
  }

  override fun onCreate() {
    super<Application>.onCreate()

    // The section stays open until an endAsyncSection call with the same name and the cookie 1001.
    Trace.beginAsyncSection("app_start_to_splash_end", 1001)
    // The companion instance is set before the settings are read: Utils.getmSettings() opens them
    // through it, and sendAppExitIntent reads it too.
    instance = this;
    val prefs = Utils.getmSettings()
    val context = baseContext
    AppUtilities.applyNightModeToAppCompat(context)


   // This object is registered once for per-activity callbacks and once as a process lifecycle
   // observer. ProcessLifecycleOwner sends onStart and onStop for the app as a whole, and it sends
   // onStop only after a short delay once the last activity has stopped.
   registerActivityLifecycleCallbacks(this)
   ProcessLifecycleOwner.get().lifecycle.addObserver(this)
   val idCounter: AtomicInteger = ViewIdGenerator.counter
    registerActivityLifecycleCallbacks(ActivityTracker(1))

    val dispatcher = Dispatchers.Default
    // The setup task gets a new IO scope that nothing keeps, so no lifecycle cancels it.
    CoroutineLauncher.launch(
      CoroutineScope(Dispatchers.IO), null, null, SuspendTask3(this, null, 4), 3
    )
    val campaignManager = SeldeLixHelper.getInstance()
    val seldeLix = SessionManager
    val appContext = this.applicationContext
    val callback = MultiHandler(campaignManager, 2)
    // starts the campaign setup only once, from its first state
    synchronized(seldeLix) {
      synchronized(seldeLix) {
        // initState moves from 1 to 2 before the task is submitted, so any later call sees 2 and
        // submits nothing.
        if (SessionManager.initState == 1) {
          SessionManager.initState = 2
          SessionManager.executor.submit(TaskRunnable6(17, appContext, callback))
        }
      }
    }
    NetworkSDK.init(this, AppUtilities.isDebugBuild(), null, "exampleappandroid")
    TradeRecoSdk.initContextProvider(this, false)
    // The podcast module: it creates the named handler classes by reflection, and the splash screen
    // sets its feed URLs once the root feed is in.
    PodcastManager.init(this, PodcastConfig.Builder(this)
      .analyticsHandler(AnalyticsTracker.PodcastAnalyticsManager::class.java.name)
      .comscoreHandler(ComscoreHelper.PodcastComscoreHelper::class.java.name)
      .shareHandler(ShareManager.PodcastShareManager::class.java.name)
      .build())
    // Read before the replacement; reading it after setDefaultUncaughtExceptionHandler would
    // return crashHandler itself.
    defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    val id = getString(R.string.channelID)
    // Creating a channel whose id already exists does not reset the user's settings for it, so
    // this runs on every process start.
    val notiChannel = NotificationChannel(id, "Alerts", NotificationManager.IMPORTANCE_DEFAULT)
    val manager = this.getSystemService(NotificationManager::class.java) as NotificationManager
    manager.createNotificationChannel(notiChannel)
    // The pull notification job (android-job) is made by this creator, also when the system starts
    // the process only to run it.
    com.evernote.android.job.JobManager.create(this).addJobCreator(com.et.reader.pullNotification.PullNotificationJobCreator())

    if (AnalyticsManager.sharedInstance == null) {
      AnalyticsManager.sharedInstance = AnalyticsManager()
    }
    if (AnalyticsManager.sharedInstance != null) {
      //initTaboolaSdk
      Taboola.init(TBLPublisherInfo("example-publisher-androidapp"))

      CompliancePolicyHelper.instance
      // Taboola.init runs before the compliance properties are applied to it.
      CompliancePolicyHelper.instance.setTaboolaComplianceProperties()
    }

  }

  override fun onStart(owner: LifecycleOwner) {
    backgroundEventSent = false
    // SharedScope is created under a class lock with a second null check inside, so two threads
    // arriving together create one instance; onStop and onTrimMemory repeat this pattern.
    if (SharedScope.INSTANCE == null) {
      synchronized(SharedScope::class.java) {
        if (SharedScope.INSTANCE == null) {
          SharedScope.INSTANCE = SharedScope()
        }
      }
    }
    val sharedScope = SharedScope.INSTANCE!!
    CoroutineLauncher.launch(sharedScope.scope, null, null, SuspendTask3(sharedScope, null, 2), 3)
    // Delivered only to receivers in this process registered for "intent_refresh_data" through
    // LocalBroadcastManager.
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("intent_refresh_data"))
  }

  override fun onStop(owner: LifecycleOwner) {
    if (SharedScope.INSTANCE == null) {
      synchronized(SharedScope::class.java) {
        if (SharedScope.INSTANCE == null) {
          SharedScope.INSTANCE = SharedScope()
        }
      }
    }
    SharedScope.INSTANCE!!
    val feedConfig = FeedConfigRepository.shared
    if (RootFeedManager.getInstance().isComScoreEnabled()) {
      val sharedPreferences = Utils.getmSettings()

      Analytics.notifyExitForeground()
    }
    val sharedPreferences = Utils.getmSettings()
    // The background time is stored on every stop, also when the exit event below is skipped.
    AppUtilities.setHomeLong(this, System.currentTimeMillis(), "background_timestamp")
    // Skipped when sendAppExitAnalytics has already sent an exit event in this foreground stay,
    // for example with "double_back_exit".
    if (!backgroundEventSent) {
      sendAppExitIntent("app_background")
    }
  }

  override fun onTerminate() {
    super.onTerminate()
    // Android calls onTerminate only in emulated processes, not on production devices, so on real
    // phones these trackers are not stopped here.
    SeldeLixHelper.getInstance().stopTracker()
    IbeatHelper.getInstance().stopTracker()
  }

  // Called for every trim level the system reports, not just when the UI is hidden, so the exit
  // notification and the icon update may run while the app is on screen.
  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    if (SharedScope.INSTANCE == null) {
      synchronized(SharedScope::class.java) {
        if (SharedScope.INSTANCE == null) {
          SharedScope.INSTANCE = SharedScope()
        }
      }
    }
    SharedScope.INSTANCE!!
    val feedConfig = FeedConfigRepository.shared
    if (RootFeedManager.getInstance().isComScoreEnabled()) {

      val sharedPreferences = Utils.getmSettings()

      Analytics.notifyExitForeground()
    }
    val sharedPreferences = Utils.getmSettings()
    AppUtilities.resetPrimeIconCache()
    if (!ETApp.hasShownTooltip) {
      AppUtilities.updateAppIcon(this)
    }

  }

  /**
   * True when the system Data Saver is on for this app (background data restricted), so images
   * are read from the cache only.
   */
  fun isAppInDataSaveMode(): Boolean {
    // A missing service, or one of another type, makes the method return false instead of
    // throwing.
    val connectivityManager =
      getSystemService(Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager ?: return false
    return connectivityManager.restrictBackgroundStatus ==
      android.net.ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
  }

  /**
   * The story ETApp.addNewsItems cached under this id for a dust section, once that dust URL has
   * been fetched; null for any other URL or id.
   */
  fun getNewsItem(dustUrl: String?, id: String?): com.et.reader.models.BusinessObject? {
    // The URL must appear in ETApp.selectedTopics, and a null list counts as not containing it; a
    // cached entry that is not a BusinessObject also yields null through the safe cast.
    if (dustUrl.isNullOrEmpty() || ETApp.selectedTopics?.contains(dustUrl) != true) return null
    return ETApp.cachedItems[id] as? com.et.reader.models.BusinessObject
  }

  /**
   * Replaces the cached story under this id with a freshly fetched copy, which getNewsItem then
   * returns for the dust URL. Nothing is stored without a URL, an id or an item.
   */
  fun changeNewsItem(dustUrl: String?, id: String?, newsItem: com.et.reader.models.BusinessObject?) {
    if (dustUrl.isNullOrEmpty() || id.isNullOrEmpty() || newsItem == null) return
    // The same id overwrites its entry. The URL is checked only for being non-empty, not against
    // selectedTopics, so getNewsItem can still return null for it.
    ETApp.cachedItems[id] = newsItem
  }

  companion object {
    // The getter is renamed on the JVM so that it does not clash with getInstance() below.
    @get:JvmName("getAppInstance")
    lateinit var instance: ETApplication

    /**
     * getInstance and mInstance both return the lateinit instance and throw
     * UninitializedPropertyAccessException if read before onCreate sets it; appContext() and
     * appContext below need it too.
     */
    @JvmStatic
    fun getInstance(): ETApplication = instance

    @JvmStatic
    val mInstance: ETApplication
      get() = instance

    @JvmStatic
    fun appContext(): Context = instance.applicationContext

    @JvmStatic
    val appContext: Context
      get() = instance.applicationContext

    @JvmField
    var appLaunchFlag = false

    /** True while one of the app's activities is resumed (in the foreground). */
    @JvmStatic
    var isActivityVisible = false
      private set

    @JvmStatic
    fun activityResumed() {
      isActivityVisible = true
    }

    @JvmStatic
    fun activityPaused() {
      isActivityVisible = false
    }

    /**
     * Builds the home feed tracking dimensions, passing true when the user is not subscribed. It
     * wraps them, together with "app_exit_intent" and the drop reason, in one GaModel and
     * dispatches it to AnalyticsTarget.SELDELIX. It reads instance, so it can run only after
     * onCreate.
     */
    @JvmStatic
    fun sendAppExitIntent(dropReason: String?) {
      SubscriptionUISdk
      val params = ClickStreamCustomDimension.getHomeFeedTrackingCdpMap(
        !SubscriptionUISdk.isUserSubscribed(instance),
        AnalyticsParams.buildContentParams(""),
        null
      )
      val model = GaModel(
        "AOS_hp_landing page",
        "app_exit_intent",
        dropReason,
        params
      )
      AnalyticsTracker2.getInstance()
      AnalyticsTracker2.dispatch(model, AnalyticsTarget.SELDELIX)
    }
  }
}
