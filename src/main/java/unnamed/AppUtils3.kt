/*
 * Top-level helpers for an Android app that mixes Views and Compose. Several functions load remote
 * images into ImageViews through Glide, each with its own placeholder, decode size and disk-cache
 * policy. HtmlMessageBlock and NetworkImageView bridge to those loaders: the block parses an HTML
 * string into an annotated string and hosts a Glide-backed ImageView inside Compose. The remaining
 * helpers stand alone: building a Bundle from typed pairs, expanding Kotlin types through
 * type-parameter bounds and inline classes, finding views, converting rectangles and formatting
 * nanosecond durations. The only shared state is the top-level values, and no call order is
 * required between the functions.
 */
@file:JvmName("AppUtils3")

package unnamed

import android.app.QueuedWork
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.KotlinType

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

/**
 * Sentinel value representing an unset or invalid time.
 */
const val UNSET_TIME: Long = Long.MIN_VALUE
const val DEFAULT_FLAGS: Int = 0
/**
 * Starts null, and as a top-level var it is one value shared by every caller in the process.
 */
var cachedScrollState: Boolean? = null

val SPACER_ZERO = ArrangementStrategy(0)
val SPACER_ONE = ArrangementStrategy(1)

val pool5 = DependencyFactory(5)

/**
 * Maps the two standard Activity result codes to their constant names: -1 gives "RESULT_OK" and 0
 * gives "RESULT_CANCELED". Any other code falls back to its decimal text, so RESULT_FIRST_USER (1)
 * gives "1".
 */
fun toResultString(value: Int): String {
    return when (value) {
        Activity.RESULT_OK -> "RESULT_OK"
        Activity.RESULT_CANCELED -> "RESULT_CANCELED"
        else -> value.toString()
    }
}

/**
 * Loads an image into an [ImageView] using Glide, or hides the view when there is no url.
 */
fun loadGlideImage(
    imageView: ImageView,
    imageUrl: String?
) {
    // TextUtils.isEmpty is true for both null and "", so either one hides the view instead of
    // starting a load.
    if (!TextUtils.isEmpty(imageUrl)) {
        // Visibility is set back to VISIBLE because a recycled view that an earlier call hid with
        // GONE would otherwise stay hidden.
        imageView.visibility = View.VISIBLE

        // Null placeholder and error drawables leave the view blank while loading and on failure.
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image decodes at its source size
        // rather than the view's size.
        val options = RequestOptions.placeholderOf(null as Drawable?)
            .error(null as Drawable?)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // Glide.with binds the request to the lifecycle of the view's context. into() clears any
        // earlier request on the same view before starting this one.
        Glide.with(imageView.context)
            .setDefaultRequestOptions(options)
            .load(imageUrl)
            .into(imageView)

    } else {
        // GONE also frees the layout space, unlike INVISIBLE.
        imageView.visibility = View.GONE
    }
}

/**
 * Loads a circular image into an [AppCompatImageView] using Glide.
 */
fun loadCircleImage(
    imageView: AppCompatImageView,
    imageUrl: String?
) {
    // One drawable serves as both placeholder and error image, so a null url or a failed load
    // shows it.
    val placeholderDrawable = R.drawable.placeholder_white

    // The same 65dp conversion is used for width and height, giving a square decode target that
    // circleCrop then masks into a circle.
    val options = RequestOptions.placeholderOf(placeholderDrawable)
        .error(placeholderDrawable)
        .override(
            com.et.reader.util.Utils.convertDpToPixelInt(65.0f, imageView.context),
            com.et.reader.util.Utils.convertDpToPixelInt(65.0f, imageView.context)
        )
        .circleCrop()

    Glide.with(imageView.context)
        .setDefaultRequestOptions(options)
        .load(imageUrl)
        .into(imageView)
}

/**
 * Works like Object.toString but uses the simple class name. Anonymous classes have an empty
 * simpleName, so they fall back to the full binary name.
 */
fun Any.toIdentityString(): String {
    val className = if (this.javaClass.isAnonymousClass) {
        this.javaClass.name
    } else {
        this.javaClass.simpleName
    }

    // The identity hash is padded to at least 7 hex digits and is never cut, e.g. 0xabcde gives
    // "Foo@00abcde", while an 8-digit hash stays 8 digits.
    return "$className@${
        Integer.toHexString(System.identityHashCode(this))
            .padStart(7, '0')
    }"
}

