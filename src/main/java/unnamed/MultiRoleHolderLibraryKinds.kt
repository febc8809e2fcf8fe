/*
 * MultiRoleHolderLibraryKinds: the kinds of MultiRoleHolder that no code of the project creates
 * (RecyclerView view-info store, WorkManager start-stop tokens, Room query, crash trace trimmer,
 * emoji edit text, splash screen, app-set id, Colombia image preload, Retrofit executor callback,
 * font callback, Glide decoder registry, transport upload scheduler, toString helper; the
 * benchmark rows of inflateView kind 12, live in BechmarksHorizontalItemView)
 * (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from MultiRoleHolder; not built (build/library-kinds.txt, README).
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import unnamed.StackTraceFilter as StackTraceTrimmer
import com.et.reader.listener.BookmarkResultListener
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.common.internal.CallbackExecutor
import com.google.firebase.crashlytics.internal.network.HttpResponse
import com.comscore.util.log.LogHelper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.gdpr.ConsentConfig
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.NewsItems
import com.et.reader.models.RootFeedItems
import com.et.reader.models.markets.HomeBenchmarksModel
import com.et.reader.models.portfolio.follow.SaveSettingsRequest
import com.et.reader.views.liveStream.ResultItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight
import unnamed.AppSetIdClientImpl as AppSetIdLocalClient
import com.cyratra.android.Taboola
import com.ixvevel.colombia.android.internal.Log
import com.ixvevel.colombia.android.service.Colombia
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import com.et.reader.constants.PortfolioConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.manager.WatchlistItem
import com.et.reader.models.portfolio.follow.FetchFollowResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utility

class MultiRoleHolderLibraryKinds : AdLoadCallback, AppSetIdClient, NetworkCallback, BookmarkResultListener, StackTraceTrimmer, ValueProvider, SupportSQLiteQuery, ItemViewProvider {
    /**
     * Set exactly once, by whichever constructor ran. Only the Int constructor takes the number
     * from its caller; every other constructor writes a fixed kind.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot that each method reads through a cast. The image-batch methods set it back to
     * null once a batch ends, so later calls on that instance see no pending work.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null


    /**
     * Only kinds 16, 18, 23 and 24 get filled slots; any other number leaves both slots null. Kind
     * 23 pairs a ViewHolderInfoMap with a HolderIdArray, and setPostInfo, popInfo, removeInfo and
     * clearPendingFlag work on that pair.
     */
    constructor(i1: Int) {
        kind = i1
        when (i1) {
            16 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            18 -> {
                secondary = ArrayList<Any?>()
                primary = HashMap<Any?, Any?>()
            }
            23 -> {
                primary = ViewHolderInfoMap(0)
                secondary = HolderIdArray(null)
            }
            24 -> primary = HashMap<Any?, Any?>()
        }
    }


    constructor(context: Context) {
        kind = 25
        // GoogleApiAvailabilityLight.getInstance() hands back a shared instance, which the local
        // client is built around.
        val b = GoogleApiAvailabilityLight.getInstance()
        primary = AppSetIdLocalClient(context, b)
        val e: DependencyHolder?
        synchronized(DependencyHolder::class.java) {
            if (DependencyHolder.sInstance == null) {
                DependencyHolder.sInstance = DependencyHolder(context.applicationContext, 0)
            }
            e = DependencyHolder.sInstance
        }
        secondary = e
    }

    /**
     * Kind 15 keeps the described object in primary. Secondary holds the "name=value" entries that
     * appendKeyValue adds and toString prints.
     */
    constructor(b: Any?) { kind = 15; primary = b; secondary = ArrayList<String>() }

    /**
     * Kind 20 is a query made of SQL text and bind arguments. The arguments may be null, and sql,
     * argCount and bindTo read them.
     */
    constructor(b: String, c: Array<Any?>?) { kind = 20; primary = b; secondary = c }

    /**
     * Kind 13 keeps the trimmers in primary and a middle-out fallback, built with a limit of 1024,
     * in secondary. The filter method uses both.
     */
    constructor(b: Array<StackTraceTrimmer>) { kind = 13; primary = b; secondary = MiddleOutStrategy(1024) }

    /**
     * The set is backed by an IdentityHashMap, so it compares its elements by reference and not
     * with equals.
     */
    constructor(b: TrackedSource) { kind = 10; primary = b; secondary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>()) }

    /**
     * Every kind 1 instance gets the same companion SharedState, so they all share whatever state
     * it keeps.
     */
    constructor(b: RequestSource) { kind = 1; primary = b; secondary = sharedState }

    /**
     * The map is wrapped with Collections.synchronizedMap, so its single calls may come from
     * several threads.
     */
    constructor(c: EntryLoader) { kind = 17; primary = Collections.synchronizedMap(HashMap<Any?, Any?>()); secondary = c }

    /**
     * The fresh Any in secondary serves only as the monitor that hasCachedKey, getCachedOrNull and
     * getCachedValue lock around the token store.
     */
    constructor(b: androidx.work.impl.StartStopTokens) { kind = 22; primary = b; secondary = Any() }

    /**
     * Kind 7 attaches an emoji watcher to the field and gives it a process-wide editable factory.
     * The outer null check skips the lock once the factory exists, and the inner check keeps two
     * racing threads from creating two providers.
     */
    constructor(b: EditText) {
        kind = 7
        primary = b
        val watcher = EmojiWatcher(b)
        secondary = watcher
        b.addTextChangedListener(watcher)
        if (EmojiEditableProvider.instance == null) {
            synchronized(EmojiEditableProvider.lock) {
                if (EmojiEditableProvider.instance == null) {
                    val provider = EmojiEditableProvider()
                    try {
                        // The lookup passes false, so the class is found but not initialized. Any
                        // failure is swallowed, which leaves watcherClass unset while the provider
                        // is still installed.
                        EmojiEditableProvider.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EmojiEditableProvider::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    EmojiEditableProvider.instance = provider
                }
            }
        }
        // Every kind 7 field gets the same shared provider instance as its editable factory.
        b.setEditableFactory(EmojiEditableProvider.instance)
    }

    /**
     * The 20 passed to SplashCondition is kept as it stands. attachPreDrawListener later replaces
     * this secondary.
     */
    constructor(b: Activity) { kind = 21; primary = b; secondary = SplashCondition(20) }

    /**
     * Checks membership while holding the secondary monitor, so it cannot run between another
     * thread's lookup and its removal.
     */
    fun hasCachedKey(gde1: androidx.work.impl.model.WorkGenerationalId): Boolean { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).contains(gde1) } }

    /**
     * Handles one finished image of a batch, under the instance lock. Success removes only that
     * key, while failure clears the whole map so the batch ends at once. When the map becomes
     * empty, the listener hears once and both slots are nulled. For example, with three pending,
     * one success leaves two and sends no callback, and a following failure sends
     * onComplete(false).
     */
    fun onImageDownloaded(kie1: ImageRequestKey, z: Boolean) {
        synchronized(this) {
            Log.debug("Col:aos:7.3.0", "Images finish download Called." + (primary as HashMap<*, *>?))
            val pending = primary as HashMap<Any?, Any?>?
            if (pending != null && pending.containsKey(kie1)) {
                val current = primary as HashMap<Any?, Any?>
                if (z) current.remove(kie1) else current.clear()
                if ((primary as HashMap<*, *>).size == 0) {
                    (secondary as ImageBatchListener).onComplete(z)
                    Log.internal("Col:aos:7.3.0", "Images downloading finished.")
                    primary = null
                    secondary = null
                }
            }
        }
    }

    /**
     * Starts a Glide load for each pending URL and returns without waiting, so the state stays
     * until the callbacks finish the batch. With no listener, the state is just dropped. With an
     * empty map, the listener gets onComplete(false) at once.
     */
    fun flushPendingImages() {
        if (secondary == null) { primary = null; secondary = null; return }
        val pending = primary as HashMap<*, *>?
        if (pending != null && pending.isNotEmpty()) {
            // The loop runs over a copied entry list, because the catch branch calls
            // onImageDownloaded, which can clear the map during the iteration.
            for (entry in (primary as HashMap<*, *>).entries.toList()) {
                try {
                    Log.internal("Col:aos:7.3.0", "Downloading image from url: " + (entry.value as String))
                    val key = entry.key as ImageRequestKey
                    val target = ImageDownloadTarget(0)
                    // The target carries this holder and its key for the finished download.
                    target.holder = this
                    target.key = key
                    val request = Glide.with(ColombiaContext.appContext).`as`(Drawable::class.java).load(entry.value as String)
                    // The loads use a 15000 timeout option and skip the memory cache, with a
                    // disk-cache policy for preloading.
                    val configured = request.set(ImageHttpOptions.timeout, 15000).diskCacheStrategy(DiskCachePolicies.forPreload).skipMemoryCache(true)
                    configured.into(target, null, configured, ImageExecutors.direct)
                } catch (e: Exception) {
                    Log.debug("Col:aos:7.3.0", "Download failed", e)
                    (entry.key as ImageRequestKey).onFailed()
                    onImageDownloaded(entry.key as ImageRequestKey, false)
                }
            }
            return
        }
        (secondary as ImageBatchListener).onComplete(false)
        primary = null
        secondary = null
    }

    /**
     * Scans the id array from its end and compares by reference, so only the last slot that holds
     * this holder is removed. The holder's record then goes back to the pool with its flags and
     * infos cleared, so a reused record carries no stale data.
     */
    fun removeInfo(j: RecyclerView.ViewHolder) {
        val idArray = secondary as HolderIdArray
        for (i in idArray.size() - 1 downTo 0) {
            if (j === idArray.valueAt(i)) {
                // removeAt marks the slot DELETED and sets the garbage flag (both internal to the
                // array) when the slot is not deleted yet.
                idArray.removeAt(i)
                break
            }
        }
        val record = (primary as ViewHolderInfoMap).remove(j) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    /**
     * Releases the lock before closing its channel. Any IOException is dropped, so the method
     * never throws it.
     */
    fun closeFileLock() { try { (secondary as FileLock).release(); (primary as FileChannel).close() } catch (e: IOException) { } }

    /**
     * Takes a pooled record the first time a holder is seen. It then ORs in flag 8, the POST bit
     * that popInfo(8) later reads, and leaves the other bits as they are.
     */
    fun setPostInfo(j1: RecyclerView.ViewHolder, c: ItemHolderInfo?) {
        val infoMap = primary as ViewHolderInfoMap
        var a = infoMap.get(j1) as HolderRecord?
        if (a == null) { a = HolderRecord.obtain(); infoMap.put(j1, a) }
        a.postInfo = c
        a.flags = a.flags or 8
    }

    /**
     * Builds an entry such as "size=3" from o.toString(). A null o gives "size=null" in Kotlin.
     * Entries keep their insertion order for toString.
     */
    fun appendKeyValue(o: Any?, s: String) {
        val length = s.length
        val value = o.toString()
        val entry = TextJoiner.join(s, "=", value)
        (secondary as ArrayList<String>).add(entry)
    }

    /**
     * Looks up the token without removing it, under the same monitor as the other token calls.
     */
    fun getCachedOrNull(gde1: androidx.work.impl.model.WorkGenerationalId): androidx.work.impl.StartStopToken? { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).tokenFor(gde1) } }

    /**
     * Replaces the kind 21 secondary with the exit condition. It then adds a pre-draw listener to
     * the activity's content view, which receives this holder and that view.
     */
    fun attachPreDrawListener(c: SplashExitCondition) { secondary = c; val a = (primary as Activity).findViewById<View>(android.R.id.content); a.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, a)) }

    /**
     * Clears only bit 1 and keeps the PRE and POST bits. An unknown holder is a no-op, and the
     * record stays in the map even if its flags reach 0.
     */
    fun clearPendingFlag(j1: RecyclerView.ViewHolder) {
        val record = (primary as ViewHolderInfoMap).get(j1) as HolderRecord? ?: return
        record.flags = record.flags and 1.inv()
    }

    /**
     * Removes the token and returns it, or null when there is none, under the shared monitor.
     */
    fun getCachedValue(gde1: androidx.work.impl.model.WorkGenerationalId): androidx.work.impl.StartStopToken? { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).remove(gde1) } }

    /**
     * Returns an info only if the requested bit is set, and clears that bit first. 4 selects
     * preInfo and 8 selects postInfo; other flags go to Errors.invalidArgument. The record is
     * recycled once neither 4 nor 8 remains (mask 0xc). For example, with flags 12, popInfo(4)
     * leaves 8 and keeps the record, and popInfo(8) then leaves 0 and frees it.
     */
    fun popInfo(j1: RecyclerView.ViewHolder, i: Int): ItemHolderInfo? {
        val infoMap = primary as ViewHolderInfoMap
        val index = infoMap.indexOfKey(j1)
        if (index >= 0) {
            val rrd1 = infoMap.valueAt(index) as HolderRecord?
            if (rrd1 != null) {
                val flags = rrd1.flags
                if ((flags and i) != 0) {
                    rrd1.flags = flags and i.inv()
                    val remaining = rrd1.flags
                    val info: ItemHolderInfo?
                    if (i == 4) {
                        info = rrd1.preInfo
                    } else {
                        if (i != 8) {
                            Errors.invalidArgument("Must provide flag PRE or POST")
                            return null
                        }
                        info = rrd1.postInfo
                    }
                    // Bit 1 alone does not keep a record alive, because only the 0xc bits are
                    // tested.
                    if ((remaining and 0xc) == 0) {
                        infoMap.removeAt(index)
                        rrd1.flags = 0
                        rrd1.preInfo = null
                        rrd1.postInfo = null
                        HolderRecord.pool.release(rrd1)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Only valid for kind 20, whose primary holds the SQL text.
     */
    override val sql: String get() = primary as String

    /** Kind 20 (a SimpleSQLiteQuery): the number of bind arguments, 0 without any. */
    override val argCount: Int get() = (secondary as Array<Any?>?)?.size ?: 0

    /**
     * Continues the local client's task with AppSetIdFallback, which receives this holder. Callers
     * get the continued task.
     */
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> = (primary as AppSetIdLocalClient).getAppSetIdInfo().continueWithTask(AppSetIdFallback(this, 17))

    /**
     * Stacks of up to 1024 frames come back unchanged. Otherwise only the first entry of the
     * trimmer array is tried, and if its result still has more than 1024 frames, the middle-out
     * strategy trims it.
     */
    override fun filter(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) return elements
        val trimmers = primary as Array<StackTraceTrimmer>
        var result = elements
        for (i in 0 until 1) {
            val extractor = trimmers[i]
            if (result.size <= 1024) break
            result = extractor.filter(elements)
        }
        return if (result.size > 1024) (secondary as MiddleOutStrategy).getTrimmedStackTrace(result) else result
    }

    /**
     * Passes the failure to the wrapped primary callback through the secondary holder's executor,
     * not on the calling thread.
     */
    override fun onFailure(s: HttpCall, e: Throwable) {
        val executor = (secondary as CallbackExecutorHolder).executor
        executor.execute(FailureDispatch(this, primary as NetworkCallback, e, 8))
    }

    /**
     * Delivers the response the same way as onFailure, on the secondary executor and to the
     * primary callback.
     */
    override fun onResponse(s: HttpCall, lna: HttpResponse) {
        val executor = (secondary as CallbackExecutorHolder).executor
        executor.execute(ResponseDispatch(this, primary as NetworkCallback, lna, 3))
    }

    /**
     * A result of 0 carries the typeface to the callback. Any other code goes to the failure task.
     * Both are run on the secondary executor.
     */
    fun onTypefaceRetrieved(ff: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontCallback
        val result = ff.result
        if (result == 0) {
            executor.execute(TypefaceReadyTask(0, callback, ff.typeface))
            return
        }
        executor.execute(TypefaceFailedTask(callback, result, 1))
    }

    /**
     * Hands the kind 20 arguments to SimpleSQLiteQuery.bind, which binds them to the program.
     */
    override fun bindTo(zdc: SupportSQLiteProgram) {
        androidx.sqlite.db.SimpleSQLiteQuery.bind(zdc, secondary as Array<Any?>?)
    }

    /**
     * Builds a new UploadScheduler on each call from the current values of both providers. Callers
     * get no cached instance.
     */
    override fun get(): Any = UploadScheduler((primary as UploaderProvider).get() as EventUploader, (secondary as ClockSourceProvider).get() as ClockSource)

    /**
     * For kind 15, gives output such as "Foo{a=1, b=2}", with the class simple name and the
     * entries in insertion order and no trailing separator. Other kinds fall back to the default
     * toString.
     */
    override fun toString(): String {
        if (kind == 15) {
            val sb = StringBuilder(100)
            sb.append(primary!!.javaClass.simpleName)
            sb.append('{')
            val entries = secondary as ArrayList<*>
            val size = entries.size
            for (it in 0 until size) {
                sb.append(entries[it] as String)
                if (it < size - 1) {
                    sb.append(", ")
                }
            }
            sb.append('}')
            return sb.toString()
        }
        return super.toString()
    }

    /**
     * Records each key once, in first-use order, for findListeners. It then creates the list on
     * first use and returns that live list, so callers add to it in place. It shares the instance
     * lock with findListeners.
     */
    @Synchronized
    fun getListForKey(s: String): MutableList<Any?> {
        val keys = secondary as ArrayList<String>
        if (!keys.contains(s)) {
            keys.add(s)
        }
        val lists = primary as HashMap<String, MutableList<Any?>>
        var list = lists[s]
        if (list == null) {
            list = ArrayList()
            lists[s] = list
        }
        return list
    }

    /**
     * Walks the keys in registration order. It collects each distinct resource class of an entry
     * whose data class accepts c and whose resource class is a subtype of c2. For example, an
     * entry for InputStream data matches when c is FileInputStream.
     */
    @Synchronized
    fun findListeners(c: Class<*>, c2: Class<*>): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        for (key in secondary as ArrayList<String>) {
            val list = (primary as HashMap<*, *>)[key] as List<DecoderEntry?>?
            if (list == null) continue
            for (next in list) {
                if (next!!.dataClass.isAssignableFrom(c) && c2.isAssignableFrom(
                        next.resourceClass
                    )
                ) {
                    if (!arrayList.contains(next.resourceClass)) {
                        arrayList.add(next.resourceClass)
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * One TypedValue is reused for every lookup. The icon is loaded only when the animated-icon
     * attribute resolves. The post-splash theme is applied only when that attribute resolves to a
     * nonzero resource id.
     */
    fun applySplashTheme() {
        val typedValue = TypedValue()
        val activity = primary as Activity
        val d8 = activity.theme
        d8.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (d8.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            SplashIcons.load(activity, typedValue.resourceId)
        }
        d8.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        if (d8.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            val resourceId = typedValue.resourceId
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }


    companion object {
        /**
         * A single SharedState shared by all kind 1 holders.
         */
        @JvmField
        val sharedState = SharedState()
    }

    // inflateView kind 12 (benchmark rows), moved from MultiRoleHolder: no code creates it, and
    // BechmarksHorizontalItemView renders these rows live.
    fun inflateViewKind12(i: Int, view: View?, viewGroup: ViewGroup): View {
        // Reuses convertView: a new row creates its holder and tags it under the row's view id,
        // and every call reads that tag back. Name, value and change text depend on the model
        // class; an item of any other class leaves the three texts null.
        when (kind) {
            12 -> {
                val aVar = primary as BenchmarkListView
                val bp0Var = BenchmarkItemView(aVar.context)
                bp0Var.setNavigationControl(aVar.navigationControl)
                val item2 = (secondary as ArrayList<*>)[i] as BusinessObject
                var view3 = view
                if (view3 == null) {
                    val holder = bp0Var.createViewHolder(bp0Var.layoutId, viewGroup)
                    val benchmarkHolder = BenchmarkHolder(Objects.requireNonNull(holder.itemView))
                    holder.itemView.setTag(R.id.view_markets_benchmark_horizontal, benchmarkHolder)
                    view3 = holder.itemView
                }
                bp0Var.holder = view3.getTag(R.id.view_markets_benchmark_horizontal) as BenchmarkHolder
                view3.setOnClickListener(bp0Var)
                val p = bp0Var.holder
                p.indicator.visibility = View.VISIBLE
                var string: String? = null
                var string2: String? = null
                var string3: String? = null
                if (item2 is HomeBenchmarksModel.Sensex) {
                    string = item2.shortName
                    string2 = item2.currentIndexValue
                    string3 = item2.netChange
                    // Rows whose indexId equals "2365" hide the indicator that was just made
                    // visible.
                    if ("2365" == item2.indexId) {
                        bp0Var.holder.indicator.visibility = View.GONE
                    }
                } else if (item2 is Commodity) {
                    string = item2.commodityName2
                    string2 = item2.lastTradedPrice
                    string3 = item2.netChange
                } else if (item2 is HomeBenchmarksModel.UsdInr) {
                    string = item2.currencyPairName
                    string2 = item2.spotRate
                    string3 = item2.change
                }
                bp0Var.holder.nameText.text = string
                bp0Var.holder.valueText.text = string2
                // A null or empty change hides the change text. Otherwise the text gets a color
                // and an icon that both depend on the change string.
                if (!TextUtils.isEmpty(string3)) {
                    AppPreferences.prefs
                    val color = bp0Var.context.getColor(AppUtilities.getChangeColor(string3))
                    bp0Var.holder.changeText.setTextColor(color)
                    bp0Var.holder.changeText.setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getChangeIcon(
                            bp0Var.context, string3
                        ), null, null, null
                    )
                    bp0Var.holder.changeText.text = string3
                    bp0Var.holder.changeText.visibility = View.VISIBLE
                } else {
                    bp0Var.holder.changeText.visibility = View.GONE
                }
                // The row is tagged with the item, and with the name under current_section_type,
                // for the click listener.
                view3.tag = item2
                view3.setOnClickListener(bp0Var)
                view3.setTag(R.id.current_section_type, string)
                return view3
            }

        }
        // Any kind other than 12 ends here with an exception.
        throw IllegalStateException()
    }
}
