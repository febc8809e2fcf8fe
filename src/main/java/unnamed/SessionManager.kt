package unnamed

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
    var grxUserManager: TrackerProviderHolder? = null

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
            config = appComponent.configProvider.get() as CampaignAttributionStore?
        }
    }

    @Synchronized
    fun trackEvent(eventName: String, eventType: TrackingEvent) {
        // Throws before anything is queued while initState is still 1.
        checkInitialised()
        runWhenInitialised(
            FetchOnExecutorTask(eventName, null, eventType)
        )
    }
}