/**
 * Loads the insight icon matching the current theme into the provided [AppCompatImageView] using Glide.
 */
fun loadInsightIcon(
    imageView: AppCompatImageView,
    insight: Insight?
) {
    // A null insight returns before any Glide call, so the view keeps whatever image it already
    // shows.
    if (insight == null) return

    // In night mode the dark-theme icon url is chosen, otherwise the regular one; either may be
    // null, and Glide then shows the error drawable.
    val url = imageView.context.let { context ->
        if (com.et.reader.util.Utils.isNightMode(context)) insight.dpIconDark else insight.dpIcon
    }

    val options = RequestOptions.placeholderOf(R.drawable.price_icon)
        .error(R.drawable.price_icon)
        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    Glide.with(imageView.context)
        .setDefaultRequestOptions(options)
        .load(url)
        .into(imageView)
}

/**
 * toInt truncates toward zero, so 10.7 becomes 10 and -0.5 becomes 0, and the int rect can come
 * out smaller than the float bounds.
 */
fun FloatBounds.toRect(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun FloatBounds.toRectF(): RectF = RectF(left, top, right, bottom)

/**
 * Every Int converts exactly only up to magnitude 2^24; larger coordinates are rounded to the
 * nearest representable float.
 */
fun Rect.toFloatBounds(): FloatBounds = FloatBounds(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

fun RectF.toFloatBounds(): FloatBounds = FloatBounds(left, top, right, bottom)

/** Converts a packed color model value to a String identifier. */
fun Long.colorSpaceName(): String = when {
    // The receiver is compared with four fixed values by plain equality; any other value,
    // including one that differs only in unrelated bits, yields "Unknown".
    colorModelEquals(this, 12884901888L) -> "Rgb"
    colorModelEquals(this, 12884901889L) -> "Xyz"
    colorModelEquals(this, 12884901890L) -> "Lab"
    colorModelEquals(this, 17179869187L) -> "Cmyk"
    else -> "Unknown"
}

fun colorModelEquals(first: Long, second: Long): Boolean = first == second

/**
 * Looper.myLooper() is null on threads that never prepared a looper, so the comparison is false
 * there as well as on other looper threads.
 */
val isMainThread: Boolean
    get() = android.os.Looper.getMainLooper() == android.os.Looper.myLooper()

/**
 * The cast to String? throws ClassCastException if flag.get() returns some other type. Null and ""
 * are skipped, which is also why the later !! cannot fail.
 */
fun ArrayList<String>.addIfNotEmpty(flag: ConfigFlag) {
    with(flag.get() as String?) {
        if (!TextUtils.isEmpty(this)) add(this!!)
    }
}

/**
 * A message strip showing an optional icon, an HTML message and an optional call-to-action button,
 * framed by dividers. A [messageBgColor] of -1 uses the default background color.
 */
@Composable
fun HtmlMessageBlock(
    htmlMessage: String,
    ctaText: String?,
    iconUrl: String?,
    messageBgColor: Int,
    clickActionCallback: () -> Unit
) {
    // Color(Int) reads the value as ARGB. Because -1 is also opaque white (0xFFFFFFFF), passing
    // that exact color selects the default background too.
    val backgroundColor = if (messageBgColor != -1) {
        Color(messageBgColor)
    } else {
        colorResource(R.color.color_fff8b5_252419)
    }
    val textColor = colorResource(R.color.color_000000_ffffff)

    Column {

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = colorResource(R.color.color_eaeaea_3c3c3c)
        )

        // The horizontal padding sits inside the background, so the colored strip spans the full
        // width while its content is inset 6dp.
        Row(
            Modifier
                .fillMaxWidth()
                .background(backgroundColor, RectangleShape)
                .padding(horizontal = 6.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this row only the width left after the CTA button is measured, so
            // long text wraps instead of pushing the button off-screen.
            Row(
                Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!iconUrl.isNullOrEmpty()) {
                    NetworkImageView(
                        url = iconUrl,
                        modifier = Modifier.height(16.dp).width(16.dp)
                    )
                }

                // The spacer is outside the icon check, so the text is always indented 6dp, even
                // without an icon.
                Spacer(Modifier.width(6.dp))

                Text(
                    text = buildAnnotatedString {
                        // FROM_HTML_MODE_COMPACT separates block elements with single newlines,
                        // which keeps the strip short.
                        val spannable =
                            Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_COMPACT)
                        val spannableString = SpannableString(spannable)
                        // Asking for Any::class.java returns every span type at once. Each span is
                        // then copied with its text range, and a cursor tracks how much text is
                        // already appended.
                        val spans = spannableString.getSpans(
                            0, spannableString.length, Any::class.java
                        )

                        // Example: for "Hi Bold end" with a bold span over 3..7, "Hi " is appended
                        // plain, "Bold" is appended bold, the cursor moves to 7, and " end" is
                        // added after the loop.
                        var currentIndex = 0
                        spans.forEach { span ->
                            // Text already copied by an earlier span is not copied again.
                            val start = maxOf(spannableString.getSpanStart(span), currentIndex)
                            val end = spannableString.getSpanEnd(span)
                            // A span lying wholly behind the cursor, such as a color span at 2..4
                            // nested inside a bold span at 0..6, is skipped and its style is
                            // dropped.
                            if (end <= currentIndex) return@forEach

                            // Plain text between the cursor and this span's start is appended
                            // first, with no style.
                            if (start > currentIndex) {
                                append(spannableString.subSequence(currentIndex, start))
                            }

                            when (span) {
                                is ForegroundColorSpan -> {
                                    withStyle(
                                        SpanStyle(color = Color(span.foregroundColor))
                                    ) {
                                        append(spannableString.subSequence(start, end))
                                    }
                                }

                                is StyleSpan -> {
                                    // Only Typeface.BOLD yields FontWeight.Bold. Every other style
                                    // yields FontWeight.Normal, which overrides the Text's outer
                                    // Bold weight for that range, so non-bold styled ranges render
                                    // lighter than the surrounding text.
                                    withStyle(
                                        SpanStyle(
                                            fontWeight = when (span.style) {
                                                Typeface.BOLD -> FontWeight.Bold
                                                Typeface.ITALIC -> FontWeight.Normal
                                                else -> FontWeight.Normal
                                            }
                                        )
                                    ) {
                                        append(spannableString.subSequence(start, end))
                                    }
                                }

                                else -> {
                                    // Other span types, such as links or underlines, keep their
                                    // text but lose their styling and behavior.
                                    append(spannableString.subSequence(start, end))
                                }
                            }
                            currentIndex = end
                        }

                        // Text after the last span, or the whole string if there are no spans, is
                        // appended without style.
                        if (currentIndex < spannableString.length) {
                            append(spannableString.subSequence(currentIndex, spannableString.length))
                        }
                    },
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = com.et.reader.composables.MontserratFontFamily()
                )
            }

            // The button is only composed when the CTA text is non-empty; otherwise the weighted
            // row takes the full width.
            if (!ctaText.isNullOrEmpty()) {
                // defaultMinSize(minHeight = 0.dp) lifts Material's default 36dp button minimum,
                // and heightIn then sets a 28dp floor instead.
                Button(
                    onClick = clickActionCallback,
                    modifier = Modifier
                        .defaultMinSize(minHeight = 0.dp)
                        .heightIn(min = 28.dp),
                    shape = RoundedCornerShape(2.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.color_e21b21)
                    ),
                    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                ) {
                    Text(
                        text = ctaText,
                        color = colorResource(R.color.white_full),
                        fontSize = 10.sp
                    )
                }
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp),
            color = colorResource(R.color.color_eaeaea_3c3c3c)
        )
    }
}

