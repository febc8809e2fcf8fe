/*
 * ValueHolder4LibraryKinds: members of ValueHolder4 that hold a served library's own logic and that no code of
 * the project calls (the Play services Clearcut logger factory of the companion, and the Compose
 * nested-scroll consume and fling members; they share this class). Moved here
 * unchanged from ValueHolder4; not built. Later also: the Retrofit body-observer members (forward,
 * onComplete, onError, onNext), the bidi text-direction check, the paging page resume, the JSON
 * writer members, the ads offline-signal parse and signals collector callbacks, the billing
 * logger's submitRequest and the measurement flag wrappers.
 */
package unnamed
import com.et.reader.analytics.GaModel

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import androidx.paging.PagingSource.LoadResult.Page

import androidx.activity.Cancellable
import unnamed.ClientInfo
import com.google.android.datatransport.cct.internal.LogEvent
import androidx.work.impl.constraints.NetworkState
import android.text.TextDirectionHeuristics
import com.google.android.gms.analytics.Tracker

import android.content.ContentValues
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Base64
import android.util.Log
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.talrivo.PodcastManager
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder whose members all work through the shared payload object and flag. Each method casts
 * payload to the type it needs: scroll handler, subscriber, page continuation, JSON char buffer,
 * offline uploader, signals collector or event transport. flag switches a method between two
 * behaviours, so an instance works only for the methods that match what it was built with.
 */
class ValueHolder4LibraryKinds {
    companion object {
        @JvmStatic
        fun createClearcutLogger(context: Context): ValueHolder4 {
            try {
                val service: ClearcutService?
                try {
                    val module = ModuleLoader.load(context, ModuleLoader.remoteFirst, "com.google.android.gms.ads.dynamite")
                    val binder = module.instantiate("com.google.android.gms.gass.internal.clearcut.GassDynamiteClearcutLogger")
                    // A null binder leaves service null, so the later service!! throws
                    // NullPointerException and the stub path is taken.
                    if (binder == null) {
                        service = null
                    } else {
                        val local = binder.queryLocalInterface("com.google.android.gms.gass.internal.clearcut.IGassClearcut")
                        // A binder in the same process returns its own implementation. Otherwise,
                        // calls go through a ClearcutServiceProxy over the binder.
                        if (local is ClearcutService) {
                            service = local
                        } else {
                            service = ClearcutServiceProxy(binder, "com.google.android.gms.gass.internal.clearcut.IGassClearcut", 3)
                        }
                    }
                } catch (e: Exception) {
                    // Every failure while loading or binding is wrapped, so the outer catch sees a
                    // single ModuleLoadException type.
                    throw ModuleLoadException(e)
                }
                // init runs before the holder is returned. A RemoteException here falls through to
                // the stub, while exceptions not caught below reach the caller.
                service!!.init(WrappedObject(context))
                return ValueHolder4(service, 19, false)
            } catch (e: ModuleLoadException) {
            } catch (e: RemoteException) {
            } catch (e: NullPointerException) {
            } catch (e: SecurityException) {
            }
            // The remote logger could not be set up, so a local stub is used instead.
            val stub = ClearcutServiceStub("com.google.android.gms.gass.internal.clearcut.IGassClearcut", 7)
            return ValueHolder4(stub, 19, false)
        }
    }

    /**
     * Pre-scroll step of nested scrolling. When flag is set and the scroll state is not busy,
     * available is converted to scroll units, reversed and offered to consume. The consumed amount
     * is then reversed back and returned as an offset. Otherwise nothing is consumed and 0 is
     * returned.
     */
    override fun computeValue(source: Int, consumed: Long, available: Long): Long {
        if (flag) {
            val handler = payload as ScrollHandler
            if (!handler.scrollState.isBusy()) {
                return handler.toOffset(handler.reverse(handler.scrollState.consume(handler.reverse(handler.toScrollValue(available)))))
            }
        }
        return 0L
    }

    /**
     * Post-fling step. With flag clear it reports 0. With flag set it flings with available and
     * returns available minus the packed velocity the fling gave back, using
     * PackedVelocity.subtract.
     */
    override suspend fun fetchAsync(
        consumed: Long,
        available: Long
    ): Any? {
        val remaining: Long
        if (!flag) {
            remaining = 0L
        } else {
            val handler = payload as ScrollHandler
            val result = handler.fling(available)
            remaining = PackedVelocity.subtract(available, (result as PackedVelocity).packed)
        }
        return PackedVelocity(remaining)
    }

