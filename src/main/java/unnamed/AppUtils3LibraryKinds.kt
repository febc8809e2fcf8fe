/*
 * Standalone helpers that share top-level values such as cacheKey rather than object state. A
 * depth-first walk calls head and tail on a node tree and keeps going when head removes or
 * replaces the current node. A compact hash index keeps bucket heads in a byte, short or int array
 * sized by createHashTable, and readTableValue, writeTableValue and findEntryIndex all work on
 * that same array. Two suspend helpers run a decay or target animation and return the offset left
 * unconsumed. Other helpers resolve serialized element names with a cached alternative-name
 * fallback, forward coroutine exceptions, configure a WebView and merge style rules.
 */
@file:JvmName("AppUtils3LibraryKinds")
/*
 * AppUtils3LibraryKinds: members of AppUtils3 that are a served library's own logic and that no
 * code of the project calls (minified library names, library internals, no app class).
 * Moved here unchanged from AppUtils3; not built (build/library-kinds.txt, README).
 */
package unnamed

import android.app.QueuedWork
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlinx.coroutines.scheduling.WorkQueue
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.geometry.Rect as FloatBounds
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.amazon.device.ads.AdRegistration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.et.networking.NetworkSDK
import com.et.reader.activities.R
import com.et.reader.myet.model.response.Insight
import com.et.reader.scrip_view_component.data.ScripSortData
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * Key under which findElementIndex stores each descriptor's alternative-name map in the mapper's
 * schema cache, so the map is built once per descriptor.
 */
val cacheKey = CacheKeyType(20)

fun IntBounds.toAndroidRect(): Rect = Rect(left, top, right, bottom)

/**
 * Walks the tree below [root] depth-first, calling head on entering and tail on leaving each node.
 */
fun TreeVisitor.traverseTree(root: TreeNode) {
    Validation.notNull(root)
    // The loop breaks right after tail has been called on this node.
    val parentSentinel: TreeNode = root
    var currentNode: TreeNode? = root
    var depth = 0

    while (currentNode != null) {
        val parentNode = currentNode.parent
        // Child count and next sibling are read before head runs, so a removal done inside head
        // shows up as a changed count and the walk can resume from the saved sibling.
        val firstTearDownAfter = parentNode?.childCount() ?: 0
        val elementsAfter = currentNode.nextSibling()
        head(currentNode, depth)
        // the visitor removed or replaced the node
        if (parentNode != null && currentNode.parent == null) {
            // A changed count means the node was removed: the walk resumes at the saved next
            // sibling, or, when it was the last child, steps up to the parent with depth reduced
            // by one.
            if (firstTearDownAfter != parentNode.childCount()) {
                if (elementsAfter != null)
                    currentNode = elementsAfter
                else {
                    depth--
                    currentNode = parentNode
                }
                continue
            }
            else currentNode = parentNode.children()[currentNode.siblingIndex] as TreeNode
        }

        if (currentNode.childCount() > 0) {
            currentNode = currentNode.children()[0] as TreeNode
            depth++
        } else {
            // A leaf closes itself and each ancestor that is a last child, climbing until a node
            // with a next sibling or depth 0 is reached. For root R with children A and B: head R
            // 0, head A 1, tail A 1, head B 1, tail B 1, tail R 0, then the break below.
            while (currentNode!!.nextSibling() == null && depth > 0) {
                tail(currentNode, depth)
                currentNode = currentNode.parent
                depth--
            }
            tail(currentNode!!, depth)

            if (currentNode === parentSentinel) {
                break
            }
            currentNode = currentNode.nextSibling()
        }
    }
}

/**
 * Collects the non-empty values of the experiment id flags.
 */
