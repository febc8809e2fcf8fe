/*
 * CampaignHolderLibraryKinds: the kinds 2, 3, 4, 5, 6, 7, 8, 9, 15, 18, 21, 28 of CampaignHolder, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from CampaignHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.et.reader.analytics.GaModel
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

import android.hardware.power.SessionConfig

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import coil.memory.MemoryCache
import com.et.reader.manager.DeepLinkingManager
import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Stack
import java.util.WeakHashMap
import kotlin.Pair

/**
 * Holds one kind code and one untyped value, and serves many unrelated interfaces by casting that
 * value to the type each method expects. Only the methods meant for the value an instance was
 * built with can succeed; any other method fails with a ClassCastException at its first cast.
 * Several constructors fix the kind themselves, while the others take it from the caller.
 */
class CampaignHolderLibraryKinds : ValueProvider, ResettableSupplier, CallbackListener, FailureListener, ChildLayoutHelper {
    /**
     * Selects the branch in the constructor and in get(); the remaining methods ignore it and
     * depend only on the runtime type of value.
     */
    @JvmField
    val kind: Int

    /**
     * Shared state for every method; its runtime type depends on the constructor used, such as a
     * Stack for balance(), a buffered stream for rewindAndGet(), or an image loader for the cache
     * methods.
     */
    @JvmField
    var value: Any? = null

    /**
     * Creates an empty container based on the kind: 15 gives a set whose entries drop out once no
     * strong reference to them remains, 18 gives a BoundedCache of 500, 21 leaves value null, 28
     * gives the Stack that balance() uses, and any other code gives a HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> value = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
            18 -> value = BoundedCache(500L)
            21 -> {}
            28 -> value = Stack<Any?>()
            else -> value = HashMap<Any?, Any?>()
        }
    }

    /**
     * Stores a caller-supplied value unchanged; the kinds read by get() are created this way.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Wraps the stream in a buffered stream that borrows its buffers from the pool, fixing the
     * kind at 11.
     */
    constructor(`is`: InputStream, arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) {
        kind = 11
        val bufferedStream = RecyclableBufferedInputStream(`is`, arrayPool)
        value = bufferedStream
        // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes. rewindAndGet() can reset back to
        // this mark only if no more than that many bytes were read after it.
        bufferedStream.mark(5 * 1024 * 1024)
    }

    /**
     * Keeps only the image loader. getCacheValue() and newCacheKey() cast value back to this
     * loader, and the helper argument is not stored.
     */
    constructor(imageLoader: coil.ImageLoader, requestHelper: RequestHelper) {
        kind = 17
        value = imageLoader
    }

    /**
     * Keeps the work database as the value, with kind 10.
     */
    constructor(database: WorkDatabase) {
        kind = 10
        value = database
    }

    /**
     * Stores the provider as the value; the module argument is not kept.
     */
    constructor(module: ServiceModule, provider: ValueProvider, kind: Int) {
        this.kind = kind
        value = provider
    }

    /**
     * Gives the start edge of a child with its margin, which is the decorated left edge minus the
     * left margin. For example, a decorated left of 40 and a margin of 8 gives 32. Value must be a
     * RecyclerView layout manager, and the child must carry RecyclerView layout params.
     */
    override fun getChildStart(view: View): Int {
        val genericMarginLayoutParams: ViewGroup.MarginLayoutParams =
            view.layoutParams as LayoutParams
        return (value as androidx.recyclerview.widget.RecyclerView.LayoutManager).getDecoratedLeft(view) - genericMarginLayoutParams.leftMargin
    }

    /**
     * The parent's start is its left padding, so children are measured inside the padded area.
     */
    override fun getParentStart(): Int {
        return (value as androidx.recyclerview.widget.RecyclerView.LayoutManager).paddingLeft
    }

    /**
     * Rewinds the stream to the mark set in the constructor and returns the same stream, so a
     * decoder can read it again from the start.
     */
    override fun rewindAndGet(): Any? {
        val bufferedStream: RecyclableBufferedInputStream = value as RecyclableBufferedInputStream
        bufferedStream.reset()
        return bufferedStream
    }

    /**
     * Returns the stream's buffer to the array pool; the stream should not be read after this.
     */
    override fun cleanup() {
        (value as RecyclableBufferedInputStream).release()
    }

