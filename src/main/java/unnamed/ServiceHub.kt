/*
 * Bundles unrelated roles into one class, and the constructor picks the role: an SQLite-backed
 * cache index store, PGS and Vobsub bitmap-subtitle parsers, ViewPager2 page accessibility
 * actions, fling-decay position and velocity math, and callbacks for SSO, auto logout, free-trial
 * activation, push tracking, DRM key responses and tree events. Each role keeps its state in the
 * four untyped slots source, sink, delegate and extra. Every method casts those slots to the types
 * its own constructor stored, so calling it on an instance built for another role fails at the
 * cast. Only parse and onResult look at kind. For the cache store, initialize must run before the
 * other storage calls because it fills extra and delegate.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.AnalyticsTracker
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.ParsableBitArray
import androidx.media3.common.util.Util

import androidx.browser.customtabs.CustomTabsClient
import com.google.common.util.concurrent.FutureCallback
import androidx.appcompat.view.ActionMode as CompatActionMode
import androidx.appcompat.view.ActionMode.Callback
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.collection.SimpleArrayMap
import unnamed.SsoResponseListener as SsoCallback
import unnamed.PositionListener as PeriodSelectedListener
import unnamed.BitmapCallback as BitmapLoadCallback
import com.et.reader.ads.listeners.Interfaces.AdViewListener as AdLoadListener
import unnamed.CacheIndexStorage.CachedEntry
import unnamed.SnackbarManagerCallback as SnackbarCallback
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import com.google.common.collect.ImmutableList
import androidx.media3.extractor.text.SubtitleParser.OutputOptions

import com.et.reader.util.Utility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import android.media.tv.AdRequest
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.database.DatabaseIOException
import android.graphics.pdf.models.ListItem
import com.android.volley.Request
import com.android.volley.CacheDispatcher
import com.android.volley.ResponseDelivery
import com.android.volley.VolleyLog
import `in`.slike.player.v3core.utils.CoreUtilsBase
import `in`.slike.player.v3core.IMediaStatus
import `in`.slike.player.v3core.utils.SAException
import `in`.slike.player.v3core.IStreamListener as StreamResultListener
import `in`.slike.player.v3core.Stream as OfflineStream
import `in`.slike.player.v3core.ConfigLoader
import androidx.media3.extractor.text.SubtitleParser
import unnamed.StreamKeyCallback.Track
import androidx.media3.database.VersionTable

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.et.reader.activities.R
import com.et.reader.activities.BaseActivity
import com.et.reader.models.GADimensions
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.subscription.model.manager.SubscriptionTrialManager
import com.seldelix.entity.notifications.GrxRichPushMessage
import com.seldelix.growthrxcontroller.Tracker
import com.seldelix.library.notifications.handlers.NotificationEventTracker
import com.login.nativesso.model.ExceptionDTO
import com.ixvevel.colombia.android.service.ColombiaAdManager
import `in`.til.subscription.interfaces.AccessPassGenerateResultCallback
import `in`.til.subscription.model.feed.AccessPassFeed
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.BlockingQueue
import java.util.regex.Pattern
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import org.json.JSONObject

/**
 * The class implements all the callback interfaces of its roles at once. An interface method only
 * works on an instance whose slots were filled by the matching constructor; for example, loadState
 * needs a ValueHolder in source and a table name String in delegate.
 */
