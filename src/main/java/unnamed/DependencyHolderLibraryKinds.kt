/*
 * DependencyHolderLibraryKinds: the kinds of DependencyHolder that no code of the project creates
 * (emoji processing, Glide object pools and image header readers, toolbar navigation delegate,
 * app-set id, Crashlytics analytics logger and HTTP GET request)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Also kinds 5, 11 and 14 with their members (sendEvent, loadBlocking, buildWorkspaceUrl): the survey
 * SDK's network configuration and event sender, which no code of the project creates.
 * Moved here unchanged from DependencyHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import okhttp3.OkHttpClient.Builder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.data.InputStreamRewinder
import okhttp3.Request.Builder as RequestBuilder
import com.appsflyer.attribution.RequestError

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.tasks.Task
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * One class that implements many interfaces. The constructor records which role it plays in kind,
 * and the three untyped fields hold different things for each kind. Kind 8: context is the URL,
 * holder the query map, payload the headers. Kind 3: holder is a lock and context the logger. Kind
 * 6: holder is the repository and payload the glyph checker. Kind 7: payload is the pool and
 * context the factory. Kind 9: holder is the array pool, payload the parsers and context a
 * rewinder. Kind 2: context is the toolbar. Calling a member meant for another kind fails in its
 * casts.
 */
