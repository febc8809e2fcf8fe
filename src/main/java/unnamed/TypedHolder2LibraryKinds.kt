/*
 * TypedHolder2LibraryKinds: the kinds 7, 10, 18, 21 of TypedHolder2, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from TypedHolder2; not built (build/library-kinds.txt, README).
 */
package unnamed

import unnamed.CoroutineLauncher
import androidx.media3.common.util.ParsableByteArray
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.appcompat.view.ActionMode
import androidx.media3.common.util.ColorParser
import org.xml.sax.ErrorHandler
import unnamed.Failures as ErrorUtils
import unnamed.Failures
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.common.util.concurrent.ListenableFuture
import androidx.media3.common.util.BitmapLoader
import com.google.android.gms.common.api.internal.RemoteCall
import android.hardware.contexthub.V1_1.SettingValue
import androidx.media3.extractor.text.SubtitleParser
import android.widget.ViewAnimator

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSeekBar
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.MoreAppsModel
import unnamed.ApiResult as AppsResult
import unnamed.ApiSuccess
import unnamed.ApiError
import com.et.reader.models.NewsItem
import com.et.reader.models.RecommendedAppsModel
import com.et.reader.models.RootFeedItems
import com.et.reader.splash.model.repo.SplashScreenRepository
import com.et.reader.util.Utils.SearchConfigHelper
import com.et.search.database.Dao.SearchDatabase
import com.et.search.SearchConfig
import com.et.search.SearchConfigHandler as ConfigEntryPoint
import unnamed.EncoderConfig as HtmlOutputSettings
import com.google.android.gms.ads.AdError
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import unnamed.InterscrollerAd as MediationInterscrollerAd
import unnamed.InterscrollerAdCallback as MediationInterscrollerAdCallback
import io.ktor.client.plugins.logging.Logger
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject
import org.jsoup.nodes.Node
import androidx.media3.extractor.metadata.emsg.EventMessage
import java.io.FilenameFilter

/** The futures this class hands out and chains (media3 CacheBitmapLoader, batch runner). */
private typealias PendingResult = ListenableFuture<*>

/**
 * media3 CacheBitmapLoader's last request (private there): the byte array or Uri it was made for
 * and its pending bitmap.
 */
private class LoadCacheEntry(key: Any?, @JvmField val result: Any?) {
    // Each field keeps the key only when it has that type, so a byte-array request leaves uriKey
    // null and the reverse. A later loadFromBytes can therefore never match an entry made by
    // loadFromUri.
    @JvmField val bytesKey: Any? = key as? ByteArray
    @JvmField val uriKey: Any? = key as? Uri
}

/**
 * Holds two untyped slots whose meaning depends on the constructor used, and each interface method
 * casts first and second to the types its role needs. A method called on an instance built for
 * another role fails with ClassCastException or NullPointerException. Some methods replace a slot
 * as they run.
 */
