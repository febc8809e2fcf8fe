/*
 * PersonalisationSdkLibraryKinds: the Firebase Cloud Messaging RPC role of PersonalisationSdk (its
 * constructor over FirebaseApp and the request and response members), which no code of the project
 * creates or calls: a copy of code that a served library holds. Moved here unchanged from
 * PersonalisationSdk; not built.
 * Also the survey SDK's own service-locator role (the Context constructor, refreshWorkspaceIfStale
 * and the statics over defaultInstance: removeActiveEvent, reset, saveTraits, triggerEvent,
 * addActiveEvent), the six-supplier factory role (get(): AssembledService) and the builder
 * constructor: kinds no code of the project creates, library internals moved here unchanged.
 */
package unnamed

import com.et.reader.util.FetchUUID
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface as PersonalisationApi
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.DependencyException
import com.google.firebase.components.Qualified
import com.google.firebase.events.Publisher
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import androidx.appcompat.widget.ThemeUtils
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.tasks.Tasks
import androidx.core.graphics.ColorUtils
import org.apache.http.client.ResponseHandler
import android.security.metrics.Storage

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.bookmarks.models.Detail
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.GetBookmarksResponse
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.bookmarks.models.UpdateBookmarkRequestModel
import com.et.reader.bookmarks.models.UpdateBookmarkResponse
import com.et.reader.models.NewsItem
import com.et.reader.models.PEndPoint
import com.et.reader.models.RootFeedItems
import com.google.android.gms.tasks.Task
import com.talsano.surveys.entities.models.ActiveEventHistory
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.talsano.surveys.traits.UserTrait
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Shared holder whose six fields take a different meaning depending on the constructor used:
 * survey SDK services, dependency sets, tint resource tables, lazy API values or RPC helpers.
 */
class PersonalisationSdkLibraryKinds : Factory<AssembledService> {
    /**
     * The six untyped fields change meaning with the constructor. Under the FirebaseApp
     * constructor they hold the app, its AppMetadata, the RPC object, two providers and the
     * installations API. Under the Context constructor they hold the EventManager, the survey
     * persistence, the display engine, the WorkspaceLoader, the SurveyUploader and the data
     * source. Every member casts them back to the type it expects, so a member used on an instance
     * built by another constructor fails at its first cast.
     */
    private var dataStore: Any? = null
    private var preferences: Any? = null
    private var messaging: Any? = null
    private var worker: Any? = null
    private var surveyStore: Any? = null
    private var container: Any? = null

    constructor(
        firebaseApp: com.google.firebase.FirebaseApp,
        firebaseInstallationsApi: AppMetadata,
        timeProvider: Provider<*>,
        subscribersProvider: Provider<*>,
        heartbeatInfo: com.google.firebase.installations.FirebaseInstallationsApi
    ) {
        val installationServiceClient: Int = RpcClient.requestCounter
        // Throws if the app was deleted, before its application context is read; the same guard is
        // repeated in addDefaultAttributes each time the app is read.
        firebaseApp.checkNotDeleted()
        val applicationContext: Context = firebaseApp.applicationContext

        // Kept in messaging; sendRequest later reads that field back as its RPC client.
        val firebaseInstallationsApiWithListeners2 = com.google.android.gms.cloudmessaging.Rpc(applicationContext)
        dataStore = firebaseApp
        preferences = firebaseInstallationsApi
        messaging = firebaseInstallationsApiWithListeners2
        worker = timeProvider
        surveyStore = subscribersProvider
        container = heartbeatInfo
    }

