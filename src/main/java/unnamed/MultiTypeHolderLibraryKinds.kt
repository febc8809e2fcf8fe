/*
 * MultiTypeHolderLibraryKinds: the kinds 1, 3, 4, 5, 7, 8, 9, 10, 19, 22, 29 of MultiTypeHolder, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiTypeHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.GaModel
import android.net.http.HttpException
import coil.request.ImageResult
import coil.request.ImageRequest
import androidx.compose.foundation.layout.OffsetNode
import com.bumptech.glide.load.Options
import com.bumptech.glide.request.RequestOptions

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase

import coil.memory.MemoryCache

import com.et.reader.manager.DeepLinkingManager
import com.seldelix.entity.campaign.GrxInappNotificationClickData
import com.seldelix.entity.campaign.GrxInappNotificationMetaData
import com.seldelix.entity.keys.EventProperties

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Stack
import java.util.WeakHashMap

/**
 * One class serves many unrelated interfaces. Each constructor sets type and stores one object in
 * delegate, and each method casts delegate to the single class it needs. A method called on an
 * instance whose delegate is of another class therefore fails with ClassCastException, and get()
 * is the only method that branches on type.
 */
class MultiTypeHolderLibraryKinds : ValueProvider, ChildBoundsCallback, ResponseCallback, StreamRewinder, FeatureToggle, retrofit2.Callback<Any?> {
    /**
     * Stores any object under any type number, without checking that the two fit together.
     */
    constructor(obj: Any?, type: Int) { this.type = type; this.delegate = obj }

    constructor(type: Int) {
        this.type = type
        // The type decides the starting delegate. Type 1 gets a HashMap, 22 gets null, 19 gets a
        // RateLimiter, and 29 gets the empty Stack that pushByteString fills. Any other type gets
        // the array of event property keys that filterIgnoredKeys matches against.
        val obj0 = when (type) {
            1 -> HashMap<Any, Any>()
            22 -> null
            19 -> RateLimiter(500L)
            29 -> Stack<Any>()
            else -> arrayOf(
                EventProperties.ADVERTISEMENT_ID.key,
                EventProperties.ANDROID_ID.key,
                EventProperties.CITY.key,
                EventProperties.COUNTRY.key,
                EventProperties.DEVICE_LOCALE.key,
                EventProperties.DEVICE_TIMEZONE.key,
                EventProperties.LATITUDE.key,
                EventProperties.LONGITUDE.key,
                EventProperties.REGION.key,
                EventProperties.SOURCE.key
            )
        }
        this.delegate = obj0
    }

    constructor(module: DependencyModule, provider: ValueProvider, type: Int) {
        this.type = type
        // The provider becomes the delegate, so get() can forward to it when the type is one of
        // the provider cases.
        this.delegate = provider
    }

    constructor(inputStream: InputStream, bytePool: BytePool) {
        this.type = 12
        // reset and finishStream cast delegate to RecyclableStream, so they work only on instances
        // built here. The mark is set before any read, which lets reset return to the very start
        // of the stream.
        val stream = RecyclableStream(inputStream, bytePool)
        this.delegate = stream
        // Allow rewinding over the first 5 MiB
        stream.mark(5242880)
    }

    /**
     * The TemplateCache becomes the delegate that findCachedImage and createMemoryCacheKey read
     * their memory cache and keyers from.
     */
    constructor(templateCache: TemplateCache, sessionManager: SessionManager) { this.type = 18; this.delegate = templateCache }

    constructor(database: WorkDatabase) {
        this.type = 11
        this.delegate = database
    }

    companion object {
        @JvmStatic
        fun trackInAppClosed(metaData: GrxInappNotificationMetaData?) {
            // TextUtils.isEmpty is true for both null and "", so missing metadata and an empty
            // campaign id both send a null label.
            val campaignId = if (metaData == null || TextUtils.isEmpty(metaData.campaignId)) null else metaData.campaignId
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("GrxInAppCampaign", "InAppNotificationClosed", campaignId, null, null, null, null, null),
                AnalyticsStrategy.SELDELIX
            )
        }

