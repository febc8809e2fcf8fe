/*
 * SharedHelperLibraryKinds: the kinds 11, 17, 18, 20 of SharedHelper, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from SharedHelper; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.android.gms.common.BlockingServiceConnection
import com.comscore.util.crashreport.CrashReport
import com.google.firebase.encoders.DataEncoder
import com.facebook.appevents.codeless.internal.EventBinding
import com.google.common.cache.LocalCache

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.NewsWidgetManager as SharedManager
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath

/**
 * One object stands in for many small callback interfaces, and kind picks the behaviour. Only
 * encode, install, toString and get look at kind; every other method acts the same for each kind.
 */
class SharedHelperLibraryKinds(@JvmField val kind: Int) : ValueConsumer, com.bumptech.glide.load.Encoder<Any>, kotlin.coroutines.f, ResourceDataEncoder,
    InstanceProvider<Any>, com.google.gson.internal.ObjectConstructor<Any>, ResponseHandler, ClientPlugin, LoaderFactory, ValueSupplier, StrategyProvider {

    /**
     * Both arguments are ignored, so this always builds a kind 23 instance.
     */
    constructor(owner: ComponentOwner, fragmentHost: androidx.fragment.app.z) : this(23)

    /**
     * The source is ignored; only kind is kept.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Always throws, whatever the model, path or sizes.
     */
    override fun create(model: ModelType, outputPath: String, width: ValueSpec, height: ValueSpec): ResultHolder {
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Returns 1 for any options.
     */
    override fun getEncodeStrategy(options: Options): Int {
        return 1
    }

    /**
     * Does nothing with the value.
     */
    override fun accept(value: Any?) {
    }

    /**
     * Kind 11 expects a ByteBuffer and any other kind a Resource wrapping a GifDrawable.
     * A wrong type throws ClassCastException; only IOException turns into false.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        when (kind) {
            11 -> {
                val buffer = data as ByteBuffer
                // ByteBufferUtil.toFile writes the buffer's contents to the file. True means the
                // write finished, and an IOException during the write gives false.
                return try {
                    ByteBufferUtil.toFile(buffer, file)
                    true
                } catch (e: IOException) {
                    Log.isLoggable("ByteBufferEncoder", 3)
                    false
                }
            }
            else -> {
                // The GIF's bytes are written through a read-only view of the drawable's buffer.
                // The view has its own position, so writing it out does not move the position of
                // the drawable's buffer.
                val image = (data as Resource<*>).get() as GifDrawable
                return try {
                    ByteBufferUtil.toFile(image.buffer.asReadOnlyBuffer(), file)
                    true
                } catch (e: IOException) {
                    Log.isLoggable("GifEncoder", 5)
                    false
                }
            }
        }
    }

    /**
     * Locks on the SharedHelper class, then returns NewsWidgetManager.primaryInstance, creating
     * and storing a SharedManager(0) first if none exists. Each access is wrapped so that a
     * Throwable goes to CrashGuard.handleThrowable and does not propagate. The crashing set is
     * checked again before each access, so if the class is flagged between steps, the later steps
     * are skipped.
     */
    fun getManager(): SharedManager = synchronized(SharedHelper::class.java) {
        val isCrashing = CrashGuard.crashingObjects.contains(SharedManager::class.java)
        var manager: SharedManager? = null
        val current: SharedManager?
        if (!isCrashing) {
            current = try {
                SharedManager.primaryInstance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(SharedManager::class.java, th)
                null
            }
        } else {
            current = null
        }
        if (current == null) {
            val created = SharedManager(0)
            if (!CrashGuard.crashingObjects.contains(SharedManager::class.java)) {
                try {
                    SharedManager.primaryInstance = created
                } catch (th: Throwable) {
                    CrashGuard.handleThrowable(SharedManager::class.java, th)
                }
            }
        }
        if (!CrashGuard.crashingObjects.contains(SharedManager::class.java)) {
            try {
                manager = SharedManager.primaryInstance
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(SharedManager::class.java, th)
            }
        }
        // If the final read was skipped or failed, manager is still null and this throws
        // NullPointerException.
        manager!!
    }

    /**
     * Builds the store once, with the BroadcastHub of the application context and a new
     * LocalCache, and keeps it in SharedStore.instance. Later calls return that same store.
     */
    @Synchronized
    fun getSharedStore(): SharedStore {
        if (SharedStore.instance == null) {
            val broadcastHub = BroadcastHub.getInstance(SdkCore.getApplicationContext())
            val cache = LocalCache(1)
            val store = SharedStore()
            store.broadcastHub = broadcastHub
            store.cache = cache
            SharedStore.instance = store
        }
        return SharedStore.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    /**
     * Tries the first package and then the second. It returns a "ReceiverService" intent for the
     * first one whose service resolves and which PackageVerifier.isTrusted accepts. If none
     * qualifies, if there is no package manager, or if this object is flagged as crashing, it
     * returns null. Any Throwable is handed to CrashGuard and also gives null.
     */
    fun getServiceIntent(context: Context): Intent? {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val intent = Intent("ReceiverService")
                intent.setPackage("com.facebook.katana")
                if (packageManager.resolveService(
                        intent,
                        0
                    ) != null && PackageVerifier.isTrusted(
                        context,
                        "com.facebook.katana"
                    )
                ) {
                    return intent
                }
                val intent2 = Intent("ReceiverService")
                intent2.setPackage("com.facebook.wakizashi")
                if (packageManager.resolveService(
                        intent2,
                        0
                    ) != null && PackageVerifier.isTrusted(
                        context,
                        "com.facebook.wakizashi"
                    )
                ) {
                    return intent2
                }
            }
            return null
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            return null
        }
    }

    override fun construct(): Any {
        return ArrayList<Any?>()
    }

    // Returns 0 on an internal failure, 2 when no service is available,
    // 3 when binding or the remote call fails and 1 once the events were handed over.
    fun sendEvents(bundleKey: String, apiEvents: List<*>, appId: Int): Int {
        if (CrashGuard.crashingObjects.contains(this)) {
            return 0
        }
        try {
            val context = SdkCore.getApplicationContext()
            val intent = getServiceIntent(context)
            // Stays 2 when the bind succeeds but getBinder returns null. In that case the result
            // still reads as "no service", even though a service was bound.
            var result = 2
            if (intent != null) {
                val connection = BlockingServiceConnection()
                if (context.bindService(intent, connection, 1)) {
                    try {
                        val binder = connection.getBinder()
                        if (binder != null) {
                            val service = EventServiceStub.asInterface(binder)
                            val bundle = EventBundleBuilder.build(bundleKey, apiEvents, appId)
                            // A null bundle still ends with result 1, because nothing is sent and
                            // nothing fails.
                            if (bundle != null) {
                                (service as EventServiceProxy).sendEvents(bundle)
                                bundle.toString()
                            }
                            result = 1
                        }
                    } catch (e: InterruptedException) {
                        result = 3
                    } catch (e: RemoteException) {
                        result = 3
                    } finally {
                        // Runs on every path after a successful bind, including the two exceptions
                        // caught above, so the connection is always released.
                        context.unbindService(connection)
                    }
                    // Only reached when bindService returned true. A refused bind falls through to
                    // 3 below.
                    return result
                }
                return 3
            }
            return 2
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
            return 0
        }
    }

    /**
     * Only a 200 status with a non-empty body is parsed. The parsed config updates
     * RemoteConfigStore, and then a ConfigRequestTask of kind 2 runs on a single-thread executor
     * made just for it. shutdown still lets that queued task run, so true is returned before the
     * task finishes. Bad JSON or any other status returns false after logging.
     */
    override fun handleResponse(request: ConfigRequest, statusCode: Int, body: String?): Boolean {
        if (statusCode == 200 && !StringTools.isEmpty(body)) {
            try {
                val configRoot = JSONObject(body)
                val remoteConfig = RemoteConfig(configRoot)
                RemoteConfigStore.getInstance().update(remoteConfig, request)
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(ConfigRequestTask(request, 2))
                executor.shutdown()
                return true
            } catch (jSONException: JSONException) {
                Diagnostics.logger.log(StringTools.stackTrace(jSONException))
                RemoteConfigStore.getInstance()
                RemoteConfigStore.logger.log(StringTools.stackTrace(jSONException))
                return false
            }
        }
        RemoteConfigStore.getInstance()
        RemoteConfigStore.logger.log("invalid remote config response")
        return false
    }

    /**
     * Makes sure a "BeforeReceive" stage exists just before the receive stage, then adds an
     * interceptor there. If the stage is already present it is not added again, but each call
     * still adds another interceptor.
     */
    override fun install(client: ClientHost, plugin: SuspendBlock) {
        when (kind) {
            else -> {
                val handler = plugin as StageHandler
                val stage = Stage("BeforeReceive", 1)
                val pipeline = client.receivePipeline
                val reference = ClientStages.receiveStage
                if (!pipeline.hasStage(stage)) {
                    val index = pipeline.indexOfStage(reference)
                    if (index == -1) {
                        // The reference stage must already be registered in the pipeline;
                        // otherwise there is no place to insert before.
                        throw InvalidStageException("Phase $reference was not registered for this pipeline", 1)
                    }
                    // Inserting at the reference stage's index shifts that stage one place later,
                    // so the new stage runs first.
                    pipeline.stages.add(index, StageEntry(stage, TrailingRelation()))
                }
                pipeline.addInterceptor(stage, BeforeReceiveInterceptor(handler, null, 0))
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 18 names itself; every other kind uses the default Object string.
            18 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun get(): Any {
        return when (kind) {
            // Kind 17 always returns the same shared EmptyValue. Kind 20 and the other kinds build
            // a new object on each call.
            17 -> EmptyValue.INSTANCE
            20 -> DefaultState()
            else -> DefaultHolder()
        }
    }

    /**
     * Instances of kinds 0 to 8, except 4, created once and shared.
     */
    companion object {
        @JvmField
        var cachedFlag: Boolean? = null
        @JvmField
        val KIND_0_INSTANCE = SharedHelperLibraryKinds(0)
        @JvmField
        val KIND_1_INSTANCE = SharedHelperLibraryKinds(1)
        @JvmField
        val KIND_2_INSTANCE = SharedHelperLibraryKinds(2)
        @JvmField
        val KIND_3_INSTANCE = SharedHelperLibraryKinds(3)
        @JvmField
        val KIND_5_INSTANCE = SharedHelperLibraryKinds(5)
        @JvmField
        val KIND_6_INSTANCE = SharedHelperLibraryKinds(6)
        @JvmField
        val KIND_7_INSTANCE = SharedHelperLibraryKinds(7)
        @JvmField
        val KIND_8_INSTANCE = SharedHelperLibraryKinds(8)

        /**
         * Maps a read-only collection class to its mutable counterpart by fully qualified name and
         * looks that name up in the class's built-ins. A class with no mapping is reported through
         * Errors.illegalArgument; null is returned only if that call returns.
         */
        @JvmStatic
        fun convertReadOnlyToMutable(collectionClass: ClassInfo): ClassInfo? {
            val fqName = ClassNames.fqNameOf(collectionClass)
            val mutableName = ClassNameMap.readOnlyToMutable.get(fqName) as QualifiedName?
            if (mutableName != null) {
                return BuiltInsLookup.builtInsOf(collectionClass).findClass(mutableName)
            }
            Errors.illegalArgument("Given class ", collectionClass, " is not a read-only collection")
            return null
        }

        /**
         * The string is written to an okio Buffer as UTF-8, read back, and parsed as an okio Path
         * with normalize set to false, so "." and ".." segments are kept.
         */
        @JvmStatic
        fun toPath(str: String): Path {
            val buffer = Buffer()
            buffer.writeUtf8(str)
            return buffer.readUtf8().toPath(false)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            return toPath(file.toString())
        }

        /**
         * Loads every report file that ReportFileFilter(3) accepts and keeps only the valid
         * reports. These are sorted with ReportComparator(0), and at most the first five are sent.
         * The callback receives the whole sorted list; for example, with 8 valid reports, 5 are
         * sent and the callback gets all 8. The method returns at once when crash reporting is
         * disabled, and a missing directory gives an empty send.
         */
        @JvmStatic
        fun sendCrashReports() {
            if (CrashReportSettings.isDisabled()) {
                return
            }
            val reportsDir = InstrumentStorage.getReportsDirectory()
            val reportFiles: Array<File> = if (reportsDir == null) {
                arrayOf()
            } else {
                reportsDir.listFiles(ReportFileFilter(3)) ?: arrayOf()
            }
            val reports = ArrayList<CrashReport>(reportFiles.size)
            for (reportFile in reportFiles) {
                reports.add(CrashReports.load(reportFile))
            }
            val validReports = ArrayList<CrashReport>()
            for (report in reports) {
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            val sortedReports = validReports.sortedWith(ReportComparator(0))
            val jsonArray = JSONArray()
            for (i in 0 until Math.min(sortedReports.size, 5)) {
                jsonArray.put(sortedReports[i])
            }
            InstrumentStorage.sendReports("crash_reports", jsonArray, ReportsSentCallback(sortedReports, 0))
        }

        /**
         * With no binding the bundle stays empty. Otherwise a mapping with a non-empty fixed value
         * uses that value. A mapping without one follows its path, from hostView when the path
         * type is "relative" and from rootView otherwise, and takes the text of the first matched
         * view whose text is not empty. Mappings with the same name overwrite each other in order.
         */
        @JvmStatic
        fun getParameters(eventBinding: EventBinding?, rootView: View?, hostView: View?): Bundle {
            val parameters = Bundle()
            if (eventBinding == null) {
                return parameters
            }
            val viewMappings = eventBinding.viewParameters()
            for (pm in viewMappings) {
                if (pm.value() != null && pm.value().isNotEmpty()) {
                    parameters.putString(pm.name(), pm.value())
                } else if (pm.path().size > 0) {
                    var matchedViews: List<MatchedView?> = ArrayList()
                    if (pm.pathType() == "relative") {
                        // The view the path starts from must not be null when a path is used, or
                        // the !! here throws NullPointerException.
                        matchedViews = ViewMatcher.findViewsByPath(hostView, pm.path(), 0, -1, hostView!!.javaClass.simpleName)
                    } else {
                        matchedViews = ViewMatcher.findViewsByPath(rootView, pm.path(), 0, -1, rootView!!.javaClass.simpleName)
                    }
                    for (childView in matchedViews) {
                        if (childView?.view() != null) {
                            val viewText: String = ViewText.getText(childView.view())
                            if (viewText.length > 0) {
                                parameters.putString(pm.name(), viewText)
                                break
                            }
                        }
                    }
                }
            }
            return parameters
        }
    }
}