    /**
     * Fills the given bundle in place with the fields every request carries: scope, sender and
     * subtype (both the sender id), app id, version codes, app-name hash, installation token and
     * id, client version and, when due, heartbeat fields. It blocks on Tasks.await, which throws
     * IllegalStateException on the main thread, so it has to run on a worker thread.
     */
    fun addDefaultAttributes(senderId: String, setForSend: Bundle, scope: String) {

        setForSend.putString("scope", scope)

        setForSend.putString("sender", senderId)
        setForSend.putString("subtype", senderId)

        val firebaseApp = dataStore as com.google.firebase.FirebaseApp
        firebaseApp.checkNotDeleted()
        setForSend.putString("gmp_app_id", firebaseApp.options.applicationId)

        val metadata = preferences as AppMetadata
        val versionCode: Int
        // The GMS version code is read lazily under the metadata lock, with 0 meaning not read
        // yet. If the package is not installed the value stays 0, the lookup is retried on the
        // next call, and "gmsv" is sent as "0".
        synchronized(metadata) {
            if (metadata.gmsVersionCode == 0) {
                var packageInfo: PackageInfo?
                try {
                    packageInfo = (metadata.context as Context).packageManager.getPackageInfo("com.google.android.gms", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A missing package is treated like an unread version rather than an error.
                    e.toString()
                    packageInfo = null
                }
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode
                }
            }
            versionCode = metadata.gmsVersionCode
        }
        setForSend.putString("gmsv", Integer.toString(versionCode))
        setForSend.putString("osv", Integer.toString(Build.VERSION.SDK_INT))
        setForSend.putString("app_ver", (preferences as AppMetadata).appVersionCode())

        val nameMetadata = preferences as AppMetadata
        val appVersionName: String?
        synchronized(nameMetadata) {
            // The version name is loaded once and cached on the metadata; if loadPackageInfo
            // leaves it null, the bundle stores a null value for the key.
            if (nameMetadata.appVersionName as String? == null) {
                nameMetadata.loadPackageInfo()
            }
            appVersionName = nameMetadata.appVersionName as String?
        }
        setForSend.putString("app_ver_name", appVersionName)

        val firebaseAppInfo = dataStore as com.google.firebase.FirebaseApp
        firebaseAppInfo.checkNotDeleted()
        val appName = firebaseAppInfo.name
        // The app name is hashed with SHA-1 and Base64-encoded URL-safe without padding or line
        // breaks, so the 20-byte digest always becomes 27 characters. If SHA-1 is unavailable the
        // placeholder text is sent instead.
        var appId = "[HASH-ERROR]"
        try {
            val appBytes = appName.toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA-1")
            val digestBytes = md.digest(appBytes)
            appId = Base64.encodeToString(digestBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
        }

        setForSend.putString("firebase-app-name-hash", appId)

        try {
            // getToken(false) awaits the current token without forcing a refresh. An empty or null
            // token leaves the header out, and ExecutionException or InterruptedException are
            // swallowed so the request still goes ahead without it.
            val token = (Tasks.await((container as com.google.firebase.installations.FirebaseInstallationsApi).getToken(false)) as com.google.firebase.installations.InstallationTokenResult).token
            if (!TextUtils.isEmpty(token)) {
                setForSend.putString("Goog-Firebase-Installations-Auth", token)
            }
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        }

        // Unlike the token, this await is not caught here, so its ExecutionException or
        // InterruptedException escapes to sendRequest, which turns them into a failed task.
        val fid = Tasks.await((container as com.google.firebase.installations.FirebaseInstallationsApi).id) as String?
        setForSend.putString("appid", fid)
        setForSend.putString("cliv", "fcm-25.0.1")

        // Either provider may yield null; heartbeat headers are added only when both return a
        // value.
        val heartbeatInfo = (surveyStore as Provider<*>).get() as HeartbeatSource?
        val heartbeatInfo1 = (worker as Provider<*>).get() as com.google.firebase.platforminfo.UserAgentPublisher?
        if (heartbeatInfo != null && heartbeatInfo1 != null) {
            val heartbeatController = heartbeatInfo as HeartbeatController
            val code: Int
            // Under the controller lock the global heartbeat is checked for the current time. When
            // one is due, today's formatted date is submitted to the storage writer as a
            // background write and code 3 is chosen; otherwise code 1 is chosen, and code 1 adds
            // no heartbeat headers.
            synchronized(heartbeatController) {
                val currentTimeMillis = System.currentTimeMillis()
                val storage = heartbeatController.storageProvider.get() as HeartbeatStorage
                val shouldSend: Boolean
                synchronized(storage) {
                    shouldSend = storage.shouldSend(HeartbeatStorage.GLOBAL_KEY, currentTimeMillis)
                }
                if (shouldSend) {
                    synchronized(storage) {
                        val formattedDate = storage.formattedDate(System.currentTimeMillis())
                        storage.writer.submit(StorageWriteTask(16, storage, formattedDate))
                    }
                    code = 3
                } else {
                    code = 1
                }
            }
            if (code != 1) {
                // The chosen code is mapped through HeartbeatCodes.code before being sent,
                // together with the user agent of the second provider.
                setForSend.putString("Firebase-Client-Log-Type", Integer.toString(HeartbeatCodes.code(code)))
                setForSend.putString("Firebase-Client", heartbeatInfo1.userAgent)
            }
        }
    }

    /**
     * Adds the default attributes, then picks one of three routes. GMS version at or above the
     * threshold sends through MessengerClient with a fresh id. Otherwise a nonzero service
     * implementation sends through sendToService with a retry continuation. Anything else yields a
     * task failed with MISSING_INSTANCEID_SERVICE. Only InterruptedException and
     * ExecutionException from the attribute step become failed tasks; any other exception is
     * thrown to the caller.
     */
    fun sendRequest(senderId: String, setForSend: Bundle, scope: String): Task<*> {
        try {
            this.addDefaultAttributes(senderId, setForSend, scope)
        } catch (e: InterruptedException) {
            return Tasks.forException(e)
        } catch (e: ExecutionException) {
            return Tasks.forException(e)
        }

        val firebaseInstances = messaging as RpcClient
        val instanceID = RpcExecutors.DEFAULT
        val IID_TIMEOUT_IN_MILLIS = 12000000
        // Version 12000000 itself takes the messenger route, while 11999999 falls through to the
        // service check.
        if (firebaseInstances.metadata.gmsVersion() >= IID_TIMEOUT_IN_MILLIS) {
            val gfmSync = MessengerClient.getInstance(firebaseInstances.context)
            val next: Int
            // The id is read and incremented under the client's lock so concurrent requests never
            // share one: with nextId at 5 this request uses 5 and leaves 6.
            synchronized(gfmSync) {
                next = gfmSync.nextId
                gfmSync.nextId = gfmSync.nextId + 1
            }
            // The reply task is continued on the default RPC executor with the UNWRAP
            // continuation.
            return gfmSync.send(RpcRequest(next, 1, setForSend, 1)).g(instanceID, RpcContinuations.UNWRAP)
        }
        return if (firebaseInstances.metadata.serviceImplementation() != 0) {
            // The retry continuation keeps both the client and the same bundle.
            firebaseInstances.sendToService(setForSend).i(instanceID, RetryContinuation(9, firebaseInstances, setForSend))
        } else {
            Tasks.forException<Any?>(IOException("MISSING_INSTANCEID_SERVICE"))
        }
    }

    /**
     * Chains the given task on an InlineExecutor with a ResponseHandler bound to this instance, so
     * the result is transformed on the thread that completes the task.
     */
    fun extractResponse(task: Task<*>): Task<*> {
        return task.g(InlineExecutor(2), ResponseHandler(this))
    }

    /**
     * Wires the survey services from a TalsanoLocator. The event manager, its history store, the
     * survey uploader and its storage are each created at most once per locator, checked and built
     * under the locator's lock. The nested synchronized blocks take the same monitor again, which
     * JVM monitors allow, so they do not deadlock.
     */
    constructor(context: Context) {
        val dependencies = TalsanoLocator(context)
        preferences = dependencies.persistenceManager()
        messaging = dependencies.displayEngine()
        container = dependencies.dataSource()
        val eventManager: EventManager?
        synchronized(dependencies) {
            // Three sessionState() results and two persistenceManager() results fill separate
            // constructor slots; whether they are the same objects depends on those locator
            // methods.
            if (dependencies.eventManager == null) {
                val dataSource = dependencies.dataSource()
                val sessionState1 = dependencies.sessionState()
                val sessionState2 = dependencies.sessionState()
                val sessionState3 = dependencies.sessionState()
                val persistence = dependencies.persistenceManager()
                val historyStore: EventHistoryStore?
                synchronized(dependencies) {
                    if (dependencies.historyStore == null) {
                        val repository = dependencies.surveyRepository()
                        val logger = dependencies.logger()
                        // The history store is given Dispatchers.Main as its dispatcher.
                        dependencies.historyStore = EventHistoryStore(repository, logger, Dispatchers.Main)
                    }
                    historyStore = dependencies.historyStore
                }
                val eventQueue = dependencies.eventQueue()
                val displayTracker = dependencies.displayTracker()
                val repository = dependencies.surveyRepository()
                val logger = dependencies.logger()
                val persistence2 = dependencies.persistenceManager()
                val matcher = dependencies.matcher()
                val scheduler = dependencies.scheduler()
                dependencies.eventManager = EventManager(
                    dataSource, sessionState1, sessionState2, sessionState3, persistence, historyStore,
                    eventQueue, displayTracker, repository, logger, persistence2, matcher, scheduler
                )
            }
            eventManager = dependencies.eventManager
        }
        dataStore = eventManager
        worker = dependencies.workspaceLoader()
        val surveyUploader: SurveyUploader?
        synchronized(dependencies) {
            if (dependencies.surveyUploader == null) {
                val persistence = dependencies.persistence
                val api: TalsanoApi = dependencies.api()
                val storage: Storage?
                synchronized(dependencies) {
                    // If contextRef yields null, no storage is built and the uploader is
                    // constructed with a null storage. Because the uploader is then cached, later
                    // calls through this constructor do not try to build the storage again.
                    if (dependencies.storage == null) {
                        val appContext = dependencies.contextRef.get() as Context?
                        if (appContext != null) {
                            // Falls back to the plain storage when the primary one cannot be created
                            val created: Storage = try {
                                PrimaryStorage(appContext)
                            } catch (e: Exception) {
                                // Any Exception from PrimaryStorage, but not an Error, selects the
                                // fallback.
                                FallbackStorage(appContext, 11)
                            }
                            dependencies.storage = created
                        }
                    }
                    storage = dependencies.storage
                }
                val logger = dependencies.logger()
                dependencies.surveyUploader = SurveyUploader(persistence, api, storage, logger)
            }
            surveyUploader = dependencies.surveyUploader
        }
        surveyStore = surveyUploader
        // start runs last, once all six fields hold their values.
        dependencies.start()
    }

    /**
     * Keeps six suppliers unresolved; get() asks each of them for its value only when it is
     * called.
     */
    constructor(
        dataStore: InstanceSupplier,
        preferences: InstanceSupplier,
        messaging: InstanceSupplier,
        worker: InstanceSupplier,
        surveyStore: InstanceSupplier,
        container: InstanceSupplier
    ) {
        this.dataStore = dataStore
        this.preferences = preferences
        this.messaging = messaging
        this.worker = worker
        this.surveyStore = surveyStore
        this.container = container
    }

    /**
     * Only preferences and container are set, and the other four fields stay null, so any member
     * that casts one of those four fails.
     */
    constructor(builder: Any) {
        preferences = builder
        container = NoOpHandler.INSTANCE
    }

    /**
     * Reloads the workspace unless it was updated within the last ten minutes.
     */
    fun refreshWorkspaceIfStale() {
        // A null workspace, or one updated more than ten minutes ago as TimeDifference.between
        // counts it, triggers a reload. With lastUpdatedAt 10 minutes back the difference is 10,
        // which is at most 10, so nothing happens; at 11 minutes the loader runs.
        val userSessionVersionRepository = preferences as SurveyPersistence
        val workspace: Workspace? = userSessionVersionRepository.session.workspace

        if (workspace != null && TimeDifference.between(workspace.lastUpdatedAt, Date(), TimeUnit.MINUTES) <= 10L) {
            return
        }
        (worker as WorkspaceLoader).load()
    }

    /**
     * Every call asks all six suppliers again, in a fixed order, and casts each result to its
     * service type; a supplier of the wrong type throws at its cast.
     */
    override fun get(): AssembledService {
        return AssembledService(
            (dataStore as InstanceSupplier).get() as ServiceConfig,
            (preferences as InstanceSupplier).get() as ServiceNetwork,
            (messaging as InstanceSupplier).get() as ServiceAuth,
            (worker as InstanceSupplier).get() as ServiceUser,
            (surveyStore as InstanceSupplier).get() as ServiceCache,
            (container as InstanceSupplier).get() as ServiceScheduler
        )
    }


    /**
     * Each static first calls checkInitialised and then dereferences defaultInstance with !!,
     * which throws NullPointerException if it is still null. Every static except reset refreshes a
     * stale workspace before taking the manager lock.
     */
    companion object {
        @JvmStatic
        fun removeActiveEvent(eventName: String) {
            checkInitialised()
            val personalisationSdk = defaultInstance!!
            personalisationSdk.refreshWorkspaceIfStale()
            val manager = personalisationSdk.dataStore as EventManager
            synchronized(manager) {

                @Suppress("UNCHECKED_CAST")
                val activeEventHistories: Set<ActiveEvent> = manager.sessionState.activeEvents as Set<ActiveEvent>
                // Only the first event with that name is removed, and names are compared with ==,
                // so a null name is never matched here because the parameter is non-null.
                val targetEvent = activeEventHistories.find { it.name == eventName }

                if (targetEvent != null) {
                    // Set minus builds a new set, which is assigned to the session before being
                    // handed to the history store to save.
                    val updatedEvents = activeEventHistories - targetEvent
                    manager.sessionState.activeEvents = updatedEvents
                    manager.historyStore.save(updatedEvents, EventSaveCallback(manager, 9))
                }

                // The manager is refreshed even when no event matched.
                manager.refresh()
            }
        }

        @JvmStatic
        fun reset() {
            checkInitialised()

            val personalisationSdk = defaultInstance!!

            // Reset runs in a fixed order: stored traits and pending data are cleared, the session
            // fields are reset, the observers are emitted new values, the manager is cleared under
            // its lock, and the workspace is reloaded outside it.
            val traitsDataRepository = personalisationSdk.preferences as SurveyPersistence

            val traitsStore = traitsDataRepository.traitsStore
            (traitsStore.preferences as SharedPreferences).edit().clear().apply()

            val pendingStore = traitsDataRepository.pendingStore
            (pendingStore.preferences as SharedPreferences).edit().remove("surveySeenEventsToSend").remove("answersToSend").apply()
            val baseData = traitsDataRepository.session
            baseData.workspace = null
            baseData.triggeredSurveys.clear()
            baseData.shownSurveys.clear()
            baseData.displaying = false
            baseData.activeEvents = emptySet()
            baseData.lastTriggeredEvent = null
            // The emitted workspace is the null just assigned, and the other three observables get
            // whatever the cleared stores now return.
            traitsDataRepository.workspaceObservable.emit(baseData.workspace)
            traitsDataRepository.traitsObservable.emit(traitsStore.loadTraits())
            traitsDataRepository.seenEventsObservable.emit(pendingStore.seenEventsToSend())
            traitsDataRepository.answersObservable.emit(pendingStore.answersToSend())

            val manager = personalisationSdk.dataStore as EventManager
            synchronized(manager) {
                manager.sessionState.activeEvents = emptySet()
                manager.triggerSession.lastTriggeredEvent = null
                manager.displaySession.displaying = false
                val historyStore = manager.historyStore
                (historyStore.loadJob as Job?)?.cancel(null)
                (historyStore.saveJob as Job?)?.cancel(null)
                historyStore.histories = emptySet()
                val eventQueue = manager.eventQueue
                (eventQueue.processingJob as Job?)?.cancel(null)
                eventQueue.queue = emptyList()
                (manager.listener as SurveyEventListener).onReset()
            }

            (defaultInstance!!.worker as WorkspaceLoader).load()
        }

        /**
         * Merges the given traits into the stored ones by key and saves those without a cleared value.
         */
        @JvmStatic
        fun saveTraits(newTraits: ArrayList<UserTrait>) {

            checkInitialised()
            val personalisationSdk = defaultInstance!!
            val traitsDataRepository = personalisationSdk.preferences as SurveyPersistence

            val userSession = traitsDataRepository.traitsStore

            // A new trait replaces the stored one with the same name at the same position, because
            // remove followed by add on the list iterator inserts where the removed item was;
            // unmatched names are appended. For example, stored [a=1, b=2] merged with [b=3, c=4]
            // gives [a=1, b=3, c=4].
            val mergedUserTraits: ArrayList<UserTrait> = ArrayList(userSession.loadTraits())
            for (newTrait in newTraits) {
                var isTraitMerged = false
                val traitsUserSession = mergedUserTraits.listIterator()
                while (traitsUserSession.hasNext()) {
                    val key: String = traitsUserSession.next().name
                    val newKey: String = newTrait.name
                    if (key == newKey) {
                        traitsUserSession.remove()
                        traitsUserSession.add(newTrait)
                        isTraitMerged = true
                        break
                    }
                }
                if (!isTraitMerged) {
                    mergedUserTraits.add(newTrait)
                }
            }
            // A trait sent with a null value first replaces the stored one and is then dropped
            // here, so the key disappears from the saved list: stored [a=1, b=2] with [b=null]
            // saves [a=1].
            val noClearedValues: MutableList<UserTrait> =
                mergedUserTraits.filter { traits: UserTrait ->
                    traits.value != null
                }.toMutableList()

            (userSession.preferences as SharedPreferences).edit()
                .putString("userTraits", (userSession.serializer as TalsanoSerializer).serializeTraits(noClearedValues))
                .apply()

            // Observers receive the same filtered list that was written to the preferences.
            traitsDataRepository.traitsObservable.emit(noClearedValues)
        }


        @JvmStatic
        fun triggerEvent(
            eventNameWhenTriggered: String?,
            traitsWhenTriggered: Map<String?, Any?>
        ) {
            checkInitialised()
            val personalisationSdk = defaultInstance!!
            personalisationSdk.refreshWorkspaceIfStale()
            val manager = personalisationSdk.dataStore as EventManager
            synchronized(manager) {

                // The time, the stored history for the same event name (the first match, and a
                // null name matches a null eventName) and the traits go into one activator built
                // under the manager lock.
                val triggeredTime: Long = System.currentTimeMillis()
                val persistence = manager.persistence as SurveyPersistence
                // The history comes from the traits store's saved active-event histories, not from
                // the session's in-memory active events.
                val history: ActiveEventHistory? = persistence.traitsStore.loadActiveEventHistories()
                    .firstOrNull { it.eventName == eventNameWhenTriggered }
                RealEventActivator(
                    eventNameWhenTriggered,
                    traitsWhenTriggered,
                    triggeredTime,
                    history
                ).also { activator ->
                    manager.triggerSession.lastTriggeredEvent = activator
                    if (manager.meetsConditions(activator)) {
                        manager.eventQueue.enqueue(activator)
                    }
                    manager.refresh()
                    (manager.persistence as SurveyPersistence).saveTriggeredEvent(activator)
                    (manager.listener as SurveyEventListener).onEventTriggered(activator)
                }
            }
        }

        @JvmStatic
        fun addActiveEvent(eventNameWhenTriggered: String?) {
            // A null event name is accepted and compared like any other, so at most one active
            // event with a null name is kept.
            checkInitialised()
            val personalisationSdk = defaultInstance!!
            personalisationSdk.refreshWorkspaceIfStale()
            val manager = personalisationSdk.dataStore as EventManager
            synchronized(manager) {

                @Suppress("UNCHECKED_CAST")
                val activeEventHistories: Set<ActiveEvent> = manager.sessionState.activeEvents as Set<ActiveEvent>
                // An event that is already active is left unchanged
                if (activeEventHistories.none { it.name == eventNameWhenTriggered }) {

                    val history = ActiveEvent(eventNameWhenTriggered, System.currentTimeMillis())

                    // The new set is assigned to the session first and then saved; the refresh
                    // below runs whether or not an event was added.
                    val updatedHistories: Set<ActiveEvent> = activeEventHistories + history
                    manager.sessionState.activeEvents = updatedHistories
                    manager.historyStore.save(updatedHistories, EventSaveCallback(manager, 8))
                }

                manager.refresh()
            }
        }

    }
}