    /**
     * Passes the cancellation handle straight to the downstream subscriber.
     */
    override fun forward(cancellable: Cancellable) {
        (payload as Subscriber).forward(cancellable)
    }

    /**
     * First-strong-character check over the first count characters of sequence, returning true for
     * right-to-left. Example: "abc" with count 3 stops at 'a' and returns false. A string of
     * digits alone stays undecided and falls back to isEnabled().
     */
    fun isRtl(
        sequence: CharSequence?,
        count: Int
    ): Boolean {
        // Precondition: sequence is non-null and count is neither negative nor longer than the
        // sequence. Otherwise ArgumentErrors.raise() is called, and false is returned if it comes
        // back.
        if (((((sequence != null) && (count >= 0)) && ((sequence!!.length - count) >= 0)))) {
            // Without a TextDirectionAlgorithm in payload, no scan is done and isEnabled()
            // decides.
            if ((payload as TextDirectionAlgorithm?) == null) {
                return isEnabled()
            }
            // result holds the verdict so far: 0 for right-to-left, 1 for left-to-right, 2 for
            // undecided. The loop stops at the first character that settles it.
            var result = 2
            var index = 0
            while (index < count && result == 2) {
                val directionality = Character.getDirectionality(sequence!![index])
                val heuristic = TextDirectionHeuristics.defaultHeuristic
                // Character.getDirectionality values used here: 0 is left-to-right, and 1 and 2
                // are right-to-left (plain and Arabic). 14 and 15 are the left-to-right embedding
                // and override, and 16 and 17 are the right-to-left ones. Every other class leaves
                // the result undecided.
                if (directionality.toInt() != 0) {
                    if (((directionality.toInt() == 1) || (directionality.toInt() == 2))) {
                        result = 0
                    } else {
                        when (directionality.toInt()) {
                            14, 15 -> result = 1
                            16, 17 -> result = 0
                            else -> result = 2
                        }
                    }
                } else {
                    result = 1
                }
                index++
            }
            // A result of 0 gives true and 1 gives false. A scan that found no strong character
            // defers to isEnabled().
            if (result != 0) {
                return if (result != 1) isEnabled() else false
            }
            return true
        }
        ArgumentErrors.raise()
        return false
    }

    /**
     * Once onNext has sent an HTTP failure, flag is set and this completion is dropped, so the
     * downstream sees only one terminal event.
     */
    override fun onComplete() {
        if (!flag) {
            (payload as Subscriber).onComplete()
        }
    }

    /**
     * With flag set, the downstream has already received its terminal error. This one goes to
     * ErrorHooks instead, wrapped in an AssertionError whose cause is e.
     */
    override fun onError(e: Throwable) {
        if (!flag) {
            (payload as Subscriber).onError(e)
            return
        }
        val error = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
        error.initCause(e)
        ErrorHooks.onError(error)
    }

    override fun onNext(o: Any?) {
        val result = o as HttpResult
        val downstream = payload as Subscriber
        // A successful raw response passes only its body downstream. Any other response becomes an
        // HttpFailure.
        if (result.rawResponse.isSuccessful()) {
            downstream.onNext(result.body)
            return
        }
        // flag is set before onError, so any later onComplete or onError is not sent downstream a
        // second time.
        flag = true
        val failure = HttpFailure(result)
        try {
            downstream.onError(failure)
            return
        } catch (e: Throwable) {
            // If the downstream's own onError throws, FatalErrors.throwIfFatal rethrows fatal
            // errors. Others are reported together with the original failure as a
            // CombinedException.
            FatalErrors.throwIfFatal(e)
            ErrorHooks.onError(CombinedException(failure, e))
        }
    }

    /**
     * Resumes the waiting load with one Page of list, and flag decides which side pageKey goes on.
     * With flag set, pageKey becomes the next key and the previous key is null. With flag clear,
     * pageKey becomes the previous key and there is no next key. Both item counts are
     * Int.MIN_VALUE, which paging reads as unknown.
     */
    fun resumeWithPage(list: MutableList<Any?>, pageKey: Int?) {
        val continuation = payload as PageContinuation
        val empty = PageResults.empty
        continuation.resumeWith(
            Page(
                list,
                if (flag) null else pageKey,
                if (flag) pageKey else null,
                Int.MIN_VALUE,
                Int.MIN_VALUE,
            ),
        )
    }

