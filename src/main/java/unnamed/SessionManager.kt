package unnamed

import android.content.Context
import android.net.Uri
import com.seldelix.entity.GrxCampaignAttributes
import com.seldelix.library.callbacks.GrxInappNotificationsInteractorListener
import com.seldelix.library.callbacks.SeldeLixSdkInitListener
import com.seldelix.library.interactors.GrxInappNotificationsInteractor
import com.seldelix.library.callbacks.TrackerCreatedListener
import com.seldelix.library.notifications.PushNotificationConfig
import com.seldelix.library.notifications.RichPushNotificationConfig
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SessionManager {
    var config: CampaignAttributionStore? = null
    @JvmField
    var components: AppComponent? = null

    @JvmField
    var grxSession: SessionTracker? = null

    @JvmField
    var grxStore: CodedWriter? = null

    @JvmField
    var grxUserManager: Any? = null

    lateinit var grxPushProcessor: PushNotificationHandler

    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField
    var initState: Int = 1

    // Actions queued until the SDK is initialised
    @JvmField
    val pendingQueue: BehaviorSubject<Boolean> = BehaviorSubject.create()
    @JvmField
    var initialised: Boolean = false

    fun checkInitialised() {
        // initState starts at 1, so every call throws until initState is moved off 1.
        if (initState != 1) return
        ThrowHelper.throwIllegalStateMessage("SeldeLix sdk not initialised")
    }

    fun runWhenInitialised(function: () -> Any?) {
        // The check and the enqueue share one lock, so a function is either run now or queued,
        // never both.
        synchronized(this) {
            if (initialised) {
                function()
            } else {
                // Runs once when setup publishes TRUE (TaskRunnable6).
                pendingQueue.filter { it }.take(1).subscribe { function() }
            }
        }
    }

    @Synchronized
    fun loadCachedConfig() {
        // Loads at most once. With no components yet, config stays null and the next call tries
        // again.
        if (config != null) {
            return
        }
        val appComponent = components
        if (appComponent != null) {
            config = appComponent.refreshProvider.get() as CampaignAttributionStore?
        }
    }

    @Synchronized
    // Callers pass (projectId, tracker callback): the project's tracker is handed to the callback
    // through FetchOnExecutorTask, as createTracker does.
    fun trackEvent(eventName: String, eventType: Any) {
        // Throws before anything is queued while initState is still 1.
        checkInitialised()
        runWhenInitialised(
            FetchOnExecutorTask(eventName, null, eventType)
        )
    }

    // Public entry points of the SDK, called by the app (SeldeLixHelper, FCMUtil,
    // CompliancePolicyHelper). ETApplication starts the same set-up inline.

    /**
     * Starts the SDK set-up once on the SDK executor (TaskRunnable6 kind 17); the listener runs there
     * when the set-up is done, before queued work is released. Later calls do nothing.
     */
    @JvmStatic
    fun initSdk(context: Context, listener: SeldeLixSdkInitListener) {
        synchronized(this) {
            if (initState == 1) {
                initState = 2
                executor.submit(TaskRunnable6(17, context.applicationContext, listener))
            }
        }
    }

    /** Creates the tracker of a project once the SDK is initialised and hands it to the listener. */
    @JvmStatic
    fun createTracker(projectId: String, appName: String?, listener: TrackerCreatedListener) {
        synchronized(this) {
            checkInitialised()
            runWhenInitialised(FetchOnExecutorTask(projectId, appName, listener))
        }
    }

    /** Builds the project's in-app notifications interactor once the SDK is initialised and hands it to the listener. */
    @JvmStatic
    fun createInappNotificationsInteractor(projectId: String, listener: GrxInappNotificationsInteractorListener) {
        synchronized(this) {
            checkInitialised()
            runWhenInitialised {
                val factory = components!!.presenterWrapper.get() as GrxInappNotificationsInteractor.Factory
                listener.onGrxInappNotificationsInteractorCreated(factory.create(projectId))
            }
        }
    }

    /** Push set-up per project id, as registered by the app. */
    @JvmField
    val pushConfigurations: HashMap<String, PushNotificationConfig> = HashMap()

    /** Rich push set-up per project id, as registered by the app. */
    @JvmField
    val richPushConfigurations: HashMap<String, RichPushNotificationConfig> = HashMap()

    @JvmStatic
    @Synchronized
    fun registerPushConfiguration(projectId: String, appName: String, config: PushNotificationConfig) {
        pushConfigurations[projectId] = config
    }

    @JvmStatic
    @Synchronized
    fun registerRichPushConfiguration(projectId: String, appName: String, config: RichPushNotificationConfig) {
        richPushConfigurations[projectId] = config
    }

    /**
     * Attribution of the campaign that opened the app, added to the campaign store once the SDK is
     * initialised (the store is loaded first if needed).
     */
    var campaignAttributes: GrxCampaignAttributes? = null
        set(value) {
            field = value
            if (value != null) {
                runWhenInitialised {
                    executor.execute {
                        loadCachedConfig()
                        config?.addCampaignAttributes(value)
                    }
                }
            }
        }

    /**
     * A campaign web url: its utm_source, utm_medium, utm_campaign, variant_id, grx_wid, grx_nid and
     * grx_cid query values become the campaign attributes (the same keys the app reads from
     * non-web campaign links).
     */
    var campaignUrl: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                val uri = Uri.parse(value)
                campaignAttributes = GrxCampaignAttributes(
                    uri.getQueryParameter("utm_source"),
                    uri.getQueryParameter("utm_medium"),
                    uri.getQueryParameter("utm_campaign"),
                    uri.getQueryParameter("variant_id"),
                    uri.getQueryParameter("grx_wid"),
                    uri.getQueryParameter("grx_nid"),
                    uri.getQueryParameter("grx_cid"),
                    System.currentTimeMillis()
                )
            }
        }

    /** The new FCM token becomes the push id of the SDK's push processor once it is set up. */
    @JvmStatic
    fun handleFirebaseToken(token: String) {
        runWhenInitialised {
            if (::grxPushProcessor.isInitialized) {
                grxPushProcessor.pushId = token
            }
        }
    }

    /** Set when CCPA or GDPR applies to the user. */
    private var gdprCompliant: Boolean = false

    @JvmStatic
    fun setGdprCompliant(compliant: Boolean) {
        gdprCompliant = compliant
    }
}