fun collectFlagNames() = ArrayList<String>().apply {
    // The list follows the order of these calls; the first flag is created here with an empty
    // default, the others are shared top-level flag values.
    addIfNotEmpty(ConfigFlag("gad:dynamite_module:experiment_id", "", 4))
    addIfNotEmpty(secondExperimentFlag)
    addIfNotEmpty(thirdExperimentFlag)
    addIfNotEmpty(fourthExperimentFlag)
    addIfNotEmpty(fifthExperimentFlag)
    addIfNotEmpty(sixthExperimentFlag)
    addIfNotEmpty(seventhExperimentFlag)
    addIfNotEmpty(eighthExperimentFlag)
    addIfNotEmpty(ninthExperimentFlag)
    addIfNotEmpty(tenthExperimentFlag)
    addIfNotEmpty(eleventhExperimentFlag)
    addIfNotEmpty(twelfthExperimentFlag)
    addIfNotEmpty(thirteenthExperimentFlag)
    addIfNotEmpty(fourteenthExperimentFlag)
    addIfNotEmpty(fifteenthExperimentFlag)
    addIfNotEmpty(sixteenthExperimentFlag)
    addIfNotEmpty(seventeenthExperimentFlag)
    addIfNotEmpty(eighteenthExperimentFlag)
    addIfNotEmpty(nineteenthExperimentFlag)
    addIfNotEmpty(twentiethExperimentFlag)
    addIfNotEmpty(twentyFirstExperimentFlag)
    addIfNotEmpty(twentySecondExperimentFlag)
}

/**
 * Removes the matching entry from its hash chain and returns its index, or -1 if not found.
 */
fun findEntryIndex(
    key: Any?,
    value: Any?,
    mask: Int,
    keyHash: Any,
    nextIndices: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    // The spread hash picks the bucket from its low bits, the bits covered by mask; e.g. mask 0x0F
    // and hash 0x3A give bucket 0xA.
    val hash = smearedHash(key)
    val bucket = hash and mask
    // Bucket heads and links hold entry index plus one, so 0 marks an empty bucket or the end of a
    // chain, and entry is i minus 1.
    var i = readTableValue(bucket, keyHash)
    if (i == 0) return -1               // no entries in this bucket at all
    // Each nextIndices value packs the hash bits above mask with the next link in its low bits:
    // with mask 0x0F the prefix here is 0x30, and a stored 0x35 means same prefix, next entry 4.
    val hashPrefix = hash and mask.inv()
    var last = -1
    while (true) {
        val entry = i - 1
        val nextIdx = nextIndices[entry]
        i = nextIdx and mask

        if ((nextIdx and mask.inv()) == hashPrefix && equalsNullSafe(key, keys[entry])) {
            if (values == null || equalsNullSafe(value, values[entry])) {
                if (last == -1) {
                    // matched at chain head → point the bucket to the next entry
                    writeTableValue(bucket, i, keyHash)
                } else {
                    // matched deeper in chain → unlink it
                    nextIndices[last] = (nextIndices[last] and mask.inv()) or (i and mask)
                }
                return entry
            }
        }

        if (i == 0) return -1            // reached end of chain, no match
        last = entry
    }
}

fun collectDefaultFlags(): ArrayList<String> = ArrayList<String>().apply {
    addIfNotEmpty(baseExperimentFlag)
}

/**
 * Masking reads the narrow types as unsigned, so a byte stored for 200 comes back as 200 rather
 * than -56; 16-bit entries cover 0 to 65535 the same way.
 */
fun readTableValue(index: Int, table: Any): Int = when {
    table is ByteArray  -> table[index].toInt() and 0xFF          // 8-bit table
    table is ShortArray -> table[index].toInt() and 0xFFFF        // 16-bit table
    else                -> (table as IntArray)[index]           // 32-bit table
}

fun createHashTable(size: Int): Any? = when {
    // Size must be a power of two from 2 to 2^30, countOneBits equal to 1 being the power-of-two
    // test. A bad size goes to failArgument and, if that returns, the result is null.
    size < 2 || size > 1 shl 30 || size.countOneBits() != 1 -> {
        failArgument(CompatHelpers.concatIntAndString(size, "must be power of 2 between 2^1 and 2^30: "))
        null
    }

    // The element type is the narrowest for the size: 1024 passes the check, exceeds 256 and fits
    // 65536, so it gets a ShortArray.
    size <= 1 shl 8  -> ByteArray(size)   // ≤ 256 entries
    size <= 1 shl 16 -> ShortArray(size)   // ≤ 65536 entries
    else                -> IntArray(size)      // larger
}