    /**
     * The byte, int and short writers widen the value to long and append its decimal text, so
     * writeByte(-5) appends "-5".
     */
    fun writeByte(value: Byte) {
        (payload as JsonCharBuffer).append(value.toLong().toString())
    }

    fun writeChar(value: Char) {
        val buffer = payload as JsonCharBuffer
        // Capacity for one char at the current position is checked before the direct array write,
        // and position then advances.
        buffer.ensureCapacity(buffer.position, 1)
        (buffer.array as CharArray)[buffer.position++] = value
    }

    fun writeInt(value: Int) {
        (payload as JsonCharBuffer).append(value.toLong().toString())
    }

    fun writeLong(value: Long) {
        (payload as JsonCharBuffer).append(value.toString())
    }

    fun writeString(value: String) {
        (payload as JsonCharBuffer).append(value)
    }

    fun writeShort(value: Short) {
        (payload as JsonCharBuffer).append(value.toLong().toString())
    }

    /**
     * Writes s as a quoted JSON string. The fast path reserves length + 2, copies s raw after the
     * opening quote and only scans it. The first character with a non-zero escape code switches to
     * rewriting the rest with escapes.
     */
    fun writeQuotedString(s: String) {
        val buffer = payload as JsonCharBuffer
        val needed = s.length + 2
        buffer.ensureCapacity(buffer.position, needed)
        val chars = buffer.array as CharArray
        val start = buffer.position
        val contentStart = start + 1
        chars[start] = '"'
        val length = s.length
        // Example: "ab" at position 10 puts the opening quote at 10 and 'a' and 'b' at 11 and 12.
        // contentEnd is 13, the closing quote lands there, and position ends at 14.
        s.toCharArray(chars, contentStart, 0, length)
        val contentEnd = length + contentStart
        var index = contentStart
        while (index < contentEnd) {
            val ch = chars[index]
            val escapeCodes = JsonEscapes.escapeCodes
            // Characters at or beyond the escape table size never need escaping and are kept as
            // they are.
            if ((ch.code < escapeCodes.size) && escapeCodes[ch.code] != 0.toByte()) {
                // From the first character that needs escaping, the rest is rewritten with escapes.
                val sourceLength = s.length
                // Rewriting restarts at the same array index from the matching source character,
                // overwriting the raw copy. Escapes make the text longer than what was reserved,
                // so capacity is checked for every character and the array is read again after
                // each check.
                var sourceIndex = index - contentStart
                while (sourceIndex < sourceLength) {
                    buffer.ensureCapacity(index, 2)
                    val charAt = s[sourceIndex]
                    val codes = JsonEscapes.escapeCodes
                    if (charAt.code < codes.size) {
                        val code = codes[charAt.code]
                        if (code != 0.toByte()) {
                            // Code 1 means the full replacement text in escapeStrings is written.
                            // Any other non-zero code is the character written after a backslash,
                            // two chars in all.
                            if (code == 1.toByte()) {
                                val escaped = JsonEscapes.escapeStrings[charAt.code]!!
                                buffer.ensureCapacity(index, escaped.length)
                                val target = buffer.array as CharArray
                                escaped.toCharArray(target, index, 0, escaped.length)
                                index = escaped.length + index
                                buffer.position = index
                            } else {
                                val target = buffer.array as CharArray
                                target[index] = '\\'
                                target[index + 1] = code.toInt().toChar()
                                index = index + 2
                                buffer.position = index
                            }
                        } else {
                            val target = buffer.array as CharArray
                            target[index] = charAt
                            index++
                        }
                    } else {
                        val target = buffer.array as CharArray
                        target[index] = charAt
                        index++
                    }
                    sourceIndex++
                }
                // The closing quote goes after the last written char, and position ends just past
                // it.
                buffer.ensureCapacity(index, 1)
                val target = buffer.array as CharArray
                target[index] = '"'
                buffer.position = index + 1
                return
            }
            index++
        }
        chars[contentEnd] = '"'
        buffer.position = contentEnd + 1
    }