class ServiceHub : CacheIndexStorage, AccessPassGenerateResultCallback,
    TreeObserver, PushResultListener, StreamKeyCallback,
    SsoCallback, LogoutCallback, SubtitleParser {

    /**
     * Selects behaviour only in parse, where 25 means PGS and any other value means Vobsub, and in
     * onResult, which acts only for 10. Some constructors fix it to 1, 5, 10, 18, 19, 21, 22 or
     * 23; the others take it as an argument.
     */
    val kind: Int
    /**
     * The meaning of each slot depends on the role. In the cache store, source is the ValueHolder
     * wrapping the SQLiteOpenHelper, sink the pending-change SparseArray, delegate the table name
     * and extra the hex uid. The PGS parser instead keeps its lazily created Inflater in extra.
     */
    var source: Any? = null
    var sink: Any? = null
    var delegate: Any? = null
    var extra: Any? = null

    /**
     * Sets only kind and ignores the Boolean. All slots start null, so they must be assigned
     * afterwards or filled lazily by the methods that create their own state.
     */
    constructor(i: Int, z: Boolean) {
        this.kind = i
    }

    /**
     * Generic constructor that stores the four slots exactly as given.
     */
    constructor(source: Any?, sink: Any?, delegate: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.sink = sink
        this.delegate = delegate
        this.extra = extra
    }

    /**
     * Same as the previous constructor, but kind comes first and extra second; the Boolean is
     * unused.
     */
    constructor(kind: Int, extra: Any?, source: Any?, sink: Any?, delegate: Any?, z: Boolean) {
        this.kind = kind
        this.source = source
        this.sink = sink
        this.delegate = delegate
        this.extra = extra
    }

    /**
     * Builds the Vobsub parser (kind 23) from codec initialization data. list[0] holds the IDX
     * header text, and its palette and size lines are stored in a VobsubState kept in delegate.
     * That state persists across every later decodeInto call.
     */
    constructor(list: List<*>) {
        this.kind = 23
        // source receives each raw packet and sink receives the inflated bytes; decodeInto reuses
        // both buffers on every call.
        source = ParsableByteArray()
        sink = ParsableByteArray()
        val state = VobsubState()
        delegate = state
        // Java trim semantics: strips every char up to U+0020
        val text = String(list[0] as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }
        for (line in Pattern.compile("").split(text, -1)) {
            if (line.startsWith("palette: ")) {
                // Drops the 9-character prefix and splits the rest on commas into hex values; for
                // example, "palette: 000000, ffffff" yields two entries, 0x000000 and 0xffffff.
                val values = Pattern.compile(",").split(line.substring(9), -1)
                // A later palette line replaces any earlier palette with a new array sized to its
                // own entry count.
                state.palette = IntArray(values.size)
                for (i in values.indices) {
                    val value = values[i].trim { it <= ' ' }
                    var color = 0
                    try {
                        // Parsed as radix 16, so "ff0000" becomes 0xff0000, while an entry such as
                        // "zz" throws and its slot keeps 0.
                        color = Integer.parseInt(value, 16)
                    } catch (e1: RuntimeException) {
                        // unparsable entries stay 0
                    }
                    state.palette!![i] = color
                }
            } else if (line.startsWith("size: ")) {
                // Drops the 6-character size prefix. Only exactly two parts are accepted; any
                // other count leaves hasPlane unchanged.
                val parts = Pattern.compile("").split(line.substring(6).trim { it <= ' ' }, -1)
                if (parts.size == 2) {
                    try {
                        state.planeWidth = Integer.parseInt(parts[0])
                        state.planeHeight = Integer.parseInt(parts[1])
                        // hasPlane is set only after both integers parse. A bad height therefore
                        // leaves the new width stored but the plane still unusable.
                        state.hasPlane = true
                    } catch (e1: RuntimeException) {
                        androidx.media3.common.util.Log.w("VobsubParser", "Parsing IDX failed", e1)
                    }
                }
            }
        }
    }

    /**
     * Kind 21 holds only a ValueHolder in source and ignores the Byte. Unlike the kind 1
     * constructor it creates no pending-change map, so sink stays null.
     */
    constructor(holder: ValueHolder?, b: Byte) {
        this.kind = 21
        source = holder
    }

    /**
     * Kind 10 push handling: onResult later reads the message from delegate, the Context from
     * source and the Intent from extra. The tracker stored in sink is not read by onResult.
     */
    constructor(handler: AudioEventTracker?, message: GrxRichPushMessage?, context: Context?, intent: Intent?) {
        this.kind = 10
        sink = handler
        delegate = message
        source = context
        extra = intent
    }

    /**
     * Kind 18 wraps another SSO callback kept in delegate. The manager and the two strings are
     * kept only for the permission update in onUserLoaded.
     */
    constructor(callback: SsoCallback?, manager: SsoSessionManager?, first: String?, second: String?) {
        this.kind = 18
        source = manager
        extra = first
        sink = second
        delegate = callback
    }

    /**
     * Kind 1 cache index store. sink starts as an empty SparseArray of pending changes keyed by
     * entry id, where a null value marks a pending delete.
     */
    constructor(holder: ValueHolder?) {
        this.kind = 1
        source = holder
        sink = SparseArray<CachedEntry?>()
    }

    /**
     * Kind 22 page accessibility. The forward and backward commands are created once with this
     * hub, so updateAccessibility re-registers the same objects each time it rebuilds the actions.
     */
    constructor(pager: ViewPager2?) {
        this.kind = 22
        extra = pager
        source = PageForwardCommand(this, 29)
        sink = PageBackwardCommand(this, 29)
    }

    /**
     * Kind 19 auto-logout result. The manager argument is not stored; onLogoutSuccess and
     * onLogoutFailed read the dimensions map, the error, the old user data and the reporter.
     */
    constructor(
        manager: SsoSessionManager?,
        dimensions: HashMap<*, *>?,
        error: ExceptionDTO?,
        userData: String?,
        done: RenewTicketErrorReporter?
    ) {
        this.kind = 19
        source = dimensions
        sink = error
        extra = userData
        delegate = done
    }

    /**
     * Kind 5 free-trial activation. onSuccess and onFailure read sink as a BaseActivity, extra as
     * the plan code, delegate as the trial id and source as the Context.
     */
    constructor(helper: Utility?, planCode: String?, trialId: String?, context: Context?) {
        this.kind = 5
        sink = helper
        extra = planCode
        delegate = trialId
        source = context
    }

    /**
     * The permission update runs before the forward, with the manager, then extra, then sink as
     * its arguments, and only then does the wrapped callback receive the user.
     */
    override fun onUserLoaded(user: User?) {
        SsoSessionManager.updateUserPermissions2(source as SsoSessionManager?, extra as String?, sink as String?)
        (delegate as SsoCallback).onUserLoaded(user)
    }

    /**
     * Constant 2, which both subtitle parsers also return as their cue replacement behavior.
     */
    fun getBlockSize(): Int {
        return 2
    }

    /** Vobsub and PGS images replace the previous cue (CUE_REPLACEMENT_BEHAVIOR_REPLACE = 2). */
    override fun getCueReplacementBehavior(): Int = getBlockSize()

    /** Kind 25 is the PGS parser, kind 23 the Vobsub parser. */
    override fun parse(data: ByteArray, offset: Int, length: Int, outputOptions: OutputOptions, output: Consumer<CuesWithTiming>) {
        // Both parsing paths reuse buffers and state held in the slots, so one instance must not
        // parse two packets at the same time.
        if (kind == 25) {
            onDataReady(offset, length, output, data)
        } else {
            decodeInto(data, offset, length, outputOptions, output)
        }
    }

    /**
     * This and the other tree callbacks (onStateChanged, getSurface, onMoved, getTransition)
     * forward their arguments unchanged to the TreeListenerBase in source.
     */
    override fun forwardEvent(kk: TreeNode?, o: Any?) {
        (source as TreeListenerBase).forwardEvent(kk, o)
    }

    /**
     * Handles a DRM key response for an offline stream. An empty payload produces no listener
     * callback at all. A body that is missing or lacks the required field reports error 209 with
     * the missing-key message. Otherwise the stream gets its keyiv, is cached through the
     * ConfigLoader, and is delivered with a null error.
     */
    override fun onTrackChanged(track: Track) {
        val streamContext = delegate as IMediaStatus?
        val listener = sink as StreamResultListener
        val stream = source as OfflineStream
        val store = extra as ConfigLoader
        if (!TextUtils.isEmpty(track.payload)) {
            try {
                val obj: JSONObject? = JSONObject(track.payload).optJSONObject("body")
                if (obj == null || !obj.has("")) {
                    listener.onStreamLoaded(
                        null as OfflineStream?,
                        SAException(CoreUtilsBase.getMsg(streamContext, R.string.slk_drm_key_missing), 209)
                    )
                    return
                }
                // keyiv joins three body fields with "##" separators, the last of which is
                // streamid.
                stream.keyiv = obj.optString("") + "##" + obj.optString("") + "##" + obj.optString("streamid")
                store.cacheStream(stream)
                listener.onStreamLoaded(stream, null)
            } catch (e1: Exception) {
                // Any exception from JSON parsing or caching, including malformed payload text, is
                // reported as error 209 with the not-parsable message instead of propagating.
                listener.onStreamLoaded(
                    null as OfflineStream?,
                    SAException(CoreUtilsBase.getMsg(streamContext, R.string.slk_stream_not_parsable), 209)
                )
            }
        }
    }

    /**
     * Reads every stored entry into map (key to entry) and array (id to key). It requires an empty
     * pending queue, because loading over unsaved changes would mix the two states.
     */
    @Throws(IOException::class)
    override fun loadState(map: HashMap<String, CachedEntry>, array: SparseArray<String>) {
        val helper = (source as ValueHolder).value as SQLiteOpenHelper
        Checks.checkState((sink as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = helper.readableDatabase
            val uid = extra as String
            // Any version other than 1 for this uid, including none at all, drops and recreates
            // the table in a transaction, so an outdated table loads as empty.
            if (VersionTable.getVersion(readableDatabase, 1, uid) != 1) {
                val writableDatabase: SQLiteDatabase = helper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    createTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            val readableDatabase1 = helper.readableDatabase
            val tableName = delegate as String
            // Rows come back in indexColumns order, so cursor index 0 is the integer id, 1 the key
            // and 2 the serialized metadata blob.
            val cursor: Cursor = readableDatabase1.query(tableName, indexColumns, null, null, null, null, null)
            try {
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(0)
                    val key: String = cursor.getString(1)
                    val blob = cursor.getBlob(2)
                    val stream = ByteArrayInputStream(blob)
                    val metadata: ContentMetadata = MetadataCodec.read(DataInputStream(stream))
                    map[key] = CachedEntry(id, key, metadata)
                    array.put(id, key)
                }
            } catch (th: Throwable) {
                // Closes the cursor on failure and attaches any close error as suppressed, so the
                // original throwable is the one rethrown.
                try {
                    cursor.close()
                } catch (th2: Throwable) {
                    th.addSuppressed(th2)
                }
                throw th
            }
            cursor.close()
        } catch (e1: SQLiteException) {
            // On an SQLite error both outputs are cleared so the caller never sees a partial load,
            // and the error is rethrown as DatabaseIOException.
            map.clear()
            array.clear()
            throw DatabaseIOException(e1)
        }
    }

    /**
     * Removes this instance's index in one transaction. It deletes the version row for feature 1
     * and this uid when the sqlite_master count is positive, then drops the index table. Either
     * both changes commit or neither does.
     */
    @Throws(DatabaseIOException::class)
    override fun prepare() {
        val holder = source as ValueHolder
        val uid = extra as String
        try {
            // Rebuilds the same name that initialize stored in delegate; for example, uid 255
            // gives extra "ff" and table ExoPlayerCacheIndexff.
            val tableName = "ExoPlayerCacheIndex" + uid
            val writableDatabase = (holder.value as SQLiteOpenHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                try {
                    if (DatabaseUtils.queryNumEntries(
                            writableDatabase,
                            "sqlite_master",
                            "",
                            arrayOf("ExoPlayerVersions")
                        ) > 0L
                    ) {
                        writableDatabase.delete(
                            "ExoPlayerVersions",
                            "feature = ? AND instance_uid = ?",
                            arrayOf(Integer.toString(1), uid)
                        )
                    }
                } catch (e: SQLException) {
                    // Wraps a failure in the version cleanup. The outer finally still calls
                    // endTransaction, which rolls back because setTransactionSuccessful was never
                    // reached.
                    throw DatabaseIOException(e)
                }
                writableDatabase.execSQL("DROP TABLE IF EXISTS $tableName")
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e2: SQLException) {
            throw DatabaseIOException(e2)
        }
    }

    /**
     * Serializes the entry's metadata with MetadataCodec into a byte blob and writes one row with
     * id, key and blob. replaceOrThrow replaces a conflicting row instead of failing, and throws
     * SQLException on other errors; callers wrap that in DatabaseIOException.
     */
    @Throws(IOException::class)
    fun writeEntry(database: SQLiteDatabase, entry: CachedEntry) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        MetadataCodec.write(entry.metadata, DataOutputStream(byteArrayOutputStream))
        val byteArray = byteArrayOutputStream.toByteArray()
        val contentValues = ContentValues()
        contentValues.put("", Integer.valueOf(entry.id))
        contentValues.put("key", entry.key)
        contentValues.put("metadata", byteArray)
        val tableName = delegate as String
        database.replaceOrThrow(tableName, null, contentValues)
    }

    /**
     * Maps a key to a JSON file named after its String.hashCode, inside the directory produced by
     * the Lazy in delegate; for example, "a" hashes to 97 and maps to 97.json.
     */
    fun getIndexFile(str: String): File {
        val hash = str.hashCode().toString()
        return File((delegate as Lazy<*>).value as File, "$hash.json")
    }

    /**
     * Computes the fling's resting position per dimension. The result is the start plus the signed
     * decay distance exp(rate / (rate - 1) * deceleration) * friction * magnitude, using the
     * DecayCurve in source. The output vector is created on the first call and kept in extra, so
     * later calls overwrite and return the same object.
     */
    fun updatePosition(animationState: AnimVector, dynamics: AnimVector): AnimVector {
        if (extra as AnimVector? == null) {
            extra = animationState.newVector()
        }
        val target = extra as AnimVector
        val size = target.size
        for (i in 0 until size) {
            val holder = source as ValueHolder
            val start = animationState.get(i)
            val velocity = dynamics.get(i)
            val curve = holder.value as DecayCurve
            val deceleration = curve.splineDeceleration(velocity)
            val rate = FlingConstants.decelerationRate
            val scale = curve.friction * curve.magnitude
            // The sign comes from the velocity alone, so a negative velocity places the target
            // before the start by the same distance.
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            target.setValue(i, Math.signum(velocity) * distance + start)
        }
        return target
    }

    /**
     * Computes the current velocity per dimension. Elapsed time over fling duration selects a
     * spline distance coefficient, which is scaled by distance over duration, times 1000, and
     * signed by the initial velocity. The output vector is cached in delegate and reused across
     * calls.
     */
    fun updateVelocity(durationMillis: Long, naturalPosition: AnimVector, velocity: AnimVector): AnimVector {
        if (delegate as AnimVector? == null) {
            delegate = naturalPosition.newVector()
        }
        val vector = delegate as AnimVector
        val size = vector.size
        for (i in 0 until size) {
            val holder = source as ValueHolder
            val vel = velocity.get(i)
            // The time argument is divided by 1,000,000 before it is compared with the fling
            // duration; for example, 16,000,000 becomes 16.
            val playTimeMillis = durationMillis / 1000000L
            val info = (holder.value as DecayCurve).flingInfo(vel)
            val duration = info.duration
            // A non-positive duration uses fraction 1, the end of the spline.
            val fraction = SplineLookup.at(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).distanceCoefficient
            vector.setValue(i, Math.signum(info.initialVelocity) * fraction * info.distance / duration * 1000.0f)
        }
        return vector
    }

    /**
     * Records version 1 for this uid, then drops and recreates the index table named in delegate.
     * Callers run it inside their own transaction, so the version row and the fresh table commit
     * together.
     */
    @Throws(DatabaseIOException::class)
    fun createTable(database: SQLiteDatabase) {
        val uid = extra as String
        VersionTable.setVersion(database, 1, uid, 1)
        database.execSQL("DROP TABLE IF EXISTS " + delegate as String)
        database.execSQL(
            "CREATE TABLE " + delegate as String? + " (id INTEGER PRIMARY KEY NOT NULL," +
                    "key TEXT NOT NULL," +
                    "metadata BLOB NOT NULL)"
        )
    }

    /**
     * Rebuilds the pager's page-scroll accessibility actions. All four page actions are removed
     * first, and then only the directions that can actually move are added back, bound to the
     * commands from the constructor.
     */
    fun updateAccessibility() {
        val backwardCommand = sink as PageBackwardCommand?
        val forwardCommand = source as PageForwardCommand?
        val pager = extra as ViewPager2
        var backwardAction = android.R.id.accessibilityActionPageLeft
        ViewAccessibility.removeAction(pager, android.R.id.accessibilityActionPageLeft)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, android.R.id.accessibilityActionPageRight)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, android.R.id.accessibilityActionPageUp)
        ViewAccessibility.notifyStateChanged(pager, 0)
        ViewAccessibility.removeAction(pager, android.R.id.accessibilityActionPageDown)
        ViewAccessibility.notifyStateChanged(pager, 0)
        // With no adapter, zero items or user input disabled, the pager is left with no page
        // actions at all.
        if (pager.adapter != null) {
            val itemCount = pager.adapter!!.itemCount
            if (itemCount != 0 && pager.isUserInputEnabled) {
                // Orientation 0 is horizontal. In RTL layout (direction 1), forward maps to page
                // left and backward to page right.
                if (pager.orientation == 0) {
                    val isRtl = pager.layoutDirection == 1
                    val forwardAction = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        backwardAction = android.R.id.accessibilityActionPageRight
                    }
                    // For example, with 3 items in LTR: item 0 gets only page right, item 2 only
                    // page left, and item 1 both.
                    if (pager.currentItem < itemCount - 1) {
                        ViewAccessibility.replaceAction(pager, AccessibilityActionCompat(forwardAction, null as String?), forwardCommand)
                    }
                    if (pager.currentItem > 0) {
                        ViewAccessibility.replaceAction(pager, AccessibilityActionCompat(backwardAction, null as String?), backwardCommand)
                    }
                } else {
                    // Vertical pagers use page down for forward and page up for backward, whatever
                    // the layout direction.
                    if (pager.currentItem < itemCount - 1) {
                        ViewAccessibility.replaceAction(
                            pager,
                            AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null as String?),
                            forwardCommand
                        )
                    }
                    if (pager.currentItem > 0) {
                        ViewAccessibility.replaceAction(
                            pager,
                            AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null as String?),
                            backwardCommand
                        )
                    }
                }
            }
        }
    }

    /**
     * Parses one PGS display set. The packet is inflated if zlib-compressed, the builder is reset,
     * and each section (type byte plus 16-bit length) updates the palette, bitmap data or plane
     * geometry. When an end section (type 128) arrives, it turns the gathered state into a bitmap
     * cue. All cues found go to output in a single CuesWithTiming.
     */
    fun onDataReady(offset: Int, length: Int, output: Consumer<CuesWithTiming>, data: ByteArray) {
        val builder = delegate as CueBuilder
        val buffer = sink as ParsableByteArray
        val parser = source as ParsableByteArray
        // The limit is offset + length, so bytes after this packet in data are never read.
        parser.reset(data, offset + length)
        parser.setPosition(offset)
        // zlib-compressed payloads start with 0x78
        if (parser.bytesLeft() > 0 && (parser.data[parser.position].toInt() and 0xff) == 120) {
            if (extra as Inflater? == null) {
                extra = Inflater()
            }
            val cachedInflater = extra as Inflater?
            var inflated = false
            if (parser.bytesLeft() > 0) {
                // The output buffer is grown to twice the compressed size when it is smaller, and
                // doubled again whenever inflation fills it.
                if (buffer.data.size < parser.bytesLeft()) {
                    val left = parser.bytesLeft()
                    buffer.ensureCapacity(left + left)
                }
                // The Inflater is reused across calls and reset in finally, so state from a failed
                // or partial inflate never carries over into the next packet.
                val inflater = cachedInflater ?: Inflater()
                inflater.setInput(parser.data, parser.position, parser.bytesLeft())
                var total = 0
                try {
                    while (true) {
                        val out = buffer.data
                        total += inflater.inflate(out, total, out.size - total)
                        if (inflater.finished()) {
                            buffer.setLimit(total)
                            inflated = true
                            break
                        }
                        // A stream that needs a dictionary or more input than the packet holds
                        // stops without setting inflated, so the compressed bytes are then parsed
                        // as they are.
                        if (inflater.needsDictionary() || inflater.needsInput()) {
                            break
                        }
                        val grown = buffer.data
                        if (total == grown.size) {
                            val size = grown.size
                            buffer.ensureCapacity(size + size)
                        }
                    }
                } catch (e1: DataFormatException) {
                    // malformed data is left uninflated
                } finally {
                    inflater.reset()
                }
            }
            if (inflated) {
                val inflatedData = buffer.data
                parser.reset(inflatedData, buffer.limit())
            }
        }
        // Builder state is cleared for every packet, so a display set never inherits palette or
        // bitmap data from an earlier call.
        builder.planeWidth = 0
        val colors = builder.colors
        val bitmapData = builder.bitmapData as ParsableByteArray
        builder.planeHeight = 0
        builder.bitmapX = 0
        builder.bitmapY = 0
        builder.bitmapWidth = 0
        builder.bitmapHeight = 0
        bitmapData.reset(0)
        builder.colorsSet = false
        val cues = ArrayList<Cue>()
        // A section header needs 3 bytes, so a trailing fragment shorter than that is ignored.
        while (parser.bytesLeft() >= 3) {
            val limit = parser.limit()
            val sectionType = parser.readUnsignedByte()
            val sectionLength = parser.readUnsignedShort()
            val nextPosition = parser.position + sectionLength
            var cue: Cue?
            if (nextPosition > limit) {
                parser.setPosition(limit)
                cue = null
            } else {
                if (sectionType != 128) {
                    when (sectionType) {
                        20 -> {
                            // palette entries: id, Y, Cr, Cb, alpha
                            if (sectionLength % 5 == 2) {
                                // Valid palette sections are 2 header bytes plus 5 bytes per
                                // entry; for example, length 12 gives 2 entries. Sections of other
                                // lengths are ignored and leave the previous palette state intact.
                                parser.skipBytes(2)
                                Arrays.fill(colors, 0)
                                val entryCount = sectionLength / 5
                                for (n in 0 until entryCount) {
                                    val id = parser.readUnsignedByte()
                                    val y = parser.readUnsignedByte()
                                    val cr = parser.readUnsignedByte()
                                    val cb = parser.readUnsignedByte()
                                    val alpha = parser.readUnsignedByte()
                                    val yValue = y.toDouble()
                                    val crValue = (cr - 128).toDouble()
                                    // Converts Y, Cr and Cb to red, green and blue, clamped to
                                    // 0..255, and packs them with alpha as ARGB; for example, Y
                                    // 128, Cr 128, Cb 128 and alpha 255 give 0xFF808080.
                                    val red = Math.max(0, Math.min((1.402 * crValue + yValue).toInt(), 255)) shl 16
                                    val cbValue = (cb - 128).toDouble()
                                    colors[id] = (Math.max(
                                        0,
                                        Math.min((yValue - 0.34414 * cbValue - crValue * 0.71414).toInt(), 255)
                                    ) shl 8) or ((alpha shl 24) or red) or
                                            Math.max(0, Math.min((cbValue * 1.772 + yValue).toInt(), 255))
                                }
                                builder.colorsSet = true
                            }
                        }
                        // Object data may span several sections. On a first fragment (high flag
                        // bit set), a 24-bit length that includes 4 bytes of width and height
                        // sizes the data buffer to length minus 4. Each fragment then appends as
                        // much as still fits.
                        21 -> run section@{
                            if (sectionLength < 4) {
                                return@section
                            }
                            parser.skipBytes(3)
                            val isBaseSection = (0x80 and parser.readUnsignedByte()) != 0
                            var remaining = sectionLength - 4
                            if (isBaseSection) {
                                if (remaining < 7) {
                                    return@section
                                }
                                var totalLength = parser.readUnsignedInt24()
                                if (totalLength < 4) {
                                    return@section
                                }
                                builder.bitmapWidth = parser.readUnsignedShort()
                                builder.bitmapHeight = parser.readUnsignedShort()
                                totalLength -= 4
                                bitmapData.reset(totalLength)
                                // For example, a first fragment of length 100 spends 4 + 7 header
                                // bytes and leaves 89 data bytes, while a continuation fragment
                                // loses only the 4-byte header.
                                remaining = sectionLength - 11
                            }
                            val position = bitmapData.position
                            val dataLimit = bitmapData.limit()
                            if (position < dataLimit && remaining > 0) {
                                val count = Math.min(remaining, dataLimit - position)
                                parser.readBytes(bitmapData.data, position, count)
                                bitmapData.setPosition(position + count)
                            }
                        }
                        22 -> {
                            // Shorter sections are skipped; the 11 skipped bytes lie between the
                            // plane size and the bitmap position.
                            if (sectionLength >= 19) {
                                builder.planeWidth = parser.readUnsignedShort()
                                builder.planeHeight = parser.readUnsignedShort()
                                parser.skipBytes(11)
                                builder.bitmapX = parser.readUnsignedShort()
                                builder.bitmapY = parser.readUnsignedShort()
                            }
                        }
                        else -> {}
                    }
                    cue = null
                } else {
                    // A cue is built only when the plane and bitmap sizes are non-zero, every
                    // declared bitmap byte has arrived (position equals limit) and a palette was
                    // seen. Otherwise the end section yields nothing, but it still resets the
                    // builder.
                    val dataLimit = bitmapData.limit()
                    cue = if (builder.planeWidth != 0 && builder.planeHeight != 0 && builder.bitmapWidth != 0 &&
                        builder.bitmapHeight != 0 && dataLimit != 0 && bitmapData.position == dataLimit &&
                        builder.colorsSet
                    ) {
                        bitmapData.setPosition(0)
                        val pixelCount = builder.bitmapWidth * builder.bitmapHeight
                        val pixels = IntArray(pixelCount)
                        var index = 0
                        // run-length encoded color indices
                        while (index < pixelCount) {
                            val colorIndex = bitmapData.readUnsignedByte()
                            if (colorIndex != 0) {
                                pixels[index] = colors[colorIndex]
                                index++
                                continue
                            }
                            // After a zero byte, the low 6 bits give the run length and bit 0x40
                            // extends it with the next byte. Bit 0x80 means an explicit color
                            // index follows; otherwise color 0 is used. A zero switch byte ends
                            // the line and writes nothing. For example, 00 45 10 fills 0x510 =
                            // 1296 pixels with color 0.
                            val switchBits = bitmapData.readUnsignedByte()
                            if (switchBits != 0) {
                                var runLength = switchBits and 0x3f
                                if ((switchBits and 0x40) != 0) {
                                    runLength = (runLength shl 8) or bitmapData.readUnsignedByte()
                                }
                                val color = if ((switchBits and 0x80) == 0) colors[0] else colors[bitmapData.readUnsignedByte()]
                                val end = index + runLength
                                Arrays.fill(pixels, index, end, color)
                                index = end
                            }
                        }
                        val bitmap = Bitmap.createBitmap(pixels, builder.bitmapWidth, builder.bitmapHeight, Bitmap.Config.ARGB_8888)
                        val bitmapX = builder.bitmapX.toFloat()
                        val planeWidth = builder.planeWidth.toFloat()
                        val bitmapY = builder.bitmapY.toFloat()
                        val planeHeight = builder.planeHeight.toFloat()
                        // Position, line, size and bitmap height are all fractions of the plane;
                        // for example, a 200-wide bitmap at x 860 on a 1920 plane gives position
                        // 0.448 and size 0.104.
                        val widthFraction = builder.bitmapWidth / planeWidth
                        val heightFraction = builder.bitmapHeight / planeHeight
                        // Cue's all-fields constructor is private: the same values through its
                        // Builder (line = y fraction, LINE_TYPE_FRACTION 0, anchors START 0).
                        Cue.Builder()
                            .setBitmap(bitmap)
                            .setPosition(bitmapX / planeWidth)
                            .setPositionAnchor(0)
                            .setLine(bitmapY / planeHeight, 0)
                            .setLineAnchor(0)
                            .setSize(widthFraction)
                            .setBitmapHeight(heightFraction)
                            .build()
                    } else {
                        null
                    }
                    builder.planeWidth = 0
                    builder.planeHeight = 0
                    builder.bitmapX = 0
                    builder.bitmapY = 0
                    builder.bitmapWidth = 0
                    builder.bitmapHeight = 0
                    bitmapData.reset(0)
                    builder.colorsSet = false
                }
                // Parsing resumes at the boundary computed from the section header, so section
                // bytes left unread or only partly read are skipped.
                parser.setPosition(nextPosition)
            }
            if (cue != null) {
                cues.add(cue)
            }
        }
        // Start time and duration are both Long.MIN_VALUE + 1, which is media3's unset time value.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Queues an added or changed entry for the next storeIncremental. A later change to the same
     * id overwrites the queued one.
     */
    override fun onUpdate(entry: CachedEntry) {
        (sink as SparseArray<CachedEntry?>).put(entry.id, entry)
    }

    /**
     * Tracks the renew-ticket exception text, built from the error message and the old user data,
     * then the auto-logout failure with the stored dimensions, and finally calls the reporter.
     */
    override fun onLogoutFailed() {
        val analytics = AnalyticsTracker.getInstance()
        val message = CompatHelpers.concatThree(
            (sink as ExceptionDTO).errorMessage,
            " - auto logout failed :: user old data :: ",
            extra as String?
        )
        analytics.trackEvent("Renew Ticket", "exception", message, null, AnalyticsStrategy.SELDELIX)
        val analytics2 = AnalyticsTracker.getInstance()
        val dimensions = source as HashMap<String, String>?
        analytics2.trackEvent("UB - Auto Logout", "Auto Logout", "Fail", dimensions, AnalyticsStrategy.GA_SELDELIX)
        (delegate as RenewTicketErrorReporter).reportRenewTicketError()
    }

    /**
     * Returns true when a version row exists for this uid; getVersion yields -1 when none is
     * stored, and -1 is the only value treated as absent.
     */
    @Throws(DatabaseIOException::class)
    override fun exists(): Boolean {
        val version: Int
        try {
            val readableDatabase = ((source as ValueHolder).value as SQLiteOpenHelper).readableDatabase
            val uid = extra as String
            version = VersionTable.getVersion(readableDatabase, 1, uid)
        } catch (e1: SQLException) {
            throw DatabaseIOException(e1)
        }
        return version != -1
    }

    /**
     * Writes only the pending changes, in one transaction: null values delete the row for that id,
     * and other values are written in full. An empty queue returns without opening the database.
     * The queue is cleared only after the transaction is marked successful, so after an error the
     * changes stay queued.
     */
    @Throws(IOException::class)
    override fun storeIncremental(map: HashMap<String, CachedEntry>) {
        val pending = sink as SparseArray<CachedEntry?>
        if (pending.size() == 0) {
            return
        }
        try {
            val writableDatabase = ((source as ValueHolder).value as SQLiteOpenHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                var i = 0
                while (i < pending.size()) {
                    val entry = pending.valueAt(i)
                    if (entry == null) {
                        val keyAt = pending.keyAt(i)
                        val tableName = delegate as String
                        // The id comes from the queue key, because the queued value is null for a
                        // delete.
                        writableDatabase.delete(tableName, "", arrayOf(Integer.toString(keyAt)))
                    } else {
                        writeEntry(writableDatabase, entry)
                    }
                    i++
                }
                writableDatabase.setTransactionSuccessful()
                pending.clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e1: SQLException) {
            throw DatabaseIOException(e1)
        }
    }

    /**
     * Stores the uid as lowercase hex in extra and derives the table name in delegate; for
     * example, 255 gives "ff" and ExoPlayerCacheIndexff. A negative uid gives 16 hex digits,
     * because toHexString treats the value as unsigned.
     */
    override fun initialize(uid: Long) {
        val hex = java.lang.Long.toHexString(uid)
        extra = hex
        delegate = "ExoPlayerCacheIndex$hex"
    }

    override fun onResult(result: Any?) {
        // Only kind 10 acts on the result; every other kind ignores it.
        when (kind) {
            10 -> {
                val message = delegate as GrxRichPushMessage?
                // result is the tracker of the message's project; no push configuration is
                // resolved for the delivered broadcast (sink is the audio event tracker).
                NotificationEventTracker(result as Tracker, null).handleIntent(source as Context?, message, extra as Intent?)
            }
        }
    }

    /**
     * Forwards the response unchanged to the wrapped callback in delegate.
     */
    override fun onSsoResponse(response: SSOResponse?) {
        (delegate as SsoCallback).onSsoResponse(response)
    }

    /**
     * Parses one Vobsub packet into at most one bitmap cue. It inflates the data if needed and
     * checks that the first 16-bit word equals the byte count. It then runs the control commands
     * to gather colors, display area and field offsets. Finally it decodes the two interlaced
     * fields into one bitmap.
     */
    fun decodeInto(data: ByteArray, offset: Int, length: Int, options: OutputOptions?, output: Consumer<CuesWithTiming>) {
        val parser = source as ParsableByteArray
        parser.reset(data, offset + length)
        parser.setPosition(offset)
        val inflated = sink as ParsableByteArray
        val state = delegate as VobsubState
        if (extra as Inflater? == null) {
            extra = Inflater()
        }
        // Util.inflate returns true when it inflated data into the buffer. Only then does the
        // parser switch to the inflated bytes; otherwise the packet is read as given.
        if (Util.inflate(parser, inflated, extra as Inflater?)) {
            val inflatedData = inflated.data
            parser.reset(inflatedData, inflated.limit())
        }
        // Per-packet state is reset here, but the palette and plane size from the IDX header
        // persist.
        state.hasColors = false
        var cue: Cue? = null
        state.boundingBox = null
        state.evenLineOffset = -1
        state.oddLineOffset = -1
        val bytesLeft = parser.bytesLeft()
        if (bytesLeft >= 2 && parser.readUnsignedShort() == bytesLeft) {
            val palette = state.palette
            if (palette != null && state.hasPlane) {
                // Skips forward so that the next word read is the end offset that bounds the
                // command loop.
                parser.skipBytes(parser.readUnsignedShort() - 2)
                val end = parser.readUnsignedShort()
                val colors = state.colors
                commands@ while (parser.position < end && parser.bytesLeft() > 0) {
                    when (parser.readUnsignedByte()) {
                        // Commands 0 to 2 carry no operands. Any unknown command, or one that
                        // lacks its operand bytes, stops the loop.
                        0, 1, 2 -> {}
                        3 -> {
                            if (parser.bytesLeft() < 2) {
                                break@commands
                            }
                            val first = parser.readUnsignedByte()
                            val second = parser.readUnsignedByte()
                            // Each nibble selects the palette entry for one of the four colors,
                            // with the highest nibble going to color 3.
                            colors[3] = VobsubState.paletteColor(palette, first shr 4)
                            colors[2] = VobsubState.paletteColor(palette, first and 0xf)
                            colors[1] = VobsubState.paletteColor(palette, second shr 4)
                            colors[0] = VobsubState.paletteColor(palette, second and 0xf)
                            state.hasColors = true
                        }
                        4 -> {
                            // Alpha can only be applied after colors exist, so without an earlier
                            // command 3 the loop stops here.
                            if (parser.bytesLeft() < 2 || !state.hasColors) {
                                break@commands
                            }
                            val first = parser.readUnsignedByte()
                            val second = parser.readUnsignedByte()
                            colors[3] = VobsubState.applyAlpha(colors[3], first shr 4)
                            colors[2] = VobsubState.applyAlpha(colors[2], first and 0xf)
                            colors[1] = VobsubState.applyAlpha(colors[1], second shr 4)
                            colors[0] = VobsubState.applyAlpha(colors[0], second and 0xf)
                        }
                        5 -> {
                            if (parser.bytesLeft() < 6) {
                                break@commands
                            }
                            val b0 = parser.readUnsignedByte()
                            val b1 = parser.readUnsignedByte()
                            val b2 = parser.readUnsignedByte()
                            val b3 = parser.readUnsignedByte()
                            val b4 = parser.readUnsignedByte()
                            val b5 = parser.readUnsignedByte()
                            // Four 12-bit values give x1, x2, y1 and y2, and the +1 makes right
                            // and bottom exclusive; for example, bytes 01 20 3F give left 18 and
                            // right 64, a width of 46.
                            state.boundingBox = Rect(
                                (b0 shl 4) or (b1 shr 4),
                                (b3 shl 4) or (b4 shr 4),
                                (((b1 and 0xf) shl 8) or b2) + 1,
                                (((b4 and 0xf) shl 8) or b5) + 1
                            )
                        }
                        6 -> {
                            if (parser.bytesLeft() < 4) {
                                break@commands
                            }
                            state.evenLineOffset = parser.readUnsignedShort()
                            state.oddLineOffset = parser.readUnsignedShort()
                        }
                        else -> break@commands
                    }
                }
            }
            // A cue needs the palette, the plane, colors, both field offsets and an area of at
            // least 2 by 2; otherwise an empty list is emitted.
            if (state.palette != null && state.hasPlane && state.hasColors) {
                val box = state.boundingBox
                if (box != null && state.evenLineOffset != -1 && state.oddLineOffset != -1 && box.width() >= 2 &&
                    state.boundingBox!!.height() >= 2
                ) {
                    val rect = state.boundingBox!!
                    val width = rect.width()
                    val pixels = IntArray(rect.height() * width)
                    val reader = ParsableBitArray()
                    // The even field is decoded first and the odd field second, both into the same
                    // pixel array.
                    parser.setPosition(state.evenLineOffset)
                    reader.reset(parser)
                    state.decodeField(reader, true, rect, pixels)
                    parser.setPosition(state.oddLineOffset)
                    reader.reset(parser)
                    state.decodeField(reader, false, rect, pixels)
                    val bitmap = Bitmap.createBitmap(pixels, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                    // For example, a box at left 180 on a 720-wide plane gives position 0.25.
                    val left = rect.left.toFloat() / state.planeWidth
                    val top = rect.top.toFloat() / state.planeHeight
                    val widthFraction = rect.width().toFloat() / state.planeWidth
                    val heightFraction = rect.height().toFloat() / state.planeHeight
                    cue = Cue.Builder()
                        .setBitmap(bitmap).setLine(top, 0).setLineAnchor(0).setPosition(left).setPositionAnchor(0)
                        .setSize(widthFraction).setBitmapHeight(heightFraction)
                        .build()
                }
            }
        }
        val cues: ImmutableList<Cue> = if (cue != null) {
            ImmutableList.of(cue)
        } else {
            ImmutableList.of()
        }
        // The duration argument is 5,000,000 microseconds, which is 5 seconds, and the start time
        // is unset.
        output.accept(CuesWithTiming(cues, -9223372036854775807L, 5000000L))
    }

    /**
     * Tracks the same two events as onLogoutFailed with success text, but the auto-logout event
     * comes first and the renew-ticket text second, followed by the reporter call.
     */
    override fun onLogoutSuccess() {
        val analytics = AnalyticsTracker.getInstance()
        val dimensions = source as HashMap<String, String>?
        analytics.trackEvent("UB - Auto Logout", "Auto Logout", "Success", dimensions, AnalyticsStrategy.GA_SELDELIX)
        val analytics2 = AnalyticsTracker.getInstance()
        val message = CompatHelpers.concatThree(
            (sink as ExceptionDTO).errorMessage,
            " - auto logout success :: user old data :: ",
            extra as String?
        )
        analytics2.trackEvent("Renew Ticket", "exception", message, null, AnalyticsStrategy.SELDELIX)
        (delegate as RenewTicketErrorReporter).reportRenewTicketError()
    }

    /**
     * Rewrites the whole index in one transaction: it recreates the table, writes every map value,
     * and clears the pending queue because the full write already includes those changes.
     */
    @Throws(IOException::class)
    override fun storeFully(map: HashMap<String, CachedEntry>) {
        try {
            val writableDatabase = ((source as ValueHolder).value as SQLiteOpenHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                createTable(writableDatabase)
                for (entry in map.values as Collection<CachedEntry>) {
                    writeEntry(writableDatabase, entry)
                }
                writableDatabase.setTransactionSuccessful()
                (sink as SparseArray<*>).clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e1: SQLException) {
            throw DatabaseIOException(e1)
        }
    }

    /**
     * Request failure: hides the progress dialog, tracks the plan code, trial id and exception
     * message, then shows the failure response.
     */
    override fun onFailure(e: Exception) {
        (sink as BaseActivity).hideProgressDialog()
        (sink as BaseActivity).trackEvent(
            "Activation API Failed",
            "${extra as String?} | ${delegate as String?} | ${e.message}",
            "Free Trial Activation API call Failed"
        )
        SubscriptionTrialManager.showFailedResponse(source as Context)
    }

    /**
     * Compares the response code case-insensitively: 7701 means activation success, 7700 a
     * reported failure carrying the feed message, and any other code a generic failure. A null
     * code returns with no tracking and leaves the progress dialog as it is.
     */
    override fun onSuccess(feed: AccessPassFeed) {
        val trialId = delegate as String?
        val planCode = extra as String?
        val context = source as Context
        val helper = sink as BaseActivity
        val code = feed.code
        if (code != null) {
            val activated = code.equals("7701", ignoreCase = true)
            val trackerType = AnalyticsStrategy.GA_SELDELIX
            if (activated) {
                val analytics = AnalyticsTracker.getInstance()
                val accessPassGADimension: Map<String, String> = GADimensions.getAccessPassGADimension()
                analytics.trackEvent("Free Access_Activation", "Activation Success", "", accessPassGADimension, trackerType)
                helper.trackEvent(
                    "Activation API Succesfull",
                    "$planCode | $trialId",
                    "Free Trial Activation API call Succesfull"
                )
                helper.trackEvent("", "Free Trial Activated", "")
                // On success this path does not hide the dialog. It forces a token fetch, with a
                // null plan code passed as empty.
                helper.forceFetchToken(context, false, planCode.orEmpty())
                AnalyticsTracker.getInstance().trackSingularEvents("sng_free_trial_activated", null)
                return
            }
            if (code.equals("7700", ignoreCase = true)) {
                helper.hideProgressDialog()
                helper.trackEvent(
                    "Activation API Failed",
                    " $trialId | ${feed.msg}",
                    "Free Trial Activation API call Failed"
                )
                val analytics = AnalyticsTracker.getInstance()
                val msg = feed.msg
                analytics.trackEvent("Free Access_Activation Failure", "Activation Failed", msg, null, trackerType)
                SubscriptionTrialManager.showFailedResponse(context)
                return
            }
            helper.hideProgressDialog()
            helper.trackEvent("Activation API Failed", feed.msg, "Free Trial Activation API call Failed")
            SubscriptionTrialManager.showFailedResponse(context)
        }
    }

    override fun onStateChanged(kk: TreeNode?, ni: Any?) {
        (source as TreeListenerBase).onStateChanged(kk, ni)
    }

    /**
     * With discard, any pending change for the id is dropped so nothing is written for it.
     * Otherwise a null is queued, and storeIncremental later deletes the row.
     */
    override fun onRemove(entry: CachedEntry, discard: Boolean) {
        val pending = sink as SparseArray<CachedEntry?>
        val id = entry.id
        if (discard) {
            pending.delete(id)
            return
        }
        pending.put(id, null)
    }

    override fun getSurface(kk: TreeNode?): Any? {
        return (source as TreeListenerBase).getSurface(kk)
    }

    override fun onMoved(kk: TreeNode?, mi: Any?, kk1: TreeNode?) {
        (source as TreeListenerBase).onMoved(kk, mi, kk1)
    }

    /**
     * Any player error reports error 405 with the missing-key message to the stream listener in
     * sink.
     */
    override fun onPlayerError(error: Any?) {
        (sink as StreamResultListener).onStreamLoaded(
            null as OfflineStream?,
            SAException(CoreUtilsBase.getMsg(delegate as IMediaStatus?, R.string.slk_drm_key_missing), 405)
        )
    }

    override fun getTransition(mi: Any?, kk: TreeNode?): TreeObserver? {
        return (source as TreeListenerBase).getTransition(mi, kk)
    }

    companion object {
        /**
         * Shared instance slot; nothing in this class assigns it.
         */
        @JvmField
        var instance: ServiceHub? = null

        /**
         * Column order for the loadState query, matching cursor indices 0 (id), 1 (key) and 2
         * (metadata).
         */
        @JvmField
        val indexColumns = arrayOf("", "key", "metadata")

        /**
         * Hashes s with SHA-256 and hex-encodes it with the digit table in hub.extra, high nibble
         * first, so 32 digest bytes give 64 characters. Masking with 0xf undoes sign extension:
         * byte 0xAB is -85 as an Int, shr 4 gives -6 and the mask gives 10, while the low nibble
         * gives 11.
         */
        @JvmStatic
        fun sha256Hex(hub: ServiceHub, s: String): String {
            val hexDigits = hub.extra as CharArray
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes = s.toByteArray(Charsets.UTF_8)
            val hash = digest.digest(bytes)
            val builder = StringBuilder(hash.size * 2)
            for (b1 in hash) {
                builder.append(hexDigits[(b1.toInt() shr 4) and 0xf])
                builder.append(hexDigits[b1.toInt() and 0xf])
            }
            return builder.toString()
        }
    }
}
