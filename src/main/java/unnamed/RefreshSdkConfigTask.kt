/*
 * These classes each take their inputs through the constructor and do one suspendable unit of work
 * in `invoke`. One calls a refresh API and, on success, saves the body as JSON to the repository's
 * file. Two run image-loading stages through `ImageEngine`: decoding, and executing a request and
 * then writing the bitmap to the memory cache. One runs two loaders concurrently and combines
 * their results. Two are value streams: one reruns a block whenever snapshot state it read
 * changes, and one emits the animator duration scale on each signal.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import coil.memory.MemoryCache
import com.et.reader.screener.data.request.ScreenerRequestUiModel
import com.et.reader.scrip_view_component.uimodel.ScripViewUiModel
import java.util.LinkedHashMap
import kotlin.text.Charsets
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefreshSdkConfigTask(
    private val url: String,
    private val repository: SdkConfigRepository,
    private val versionName: String,
    private val buildNumber: String,
    private val token: String,
    private val userId: String,
    private val locale: String,
) {

    /**
     * Every path except cancellation yields Unit, and failures are only logged, so a caller cannot
     * tell whether the file was rewritten.
     */
    suspend operator fun invoke() = try {
        NetworkUtils.logIfLoggingEnabled("Refresh Data, url : ${this.url}")

        val subscriptionResponse = ApiClient.configApi(repository.baseUrl).refresh(
            this.url,
            "aos",
            this.versionName,
            this.buildNumber,
            this.token,
            this.userId,
            this.locale
        )
        val data = subscriptionResponse.body()
        if (subscriptionResponse.response.isSuccessful) {
            NetworkUtils.logIfLoggingEnabled("Refresh Data, subscriptionResponse.body() : $data")
            NetworkUtils.logIfLoggingEnabled("Refresh data API success")
            // The file is written only when the HTTP call succeeded and the body's status is true;
            // a null body or a false status leaves the existing file untouched.
            if (data?.status == true) {
                val response = repository.serializer.toJson(data)
                NetworkUtils.logIfLoggingEnabled("Refresh data API response : $response")
                FileUtils2.writeText(repository.filePath, response, Charsets.UTF_8)
            }
        }
        Unit
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic handler so that coroutine cancellation still
        // propagates instead of being logged and swallowed.
        throw e
    } catch (e: Exception) {
        NetworkUtils.logIfLoggingEnabled("Refresh data API failed with exception : ${e.message}")
        e.printStackTrace()
        Unit
    }
}

class DecodeStep(
    private val engine: ImageEngine,
    private val sourceRef: ValueRef,
    private val decodersRef: ValueRef,
    private val request: LoadRequest,
    private val mappedData: Any?,
    private val optionsRef: ValueRef,
    private val listener: LoadListener,
) {

    /**
     * The refs must already hold a FetchedSource, a DecoderRegistry and LoadOptions; any other
     * value fails the cast with ClassCastException when this is invoked.
     */
    suspend operator fun invoke() = ImageEngine.decode(
        engine,
        sourceRef.value as FetchedSource,
        decodersRef.value as DecoderRegistry,
        request,
        mappedData,
        optionsRef.value as LoadOptions,
        listener
    )
}

class FetchAndCacheStep(
    private val engine: ImageEngine,
    private val request: LoadRequest,
    private val mappedData: Any?,
    private val options: LoadOptions,
    private val listener: LoadListener,
    private val cacheKey: MemoryCache.Key?,
    private val chain: LoadChain?,
) {

    suspend operator fun invoke(): LoadSuccess {
        val result = ImageEngine.execute(engine, request, mappedData, options, listener) as DecodedImage
        val cacheAccess = engine.memoryCacheAccess
        var isCached = false
        // The bitmap is cached only when the policy allows writes, both the cache and the key
        // exist, and the drawable is a BitmapDrawable; any other drawable is returned but never
        // cached.
        if (CachePolicyUtils.isWriteEnabled(request.memoryCachePolicy)) {
            val memoryCache = cacheAccess.imageLoader.memoryCache
            if (memoryCache != null && cacheKey != null) {
                val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    // The extras stored beside the bitmap record whether it was sampled and, when
                    // present, its disk cache key.
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.isSampled
                    val diskCacheKey = result.diskCacheKey
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    // The key is rebuilt with an immutable copy of its extras, so later changes to
                    // the caller's map cannot alter the stored key.
                    memoryCache.strongCache.set(
                        MemoryCache.Key(cacheKey.key, SharedUtils.toImmutableMap(cacheKey.extras)),
                        bitmap,
                        SharedUtils.toImmutableMap(extras)
                    )
                    isCached = true
                }
            }
        }
        // The memory cache key is reported only when an entry was actually written; otherwise it
        // is null even if a key was supplied.
        return LoadSuccess(
            result.drawable,
            request,
            result.dataSource,
            if (isCached) cacheKey else null,
            result.diskCacheKey,
            result.isSampled,
            chain != null && chain.isPlaceholderCached()
        )
    }
}