    /**
     * The parent's end is its width minus its right padding. For example, a width of 1080 and
     * padding of 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val androidxRecyclerviewWidgetF: androidx.recyclerview.widget.RecyclerView.LayoutManager =
            value as androidx.recyclerview.widget.RecyclerView.LayoutManager
        return androidxRecyclerviewWidgetF.width - androidxRecyclerviewWidgetF.paddingRight
    }

    /**
     * Percentage sizes pass through unchanged. Any other size is wrapped with the negated scroll
     * offset, so a view scrolled by 30 wraps the size with -30.
     */
    fun toOffsetSize(size: ShapeSize): ShapeSize {
        if (size is PercentageSize) return size
        val scrollX = -(value as ScrollLayout).offset()

        return OffsetCornerSize(scrollX, size)
    }

    /**
     * Forwards to the layout manager, which may return null for an index with no child.
     */
    override fun getChildAt(i: Int): View? {
        return (value as androidx.recyclerview.widget.RecyclerView.LayoutManager).getChildAt(i)
    }

    /**
     * Kinds 2 to 9 fetch the value from the wrapped provider and cast it to the expected type;
     * kind 8 delegates to another instance of this class. Every other kind builds a new
     * ContextComponent on each call from the context held in a ValueHolder.
     */
    override fun get(): Any? {
        when (kind) {
            2 -> return (value as javax.inject.Provider<*>).get() as FieldHasher?
            3 -> return (value as javax.inject.Provider<*>).get() as ContextConfig?
            4 -> return (value as javax.inject.Provider<*>).get() as CampaignStatusCache?
            5 -> return (value as ProviderFactory4).get() as SessionConfig?
            6 -> return (value as ModuleProvider).get() as DeviceInfoSource?
            7 -> return (value as ProviderFactory4).get() as PlatformInformationProvider?
            8 -> return (value as CampaignHolderLibraryKinds).get() as ContextComponent?
            9 -> return (value as ProviderFactory4).get() as StorageConfig?
            else -> {
                val context = (value as ValueHolder).value as Context
                return ContextComponent(context)
            }
        }
    }

    /**
     * Reacting to the trigger switches the held target off.
     */
    override fun onTrigger() {
        (value as ToggleTarget).setActive(false)
    }

    /**
     * Mirror of getChildStart(): the decorated right edge plus the right margin. For example, 200
     * plus a margin of 8 gives 208.
     */
    override fun getChildEnd(view: View): Int {
        val marginLayoutParams: ViewGroup.MarginLayoutParams =
            view.layoutParams as LayoutParams
        return (value as androidx.recyclerview.widget.RecyclerView.LayoutManager).getDecoratedRight(view) + marginLayoutParams.rightMargin
    }

