package unnamed

import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery
import androidx.sqlite.db.SupportSQLiteProgram as SqlProgram
import unnamed.StackTraceFilter as StackTraceTrimmer
import com.et.reader.listener.BookmarkResultListener as BookmarkStatusCallback
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy as FallbackTrimmer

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
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo as ItemInfo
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
import com.google.android.gms.appset.AppSetIdClient as AppSetIdSource
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.GoogleApiAvailabilityLight as PlayServicesAvailability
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

/**
 * One holder whose two slots mean different things depending on `kind`. Each constructor sets
 * `kind` and fills `primary` and `secondary`, and each method casts the slots to the types its
 * constructor stored. Calling a method on a holder built for another kind throws
 * ClassCastException.
 */
class MultiRoleHolder : AdLoadCallback, AppSetIdSource, NetworkCallback, BookmarkStatusCallback, StackTraceTrimmer, ValueProvider, SqlQuery, ItemViewProvider {
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(i1: Int) {
        kind = i1
        // Kinds not listed here leave both slots null.
        when (i1) {
            8 -> {
                primary = lazy { ApiClientProvider.provideApiService() }
                Dispatchers.Default
                secondary = Dispatchers.IO
            }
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
            else -> {
            }
        }
    }

    constructor(context: Context) {
        kind = 25
        val b = PlayServicesAvailability.getInstance()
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
     * The first argument goes to `secondary` and the second to `primary`, the reverse of the next
     * constructor. `z` is ignored.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, i1: Int) { kind = i1; secondary = o; primary = o1 }
    constructor(i1: Int, o: Any?, o1: Any?) { kind = i1; primary = o; secondary = o1 }
    constructor(b: Any?) { kind = 15; primary = b; secondary = ArrayList<String>() }
    constructor(b: String, c: Array<Any?>?) { kind = 20; primary = b; secondary = c }
    constructor(b: Array<StackTraceTrimmer>) { kind = 13; primary = b; secondary = FallbackTrimmer(1024) }
    /**
     * This set compares elements by identity (===), not by equals, so two equal but distinct
     * objects are both kept.
     */
    constructor(b: TrackedSource) { kind = 10; primary = b; secondary = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>()) }
    constructor(b: RequestSource) { kind = 1; primary = b; secondary = sharedState }
    /**
     * Each single map call is synchronized, but a get followed by a put is not atomic.
     */
    constructor(c: EntryLoader) { kind = 17; primary = Collections.synchronizedMap(HashMap<Any?, Any?>()); secondary = c }
    /**
     * This fresh object is the lock that hasCachedKey, getCachedOrNull and getCachedValue
     * synchronize on.
     */
    constructor(b: androidx.work.impl.StartStopTokens) { kind = 22; primary = b; secondary = Any() }

    constructor(b: EditText) {
        kind = 7
        primary = b
        val watcher = EmojiWatcher(b)
        secondary = watcher
        b.addTextChangedListener(watcher)
        // Double-checked creation of the shared editable factory. The second check under the lock
        // stops two threads from both installing one.
        if (EmojiEditableProvider.instance == null) {
            synchronized(EmojiEditableProvider.lock) {
                if (EmojiEditableProvider.instance == null) {
                    val provider = EmojiEditableProvider()
                    try {
                        // Passing initialize=false loads the class without running its static
                        // initialisers. If the lookup fails, the error is swallowed and the
                        // provider is still installed with `watcherClass` unset.
                        EmojiEditableProvider.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, EmojiEditableProvider::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    EmojiEditableProvider.instance = provider
                }
            }
        }
        // Every EditText gets the same shared factory instance, and it is attached after the text
        // watcher.
        b.setEditableFactory(EmojiEditableProvider.instance)
    }

    constructor(b: Activity) { kind = 21; primary = b; secondary = SplashCondition(20) }

    fun hasCachedKey(gde1: androidx.work.impl.model.WorkGenerationalId): Boolean { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).contains(gde1) } }

    /**
     * Called once per finished image. A success removes only that key, while a failure clears the
     * whole map so the batch ends at once with false. For example, with 3 pending, two successes
     * leave 1, and a failure on the third clears the map and reports onComplete(false). After
     * completion both slots are nulled, so later calls find no map and do nothing.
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
     * Starts a download for every pending entry. If the listener is already gone, it only clears
     * the slots. A null or empty map reports onComplete(false) immediately.
     */
    fun flushPendingImages() {
        if (secondary == null) { primary = null; secondary = null; return }
        val pending = primary as HashMap<*, *>?
        if (pending != null && pending.isNotEmpty()) {
            for (entry in (primary as HashMap<*, *>).entries) {
                try {
                    Log.internal("Col:aos:7.3.0", "Downloading image from url: " + (entry.value as String))
                    val key = entry.key as ImageRequestKey
                    val target = ImageDownloadTarget(0)
                    // The target carries this holder and its key, so the download result can be
                    // routed back to onImageDownloaded for that key.
                    target.holder = this
                    target.key = key
                    val request = Glide.with(ColombiaContext.appContext).`as`(Drawable::class.java).load(entry.value as String)
                    // Glide's timeout option is in milliseconds, so this is 15 s. Skipping the
                    // memory cache keeps preloaded drawables on disk instead of in RAM.
                    val configured = request.set(ImageHttpOptions.timeout, 15000).diskCacheStrategy(DiskCachePolicies.forPreload).skipMemoryCache(true)
                    configured.into(target, null, configured, ImageExecutors.direct)
                } catch (e: Exception) {
                    Log.debug("Col:aos:7.3.0", "Download failed", e)
                    (entry.key as ImageRequestKey).onFailed()
                    // A request that cannot even be started counts as a failure, which ends the
                    // whole batch through the clear-all rule.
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
     * Scans from the end and marks the slot DELETED instead of shifting the array. The `garbage`
     * flag defers compaction to a later access.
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
        // The record's fields are cleared before pooling, so a pooled record holds no references
        // to old item infos.
        val record = (primary as ViewHolderInfoMap).remove(j) as HolderRecord?
        if (record != null) {
            record.flags = 0
            record.preInfo = null
            record.postInfo = null
            HolderRecord.pool.release(record)
        }
    }

    /**
     * The lock is released before the channel that owns it is closed. An IOException from either
     * call is swallowed, and one thrown by release skips the close.
     */
    fun closeFileLock() { try { (secondary as FileLock).release(); (primary as FileChannel).close() } catch (e: IOException) { } }

    fun setPostInfo(j1: RecyclerView.ViewHolder, c: ItemInfo?) {
        val infoMap = primary as ViewHolderInfoMap
        var a = infoMap.get(j1) as HolderRecord?
        if (a == null) { a = HolderRecord.obtain(); infoMap.put(j1, a) }
        a.postInfo = c
        // Flag 8 marks postInfo as present, matching the POST flag that popInfo accepts.
        a.flags = a.flags or 8
    }

    /**
     * Capacity is precomputed for "key=value". For example, s="id" and o=42 give "id=42" with
     * capacity 2+1+2=5.
     */
    fun appendKeyValue(o: Any?, s: String) {
        val length = s.length
        val value = o.toString()
        val entry = TextJoiner.join(s, "=", value)
        (secondary as ArrayList<String>).add(entry)
    }

    fun getCachedOrNull(gde1: androidx.work.impl.model.WorkGenerationalId): androidx.work.impl.StartStopToken? { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).tokenFor(gde1) } }

    fun attachPreDrawListener(c: SplashExitCondition) { secondary = c; val a = (primary as Activity).findViewById<View>(android.R.id.content); a.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, a)) }

    fun clearPendingFlag(j1: RecyclerView.ViewHolder) {
        val record = (primary as ViewHolderInfoMap).get(j1) as HolderRecord? ?: return
        // Only bit 1 is cleared, and bits 4 and 8 are kept. If the holder has no record, nothing
        // happens.
        record.flags = record.flags and 1.inv()
    }

    fun getCachedValue(gde1: androidx.work.impl.model.WorkGenerationalId): androidx.work.impl.StartStopToken? { synchronized(secondary!!) { return (primary as androidx.work.impl.StartStopTokens).remove(gde1) } }

    /**
     * `i` must be 4 (pre) or 8 (post). The info is returned only when that flag is set, and the
     * flag is cleared. When neither 4 nor 8 remains (mask 0xc), the record is removed and pooled.
     * For example, flags 12, pop 4 leaves 8 and the record stays; pop 8 leaves 0 and it is pooled.
     * Bit 1 alone does not keep a record: flags 9, pop 8 leaves 1, and the record is still
     * removed.
     */
    fun popInfo(j1: RecyclerView.ViewHolder, i: Int): ItemInfo? {
        val infoMap = primary as ViewHolderInfoMap
        val index = infoMap.indexOfKey(j1)
        if (index >= 0) {
            val rrd1 = infoMap.valueAt(index) as HolderRecord?
            if (rrd1 != null) {
                val flags = rrd1.flags
                if ((flags and i) != 0) {
                    rrd1.flags = flags and i.inv()
                    val remaining = rrd1.flags
                    val info: ItemInfo?
                    if (i == 4) {
                        info = rrd1.preInfo
                    } else {
                        if (i != 8) {
                            Errors.invalidArgument("Must provide flag PRE or POST")
                            return null
                        }
                        info = rrd1.postInfo
                    }
                    // Removal uses the index found above, which avoids a second key lookup.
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

    override val sql: String get() = primary as String

    /** Kind 20 (a SimpleSQLiteQuery): the number of bind arguments, 0 without any. */
    override val argCount: Int get() = (secondary as Array<Any?>?)?.size ?: 0

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> = (primary as AppSetIdLocalClient).getAppSetIdInfo().continueWithTask(AppSetIdFallback(this, 17))

    override fun getItemViewType(pos: Int): Int = 0

    /**
     * Arrays of up to 1024 frames are returned unchanged. Larger ones go to the trimmer, and then
     * to the fallback if the result is still over 1024.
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
        return if (result.size > 1024) (secondary as FallbackTrimmer).getTrimmedStackTrace(result) else result
    }

    override fun onAdLoaded(view: View) {
        AppPreferences.prefs
        LogHelper.logJoined("Amazon ad success for : ", (primary as AmazonAdRequest).adUnitName, "AdUtility")
        (secondary as AdLoadCallback).onAdLoaded(view)
    }

    override fun onAdFailed(s: String) {
        AppPreferences.prefs
        val adName = (primary as AmazonAdRequest).adUnitName
        AppUtils.log("AdUtility", "Amazon ad failed to load for : $adName :: error : $s")
        (secondary as AdLoadCallback).onAdFailed("Amazon ad failed to load for : $adName :: error : $s")
    }

    override fun onFailure(s: HttpCall, e: Throwable) {
        val executor = (secondary as CallbackExecutorHolder).executor
        // The delegate callback runs on the holder's executor, not on the thread that delivered
        // the network result. The same applies to onResponse.
        executor.execute(FailureDispatch(this, primary as NetworkCallback, e, 8))
    }

    override fun onResponse(s: HttpCall, lna: HttpResponse) {
        val executor = (secondary as CallbackExecutorHolder).executor
        executor.execute(ResponseDispatch(this, primary as NetworkCallback, lna, 3))
    }

    override fun resultStatus(z: Boolean) {
        val icons = secondary as BookmarkIconSource
        val image = primary as ImageView
        // true shows the selected bookmark icon, and false the normal one.
        if (z) {
            image.setImageResource(icons.bookmarkSelectedIcon)
        } else {
            image.setImageResource(icons.bookmarkNormalIcon)
        }
    }

    fun onTypefaceRetrieved(ff: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontCallback
        val result = ff.result
        // A result of 0 delivers the typeface. Any other code is forwarded unchanged to the
        // failure task on the same executor.
        if (result == 0) {
            executor.execute(TypefaceReadyTask(0, callback, ff.typeface))
            return
        }
        executor.execute(TypefaceFailedTask(callback, result, 1))
    }

    override fun bindTo(zdc: SqlProgram) {
        androidx.sqlite.db.SimpleSQLiteQuery.bind(zdc, secondary as Array<Any?>?)
    }

    override fun get(): Any = UploadScheduler((primary as UploaderProvider).get() as EventUploader, (secondary as ClockSourceProvider).get() as ClockSource)

    /**
     * Kind 11 renders live-news rows and kind 12 renders benchmark rows. Every other kind renders
     * multimedia rows, with the slots reversed: `secondary` holds the view and `primary` holds the
     * items.
     */
    override fun inflateView(i: Int, view: View?, viewGroup: ViewGroup): View {
        when (kind) {
            11 -> {
                val bVar = primary as LiveNewsItemView
                val item = (secondary as ArrayList<*>)[i] as BusinessObject
                val context = bVar.layoutId
                var view2 = view
                // A row is inflated only when no recycled view is passed in. Its holder is stored
                // as a tag, so recycled rows reuse it without inflating again.
                if (view2 == null) {
                    val eVar1 = bVar.inflateHolder(context, viewGroup)
                    with(LiveNewsHolder()) {
                        binding = eVar1.itemView.getTag(context) as LiveNewsBinding
                        eVar1.itemView.setTag(R.id.item_view_live_news, this)
                    }
                    view2 = eVar1.itemView
                }
                bVar.currentHolder = view2.getTag(R.id.item_view_live_news) as LiveNewsHolder
                view2.setOnClickListener(bVar)
                val resultItem = item as? ResultItem
                if (resultItem != null) {
                    val bind = bVar.currentHolder?.binding
                    if (bind != null) {
                        val divider = bind.divider
                        bind.setImageUrl(resultItem.eventImageUrl)
                        bind.setTitle(resultItem.title)

                        bind.setExpertName(resultItem.meta?.userData?.expertName)
                        bind.setExpertImage(resultItem.meta?.userData?.expertImagePath)

                        val eventStatus = resultItem.eventStatus
                        // Status 3 is shown as live with the concurrent view count. Any other
                        // status, or null, shows the total count.
                        if (eventStatus == null || eventStatus.toInt() != 3) {
                            bind.setLive(false)
                            if (resultItem.totalViewsText != null) {
                                bind.setViewCount(resultItem.totalViewsText)
                            }
                        } else {
                            bind.setLive(true)
                            if (resultItem.concurrentViewsText != null) {
                                bind.setViewCount(resultItem.concurrentViewsText)
                            }
                        }
                        Glide.with(bVar)
                            .load(R.drawable.ripple_effect)
                            .into(bind.backgroundImage)
                        val lastPosition = bVar.lastPosition
                        // The divider is hidden only for the row whose position+1 equals
                        // lastPosition. For example, with lastPosition 5, row 4 hides it and rows
                        // 0 to 3 show it.
                        if (lastPosition == null || i + 1 != lastPosition.toInt()) {
                            divider.visibility = View.VISIBLE
                        } else {
                            divider.visibility = View.GONE
                        }
                    }
                    bind?.root?.setOnClickListener(LiveNewsClickListener(resultItem, bVar, i))
                    // The top margin is set in both branches, 6 for live rows and 0 otherwise,
                    // because a recycled view may still carry the other value.
                    if (resultItem.eventStatus?.toInt() == 3) {
                        val params = bind?.contentView?.layoutParams as ItemLayoutParams
                        params.setMargins(params.leftMargin, 6, params.rightMargin, params.bottomMargin)
                        bind!!.contentView.layoutParams = params
                    } else {
                        val params = bind?.contentView?.layoutParams as ItemLayoutParams
                        params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin)
                        bind?.contentView?.layoutParams = params
                    }
                } else {
                    // Items that are not ResultItem leave the row unbound and report false to the
                    // state listener.
                    bVar.stateListener.onStateChanged(false)
                }
                view2.tag = item
                return view2
            }

            12 -> {
                val aVar = primary as BenchmarkListView
                // A new item view object is built on every call, even when the row view is
                // recycled.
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
                    // This one index id hides the change indicator, which was made visible just
                    // above.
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
                // An empty or null change hides the change text instead of showing a blank value.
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
                } else {
                    bp0Var.holder.changeText.visibility = View.GONE
                }
                view3.tag = item2
                view3.setOnClickListener(bp0Var)
                // The row also carries its display name under the section-type tag, next to the
                // item in the default tag.
                view3.setTag(R.id.current_section_type, string)
                return view3
            }

            else -> {
                val xd = secondary as MultimediaListView
                val item = MultimediaItemView(xd.context, 0)
                item.layoutId = R.layout.view_item_multimedia
                item.setNavigationControl(xd.navigationControl)
                item.setPosition(i)
                // The item comes from the list inside `primary`, at the requested position.
                val listitem = (primary as NewsItems).arrlistItem[i] as BusinessObject
                var view4 = view
                if (view4 == null) {
                    val holder = item.createViewHolder(R.layout.view_item_multimedia, viewGroup)
                    val multimediaHolder = MultimediaHolder(holder.itemView)
                    holder.itemView.setTag(R.id.view_item_multimedia, multimediaHolder)
                    view4 = holder.itemView
                }
                item.holder = view4.getTag(R.id.view_item_multimedia) as MultimediaHolder?
                view4.setOnClickListener(item)
                view4.tag = listitem
                view4.setOnClickListener(item)
                item.bindItem(listitem)
                return view4
            }
        }
    }

    override fun toString(): String {
        // Kind 15 prints "ClassName{a=1, b=2}", with entries from appendKeyValue in insertion
        // order. With no entries it prints "ClassName{}".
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
     * Runs on the IO dispatcher stored by the kind-8 constructor and unwraps the outcome's value.
     * The fetch and request calls below do the same.
     */
    suspend fun loadConfig(): Result<FetchFollowResponse> = withContext(secondary as CoroutineDispatcher) {
        // Kind 8 is the follow repository: fetch the followed prefs and refresh WatchlistHelper.
        runCatching {
            ((primary as Lazy<*>).value as RetrofitApiInterface).fetchFollowPref(
                RootFeedManager.getInstance().getFollowedPrefUrl(),
                FetchUUID.getInstance().getUuid(),
                PortfolioConstants.SaveSettingsSType.FOLLOW.type,
                Utility.getUserSettingType()
            )
        }.onSuccess { response ->
            val buckets = response.details.mapNotNull { item ->
                item.msid?.let {
                    WatchlistItem(
                        it.lowercase(Locale.ROOT),
                        if (item.companyType.isNullOrEmpty()) "Equity".lowercase(Locale.ROOT)
                        else item.companyType!!.lowercase(Locale.ROOT),
                        item.userSettingSubType
                    )
                }
            }
            WatchlistHelper.refreshAll(ArrayList(buckets))
        }
    }

    suspend fun fetchFeed(s: String, s1: String?, i: Int): Result<*> {
        return withContext(secondary as CoroutineDispatcher) {
            // Follow: subscribe on the server, then add locally only on success.
            val result = saveSettings(this@MultiRoleHolder, buildSaveSettingsRequest(this@MultiRoleHolder, PortfolioConstants.Action.SUBSCRIBE.id, s, s1, i))
            if (result.isSuccess) {
                WatchlistHelper.add(s, i, s1)
            }
            result
        }
    }

    suspend fun requestFeed(s: String, s1: String?, i: Int): Result<*> = withContext(secondary as CoroutineDispatcher) {
        // Unfollow: unsubscribe on the server, then remove locally only on success.
        val result = saveSettings(this@MultiRoleHolder, buildSaveSettingsRequest(this@MultiRoleHolder, PortfolioConstants.Action.UNSUBSCRIBE.id, s, s1, i))
        if (result.isSuccess) {
            WatchlistHelper.remove(s, i, s1)
        }
        result
    }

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
        @JvmField
        var instance: MultiRoleHolder? = null

        /**
         * Both regime flags start true, so isConsentRequired() is true until they are set
         * otherwise.
         */
        @JvmField
        var gdprApplies = true

        @JvmField
        var ccpaApplies = true

        // Consent state reported when only CCPA applies.
        @JvmField
        var consentGranted = false

        @JvmField
        var pendingItems: List<*>? = null

        @JvmField
        val instancePool = HolderFactory(12)

        @JvmField
        val sharedState = SharedState()

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiRoleHolder {
            return instancePool.obtain()
        }

        @JvmStatic
        fun isConsentRequired(): Boolean = ccpaApplies || gdprApplies

        @JvmStatic
        fun hasConsentPurpose9(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(9)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasConsentPurpose17(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(17)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasConsentPurpose16(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(16)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasConsentPurpose4(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(4)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isSeldeLixSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(6)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasConsentPurpose5(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(5)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasConsentPurpose18(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(18)
        }

        @JvmStatic
        fun isSingularSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            } else {
                if (!isConsentRequired() || !d.getSdkStatus(23)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isTalsanoSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(11)
        }

        @JvmStatic
        fun updateColombiaConsent() {
            if (isConsentRequired()) {
                val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
                val a = if (!isConsentRequired()) {
                    true
                } else if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    consentGranted
                } else {
                    d.getSdkStatus(3)
                }
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " colombiaAdsSdkConsentGiven :: " + a
                )
                if (gdprApplies) {
                    Colombia.optOut(!a)
                }
                if (ccpaApplies) {
                    Colombia.setDsmi(!a)
                }
            }
        }

        @JvmStatic
        fun applyTaboolaConsent() {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            val isConsentRequired = isConsentRequired()
            var a = true
            if (isConsentRequired) {
                if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    a = consentGranted
                } else {
                    a = d.getSdkStatus(1)
                }
            }
            val hashMap = HashMap<String, String>()
            if (gdprApplies) {
                hashMap["cex"] = java.lang.Boolean.toString(a)
            }
            if (ccpaApplies) {
                hashMap["cdns"] = java.lang.Boolean.toString(a)
            }
            Taboola.setGlobalExtraProperties(hashMap)
        }

        @JvmStatic
        suspend fun requestFeedWithDefaults(
            fu: MultiRoleHolder, s: String, s1: String?, mask: Int
        ): Result<*> {
            return fu.requestFeed(s, if ((mask and 4) != 0) null else s1, 11)
        }

        @JvmStatic
        fun logAmazonConsentState() {
            AppPreferences.prefs
            val ccpa = ccpaApplies
            val gdpr = gdprApplies
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            val given = if (!isConsentRequired()) {
                true
            } else if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                consentGranted
            } else {
                d.getSdkStatus(2)
            }
            AppUtils.log(
                "compliance",
                "ccpa :: " + ccpa + " gdpr :: " + gdpr + " isAmazonAdsSdkConsentGiven :: " + given
            )
        }

        @JvmStatic
        fun enableAppsflyerTcf() {
            if (isConsentRequired()) {
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isAppsflyerSdkConsentGiven :: " + isAppsflyerSdkConsentGiven()
                )
                AppsFlyerLib.getInstance().enableTCFDataCollection(isAppsflyerSdkConsentGiven())
            }
        }

        @JvmStatic
        fun logConsentInsightState() {
            AppPreferences.prefs
            AppUtils.log(
                "compliance",
                "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isConsentInsightSdkConsentGiven :: " + isConsentInsightSdkConsentGiven()
            )
        }

        @JvmStatic
        fun applyDmpFlag() {
            if (isConsentRequired()) {
                AppPreferences.prefs
                val e = ETApplication.instance
                val l = AppContextProvider.getApplication()
                val enabled = com.et.reader.util.Utils.getBooleanDataFromSharedPrefWithDefaultFalse(l.getApplicationContext(), "dmp_flag")
                DmpTracker.instance.settings().setEnabled(enabled)
            }
        }

        @JvmStatic
        fun updateUsPrivacyString() {
            val e = ETApplication.instance
            val preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getApplication().getApplicationContext())
            if (ccpaApplies) {
                val usPrivacyString = if (!hasConsentPurpose4()) "1YYN" else "1YNN"
                AppPreferences.prefs
                AppUtils.log(
                    "compliance",
                    "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " updateGoogleAdsString :: usPrivacyString " + usPrivacyString
                )
                preferences.edit().putString("IABUSPrivacy_String", usPrivacyString).apply()
                return
            }
            preferences.edit().remove("IABUSPrivacy_String").apply()
        }


        @JvmStatic
        fun initSeldeLix() {
            AppPreferences.prefs
            AppUtils.log("compliance", "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isSeldeLixSdkConsentGiven :: " + isSeldeLixSdkConsentGiven())

            // If consent is given but the manager has no SDK instance, nothing is scheduled.
            if (isSeldeLixSdkConsentGiven()) {
                val e = SeldeLixManager.getInstance()
                e.sdk?.let {
                    Observables.just(Unit).subscribeOn(it.scheduler).subscribe(SeldeLixTask(it, 1))
                }
            } else {
                SeldeLixManager.getInstance().disable()
            }

            if (isConsentRequired()) {
                val v = SeldeLixTracker.instance
                synchronized(v) {
                    SeldeLixTracker.update(v, IndexedLambda(27))
                }
            }
        }

        @JvmStatic
        fun applySingularConsent() {
            if (!isConsentRequired()) {
                com.singular.sdk.Singular.trackingOptIn()
                com.singular.sdk.Singular.limitDataSharing(false)
                com.singular.sdk.Singular.resumeAllTracking()
                return
            }
            AppPreferences.prefs
            AppUtils.log("compliance", "isSingularSdkConsentGiven :: " + isSingularSdkConsentGiven())
            if (gdprApplies || ccpaApplies) {
                // Without consent, the opt-out task is queued before the flag is set. With
                // consent, the start task is queued before the opt-out is cleared.
                if (!isSingularSdkConsentGiven()) {
                    com.singular.sdk.Singular.stopAllTracking()
                    com.singular.sdk.Singular.limitDataSharing(true)
                    return
                }
                com.singular.sdk.Singular.trackingOptIn()
                com.singular.sdk.Singular.limitDataSharing(false)
                com.singular.sdk.Singular.resumeAllTracking()
            }
        }

        @JvmStatic
        fun logTalsanoConsent() {
            AppPreferences.prefs
            AppUtils.log("compliance", "ccpa :: " + ccpaApplies + " gdpr :: " + gdprApplies + " isTalsanoSdkConsentGiven :: " + isTalsanoSdkConsentGiven())
        }

        @JvmStatic
        fun buildSaveSettingsRequest(
            fu: MultiRoleHolder, i: Int, s: String, s1: String?, integer: Int?
        ): SaveSettingsRequest {
            return SaveSettingsRequest(
                1,
                2,
                1,
                i,
                s1 ?: "Equity".lowercase(Locale.ROOT),
                s,
                integer.toString()
            )
        }

        @JvmStatic
        suspend fun saveSettings(fu: MultiRoleHolder, request: SaveSettingsRequest?): Result<*> =
            withContext(fu.secondary as CoroutineDispatcher) {
                runCatching {
                    ((fu.primary as Lazy<*>).value as RetrofitApiInterface).saveSettings(
                        RootFeedManager.getInstance().saveSettingsUrl,
                        FetchUUID.getInstance().getUuid(),
                        request!!
                    )
                }
            }


        @JvmStatic
        fun tryLockFidFile(context: Context): MultiRoleHolder? {
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                fileChannel = RandomAccessFile(
                    File(
                        context.filesDir,
                        "generatefid.lock"
                    ), "rw"
                ).channel
            } catch (e: IOException) {
            } catch (e2: Error) {
            } catch (e3: OverlappingFileLockException) {
            }
            if (fileChannel != null) {
                try {
                    fileLock = fileChannel.lock()
                } catch (e4: IOException) {
                } catch (e5: Error) {
                } catch (e6: OverlappingFileLockException) {
                }
            }
            return if (fileLock == null) {
                try {
                    fileLock?.release()
                } catch (unused: IOException) {
                }
                return try {
                    fileChannel?.close()
                    return null
                } catch (unused: IOException) {
                    null
                }
            } else MultiRoleHolder(5, fileChannel, fileLock)
        }

        @JvmStatic
        suspend fun fetchFeedWithDefaults(
            fu: MultiRoleHolder, s: String, s1: String?, mask: Int
        ): Result<*> {
            return fu.fetchFeed(s, if ((mask and 4) != 0) null else s1, 11)
        }

        @JvmStatic
        fun getGdprPurposeUrl(): String {
            AppPreferences.prefs
            val e = ETApplication.instance
            val l = AppContextProvider.getApplication()
            val l2 = AppUtilities.getAppVersionCode(l.applicationContext)
            RootFeedManager.getInstance()
            if (RootFeedManager.getInstance() != null) {
                val items: RootFeedItems? = RootFeedManager.getInstance().rootFeedItems
                if (items?.gdprSdkPurposeUrl != null) {
                    return items.gdprSdkPurposeUrl
                }
            }
            return TextJoiner.join(
                "https://news.example/js_feed/feed_ccpa_gdpr.cms?feedtype=etjson&andver=",
                l2,
                "&platform=android"
            )
        }

        @JvmStatic
        fun getConsentPolicyUrl(): String {
            AppPreferences.prefs
            val e = ETApplication.instance
            val l = AppContextProvider.getApplication()
            val h1 = com.et.reader.util.Utils.readObjectFromUserSettingsPreferences(
                l.applicationContext,
                "compliance_policy_url_response",
                ConsentConfig::class.java
            ) as ConsentConfig?
            if (h1 != null) {
                val str = h1.delete_download_url
                if (!TextUtils.isEmpty(str)) {
                    return str!!
                }
            }
            return "https://m.news.example/gdprform.cms"
        }

        @JvmStatic
        fun isAppsflyerSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (isConsentRequired()) {
                if (ccpaApplies) {
                    d.getDnsmiSelectedForCCPA()
                    return consentGranted
                }
                if (!isConsentRequired() || !d.getSdkStatus(7)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun isConsentInsightSdkConsentGiven(): Boolean {
            val d = com.et.reader.gdpr.GoogleCMPHelper.getInstance()
            if (!isConsentRequired()) {
                return true
            }
            if (ccpaApplies) {
                d.getDnsmiSelectedForCCPA()
                return consentGranted
            }
            return d.getSdkStatus(12)
        }
    }
}