class ScreenerPageLoader(
    private val repository: ScreenerRepository,
    private val filter: ScreenerFilter,
    private val requestModel: ScreenerRequestUiModel,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Result<Pair<ScreenerData, List<ScripViewUiModel>>> {
        try {
            // Each ref starts at 0 and is filled by its loader; if a loader leaves it at 0, the
            // cast below throws and the catch turns that into a failure.
            val screenerRef = ValueRef(0)
            val scripsRef = ValueRef(0)
            // Both loaders run concurrently in the given scope, and the results are read only
            // after both have finished.
            AwaitUtils.awaitAll(
                arrayOf(
                    SharedUtils.async(scope, null, null, ScreenerResultLoader(screenerRef, repository, filter, requestModel, null, 14), 3),
                    SharedUtils.async(scope, null, null, ScripListLoader(scripsRef, repository, null, 24), 3)
                )
            )
            val screenerResult = screenerRef.value as Result<ScreenerData>?
            if (screenerResult != null && screenerResult.isSuccess) {
                val scripsResult = scripsRef.value as Result<List<ScripViewUiModel>>?
                if (scripsResult != null && scripsResult.isSuccess) {
                    val screenerData = screenerResult.getOrNull()
                    val scrips = scripsResult.getOrNull()
                    if (screenerData != null && scrips != null) {
                        // Only scrips marked selected are returned with the screener data.
                        return Result.success(Pair(screenerData, scrips.filter { it.isSelected }))
                    }
                    // Both results are successes here, so `exceptionOrNull` is null and the
                    // failure carries a plain Exception.
                    return Result.failure(screenerResult.exceptionOrNull() ?: Exception())
                }
            }
            // When the scrip load fails but the screener load succeeded, the screener has no
            // exception, so a bare Exception is reported instead of the scrip error.
            return Result.failure(screenerResult?.exceptionOrNull() ?: Exception())
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}

class SnapshotValueFlow(private val block: () -> Any?) {

    /**
     * This never returns normally; the loop ends only through an exception or cancellation, and
     * `finally` then disposes the observer handle.
     */
    suspend operator fun invoke(collector: ValueCollector): Nothing {
        val readSet = ReadSet()
        val readObserver: (Any) -> Unit = ReadRecorder(readSet, 12)
        // An unbounded buffer lets the apply observer enqueue change sets without waiting for the
        // collector.
        val changes = SharedUtils.channel(Int.MAX_VALUE, 6, null)
        val applyObserver = ApplyObserver(changes, 10)
        // Registers the observer that forwards applied state changes into the channel.
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyAction)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
        }
        val handle = ObserverHandle(applyObserver, 16)
        try {
            // The first value is always emitted, even before any state has changed.
            var lastValue = readTracked(readObserver, block)
            collector.emit(lastValue)
            while (true) {
                var found = false
                var changed = changes.receive() as Set<*>
                // Every pending change set is drained before deciding, so a burst of applies
                // causes at most one recomputation.
                while (true) {
                    found = found || containsAnyOf(readSet, changed)
                    changed = ChannelResults.getOrNull(changes.tryReceive()) as Set<*>? ?: break
                }
                if (found) {
                    // The read set is cleared before rerunning, so only state read by the newest
                    // run can trigger the next one.
                    readSet.clear()
                    val newValue = readTracked(readObserver, block)
                    // A recomputed value is emitted only when it differs by equals from the last
                    // emitted value.
                    if (newValue != lastValue) {
                        lastValue = newValue
                        collector.emit(newValue)
                    }
                }
            }
        } finally {
            handle.dispose()
        }
    }

    // Runs the block inside a nested snapshot so that every state read is recorded.
    private fun readTracked(readObserver: (Any) -> Unit, block: () -> Any?): Any? {
        val snapshot = SnapshotRegistry.current().takeNested(readObserver)
        try {
            // The previous current snapshot is restored before the nested one is disposed, so the
            // block's reads never leak outside it.
            val previous = snapshot.makeCurrent()
            try {
                return block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
    }

    // Scans the occupied slots of the read set for any element contained in the changed set.
    private fun containsAnyOf(readSet: ReadSet, changed: Set<*>): Boolean {
        val elements = readSet.elements
        val metadata = readSet.metadata
        // The metadata array has one more word than the groups scanned, so the last group index is
        // size minus 2.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return false
        var i = 0
        while (true) {
            var slot = metadata[i]
            // The mask test skips a whole 8-slot word in one step; words it does not skip are
            // checked slot by slot below.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For every word before the last, this gives 8; for the last word, i equals
                // lastIndex, the inverted difference is -1, and `ushr 31` yields 1, so only 7
                // slots are scanned.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A metadata byte below 128 marks an occupied slot, whose element sits at
                    // index i*8 + j.
                    if ((slot and 0xffL) < 128L && changed.contains(elements[(i shl 3) + j])) {
                        return true
                    }
                    slot = slot shr 8
                }
                if (count != 8) return false
            }
            if (i == lastIndex) return false
            i++
        }
    }
}

class AnimatorScaleFlow(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: DurationScaleObserver,
    private val signals: SignalChannel,
    private val context: Context,
) {

    suspend operator fun invoke(collector: ValueCollector) {
        // The observer is registered before any signal is awaited and removed in `finally`, so it
        // never outlives the collection.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val iterator = SignalIterator(signals)
            // Each signal causes one fresh read and emission, and the loop ends when the signal
            // iterator has no more elements.
            while (iterator.hasNext()) {
                iterator.next()
                // The setting is read through the context's resolver with a default of 1.0 when it
                // is absent, not through the resolver the observer is registered on.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