/**
 * Composable function that loads a network image using [AndroidView] and [ImageView].
 *
 * @param url The URL of the image to load.
 * @param modifier The [Modifier] for styling and layout.
 * @param scaleType The [ImageView.ScaleType] for the image. Defaults to [ImageView.ScaleType.CENTER_CROP].
 * @param fallbackUrl An optional fallback URL.
 */
@Composable
fun NetworkImageView(
    url: String,
    modifier: Modifier,
    scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER_CROP,
    fallbackUrl: String? = null
) {
    // Keyed on scaleType and fallbackUrl, the factory lambda stays the same across recompositions.
    // AndroidView calls the factory only once, when it creates the view, so the fallback load is
    // issued once per view.
    val viewFactory = remember(scaleType, fallbackUrl) {
        { context: Context ->
            ImageView(context).apply {
                scaleType?.let { this.scaleType = it }
                if (fallbackUrl != null) {
                    loadGlideImage(this, fallbackUrl)
                }
            }
        }
    }
    // AndroidView runs update right after the factory, and again when this lambda changes with
    // url. The url load therefore replaces the fallback request on the same ImageView. An empty
    // url hides the view through loadGlideImage.
    val imageUpdate = remember(url) {
        { view: ImageView -> loadGlideImage(view, url) }
    }

    AndroidView(
        factory = viewFactory,
        modifier = modifier,
        update = imageUpdate
    )
}

