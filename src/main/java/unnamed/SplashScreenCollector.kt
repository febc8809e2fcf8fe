/*
 * Runs the home-screen start-up when the splash flow emits true; an emitted false does nothing.
 * The sequence mixes fire-and-forget coroutine launches with two waits on Dispatchers.IO, for the
 * current user and for subscriber status, whose results steer later steps such as logging out or
 * setting up non-subscriber features. Many steps read and write shared state on activity and
 * ETApp, so their order matters: for example, navigationControl is defaulted before the menu
 * checks that read it. handleLaunchIntent picks the launch route, either rich push deep links, the
 * attribution SDK, or the activity's normal continueLaunch.
 */
package unnamed
import kotlinx.coroutines.Dispatchers

import com.et.reader.seldelix.SeldeLixHelper

import kotlinx.coroutines.MainScope
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager

import com.et.reader.ETApp
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.manager.DeepLinkingManager
import com.et.reader.models.NavigationControl
import com.et.reader.sso.library.models.User
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.talrivo.PodcastManager
import java.util.HashSet

/**
 * SplashScreenCollector collects splashScreenManager.showHomeScreen
 * and runs the home screen start-up once the splash screen has finished.
 */
class SplashScreenCollector(
    private val activity: ETActivity,
    private val bundle: Bundle?
) {

    /**
     * Called for each emitted value, and all work sits inside the true branch. The timing and the
     * log measure time since ETApp.firstLaunchTimeInMillis.
     */
    suspend fun emit(showSubscriberHome: Boolean) {
        StartupTracer.startTiming(1001, "app_start_to_splash_end")
        AppUtils.log("SplashScreen","splashScreenManager.showHomeScreen.collectLatest: time = ${System.currentTimeMillis() - ETApp.firstLaunchTimeInMillis}")

        if (showSubscriberHome) {
            // Launch startup task asynchronously
            CoroutineLauncher.launch(activity.activityScope,null,null,StartupPromptTask(activity, null));
            SeldeLixHelper.init()
            // When subscriber home is enabled, the subscribed state is set together on ETApp,
            // PodcastManager and EncryptionHelper.
            if (AppUtilities.isSubscriberHomeEnabled()) {
                ETApp.isSubscribed = true
                PodcastManager.subscriberHomePageEligible = true
                EncryptionHelper.getInstance().setEnabled(true)


            }
            // Creates the shared store lazily, so the !! on fetchBody below always finds an
            // instance.
            if (UserPrefsStore.instance == null) {
                UserPrefsStore.instance = UserPrefsStore()
            }

            val userData = UserPrefsStore.instance!!.fetchBody(
                "current_user"
            )
            val loginManager = LoginManager.getInstance()
            // Waits for UserLookupTask on Dispatchers.IO and treats its result as a nullable User.
            val currentUser = CoroutineLauncher.runBlocking(Dispatchers.IO, UserLookupTask(loginManager, null, 7)) as User?
            if (currentUser == null && userData.isNotEmpty()) {
                // Reached only when no current user came back but current_user data is still
                // stored; if the stored body is empty, no logout happens.
                LoginManager.getInstance().logout(activity.getUiContext(),false, null )
            }
            // Launch startup task asynchronously
            CoroutineLauncher.launch(activity.activityScope,null,null,AppStartupCoroutine(activity, null, 3));
            DynamicDiscountManager.fetchMasterMessages(activity)

            // Register the application for process lifecycle callbacks
            val application = AppContextHolder.getApplication()
            AppLifecycleOwner.instance.appLifeCycleObserver.addListener(application)
            // Defaults the menu to HomePage when no NavigationControl was set, so the menu check
            // and the isInternalDeeplink call below find one.
            if (activity.navigationControl == null) {
                activity.navigationControl = NavigationControl().also {
                    it.setMenuId(R.id.HomePage)
                }
            }
            handleLaunchIntent(activity)
            // Any start menu other than HomePage or LHSNavigation sets isInitialLaunch; the
            // HomePage default from above does not.
            if (activity.navigationControl != null && activity.navigationControl
                    .getMenuId() != R.id.HomePage && activity.navigationControl
                    .getMenuId() != R.id.LHSNavigation
            ) {
                activity.isInitialLaunch = true
            }

            activity.isInternalDeepLink = activity.navigationControl.isInternalDeeplink()
            // The bookmark task runs only for logged-in users who opened the app through neither
            // an internal deep link nor a notification.
            if (!activity.isInternalDeepLink && !activity.isNotificationOpenedAction && AppUtils.isLoggedIn()) {

                val bookmarkManager: BookmarkManager =
                    BookmarkManager.getInstance()
                val callbackAdapter = MultiCallbackAdapter(activity)
                // Launched on bookmarkManager.scope, so its lifetime follows that scope rather
                // than the activity's.
                CoroutineLauncher.launch(bookmarkManager.scope,null,null,SuspendTaskRunner(bookmarkManager, callbackAdapter, null, 11));
            }

            if (AppUtils.isLoggedIn()) {
                activity.loadUserData()
            }

            val launchViewModel = activity.launchViewModel
            launchViewModel?.let { CoroutineLauncher.launch(it.viewModelScope,Dispatchers.IO,null,StartContinuation(2, null, 3)) }

            oc7.a(activity)
                .b(
                    activity.primeGuestLoginReceiver,
                    IntentFilter("PRIME_GUEST_LOGIN_PROMPT")
                )

            activity.isPrimeGuestReceiverRegistered = true

            // Observing with the activity as lifecycle owner means uiStateObserver gets updates
            // only while the activity is active, and is removed when it is destroyed.
            activity.getActivityViewModel().uiState.observe(activity, activity.uiStateObserver)

            // The auto-start prompt is considered only when ETApp.adsFlag is false and the
            // is_auto_start_dialog_visible preference is not set.
            if (!ETApp.adsFlag && !AppUtils.getBooleanPref(activity.uiContext, "is_auto_start_dialog_visible")) {
                try {
                    val intent = Intent()
                    val manufacturer = Build.MANUFACTURER
                    // Picks a vendor auto-start settings screen by manufacturer, compared
                    // case-insensitively. For any other manufacturer, the intent is left without a
                    // component.
                    when {
                        "xiaomi".equals(manufacturer, ignoreCase = true) -> {
                            intent.component = ComponentName(
                                "com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity"
                            )
                        }
                        "oppo".equals(manufacturer, ignoreCase = true) -> {
                            intent.component = ComponentName(
                                "com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                            )
                        }
                        "Letv".equals(manufacturer, ignoreCase = true) -> {
                            intent.component = ComponentName(
                                "com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity"
                            )
                        }
                        "Honor".equals(manufacturer, ignoreCase = true) -> {
                            intent.component = ComponentName(
                                "com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity"
                            )
                        }
                    }
                    // The dialog is shown only if the package manager resolves the intent to at
                    // least one activity, such as a Xiaomi device that ships the security center
                    // screen. Any exception while building or resolving the intent is caught, and
                    // start-up continues.
                    val list = activity.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                    if (list.size > 0) {
                        activity.showAutoStartDialog(intent)
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }

            val appContext: Context = activity.applicationContext
            AppUtils.onAppLaunched(appContext)
            // Launch startup task asynchronously
            CoroutineLauncher.launch(activity.activityScope,null,null,ActivityInitTask(activity, null, 0));

            activity.initComponents()
            activity.initObservers()
            // Waits on Dispatchers.IO for the subscriber check and stores the result in
            // ETApp.isSubscriberFlag, which the non-subscriber branch below reads.
            val isSubscriber = CoroutineLauncher.runBlocking(Dispatchers.IO, StartContinuation(2, null, 1)) as Boolean
            ETApp.isSubscriberFlag = isSubscriber
            // Non-subscriber launch handling is skipped when the app was opened from a
            // notification.
            if (!activity.isNotificationOpenedAction && !isSubscriber) {
                activity.handleNonSubscriberLaunch()
            }
            if (!ETApp.isSubscriberFlag) {
                activity.initTalsano()
                // Adds one to app_talsano_session_count on each non-subscriber launch, starting
                // from 0 when the preference is unset.
                AppUtils.putIntPref(AppContextHolder.getApplication().applicationContext,
                    "app_talsano_session_count", AppUtils.getIntPref(AppContextHolder.getApplication().applicationContext, "app_talsano_session_count",0)+1);
            }
            // Creates the shared loader on first use and reuses it afterwards, so the let block
            // below always runs.
            if (AdLoader3.sharedInstance == null) {
                AdLoader3.sharedInstance = AdLoader3(
                    27
                )
            }
            val loader = AdLoader3.sharedInstance

            loader?.let {
                MultiRoleHolder.shared.load()
                // Clarity starts only when the feature is enabled, check feed items exist and
                // isMsClarityEnabled is true. Every other case logs Not enabled, and any
                // initialisation error is logged rather than thrown.
                if (MultiRoleHolder.isFeatureEnabled()) {
                    if (AppConfigManager2.getInstance().getCheckFeedItems() != null) {
                        val checkFeedItems =
                            AppConfigManager2.getInstance().getCheckFeedItems()
                        if (checkFeedItems == null || checkFeedItems.isMsClarityEnabled()) {
                            try {
                                AppUtils.log("CLARITY", "Clarity SDK :: Starting initialization")
                                val clarityConfig = ClarityConfig("YOUR_CLARITY_PROJECT_ID")
                                AppUtils.log("CLARITY", "Clarity SDK :: Config created, initializing...")
                                Clarity.initialize(AppContextHolder.getApplication(), clarityConfig)
                                AppUtils.log("CLARITY", "Clarity SDK :: Initialized successfully")
                            } catch (ex: Exception) {
                                LogUtils.logError("Error in initializing Clarity SDK ", ex.message, "CLARITY")
                            }
                        } else {
                            AppUtils.log("CLARITY", "Clarity SDK :: Not enabled")
                        }
                    } else {
                        AppUtils.log("CLARITY", "Clarity SDK :: Not enabled")
                    }
                } else {
                    AppUtils.log("CLARITY", "Clarity SDK :: Not enabled")
                }
            }

            val taskHolder =
                AppTaskHolder.getInstance(activity.applicationContext)
            // Gives pendingKeys an empty set only when it has none, so an existing set is kept.
            if (taskHolder.pendingKeys == null) {
                taskHolder.pendingKeys = HashSet()
            }

            // When shouldDeferInit is true, ActivityLaunchTask is posted to the main looper to run
            // after 5000 ms. Otherwise the deferred components are initialised right away in this
            // call.
            if (activity.shouldDeferInit()) {
                Handler(Looper.getMainLooper()).postDelayed(
                    ActivityLaunchTask(activity, 0),
                    5000L
                )
            } else {
                activity.initDeferredComponents()
            }
            activity.runPostSplashTasks()
            activity.runPostSplashChecks()

            // Launch startup task asynchronously
            CoroutineLauncher.launch(MainScope(),null,null,MultiStepSuspendTask(activity, null, 1));
            // onSplashComplete comes last, after every step above has run or been launched.
            activity.onSplashComplete()
        }
    }

    /**
     * Chooses one of three launch routes in priority order. First, a GrxRichPushMessage under the
     * data extra; next, the attribution SDK when the root feed's isSingularEnabled flag is set;
     * otherwise, continueLaunch with the collector's bundle. The attribution route never calls
     * continueLaunch here and instead passes link results to SingularCallback.
     */
    private fun handleLaunchIntent(activity: ETActivity) {
        if (activity.intent != null && activity.intent.hasExtra("data")
            && activity.intent.getSerializableExtra("data") as? GrxRichPushMessage != null
        ) {
            val grxRichPushMessage = activity.intent?.getSerializableExtra("data") as? GrxRichPushMessage
            grxRichPushMessage?.let {
                AppUtils.log("Grx_Rich_Push", "notificationType: " + it.notificationType)
                // Only VIDEO and CAROUSEL are handled. Any other type, or a VIDEO with a null
                // videoUrl, opens no link.
                when (it.notificationType) {
                    "VIDEO" -> it.videoUrl?.let { videoUrl -> DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, videoUrl) }
                    "CAROUSEL" -> {
                        // Missing extras default to -1. A carousel index of -1 falls through to
                        // the invalid-index log, and a button index of -1 finds no action button.
                        val carousalIndex = activity.intent.getIntExtra("index", -1)
                        val buttonIndex = activity.intent.getIntExtra("buttonIndex", -1)
                        AppUtils.log("Grx_Rich_Push", "Index: $carousalIndex, ButtonIndex: $buttonIndex")

                        val carousals = it.carousals
                        if (carousalIndex >= 0 && !carousals.isNullOrEmpty()) {
                            // getOrNull keeps an out-of-range index from throwing; for example,
                            // index 5 in a three-item list simply opens nothing.
                            val carousalData = carousals.getOrNull(carousalIndex)
                            carousalData?.let { data ->
                                AppUtils.log("Grx_Rich_Push", "Carousal Data: $data")

                                // Link priority is: a non-blank URL on the tapped action button,
                                // then the carousel item's own deeplink if its media type is
                                // IMAGE, then the message-level deepLink if it is non-blank.
                                data.action_buttons
                                    ?.getOrNull(buttonIndex)
                                    ?.btnUrl
                                    ?.takeIf { url -> url.isNotBlank() }
                                    ?.let { actionUrl ->
                                        AppUtils.log("Grx_Rich_Push", "Action Button URL: $actionUrl")
                                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, actionUrl)
                                    } ?: run {
                                    val carousalDeepLink = data.deeplink

                                    if (carousalDeepLink.isNotBlank() && data.media_type.equals("IMAGE", ignoreCase = true)) {
                                        AppUtils.log("Grx_Rich_Push", "Launching carousalsDeepLink: $carousalDeepLink")
                                        DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, carousalDeepLink)
                                    } else {
                                        it.deepLink?.takeIf { url -> url.isNotBlank() }?.let { deepLink ->
                                            AppUtils.log("Grx_Rich_Push", "Launching deepLink: $deepLink")
                                            DeepLinkingManager.getInstance().handleDeepLinkingSupport(activity, deepLink)
                                        }
                                    }
                                }
                            }
                        } else {
                            AppUtils.log("Grx_Rich_Push", "Invalid index or empty carousals")
                        }
                    }
                }
            }
        } else if (AppConfigManager2.getInstance().getRootFeedItems() != null && !AppConfigManager2.getInstance().getRootFeedItems()?.isSingularEnabled().isNullOrEmpty() && AppUtils.isFlagEnabled(
                AppConfigManager2.getInstance().getRootFeedItems()?.isSingularEnabled()
            )
        ) {
            // Reached when no rich push payload is present and isSingularEnabled is non-empty and
            // accepted by AppUtils.isFlagEnabled.
            val intent = activity.intent
            val data = intent?.data

            val singularCallback = SingularCallback(1, activity, bundle)

            // Initialize Singular SDK
            val linkResultHandler = AppTaskHolder(5, activity, singularCallback)
            val config = AttributionConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
            val linkHandler = LinkCallbackAdapter(linkResultHandler, 23)
            // A default handler is supplied only when the config has none.
            if (config.defaultHandler == null) {
                config.defaultHandler = AdLoader3(28)
            }
            config.linkHandler = linkHandler
            config.shortLinkTimeout = 10L
            if (intent != null) {
                config.openUri = intent.data
                // isOpenedFromLink becomes true only for a VIEW intent that carries a URI.
                if (config.openUri != null && "android.intent.action.VIEW" == intent.action) {
                    config.isOpenedFromLink = true
                }
            }
            // An SDK init failure is only logged, and the link routing below still runs.
            try {
                AttributionSdk.init(AppContextHolder.getApplication().applicationContext, config)
                AppUtils.log("SingularHelper", "SDK initialized successfully")
            } catch (e: Exception) {
                LogUtils.logError("SDK initialization failed: ", e.message, "SingularHelper")
            }
            // If there's a data payload from the deep link
            if (data != null) {
                val host = data.host
                // A missing host or a host without sng.link sends the full URI string to the
                // callback. An sng.link host sends an empty string, the same as an intent without
                // data.
                if (host == null || !host.contains("sng.link")) {
                    AppUtils.log("Deeplink", "Non-Singular link handled directly: $data")
                    singularCallback.invoke(data.toString())
                } else {
                    // Let Singular SDK handle it
                    singularCallback.invoke("")
                }
            } else {
                // No link data: hand an empty link to the callback
                singularCallback.invoke("")
            }
        } else {
            // Normal launch with no push or attribution routing, using the bundle given to the
            // collector.
            activity.continueLaunch(bundle)
        }
    }
}