/**
 * Narrowing keeps only the low 8 or 16 bits, which the masks in readTableValue turn back into the
 * stored value; any array that is neither ByteArray nor ShortArray is cast to IntArray.
 */
fun writeTableValue(index: Int, value: Int, table: Any) {
    when {
        table is ByteArray  -> table[index] = value.toByte()
        table is ShortArray -> table[index] = value.toShort()
        else                -> (table as IntArray)[index] = value
    }
}

/**
 * Builds a paragraph for [text] without placeholders.
 */
fun createParagraph(
    text: String,
    style: ParagraphTextStyle,
    constraints: Long,
    density: ScreenDensity,
    fontFamilyResolver: FontFamilyResolver,
    spanStyles: List<Any> = emptyList(),
    maxLines: Int
): TextParagraph {
    // The intrinsics get spanStyles, which default to none, and an empty placeholder list; the
    // paragraph itself takes maxLines and constraints.
    return TextParagraph(
        TextParagraphIntrinsics(text, style, spanStyles, emptyList(), fontFamilyResolver, density),
        maxLines,
        1,
        constraints
    )
}

/**
 * Runs a decay animation on [animationState] and returns the offset left to consume
 * together with the animation state.
 */
suspend fun IndexHolder.animateValue(
    targetOffset: Float,
    animationState: FloatAnimationState,
    decaySpec: DecayAnimationSpec<Any?>,
    onAnimationStep: (Float) -> Unit
): AnimationOutcome {
    val clampedValue = FloatWrapper()
    val sequential = animationState.velocity != 0f

    runDecayAnimation(
        animationState,
        decaySpec,
        sequential,
        AnimationStepConsumer(targetOffset, clampedValue, this, onAnimationStep, 0)
    )

    // Whatever the step consumer left in the holder is subtracted: targetOffset 100 with 60
    // recorded returns 40, together with the state the decay left behind.
    return AnimationOutcome(targetOffset - clampedValue.value, animationState)
}

/**
 * Animates [animationState] towards [targetOffset] and returns the offset left to consume
 * together with the state, its velocity clamped to the direction of the initial velocity.
 */
suspend fun IndexHolder.animate(
    targetOffset: Float,
    stepLimit: Float,
    animationState: FloatAnimationState,
    animationSpec: TargetAnimationSpec,
    onAnimationStep: (Float) -> Unit
): AnimationOutcome {
    val animatedValue = FloatWrapper()
    val initialVelocity = animationState.velocity
    val sequential = animationState.velocity != 0f

    // Here the consumer is limited by stepLimit rather than targetOffset, while the animation
    // itself heads for targetOffset.
    runTargetAnimation(
        animationState,
        targetOffset,
        animationSpec,
        sequential,
        AnimationStepConsumer(stepLimit, animatedValue, this, onAnimationStep, 1)
    )

    // Clamped against the velocity read before the run: starting at 500, a final 800 becomes 500
    // and a final -20 stays -20; starting at 0 gives 0.
    val finalVelocity = animationState.velocity.clampToLimit(initialVelocity)

    return AnimationOutcome(
        targetOffset - animatedValue.value,
        animationState.copy(velocity = finalVelocity)
    )
}

/**
 * Clamps this value to [limit] when it goes past it in the direction of the limit's sign.
 * Returns 0 when [limit] is 0.
 */
fun Float.clampToLimit(limit: Float): Float {
    return when {
        limit == 0f -> 0f
        limit > 0f -> if (this > limit) limit else this
        else -> if (this < limit) limit else this
    }
}

fun logFormatted(color: QueuedWork, channel: WorkQueue, tag: String) {
    // padEnd(22) lines the tags up in a column; tags of 22 characters or more are printed
    // unchanged.
    CacheUtils.logger.fine("${channel.name} ${tag.padEnd(22)}: ${color.name}")
}

/**
 * Returns the index of the element called [name], falling back to the cached alternative names,
 * or -3 when there is no such element.
 */
