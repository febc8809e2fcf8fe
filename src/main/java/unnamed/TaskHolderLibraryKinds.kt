/*
 * TaskHolderLibraryKinds: the kinds of TaskHolder that no code of the project creates (Tink HMAC,
 * navigation entries and graphs, android-job runs, media3 notification and network type, DRM init
 * data, ref-counted handler thread, program cache install)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TaskHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.common.io.ByteSink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.DeepLinkMatch
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import androidx.collection.valueIterator
import androidx.collection.SparseArrayCompat

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager
import android.text.TextUtils
import com.et.reader.activities.R
import java.io.File
import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec


/**
 * Holds state for several unrelated helpers, one per kind. The private constructor fixes the kind,
 * and each public constructor fills payload, lock, context and count with its own values. The HMAC
 * constructor, computeMac, the network-type holder, the job runner, navigation lookups, the
 * ref-counted thread and the program cache each cast those four fields to the types their
 * constructor stored, so calling a method meant for another kind fails with ClassCastException or
 * reads an unrelated value.
 */
class TaskHolderLibraryKinds : MacFunction, AdLoadCallback, AdEventCallback {
    /**
     * Set only by the private constructor, so it can never change after construction; computeMac
     * is the only method shown that branches on it.
     */
    @JvmField
    val kind: Int
    /**
     * Its type depends on kind: the algorithm name, a listener list, a staging directory, a sink,
     * arguments, a job log, a notification manager or a handler thread.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Used as a monitor by kinds 0 and 7 (updateNetworkType, release and getRefCount lock on it),
     * as SharedPreferences by kind 11, and as the job coordinator by kind 1.
     */
    @JvmField
    var lock: Any? = null
    @JvmField
    var context: Any? = null
    /**
     * An integer whose meaning depends on kind: the maximum tag length, the network type, the
     * cache version, the job id, a destination id or a reference count.
     */
    @JvmField
    var count: Int = 0

    /**
     * Every public constructor delegates here first, so kind is set before any field that depends
     * on it is assigned.
     */
    private constructor(kind: Int) {
        this.kind = kind
    }


    /**
     * Builds an HMAC helper. Kind 14 uses one thread-local variant and compatibility check, and
     * any other kind uses the second. Construction throws if the compatibility check fails, if the
     * key is shorter than 16 bytes or if the algorithm name is unknown.
     */
    constructor(algorithm: String, key: SecretKeySpec, kind: Int) : this(kind) {
        when (kind) {
            14 -> {
                // The thread-local is stored before validation, but its first get only happens
                // after the key and algorithm have passed all checks.
                val local: ThreadLocal<*> = MacThreadLocal(this, 1)
                this.context = local
                // If fail returns normally, the NullPointerException still stops construction, so
                // an instance never exists without passing this check.
                if (!FipsCompat.isCompatible(2)) {
                    FipsErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                    throw NullPointerException()
                }
                this.payload = algorithm
                this.lock = key
                // A 15-byte key throws here. A 16-byte key passes, even with SHA-512.
                if (key.encoded.size < 16) {
                    throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
                }
                // Matching is exact and case-sensitive, so "HMACSHA256" is accepted and sets count
                // to 32 (the digest length in bytes), while "HmacSHA256" throws
                // NoSuchAlgorithmException. computeMac later uses count as the largest tag it may
                // return.
                when (algorithm) {
                    "HMACSHA1" -> this.count = 20
                    "HMACSHA224" -> this.count = 28
                    "HMACSHA256" -> this.count = 32
                    "HMACSHA384" -> this.count = 48
                    "HMACSHA512" -> this.count = 64
                    else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $algorithm")
                }
                // Creates the Mac for this thread early so that a bad key fails here
                local.get()
            }
            else -> {
                // The same steps as the kind 14 branch, with thread-local variant 0 and the
                // FipsSupport check.
                val local: ThreadLocal<*> = MacThreadLocal(this, 0)
                this.context = local
                if (!FipsSupport.isCompatible(2)) {
                    FipsErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.")
                    throw NullPointerException()
                }
                this.payload = algorithm
                this.lock = key
                if (key.encoded.size < 16) {
                    throw InvalidAlgorithmParameterException("key size too small, need at least 16 bytes")
                }
                when (algorithm) {
                    "HMACSHA1" -> this.count = 20
                    "HMACSHA224" -> this.count = 28
                    "HMACSHA256" -> this.count = 32
                    "HMACSHA384" -> this.count = 48
                    "HMACSHA512" -> this.count = 64
                    else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $algorithm")
                }
                local.get()
            }
        }
    }