class DependencyHolderLibraryKinds : NavigationIconDelegate, AppSetIdClient, AnalyticsEventCallback, BundleEventLogger,
    ImageStreamReader, BufferControl, ObjectPool, ValueProvider, LazyValueProvider {

    @JvmField
    val kind: Int

    @JvmField
    val holder: Any?

    @JvmField
    var payload: Any? = null

    /**
     * The no-argument constructor leaves this null.
     */
    @JvmField
    var context: Any? = null

    /**
     * Walks code points from start to end through the emoji trie. Each match covers the chars from
     * matchStart up to current and is reported to the callback. Walking stops at end, after
     * maxEmojiCount reported matches, or when the callback returns false. When processAll is
     * false, a match the font already draws (see hasGlyph) is skipped and not counted. The
     * callback's getResult() is the return value.
     */
    fun process(
        sequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: EmojiProcessCallback
    ): Any? {
        // Every search starts at the root node of the repository's trie.
        val matcher = EmojiMatcher((holder as MetadataRepository).root as EmojiTrieNode)
        var current = start
        var codePoint = Character.codePointAt(sequence, current)
        var emojiCount = 0
        var keepGoing = true
        // The outer loop is left only through the return below. Each continue@outer starts a new
        // candidate match at the current position.
        outer@ while (true) {
            val matchStart = current
            while (current < end && emojiCount < maxEmojiCount && keepGoing) {
                val children: SparseArray<*>? = matcher.currentNode.children
                val node: EmojiTrieNode? = if (children == null) {
                    null
                } else {
                    children.get(codePoint) as EmojiTrieNode?
                }
                // 1 = no match, restart after the first code point; 2 = keep reading; 3 = emoji found
                val action: Int
                // State 2 means a match is in progress. Otherwise a child for this code point
                // starts a match at depth 1, and no child discards the code point.
                if (matcher.state != 2) {
                    if (node == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.currentNode = node
                        matcher.currentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    matcher.currentNode = node
                    matcher.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val currentNode = matcher.currentNode
                    if (currentNode.metadata != null) {
                        if (matcher.currentDepth == 1) {
                            if (!matcher.isEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.currentNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = currentNode
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                matcher.lastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // On action 3, current has not moved past the code point that ended the
                        // match. The reported span excludes that code point, and it is read again
                        // as the start of the next candidate.
                        if (!processAll && hasGlyph(sequence, matchStart, current, matcher.flushNode.metadata)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(sequence, matchStart, current, matcher.flushNode.metadata)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 moves forward by one code point, which is one or two chars.
                    // codePoint is re-read only while inside the range.
                    current = Character.charCount(codePoint) + current
                    if (current < end) {
                        codePoint = Character.codePointAt(sequence, current)
                    }
                    continue
                }
                // Action 1 restarts one code point after matchStart, not at current. Later code
                // points of a failed prefix are then tried as new starts. Example: a match that
                // began at 0 and failed at 4 resumes at 1, or at 2 when index 0 begins a surrogate
                // pair.
                current = Character.charCount(Character.codePointAt(sequence, matchStart)) + matchStart
                if (current < end) {
                    codePoint = Character.codePointAt(sequence, current)
                }
                continue@outer
            }
            // A match still in progress when the inner loop exits is reported under the same rules
            // as above. This happens only if the limit is not reached and the callback has not
            // asked to stop.
            if (matcher.state == 2 && matcher.currentNode.metadata != null &&
                (matcher.currentDepth > 1 || matcher.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing &&
                (processAll || !hasGlyph(sequence, matchStart, current, matcher.currentNode.metadata))
            ) {
                callback.handleEmoji(sequence, matchStart, current, matcher.currentNode.metadata)
            }
            return callback.getResult()
        }
    }

    /**
     * Marks the item released, lets the resetter clear it, and then hands it back to the bounded
     * pool. The return value is the pool's own answer.
     */
    override fun release(o: Any?): Boolean {
        if (o is PooledItem) {
            o.stateVerifier().released = true
        }
        (holder as PoolResetter).reset(o)
        return (payload as BoundedPool).release(o)
    }

    override fun getThemedContext(): Context {
        return (context as Toolbar).context
    }

    /**
     * Takes an object from the pool and falls back to the factory when the pool returns null. The
     * released flag is cleared here and set again in release, so each object's flag follows its
     * place in or out of the pool.
     */
    override fun acquire(): Any? {
        var o = (payload as BoundedPool).acquire()
        if (o == null) {
            o = (context as PoolFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                o.javaClass.toString()
            }
        }
        if (o is PooledItem) {
            o.stateVerifier().released = false
        }
        return o
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        // The shared stream is rewound to its start before decoding, so an earlier header read
        // does not leave it mid-stream. This object is passed as the buffer control for the
        // decode.
        val stream = (context as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
        stream.reset()
        return AndroidCompat.decodeBitmap(stream, options, this)
    }

    @Throws(java.io.IOException::class)
    override fun hasJpegMpf(): Boolean {
        // Asks each parser in list order and returns true at the first one that reports a JPEG
        // MPF. An empty list gives false.
        val parsers = payload as List<HeaderParser>
        val stream = (context as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
        stream.reset()
        val arrayPool = holder as ArrayPool
        // The mark is set at the start with a 5242880-byte limit. Each parser may read up to that
        // far, and the reset can still return to the start for the next parser.
        stream.mark(5242880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i]
            val result = try {
                parser.hasJpegMpf(stream, arrayPool)
            } finally {
                // The reset runs even when a parser throws, and the IOException then propagates.
                stream.reset()
            }
            if (result) {
                return true
            }
        }
        return false
    }

    override fun stopGrowingBuffers() {
        val stream = (context as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
        // fixMarkLimit runs while holding the stream's own lock.
        synchronized(stream) {
            stream.fixMarkLimit()
        }
    }

    /**
     * Returns the task at once. The id is read or created on the executor held in payload, and the
     * task completes with the id or with an AppSetStorageException.
     */
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val source = TaskCompletionSource<AppSetIdInfo>()
        (payload as ExecutorService).execute(Runnable { fetchLocalAppSetId(source) })
        return source.task
    }

    /**
     * Local app-scoped id: reuses the stored id until 390 days after its last use, otherwise
     * stores a fresh random UUID (with its creation time); each read stamps the last-used time.
     */
    private fun fetchLocalAppSetId(source: TaskCompletionSource<AppSetIdInfo>) {
        val context = this.context as Context
        var id: String? = getPreferences(context).getString("app_set_id", null)
        val lastUsed = getPreferences(context).getLong("app_set_id_last_used_time", -1L)
        // Example: a last use at 1,000,000 ms gives an expiry of 33,697,000,000 ms. With no stored
        // last-use time the expiry is -1, which the current time always exceeds, so a new id is
        // made even when an id is stored.
        val expiry = if (lastUsed != -1L) lastUsed + 33696000000L else -1L
        try {
            if (id == null || System.currentTimeMillis() > expiry) {
                id = java.util.UUID.randomUUID().toString()
                // commit() writes synchronously and returns false on failure. Each failed write
                // ends with an AppSetStorageException, so a later failure can leave the new id
                // already stored.
                if (!getPreferences(context).edit().putString("app_set_id", id).commit()) {
                    Log.e("AppSet", "Failed to store app set ID generated for App " + context.packageName)
                    throw AppSetStorageException("Failed to store the app set ID.")
                }
                storeLastUsedTime(context)
                if (!getPreferences(context).edit().putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                    Log.e("AppSet", "Failed to store app set ID creation time for App " + context.packageName)
                    throw AppSetStorageException("Failed to store the app set ID creation time.")
                }
            } else {
                storeLastUsedTime(context)
            }
            // The id is returned with the fixed second value 1.
            source.setResult(AppSetIdInfo(id, 1))
        } catch (e: AppSetStorageException) {
            source.setException(e)
        }
    }

    /**
     * Rewinds the shared stream to its start and lets ContinuationHelper ask the parsers, using
     * the same array pool.
     */
    override fun getImageOrientation(): Int {
        val parsers = payload as List<HeaderParser>
        val stream = (context as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
        stream.reset()
        return ContinuationHelper.getOrientation(parsers, stream, holder as ArrayPool)
    }

    override fun isNavigationVisible(): Boolean {
        return true
    }

    /**
     * The icon is set first, and then the description. A resource of 0 falls back to the
     * description saved at construction.
     */
    override fun setUpIndicator(drawable: Drawable, contentDescriptionRes: Int) {
        (context as Toolbar).setNavigationIcon(drawable)
        setUpDescription(contentDescriptionRes)
    }

    override fun getThemeUpIndicator(): Drawable? {
        // Returns the icon saved when the toolbar was wrapped, not the toolbar's current icon.
        return holder as Drawable?
    }

    override fun setUpDescription(contentDescriptionRes: Int) {
        val toolbar = context as Toolbar
        if (contentDescriptionRes == 0) {
            toolbar.setNavigationContentDescription(payload as CharSequence?)
        } else {
            toolbar.setNavigationContentDescription(contentDescriptionRes)
        }
    }

    /**
     * Holds the holder lock for the whole call, so only one event waits at a time. The latch is
     * installed before the event is forwarded, so an onEvent call made during forwarding can
     * release it. The wait lasts up to 500 ms for an "_ae" event, and an interrupt ends it early.
     * Clearing payload afterwards makes later onEvent calls do nothing.
     */
    override fun logEvent(bundle: Bundle?) {
        synchronized(holder as Any) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            payload = CountDownLatch(1)
            (context as OriginEventLogger).logEvent(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                if ((payload as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                }
            } catch (unused: InterruptedException) {
            }
            payload = null
        }
    }

    override fun onEvent(eventName: String, bundle: Bundle?) {
        // payload is read once into a local, so the null check and countDown use the same latch
        // even if logEvent clears the field. Any other event name is ignored.
        val latch = payload as CountDownLatch?
        if (latch != null && "_ae" == eventName) {
            latch.countDown()
        }
    }

    /**
     * Same rewind-and-delegate path as getImageOrientation, asking for the image type instead.
     */
    override fun getImageType(): ImageType {
        val parsers = payload as List<HeaderParser>
        val stream = (context as InputStreamRewinder).rewindAndGet() as RecyclableBufferedInputStream
        stream.reset()
        return ContinuationHelper.getType(parsers, stream, holder as ArrayPool)
    }

    @Throws(IOException::class)
    fun executeGet(): HttpResponse {
        logIfBlockingThread()
        var stream: InputStream? = null
        var body: Any? = null
        var connection: HttpsURLConnection? = null
        val responseCode: Int
        try {
            val url = buildUrlWithParams(context as String, holder as HashMap<*, *>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (payload as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String, entry.value as String)
            }
            connection.connect()
            responseCode = connection.responseCode
            stream = connection.inputStream
        } catch (e: Throwable) {
            connection?.disconnect()
            throw e
        }
        // With no stream the body stays null, and the response carries only the code.
        if (stream != null) {
            try {
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // The body is read in chunks of up to 8192 chars until read returns -1.
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            } catch (e: Throwable) {
                stream.close()
                connection?.disconnect()
                throw e
            }
        }
        // On success both the stream and the connection are released before returning.
        stream?.close()
        connection?.disconnect()
        return HttpResponse(responseCode, body)
    }

    /**
     * Caches the answer in the low two bits of glyphState: 0 means not checked yet, 1 means no
     * glyph and 2 means a glyph exists. Bit 4 is kept as it was. Example: state 4 gives 4 and 3
     * equal to 0, so the check runs; a found glyph stores 6, and later calls see 6 and 3 equal to
     * 2 and return true without checking.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.glyphState and 3) == 0) {
            val checker = payload as GlyphChecker
            val table = metadata.metadataItem()
            val offset = table.offset(8)
            if (offset != 0) {
                (table.buffer as ByteBuffer).getShort(offset + table.position)
            }
            val builders = GlyphChecker.STRING_BUILDER
            // One builder is kept per thread, created on first use and emptied before each check.
            // It holds the chars from start to end of the span.
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var i = start
            while (i < end) {
                builder.append(sequence[i])
                i++
            }
            val glyphFound = PaintGlyphs.hasGlyph(checker.paint, builder.toString())
            val flags = metadata.glyphState and 4
            metadata.glyphState = if (glyphFound) flags or 2 else flags or 1
        }
        return (metadata.glyphState and 3) == 2
    }

    /**
     * Headers must be added before executeGet. A repeated name replaces the earlier value.
     */
    fun addHeader(name: String, value: String) {
        (payload as HashMap<String, String>)[name] = value
    }

    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 8
        context = url
        holder = queryParams
        // The header map starts empty and is filled by addHeader.
        payload = HashMap<String, String>()
    }

    constructor(logger: OriginEventLogger) {
        kind = 3
        // A fresh private object, used only as the lock in logEvent.
        holder = Any()
        context = logger
    }

    constructor(repository: MetadataRepository, factory: ComponentFactory, glyphChecker: GlyphChecker, exclusions: Set<IntArray>) {
        kind = 6
        context = factory
        holder = repository
        payload = glyphChecker
        // The fields are set before this loop because process reads the trie from holder. Each
        // exclusion is run through process at once with processAll true and a limit of one match.
        if (!exclusions.isEmpty()) {
            for (codePoints in exclusions) {
                // Builds the text from the int array as code points, not as chars.
                val text = String(codePoints, 0, codePoints.size)
                val callback = MarkerCallback(text, 1)
                process(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(pool: BoundedPool, factory: PoolFactory, resetter: PoolResetter) {
        kind = 7
        payload = pool
        context = factory
        holder = resetter
    }

    /**
     * Both arguments are checked for null before any field is set. The rewinder shares the same
     * array pool.
     */
    constructor(stream: java.io.InputStream, parsers: ArrayList<*>, arrayPool: ArrayPool) {
        kind = 9
        Checks.checkNotNull(arrayPool, "Argument must not be null")
        holder = arrayPool
        Checks.checkNotNull(parsers, "Argument must not be null")
        payload = parsers
        // Null checks run before the fields are assigned. The stream is wrapped in a rewinder that
        // shares the same array pool.
        context = InputStreamRewinder(stream, arrayPool)
    }

    constructor(toolbar: Toolbar) {
        kind = 2
        context = toolbar
        // The icon and description are copied now, so later changes to the toolbar do not reach
        // getThemeUpIndicator or the description fallback.
        holder = toolbar.navigationIcon
        payload = toolbar.navigationContentDescription
    }

    companion object {
        @JvmField
        val threadChecker = ThreadPolicy()

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            // All app-set id keys live in this one private preferences file.
            return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        }

        @JvmStatic
        @Throws(AppSetStorageException::class)
        fun storeLastUsedTime(context: Context) {
            // The write uses synchronous commit(). A false result throws AppSetStorageException,
            // which fetchLocalAppSetId turns into a failed task.
            val preferences = getPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis)
                    .commit()
            ) {
                val rawPackageName: String? = context.packageName
                val packageName = rawPackageName.toString()
                if (packageName.length != 0) {
                    "Failed to store app set ID last used time for App ".plus(packageName)
                }
                throw AppSetStorageException("Failed to store the app set ID last used time.")
            }
        }

        @JvmStatic
        fun logIfBackgroundThread() {
            if (!threadChecker.isBackgroundThread()) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        }

        @JvmStatic
        fun logIfBlockingThread() {
            if (!threadChecker.isBlockingThread()) {
                Thread.currentThread().name
                Log.isLoggable("FirebaseCrashlytics", 3)
            }
        }

        // Appends the URL-encoded query parameters to the endpoint.
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrlWithParams(endpoint: String, queryParams: HashMap<*, *>): String {
            // queryParams must hold at least one entry, because the first entry is read without
            // checking hasNext. Keys are added as they are, while values are URL-encoded and nulls
            // become empty. The order follows HashMap iteration.
            val sb = StringBuilder()
            val iter = queryParams.entries.iterator()
            val first = iter.next()
            sb.append(first.key as String)
            sb.append("=")
            sb.append(if (first.value != null) URLEncoder.encode(first.value as String, "UTF-8") else "")
            while (iter.hasNext()) {
                val next = iter.next()
                sb.append("&")
                sb.append(next.key as String)
                sb.append("=")
                sb.append(if (next.value != null) URLEncoder.encode(next.value as String, "UTF-8") else "")
            }
            val query = sb.toString()
            if (query.isEmpty()) return endpoint
            // Example: "base?a=1" with b mapped to "x y" gives "base?a=1&b=x+y". "base?a=1&" gets
            // the query added with no extra "&", and "base" gives "base?b=x+y".
            return if (endpoint.contains("?")) {
                endpoint + (if (!endpoint.endsWith("&")) "&$query" else query)
            } else {
                "$endpoint?$query"
            }
        }

        // Deletes a whole emoji span when the cursor sits at or inside it.
        @JvmStatic
        fun deleteSpanOnBackspace(editable: Editable, keyEvent: KeyEvent, isBackspace: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val start = Selection.getSelectionStart(editable)
                val end = Selection.getSelectionEnd(editable)
                if (start != -1 && end != -1 && start == end) {
                    val spans = editable.getSpans(start, end, EmojiMarkerSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // When isBackspace is true, a span starting at the cursor is removed.
                            // When it is false, a span ending at the cursor is removed. A cursor
                            // strictly inside a span removes it in both cases. Only the first
                            // matching span is deleted.
                            if (isBackspace && spanStart == start || !isBackspace && spanEnd == start ||
                                start > spanStart && start < spanEnd
                            ) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            // False means the key was not handled: modifiers were held, there was a selection or
            // no cursor, or no span matched.
            return false
        }

    }

    override fun get(): Any? {
        // Each call asks the three providers again and builds a new object. Kind 13 builds a
        // NetworkMonitor, and every other kind builds a ComposedService with a new policy and
        // registry.
        return when (kind) {
            13 -> {
                val context = (this.context as javax.inject.Provider<*>).get() as Context
                val reporter = (holder as javax.inject.Provider<*>).get() as ConnectivityReporter
                val settings = (payload as javax.inject.Provider<*>).get() as MonitorSettings
                NetworkMonitor(context, reporter, settings)
            }
            else -> {
                val policy = DefaultPolicy()
                val registry = DefaultRegistry()
                val dispatcher = (this.context as javax.inject.Provider<*>).get() as WorkDispatcher
                val scheduler = (holder as javax.inject.Provider<*>).get() as TaskScheduler
                val repository = (payload as javax.inject.Provider<*>).get() as MetadataRepository
                ComposedService(policy, registry, dispatcher, scheduler, repository)
            }
        }
    }

    override fun provide(): Any? {
        // Both lazy providers are asked each time, and the app context comes from the module's
        // holder.
        val config = (context as LazyValueProvider).provide()
        val store = (holder as LazyValueProvider).provide() as ComponentStore
        val appContext = ((payload as ContextModule).contextHolder as ContextHolder).context
        return PlayServicesComponent(config as ComponentConfig, store, appContext)
    }

    constructor(service: ExecutorService, otherService: ExecutorService) {
        kind = 1
        // context and holder wrap the same first service in two separate wrappers, and payload
        // wraps the second service.
        context = ExecutorWrapper(service)
        holder = ExecutorWrapper(service)
        TaskResults.forResult(null)
        payload = ExecutorWrapper(otherService)
    }

    fun sendEvent(key: String, value: String) {
        // Launches the send in the scope held in payload and returns at once, without waiting for
        // it to finish.
        Coroutines.launchDefault(payload as LaunchScope, null, null, SendEventBlock(this, key, value, null, 3), 3)
    }

    fun loadBlocking(query: String): String? {
        val dispatcher = DispatcherRegistry.defaultDispatcher
        // Blocks the calling thread until the fetch finishes on the IO context, and returns its
        // result as a String.
        return Coroutines.runBlocking(IoContext.instance, FetchBlock(this, query, null, 2)) as String?
    }

    fun buildWorkspaceUrl(base: String, path: String): String {
        val url = UrlUtils.join(base, path)
        val keyHolder = context as WorkspaceKeyHolder
        // The workspace key is loaded at most once: it is checked again inside the lock, so only
        // one thread reads the manifest. With no key in the manifest and none set, an
        // IllegalStateException is thrown.
        if (keyHolder.workspaceKey == null) {
            synchronized(keyHolder) {
                if (keyHolder.workspaceKey == null) {
                    val key = ManifestMetadata.getString(
                        keyHolder.application.get() as Application,
                        "com.talsano.surveys.workspaceKey"
                    )
                    if (key == null) {
                        throw IllegalStateException("You need to provide Workspace Key in AndroidManifest.xml meta-data or by setWorkspaceKey method")
                    }
                    keyHolder.workspaceKey = key
                }
            }
        }
        // Every "{workspaceKey}" placeholder in the joined URL is replaced with the key.
        return url.replace("{workspaceKey}", keyHolder.workspaceKey as String)
    }

    constructor() {
        kind = 5
        holder = Any()
        val dispatcher = DispatcherRegistry.defaultDispatcher
        val scopeContext = IoContext.instance
        // The scope has its own Job, so the coroutines launched by sendEvent are not tied to any
        // caller's Job.
        payload = kotlinx.coroutines.CoroutineScope(scopeContext + kotlinx.coroutines.Job())
    }

    constructor(config: ContextBundle, keyHolder: WorkspaceKeyHolder) {
        kind = 14
        context = keyHolder
        val appContext = config.context as Context
        // Each base URL comes from manifest meta-data, with a built-in default when it is absent.
        var surveyBaseUrl = ManifestMetadata.getString(appContext, "com.talsano.surveys.surveyBaseUrl")
        if (surveyBaseUrl == null) {
            surveyBaseUrl = "https://survey.talsano.com/"
        }
        holder = surveyBaseUrl
        var respondentBaseUrl = ManifestMetadata.getString(config.context as Context, "com.talsano.surveys.respondentBaseUrl")
        if (respondentBaseUrl == null) {
            respondentBaseUrl = "https://respondent.talsano.com/"
        }
        payload = respondentBaseUrl
    }

    constructor(items: List<*>, source: ValueSource, sink: ValueSink, otherSource: ValueSource) {
        kind = 11
        context = items
        holder = source
        payload = sink
    }

}