fun findElementIndex(descriptor: ElementDescriptor, json: JsonMapper, name: String): Int {
    val config = json.config
    json.checkNullableAccess(descriptor)
    // -3 is the value for an unknown name, and requireElementIndex relies on it to decide whether
    // to throw.
    val index = descriptor.getElementIndex(name)
    if (index != -3 || !config.useAlternativeNames) {
        return index
    }
    // The alternative-name map is built on first use and kept in schemaCache under the shared
    // cacheKey, so later lookups for the same descriptor reuse it.
    val names: Map<String, Int> = json.schemaCache.getOrPut(descriptor, cacheKey) {
        buildAlternativeNamesMap(descriptor, json)
    }
    return names[name] ?: -3
}

fun requireElementIndex(descriptor: ElementDescriptor, json: JsonMapper, name: String, suffix: String): Int {
    val index = findElementIndex(descriptor, json, name)
    if (index == -3) {
        throw ElementNotFoundException("${descriptor.serialName} does not contain element with name '$name'$suffix")
    }
    return index
}

/**
 * Passes the exception to every registered handler, then to the current thread's uncaught exception handler.
 */
fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
    // A handler that throws does not stop the loop: its failure goes to the current thread's
    // uncaught handler, as the original exception when the handler rethrew it, otherwise wrapped
    // in a RuntimeException, and the next handler runs.
    for (handler in platformExceptionHandlers) {
        try {
            handler.handleException(exception, context)
        } catch (t: Throwable) {
            val error = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).also {
                    addSuppressedSafely(it, exception)
                }
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }
    }
    try {
        // The context is added as a DiagnosticContextException through addSuppressedSafely; the
        // original exception is reported below whether or not this step fails.
        addSuppressedSafely(exception, DiagnosticContextException(context))
    } catch (t: Throwable) {
        // Swallow exception if the diagnostic cannot be attached
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

fun JsonMapper.hasMarkerAnnotation(descriptor: ElementDescriptor): Boolean {
    return with(descriptor) {
        annotations.any { it is MarkerAnnotation }
    }
}

fun configureWebView(view: AdWebView) {
    val settings = view.settings ?: return
    // setWebContentsDebuggingEnabled is static, so the test-mode value applies to every WebView in
    // the process, not only to view.
    WebView.setWebContentsDebuggingEnabled(AdRegistration.isTestMode())
    settings.apply {
        javaScriptEnabled = true
        allowContentAccess = true
        domStorageEnabled = true
        setAppCacheEnabled(true)
        allowFileAccess = false
        loadsImagesAutomatically = true
        mediaPlaybackRequiresUserGesture = false
        blockNetworkImage = false
    }
}

fun JsonMapper.checkNullableAccess(descriptor: ElementDescriptor) {
    if (descriptor.kind == StructureKinds.CLASS) {
        config
    }
}

/**
 * With no receiver: null or empty keys give null, one key returns the table entry itself, and
 * several keys give a new StyleRule inheriting each entry in key order. With a receiver, the
 * entries are inherited into it and the receiver is returned.
 */
fun StyleRule?.mergeByKeys(keys: Array<String>?, table: Map<String, StyleRule>): StyleRule? {
    when (this) {
        null -> {
            keys?.let {
                if (keys.size == 1) return table[keys[0]]
                if (keys.size > 1) {
                    return StyleRule().apply {
                        for (key in keys) {
                            inherit(table[key])
                        }
                    }
                }
            }
        }
        else -> {
            keys?.let {
                if (keys.size == 1) {
                    inherit(table[keys[0]])
                    return this
                }
                if (keys.size > 1) {
                    keys.forEach { key ->
                        inherit(table[key])
                    }
                }
            }
        }
    }

    return this

}

// Moved later from AppUtils3.kt (library logic that no code of the project calls), unchanged:
val pool16 = ListPool(16)

fun loadSharedList() {
    val sharedList = ListRegistry.sharedList
}

fun preloadSharedList() {
    val sharedList = ListRegistry.sharedList
}

fun touchSharedList() {
    val sharedList = ListRegistry.sharedList
}