    /**
     * Kind 0 network-type holder. The main-thread handler, the list of weak listener references,
     * the monitor and the current type (starting at 0) are all set before the receiver is
     * registered. This layout matches what updateNetworkType reads from its holder.
     */
    constructor(context: Context) : this(0) {
        this.context = Handler(Looper.getMainLooper())
        this.payload = CopyOnWriteArrayList<Any>()
        this.lock = Any()
        this.count = 0
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Registration comes last so that a broadcast delivered right away finds every field
        // already filled in.
        context.registerReceiver(ConnectivityReceiver(this), intentFilter)
    }

    /**
     * Kind 11 program cache: lock is the preferences that hold the metadata, context is the root
     * cache directory, payload is the staging directory, and count is the version. getVersionDir
     * and the preference keys use count minus 1.
     */
    constructor(context: Context, version: Int) : this(11) {
        this.lock = context.getSharedPreferences("pcvmspf", Context.MODE_PRIVATE)
        val innerCacheDir = context.getDir("pccache", 0)
        FileUtils.prepareDir(innerCacheDir, false)
        this.context = innerCacheDir
        val innerCacheDir2 = context.getDir("tmppccache", 0)
        FileUtils.prepareDir(innerCacheDir2, true)
        this.payload = innerCacheDir2
        this.count = version
    }

    /**
     * Kind 13 pairs a byte source with a sink. It stores a BufferPool(11) in lock and 1048576
     * (2^20) in count.
     */
    constructor(source: ByteSource?, sink: ByteSink?) : this(13) {
        val pool = BufferPool(11)
        this.context = source
        this.payload = sink
        this.lock = pool
        this.count = 1048576
    }

    /**
     * Kind 2 stores three segments and an integer. getFlags maps that integer to flag bits.
     */
    constructor(first: Segment?, second: Segment?, third: Segment?, value: Int) : this(2) {
        this.context = first
        this.payload = second
        this.lock = third
        this.count = value
    }