    /**
     * Uploads the stored offline ad signals as one batch and then clears them. With flag set, it
     * only deletes the OfflineUpload.db database and returns null. Otherwise it reads every stored
     * signal, builds the batch with counters and times, sets it on the Clearcut log record, calls
     * log(10004) and empties the tables.
     */
    override fun parse(input: Any?): Any? {
        val uploader = payload as OfflineSignalUploader
        val deleteOnly = flag
        val database = input as SQLiteDatabase
        if (deleteOnly) {
            (uploader.context as Context).deleteDatabase("OfflineUpload.db")
            return null
        }
        val list = ArrayList<Any?>()
        val cursor: Cursor =
            database.query(
                "offline_signal_contents",
                arrayOf("serialized_proto_data"),
                null as String?,
                null as Array<String?>?,
                null as String?,
                null as String?,
                null as String?,
            )
        // Rows whose blob is not a valid OfflineSignal proto are logged and skipped, so one bad
        // row does not block the rest.
        while (cursor.moveToNext()) {
            val blob = cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_proto_data"))
            try {
                list.add(OfflineSignal.parseFrom(blob))
            } catch (exception: com.google.protobuf.InvalidProtocolBufferException) {
                android.util.Log.e("Ads", "Unable to deserialize proto from offline signals database:")
                android.util.Log.e("Ads", exception.message.toString())
            }
        }
        cursor.close()
        val context = uploader.context as Context
        val batchBuilder = OfflineSignalBatch.newBuilder()
        val packageName = context.packageName
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setPackageName(batchBuilder.instance as OfflineSignalBatch, packageName)
        val model = Build.MODEL
        batchBuilder.ensureMutable()
        OfflineSignalBatch.applyDeviceModel(batchBuilder.instance as OfflineSignalBatch)
        // The counts stored under keys 0, 1 and 3 go into failed, total and completed requests
        // respectively.
        val failedRequests = OfflineStatistics.readCount(database, 0)
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setFailedRequests(batchBuilder.instance as OfflineSignalBatch, failedRequests)
        batchBuilder.ensureMutable()
        OfflineSignalBatch.addAllSignals(batchBuilder.instance as OfflineSignalBatch, list)
        val totalRequests = OfflineStatistics.readCount(database, 1)
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setTotalRequests(batchBuilder.instance as OfflineSignalBatch, totalRequests)
        val completedRequests = OfflineStatistics.readCount(database, 3)
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setCompletedRequests(batchBuilder.instance as OfflineSignalBatch, completedRequests)
        com.google.android.gms.common.util.DefaultClock.getInstance()
        val currentTimeMillis = System.currentTimeMillis()
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setTimestamp(batchBuilder.instance as OfflineSignalBatch, currentTimeMillis)
        // The last successful request time is read from the stored statistic before that statistic
        // is updated below, so the batch carries the previous value. With no row it is 0.
        val statisticCursor = OfflineStatistics.queryStatistic(database, 2)
        var lastSuccess: Long
        if (statisticCursor.getCount() > 0) {
            statisticCursor.moveToNext()
            lastSuccess = statisticCursor.getLong(statisticCursor.getColumnIndexOrThrow("value"))
        } else {
            lastSuccess = 0L
        }
        statisticCursor.close()
        batchBuilder.ensureMutable()
        OfflineSignalBatch.setLastSuccessfulRequestTime(batchBuilder.instance as OfflineSignalBatch, lastSuccess)
        val batch = batchBuilder.build() as OfflineSignalBatch
        val size = list.size
        var latestSuccess = 0L
        // latestSuccess becomes the newest timestamp among signals whose result is ENUM_TRUE. For
        // example, successes at 500 and 900 store 900. With no success, the statistic row is left
        // unchanged.
        for (index in 0 until size) {
            val signal = list.get(index) as OfflineSignal
            if (signal.getResult() == OfflineSignal.Result.ENUM_TRUE) {
                if (signal.getTimestamp() > latestSuccess) {
                    latestSuccess = signal.getTimestamp()
                }
            }
        }
        if (latestSuccess != 0L) {
            val values = ContentValues()
            values.put("value", latestSuccess)
            database.update(
                "offline_signal_statistics",
                values,
                "statistic_name = 'last_successful_request_time'",
                null as Array<String?>?,
            )
        }
        val logger = uploader.clearcutLogger as SignalLogger
        // The record builder is shared, so it is changed only while holding the logger's lock and
        // only when logging is enabled. A NullPointerException from the change is logged and the
        // upload goes on.
        synchronized(logger) {
            if (logger.enabled) {
                try {
                    val recordBuilder = logger.builder
                    recordBuilder.ensureMutable()
                    LogRecord.setOfflineBatch(recordBuilder.instance as LogRecord, batch)
                } catch (e: NullPointerException) {
                    android.util.Log.e("Ads", "AdMobClearcutLogger.modify", e)
                }
            }
        }
        val versionInfo = uploader.versionInfo as VersionInfoParcel
        // Version details come from the uploader's VersionInfoParcel: buddy APK version, client
        // jar version, and jarType 0 for a client jar or 2 otherwise. They are set on the record's
        // client info under the same lock.
        val versionBuilder = VersionDetails.newBuilder()
        val buddyApkVersion = versionInfo.buddyApkVersion
        versionBuilder.ensureMutable()
        VersionDetails.setBuddyApkVersion(versionBuilder.instance as VersionDetails, buddyApkVersion)
        val clientJarVersion = (uploader.versionInfo as VersionInfoParcel).clientJarVersion
        versionBuilder.ensureMutable()
        VersionDetails.setClientJarVersion(versionBuilder.instance as VersionDetails, clientJarVersion)
        val jarType: Int
        if ((uploader.versionInfo as VersionInfoParcel).isClientJar) {
            jarType = 0
        } else {
            jarType = 2
        }
        versionBuilder.ensureMutable()
        VersionDetails.setJarType(versionBuilder.instance as VersionDetails, jarType)
        val versionDetails = versionBuilder.build() as VersionDetails
        val secondLogger = uploader.clearcutLogger as SignalLogger
        synchronized(secondLogger) {
            if (secondLogger.enabled) {
                try {
                    val recordBuilder = secondLogger.builder
                    val clientBuilder: ClientInfoBuilder = (recordBuilder.instance as LogRecord).getClientInfo().toBuilder() as ClientInfoBuilder
                    clientBuilder.ensureMutable()
                    ClientInfo.setVersionDetails(clientBuilder.instance as ClientInfo, versionDetails)
                    recordBuilder.ensureMutable()
                    LogRecord.setClientInfo(recordBuilder.instance as LogRecord, clientBuilder.build() as ClientInfo)
                } catch (e: NullPointerException) {
                    android.util.Log.e("Ads", "AdMobClearcutLogger.modify", e)
                }
            }
        }
        (uploader.clearcutLogger as SignalLogger).log(10004)
        // Stored signals are deleted and the three counters reset only after log returns, so an
        // exception thrown earlier leaves the rows for the next upload.
        database.delete("offline_signal_contents", null as String?, null as Array<String?>?)
        OfflineStatistics.resetStatistic(database, "failed_requests")
        OfflineStatistics.resetStatistic(database, "total_requests")
        OfflineStatistics.resetStatistic(database, "completed_requests")
        return null
    }