private const val CHUNK_SIZE = 4096

fun logLongMessage(priority: Int, tag: String, message: String) {
    if (NetworkSDK.isLoggingEnabled) {
        val builder = StringBuilder()
        if (message.isNotEmpty() && message.length > CHUNK_SIZE) {
            builder.append(message, 0, CHUNK_SIZE)
        }
    }
}

fun AppCompatImageView.loadImage16x9(url: String?) {
    // The decode target is the view's current width and height, and AT_MOST keeps the decoded
    // bitmap no larger than that size.
    val options = RequestOptions.placeholderOf(R.drawable.placeholder_white_16x9)
        .error(R.drawable.placeholder_white_16x9)
        .override(
            this.width,
            this.height
        )
        .downsample(DownsampleStrategy.AT_MOST)
        .diskCacheStrategy(DiskCacheStrategy.NONE)

    Glide.with(context)
        .setDefaultRequestOptions(options)
        .load(url)
        .into(this)
}

/**
 * Creates a [Bundle] with the specified key/value pairs
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle? {
    // The pair count is only an initial capacity hint. The result is never null: a value of an
    // unsupported type throws instead.
    val bundle = Bundle(pairs.size)
    for ((key, value) in pairs) {
        // Branch order matters. Boxed primitives and Strings are also Serializable, and Bundle is
        // also Parcelable, so the specific branches must come before the general ones. A String
        // therefore goes through putCharSequence.
        when (value) {
            // A null value still creates the key, mapped to null.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Every Array<*> has a component type, so the !! holds. Object arrays are routed
                // by that component type rather than by their elements.
                val componentType = value.javaClass.componentType!!
                @Suppress("UNCHECKED_CAST")
                when {
                    // Parcelable is tested before String and CharSequence. String is tested before
                    // CharSequence so that Array<String> is stored as a String array.
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    else -> {
                        // Array<Int> is an Integer[] whose component is Serializable, so it is
                        // stored whole with putSerializable. Array<Any> has the component Object
                        // and throws here.
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            throw IllegalArgumentException("Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\"")
                            return null
                        }
                        bundle.putSerializable(key, value)
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Reached for any value that matches no branch, such as a plain Object instance.
                throw IllegalArgumentException("Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\"")
                return null
            }
        }
    }
    // Keys are written in argument order, so a repeated key keeps its last value.
    return bundle
}

/**
 * Each top-level call starts with an empty visited set.
 */
fun resolveRootType(type: KotlinType): KotlinTypeMarker? = resolveRootTypeRecursive(type, HashSet())

/**
 * Expands [returnType] through type parameter upper bounds and inline classes.
 *
 * @param rootTypePath contains the type constructors already visited, to stop on recursion
 */