        @JvmStatic
        fun trackInAppVisible(metaData: GrxInappNotificationMetaData?) {
            // Uses the same null-or-empty rule for the campaign id as trackInAppClosed, with a
            // different event action.
            val campaignId = if (metaData == null || TextUtils.isEmpty(metaData.campaignId)) null else metaData.campaignId
            AnalyticsTracker.getInstance().trackEvent(
                GaModel("GrxInAppCampaign", "InAppNotificationVisible", campaignId, null, null, null, null, null),
                AnalyticsStrategy.SELDELIX
            )
        }

        @JvmStatic
        fun buildCoilResult(
            parameters: RequestOptions?,
            request: ImageRequest,
            cacheKey: MemoryCache.Key?,
            imageResult: ImageResult
        ): ImageSuccess {
            val bitmap = imageResult.getBitmap()
            val resources = request.getContext().getResources()
            // Wraps the bitmap in a drawable built on the request context's resources. The disk
            // cache key is kept only when the extra is a String, and isSampled becomes false when
            // the extra is missing or not a Boolean. The last flag is true only when parameters is
            // non-null and preferred.
            return ImageSuccess(
                BitmapDrawable(resources, bitmap),
                request, 1, cacheKey,
                imageResult.getExtras().get("coil#disk_cache_key") as? String,
                (imageResult.getExtras().get("coil#is_sampled") as? Boolean) ?: false,
                parameters != null && parameters.isPreferred()
            )
        }
    }

    // --- Fields ---
    val type: Int
    /**
     * Mutable and untyped: it holds whatever the constructor stored, and every method trusts its
     * own cast.
     */
    var delegate: Any?

    override fun getLeftMarginEdge(view: View): Int {
        // Layout params that are not LayoutParams throw here.
        val lp: ViewGroup.MarginLayoutParams = view.getLayoutParams() as LayoutParams
        // The edge lies outside the margin. For example, a decorated left of 40 with a left margin
        // of 8 gives 32.
        return (this.delegate as RecyclerView.LayoutManager).getDecoratedLeft(view) - lp.leftMargin
    }

    override fun getChildCount(): Int = (this.delegate as RecyclerView.LayoutManager).childCount

    /**
     * Rewinds to the mark set by the stream constructor and returns the same stream object, not a
     * new one.
     */
    override fun reset(): Any? {
        val stream = this.delegate as RecyclableStream
        stream.reset()
        return stream
    }

    fun negateOffset(offset: OffsetNode): OffsetNode {
        // An EmptyOffset is returned unchanged. Any other offset is wrapped in a chunk whose
        // length is negated, so a length of 12 gives -12.
        if (offset !is EmptyOffset) {
            return OffsetChunk((this.delegate as LengthSource).getLength() * -1, offset)
        }
        return offset
    }

    override fun finishStream() {
        (this.delegate as RecyclableStream).release()
    }

    /**
     * Pushes a piece of a rope onto the stack, merging it with smaller pieces
     * so that the stack stays ordered by the minimum lengths per depth.
     */
    fun pushByteString(byteString: ByteStringBase) {
        // Balanced pieces go through the merge steps below. An unbalanced RopeByteStringNode is
        // split into its two branches, and any other unbalanced piece is rejected.
        if (byteString.isBalanced()) {
            val minLengths = RopeByteStringNode.minLengthByDepth
            // A missing value yields -(insertion point) - 1; step back to the depth just below it
            var depth = Arrays.binarySearch(minLengths, byteString.size())
            // For a size that falls between the entries at indices 3 and 4, binarySearch returns
            // -5. The increment makes it -4, and the negation minus one gives 3, the index of the
            // largest minimum length not above the size.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The top of the stack is merged only when it is shorter than the next depth's minimum
            // length. Otherwise the piece is pushed on its own at the end of this branch.
            val nextMinLength = minLengths[depth + 1]
            // The cast needs the Stack that the type 29 constructor created.
            val stack = this.delegate as Stack<ByteStringBase>
            if (!stack.isEmpty() && stack.peek().size() < nextMinLength) {
                val minLength = minLengths[depth]
                var merged = stack.pop()
                // Pieces below the top that are shorter than this depth's minimum are joined to
                // it. Each popped piece becomes the left branch, which keeps bytes in their
                // original order.
                while (!stack.isEmpty() && stack.peek().size() < minLength) {
                    val left = stack.pop()
                    merged = RopeByteStringNode(left, merged)
                }
                // The new piece goes on the right, since it comes after everything already on the
                // stack.
                var rope = RopeByteStringNode(merged, byteString)
                while (!stack.isEmpty()) {
                    val depthMinLengths = RopeByteStringNode.minLengthByDepth
                    // The rope's depth is found with the same binarySearch rule as above, and the
                    // increment below moves to the next depth. Merging stops once the stack top
                    // reaches that depth's minimum length. Until then, each top piece is popped
                    // and joined on the left.
                    var ropeDepth = Arrays.binarySearch(depthMinLengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val limit = depthMinLengths[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeByteStringNode(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(byteString)
            return
        }
        // The left branch is pushed before the right, so the stack receives the bytes in order.
        if (byteString is RopeByteStringNode) {
            pushByteString(byteString.leftBranch)
            pushByteString(byteString.rightBranch)
            return
        }
        val str = byteString.javaClass.toString()
        Failures.illegalArgument(StringConcat.concat(StringBuilder(str.length + 49), "Has a new type of ByteString been created? Found ", str))
    }

    override fun getRemainingCount(): Int {
        val layoutManager = this.delegate as RecyclerView.LayoutManager
        // Returns the layout width minus its right padding. For example, a width of 1080 with 24
        // right padding gives 1056.
        return layoutManager.width - layoutManager.paddingRight
    }

    /**
     * Types 3 and 4 forward to a SharedProvider, 5 to a CachedProvider, 7 to a ScopedProvider, and
     * 8 and 10 to an InstanceProvider. Type 9 recurses into another instance of this class. Any
     * other type builds a fresh AdInfoProvider on each call from the context in a ContextHolder.
     */
    override fun get(): Any? {
        when (this.type) {
            3 -> return (this.delegate as SharedProvider).get()
            4 -> return (this.delegate as SharedProvider).get()
            5 -> return (this.delegate as CachedProvider).get()
            7 -> return (this.delegate as ScopedProvider).get()
            8 -> return (this.delegate as InstanceProvider<*>).get()
            9 -> return (this.delegate as MultiTypeHolderLibraryKinds).get()
            10 -> return (this.delegate as InstanceProvider<*>).get()
            else -> {
                val context = (this.delegate as ContextHolder).context as Context
                return AdInfoProvider(context)
            }
        }
    }

    override fun disableFeature() {
        (this.delegate as SectionListViewBase).setFeatureEnabled(false)
    }

    override fun getChildAt(index: Int): View {
        // The !! turns a null child into a NullPointerException instead of returning null.
        return (this.delegate as RecyclerView.LayoutManager).getChildAt(index)!!
    }

    override fun getRightMarginEdge(view: View): Int {
        val lp: ViewGroup.MarginLayoutParams = view.getLayoutParams() as LayoutParams
        // This is the mirror of the left edge: the decorated right plus the right margin. For
        // example, 300 plus 8 gives 308.
        return (this.delegate as RecyclerView.LayoutManager).getDecoratedRight(view) + lp.rightMargin
    }

    fun toJson(value: Any?): String {
        val writer = StringWriter()
        // Writer settings come from the JsonConfig delegate. An IOException is swallowed, so the
        // caller gets whatever text was written before the failure, possibly an empty string.
        try {
            val jsonConfig = delegate as JsonConfig
            val jsonWriter = JsonStreamWriter(writer, jsonConfig.indent, jsonConfig.isLenient, jsonConfig.serializeNulls, jsonConfig.isHtmlSafe)
            jsonWriter.write(value)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
            // ignore
        }
        return writer.toString()
    }

    fun findCachedImage(
        request: ImageRequest,
        key: MemoryCache.Key,
        size: ImageSize,
        scale: Int
    ): ImageResult? {
        // When the request disables memory cache reads, the lookup is skipped entirely.
        if (!request.memoryCachePolicy.readEnabled) return null

        // A null cache gives a null lookup, which ends in the final return null.
        val memoryCache = (this.delegate as TemplateCache).memoryCacheLazy.value as ImageMemoryCache?
        val imageResult = memoryCache?.lookup(key)

        if (imageResult != null) {
            // An entry whose bitmap size fails the config check is never reused.
            val check = SessionManager.isConfigValid(
                request,
                BitmapUtils.getSize(imageResult.getBitmap())
            )
            if (!check) return null

            val isSampled = (imageResult.getExtras().get("coil#is_sampled") as? Boolean) ?: false
            val isOriginal = Dimensions.isOriginal(size)

            var allowed: Boolean
            // A request for the original size accepts only a bitmap that was not sampled.
            if (isOriginal) {
                allowed = !isSampled
            } else {
                // The key carries this extra only when createMemoryCacheKey added transformations.
                // In that case the sizes must match as strings exactly, and pixel tolerance is not
                // applied.
                val transformationSize = key.a().get("coil#transformation_size") as String?
                if (transformationSize != null) {
                    allowed = transformationSize.equals(size.toString())
                } else {
                    val bitmapWidth = imageResult.getBitmap().width
                    val bitmapHeight = imageResult.getBitmap().height

                    // A dimension that is not a SizeBinder counts as Int.MAX_VALUE, which the
                    // inexact check treats as matching any size.
                    val widthPx = (size.getWidth() as? SizeBinder)?.px ?: Int.MAX_VALUE
                    val heightPx = (size.getHeight() as? SizeBinder)?.px ?: Int.MAX_VALUE

                    val computeScale = Scaling.computeScale(bitmapWidth, bitmapHeight, widthPx, heightPx, scale)
                    val isExact = SizeHelper.isExact(request)

                    // For exact requests the scale is capped at 1, and the entry matches when
                    // either scaled side lands within 1px of its target. With a capped scale of
                    // 0.5, a 200px wide bitmap gives 100, which matches a 100px target whatever
                    // the height difference.
                    allowed = if (isExact) {
                        val clampedScale = if (computeScale > 1.0) 1.0 else computeScale
                        val diffWidth = Math.abs(widthPx - bitmapWidth * clampedScale)
                        val diffHeight = Math.abs(heightPx - clampedScale * bitmapHeight)
                        if (diffWidth <= 1.0) true else diffHeight <= 1.0
                    } else {
                        // For inexact requests, each bounded side must be within 1px of the
                        // bitmap, and a side of Int.MIN_VALUE or Int.MAX_VALUE always passes.
                        val widthOk = if (widthPx == Int.MIN_VALUE || widthPx == Int.MAX_VALUE) true else Math.abs(widthPx - bitmapWidth) <= 1
                        if (!widthOk) {
                            false
                        } else {
                            if (heightPx == Int.MIN_VALUE || heightPx == Int.MAX_VALUE) true else Math.abs(heightPx - bitmapHeight) <= 1
                        }
                    }
                    // This fallback accepts the entry when the scale is exactly 1 or the request
                    // is exact, except when scale is above 1 and the bitmap was sampled.
                    if (!allowed) {
                        val scaleAllowed = computeScale == 1.0 || isExact
                        if (scaleAllowed && (!(computeScale > 1.0) || !isSampled)) {
                            allowed = true
                        } else {
                            allowed = false
                        }
                    }
                }
            }
            if (!allowed) return null
            return imageResult
        }
        return null
    }

    override fun onFailure(call: retrofit2.Call<Any?>, e: Throwable) {
        val continuation = this.delegate as kotlin.coroutines.Continuation<Any?>
        // The coroutine waiting on the call resumes by throwing the same throwable.
        continuation.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val continuation = this.delegate as kotlin.coroutines.Continuation<Any?>
        // OkHttp's isSuccessful is true only for codes 200 to 299. Any other code resumes the
        // coroutine with retrofit2.HttpException.
        if (!response.raw().isSuccessful) {
            continuation.resumeWith(Result.failure(retrofit2.HttpException(response)))
        } else {
            val result = response.body()
            // A successful response with no body resumes the coroutine with
            // KotlinNullPointerException. The message names the service and method taken from the
            // request's Invocation tag, and the !! throws instead if that tag is absent.
            if (result == null) {
                val tags = call.request()
                val invocation = tags.tag(retrofit2.Invocation::class.java)!!
                val className = invocation.service().getName()
                val name = invocation.method().getName()
                val exc = KotlinNullPointerException(
                    "Response from " + className + "." + name + " was null but response body type was declared as non-null"
                )
                continuation.resumeWith(Result.failure(exc))
            } else {
                continuation.resumeWith(Result.success(result))
            }
        }
    }

    fun postOnMainThread(finalizeTrackingRunnable: ResultCallback) {
        val handler = Handler(Looper.getMainLooper())
        val request = this.delegate as SlikeRequest
        // The runnable only runs later on the main looper, so this method returns before the
        // callback runs, even when called on the main thread.
        handler.post(DispatchRunnable(12, request, finalizeTrackingRunnable))
    }

    fun createMemoryCacheKey(
        request: ImageRequest,
        data: Any,
        requestOptions: Options,
        parametersObject: LoadEventListener?
    ): MemoryCache.Key? {
        // Keyers are tried in list order, and the loop stops at the first one that yields a
        // digest.
        val mappers = (this.delegate as TemplateCache).components.keyers

        var digest: String? = null
        var mapperIdx = 0
        while (digest == null && mapperIdx < mappers.size) {
            val pair = mappers.get(mapperIdx) as Pair<*, *>
            val mapper = pair.first as KeyMapper

            // A keyer applies only when its registered class is assignable from the data's class.
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                when (mapper.kind) {
                    // Adding the last-modified time makes an edited file produce a new key. A file
                    // at /a.png modified at 123 gives "/a.png:123".
                    0 -> {
                        val file = data as File
                        digest = file.getPath() + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // The mask 0x30 keeps the night-mode bits of uiMode, so day and night
                        // versions of a resource get separate keys.
                        if (uri.getScheme() == "android.resource") {
                            val configuration = requestOptions.getContext().getResources().getConfiguration()
                            digest = uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            digest = uri.toString()
                        }
                    }
                }
            }
            mapperIdx++
        }

        val key = digest
        // Data with no matching keyer gets no key, so it is not memory cached.
        if (key == null) return null

        val transformations = request.getTransformations()
        val extras = request.getParameters().cacheKeys()
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(key)
        }

        // Extras are copied so the request's own map is not changed. Transformation keys are
        // numbered in order, and the size entry added here is the one findCachedImage compares.
        val extrasMap = LinkedHashMap(extras)
        if (!transformations.isEmpty()) {
            var index = 0
            for (t in request.getTransformations()) {
                extrasMap.put(StringUtils2.appendIndex(index, "coil#transformation_"), t.getCacheKey())
                index++
            }
            extrasMap.put("coil#transformation_size", requestOptions.getSize().toString())
        }

        return MemoryCache.Key(key, extrasMap)
    }

    fun filterIgnoredKeys(parametersObject: Map<*, *>): LinkedHashMap<Any?, Any?> {
        // A LinkedHashMap keeps the input order of the entries that remain. A key must be a
        // String, or the cast below throws.
        val parameters = LinkedHashMap<Any?, Any?>()
        for ((key, value) in parametersObject) {
            val keyStr = key as String
            val keysToIgnore = this.delegate as Array<String>
            var matchIgnore = false
            for (ignoredKey in keysToIgnore) {
                // Matching ignores letter case, so a key that differs from an ignored key only by
                // case is dropped too.
                if (keyStr.equals(ignoredKey, true)) {
                    matchIgnore = true
                    break
                }
            }
            if (!matchIgnore) {
                parameters.put(key, value)
            }
        }
        return parameters
    }

    fun buildQueryUrl(): String {
        val urlBuilder = this.delegate as SlikeRequest
        // Appends "?" before the first pair and "&" between pairs, without URL encoding. A base of
        // "u" with a=1 and b=2 gives "u?a=1&b=2" in HashMap iteration order, and empty params
        // leave the base unchanged.
        val sb = StringBuilder(urlBuilder.url as String)
        val params = urlBuilder.params as HashMap<String, String>
        var index = 0
        for (entry in params.entries) {
            val key = entry.key
            val value = entry.value
            if (index == 0) sb.append("?")
            sb.append(key)
            sb.append("=")
            sb.append(value)
            if (index != params.size - 1) sb.append("&")
            index++
        }
        return sb.toString()
    }

    fun trackInAppClicked(clickData: GrxInappNotificationClickData?) {
        // A null context still lets the click be tracked; it only skips the deep link.
        val context = (this.delegate as SessionManager).context as Context?
        val campaignId = if (clickData == null || clickData.inappNotificationMetaData == null
            || TextUtils.isEmpty(clickData.inappNotificationMetaData.campaignId)) null else clickData.inappNotificationMetaData.campaignId
        AnalyticsTracker.getInstance().trackEvent(
            GaModel("GrxInAppCampaign", "InAppNotificationClicked", campaignId, null, null, null, null, null),
            AnalyticsStrategy.SELDELIX
        )
        // The deep link runs only when there is a context, click data and a non-empty action link.
        if (context != null && clickData != null && !TextUtils.isEmpty(clickData.clickActionLink)) {
            AppUtils.log(
                "SeldeLixInAppCampaign",
                "seldeLixInAppNotificationClicked: Deeplink triggered = " + clickData.clickActionLink
            )
            DeepLinkingManager.getInstance().handleDeepLinkingSupport(context, clickData.clickActionLink)
        }
    }

    /**
     * Resolves the descriptor of a class, going through its declaring classes first
     * and falling back to the package fragment for top-level classes.
     */
    fun findClassDescriptor(classRef: JavaClassRef): ReflectedClass? {
        // A nested class is resolved through its declaring class first, recursively. A classifier
        // that is not a ReflectedClass falls through to null.
        val classId = classRef.getClassId()
        val klass = classRef.klass
        val declaringClass = klass.declaringClass
        val outerRef = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outerRef != null) {
            val outer = findClassDescriptor(outerRef)
            val scope = outer?.memberScope()
            val classifier = scope?.findClassifier(NameFactory.identifier(klass.simpleName), 19)
            if (classifier is ReflectedClass) {
                return classifier
            }
        } else {
            // A top-level class uses only the first fragment of its package, and returns null when
            // the package has none.
            val fragment = CollectionUtils.toList((this.delegate as PackageSource).getFragments(classId.getPackageName()))
                .firstOrNull() as PackageFragmentNode?
            if (fragment != null) {
                val resolver = fragment.container.classResolver
                return resolver.resolveClass(NameFactory.identifier(klass.simpleName), classRef)
            }
        }
        return null
    }
}