    /**
     * Kind 5 snapshot of a back stack entry: its id, the destination id, its arguments and a fresh
     * bundle for its saved state. The Bundle constructor reads the same four values back.
     */
    constructor(entry: BackStackEntry, destinationId: Int) : this(5) {
        this.context = entry.id
        this.count = destinationId
        val state = entry.state
        this.payload = state.getArguments()
        val bundleOf = BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>())
        this.lock = bundleOf
        val controller = state.savedStateController as SavedStateController
        // The registry writes into the bundle now, so lock holds the saved state as it was when
        // this object was built, not a live view of it.
        controller.registry.performSave(bundleOf)
    }

    /**
     * Kind 6 wraps a graph. With a null graph, payload becomes an empty node array, but
     * findDestination and findBestMatch cast context to NavGraph, so they need a non-null graph.
     */
    constructor(parameterSet: NavGraph?) : this(6) {
        this.context = parameterSet
        this.payload = parameterSet?.nodes ?: SparseArrayCompat<NavDestination>(0)
    }

    /**
     * Restores kind 5 from a bundle. The id, args and saved-state keys are all required: if any
     * one is missing, keyNotFound is called and a NullPointerException follows.
     */
    constructor(bundle: Bundle) : this(5) {
        val string = bundle.getString("nav-entry-state:id")
        if (string == null) {
            SavedStateErrors.keyNotFound("nav-entry-state:id")
            throw NullPointerException()
        }
        this.context = string
        this.count = SavedStateReader.getInt("nav-entry-state:destination-id", bundle)
        val bundle2 = bundle.getBundle("nav-entry-state:args")
        if (bundle2 == null) {
            SavedStateErrors.keyNotFound("nav-entry-state:args")
            throw NullPointerException()
        }
        this.payload = bundle2
        val bundle3 = bundle.getBundle("nav-entry-state:saved-state")
        if (bundle3 == null) {
            SavedStateErrors.keyNotFound("nav-entry-state:saved-state")
            throw NullPointerException()
        }
        this.lock = bundle3
    }

    /**
     * Kind 7 reference-counted handler thread. It starts with a count of 0 and no thread. release
     * and getRefCount guard count with the fresh monitor in lock.
     */
    constructor() : this(7) {
        this.lock = Any()
        this.context = null
        this.payload = null
        this.count = 0
    }

    /**
     * Kind 4: the notification service must be present, or checkNotNull fails. count keeps the
     * small icon resource id.
     */
    constructor(config: NotificationProviderConfig) : this(4) {
        val c: Context = config.context as Context
        this.context = c
        val systemService = c.getSystemService("notification") as NotificationManager?
        Checks.checkNotNull(systemService)
        this.payload = systemService
        this.count = R.drawable.media3_notification_small_icon
    }

    constructor(index: Int, name: String?, type: Int, list: ArrayList<*>?, data: ByteArray?) : this(10) {
        this.context = name
        this.count = type
        // A null list becomes the shared empty list. Otherwise the caller's list is wrapped in an
        // unmodifiable view rather than copied, so later changes the caller makes to that list
        // show through.
        this.payload = if (list == null) Collections.EMPTY_LIST else Collections.unmodifiableList(list)
        this.lock = data
    }

    /**
     * Kind 1 job runner for jobId. If the coordinator cannot be created, the error is logged and
     * lock stays null, which makes prepareEntry return null and runJob fail on its cast.
     */
    constructor(context: Context, log: JobLog, jobId: Int) : this(1) {
        this.context = context
        this.count = jobId
        this.payload = log
        var coordinator: JobCoordinator?
        try {
            coordinator = JobCoordinator.create(context)
        } catch (e: JobSetupException) {
            (this.payload as JobLog).error(e)
            coordinator = null
        }
        this.lock = coordinator
    }

    /**
     * Kind 8 stores a scheme UUID, a version, the raw data and the key ids exactly as given.
     */
    constructor(uuid: UUID?, version: Int, data: ByteArray?, keyIds: Array<UUID>?) : this(8) {
        this.context = uuid
        this.count = version
        this.payload = data
        this.lock = keyIds
    }

    /**
     * Both branches are identical. The MAC of data is computed with this thread's Mac and cut down
     * to tagSize bytes. With HMACSHA256 (count 32), a tagSize of 16 returns the first 16 of the 32
     * bytes, and a tagSize of 33 throws. doFinal resets the Mac, so the thread's instance is ready
     * for the next call.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    override fun computeMac(tagSize: Int, data: ByteArray): ByteArray {
        return when (this.kind) {
            12 -> {
                val local = this.context as MacThreadLocal
                if (tagSize > this.count) {
                    throw InvalidAlgorithmParameterException("tag size too big")
                }
                (local.get() as Mac).update(data)
                Arrays.copyOf((local.get() as Mac).doFinal(), tagSize)
            }
            else -> {
                val local = this.context as MacThreadLocal
                if (tagSize > this.count) {
                    throw InvalidAlgorithmParameterException("tag size too big")
                }
                (local.get() as Mac).update(data)
                Arrays.copyOf((local.get() as Mac).doFinal(), tagSize)
            }
        }
    }

    /**
     * Runs one job on the calling thread and blocks until it finishes. The returned outcome is
     * FAILURE when the runner gives no future or when waiting is interrupted or fails. Any other
     * exception propagates, but the finally block still updates the store.
     */
    fun runJob(entry: JobEntry, bundle: Bundle?): JobOutcome {
        val failure: JobOutcome = JobOutcome.FAILURE
        val log = this.payload as JobLog
        val coordinator = this.lock as JobCoordinator
        val currentTimeMillis = System.currentTimeMillis()
        val scheduledAt = entry.scheduledAt
        val params = entry.params
        val waited = currentTimeMillis - scheduledAt
        val timing: String
        // The log line describes the timing: interval and flex for periodic jobs, the start and
        // end window when the API supports flex windows, and otherwise the midpoint delay from
        // getAverageStartMs.
        if (entry.isPeriodic()) {
            timing = "interval ${DurationFormat.format(params.intervalMs)}, flex ${DurationFormat.format(params.flexMs)}"
        } else if (entry.getApi().flexWindowSupported) {
            timing = "start ${DurationFormat.format(getStartMs(entry))}, end ${DurationFormat.format(getEndMs(entry, false))}"
        } else {
            timing = "delay " + DurationFormat.format(getAverageStartMs(entry))
        }

        // A warning is logged when the job runs on the main thread, because future.get below
        // blocks it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            log.warn(null)
        }

        log.info("Run job, %s, waited %s, %s", entry, DurationFormat.format(waited), timing)
        val runner = coordinator.runner
        var job: ScheduledJob? = null
        try {
            job = coordinator.creators.createJob(params.tag)
            // Only one-off entries are marked started. prepareEntry uses that mark to refuse a
            // second start.
            if (!entry.isPeriodic()) {
                entry.markStarted()
            }
            if (bundle == null) {
                val extras = Bundle.EMPTY
            }
            val future = runner.execute(this.context as Context, entry, job) ?: return failure
            // Blocks until the job's future completes.
            val outcome = future.get() as JobOutcome
            log.info("Finished job, %s %s", entry, outcome)
            return outcome
        } catch (ex: Exception) {
            // Only these two exception types are turned into FAILURE. The job is then cancelled
            // and the cancellation logged, if it had been created.
            if (ex !is InterruptedException && ex !is ExecutionException) {
                throw ex
            }
            log.error(ex)
            if (job != null) {
                job.cancel(false)
                val message = StringBuilder("Canceled ").append(entry).toString()
                log.warn(message)
            }
            return failure
        } finally {
            // Non-periodic jobs are always marked finished; periodic ones only when they get rescheduled
            if (job == null) {
                // When job creation itself threw, the entry is marked finished even if it is
                // periodic.
                coordinator.getStore().markFinished(entry, params.id)
            } else if (!entry.isPeriodic()) {
                coordinator.getStore().markFinished(entry, params.id)
            } else if (entry.flexSupport && !job.isDeleted()) {
                coordinator.getStore().markFinished(entry, params.id)
                // The entry is marked finished before it is rescheduled, so the store does not
                // keep the old run as still pending.
                entry.reschedule(false, false)
            }
        }
    }

    /**
     * Looks for id among this graph's direct nodes first. With match set, a hit only counts if it
     * equals match and has the same parent. The search then goes depth-first into child graphs
     * other than exclude, and finally climbs to the parent. This graph is passed as exclude in
     * both directions, so the search never goes back the way it came.
     */
    fun findDestination(id: Int, exclude: NavDestination?, match: NavDestination?, searchChildren: Boolean): NavDestination? {
        val graph = this.context as NavGraph
        val nodes = this.payload as SparseArrayCompat<*>
        var found = nodes.get(id) as NavDestination?
        if (match != null) {
            if (found == match && found?.parent == match.parent) {
                return found
            }
            found = null
        } else if (found != null) {
            return found
        }

        if (searchChildren) {
            val iterator = nodes.valueIterator()
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                val child = iterator.next() as NavDestination
                // Children that are not graphs are skipped. The loop stops at the first child
                // graph whose subtree yields a result.
                found = if (child is NavGraph && child != exclude) {
                    TaskHolder(child).findDestination(id, graph, match, true)
                } else {
                    null
                }
            } while (found == null)
        }

        // The climb keeps the caller's searchChildren flag, so the parent also searches its other
        // child graphs.
        if (found == null) {
            val parent = graph.parent
            if (parent != null && parent != exclude) {
                return TaskHolder(graph.parent!!).findDestination(id, graph, match, searchChildren)
            }
            return null
        }
        return found
    }

    /**
     * Decides, under the shared LOCK, whether the job id in count may start. It returns null if
     * there is no coordinator, if the job is still running, if a one-off job has already finished
     * (its schedules are also cancelled), if a periodic job finished less than 2000 ms ago, or if
     * the entry is already started, already queued or missing. Otherwise it returns the entry.
     */
    fun prepareEntry(markStarting: Boolean): JobEntry? {
        synchronized(LOCK) {
            val coordinator = this.lock as JobCoordinator?
            if (coordinator != null) {
                val log = this.payload as JobLog
                val entry = coordinator.getJobEntry(this.count)
                val job = coordinator.getJob(this.count)
                val periodic = entry != null && entry.isPeriodic()
                if (job != null && !job.isFinished()) {
                    log.info("Job %d is already running, %s", this.count, entry)
                    return null
                }
                if (job != null && !periodic) {
                    log.info("Job %d already finished, %s", this.count, entry)
                    cancelOnAllApis(this.context as Context, this.count)
                    return null
                }
                if (job != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val finishedAt = synchronized(job.monitor) { job.finishedAt }
                    // Example: a periodic job that finished 1500 ms ago is refused, while one that
                    // finished 2500 ms ago goes on to the remaining checks.
                    if (currentTimeMillis - finishedAt < 2000L) {
                        log.info("Job %d is periodic and just finished, %s", this.count, entry)
                        return null
                    }
                }
                if (entry != null && entry.started) {
                    log.info("Request %d already started, %s", this.count, entry)
                    return null
                }
                if (entry != null) {
                    val runner = coordinator.runner
                    // startingEntries is guarded by the runner's own monitor, which is taken while
                    // LOCK is already held.
                    val contains = synchronized(runner) {
                        (runner.startingEntries as HashSet<Any?>).contains(entry)
                    }
                    if (contains) {
                        log.info("Request %d is in the queue to start, %s", this.count, entry)
                        return null
                    }
                }
                // A missing entry with a live job was already caught above, because periodic is
                // false when entry is null.
                if (entry == null) {
                    log.info("Request for ID %d was null", this.count)
                    cancelOnAllApis(this.context as Context, this.count)
                    return null
                }
                // Adding the entry here makes a second call for the same id return null at the
                // queue check until the runner removes it.
                if (markStarting) {
                    val runner = coordinator.runner
                    synchronized(runner) {
                        (runner.startingEntries as HashSet<Any?>).add(entry)
                    }
                }
                return entry
            }
        }
        return null
    }

    /**
     * Maps count 2 to 2048 and count 3 to 512. Any other count gives 0.
     */
    fun getFlags(): Int {
        return when (this.count) {
            2 -> 2048
            3 -> 512
            else -> 0
        }
    }

    /**
     * Collects deep-link matches from every child except exclude and keeps the largest. That
     * result then competes with the caller's bestMatch and, when searchParent is set and the
     * parent is not exclude, with the parent's own match. Otherwise the third candidate is
     * childMatch, which is always null once the loop ends, so listOfNotNull drops it.
     */
    fun findBestMatch(bestMatch: DeepLinkMatch?, request: NavDeepLinkRequest, searchParent: Boolean, exclude: NavDestination?): DeepLinkMatch? {
        val graph = this.context as NavGraph
        val matches = ArrayList<DeepLinkMatch>()
        val iterator = graph.iterator()
        var childMatch: DeepLinkMatch?
        while (true) {
            val hasNext = iterator.hasNext()
            childMatch = null
            if (!hasNext) {
                break
            }
            val child = iterator.next() as NavDestination
            if (child != exclude) {
                childMatch = child.matchDeepLink(request)
            }
            if (childMatch != null) {
                matches.add(childMatch)
            }
        }
        val childBest = matches.maxOrNull() as DeepLinkMatch?
        val parent = graph.parent
        return (
            listOfNotNull(
                *arrayOf<DeepLinkMatch?>(
                    bestMatch,
                    childBest,
                    if (parent != null && searchParent && parent != exclude) parent.matchDeepLink(request) else childMatch
                )
            ).maxOrNull()
        ) as DeepLinkMatch?
    }

    /**
     * Drops one reference. checkState requires count to be positive before the decrement. Going
     * from 2 to 1 does nothing else, while going from 1 to 0 quits the thread and clears payload
     * and context.
     */
    fun release() {
        synchronized(this.lock!!) {
            Checks.checkState(this.count > 0)
            if (--this.count == 0) {
                val thread = this.payload as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    this.payload = null
                    this.context = null
                }
            }
        }
    }

    /**
     * The count is read under the same monitor that release uses, so the value seen is the current
     * one.
     */
    fun getRefCount(): Int {
        synchronized(this.lock!!) {
            return this.count
        }
    }

    // Stages the program files, moves them into the version directory, records the new
    // metadata and keeps the previous one as fallback; other program directories are deleted.
    fun install(bundle: ProgramBundle, policy: VerificationPolicy?): Boolean {
        // The preference keys and the version directory both use count minus 1. With count 5, the
        // keys are LATMTD4 and FBAMTD4 and the directory is named 4.
        var version = this.count
        val stagingDir = this.payload as File
        val id = bundle.getMetadata().getId()
        val programBytes = bundle.getProgramBytes().toByteArray()
        val bytecode = bundle.getBytecodeBytes().toByteArray()
        val empty = TextUtils.isEmpty(id)
        // The id and a non-empty bytecode are required. Program bytes are optional: when they are
        // null or empty, pcam.jar is not written.
        if (!empty && bytecode != null && bytecode.size != 0) {
            // The staging directory is wiped and recreated, so files left by an earlier attempt
            // cannot be moved along with this one.
            FileUtils.deleteTree(stagingDir)
            stagingDir.mkdirs()
            FileUtils.subDir(id, stagingDir).mkdirs()
            val programFile = FileUtils.subFile(stagingDir, id, "pcam.jar")
            if ((programBytes == null || programBytes.size <= 0 || FileUtils.writeBytes(programFile, programBytes)) &&
                FileUtils.writeBytes(FileUtils.subFile(stagingDir, id, "pcbc"), bytecode)
            ) {
                val stagedProgram = FileUtils.subFile(stagingDir, bundle.getMetadata().getId(), "pcam.jar")
                // The signature is checked only when a policy is given and a jar was staged. A
                // GeneralSecurityException counts as unverified, and the method returns false
                // before anything reaches the version directory.
                if (stagedProgram.exists() && policy != null) {
                    var verified = false
                    try {
                        verified = SignatureVerifier.verify(stagedProgram)
                    } catch (e: GeneralSecurityException) {
                    }
                    if (!verified) {
                        return false
                    }
                }

                val programId = bundle.getMetadata().getId()
                val installed: Boolean
                if (!TextUtils.isEmpty(programId)) {
                    val stagedJar = FileUtils.subFile(stagingDir, programId, "pcam.jar")
                    val stagedBytecode = FileUtils.subFile(stagingDir, programId, "pcbc")
                    val targetJar = FileUtils.subFile(getVersionDir(), programId, "pcam.jar")
                    val targetBytecode = FileUtils.subFile(getVersionDir(), programId, "pcbc")
                    // The jar is moved only if it exists, while the bytecode must exist and be
                    // moved. If a rename fails, installed is false and no metadata is written.
                    if ((!stagedJar.exists() || stagedJar.renameTo(targetJar)) && stagedBytecode.exists() && stagedBytecode.renameTo(targetBytecode)) {
                        val builder = ProgramMetadata.newBuilder()
                        val newId = bundle.getMetadata().getId()
                        builder.copyOnWrite()
                        ProgramMetadata.setId(builder.instance as ProgramMetadata, newId)
                        val digest = bundle.getMetadata().getDigest()
                        builder.copyOnWrite()
                        ProgramMetadata.setDigest(builder.instance as ProgramMetadata, digest)
                        val createdAt = bundle.getMetadata().getCreatedAt()
                        builder.copyOnWrite()
                        ProgramMetadata.setCreatedAt(builder.instance as ProgramMetadata, createdAt)
                        val expiresAt = bundle.getMetadata().getExpiresAt()
                        builder.copyOnWrite()
                        ProgramMetadata.setExpiresAt(builder.instance as ProgramMetadata, expiresAt)
                        val refreshAt = bundle.getMetadata().getRefreshAt()
                        builder.copyOnWrite()
                        ProgramMetadata.setRefreshAt(builder.instance as ProgramMetadata, refreshAt)
                        val metadata = builder.build() as ProgramMetadata
                        // The current latest metadata is read before it is overwritten. It becomes
                        // the fallback only when its id differs, so reinstalling the same id keeps
                        // the older fallback.
                        val previous = getStoredMetadata(1)
                        val editor: SharedPreferences.Editor = (this.lock as SharedPreferences).edit()
                        if (previous != null && metadata.getId() != previous.getId()) {
                            editor.putString("FBAMTD" + (version - 1), Base64Codec.encode(previous.toByteArray()))
                        }
                        version--
                        editor.putString("LATMTD" + version, Base64Codec.encode(metadata.toByteArray()))
                        // commit writes synchronously, and its result becomes the return value.
                        installed = editor.commit()
                    } else {
                        installed = false
                    }
                } else {
                    installed = false
                }

                // Cleanup runs whether or not installation succeeded. Only the directories named
                // after the stored latest and fallback ids survive, and getStoredMetadata returns
                // those ids only when their files exist.
                val keep = HashSet<Any?>()
                val latest = getStoredMetadata(1)
                if (latest != null) {
                    keep.add(latest.getId())
                }
                val fallback = getStoredMetadata(2)
                if (fallback != null) {
                    keep.add(fallback.getId())
                }
                // The non-null assertion throws if the version directory cannot be listed.
                val files = getVersionDir().listFiles()!!
                for (file in files) {
                    val name = file.name
                    if (!keep.contains(name)) {
                        FileUtils.deleteTree(FileUtils.subDir(name, getVersionDir()))
                    }
                }
                return installed
            }
        }
        return false
    }

    /**
     * Slot 1 reads the latest metadata, and any other slot reads the fallback. The result is null
     * when nothing is stored, when the value fails to parse, or when the program file (pcam.jar or
     * pcam) or pcbc is missing from the version directory.
     */
    fun getStoredMetadata(slot: Int): ProgramMetadata? {
        val prefs = this.lock as SharedPreferences
        var version = this.count
        val encoded: String?
        if (slot == 1) {
            version--
            encoded = prefs.getString("LATMTD" + version, null)
        } else {
            version--
            encoded = prefs.getString("FBAMTD" + version, null)
        }

        if (!TextUtils.isEmpty(encoded)) {
            try {
                val bytes = Base64Codec.decode(encoded)
                val metadata = ProgramMetadata.parseFrom(CodedInput.newInstance(0, bytes, bytes.size))
                val id = metadata.getId()
                val programFile = FileUtils.subFile(getVersionDir(), id, "pcam.jar")
                val existingProgram = if (!programFile.exists()) FileUtils.subFile(getVersionDir(), id, "pcam") else programFile
                val bytecodeFile = FileUtils.subFile(getVersionDir(), id, "pcbc")
                if (existingProgram.exists() && bytecodeFile.exists()) {
                    return metadata
                }
            } catch (e: InvalidProtoException) {
            }
        }
        return null
    }

    /**
     * Returns context/(count − 1), so count 3 gives the subdirectory 2. The directory is created
     * when absent, and the mkdir result is not checked.
     */
    fun getVersionDir(): File {
        val version = this.count
        val dir = File(this.context as File, Integer.toString(version - 1))
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    companion object {
        /**
         * The singleton that getInstance creates on first use.
         */
        @JvmField
        var instance: TaskHolder? = null
        /**
         * A single lock shared by all instances, which keeps prepareEntry calls for different job
         * ids from overlapping.
         */
        @JvmField
        val LOCK = Any()

        /**
         * Returns first + second, except when both operands have the same sign and the sum's sign
         * differs, in which case it returns Long.MAX_VALUE. For example, Long.MAX_VALUE + 1 gives
         * Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedAdd(first: Long, second: Long): Long {
            val sum = first + second
            if (((second xor first) < 0L) or ((first xor sum) >= 0L)) {
                return sum
            }
            return Long.MAX_VALUE
        }

        /**
         * Cancels jobId on every scheduler API the device supports. Each failure is swallowed, so
         * one API throwing does not stop the cancellation on the rest.
         */
        @JvmStatic
        fun cancelOnAllApis(context: Context, jobId: Int) {
            for (api in SchedulerApi.values()) {
                if (api.isSupported(context)) {
                    try {
                        api.getProxy(context).cancel(jobId)
                    } catch (e: Exception) {
                    }
                }
            }
        }

        /**
         * A wake lock id of 0, or no intent, means there is nothing to release. The release and
         * the removal from the map happen together under the map's monitor.
         */
        @JvmStatic
        fun completeWakefulIntent(intent: Intent?) {
            val log = WakeLocks.log
            if (intent != null) {
                val wakeLockId = intent.getIntExtra("com.evernote.android.job.wakelockid", 0)
                if (wakeLockId != 0) {
                    val locks = WakeLocks.activeLocks
                    synchronized(locks) {
                        WakeLocks.release(locks.get(wakeLockId) as PowerManager.WakeLock?)
                        locks.remove(wakeLockId)
                    }
                }
            }
        }

        /**
         * The midpoint of the start and end times. Start 1000 and end 5000 give 1000 + 2000 =
         * 3000.
         */
        @JvmStatic
        fun getAverageStartMs(entry: JobEntry): Long {
            return saturatedAdd(getStartMs(entry), (getEndMs(entry, false) - getStartMs(entry)) / 2L)
        }

        /**
         * After failures, the end comes from the backoff offset instead of the parameters. When
         * scaled is true and at least one enforced requirement is set, the end is multiplied by
         * 100, and the result saturates at Long.MAX_VALUE.
         */
        @JvmStatic
        fun getEndMs(entry: JobEntry, scaled: Boolean): Long {
            val failureCount = entry.failureCount
            val params = entry.params
            val end: Long = if (failureCount > 0) entry.backoffOffset(true) else params.endMs
            if (scaled && params.requirementsEnforced &&
                (params.requiresCharging || params.requiresDeviceIdle || params.requiresBatteryNotLow ||
                    params.requiresStorageNotLow || params.networkType != NetworkRequirement.ANY)
            ) {
                // Saturating multiplication by 100
                val leadingZeros = java.lang.Long.numberOfLeadingZeros(end) +
                    java.lang.Long.numberOfLeadingZeros(end.inv()) +
                    java.lang.Long.numberOfLeadingZeros(100L) +
                    java.lang.Long.numberOfLeadingZeros(-101L)
                // With end = 60000, the leading-zero counts are 48 + 0 + 57 + 0 = 105, which is
                // above 65, so the product of 6000000 cannot overflow and is returned directly.
                if (leadingZeros > 65) {
                    return end * 100L
                }
                var product = end * 100L
                // A total below 64 means the product certainly overflows. Totals of 64 or 65 fall
                // through to the division check below.
                if (leadingZeros < 64) {
                    product = Long.MAX_VALUE
                }
                if (end != 0L && product / end != 100L) {
                    return Long.MAX_VALUE
                }
                return product
            }
            return end
        }

        /**
         * After failures, the start comes from the backoff offset instead of the parameters.
         */
        @JvmStatic
        fun getStartMs(entry: JobEntry): Long {
            return if (entry.failureCount > 0) entry.backoffOffset(false) else entry.params.startMs
        }

        /**
         * The interval minus the flex, never less than 1. An interval of 900000 with a flex of
         * 300000 gives 600000, and a flex at least as large as the interval gives 1.
         */
        @JvmStatic
        fun getFlexDelayMs(entry: JobEntry): Long {
            val params = entry.params
            return Math.max(1L, params.intervalMs - params.flexMs)
        }

        /**
         * Creates the instance once, under the TaskHolder class monitor. Later calls return that
         * instance, whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): TaskHolder {
            synchronized(TaskHolder::class.java) {
                if (instance == null) {
                    instance = TaskHolder(context)
                }
                return instance!!
            }
        }

        /**
         * Stores the new type under the holder's lock and returns early when it is unchanged, so
         * listeners are called only on real changes. Dispatch happens outside the lock. Cleared
         * weak references are removed during iteration, which is allowed because a
         * CopyOnWriteArrayList iterator works on a snapshot.
         */
        @JvmStatic
        fun updateNetworkType(networkType: Int, holder: TaskHolder) {
            synchronized(holder.lock!!) {
                if (holder.count == networkType) {
                    return
                }
                holder.count = networkType
            }
            val listeners = holder.payload as CopyOnWriteArrayList<Any?>
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                val reference = iterator.next() as WeakReference<*>
                val ref = reference.get() as ListenerRef?
                if (ref != null) {
                    NetworkTypeListeners.dispatch(ref.listener, networkType)
                    continue
                }
                (holder.payload as CopyOnWriteArrayList<Any?>).remove(reference)
            }
        }
    }

}