fun resolveRootTypeRecursive(
    returnType: KotlinTypeMarker,
    rootTypePath: HashSet<Any?>
): KotlinTypeMarker? {
    // add returns false when this type constructor was already seen on the current expansion
    // chain. That ends cycles, such as bounds that lead back to themselves, with null.
    val rawType = SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(returnType)
    if (!rootTypePath.add(rawType)) {
        return null
    }

    // A non-null result means the type is a type parameter; for a class type it is null.
    val next = SimpleClassicTypeSystemContext.INSTANCE.getTypeParameterClassifier(rawType)
    if (next == null) {
        // For an inline class, the underlying type is expanded recursively, sharing the same
        // visited set.
        if (SimpleClassicTypeSystemContext.INSTANCE.isInlineClass(rawType)) {
            // inline class: expand its underlying type
            val extractFrom = if (returnType is KotlinType) {
                SimpleClassicTypeSystemContext.INSTANCE.getUnsubstitutedUnderlyingType(returnType)
            } else {
                error("ClassicTypeSystemContext couldn't handle: $returnType, ${returnType::class}")
                null
            }
            if (extractFrom == null) {
                return null
            }
            val subResult = resolveRootTypeRecursive(extractFrom, rootTypePath) ?: return null
            // A non-nullable wrapper returns the expanded underlying type directly.
            if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(returnType)) {
                return subResult
            } else if (SimpleClassicTypeSystemContext.INSTANCE.isNullableType(subResult) || (subResult is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(
                    subResult
                ))
            ) {
                // A nullable wrapper whose underlying result is already nullable or primitive
                // returns the wrapper type itself. For example, a nullable value class over Int
                // stays the value class type.
                return returnType
            } else {
                // Otherwise nullability moves onto the result; for example, a nullable value class
                // over String gives String?.
                return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(subResult)
            }
        }

        // Ordinary class types that are not inline classes are returned unchanged.
        return returnType
    } else { // returnType is a type parameter: expand its upper bound
        // A type parameter is replaced by its representative upper bound, which is then expanded
        // in turn.
        val expanded = SimpleClassicTypeSystemContext.INSTANCE.getRepresentativeUpperBound(next)
        val subResult = resolveRootTypeRecursive(expanded, rootTypePath)
            ?: return null

        val isExpandedTypeAnyAny =
            SimpleClassicTypeSystemContext.INSTANCE.isInlineClass(SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(expanded)) || (expanded is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(
                expanded
            ))
        // Example: T? with T : Int expands to Int, which is primitive; the original type is
        // nullable and the bound is primitive, so Int? is returned.
        if (subResult is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(subResult) && SimpleClassicTypeSystemContext.INSTANCE.isNullableType(
                returnType
            ) && isExpandedTypeAnyAny
        ) {
            return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(expanded)
        } else if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(subResult) && returnType is SimpleTypeMarker && SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(
                returnType
            )
        ) {
            return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(subResult)
        } else {
            // Example: T with T : String returns String as is.
            return subResult
        }
    }
}

/**
 * Looks for a view with [id] below each direct child of this view group.
 */
fun View.findChildViewById(id: Int): View? {
    // findViewById also matches the child itself, so direct children and all their descendants are
    // searched, but never the receiver. The first match in child order wins, and a non-ViewGroup
    // always gives null.
    if (this is ViewGroup) {
        for (y in 0 until childCount) {
            getChildAt(y).findViewById<View>(id)?.let { child -> return child }
        }
    }
    return null
}

val Long.formatDuration: String
    @SuppressLint("DefaultLocale")
    get() {
        // The receiver is in nanoseconds. Adding or subtracting half a unit before integer
        // division rounds half away from zero. The 999_500 and 999_500_000 limits switch units
        // exactly where rounding would reach 1000: 999_499 gives "999 µs", while 999_500 gives "1
        // ms".
        val nanos = when {
            this <= -999_500_000 -> "${(this - 500_000_000) / 1_000_000_000} s "
            this <= -999_500 -> "${(this - 500_000) / 1_000_000} ms"
            // Negative values subtract the half unit, e.g. -1500 gives -2 µs. Zero gives (0 - 500)
            // / 1000 = 0, shown as "0 µs".
            this <= 0 -> "${(this - 500) / 1_000} µs"
            this < 999_500 -> "${(this + 500) / 1_000} µs"
            this < 999_500_000 -> "${(this + 500_000) / 1_000_000} ms"
            else -> "${(this + 500_000_000) / 1_000_000_000} s "
        }

        // "%6s" left-pads to six characters and never truncates, e.g. "5 ms" becomes "  5 ms". The
        // trailing space after "s" makes seconds the same width as "ms" and "µs".
        return String.format("%6s", nanos)
    }

/** Creates a new instance of [SortBottomSheetDialogFragment] with the given sort options,
 * the selected option and the parent view type. */
fun newScripSortFragment(
    list: ArrayList<ScripSortData>,
    selectedSort: ScripSortData?,
    page: ScreenerType?
): SortBottomSheetDialogFragment {
    val bundle = Bundle()
    // Null values for selectedSort and page are stored as null entries, and the fragment reads
    // them under the same keys.
    bundle.putParcelableArrayList(SortBottomSheetDialogFragment.sortListKey, list)
    bundle.putParcelable(SortBottomSheetDialogFragment.selectedSortKey, selectedSort)
    bundle.putSerializable("scrip_parent_view", page)
    // Values passed as arguments are kept by the framework and restored when the fragment is
    // recreated.
    return SortBottomSheetDialogFragment().apply {
        arguments = bundle
    }
}

