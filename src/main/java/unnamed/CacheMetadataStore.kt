/*
 * Bundles many unrelated callbacks and helpers behind two untyped fields, key and iv, whose
 * meaning is fixed by whichever constructor or setter filled them, so each method casts them to
 * the types it expects and throws ClassCastException when the instance was built for another role.
 * One role is a SQLite index of cache file metadata: createMetadataTable must run first to derive
 * the table name into iv, after which loadMetadata and removeKeys read and delete rows by that
 * name. Another is an operation table built by variant 25, where register maps operation codes to
 * handlers and execute dispatches function-call values through that map. Other methods compute
 * view-to-root matrices, build a Cronet client, load an extractor constructor, bind list rows, and
 * forward ad, search, network and service-connection results to the objects held in the two
 * fields.
 */
package unnamed

import com.google.ads.interactivemedia.v3.api.AdSlot
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import android.animation.Animator
import android.animation.AnimatorSet
import android.database.SQLException
import androidx.media3.database.DatabaseIOException
import androidx.media3.database.VersionTable
import androidx.media3.database.DatabaseProvider
import androidx.media3.extractor.Extractor
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView

import com.et.reader.activities.R
import com.et.reader.models.BusinessObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.google.android.gms.ads.AdError
import android.util.Log
import unnamed.MediationLoadCallback as MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import org.chromium.net.CronetEngine
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom
import kotlinx.coroutines.CoroutineScope

/**
 * Implements listener interfaces from OkHttp, Play services, the ads code and local types at once;
 * each override works only if the instance was built with the field contents that override casts
 * to, and some overrides have empty bodies.
 */