    /**
     * Pushes the leaves of a byte sequence onto the Stack in value so that stack entries stay
     * within the sorted weight table's bounds. Balanced sequences are pushed or merged,
     * concatenations are split into their halves and handled recursively, and any other type ends
     * in ThrowHelper.fail.
     */
    fun balance(byteString: ByteSequence) {
        if (byteString.isBalanced()) {
            val length: Int = byteString.size()
            val weights: IntArray = ConcatenatedByteString.FIBONACCI_WEIGHTS
            // A negative result is -(insertion point) - 1. The two steps that follow turn it into
            // insertion point - 1, the position of the largest weight below the length. For a
            // sorted table [1, 2, 3, 5, 8], a length of 4 gives -4, then 3 after negation, then
            // index 2 (weight 3). An exact match keeps its own position.
            var index: Int = Arrays.binarySearch(weights, length)
            if (index < 0) {
                index++
                index = -index - 1
            }
            // The next larger weight. If the top of the stack is shorter than this, the new piece
            // must be merged with it instead of pushed on its own.
            val threshold: Int = weights[index + 1]
            val stack: Stack<ByteSequence> = this.value as Stack<ByteSequence>
            // Pushes the sequence directly when the stack is empty or its top already meets the
            // threshold.
            if (!stack.isEmpty() && stack.peek().size() < threshold) {
                val start = weights[index]
                var l: ByteSequence = stack.pop()
                // Joins every small entry below weights[index] into one left piece, keeping their
                // original order: each older piece goes on the left.
                while (!stack.isEmpty() && stack.peek().size() < start) {
                    val s = stack.pop()
                    l = ConcatenatedByteString(s, l)
                }
                // Attaches the incoming sequence to the right of the collected small pieces.
                var r: ConcatenatedByteString = ConcatenatedByteString(l, byteString)
                while (!stack.isEmpty()) {
                    val depthWeights: IntArray = ConcatenatedByteString.FIBONACCI_WEIGHTS
                    // Finds the weight just above r's total length, using the same search
                    // correction followed by one more step up.
                    var depth: Int = Arrays.binarySearch(depthWeights, r.totalLength)
                    if (depth < 0) {
                        depth++
                        depth = -depth - 1
                    }
                    depth++
                    val depthThreshold: Int = depthWeights[depth]

                    // Stops merging once the entry below is at least that weight, so larger
                    // entries stay under smaller ones.
                    if (stack.peek().size() >= depthThreshold) {
                        break
                    }
                    val s = stack.pop()
                    r = ConcatenatedByteString(s, r)
                }
                // The merged result replaces everything popped, as a single stack entry.
                stack.push(r)
                return
            }
            stack.push(byteString)
            return
        }
        // Unbalanced concatenations are split and their halves balanced left first, which keeps
        // the bytes in order on the stack.
        if (byteString is ConcatenatedByteString) {
            val concatenatedByteString: ConcatenatedByteString = byteString
            balance(concatenatedByteString.left)
            balance(concatenatedByteString.right)
            return
        }
        val className = byteString.javaClass.toString()
        // Reaching this point means the sequence is neither balanced nor a concatenation. The
        // message is built into a buffer sized to the class name plus the fixed text.
        ThrowHelper.fail(
            TextConcat.build(
                StringBuilder(className.length + 49),
                "Has a new type of ByteString been created? Found ",
                className
            )
        )
    }