class TypedHolder2LibraryKinds : ActionMode.Callback,
    SubtitleParser,
    RemoteCall<Any?, Any?>,
    HtmlNodeVisitor,
    ItemViewProvider,
    TaskContinuation,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    RootFeedListener,
    ResultStatusCallback,
    ValueMapper,
    Logger,
    SettingsTransform,
    EngineFailureCallback,
    MediationAdLoadCallback<MediationInterscrollerAd, MediationInterscrollerAdCallback>,
    SourceSupplier,
    ResultCallback,
    AdViewBridge {
    /**
     * Set once by every constructor. Only the Int constructor chooses its setup by it, and the
     * view methods switch on it with a single branch.
     */
    @JvmField
    val type: Int

    /**
     * For example, the buffer in type 23, the map in type 10, the pending session set in the
     * default branch, or a wrapped callback or delegate.
     */
    @JvmField
    var first: Any? = null

    /**
     * Several methods overwrite this slot as a cache: the bitmap request entry, the map snapshot,
     * the search database, the current provisioning session, or the first tiled bitmap.
     */
    @JvmField
    var second: Any? = null

    /**
     * Prebuilds the per-role state for the kinds that need it. Any type not listed, 0 included,
     * gets an empty HashSet in first.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // The data stream writes into the byte buffer, and encode() resets and reuses both on
            // every call. The capacity of 512 is only a starting size, since the buffer grows as
            // needed.
            7 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                second = DataOutputStream(stream)
            }

            // The mutable map that snapshot() copies from.
            10 -> {
                first = HashMap<Any?, Any?>()
            }

            // The lazy value is computed once on first access, under Kotlin's default synchronized
            // mode. runRequest runs its block on the IO dispatcher held in second.
            18 -> {
                first = lazy(LazyProvider(15))
                val dispatcher: BaseDispatcher = CoroutineDispatchers.DEFAULT
                second = Dispatchers.IO
            }

            // The reader is built over the same state object that first holds, so both slots see
            // the same changes.
            21 -> {
                val state = ParseState(2)
                first = state
                second = StateReader(state, 5)
            }

            // parse() reuses this byte buffer and CSS parser on every call, so one instance parses
            // one input at a time.
            23 -> {
                first = ParsableByteArray()
                second = CssBlockParser()
            }

            else -> {
                // enqueue and failAll treat this set as the pending provisioning sessions.
                first = HashSet<Any?>()
            }
        }
    }

    /**
     * Both slots start null. getInstance builds its shared instance this way.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * The value goes in first, and second stays null until a method fills it.
     */
    constructor(value: Any?, type: Int) {
        this.type = type
        first = value
    }

    /**
     * first takes value and second takes other. The Boolean argument is not stored.
     */
    constructor(value: Any?, other: Any?, flag: Boolean, type: Int) {
        this.type = type
        first = value
        second = other
    }

    /**
     * The context is kept in first and the options in second.
     */
    constructor(context: Context, options: ContextOptions) {
        type = 9
        this.first = context
        this.second = options
    }

    /**
     * The logger method is looked up once here rather than on every log call. log() invokes it
     * with a null receiver, so only a static i(String, String) works, and any other outcome falls
     * back to the delegating logger.
     */
    constructor(loggerClass: Class<*>, logger: DelegatingLogger) {
        type = 11
        this.first = logger
        var method: Method? = null
        try {
            method = loggerClass.getDeclaredMethod("i", String::class.java, String::class.java)
        } catch (_: Throwable) {
            // Without the method, messages go to the fallback logger
        }
        // A null here is the signal log() uses to send every message to the fallback logger.
        this.second = method
    }

    /**
     * The codes go through FrozenList.copyOf, but the values array is stored as passed, so later
     * writes by the caller show up here.
     */
    constructor(codes: CodeSet, values: IntArray) {
        type = 13
        first = FrozenList.copyOf(codes)
        this.second = values
    }

    /**
     * The argument order is reversed compared with the slots: value lands in second and other in
     * first.
     */
    constructor(type: Int, value: Any?, other: Any?) {
        this.type = type
        this.second = value
        this.first = other
    }

    /**
     * Sets up the jsoup output visitor. head and tail write each node to the appendable using
     * these output settings.
     */
    constructor(
        appendable: Appendable,
        settings: HtmlOutputSettings
    ) {
        type = 14
        this.first = appendable
        this.second = settings
        settings.createEncoder()
    }

    /**
     * A null list is passed to ErrorHelper.nullPointer and first is left as it was.
     */
    fun setFiles(list: List<*>?) {
        if (list != null) {
            this.first = list
        } else {
            ErrorHelper.nullPointer("Null files")
        }
    }

    /**
     * The name may be null, and build() passes it on to FileBundle as it is.
     */
    fun setName(str: String?) {
        second = str
    }

    // Rebuilds layer and bitmap drawables so that bitmaps are drawn as repeating tiles
    fun tileify(drawable: Drawable?, clip: Boolean): Drawable? {
        if (drawable is LayerDrawable) {
            var layerDrawable = drawable
            // Each layer is rebuilt recursively. Only the layers with the progress and
            // secondaryProgress ids are clipped, so the drawable's level controls how much of them
            // shows.
            var numberOfLayers = layerDrawable.numberOfLayers
            var drawableArr = arrayOfNulls<Drawable?>(numberOfLayers)
            for (i: Int in 0..<numberOfLayers) {
                var id: Int = layerDrawable.getId(i)
                var drawable1: Drawable? = layerDrawable.getDrawable(i)
                drawableArr[i] = tileify(drawable1, id == android.R.id.progress || id == android.R.id.secondaryProgress)
            }
            var layerDrawable2 = LayerDrawable(drawableArr)
            // The new LayerDrawable starts with default layer settings. Each index therefore gets
            // the source layer's id, gravity, size and insets copied, so layout and lookups by id
            // match the original.
            for (i in 0..<numberOfLayers) {
                layerDrawable2.setId(i, layerDrawable.getId(i))
                layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i))
                layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i))
                layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i))
                layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i))
                layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i))
                layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i))
                layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i))
                layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i))
                layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i))
            }
            return layerDrawable2
        } else if (drawable is BitmapDrawable) {
            var bitmapDrawable = drawable
            var bitmap: Bitmap? = bitmapDrawable.bitmap
            // Only the first bitmap met is kept in second, and later tiled bitmaps do not replace
            // it.
            if (second as Bitmap? == null) {
                second = bitmap
            }

            // Eight radii give an x and a y radius for each of the four corners, here 5 pixels
            // each, and with no inner shape the whole rounded rectangle is filled.
            val outerR = floatArrayOf(5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F)
            var roundRectShape: RoundRectShape = RoundRectShape(outerR, null, null)
            var shapeDrawable = ShapeDrawable(roundRectShape)
            // The bitmap repeats along the width and its edge pixels stretch along the height. A
            // BitmapDrawable with no bitmap fails at the !! here.
            var bitmapShader: BitmapShader = BitmapShader(bitmap!!, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = bitmapDrawable.paint.colorFilter
            // When clip is true the tiled shape is wrapped in a ClipDrawable, so only the part
            // matching the current level is drawn.
            return if (clip) ClipDrawable(shapeDrawable, 3, 1) else shapeDrawable
        } else {
            return drawable
        }
    }

    /**
     * getSearchConfig()!! throws NullPointerException when no config can be obtained, so the flag
     * is never set silently on nothing.
     */
    fun setFlag(flag: Boolean) {
        getSearchConfig()!!.builder.subscriberHomePageEligible(flag)
    }

    /**
     * Parses a WebVTT file from data[offset, offset + length). first must be a ParsableByteArray and
     * second a CssBlockParser, as the type 23 constructor sets up. Cues and styles found are sent
     * to output only once input ends.
     */
    override fun parse(offset: Int, length: Int, output: CueSink?, data: ByteArray?) {
        val buffer = this.first as ParsableByteArray
        // The limit is set first and the position second, so only the slice is read. With offset
        // 10 and length 100, the limit becomes 110 and reading covers bytes 10 to 109.
        buffer.reset(data, offset + length)
        buffer.setPosition(offset)
        val styles = ArrayList<CssStyle>()
        var token: String? = null
        try {
            val start = buffer.position
            val charset: Charset = StandardCharsets.UTF_8
            // The header line must begin with WEBVTT. Text after that word on the same line is
            // accepted.
            val header = buffer.readLine(charset)
            if (header == null || !header.startsWith("WEBVTT")) {
                // The rewind lets the error message quote the first line itself rather than the
                // line after it.
                buffer.setPosition(start)
                throw ParseFailure.of(null, "Expected WEBVTT. Got " + buffer.readLine(charset))
            }
        } catch (failure: ParseFailure) {
            // The parse failure leaves this method wrapped in an IllegalArgumentException, with no
            // cues sent to output.
            throw IllegalArgumentException(failure)
            return
        }
        // Skips the rest of the header block
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
        }
        val cues = ArrayList<CueInfo>()
        while (true) {
            // 0: end of input, 1: comment block, 2: style block, 3: cue
            var blockType = -1
            var blockStart = 0
            // Reads one line to classify the next block. readLine returns null at the end of the
            // slice, and TextUtils.isEmpty treats that null as empty, so every skip loop here also
            // stops at the end of input.
            while (blockType == -1) {
                blockStart = buffer.position
                val line = buffer.readLine(StandardCharsets.UTF_8)
                if (line == null) {
                    blockType = 0
                    continue
                }
                if ("STYLE" == line) {
                    blockType = 2
                    continue
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1
                    continue
                }
                // Any other line, blank ones included, is taken as the start of a cue.
                blockType = 3
            }
            // Rewinding to the start of the block lets each branch read the block from its own
            // first line.
            buffer.setPosition(blockStart)
            if (blockType == 0) {
                // Cues are sent only here, in one CueListSubtitle, so nothing reaches output until
                // the whole slice has been read.
                AsyncUtils.emitSubtitle(CueListSubtitle(1, cues), output)
                return
            }
            // A NOTE block is dropped up to and including the next blank line.
            if (blockType == 1) {
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // Style blocks must all come before the first cue, because cues are styled with
                // the styles list as it stands when they are parsed.
                if (!cues.isEmpty()) {
                    Failures.illegalArgument("A style block was found after the first cue.")
                    return
                }
                // Consumes the STYLE line itself so the CSS starts on the line after it.
                buffer.readLine(StandardCharsets.UTF_8)
                val cssParser = this.second as CssBlockParser
                val cssBuffer = cssParser.buffer
                val tokenBuilder = cssParser.builder
                tokenBuilder.setLength(0)
                // The style body runs from here to the next blank line. The main buffer ends up
                // past that line, which marks the end of the CSS.
                val styleStart = buffer.position
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                val bytes = buffer.data
                // The CSS buffer shares the same bytes but is limited to the style body, so CSS
                // tokens can never run into the cues that follow.
                cssBuffer.reset(bytes, buffer.position)
                cssBuffer.setPosition(styleStart)
                val blockStyles = ArrayList<CssStyle>()
                while (true) {
                    CssBlockParser.skipWhitespace(cssBuffer)
                    var selector: String?
                    if (cssBuffer.bytesLeft() >= 5 && "::cue" == cssBuffer.readString(5, StandardCharsets.UTF_8)) {
                        val selectorStart = cssBuffer.position
                        val opening = CssBlockParser.nextToken(cssBuffer, tokenBuilder)
                        if (opening != null) {
                            // A bare "::cue {" gives the empty selector, which takes no tag, id or
                            // class below. The rewind puts the "{" back for the check further
                            // down.
                            if ("{" == opening) {
                                cssBuffer.setPosition(selectorStart)
                                selector = ""
                            } else {
                                // For "::cue(b.loud) {" the selector text becomes "b.loud". Any
                                // token other than "(" or "{" makes the rule invalid.
                                if ("(" == opening) {
                                    // Reads up to the closing parenthesis of the selector
                                    var position = cssBuffer.position
                                    val limit = cssBuffer.limit()
                                    var closed = false
                                    // Scans byte by byte and stops just past the first ')'. If no
                                    // ')' is found the scan reaches the limit, and the ')' check
                                    // below then rejects the selector.
                                    while (position < limit && !closed) {
                                        val cssBytes = cssBuffer.data
                                        val next = position + 1
                                        closed = cssBytes[position].toInt().toChar() == ')'
                                        position = next
                                    }
                                    // Stepping back onto the ')' makes readString take only the
                                    // text inside the parentheses and leaves the ')' for
                                    // nextToken.
                                    position--
                                    selector = cssBuffer.readString(position - cssBuffer.position, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                // After the parenthesised text the next token must be ')', or the
                                // selector is discarded.
                                if (")" != CssBlockParser.nextToken(cssBuffer, tokenBuilder)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    // An invalid selector or a missing "{" ends this style block at once. Rules
                    // already finished stay in blockStyles.
                    if (selector == null || "{" != CssBlockParser.nextToken(cssBuffer, tokenBuilder)) {
                        break
                    }
                    // Every property starts unset, either -1 or false, and only the declarations
                    // parsed below change them.
                    val style = CssStyle()
                    style.id = ""
                    style.tag = ""
                    style.classes = Collections.emptySet()
                    style.voice = ""
                    style.fontFamily = null
                    style.hasColor = false
                    style.hasBackgroundColor = false
                    style.underline = -1
                    style.bold = -1
                    style.italic = -1
                    style.fontSizeUnit = -1
                    style.rubyPosition = -1
                    style.combineUpright = false
                    var ruleDone: Boolean
                    if ("" == selector) {
                        ruleDone = false
                    } else {
                        // A bracketed suffix is matched against VOICE_PATTERN, and group 1 becomes
                        // the voice. The bracket part is then cut off whether or not it matched.
                        val bracket = selector.indexOf('[')
                        if (bracket != -1) {
                            val matcher: Matcher = CssBlockParser.VOICE_PATTERN.matcher(selector.substring(bracket))
                            if (matcher.matches()) {
                                val voice = matcher.group(1)
                                Objects.requireNonNull(voice)
                                style.voice = voice
                            }
                            selector = selector.substring(0, bracket)
                        }
                        val sdkInt = PlatformInfo.sdkInt
                        // Dots split the selector into tag#id and classes. "c.yellow.bg" gives tag
                        // "c" and classes {yellow, bg}, "v#intro" gives tag "v" and id "intro",
                        // and "#intro" gives an empty tag.
                        val parts = selector.split(Regex("\\.")).toTypedArray()
                        val tagAndId = parts[0]
                        // With no '#' the whole first part is the tag and the id stays empty.
                        var hash = tagAndId.indexOf('#')
                        if (hash != -1) {
                            style.tag = tagAndId.substring(0, hash)
                            hash++
                            style.id = tagAndId.substring(hash)
                        } else {
                            style.tag = tagAndId
                        }
                        val count = parts.size
                        if (count > 1) {
                            val classes = Arrays.copyOfRange(parts, 1, count)
                            style.classes = HashSet(Arrays.asList(*classes))
                        }
                        ruleDone = false
                        token = null
                    }
                    // Each pass peeks one token. A "}" or the end of input (null) ends the rule,
                    // and anything else is re-read from declarationStart as a declaration.
                    while (!ruleDone) {
                        val declarationStart = cssBuffer.position
                        token = CssBlockParser.nextToken(cssBuffer, tokenBuilder)
                        if (token != null && "}" != token) {
                            ruleDone = false
                        } else {
                            ruleDone = true
                        }
                        if (!ruleDone) {
                            // Rewinding undoes the peek so the property name is read from its
                            // first character.
                            cssBuffer.setPosition(declarationStart)
                            CssBlockParser.skipWhitespace(cssBuffer)
                            val property = CssBlockParser.readIdentifier(cssBuffer, tokenBuilder)
                            // A declaration needs a non-empty identifier followed by ':'.
                            // Otherwise nothing is set and the loop peeks again from where reading
                            // stopped.
                            if ("" != property && ":" == CssBlockParser.nextToken(cssBuffer, tokenBuilder)) {
                                CssBlockParser.skipWhitespace(cssBuffer)
                                val valueBuilder = StringBuilder()
                                var valueDone = false
                                // Value tokens are joined until a ';' or '}'. That token is pushed
                                // back and valueDone set, so the next pass takes the collected
                                // text as the value.
                                while (true) {
                                    val value: String?
                                    if (!valueDone) {
                                        val valueMark = cssBuffer.position
                                        val part = CssBlockParser.nextToken(cssBuffer, tokenBuilder)
                                        if (part != null) {
                                            if ("}" != part && ";" != part) {
                                                valueBuilder.append(part)
                                                continue
                                            }
                                            // The terminator is put back so the check below can
                                            // consume a ';' or leave a '}' for the rule loop.
                                            cssBuffer.setPosition(valueMark)
                                            valueDone = true
                                            continue
                                        }
                                        // The end of input inside a value leaves the value null,
                                        // and the declaration is dropped.
                                        value = null
                                    } else {
                                        value = valueBuilder.toString()
                                    }
                                    // An empty value is dropped. After the value, a ';' is
                                    // consumed, a '}' is pushed back so the rule loop sees it and
                                    // ends, and any other token drops the declaration.
                                    if (value != null && "" != value) {
                                        val endMark = cssBuffer.position
                                        val end = CssBlockParser.nextToken(cssBuffer, tokenBuilder)
                                        // For example, "color: red }" applies the color and keeps
                                        // the '}' for the rule loop.
                                        if (";" != end) {
                                            if ("}" != end) {
                                                break
                                            }
                                            cssBuffer.setPosition(endMark)
                                        }
                                        // Each known property sets its field and breaks out of the
                                        // value loop. An unknown property is parsed but changes
                                        // nothing.
                                        if ("color" == property) {
                                            style.color = ColorParser.parseCssColor(value)
                                            style.hasColor = true
                                            break
                                        }
                                        if ("background-color" == property) {
                                            style.backgroundColor = ColorParser.parseCssColor(value)
                                            style.hasBackgroundColor = true
                                            break
                                        }
                                        // "over" and "under" each get their own position code, and
                                        // any other value leaves the position unset.
                                        if ("ruby-position" == property) {
                                            if ("over" == value) {
                                                style.rubyPosition = 1
                                                break
                                            }
                                            if ("under" == value) {
                                                style.rubyPosition = 2
                                            }
                                            break
                                        }
                                        // "all" or any value starting with "digits", such as
                                        // "digits 2", turns combining on. Anything else turns it
                                        // off.
                                        if ("text-combine-upright" == property) {
                                            style.combineUpright = "all" == value || value.startsWith("digits")
                                            break
                                        }
                                        if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.underline = 1
                                            }
                                            break
                                        }
                                        if ("font-family" == property) {
                                            style.fontFamily = TextUtil.lowerCase(value)
                                            break
                                        }
                                        if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.bold = 1
                                            }
                                            break
                                        }
                                        if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.italic = 1
                                            }
                                            break
                                        }
                                        // FONT_SIZE_PATTERN is matched against the lowercased
                                        // value, with group 1 as the number and group 2 as the
                                        // unit. "1.2EM" becomes "1.2em", which gives the em unit
                                        // and a size of 1.2f.
                                        if ("font-size" == property) {
                                            val sizeMatcher = CssBlockParser.FONT_SIZE_PATTERN.matcher(TextUtil.lowerCase(value))
                                            if (!sizeMatcher.matches()) {
                                                Logs.warn("Invalid font-size: '$value'.")
                                                break
                                            }
                                            val unit = sizeMatcher.group(2)
                                            Objects.requireNonNull(unit)
                                            // Each branch's break leaves the value loop after
                                            // setting the size.
                                            when (unit) {
                                                "px" -> {
                                                    style.fontSizeUnit = 1
                                                    val size = sizeMatcher.group(1)
                                                    Objects.requireNonNull(size)
                                                    style.fontSize = size.toFloat()
                                                    break
                                                }

                                                "em" -> {
                                                    style.fontSizeUnit = 2
                                                    val size = sizeMatcher.group(1)
                                                    Objects.requireNonNull(size)
                                                    style.fontSize = size.toFloat()
                                                    break
                                                }

                                                "%" -> {
                                                    style.fontSizeUnit = 3
                                                    val size = sizeMatcher.group(1)
                                                    Objects.requireNonNull(size)
                                                    style.fontSize = size.toFloat()
                                                    break
                                                }
                                            }
                                            // A unit the pattern accepts but none of the three
                                            // branches handles reaches Failures.fail(), and the
                                            // return then abandons the whole parse.
                                            Failures.fail()
                                            return
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    // A rule is kept only if it closed with '}'. A rule cut off by the end of the
                    // block is dropped.
                    if ("}" == token) {
                        blockStyles.add(style)
                    }
                    token = null
                }
                // The styles list is the one parseCue receives, so these rules apply to every cue
                // parsed after this block.
                styles.addAll(blockStyles)
            } else {
                val headerPattern: Pattern = CueParser.CUE_HEADER_PATTERN
                val charset: Charset = StandardCharsets.UTF_8
                val firstLine = buffer.readLine(charset)
                val cue: CueInfo?
                if (firstLine != null) {
                    val pattern: Pattern = CueParser.CUE_HEADER_PATTERN
                    val matcher = pattern.matcher(firstLine)
                    // A header on the first line means the cue has no id.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, buffer, styles)
                    } else {
                        // Otherwise the first line is taken as the id and the second line must be
                        // the header. For "intro" followed by "00:00.000 --> 00:01.000", the id is
                        // "intro".
                        val secondLine = buffer.readLine(charset)
                        if (secondLine != null) {
                            val idMatcher = pattern.matcher(secondLine)
                            if (idMatcher.matches()) {
                                cue = CueParser.parseCue(firstLine.trim { it <= ' ' }, idMatcher, buffer, styles)
                            } else {
                                cue = null
                            }
                        } else {
                            cue = null
                        }
                    }
                } else {
                    cue = null
                }
                // A block that matches neither layout adds nothing. Its one or two lines are
                // consumed and the outer loop goes on from there.
                if (cue != null) {
                    cues.add(cue)
                }
            }
            token = null
        }
    }

    /**
     * Sends the phone-number hint request to the identity service. The callback is bound to the
     * task source, so the service's reply completes the caller's task.
     */
    override fun accept(t: Any, u: Any) {
        var taskSource: com.google.android.gms.tasks.TaskCompletionSource<Any?>? = u as com.google.android.gms.tasks.TaskCompletionSource<Any?>?
        var hintClient: HintClient = first as HintClient
        var request: GetPhoneNumberHintIntentRequest? = second as GetPhoneNumberHintIntentRequest?
        var gmsClient = t as IdentityClient
        // The callback is written into the parcel as a binder so the service can call back into
        // this process.
        var callback: HintResultCallback = HintResultCallback(hintClient, taskSource, 2)
        var service: BinderProxy = gmsClient.service as IdentityService
        gmsClient.context
        var options: ComplianceOptions = ComplianceOptions(-1, -1, 0, true)
        var metadata: ApiMetadata = ApiMetadata(options, false)
        metadata.c = false
        var sessionId: String? = hintClient.sessionId

        // The order of writes is the layout the service reads: callback binder, request, session
        // id, then metadata.
        var parcel: Parcel = service.obtainParcel()
        var flags = ParcelWriter.flags
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, request)
        parcel.writeString(sessionId)
        ParcelWriter.writeParcelable(parcel, metadata)
        // Sends the filled parcel to the service as transaction 4.
        service.send(4, parcel)
    }

    /**
     * The input carries no value. Every call returns the same stored result from first.
     */
    override fun apply(obj: Any?): Any? {
        val ignored = obj as Void?
        return first as CachedResult?
    }

    /**
     * Writes the opening part of each node as jsoup visits it, and tail writes the closing part.
     * IOException is rethrown as jsoup's unchecked SerializationException, which stops the
     * traversal.
     */
    override fun head(node: Node, depth: Int) {
        try {
            var appendable: Appendable? = first as Appendable?
            var settings: HtmlOutputSettings? = second as HtmlOutputSettings?
            node.outerHtmlHead(appendable, depth, settings)
        } catch (ioException2: IOException) {
            throw org.jsoup.SerializationException(ioException2)
        }
    }

    /**
     * The files are required and the name is optional. Missing files go to Failures.illegalState,
     * and null is returned only if that call returns.
     */
    fun build(): FileBundle? {
        val files = first as List<*>?
        if (files != null) {
            return FileBundle(files, second as String?)
        } else {
            Failures.illegalState("Missing required properties: files")
        }
        return null
    }

    /**
     * Keeps a one-entry cache of the last request. Bytes with the same content, compared by
     * Arrays.equals rather than identity, get the same pending future without a second decode.
     */
    fun loadFromBytes(bArr: ByteArray?): PendingResult? {
        val cacheEntry: LoadCacheEntry? = second as LoadCacheEntry?
        if (cacheEntry != null) {
            // An entry made by loadFromUri has no bytesKey, so it never matches here.
            val bArr2: ByteArray? = cacheEntry.bytesKey as ByteArray?
            if (bArr2 != null && Arrays.equals(bArr2, bArr)) {
                val cached: PendingResult? = (second as LoadCacheEntry).result as PendingResult?
                Checks.requireState(cached)
                return cached
            }
        }
        // On a miss, decoding starts and the new entry replaces the old one. A null array fails at
        // the !! before anything is cached.
        val loader: BitmapLoader = first as BitmapLoader
        val result = loader.decodeBitmap(bArr!!)
        second = LoadCacheEntry(bArr, result)
        return result
    }

    /**
     * Each call resets the shared buffer, so the returned array holds only this event. Because the
     * streams are shared, calls must not overlap.
     */
    fun encode(event: EventMessage): ByteArray? {
        val dataOutputStream: DataOutputStream = second as DataOutputStream
        val byteArrayOutputStream: ByteArrayOutputStream = first as ByteArrayOutputStream
        // Without the reset, bytes from earlier events would come before this one.
        byteArrayOutputStream.reset()
        try {
            // writeBytes keeps only the low byte of each char, and each string is ended by a zero
            // byte so a reader can split the scheme id URI from the value.
            dataOutputStream.writeBytes(event.schemeIdUri)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeBytes(event.value)
            dataOutputStream.writeByte(0)
            // The longs are big-endian, so a duration of 1000 ms is written as 00 00 00 00 00 00
            // 03 E8. The id and the raw message data follow.
            dataOutputStream.writeLong(event.durationMs)
            dataOutputStream.writeLong(event.id)
            dataOutputStream.write(event.messageData)
            dataOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        } catch (e3: IOException) {
            throw RuntimeException(e3)
            return null
        }
    }

    /**
     * Text nodes are skipped because they have no closing part to write.
     */
    override fun tail(node: Node, depth: Int) {
        // The output settings from the constructor shape the closing part, the same way they shape
        // the opening part in head.
        if (node.nodeName() != "#text") {
            try {
                var appendable: Appendable? = first as Appendable?
                var settings: HtmlOutputSettings? = second as HtmlOutputSettings?
                node.outerHtmlTail(appendable, depth, settings)
            } catch (ioException2: IOException) {
                throw org.jsoup.SerializationException(ioException2)
            }
        }
    }

    /**
     * Any failure becomes ApiError carrying the throwable's message, which may be null. Mode 0
     * fetches more apps. fetchRecommendedApps uses 1.
     */
    suspend fun fetchMoreApps(query: String): AppsResult<*> {
        // The request runs in the context held by second. A result that is not a MoreAppsModel
        // fails the cast, and that failure also becomes an ApiError.
        return runCatching {
            // second must be a ScopeContextHolder, or the cast fails inside runCatching and the
            // call returns an ApiError.
            val context: CoroutineContext = (second as ScopeContextHolder).context
            CoroutineLauncher.runWithContext(context, AppsRequestBlock(this, query, null, 0)) as MoreAppsModel
        }.fold(
            onSuccess = { model -> ApiSuccess(model) },
            onFailure = { error -> ApiError(error.message) }
        )
    }

    /**
     * Every row reports view type 0, so any recycled view can be reused for any row.
     */
    override fun getItemViewType(position: Int): Int {
        when (type) {
            else -> return 0
        }
    }

    /**
     * The Boolean decides what happens to stored crash reports. false deletes them, and true
     * approves data collection and continues the task in first.
     */
    override fun then(t: Any?): Task<Any?> {
        var enabled: Boolean = t as Boolean

        var controller: CrashReportController = second as CrashReportController
        // On false, marker files and all three report groups are deleted. unsentReportsHandled is
        // then completed and an already finished task is returned.
        if (!enabled) {
            Log.isLoggable("FirebaseCrashlytics", 2)
            var store = controller.fileStore
            var filter: FilenameFilter = CrashReportController.MARKER_FILTER
            for (file: File in store.getCommonFiles(filter)) {
                file.delete()
            }
            // Regular, priority and native reports are each deleted from the report store.
            var reportStore = (controller.reportCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(reportStore.reports)
            ReportPersistence.deleteFiles(reportStore.priorityReports)
            ReportPersistence.deleteFiles(reportStore.nativeReports)
            // trySetResult has no effect if the task was already completed, so a repeated decision
            // does no harm to its waiters.
            controller.unsentReportsHandled.trySetResult(null)
            return com.google.android.gms.tasks.Tasks.forResult(null)
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        var approved: Boolean = enabled
        var gate: DataCollectionGate = controller.dataCollection
        // Approval completes the gate's task before the continuation is chained, so anything
        // waiting on approval can run.
        if (approved) {
            gate.approvalSource.trySetResult(null)
            // The follow-up step runs on the controller's background executor once the task in
            // first succeeds.
            return (first as Task<Any?>).onSuccessTask(controller.backgroundQueue.executor as Executor, ContinuationAdapter(this, 7))
        }
        Objects.requireNonNull(gate)
        Failures.illegalState("An invalid data collection token was used.")
        // illegalState always throws; this line is never reached.
        throw IllegalStateException()
    }

    /**
     * Item clicks go unchanged to the wrapped callback in first.
     */
    override fun onActionItemClicked(i1: ActionMode?, i2: MenuItem?): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(i1, i2)
    }

    /**
     * The touch is forwarded with a null view, so the delegate gets only the event.
     */
    override fun dispatchTouch(motionEvent: MotionEvent?) {
        (first as NativeAdViewDelegate).onTouch(null, motionEvent)
    }

    /**
     * Same flow as fetchMoreApps, with mode 1, and the result must be a RecommendedAppsModel.
     */
    suspend fun fetchRecommendedApps(query: String): AppsResult<*> {
        return runCatching {
            val context: CoroutineContext = (second as ScopeContextHolder).context
            CoroutineLauncher.runWithContext(context, AppsRequestBlock(this, query, null, 1)) as RecommendedAppsModel
        }.fold(
            onSuccess = { model -> ApiSuccess(model) },
            onFailure = { error -> ApiError(error.message) }
        )
    }

    /**
     * The database is built lazily, only once a search config exists, and then cached in second.
     * With no config it stays null, and building is not synchronized.
     */
    fun getSearchDatabase(): SearchDatabase? {
        if (second as SearchDatabase? == null && getSearchConfig() != null) {
            var builder = androidx.room.Room.databaseBuilder((first as SearchConfig).searchContext, SearchDatabase::class.java, "search.db")
            // These migrations take version 1 through 2 to 3, so databases left at either older
            // version open without losing data.
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            second = builder.build() as SearchDatabase?
        }
        return second as SearchDatabase?
    }

    /**
     * second must be the dispatcher, which type 18 sets to Dispatchers.IO. The block's result must
     * be a ResultHolder, whose value is returned.
     */
    suspend fun runRequest(query: String): Any? {
        var dispatcher: CoroutineDispatcher = second as CoroutineDispatcher
        var block = RequestBlock(15, null, this, query)
        var result = CoroutineLauncher.runWithContext(dispatcher, block)
        return (result as ResultHolder).value
    }

    /**
     * If first is empty, the helper is created by reflection and the first method carrying the
     * entry-point annotation is run. The result is then read from first, so it is non-null only if
     * first holds a config by then.
     */
    fun getSearchConfig(): SearchConfig? {
        var searchConfig: SearchConfig? = first as SearchConfig?
        if (searchConfig == null) {
            try {
                // Instantiation, access and invocation errors are only printed. Other exceptions,
                // including the one for a missing annotated method, propagate to the caller.
                var helper: Any = SearchConfigHelper::class.java.newInstance()
                var methodArray: Array<Method> = helper.javaClass.declaredMethods
                var methodArrayLength: Int = methodArray.size
                var index = 0
                // Runs the first method marked as the config entry point
                while (true) {
                    if (index >= methodArrayLength) {
                        throw RuntimeException("Utility\$SubscriptionConfigManager must have  method annotated with @PodcastAnalyticsHandler")
                    }
                    var method: Method = methodArray[index]
                    // getDeclaredMethods returns methods in no fixed order, so which method runs
                    // is arbitrary when several carry the annotation.
                    if (method.isAnnotationPresent(ConfigEntryPoint::class.java)) {
                        method.invoke(helper)
                        break
                    }
                    index++
                }
            } catch (e1: InstantiationException) {
                e1.printStackTrace()
            } catch (e2: IllegalAccessException) {
                e2.printStackTrace()
            } catch (e3: ClassNotFoundException) {
                e3.printStackTrace()
            } catch (e4: InvocationTargetException) {
                e4.printStackTrace()
            }
        }
        // Reads first again rather than the local copy, in case the entry-point call stored a
        // config.
        return first as SearchConfig?
    }

    /**
     * The AdError is converted with zza() and reported through the proxy in first. A
     * RemoteException means the remote side could not be reached, and it is only logged.
     */
    override fun onFailure(adError: AdError) {
        try {
            (first as MediationCallbackProxy).reportError(adError.zza())
        } catch (remoteException: RemoteException) {
            Log.e("Ads", "", remoteException)
        }
    }

    override fun onRootFeedError(errorCode: Int) {
    }

    /**
     * The fetched items are not read. A fresh repository and the state listener in second go into
     * a load block that runs on the view model's scope.
     */
    override fun onRootFeedFetched(rootFeedItems: RootFeedItems?) {
        val splashScreenRepository = SplashScreenRepository()
        val viewModel = first as SplashViewModel
        val request = SplashLoadBlock(splashScreenRepository, viewModel, second as SplashStateListener?, null, 14)
        CoroutineLauncher.launch(viewModel.scope, null, null, request, 3)
    }

    /**
     * Reports the load result through the proxy in first and returns the callback the adapter uses
     * for later events.
     */
    override fun onSuccess(ad: MediationInterscrollerAd?): MediationInterscrollerAdCallback? {
        var callbackProxy: MediationCallbackProxy = first as MediationCallbackProxy
        // A null ad is reported as a failure, and no callback is returned, whether or not the
        // report succeeds.
        if (ad == null) {
            Log.w("Ads", "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.")
            try {
                callbackProxy.reportFailure("Adapter returned null.")
                return null
            } catch (remoteException: RemoteException) {
                Log.e("Ads", "", remoteException)
                return null
            }
        }
        // A loaded report that fails is only logged, and the callback is still returned.
        try {
            callbackProxy.reportLoaded(InterscrollerAdWrapper(ad))
        } catch (remoteException: RemoteException) {
            Log.e("Ads", "", remoteException)
        }
        // The callback wraps whatever holder second has, possibly null.
        var holder: AdapterHolder? = second as AdapterHolder?
        return InterscrollerCallback(holder)
    }

    /**
     * The lock on this instance makes concurrent first calls build one snapshot. Later calls
     * return that same map even after first changes, so an entry added after the first call never
     * appears.
     */
    @Synchronized
    fun snapshot(): Map<*, *>? {
        // The copy is taken into a new HashMap before it is wrapped, so later writes to first
        // cannot reach the snapshot.
        if (second as Map<*, *>? == null) {
            second = Collections.unmodifiableMap(HashMap<Any?, Any?>(first as HashMap<Any?, Any?>))
        }
        return second as Map<*, *>?
    }

    /**
     * The wrapped callback is told first, then the compat delegate's action mode state is torn
     * down.
     */
    override fun onDestroyActionMode(i: ActionMode?) {
        (first as ActionMode.Callback).onDestroyActionMode(i)

        var delegate = second as CompatDelegate
        // A pending popup show is removed so a popup cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showPopupRunnable)
        }
        // Any running fade is cancelled before a new fade-out starts, so only one animator drives
        // the view.
        if (delegate.actionModeView != null) {
            var running = delegate.fadeAnimation
            if (running != null) {
                running.cancel()
            }
            var animator = ViewCompatHelper.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnimation = animator
            animator.setListener(FadeEndListener(this, 2))
        }
        // The app callback sees the finished mode before the field is cleared, and the insets
        // request then lays out the sub-decor again without the mode.
        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        var subDecor = delegate.subDecor
        var registry: WeakHashMap<*, *>? = ViewCompatHelper.viewRegistry
        InsetsHelper.requestApplyInsets(subDecor)
        delegate.afterActionModeDestroyed()
    }

    /**
     * The looked-up static method gets the "Ktor Client" tag. A missing method, or any throwable
     * from invoking it, sends the message to the fallback logger instead, so nothing is lost.
     */
    override fun log(str: String) {
        var fallbackLogger: Logger = first as Logger
        var logMethod: Method? = second as Method?
        if (logMethod == null) {
            fallbackLogger.log(str)
            return
        }
        try {
            // The null receiver means only a static method can succeed here.
            logMethod.invoke(null, "Ktor Client", str)
            return
        } catch (e: Throwable) {
            fallbackLogger.log(str)
            return
        }
    }

    /**
     * false does nothing. true shows a message, records an analytics event if there is a current
     * item, and sets the filled bookmark icon on the image view in first.
     */
    override fun resultStatus(bool1: Boolean) {
        var view: BaseDetailView = second as SlideshowView
        if (bool1) {
            (view.hostContext as BaseActivity).showMessage("Slideshow saved for later")
            if (view.hostContext is BaseActivity && view.currentItem != null) {
                BaseActivity.trackEvent("ua", "bkm:newsdaily/" + view.currentItem.getParentSection())
            }
            (first as ImageView).setImageDrawable(view.hostContext.getDrawable(R.drawable.ic_bookmark_fill))
        }
    }

    /**
     * Works on the result of copy() rather than on first, stores the value under the key from
     * second, and marks that key in the flags map.
     */
    override fun transform(value: SettingValue?): SettingsBuilder {
        var builder: SettingsBuilder = (first as SettingsBuilder).copy()
        var key: String? = second as String?
        builder.put(key, value)
        (builder.flags as HashMap<Any?, Any?>).put(key, java.lang.Boolean.TRUE)
        return builder
    }

    /**
     * Builds or reuses one web story row and fills it from the story at that position in second.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        when (this.type) {
            else -> {
                val adapter = first as WebStoryAdapter
                val story = (second as ArrayList<*>)[position] as BusinessObject?
                val layoutId = adapter.layoutId
                var view = convertView
                // A new row stores its binding holder under the view_home_web_story_item key. The
                // plain tag set below replaces only the untyped tag, so the holder survives
                // recycling.
                if (view == null) {
                    val holder: RecyclerView.ViewHolder = adapter.createHolder(layoutId, parent)
                    var viewTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder = com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder()
                    var bindingTag: Any? = holder.itemView.getTag(layoutId)
                    viewTag.setBinding(bindingTag as com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding)
                    holder.itemView.setTag(R.id.view_home_web_story_item, viewTag)
                    view = holder.itemView
                }
                adapter.currentTag = view.getTag(R.id.view_home_web_story_item) as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder
                view.setOnClickListener(adapter)
                // The plain tag carries the story for the click handler.
                view.setTag(story)
                view.setOnClickListener(StoryClickListener(adapter.hostContext, adapter.navigationControl))
                val webStory = story as NewsItem
                webStory.setGaSectionName("Web Story")
                // The analytics label is the 1-based rank. For position 0 with a tracked URL it
                // reads "1 - " followed by that URL's tracking label, and otherwise just "1".
                val rank = position + 1
                val wu: String? = webStory.getWu()
                // An empty or null URL uses the plain rank, the same as an untracked one.
                if (wu != null && wu.length != 0) {
                    val preferences: SharedPreferences? = Prefs.preferences
                    if (UrlUtils.isTracked(webStory.getWu())) {
                        webStory.setGa(rank.toString() + " - " + UrlUtils.trackingLabel(webStory.getWu()))
                    } else {
                        webStory.setGa(rank.toString())
                    }
                } else {
                    webStory.setGa(rank.toString())
                }
                var currentTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder? = adapter.currentTag as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder?
                var binding: com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding?
                if (currentTag != null) {
                    binding = currentTag.getBinding()
                } else {
                    binding = null
                }
                if (binding != null) {
                    binding.setItemImageUrl(webStory.getIm())
                    binding.setItemTitle(webStory.getHl())
                    binding.setItemDate(webStory.storyDate)
                }
                return view
            }
        }
    }

    /**
     * Same one-entry cache as loadFromBytes, but keyed by Uri equality. A byte-array entry has no
     * uriKey and so never matches here.
     */
    fun loadFromUri(uri: Uri?): PendingResult? {
        val cacheEntry: LoadCacheEntry? = second as LoadCacheEntry?
        if (cacheEntry != null) {
            // A matching Uri returns the cached future without loading again.
            val uri2: Uri? = cacheEntry.uriKey as Uri?
            if (uri2 != null && uri2.equals(uri)) {
                val cached: PendingResult? = (second as LoadCacheEntry).result as PendingResult?
                Checks.requireState(cached)
                return cached
            }
        }
        val loader: BitmapLoader = first as BitmapLoader
        val result = loader.loadBitmap(uri!!)
        second = LoadCacheEntry(uri, result)
        return result
    }

    /**
     * Reads the indeterminate and progress drawables from the attributes and replaces the seek
     * bar's drawables with tiled versions.
     */
    fun loadFromAttributes(set: AttributeSet?, i: Int) {
        var absSeekBar: AbsSeekBar = first as AbsSeekBar
        // The indexes used below follow PROGRESS_ATTRS: 0 is the indeterminate drawable and 1 is
        // the progress drawable.
        var styledAttributes = StyledAttributes.obtain(absSeekBar.context, set, PROGRESS_ATTRS, i)
        var drawableIndeter: Drawable? = styledAttributes.getDrawable(0)
        if (drawableIndeter != null) {
            // Each frame of an animation is tiled and clipped separately into a new animation that
            // keeps the original durations and one-shot setting.
            if (drawableIndeter is AnimationDrawable) {
                val animationDrawable: AnimationDrawable = drawableIndeter
                val n: Int = animationDrawable.numberOfFrames
                val animationDrawable2: AnimationDrawable = AnimationDrawable()
                animationDrawable2.isOneShot = animationDrawable.isOneShot
                for (i3: Int in 0..<n) {
                    val frame: Drawable? = animationDrawable.getFrame(i3)
                    val drawableC: Drawable = tileify(frame, true)!!
                    // Level 10000 is the maximum drawable level, so each clipped frame shows in
                    // full.
                    drawableC.level = 10000
                    animationDrawable2.addFrame(drawableC, animationDrawable.getDuration(i3))
                }
                animationDrawable2.level = 10000
                drawableIndeter = animationDrawable2
            }
            absSeekBar.indeterminateDrawable = drawableIndeter
        }
        // The progress drawable is tiled without clipping at the top. Its progress layers are
        // still clipped by id inside tileify.
        val drawableProg: Drawable? = styledAttributes.getDrawable(1)
        if (drawableProg != null) {
            absSeekBar.progressDrawable = tileify(drawableProg, false)
        }
        // The attributes are recycled only after both drawables are read, since reading from them
        // after recycle is not allowed.
        styledAttributes.recycle()
    }

    override fun onCreateActionMode(i: ActionMode?, menu: Menu?): Boolean {
        return (first as ActionMode.Callback).onCreateActionMode(i, menu)
    }

    /**
     * Clears the current session first, then copies and empties the pending set before notifying.
     * Callbacks that enqueue new sessions therefore start a fresh round rather than disturbing
     * this iteration.
     */
    fun failAll(error: Exception?, provisioning: Boolean) {
        second = null
        val pending = first as HashSet<*>
        // The copy is what gets iterated, so clearing the set cannot affect the loop.
        val snapshot = FrozenList.copyOf(pending)
        pending.clear()
        val iterator = snapshot.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as ProvisioningSession
            session.onProvisionError(if (provisioning) 1 else 3, error)
        }
    }

    /**
     * Adds the session to the pending set. Only when no session is in progress does it become
     * current and send its provisioning request.
     */
    fun enqueue(session: ProvisioningSession) {
        (first as HashSet<ProvisioningSession?>).add(session)
        // A request is already in flight, so this session waits in the set until that one finishes
        // or failAll reports it.
        if (second as ProvisioningSession? != null) {
            return
        }
        second = session
        // The request is stored on the session so its response can be matched to it later.
        val request = session.mediaDrm.createProvisionRequest()
        session.currentRequest = request
        val handler = session.handler
        val apiLevel = SystemInfo.apiLevel
        Objects.requireNonNull(request)
        Objects.requireNonNull(handler)
        // Posts message 1 to the session's handler. Each task gets a new id from the shared
        // counter and the current elapsed-time stamp.
        handler.obtainMessage(
            1,
            RequestTask(
                LoadTaskIds.nextId.getAndIncrement(),
                true,
                SystemClock.elapsedRealtime(),
                request,
            )
        ).sendToTarget()
    }

    /**
     * Insets are requested again before the wrapped callback prepares the menu.
     */
    override fun onPrepareActionMode(i: ActionMode?, menu: Menu?): Boolean {
        var subDecor = (second as CompatDelegate).subDecor
        var registry: WeakHashMap<*, *>? = ViewCompatHelper.viewRegistry
        InsetsHelper.requestApplyInsets(subDecor)
        return (first as ActionMode.Callback).onPrepareActionMode(i, menu)
    }

    /**
     * Wraps the source from the supplier in second with the label, version, context and callback
     * taken from the config in first.
     */
    override fun get(): Source {
        var config = first as ClientConfig
        var source: Source = (second as SourceSupplier).get()
        var callback = ClientConfigCallback(config, 8)
        var label: String? = config.label
        var version: Int = config.version
        var context: Context? = config.context
        return ConfiguredSource(context, source, label, version, config, callback)
    }

    /**
     * Runs the batch's futures one after another on the runner's executor, then calls the
     * finisher. A null or empty batch instead queues an EmptyBatchTask on the same executor.
     */
    override fun onResult(value: Any?) {
        var futures = (value as FutureBatch).futures
        val callback = first as CompletionCallback
        var runner: BatchRunner = second as BatchRunner
        var executor: Executor = runner.executor
        // With three futures, the chain runs f1, then f2 after f1 settles, then f3. A failure at
        // any step is caught and does not stop the later steps.
        if (futures != null && !futures.isEmpty()) {
            // Chains the futures so that each runs after the previous one, ignoring its failure
            var chain: PendingResult = CompletedFutures.DONE
            for (future: PendingResult in futures as List<PendingResult>) {
                chain = AsyncUtils.transformAsync(
                    AsyncUtils.catching(chain, Throwable::class.java, IgnoreFailureFunction(callback), executor),
                    ChainStep(runner, callback, future, 0),
                    executor
                )
            }
            // The finisher is attached only after the last step has been chained, so it runs once,
            // when everything has settled.
            var finisher = BatchFinisher(runner, callback, false, 1)
            chain.addListener(ListenerRunnable(0, chain, finisher), executor)
            return
        }
        // Even an empty batch completes asynchronously, never on the caller's thread.
        executor.execute(EmptyBatchTask(callback, 0))
    }

    /**
     * Asks the delegate in first for its asset views, using the container view in second as the
     * click target.
     */
    override fun handleClick() {
        val keys = AdAssetKeys.CLICK_KEYS
        var delegate: NativeAdViewDelegate = first as NativeAdViewDelegate
        var views = delegate.getAssetViews()
        // With no asset views at all, the click is ignored.
        if (views != null) {
            val count = keys.count
            var index = 0
            var found: Any?
            // Clicks once if any of the keys has a view
            do {
                if (index >= count) {
                    return
                }
                found = views.get(keys.get(index) as String?)
                index++
            } while (found == null)
            delegate.onClick(second as ViewGroup?)
        }
    }

    /**
     * Wraps the message in an AdError and reports it the same way as any other ad failure.
     */
    override fun onFailure(str: String) {
        // The code is 0. (GMA also sets the domain "undefined"; the ads stand-in's AdError has none.)
        val adError: AdError = AdError(0, str)
        onFailure(adError)
    }

    override fun getAssetsJson(): JSONObject? {
        return (first as NativeAdViewDelegate).getAssetsJson()
    }

    /**
     * The pending result in first fails with an EngineException, and the engine reference in
     * second is released so it is not held after the failure.
     */
    override fun onEngineUnavailable() {
        com.google.android.gms.ads.internal.util.zze.zza("callJs > getEngine: Promise rejected")
        var failure: EngineException = EngineException("Unable to obtain a JavascriptEngine.")
        (first as SettableResult).setException(failure)
        (second as EngineReference).release()
    }

    /**
     * The callback hears the error first, and cleanup then runs on the background executor, not on
     * the caller's thread.
     */
    override fun onError(throwable: Throwable?) {
        (first as CompletionCallback).onError(throwable)
        var runner = second as BatchRunner
        AdExecutors.BACKGROUND.execute(BatchCleanup(runner, 10))
    }

    override fun getStateJson(): JSONObject? {
        return (first as NativeAdViewDelegate).getStateJson()
    }

    /**
     * Shared values: the lazily built shared instance, the search database migrations, and the
     * attributes read by loadFromAttributes.
     */
    companion object {
        @JvmField
        var instance: TypedHolder2LibraryKinds? = null

        /**
         * getSearchDatabase registers this migration together with MIGRATION_2_3.
         */
        @JvmField
        val MIGRATION_1_2: SearchMigration = SearchMigration(1, 2, 0)

        @JvmField
        val MIGRATION_2_3: SearchMigration = SearchMigration(2, 3, 1)

        /**
         * The order sets the indexes that loadFromAttributes reads: 0 for the indeterminate
         * drawable, 1 for the progress drawable.
         */
        @JvmField
        val PROGRESS_ATTRS: IntArray =
            intArrayOf(
                android.R.attr.indeterminateDrawable,
                android.R.attr.progressDrawable
            )

        /**
         * The first call builds the shared instance with both slots null, and later calls return
         * that same object.
         */
        @JvmStatic
        fun getInstance(): TypedHolder2LibraryKinds? {
            // Checks once without the lock and again under the class lock, so concurrent first
            // calls create only one instance.
            if (instance == null) {
                synchronized(TypedHolder2LibraryKinds::class.java) {
                    if (instance == null) {
                        instance = TypedHolder2LibraryKinds(0, false)
                    }
                }
            }
            return instance
        }
    }

    // inflateView for any type but 15 (web story list rows from second), which no code of the
    // project creates; moved here unchanged from TypedHolder2.
    override fun inflateView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Same row building as getView: one branch whatever the type, with the adapter from first
        // and the stories from second.
        when (this.type) {
            else -> {
                val adapter = first as WebStoryAdapter
                val story = (second as ArrayList<*>)[position] as BusinessObject?
                val layoutId = adapter.layoutId
                var view = convertView
                if (view == null) {
                    val holder: RecyclerView.ViewHolder = adapter.createHolder(layoutId, parent)
                    var viewTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder = com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder()
                    var bindingTag: Any? = holder.itemView.getTag(layoutId)
                    viewTag.setBinding(bindingTag as com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding)
                    holder.itemView.setTag(R.id.view_home_web_story_item, viewTag)
                    view = holder.itemView
                }
                adapter.currentTag = view.getTag(R.id.view_home_web_story_item) as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder
                view.setOnClickListener(adapter)
                view.setTag(story)
                view.setOnClickListener(StoryClickListener(adapter.hostContext, adapter.navigationControl))
                val webStory = story as NewsItem
                webStory.setGaSectionName("Web Story")
                val rank = position + 1
                val wu: String? = webStory.getWu()
                if (wu != null && wu.length != 0) {
                    val preferences: SharedPreferences? = Prefs.preferences
                    if (UrlUtils.isTracked(webStory.getWu())) {
                        webStory.setGa(rank.toString() + " - " + UrlUtils.trackingLabel(webStory.getWu()))
                    } else {
                        webStory.setGa(rank.toString())
                    }
                } else {
                    webStory.setGa(rank.toString())
                }
                var currentTag: com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder? = adapter.currentTag as com.et.reader.views.webstory.WebStoryItemView.ThisViewHolder?
                var binding: com.et.reader.activities.databinding.ViewHomeWebStoryItemBinding?
                if (currentTag != null) {
                    binding = currentTag.getBinding()
                } else {
                    binding = null
                }
                if (binding != null) {
                    binding.setItemImageUrl(webStory.getIm())
                    binding.setItemTitle(webStory.getHl())
                    binding.setItemDate(webStory.storyDate)
                }
                return view
            }
        }
    }
}