class CacheMetadataStore : Callback, ViewMatrixMapper, com.et.reader.ads.listeners.Interfaces.AdViewListener, ValueObserver,
    com.et.reader.library.controls.CustomHScrollView.ViewRecycleListner, ResultListener,
    com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks, OnCompleteListener<Any?>, ErrorCallback,
    MediationAdLoadCallback<Any, Any> {

    /**
     * Chooses the field contents by variant: 14 puts a 16-slot node vector in key, 24 puts a
     * 512-byte buffer in key and a DataOutputStream over it in iv, 25 builds the operation table,
     * and any other value leaves both fields null.
     */
    constructor(variant: Int) {
        when (variant) {
            14 -> key = ObjectVector(arrayOfNulls<UiNode>(16))
            24 -> {
                val stream = ByteArrayOutputStream(512)
                key = stream
                // iv writes through to the same buffer held in key, so bytes written via iv become
                // visible by reading key.
                iv = DataOutputStream(stream)
            }
            25 -> {
                // key must hold the name-to-handler map before any register call below, because
                // register casts key to that map.
                key = HashMap<String, OperationHandler>()
                // The handler built with 6 is never put into the map; execute reaches it only
                // through iv.
                iv = OperationHandler(6)
                val bitwise = OperationHandler(0)
                val bitwiseOps = bitwise.operations
                bitwiseOps.add(OperationCode.BITWISE_AND)
                bitwiseOps.add(OperationCode.BITWISE_LEFT_SHIFT)
                bitwiseOps.add(OperationCode.BITWISE_NOT)
                bitwiseOps.add(OperationCode.BITWISE_OR)
                bitwiseOps.add(OperationCode.BITWISE_RIGHT_SHIFT)
                bitwiseOps.add(OperationCode.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseOps.add(OperationCode.BITWISE_XOR)
                register(bitwise)
                val comparison = OperationHandler(1)
                val comparisonOps = comparison.operations
                comparisonOps.add(OperationCode.EQUALS)
                comparisonOps.add(OperationCode.GREATER_THAN)
                comparisonOps.add(OperationCode.GREATER_THAN_EQUALS)
                comparisonOps.add(OperationCode.IDENTITY_EQUALS)
                comparisonOps.add(OperationCode.IDENTITY_NOT_EQUALS)
                comparisonOps.add(OperationCode.LESS_THAN)
                comparisonOps.add(OperationCode.LESS_THAN_EQUALS)
                comparisonOps.add(OperationCode.NOT_EQUALS)
                register(comparison)
                val control = OperationHandler(2)
                val controlOps = control.operations
                controlOps.add(OperationCode.APPLY)
                controlOps.add(OperationCode.BLOCK)
                controlOps.add(OperationCode.BREAK)
                controlOps.add(OperationCode.CASE)
                controlOps.add(OperationCode.DEFAULT)
                controlOps.add(OperationCode.CONTINUE)
                controlOps.add(OperationCode.DEFINE_FUNCTION)
                controlOps.add(OperationCode.FN)
                controlOps.add(OperationCode.IF)
                controlOps.add(OperationCode.QUOTE)
                controlOps.add(OperationCode.RETURN)
                controlOps.add(OperationCode.SWITCH)
                controlOps.add(OperationCode.TERNARY)
                register(control)
                val logical = OperationHandler(3)
                val logicalOps = logical.operations
                logicalOps.add(OperationCode.AND)
                logicalOps.add(OperationCode.NOT)
                logicalOps.add(OperationCode.OR)
                register(logical)
                val loops = OperationHandler(4)
                val loopOps = loops.operations
                loopOps.add(OperationCode.FOR_IN)
                loopOps.add(OperationCode.FOR_IN_CONST)
                loopOps.add(OperationCode.FOR_IN_LET)
                loopOps.add(OperationCode.FOR_LET)
                loopOps.add(OperationCode.FOR_OF)
                loopOps.add(OperationCode.FOR_OF_CONST)
                loopOps.add(OperationCode.FOR_OF_LET)
                loopOps.add(OperationCode.WHILE)
                register(loops)
                val arithmetic = OperationHandler(5)
                val arithmeticOps = arithmetic.operations
                arithmeticOps.add(OperationCode.ADD)
                arithmeticOps.add(OperationCode.DIVIDE)
                arithmeticOps.add(OperationCode.MODULUS)
                arithmeticOps.add(OperationCode.MULTIPLY)
                arithmeticOps.add(OperationCode.NEGATE)
                arithmeticOps.add(OperationCode.POST_DECREMENT)
                arithmeticOps.add(OperationCode.POST_INCREMENT)
                arithmeticOps.add(OperationCode.PRE_DECREMENT)
                arithmeticOps.add(OperationCode.PRE_INCREMENT)
                arithmeticOps.add(OperationCode.SUBTRACT)
                register(arithmetic)
                val values = OperationHandler(7)
                val valueOps = values.operations
                valueOps.add(OperationCode.ASSIGN)
                valueOps.add(OperationCode.CONST)
                valueOps.add(OperationCode.CREATE_ARRAY)
                valueOps.add(OperationCode.CREATE_OBJECT)
                valueOps.add(OperationCode.EXPRESSION_LIST)
                valueOps.add(OperationCode.GET)
                valueOps.add(OperationCode.GET_INDEX)
                valueOps.add(OperationCode.GET_PROPERTY)
                valueOps.add(OperationCode.NULL)
                valueOps.add(OperationCode.SET_PROPERTY)
                valueOps.add(OperationCode.TYPEOF)
                valueOps.add(OperationCode.UNDEFINED)
                valueOps.add(OperationCode.VAR)
                register(values)
            }
            else -> {
            }
        }
    }

    /**
     * flag is ignored here, and unlike the two-argument constructor the first argument goes to iv
     * and the second to key.
     */
    constructor(iv: Any?, key: Any?, flag: Boolean) {
        this.iv = iv
        this.key = key
    }

    constructor(key: Any?, iv: Any?) {
        this.key = key
        this.iv = iv
    }

    constructor(databaseId: String, name: String) {
        key = databaseId
        iv = name
        // Both fields are assigned before this check; an empty databaseId is reported through
        // Failures.raise and then rejected with NullPointerException, while any non-empty string,
        // even one of spaces, passes.
        if (databaseId.length <= 0) {
            Failures.raise("userId should not be empty")
            throw NullPointerException()
        }
    }

    constructor(animation: Animation) {
        key = animation
        iv = null
    }

    /**
     * Wraps the single animator in a new AnimatorSet stored in iv; nothing is started here and key
     * stays null.
     */
    constructor(animator: Animator) {
        key = null
        val set = AnimatorSet()
        iv = set
        set.play(animator)
    }

    /**
     * iv starts as a false flag that createExtractor sets once the extension class turns out to be
     * missing.
     */
    constructor(loader: ExtensionConstructorLoader) {
        key = loader
        iv = AtomicBoolean(false)
    }

    /**
     * Leaves both fields null, so setKey, setIv or direct field writes must fill them before any
     * method that casts them.
     */
    constructor()

    /**
     * Works only after both fields hold ByteArrays or null, as set by setKey and setIv; null
     * fields pass through as null.
     */
    fun getKeys(): CipherKeyPair = CipherKeyPair(key as ByteArray?, iv as ByteArray?)

    /**
     * Builds a fresh client on every call, including two new thread pools: a fixed pool of four
     * threads and a cached pool wrapped in a BoundedExecutor with 20. A null iv is first replaced
     * with ClientDefaults.options and stays replaced for later calls.
     */
    fun createExecutor(): CronetHttpClient {
        if ((iv as ClientOptions?) == null) iv = ClientDefaults.options
        val engine = key as CronetEngine?
        val defaultExecutorService = Executors.newFixedThreadPool(4)
        val highPriorityExecutor = Executors.newCachedThreadPool()
        val httpDataSourceFactory = RequestRegistry()
        val cacheDataSourceFactory = BoundedExecutor(highPriorityExecutor, 20)
        val extractorsFactory = TaggedPair(17, httpDataSourceFactory, cacheDataSourceFactory)
        val loadControl = RequestDefaults()
        // Re-reads iv after the default was substituted, so a null iv on entry arrives here as
        // ClientDefaults.options.
        val lock = iv as ClientOptions?
        val defaultUpstreamLoadSelectionPolicy = CronetRequestEngine(engine, defaultExecutorService, extractorsFactory, loadControl, lock)
        return CronetHttpClient(defaultUpstreamLoadSelectionPolicy)
    }

    /**
     * Requires iv to be a SyncLazyValue and returns its value cast to PlayerState.
     */
    fun getPlaybackState(): PlayerState? = ((iv as LazyValue) as SyncLazyValue).value as PlayerState?

    override fun getItemViewType(position: Int): Int = 0

    /**
     * Reads every row of the table named in iv into a map from name to length and last touch time;
     * createMetadataTable must have set iv first. An empty table yields an empty map, and any
     * SQLException is rethrown as DatabaseIOException.
     */
    @Throws(DatabaseIOException::class)
    fun loadMetadata(): HashMap<String, FileMetadataEntry> {
        try {
            val name = (iv as String)
            val databasProviderHelper = (key as DatabaseProvider)
            val readableDatabase = databasProviderHelper.readableDatabase
            readableDatabase.query(name, COLUMNS, null, null, null, null, null).use { cursor ->
                val hashMap = HashMap<String, FileMetadataEntry>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(0)
                    val length = cursor.getLong(1)
                    val lastAccessTimestamp = cursor.getLong(2)
                    // The primary key on name set by createMetadataTable keeps names unique, so no
                    // entry is overwritten here.
                    hashMap[id] = FileMetadataEntry(length, lastAccessTimestamp)
                }
                // Returning from inside use still closes the cursor before the map reaches the
                // caller.
                return hashMap
            }
        } catch (exception: SQLException) {
            throw DatabaseIOException(exception)
        }
    }

    /**
     * Loads the extension constructor under a lock on the flag in iv and instantiates it with
     * args. Each call reloads the constructor until a ClassNotFoundException sets the flag; after
     * that every call returns null without trying again. Other loading errors escape as
     * RuntimeException.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val loadFailed = iv as AtomicBoolean
        var extensionConstructor: Constructor<*>? = null
        // Locking on the flag object serialises loads, so a thread setting the flag and another
        // checking it cannot interleave.
        synchronized(loadFailed) {
            if (!(iv as AtomicBoolean).get()) {
                try {
                    extensionConstructor = (key as ExtensionConstructorLoader).load()
                } catch (e: ClassNotFoundException) {
                    // Remember the missing extension so the lookup is not retried
                    (iv as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // Null here means the flag was already set or this call just found the class missing.
        val resolvedConstructor = extensionConstructor ?: return null
        try {
            // args are spread into newInstance, so their count and types must match the loaded
            // constructor; a mismatch is logged and yields null.
            return resolvedConstructor.newInstance(*args) as Extractor?
        } catch (e: Exception) {
            AppLog.logError("Unexpected error creating extractor", e)
            return null
        }
    }

    /**
     * Names the table ExoPlayerCacheFileMetadata plus the lowercase hex of version, stores the
     * name in iv, and recreates the table unless the version table already records 1 for that hex
     * under feature id 2. For example version 255 gives ExoPlayerCacheFileMetadataff, and -1 gives
     * sixteen f digits. The version write, drop and create share one transaction, so a failure
     * commits none of them.
     */
    @Throws(DatabaseIOException::class)
    fun createMetadataTable(version: Long) {
        val databaseProviderHelper = key as DatabaseProvider
        try {
            val hexVersion = java.lang.Long.toHexString(version)
            val databaseName = "ExoPlayerCacheFileMetadata$hexVersion"
            // iv is set before any database access, so it holds the new name even if the SQL below
            // throws.
            iv = databaseName
            val versionNumber = VersionTable.getVersion(databaseProviderHelper.readableDatabase, 2, hexVersion)
            // Any stored value other than 1, including none stored yet, drops the existing rows.
            if (versionNumber != 1) {
                val writableDatabase = databaseProviderHelper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    VersionTable.setVersion(writableDatabase, 2, hexVersion, 1)
                    writableDatabase.execSQL("DROP TABLE IF EXISTS ${(iv as String)}")
                    writableDatabase.execSQL("CREATE TABLE ${(iv as String)} (name TEXT PRIMARY KEY NOT NULL,length INTEGER NOT NULL,last_touch_timestamp INTEGER NOT NULL)")
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
        } catch (exception: SQLException) {
            throw DatabaseIOException(exception)
        }
    }

    /**
     * Deletes one row per name inside a single transaction, so either all deletions commit or, on
     * SQLException, none do; names with no row are skipped silently and an empty set commits
     * nothing. Each element must be a String, or the cast throws.
     */
    @Throws(DatabaseIOException::class)
    fun removeKeys(ids: Set<*>) {
        val name = (iv as String)
        try {
            val databasProviderHelper = (key as DatabaseProvider)
            val writableDatabase = databasProviderHelper.writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                for (id in ids) {
                    writableDatabase.delete(name, "name = ?", arrayOf(id as String?))
                }
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (exception: SQLException) {
            throw DatabaseIOException(exception)
        }
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through getKeys.
     */
    fun setKey(key: ByteArray) {
        this.key = key
    }

    fun setIv(iv: ByteArray) {
        this.iv = iv
    }

    /**
     * Accumulates into matrixValues by recursing to the topmost View ancestor first, then at each
     * level folding in a translation by minus the scroll offset, a translation by the view's
     * position, and the view's own matrix if it is not identity. Below the root the position is
     * left and top, for example left 10 and top 20 give translate(10, 20); at the root it comes
     * from getLocationInWindow. key must be a 16-float scratch array reused at every level.
     */
    fun computeTransform(node: View, matrixValues: FloatArray) {
        val tempMatrix = key as FloatArray
        val parent = node.parent
        if (parent is View) {
            computeTransform(parent, matrixValues)
            val scrollX = -node.scrollX.toFloat()
            val scrollY = -node.scrollY.toFloat()
            // Matrix wraps the array without copying, so reset and translate write straight into
            // the scratch array in key.
            Matrix(tempMatrix).reset()
            Matrix(tempMatrix).translate(scrollX, scrollY)
            preTransform(matrixValues, tempMatrix)
            val left = node.left
            val top = node.top
            Matrix(tempMatrix).reset()
            Matrix(tempMatrix).translate(left.toFloat(), top.toFloat())
            preTransform(matrixValues, tempMatrix)
        } else {
            // iv must be an IntArray of at least two slots to receive the window x and y.
            val locationInWindow = iv as IntArray
            node.getLocationInWindow(locationInWindow)
            val scrollX = -node.scrollX.toFloat()
            val scrollY = -node.scrollY.toFloat()
            Matrix(tempMatrix).reset()
            Matrix(tempMatrix).translate(scrollX, scrollY)
            preTransform(matrixValues, tempMatrix)
            val left = locationInWindow[0]
            val top = locationInWindow[1]
            Matrix(tempMatrix).reset()
            Matrix(tempMatrix).translate(left.toFloat(), top.toFloat())
            preTransform(matrixValues, tempMatrix)
        }
        val matrix = node.matrix
        if (!matrix.isIdentity) {
            // setFrom expands the view's 3x3 matrix into the 4x4 scratch layout before folding it
            // in.
            Matrix(tempMatrix).setFrom(matrix)
            preTransform(matrixValues, tempMatrix)
        }
    }

    /**
     * Multiplies a copy of other by matrixValues and writes the product back into matrixValues.
     * Working on a copy keeps the scratch array unchanged and keeps the multiply from reading an
     * array it is writing.
     */
    private fun preTransform(matrixValues: FloatArray, other: FloatArray) {
        val product = Matrix(other.copyOf())
        product.timesAssign(Matrix(matrixValues))
        product.values.copyInto(matrixValues)
    }

    /**
     * Resets matrixValues to identity first, because computeTransform only multiplies into
     * whatever the array already holds.
     */
    override fun transformToRoot(node: View, matrixValues: FloatArray) {
        Matrix(matrixValues).reset()
        computeTransform(node, matrixValues)
    }

    /**
     * Emits a status event on the shared search subject, then launches a SearchTask in the shared
     * search scope with the query text, the tag in key and the EditText in iv. The event is
     * emitted before the task is launched, and the subject is returned for callers to observe.
     */
    fun publishQuery(query: Any?): Any? {
        val text = query as String?
        val searchState = SearchEvents.state
        val tagName = key as String?
        val editText = iv as EditText?
        val subject = SearchEvents.subject
        subject.onNext(StatusEvent(666, null))
        TaskLauncher.launch(SearchEvents.scope.value as CoroutineScope, null, null, SearchTask(text, tagName, editText, null), 3)
        return subject
    }

    override fun onAdFailed(message: String) {
        (key as AdViewController).onSlotResult(iv as AdSlot?, false)
    }

    override fun onSubscribe(handle: StreamHandle) {
    }

    /**
     * Posts the event, wrapped together with this instance, to the handler in key so it runs later
     * on that handler's thread; a null key does nothing.
     */
    fun postTo(event: DispatchEvent) {
        val handler = key as Handler?
        if (handler != null) {
            handler.post(IndexedRunnable(5, this@CacheMetadataStore, event))
        }
    }

    /**
     * Indexes the handler under the string form of each of its codes in the map held in key; a
     * code already mapped by an earlier call is replaced by this handler, so registration order
     * settles overlaps.
     */
    fun register(handler: OperationHandler) {
        for (code in handler.operations as ArrayList<OperationCode>) {
            val name = code.code.toString()
            (key as HashMap<String, OperationHandler>)[name] = handler
        }
    }

    /**
     * Only function-call values are dispatched; every other value is returned unchanged. The call
     * name picks the handler, which receives the name, the scope and the raw arguments. scope must
     * be non-null even when the value is returned unchanged.
     */
    fun execute(scope: ExecutionScope, value: RuntimeValue): RuntimeValue {
        RuntimeChecks.checkNotNull(scope)
        if (value is FunctionCallValue) {
            val arguments = value.arguments
            val name = value.name
            val handlers = key as HashMap<String, OperationHandler>
            // Unregistered operations fall back to the default handler
            val handler = if (handlers.containsKey(name)) handlers[name] as OperationHandler else iv as OperationHandler
            return handler.evaluate(name, scope, arguments)
        }
        return value
    }

    /**
     * Builds a row for position i of the items in key, using the section view in iv for context,
     * navigation and names. Click position is i + 1, so the first row reports 1. A null view
     * inflates a new row and stores its holder under view_item_mm_single_section_id; a recycled
     * view must already carry that tag or the holder becomes null.
     */
    override fun getCompatibleView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val viewItemMmWithSectionView = (iv as ViewItemMmWithSection)
        val context = viewItemMmWithSectionView.mContext
        val newsItems = key as NewsItems
        val seName = newsItems.getSectionName()
        val sectionItemView = SingleSectionItemView(context, 0)
        sectionItemView.layoutResId = R.layout.view_item_mm_single_section
        val clickPosition = i + 1
        sectionItemView.clickPosition = clickPosition
        sectionItemView.sectionName = seName
        sectionItemView.setNavigationControl(viewItemMmWithSectionView.navigationControl)
        val sectionDisplayName = viewItemMmWithSectionView.sectionDisplayName
        sectionItemView.parentSecName = viewItemMmWithSectionView.parentSecName
        sectionItemView.sectionDisplayName = sectionDisplayName
        // TextUtils.isEmpty treats null and empty alike, so either falls back to All.
        if (TextUtils.isEmpty(sectionDisplayName)) {
            sectionItemView.sectionDisplayName = "All"
        }
        val businessObj = newsItems.getArrlistItem()[i] as BusinessObject?
        val currentRow = if (view == null) {
            val holder = sectionItemView.createViewHolder(R.layout.view_item_mm_single_section, viewGroup)
            val row = holder.itemView
            val rowHolder = SingleSectionViewHolder(sectionItemView, row)
            holder.itemView.setTag(R.id.view_item_mm_single_section_id, rowHolder)
            holder.itemView
        } else {
            view
        }
        sectionItemView.viewHolder = currentRow.getTag(R.id.view_item_mm_single_section_id) as SingleSectionViewHolder?
        currentRow.setOnClickListener(sectionItemView)
        // The plain tag is overwritten with the item on every bind, while the holder and click
        // position live under their own tag ids.
        currentRow.tag = businessObj
        val context2 = sectionItemView.mContext
        val navigationControl = sectionItemView.navigationControl
        val clickListener = SectionItemClickListener(context2, navigationControl)
        // Any non-null item must be a NewsItem or this cast throws; a null item skips binding and
        // leaves the listener without section names or GA data.
        val newsItem = businessObj as NewsItem?
        currentRow.setTag(R.id.view_item_mm_header_click_position, Integer.valueOf(clickPosition))
        if (newsItem != null) {
            sectionItemView.bindItem(businessObj)
            clickListener.section = sectionItemView.parentSecName
            clickListener.fromSectionName = sectionItemView.sectionDisplayName
            clickListener.clickedSectionName = seName
            clickListener.ni = newsItem.getGa()
        }
        currentRow.setOnClickListener(clickListener)
        return currentRow
    }

    companion object {
        /**
         * The column order here fixes the cursor indices 0, 1 and 2 read in loadMetadata, so
         * reordering it breaks those reads.
         */
        @JvmField
        val COLUMNS = arrayOf("name", "length", "last_touch_timestamp")

        /**
         * Walks the node tree depth-first and, for each node with a positive dispatchCounter that
         * is idle, placed, active and has no pending measure or layout, calls onPositioned on
         * every matching node in its chain. A zero counter skips the node and its whole subtree,
         * since the recursion sits inside that check.
         */
        @JvmStatic
        fun dispatchPositionedCallbacks(node: UiNode) {
            if (node.dispatchCounter > 0) {
                if (node.layoutDelegate.layoutState == NodeLayoutState.Idle && !node.isMeasurePending() &&
                    !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()
                ) {
                    val head: ChainNode = node.nodeChain.head
                    // 0x100 is the kind bit of position-aware chain nodes
                    if ((head.aggregateKindSet and 0x100) != 0) {
                        // aggregateKindSet reports whether this entry or any later one has the
                        // bit, so the scan stops once no later entry can match.
                        var entry: ChainNode? = head
                        while (entry != null) {
                            if ((entry.kindSet and 0x100) != 0) {
                                var current: ChainNode? = entry
                                var stack: ObjectVector? = null
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        // 256 equals 0x100, the same kind bit tested throughout
                                        // this walk.
                                        current.onPositioned(NodeTraversal.requireCoordinates(current, 256))
                                    } else if ((current.kindSet and 0x100) != 0 && current is DelegatingChainNode) {
                                        var delegate: ChainNode? = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one match the walk continues into that
                                        // delegate without popping; with none or several it takes
                                        // the next node from the stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeTraversal.popOrNull(stack)
                                }
                            }
                            if ((entry.aggregateKindSet and 0x100) == 0) {
                                break
                            }
                            entry = entry.child
                        }
                    }
                }
                // Cleared for every node with a positive counter, even when its state blocked the
                // callbacks above.
                node.needsPositionDispatch = false
                // Children are visited after the node's own callbacks, so each parent reports
                // before its descendants.
                val children = node.childVector()
                val content = children.content
                val size = children.size
                for (index in 0 until size) {
                    dispatchPositionedCallbacks(content[index] as UiNode)
                }
            }
        }
    }

    /**
     * Public and mutable; methods read it afresh on each call and cast it to whatever their role
     * needs.
     */
    @JvmField
    var key: Any? = null

    /**
     * Paired with key; some roles derive a value into it, such as the table name from
     * createMetadataTable or the load-failure flag.
     */
    @JvmField
    var iv: Any? = null


    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
    }

    /**
     * Appends the value to the string in key, for example abc plus def searches abcdef, shows the
     * progress view when the binding and view exist, and starts a search whose response goes into
     * a fresh observable that replaces the view model's searchResponse. The observer is attached
     * after enqueueing, on the fragment's view lifecycle owner.
     */
    override fun onNext(value: Any?) {
        val string = value as String
        val operationsManager = iv as SearchResultFragment
        // A null value already failed the cast above, so only an empty string returns here.
        if (string.length == 0) return
        val string2 = (key as String) + string
        val binding = operationsManager.binding
        if (binding != null) {
            val progressView = binding.progressView
            if (progressView != null) {
                progressView.visibility = View.VISIBLE
            }
        }
        val viewModel = operationsManager.viewModel
        val response = MutableObservableData()
        viewModel.searchResponse = response
        ApiProvider.service().search(string2).enqueue(IndexedCallback(response, 0))
        val searchResponse = operationsManager.viewModel.searchResponse
        val viewLifecycleOwner = operationsManager.viewLifecycleOwner
        val onResult = IndexedAction(operationsManager, 9)
        searchResponse.observe(viewLifecycleOwner, IndexedObserver(2, onResult))
    }

    /**
     * A non-null view marks the slot in iv as loaded before attaching the view to it; a null view
     * is reported as a failure, as onAdFailed does.
     */
    override fun onAdLoaded(view: View?) {
        val podState = iv as AdSlot?
        val ad = key as AdViewController
        if (view != null) {
            ad.onSlotResult(podState, true)
            ad.attachView(podState, view)
        } else ad.onSlotResult(podState, false)
    }

    /**
     * Decodes a successful body as a bitmap on the calling thread and posts it, with the handler
     * and image view from the fields, to the main looper. Failed statuses, a missing body or
     * undecodable bytes post nothing, and use closes the response on every path.
     */
    override fun onResponse(call: Call, boaResponse: Response) {
        boaResponse.use {
            if (boaResponse.isSuccessful) {
                val body = boaResponse.body
                if (body != null) {
                    val bodyStream = body.byteStream()
                    val bitmap = BitmapFactory.decodeStream(BufferedInputStream(bodyStream))
                    if (bitmap != null) {
                        val showTeaserImage = iv as MultiTypeHandler?
                        val imageView = key as ImageView?
                        Handler(Looper.getMainLooper()).post(TaggedRunnable(showTeaserImage, imageView, bitmap, 17))
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
    }

    /**
     * Logs the adapter class with the message, then reports the failure with code 0 both with the
     * message and as a bare code. A RemoteException from the first report skips the second and is
     * only logged.
     */
    override fun onFailure(message: String) {
        val callback = key as MediationCallbackProxy
        try {
            Log.d("Ads", (iv as AppOpenAdapterHolder).adapter.javaClass.canonicalName + "failed to loaded mediation ad: " + message)
            callback.reportFailure(0, message)
            callback.reportFailureCode(0)
        } catch (error: RemoteException) {
            Log.e("Ads", "", error)
        }
    }

    /**
     * Fails the pending task in key, embedding the cause; cause 2 gives the message
     * onConnectionSuspended: 2.
     */
    override fun onConnectionSuspended(cause: Int) {
        (key as ServiceConnectionTask).deliverFailure(RuntimeException("onConnectionSuspended: $cause"))
    }

    /**
     * Stores the loaded ad on the holder in iv before reporting loaded, and returns a callback
     * wrapper over the same proxy even if that report throws RemoteException. A
     * non-MediationAppOpenAd argument throws before anything is stored.
     */
    override fun onSuccess(ad: Any): Any {
        val callback = key as MediationCallbackProxy
        val appOpenAd = ad as MediationAppOpenAd
        try {
            (iv as AppOpenAdapterHolder).appOpenAd = appOpenAd
            callback.reportLoaded()
        } catch (e: RemoteException) {
            Log.e("Ads", "", e)
        }
        return AppOpenAdCallbackImpl(callback)
    }

    /**
     * Removes this entry's key from the pending map whatever the task's outcome; a key that is no
     * longer present is simply ignored.
     */
    override fun onComplete(task: Task<Any?>) {
        ((iv as PendingTaskRegistry).pendingTasks as MutableMap<Any?, Any?>).remove(key as TaskKey?)
    }

    /**
     * Logs code, message and domain, then reports the error object, the code with message, and the
     * bare code in that order; a RemoteException stops the remaining reports and is only logged.
     */
    override fun onFailure(error: AdError) {
        val callback = key as MediationCallbackProxy
        try {
            Log.d("Ads", (iv as AppOpenAdapterHolder).adapter.javaClass.canonicalName + "failed to load mediation ad: ErrorCode = " + error.code + ". ErrorMessage = " + error.message + ". ErrorDomain = " + error.domain)
            callback.reportAdError(error.zza())
            callback.reportFailure(error.code, error.message)
            callback.reportFailureCode(error.code)
        } catch (e: RemoteException) {
            Log.e("Ads", "", e)
        }
    }

    /**
     * Hands the client's service from iv to the task in key; a DeadObjectException while doing so
     * is delivered to the same task as a failure instead.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            (key as ServiceConnectionTask).deliverService((iv as ServiceClientHolder).client.service as RemoteServiceInterface?)
        } catch (e: DeadObjectException) {
            (key as ServiceConnectionTask).deliverFailure(e)
        }
    }
}