    /**
     * Turns a signals bundle into an executor task. Nothing is done when the ads settings' zzN()
     * returns true. Otherwise ad formats, network state and connection details are taken from the
     * bundle and passed to a SignalsTask.
     */
    override fun onSuccess3(o: Any?) {
        val collector = payload as SignalsCollector
        val bundle = o as Bundle
        if ((collector.adsSettings as com.google.android.gms.ads.internal.util.zzg).zzN()) {
            return
        }
        val adTypes = bundle.get("ad_types")
        // ad_types may be a List or a String array, and any other value gives an empty list.
        // Non-String elements are dropped, and the result is unmodifiable.
        val list: List<String> = run {
            val source: List<*>
            if (adTypes is List<*>) {
                source = adTypes
            } else {
                if (adTypes !is Array<String>) {
                    return@run Collections.emptyList<String>()
                }
                source = Arrays.asList(*adTypes)
            }
            val filtered = ArrayList<String>(source.size)
            val iterator = source.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item is String) {
                    filtered.add(item)
                }
            }
            Collections.unmodifiableList(filtered)
        }
        val formats = ArrayList<AdFormatType>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val type = iterator.next()
            // Unknown type names map to AD_FORMAT_TYPE_UNSPECIFIED, and input order and duplicates
            // are kept.
            val format =
                if (type == "banner") {
                    AdFormatType.BANNER
                } else if (type == "interstitial") {
                    AdFormatType.INTERSTITIAL
                } else if (type == "native") {
                    AdFormatType.NATIVE_APP_INSTALL
                } else if (type == "rewarded") {
                    AdFormatType.REWARD_BASED_VIDEO_AD
                } else {
                    AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED
                }
            formats.add(format)
        }
        // Read from the bundle's device child and then its network child. A missing key gives -1,
        // and a value not in networkStates gives UNSPECIFIED.
        val activeNetworkState = Bundles.child("network", Bundles.child("device", bundle)).getInt("active_network_state", -1)
        val networkState = SignalsCollector.networkStates.get(
            activeNetworkState,
            NetworkState.UNSPECIFIED,
        ) as NetworkState
        val detailsBuilder = ConnectionDetails.newBuilder()
        val connectionType = bundle.getInt("cnt", -2)
        val generation = bundle.getInt("gnt", 0)
        // A missing cnt reads as -2. Only -1 sets networkConnected to ENUM_TRUE and leaves the
        // details unset. Every other value sets ENUM_FALSE and fills in connection type and
        // cellular generation.
        if (connectionType == -1) {
            collector.networkConnected = TriState.ENUM_TRUE
        } else {
            collector.networkConnected = TriState.ENUM_FALSE
            // Connection type: cnt 0 gives 2, cnt 1 gives 3, and anything else, the missing -2
            // included, gives 1.
            if (connectionType != 0) {
                if (connectionType != 1) {
                    detailsBuilder.ensureMutable()
                    ConnectionDetails.setConnectionType(detailsBuilder.instance as ConnectionDetails, 1)
                } else {
                    detailsBuilder.ensureMutable()
                    ConnectionDetails.setConnectionType(detailsBuilder.instance as ConnectionDetails, 3)
                }
            } else {
                detailsBuilder.ensureMutable()
                ConnectionDetails.setConnectionType(detailsBuilder.instance as ConnectionDetails, 2)
            }
            val generationClass =
                when (generation) {
                    1, 2, 4, 7, 11, 16 -> 2
                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 3
                    13 -> 4
                    else -> 1
                }
            detailsBuilder.ensureMutable()
            ConnectionDetails.setCellularGeneration(detailsBuilder.instance as ConnectionDetails, generationClass)
        }
        val details = detailsBuilder.build() as ConnectionDetails
        // The task carries this holder, the formats, the connection details and the network state,
        // and is handed to the collector's executor.
        val task = SignalsTask(5, this, formats, details, networkState, false)
        (collector.executor as TaskExecutor).submit(task)
    }

    /**
     * Only logs, so no task is submitted when the bundle cannot be read.
     */
    override fun onFailure2(e: Throwable) {
        android.util.Log.e("Ads", "Failed to get signals bundle")
    }

    /**
     * With flag set, nothing is sent: the method only checks loggability and returns. Otherwise
     * the event is scheduled on the transport at DEFAULT priority. Any throwable from scheduling
     * is caught, so a send failure never reaches the caller.
     */
    fun submitRequest(event: BillingEvent) {
        if (flag) {
            val level = BillingLog.level
            Log.isLoggable("BillingLogger", 5)
            return
        }
        try {
            (payload as EventTransport).schedule(
                TransportEvent(event, EventPriority.DEFAULT, null),
                CallbackStub(4),
            )
        } catch (e: Throwable) {
            val level = BillingLog.level
            Log.isLoggable("BillingLogger", 5)
        }
    }

    /**
     * Each wrapper builds a ConfigFlag bound to this holder with a name, a default and a type tag:
     * 0 for long, 1 for boolean, 3 for string. The long wrapper takes the value before the name.
     */
    fun newLongWrapper(value: Long, name: String): ConfigFlag {
        val state = ConfigFlag.sharedState
        return ConfigFlag(this, name, value, 0)
    }

    fun newBooleanWrapper(name: String, value: Boolean): ConfigFlag {
        val state = ConfigFlag.sharedState
        return ConfigFlag(this, name, value, 1)
    }

    fun newStringWrapper(name: String, value: String): ConfigFlag {
        val state = ConfigFlag.sharedState
        return ConfigFlag(this, name, value, 3)
    }

    /**
     * Delegates to the two-argument constructor with algorithm and 13, then sets flag, which the
     * methods here read.
     */
    constructor(algorithm: TextDirectionAlgorithm?, flag: Boolean) : this(algorithm, 13) {
        this.flag = flag
    }

}