    /**
     * Serializes obj with the adapters and factories of the registry held in value.
     */
    fun toJson(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            // Every serializer setting comes from the registry, so two registries can give
            // different JSON for the same object.
            val adapters: TypeAdapterRegistry = value as TypeAdapterRegistry

            val jsonWriter = JsonStreamWriter(
                stringWriter, adapters.typeAdapters,
                adapters.factories, adapters.defaultFactory, adapters.nullSafe
            )

            jsonWriter.write(obj)
            // The output is finished and the underlying sink flushed before the writer's text is
            // read.
            jsonWriter.finish()
            jsonWriter.sink.flush()
        } catch (ignored: IOException) {
        }
        // Because an IOException is ignored, a failed write returns whatever text had been written
        // up to that point, which may be empty.
        return stringWriter.toString()
    }

    /**
     * Returns the memory-cached bitmap for the key only if it fits the request. The cache is read
     * only when the request's policy allows reading. The cached bitmap's config must be valid for
     * the request, and its size must match through the rules below. Otherwise the method returns
     * null.
     */
    fun getCacheValue(
        request: ImageLoadRequest,
        key: MemoryCache.Key,
        size: ImageSize,
        scale: Int
    ): BitmapWithExtras? {
        if (CachePolicyHelper.isReadEnabled(request.memoryCachePolicy())) {
            // The memory cache may be null, in which case nothing is found and the result is null.
            val memoryCache = (value as coil.ImageLoader).memoryCache as BitmapMemoryCache?
            val cached = memoryCache?.get(key)

            if (cached != null) {
                val configValid = RequestHelper.isHardwareConfigValid(
                    request,
                    BitmapUtils.safeConfig(cached.bitmap())
                )
                var valid = false
                if (configValid) {
                    // A missing sampled flag counts as not sampled.
                    val isSampled = cached.extras()["coil#is_sampled"] as? Boolean ?: false
                    if (SizeUtils.isOriginal(size)) {
                        // An original-size request only accepts a bitmap that was not sampled.
                        if (!isSampled) {
                            valid = true
                        }
                    } else {
                        // If the key records the size its transformations were applied at, that
                        // size must equal the requested one as text, since the two are compared as
                        // strings.
                        val transformationSize = key.extras["coil#transformation_size"]
                        if (transformationSize != null) {
                            valid = transformationSize == size.toString()
                        } else {
                            val width = cached.bitmap().width
                            val height = cached.bitmap().height
                            val widthDimension = size.width()
                            // A width that is not given in pixels becomes Int.MAX_VALUE, which the
                            // exact check accepts as any width. Height is handled the same way.
                            val widthPx = if (widthDimension is PixelSize) widthDimension.px else Int.MAX_VALUE
                            val heightDimension = size.height()
                            val heightPx = if (heightDimension is PixelSize) heightDimension.px else Int.MAX_VALUE
                            val multiplier = ScaleCalculator.computeSizeMultiplier(width, height, widthPx, heightPx, scale)

                            val allowInexact = RequestSizing.allowInexactSize(request)
                            if (allowInexact) {
                                // With inexact sizing, the multiplier is capped at 1.0, so the
                                // bitmap is only ever compared after scaling down. It is accepted
                                // if either scaled dimension lands within 1 pixel of the request.
                                val downsample = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(widthPx - width * downsample) <= 1.0 ||
                                    Math.abs(heightPx - downsample * height) <= 1.0
                                ) {
                                    // For example, a 300-wide bitmap with multiplier 0.5 matches a
                                    // request 150 wide, because |150 - 300 * 0.5| = 0.
                                    valid = true
                                }
                            } else if ((widthPx == Int.MIN_VALUE || widthPx == Int.MAX_VALUE ||
                                        Math.abs(widthPx - width) <= 1) &&
                                (heightPx == Int.MIN_VALUE || heightPx == Int.MAX_VALUE ||
                                        Math.abs(heightPx - height) <= 1)
                            ) {
                                // Ensure the size of the request matches the size of the cached bitmap.
                                valid = true
                            }
                            // This check can accept a bitmap that the checks above rejected. It
                            // accepts when the multiplier is exactly 1.0 or sizing is inexact,
                            // unless the bitmap would have to be scaled up and it was sampled.
                            if ((multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled)) {
                                valid = true
                            }
                        }
                    }
                }
                // Only a bitmap that passed one of the checks is returned; the cache entry is left
                // untouched either way.
                if (valid) {
                    return cached
                }
            }
        }
        // Reached when reading is disabled, the cache has no entry, or the entry failed
        // validation.
        return null
    }

    /**
     * Reads the value of the oldest event (the smallest _id) without removing it.
     */
    @Throws(IOException::class)
    fun getHead(): String? {
        var readableDatabase: SQLiteDatabase? = null
        var query: Cursor? = null

        try {
            readableDatabase = (value as EventDatabaseHelper).getReadableDatabase()
            // The minimum id is read in its own query first, then the row is fetched by that id.
            val i: Long = minId(readableDatabase)
            val cursor: Cursor = readableDatabase.query(
                "events",
                arrayOf("value"),
                "_id = ?",
                arrayOf(i.toString()),
                null,
                null,
                null
            ).also { query = it }

            // Without moving to the first row, getString would fail. With no matching row, the
            // result stays null.
            cursor.moveToFirst()
            val count: Int = cursor.count
            var string: String? = null
            if (count != 0) {
                string = cursor.getString(0)
            }

            LogHolder.logger.logDebug("getHead() _id = %d, value = %s", i, string)
            // The finally block closes both the cursor and the database, so each call opens the
            // database afresh.
            return string
        } catch (sQLException: SQLException) {
            // SQL failures are passed on as IOException, the same as the other queue methods.
            throw IOException(sQLException)
        } finally {
            query?.close()
            if (readableDatabase != null) {
                readableDatabase.close()
            }
        }
    }

    /**
     * Completes the waiting continuation with the thrown error, so the suspended caller resumes by
     * throwing it.
     */
    override fun onFailure(call: CancelableTask, th: Throwable) {
        val continuation: ResumableContinuation = value as ResumableContinuation
        val companion = Result.Companion
        continuation.resumeWith(Result.failure(th))
    }

    /**
     * Resumes the continuation once per response: with the body on success, with a LoadException
     * when a successful response has a null body, and with RuntimeFailure for an unsuccessful
     * response.
     */
    override fun onResponse(call: CancelableTask, response: ApiResponse) {
        val continuation: ResumableContinuation = value as ResumableContinuation

        if (response.raw.isSuccessful()) {
            val body: Any? = response.body
            if (body == null) {
                // The service class and method are read from the request's tag map, only to name
                // them in the error. The !! fails when no such tag is present.
                val tag: ClassNameKey = ClassNameKey::class.java.cast(
                    (call.request().tags as Map<Any?, Any?>)[ClassNameKey::class.java]
                )!!
                val klass: Class<*> = tag.service
                val method: Method = tag.method
                val lw: LoadException = LoadException(
                    "Response from " + klass.name + "." + method.name + " was null but response body type was declared as non-null"
                )
                val companion = Result.Companion
                continuation.resumeWith(Result.failure(lw))
                return
            }
            val companion = Result.Companion
            continuation.resumeWith(Result.success(body))
            return
        }
        val companion = Result.Companion
        continuation.resumeWith(Result.failure(RuntimeFailure(response)))
    }

    /**
     * Appends the params to the base URL: "?" before the first pair and "&" between pairs. For
     * example, base "u" with x=1 and y=2 gives "u?x=1&y=2", in HashMap order. Empty params return
     * the URL unchanged, and keys and values are not encoded.
     */
    fun buildUrl(): String {
        val request = value as SlikeRequest
        val sb: StringBuilder = StringBuilder(request.url as String)
        val params = request.params as HashMap<*, *>
        var i: Int = 0

        for (entry in params.entries) {
            val key: String? = entry.key as String?
            val value: String? = entry.value as String?
            if (i == 0) {
                sb.append("?")
            }
            sb.append(key)
            sb.append("=")
            sb.append(value)
            // Comparing with size - 1 leaves the last pair without a trailing "&".
            if (i != params.size - 1) {
                sb.append("&")
            }
            i++
        }
        return sb.toString()
    }

    /**
     * Records a click event, then opens the click link. The campaign id is sent only when the
     * metadata exists and its id is not empty; otherwise the event carries null.
     */
    fun handleClick(grxInappNotificationClickData: GrxInappNotificationClickData?) {
        val applicationContext = (value as RequestHelper).context as Context?
        var str: String? = null

        val valid =
            (grxInappNotificationClickData != null) && (grxInappNotificationClickData.inappNotificationMetaData != null) && !TextUtils.isEmpty(
                grxInappNotificationClickData.inappNotificationMetaData?.campaignId
            )
        if (valid)
            str = grxInappNotificationClickData?.inappNotificationMetaData?.campaignId

        // The event is sent even when the click data is null.
        AnalyticsTracker.getInstance()
        AnalyticsTracker.getInstance().trackEvent(
            GaModel(
                "GrxInAppCampaign",
                "InAppNotificationClicked",
                str,
                null,
                null,
                null,
                null,
                null
            ), AnalyticsStrategy.SELDELIX
        )
        // The deep link is handled only when a context exists and the click data has a non-empty
        // action link.
        if (applicationContext != null && grxInappNotificationClickData != null
            && !TextUtils.isEmpty(grxInappNotificationClickData.getClickActionLink())
        ) {
            val link: String = grxInappNotificationClickData.getClickActionLink()
            val preferences: SharedPreferences? = AppPreferences.prefs

            InAppLogger.debug(
                "SeldeLixInAppCampaign",
                "seldeLixInAppNotificationClicked: Deeplink triggered = $link"
            )
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(applicationContext, link)
        }
    }

    @Throws(IOException::class)
    fun insert(str: String?): Long {
        val contentValues: ContentValues = ContentValues().apply {
            put("value", str)
        }

        var readableDatabase: SQLiteDatabase? = null

        return try {
            readableDatabase = (value as EventDatabaseHelper).writableDatabase
            val insert = readableDatabase.insert("events", null, contentValues)
            val logger = LogHolder.logger
            logger.logDebug("insert() row = $insert")
            val countRows = countRows(readableDatabase)
            // The table is capped at 10000 rows, and each insert above that removes one oldest
            // row. For example, a count of 10001 after inserting drops back to 10000.
            if (countRows > 10000) {
                logger.logDebug("Pruning Queue; current size = %d; max size = %d", countRows, 10000)
                removeHead(readableDatabase)
            }
            insert
        } catch (sQLException: SQLException) {
            throw IOException(sQLException)
        } finally {
            // Closes the database after every insert, whether it succeeded or threw.
            if (readableDatabase != null) {
                readableDatabase.close()
            }
        }
    }

    /**
     * Builds the memory-cache key. The base string comes from the first keyer whose registered
     * class fits the data. Transformation keys and the applied size are added as extras, and the
     * result is null when no keyer applies.
     */
    fun newCacheKey(
        request: ImageLoadRequest,
        data: Any,
        options: ImageRequestOptions,
        eventListener: LoadEventListener
    ): MemoryCache.Key? {
        var str: String? = null

        // Compute the key using the first applicable key mapper.
        val keyers = (value as coil.ImageLoader).components.keyers
        val size = keyers.size
        for (index in 0 until size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as CacheKeyer

            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                str = when (keyer.kind) {
                    0 -> { // File
                        val file = data as File
                        "${file.path}:${file.lastModified()}"
                    }

                    else -> { // Uri
                        val uri = data as Uri
                        // Resource URIs add the night-mode bits of the current configuration. For
                        // example, a resource URI in night mode gets the suffix "-32"
                        // (UI_MODE_NIGHT_YES), so day and night versions are cached apart.
                        if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
                            val uriString = uri.toString()
                            val configuration = options.context().resources.configuration
                            val configs = BitmapConfigs.configs
                            "$uriString-${(configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)}"
                        } else {
                            uri.toString()
                        }
                    }
                }
                // Ends the search at the first keyer that produced a key; later keyers are not
                // tried.
                if (str != null) {
                    break
                }
            }
        }

        // Short circuit constructing the cache key if there is no key.
        if (str == null) return null

        // Bail early if there are no extras.
        val transformations = request.transformations()
        val extras = request.parameters().cacheKeys()
        // With no transformations and no parameter cache keys, the key is just the string, without
        // extras.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(str)
        }

        // Generate and populate the cache key extras.
        val extras2 = LinkedHashMap(extras)

        // Each transformation adds an extra named by its position with its own cache key, so order
        // matters. The applied size is what getCacheValue() compares later.
        if (transformations.isNotEmpty()) {
            val requestTransformations = request.transformations()
            for (i in requestTransformations.indices) {
                val transformation = requestTransformations[i] as ImageTransform
                extras2[NumberedText.prefixed(i, "coil#transformation_")] = transformation.cacheKey()
            }
            // Records the size the transformations were applied at.
            extras2["coil#transformation_size"] = options.size().toString()
        }

        return MemoryCache.Key(str, extras2)
    }

    /**
     * Posts the request and callback to the main thread's looper, so the runnable always starts on
     * the main thread.
     */
    fun enqueue(callback: RequestCallback) {
        val handler = Handler(Looper.getMainLooper())
        val request = this.value as SlikeRequest
        handler.post(MultiTaskRunnable(12, request, callback))
    }

    /**
     * Resolves a class descriptor. For a nested class, the enclosing class is resolved first, by
     * recursion up to the top-level class, and then its inner-classes scope is searched by simple
     * name. For a top-level class, the first package fragment of its package resolves the class.
     * The result is null if any step finds nothing.
     */
    fun findClassDescriptor(javaClass: JavaClassData): ResolvedClassDescriptor? {
        val classId = javaClass.classId()
        val jClass: Class<*> = javaClass.jClass

        val enclosingClass: Class<*>? = jClass.declaringClass
        val parentJavaClass = if (enclosingClass != null) JavaClassData(enclosingClass) else null

        if (parentJavaClass != null) {
            val parent = findClassDescriptor(parentJavaClass)
            val scope = parent?.innerClassesScope()
            val classifier = scope?.contributedClassifier(NameIdentifier.of(jClass.simpleName), 19)
            // A classifier that is not a class descriptor, or one that is missing, falls through
            // to null.
            if (classifier is ResolvedClassDescriptor) {
                return classifier
            }
        } else {
            val javaPackageFragment = PackageLists.collect(
                (value as JavaPackageProvider).packageFragments(classId.packageFqName())
            ).firstOrNull() as JavaPackagePart?
            if (javaPackageFragment != null) {
                val resolver = javaPackageFragment.context.classResolver
                return resolver.resolveClass(NameIdentifier.of(jClass.simpleName), javaClass)
            }
        }
        return null
    }

    companion object {
        /**
         * Returns the smallest event id and wraps SQL errors in IOException. The cursor is closed,
         * but the caller's database is left open.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun minId(sQLiteDatabase: SQLiteDatabase): Long {
            var query: Cursor? = null

            return try {
                query = sQLiteDatabase.rawQuery("SELECT MIN(_id) FROM events", null)
                query.moveToFirst()
                val count = query.getLong(0)
                LogHolder.logger.logDebug("getMinId() id = %d", count)
                count
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                query?.close()
            }
        }

        /**
         * Returns the number of rows in events; insert() compares it with the 10000 cap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun countRows(sQLiteDatabase: SQLiteDatabase): Long {
            var query: Cursor? = null

            return try {
                query = sQLiteDatabase.rawQuery("SELECT COUNT(_id) FROM events", null)
                query.moveToFirst()
                val count = query.getLong(0)
                LogHolder.logger.logDebug("getCount() = %d", count)
                count
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                query?.close()
            }
        }

        /**
         * Tracks a visible event, carrying the campaign id only if the metadata has a non-empty
         * one.
         */
        @JvmStatic
        fun logVisible(grxInappNotificationMetaData: GrxInappNotificationMetaData?) {
            var str: String? = null
            val valid = !(grxInappNotificationMetaData == null) && !TextUtils.isEmpty(
                grxInappNotificationMetaData.campaignId
            )

            if (valid)
                str = grxInappNotificationMetaData?.campaignId

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "GrxInAppCampaign",
                    "InAppNotificationVisible",
                    str, null, null, null,
                    null, null
                ), AnalyticsStrategy.SELDELIX
            )
        }

        /**
         * Same as logVisible(), with the closed action.
         */
        @JvmStatic
        fun logClosed(grxInappNotificationMetaData: GrxInappNotificationMetaData?) {
            var str: String? = null
            val valid = !(grxInappNotificationMetaData == null) && !TextUtils.isEmpty(
                grxInappNotificationMetaData.campaignId
            )

            if (valid)
                str = grxInappNotificationMetaData?.campaignId

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent(
                GaModel(
                    "GrxInAppCampaign",
                    "InAppNotificationClosed",
                    str, null, null, null,
                    null, null
                ), AnalyticsStrategy.SELDELIX
            )
        }

        /**
         * Wraps the cached bitmap in a drawable and copies its disk-cache key and sampled flag
         * into the result. A missing flag counts as false, and placeholder caching is true only
         * when a chain is given and reports it.
         */
        @JvmStatic
        fun createResult(
            chain: ImageResultCache?,
            request: ImageLoadRequest,
            key: MemoryCache.Key,
            cached: BitmapWithExtras,
        ): ImageRequestResult {
            val bitmap: Bitmap = cached.bitmap()
            val resources: Resources = request.context().resources
            val drawable = BitmapDrawable(resources, bitmap)
            val diskCacheKey = cached.extras()["coil#disk_cache_key"] as? String
            val isSampled = cached.extras()["coil#is_sampled"] as? Boolean ?: false
            val configs = BitmapConfigs.configs
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached()
            return ImageRequestResult(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        /**
         * Deletes the oldest event and returns its value, or null when no row has the minimum id.
         * Like the other helpers, it leaves the database open for its caller.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun removeHead(sQLiteDatabase: SQLiteDatabase): String? {
            var value: String? = null
            var cursor: Cursor? = null
            try {
                val i: Long = minId(sQLiteDatabase)
                cursor = sQLiteDatabase.query(
                    "events", arrayOf("value"), "_id = ?", arrayOf(i.toString()), null, null, null
                )
                cursor.moveToFirst()
                if (cursor.count == 0) {
                    return null
                }
                // The column index is looked up by name before reading the value.
                value = cursor.getString(cursor.getColumnIndex("value"))
                // Deletes by the same id that was read, so only that one row is removed.
                sQLiteDatabase.delete("events", "_id = ?", arrayOf(i.toString()))
                LogHolder.logger.logDebug("removeHead() _id = %d", i)
                return value
            } catch (sQLException: SQLException) {
                throw IOException(sQLException)
            } finally {
                cursor?.close()
            }
        }
    }

}
