/*
 * Implements many unrelated callbacks, factories and helpers in one class, picking each one's
 * behaviour by the integer `kind` fixed at construction. The objects each behaviour works on are
 * kept in `primary` and `secondary`. Most constructors set `kind` themselves and fill those two
 * slots, while the generic ones take `kind` from the caller. Each method then casts the slots to
 * the types its kind expects, so calling a method on an instance of another kind fails with a cast
 * exception. Some methods depend on call order: `createTracks` must fill the caption outputs
 * before `consumeUserData` uses them. The status-code logging methods replace `primary` with an
 * updated context, and later logging calls then use that context.
 */
package unnamed

import com.et.reader.views.CommodityView
import com.et.reader.views.item.NewsItemView
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.common.FlagSet
import androidx.core.graphics.Insets
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.datasource.DataSource.Factory
import androidx.media3.datasource.DataSource
import com.et.reader.feed.RootFeedManager.iRootFeedFetched as RootFeedCallback
import com.evrencoskun.tableview.listener.ITableViewListener
import com.et.reader.library.controls.CustomHScrollView.ViewRecycleListner as ListItemViewFactory
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.media3.extractor.TrackOutput
import androidx.media3.exoplayer.source.SampleQueue
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
import androidx.media3.common.Format
import androidx.media3.common.Format.Builder

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.company.model.SPItem
import com.et.reader.company.model.StockPerformanceModel
import com.et.reader.models.ArchiveBriefItems
import com.et.reader.models.BusinessObject
import com.et.reader.models.Commodity
import com.et.reader.models.DailyBriefItemsModel
import com.et.reader.models.NewsItemListModel
import com.et.reader.models.NewsItems
import com.et.reader.models.RMMItemListModel
import com.et.reader.models.RootFeedItems
import com.et.reader.sharkPortfolio.data.models.InvestorIntro
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.stockreport.models.StockTabDataModel
import android.util.Log
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.withContext

/* Shared callback holder: [kind] selects which behaviour an instance serves,
   [primary] and [secondary] hold the objects that behaviour works on. */
class MultiTaskHandler :
    BooleanCallback2, HlsPlaylistParserFactory, WorkItemHolder, Factory,
    LabelListSource, ITableViewListener, ListItemViewFactory, RootFeedCallback,
    com.et.reader.primehome.view.ComplementaryBenefitItemView.BenefitItemClickListener {

    /**
     * Set once by every constructor and read by `onColumnHeaderClicked`, `onRowHeaderClicked`,
     * `onCellClicked` and `toString` to choose a branch; other methods assume the right kind
     * without checking it.
     */
    val kind: Int
    /**
     * Mutable: the status-code logging methods overwrite it with a rebuilt context, so later
     * logging calls on the same instance carry the new code.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Builds a network-backed instance: kind 11 gets a `NewsListApi`, kind 20 leaves both slots
     * null, and any other kind gets a `BriefApi`; the fetch methods rely on this choice.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                primary = com.et.networking.NetworkClient().createApiService(NewsListApi::class.java)
                // IO dispatcher plus its own Job, as the brief repository's ioScope.
                secondary = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.Job())
            }
            20 -> Unit
            else -> {
                primary = com.et.networking.NetworkClient().createApiService(BriefApi::class.java)
                // IO dispatcher plus its own Job, as the brief repository's ioScope.
                secondary = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO + kotlinx.coroutines.Job())
            }
        }
    }

    /**
     * Argument order is reversed with respect to the slots: `second` goes to `secondary` and
     * `first` to `primary`; `flag` is ignored.
     */
    constructor(second: Any?, first: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }

    /**
     * Kind 28 billing logger: `primary` holds the log context sent with every event and
     * `secondary` the transport holder that events go through.
     */
    constructor(context: Context, logContext: BillingLogContext?) {
        kind = 28
        // The holder is created before the transport setup so that it exists even when that setup
        // throws.
        val holder = TransportFlagHolder(16)
        try {
            com.google.android.datatransport.runtime.TransportRuntime.initialize(context)
            // Events are encoded to protobuf bytes by the transformer, which calls `toByteArray`
            // on each `BillingLogEvent`.
            holder.target = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(com.google.android.datatransport.cct.CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", BillingLogEvent::class.java, com.google.android.datatransport.Encoding.of("proto"), com.google.android.datatransport.Transformer<BillingLogEvent, ByteArray> { it.toByteArray() })
        } catch (e: Throwable) {
            // Setup failures are kept in the holder's flag instead of propagating, so the
            // constructor always finishes and the instance can still be used.
            holder.flag = true
        }
        secondary = holder
        primary = logContext
    }

    /**
     * Kind 25 caption reader: `primary` keeps the closed-caption formats and `secondary` one
     * output slot per format, all null until `createTracks` fills them.
     */
    constructor(formats: List<*>) {
        kind = 25
        primary = formats
        // The array has the same length as the format list, so `createTracks` can index both
        // arrays with the same `i`.
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * Generic constructor for the kinds whose two objects are supplied directly, in the order
     * `primary` then `secondary`.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Kind 8: a PrimeBenefitWidget benefit card click (primary = the widget, secondary = its
     * context), as HomeComplementaryBenefitView's listener: tracks the click, then subscribers
     * open the voucher page and everyone else the subscription flow.
     */
    override fun onClick(item: com.et.reader.models.ComplimentaryWidgetItem) {
        val widget = primary as PrimeBenefitWidget
        widget.trackClick(item.compId)
        if (com.et.reader.helper.PrimeHelper.getInstance().isUserSubscribed) {
            com.et.reader.util.Utility.openVoucherPage(widget.navigationControl, secondary as Context?, "")
        } else {
            widget.trackRedeemBenefits()
        }
    }

    /**
     * Kind 6: the context paired with an empty, growable list.
     */
    constructor(context: Context) {
        kind = 6
        primary = context
        secondary = ArrayList<Any?>()
    }

    /**
     * Kind 2 atomic-file helper: the backup sits beside the file with ".bak" appended, e.g.
     * "/data/a.json" gets "/data/a.json.bak".
     */
    constructor(file: File) {
        kind = 2
        primary = file
        secondary = File(file.path + ".bak")
    }

    /**
     * Kind 0: the view is kept so the input method manager can be looked up from its context only
     * when first needed.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        // `LazyThreadSafetyMode.NONE` skips synchronization, so the first access and the cached
        // value are only consistent when used from one thread.
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Kind 1: keeps the flags and builds an event-time table in the flags' order, e.g. flags {3,
     * 7} take the entries stored under 3 and 7.
     */
    constructor(flags: FlagSet, eventInfos: SparseArray<*>) {
        kind = 1
        primary = flags
        val infos = SparseArray<EventTime>(flags.size())
        var i = 0
        while (i < flags.size()) {
            val event = flags.get(i)
            // Every flag must have an entry in `eventInfos`; a missing one is null and the `!!`
            // below throws.
            val info = eventInfos.get(event) as EventTime?
            infos.append(event, info!!)
            i++
        }
        secondary = infos
    }

    /**
     * Kind 22: the platform bounds' lower and upper insets are converted to androidx `Insets` and
     * printed by `toString`.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 22
        primary = Insets.toCompatInsets(bounds.lowerBound)
        secondary = Insets.toCompatInsets(bounds.upperBound)
    }

    private fun idleCellClick(holder: ViewHolder?, column: Int, row: Int) {}

    private fun idleCellLongPress(holder: ViewHolder?) {}

    private fun idleColumnHeaderLongPress(holder: ViewHolder?) {}

    private fun idleCellDoubleClick(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    private fun idleColumnHeaderDoubleClick(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    private fun idleRowHeaderLongPress(holder: ViewHolder?) {}

    private fun idleHolderPress(holder: ViewHolder?) {}

    private fun idleRowHeaderDoubleClick(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    private fun idleViewHolderPress(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    private fun idleHeaderClick(holder: ViewHolder?, position: Int) {}

    private fun idleHolderRelease(holder: ViewHolder?) {}

    private fun idleHolderCancel(holder: ViewHolder?) {}

    private fun idleViewHolderRelease(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    private fun idleViewHolderCancel(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?) {}

    /**
     * Runs the API call inside `runCatching`, so any exception, including a failed cast of the
     * result, comes back as `ApiError` with its message rather than being thrown.
     */
    suspend fun fetchRmmItemList(url: String, query: String): ApiResult<*> {
        val result = runCatching {
            // `withContext` with the scope's context runs the call on the IO dispatcher as a child
            // of that scope's own Job.
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as NewsListApi).getRmmItemList(url, query)
            } as RMMItemListModel
        }
        // A null exception means the block completed, so the success value is present and is cast
        // again for `ApiSuccess`.
        val error = result.exceptionOrNull()
        return if (error == null) {
            val model = result.getOrNull() as RMMItemListModel
            ApiSuccess(model)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * The first call triggers the lazy lookup from the view's context; later calls return the
     * cached manager.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    fun loadImage(image: ImageView) {
        // A null call means there is nothing to load, and the image is left untouched.
        val call = primary as okhttp3.Call?
        if (call != null) {
            // The body is decoded as a bitmap and set on the image's thread; a failed or
            // undecodable response leaves the image as it is.
            FirebasePerfOkHttpClient.enqueue(call, object : okhttp3.Callback {
                override fun onFailure(call: okhttp3.Call, e: IOException) {}

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // Decoding runs on the callback thread, and `use` closes the body stream even
                    // if decoding throws; the status code is not checked, so only decodability
                    // decides the outcome.
                    val bitmap = response.body.byteStream().use { android.graphics.BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        image.post { image.setImageBitmap(bitmap) }
                    }
                }
            })
        }
    }

    /**
     * Returns a fresh stream to the main file and keeps the previous content as ".bak": if no
     * backup exists, the current file is renamed to it; if one already exists, it is taken as the
     * last good copy and the current file is deleted.
     */
    @Throws(IOException::class)
    fun startWrite(): java.io.OutputStream {
        val backup = secondary as File
        val file = primary as File
        // Keep the last good copy as a backup before writing anew.
        if (file.exists()) {
            // A failed rename only logs a warning; the write still goes ahead on the original
            // file.
            if (!backup.exists()) {
                if (!file.renameTo(backup)) {
                    androidx.media3.common.util.Log.w("AtomicFile", "Couldn't rename file $file to backup file $backup")
                }
            } else {
                // The delete result is ignored; opening the stream below truncates the file
                // anyway.
                file.delete()
            }
        }
        try {
            return java.io.FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            // The first open failed, so the code tries to create the missing directories; a null
            // parent, or `mkdirs` returning false (which it also does when the directories already
            // exist), ends in `IOException`.
            val parent = file.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create $file", e)
            }
            try {
                // The second open is the last attempt; failing again is wrapped as `IOException`,
                // with the cause attached.
                return java.io.FileOutputStream(file)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create $file", e2)
            }
        }
    }

    /**
     * Looks up the first index whose track type matches and returns the sample queue at the same
     * index, e.g. types [1, 2] with type 2 returns queue 1.
     */
    fun trackFor(type: Int): TrackOutput {
        var i = 0
        while (true) {
            // `primary` and `secondary` are read as parallel arrays of equal length: track types
            // and their sample queues.
            val types = primary as IntArray
            if (i >= types.size) {
                break
            }
            if (type == types[i]) {
                return (secondary as Array<SampleQueue>)[i]
            }
            i++
        }
        // An unmatched type gets a discarding output, so its samples are dropped instead of
        // failing the load.
        androidx.media3.common.util.Log.w("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return DiscardingTrackOutput()
    }

    /**
     * The first nine bytes are read as the header: two ints (4 + 4) and one byte; shorter buffers
     * are ignored.
     */
    fun consumeUserData(timeUs: Long, data: ParsableByteArray) {
        if (data.bytesLeft() >= 9) {
            val startCode = data.readInt()
            val identifier = data.readInt()
            val typeCode = data.readUnsignedByte()
            // The reads have already advanced past the header, so on a match the caption data
            // handed on starts right after it; on a mismatch nothing else is read.
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                // Uses the outputs that `createTracks` stored, so it must run after
                // `createTracks`; before then the array holds only nulls.
                CeaUtil.consumeCcData(timeUs, data, secondary as Array<TrackOutput>)
            }
        }
    }

    fun logFailure(failure: BillingFailure?) {
        try {
            sendFailure(failure, primary as BillingLogContext?)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Creates one caption track per stored format and stores it in the matching output slot.
     */
    fun createTracks(output: ExtractorOutput, ids: TrackIdGenerator) {
        val outputs = secondary as Array<TrackOutput?>
        for (i in outputs.indices) {
            // A new id is generated before `trackId` and `formatId` are read, so each format gets
            // its own track and format id.
            ids.generateNewId()
            // Each track is created with track type 3 under the fresh track id.
            val sampleOutput = output.track(ids.trackId, 3)
            val format = (primary as List<*>)[i] as Format
            val mimeType = format.sampleMimeType
            // Only CEA-608 and CEA-708 MIME types count as valid; the result and the message are
            // passed to `Checks.checkArgument`.
            val valid = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid)
            // The new format takes its id from the generator and copies only the MIME type,
            // selection flags, language, accessibility channel and initialization data.
            val builder = Builder()
            builder.setId(ids.formatId)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            sampleOutput.format(builder.build())
            // Filling this slot is what later allows `consumeUserData` to write caption samples.
            outputs[i] = sampleOutput
        }
    }

    /**
     * Rebuilds the log context with the given status code, keeps it in `primary` and then logs
     * through `logFailure`; a throw anywhere is only reported.
     */
    fun logFailureWithCode(failure: BillingFailure?, code: Int) {
        try {
            val contextBuilder = (primary as BillingLogContext).toBuilder() as BillingLogContextBuilder
            contextBuilder.copyOnWrite()
            BillingLogContext.setStatusCode(contextBuilder.instance as BillingLogContext, code)
            // Replacing `primary` makes the status code stick for every later event logged by this
            // instance.
            primary = contextBuilder.build() as BillingLogContext
            logFailure(failure)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Sets the status code like `logFailureWithCode`, then adds the elapsed time to a copy that is
     * used only for this send.
     */
    fun logFailureWithCodeAndTime(failure: BillingFailure?, code: Int, elapsedMillis: Long) {
        try {
            val contextBuilder = (primary as BillingLogContext).toBuilder() as BillingLogContextBuilder
            contextBuilder.copyOnWrite()
            BillingLogContext.setStatusCode(contextBuilder.instance as BillingLogContext, code)
            var logContext = contextBuilder.build() as BillingLogContext
            // Only the status-code context is stored; the elapsed time added below is not kept in
            // `primary`.
            primary = logContext
            // Zero means no elapsed time is recorded, so the time field is left unset.
            if (elapsedMillis != 0L) {
                val timeBuilder = logContext.toBuilder() as BillingLogContextBuilder
                timeBuilder.copyOnWrite()
                BillingLogContext.setElapsedMillis(timeBuilder.instance as BillingLogContext, elapsedMillis)
                logContext = timeBuilder.build() as BillingLogContext
            }
            // `sendFailure` does its own null check and catches its own errors; this outer catch
            // covers the rebuilding steps.
            sendFailure(failure, logContext)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Sends a copy of the failure whose details are flagged as given, with an optional elapsed
     * time; `primary` is left unchanged.
     */
    fun logFailureWithFlagAndTime(failure: BillingFailure, elapsedMillis: Long, flagged: Boolean) {
        // If rebuilding the failure throws, the error is reported and nothing is sent.
        val updatedFailure = try {
            val failureBuilder = failure.toBuilder() as BillingFailureBuilder
            val detailsBuilder = failure.getDetails().toBuilder() as FailureDetailsBuilder
            detailsBuilder.copyOnWrite()
            FailureDetails.setFlagged(detailsBuilder.instance as FailureDetails, flagged)
            failureBuilder.copyOnWrite()
            BillingFailure.setDetails(failureBuilder.instance as BillingFailure, detailsBuilder.build() as FailureDetails)
            failureBuilder.build() as BillingFailure
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
            return
        }
        // Starts from the stored context; the elapsed time is added to a local copy only.
        var logContext = primary as BillingLogContext
        try {
            if (elapsedMillis != 0L) {
                val timeBuilder = logContext.toBuilder() as BillingLogContextBuilder
                timeBuilder.copyOnWrite()
                BillingLogContext.setElapsedMillis(timeBuilder.instance as BillingLogContext, elapsedMillis)
                logContext = timeBuilder.build() as BillingLogContext
            }
            // On success the method returns before the report line; any throw falls through to the
            // single report after the empty catch.
            sendFailure(updatedFailure, logContext)
            return
        } catch (e: Throwable) {
        }
        // Reached only when the time rebuild or the send threw.
        BillingLog.report("BillingLogger")
    }

    /**
     * Combines the status-code update from `logFailureWithCode` with the flag and time handling
     * from `logFailureWithFlagAndTime`.
     */
    fun logFailureWithAll(failure: BillingFailure, code: Int, elapsedMillis: Long, flagged: Boolean) {
        val updatedFailure = try {
            val contextBuilder = (primary as BillingLogContext).toBuilder() as BillingLogContextBuilder
            contextBuilder.copyOnWrite()
            BillingLogContext.setStatusCode(contextBuilder.instance as BillingLogContext, code)
            // The new status code is stored before the failure is rebuilt, so it stays in
            // `primary` even when rebuilding then throws and nothing is sent.
            primary = contextBuilder.build() as BillingLogContext
            val failureBuilder = failure.toBuilder() as BillingFailureBuilder
            val detailsBuilder = failure.getDetails().toBuilder() as FailureDetailsBuilder
            detailsBuilder.copyOnWrite()
            FailureDetails.setFlagged(detailsBuilder.instance as FailureDetails, flagged)
            failureBuilder.copyOnWrite()
            BillingFailure.setDetails(failureBuilder.instance as BillingFailure, detailsBuilder.build() as FailureDetails)
            failureBuilder.build() as BillingFailure
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
            return
        }
        // Reads back the context that already carries the new code, so the time copy includes both
        // fields.
        var logContext = primary as BillingLogContext
        try {
            if (elapsedMillis != 0L) {
                val timeBuilder = logContext.toBuilder() as BillingLogContextBuilder
                timeBuilder.copyOnWrite()
                BillingLogContext.setElapsedMillis(timeBuilder.instance as BillingLogContext, elapsedMillis)
                logContext = timeBuilder.build() as BillingLogContext
            }
            sendFailure(updatedFailure, logContext)
            return
        } catch (e: Throwable) {
        }
        BillingLog.report("BillingLogger")
    }

    /**
     * Shows the investor's about sheet only when the state becomes disabled; enabling does
     * nothing.
     */
    override fun onStateChanged(enabled: Boolean) {
        if (!enabled) {
            val fragment = primary as SPInvestorDetailFragment
            val intro = secondary as InvestorIntro?
            val inflater = LayoutInflater.from(fragment.context)
            // The binding is inflated without a parent and then becomes the bottom sheet's content
            // view.
            val binding = DataBindingBase.inflateInternal<com.et.reader.activities.databinding.InvestorAboutSharkDialogBinding>(
                inflater, R.layout.investor_about_shark_dialog, null, false, null
            ) as com.et.reader.activities.databinding.InvestorAboutSharkDialogBinding
            val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(fragment.requireContext())
            dialog.setContentView(binding.root)
            // With a null intro, the header and description are bound as null.
            binding.setHeader(intro?.name)
            binding.setDesc(intro?.aboutShark)
            binding.closeBtn.setOnClickListener(View.OnClickListener { dialog.dismiss() })
            dialog.show()
        }
    }

    fun logEvent(event: BillingEvent?) {
        try {
            sendEvent(event, primary as BillingLogContext?)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Completes the work item while holding the engine's lock, so completion is serialized with
     * other users of that lock.
     */
    override fun complete() {
        synchronized((secondary as JobWorkEngine).lock) {
            val params = (secondary as JobWorkEngine).params
            // If the engine has no params, nothing is completed.
            params?.completeWork(primary as JobWorkItem)
        }
    }

    /**
     * Stores a context with the new status code, then logs the event with it through `logEvent`.
     */
    fun logEventWithCode(event: BillingEvent?, code: Int) {
        try {
            val contextBuilder = (primary as BillingLogContext).toBuilder() as BillingLogContextBuilder
            contextBuilder.copyOnWrite()
            BillingLogContext.setStatusCode(contextBuilder.instance as BillingLogContext, code)
            // As in `logFailureWithCode`, the code persists in `primary` for later events.
            primary = contextBuilder.build() as BillingLogContext
            logEvent(event)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    // onPositionChanged (CommodityView tab switch), which nothing creates, is kept in
    // MultiTaskHandlerLibraryKinds.

    override fun labels(index: Int?): List<*> {
        // Gets the base labels from the wrapped source with a null index; `index` is passed only
        // to the extra label.
        val base = (primary as LabelListSource).labels(null)
        val spec = secondary as AxisSpec
        val extraIndex = spec.extraIndex
        // A negative extra index means there is no extra label, so the base list is returned as it
        // is.
        if (extraIndex < 0) {
            return base
        }
        // Adds the label built from the spec's value at `extraIndex` to the end of the base
        // labels.
        return base + AxisLabels.create(spec, index, extraIndex, spec.labelAt(spec.values, extraIndex))
    }

    /**
     * Wraps the inner parser so that parsed playlists are copied down to the stored stream keys;
     * with an empty key list, Media3 returns them unfiltered.
     */
    override fun createPlaylistParser(request: androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist, options: androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist?): androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<androidx.media3.exoplayer.hls.playlist.HlsPlaylist> {
        return androidx.media3.exoplayer.offline.FilteringManifestParser((primary as HlsPlaylistParserFactory).createPlaylistParser(request, options), secondary as List<androidx.media3.common.StreamKey>)
    }

    /**
     * Sends a billing update with the stored context; any throw while building or sending is
     * reported rather than propagated.
     */
    fun logUpdate(update: BillingUpdate?) {
        try {
            val sink = secondary as TransportFlagHolder
            val builder = BillingLogEvent.newBuilder()
            builder.setContext(primary as BillingLogContext?)
            builder.copyOnWrite()
            // Unlike `sendFailure` and `sendEvent`, there is no null check here, so the update is
            // set as given.
            BillingLogEvent.setUpdate(builder.instance as BillingLogEvent, update)
            sink.log(builder.build() as BillingLogEvent)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Kind 14 opens a column picker for the peers table; every other kind opens a picker for the
     * financials table.
     */
    override fun onColumnHeaderClicked(holder: ViewHolder?, column: Int) {
        when (kind) {
            14 -> {
                val context = secondary as Context
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val peersView = primary as com.et.reader.company.view.itemview.PeersSPItemView
                // Debounce: clicks less than 500 ms after the last accepted header click are
                // ignored, and the timestamp is refreshed only when a click is accepted.
                if (elapsedRealtime - peersView.peersViewModel.headerInteractionSP >= 500L) {
                    peersView.peersViewModel.headerInteractionSP = SystemClock.elapsedRealtime()
                    when (column) {
                        1 -> {
                            // Column one's choices are all headers minus the one selected in
                            // column two, so both columns can't show the same metric; e.g. headers
                            // [A, B, C] with column two at index 2 leave [A, B].
                            peersView.peersViewModel?.spColumnOneList =
                                ArrayList(peersView.peersViewModel?.spColumnHeaderList!!)
                            (peersView.peersViewModel?.spColumnTwo?.value as Int?)?.let { index: Int ->
                                (peersView.peersViewModel?.spColumnOneList as MutableList<String>?)?.removeAt(index)
                            }
                            peersView.peersViewModel?.let { viewModel: com.et.reader.company.viewmodel.PeersViewModel ->
                                val columns = viewModel.spColumnOneList.toTypedArray()
                                // The last argument tells `launchDialog` which column the choice
                                // is for: 3 for column one and 4 for column two below; other
                                // columns do nothing.
                                peersView.launchDialog(context, columns, 3)
                            }
                        }
                        2 -> {
                            peersView.peersViewModel?.spColumnTwoList =
                                ArrayList(peersView.peersViewModel?.spColumnHeaderList!!)
                            (peersView.peersViewModel?.spColumnOne?.value as Int?)?.let { index: Int ->
                                (peersView.peersViewModel?.spColumnTwoList as MutableList<String>?)?.removeAt(index)
                            }
                            peersView.peersViewModel?.let { viewModel: com.et.reader.company.viewmodel.PeersViewModel ->
                                val columns = viewModel.spColumnTwoList.toTypedArray()
                                peersView.launchDialog(context, columns, 4)
                            }
                        }
                    }
                }
            }
            else -> {
                // Financials: column 0 lists column-one header keys with id 3, column 1 lists
                // column-two keys with id 4, and any other column is ignored.
                val context = secondary as Context
                val financialsView = primary as FinancialsView
                if (column != 0) {
                    if (column == 1) {
                        val keys = financialsView.financialsViewModel.bsColumnTwoHeaderList.keys
                        financialsView.showSelectionDialog(context, (keys as Collection<String>).toTypedArray(), 4)
                    }
                } else {
                    val keys = financialsView.financialsViewModel.bsColumnOneHeaderList.keys
                    financialsView.showSelectionDialog(context, (keys as Collection<String>).toTypedArray(), 3)
                }
            }
        }
    }

    override fun onCellLongPressed(holder: ViewHolder?, column: Int, row: Int) {}

    /**
     * Valid only for instances whose `primary` is a `JobWorkItem`.
     */
    override fun getIntent(): Intent = (primary as JobWorkItem).intent

    /**
     * Every item reports the same view type, 0.
     */
    override fun getItemViewType(position: Int): Int = 0

    /**
     * Kind 14 only: "Add More" opens company search up to a limit, and any other row opens that
     * company's detail page.
     */
    override fun onRowHeaderClicked(holder: ViewHolder?, row: Int) {
        when (kind) {
            14 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val peersView = primary as com.et.reader.company.view.itemview.PeersSPItemView
                // Shares the `firstColumnInteractionSP` timestamp with `onCellClicked`, so a
                // row-header click and a cell click within 500 ms of each other also debounce each
                // other.
                if (elapsedRealtime - peersView.peersViewModel.firstColumnInteractionSP >= 500L) {
                    peersView.peersViewModel.firstColumnInteractionSP = SystemClock.elapsedRealtime()
                    val rowHeaders =
                        (peersView.peersTableAdapter.peerTableModel as StockPerformanceModel).mRowHeaderModelList
                    val header = rowHeaders?.get(row)
                    // The row is recognized by its header text, not by its position.
                    if ("Add More" == header?.data) {
                        val cells =
                            (peersView.peersTableAdapter.peerTableModel as StockPerformanceModel).mCellModelList
                        // More than 10 cell rows, so 11 or more, shows the limit message with 10
                        // filled in; 10 or fewer opens the search.
                        if ((cells?.size ?: 0) > 10) {
                            val hostContext = peersView.mContext
                            val activity = hostContext as? BaseActivity
                            activity?.showSnackBar(
                                String.format(hostContext!!.getResources().getString(R.string.Reached_Maximum_Limit), 10)
                            )
                        } else {
                            peersView.launchCompanySearchFragment()
                        }
                    } else {
                        // Maps the table row to the item list; -1 means no matching item, and
                        // nothing happens.
                        val index = peersView.findIndexInStockPerformanceList(row)
                        if (index != -1) {
                            val item = peersView.peersViewModel?.peersSPItemList?.get(index) as SPItem?
                            val tracker = com.et.reader.analytics.AnalyticsTracker.getInstance()
                            val action = "Clicks Stock - Stock Performance - Table - " + item?.companyName
                            val label = peersView.companyDetailViewModel?.companyNameAndId
                            // The analytics event is sent before the row-0 and null-item checks,
                            // so it fires even when no page is opened.
                            val eventData = com.et.reader.manager.FirebaseAnalyticsManager.getInstance().getGA4MandatoryMap(peersView.analyticsData, null)
                            tracker.trackEvent("Peers Comparison", action, label, eventData, com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX)
                            val fragment = com.et.reader.company.view.NewCompanyDetailFragment()
                            // Row 0 never navigates; the company id and type are set only when
                            // they are non-empty.
                            if (item != null && row != 0) {
                                val companyId = item.companyId
                                if (!companyId.isNullOrEmpty()) {
                                    fragment.setCompanyId(item.companyId)
                                }
                                val companyType = item.companyType
                                if (!companyType.isNullOrEmpty()) {
                                    fragment.setCompanyType(item.companyType)
                                }
                                val hostContext = peersView.mContext
                                (hostContext!! as BaseActivity).changeFragment(fragment)
                            }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Wraps a failure with the given context in a log event and sends it through the transport
     * holder.
     */
    fun sendFailure(failure: BillingFailure?, logContext: BillingLogContext?) {
        // A null failure sends nothing and reports nothing.
        if (failure == null) {
            return
        }
        try {
            val builder = BillingLogEvent.newBuilder()
            builder.setContext(logContext)
            builder.copyOnWrite()
            BillingLogEvent.setFailure(builder.instance as BillingLogEvent, failure)
            val event = builder.build() as BillingLogEvent
            (secondary as TransportFlagHolder).log(event)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    override fun onCellDoubleClicked(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, column: Int, row: Int) {}

    /**
     * Works like `sendFailure` but for an event: a null event sends nothing, and build or send
     * errors are reported.
     */
    fun sendEvent(event: BillingEvent?, logContext: BillingLogContext?) {
        if (event == null) {
            return
        }
        try {
            val builder = BillingLogEvent.newBuilder()
            builder.setContext(logContext)
            builder.copyOnWrite()
            BillingLogEvent.setEvent(builder.instance as BillingLogEvent, event)
            (secondary as TransportFlagHolder).log(builder.build() as BillingLogEvent)
        } catch (e: Throwable) {
            BillingLog.report("BillingLogger")
        }
    }

    /**
     * Each data source wraps a new upstream source, so the resolver can rewrite each request
     * before the upstream source opens it.
     */
    override fun createDataSource(): DataSource =
        androidx.media3.datasource.ResolvingDataSource((primary as Factory).createDataSource(), secondary as androidx.media3.datasource.ResolvingDataSource.Resolver)

    /**
     * The no-argument variant applies the same stream-key filtering to the default playlist
     * parser.
     */
    override fun createPlaylistParser(): androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<androidx.media3.exoplayer.hls.playlist.HlsPlaylist> =
        androidx.media3.exoplayer.offline.FilteringManifestParser((primary as HlsPlaylistParserFactory).createPlaylistParser(), secondary as List<androidx.media3.common.StreamKey>)

    override fun onColumnHeaderLongPressed(holder: ViewHolder?, column: Int) {}

    override fun onRowHeaderLongPressed(holder: ViewHolder?, row: Int) {}

    /**
     * The error code is not read; any root-feed error shows the fragment's error state.
     */
    override fun onRootFeedError(errorCode: Int) {
        val view = primary as StockReportPlusFragment
        view.showError()
    }

    /**
     * The fetched items are not read; the fragment is given the tab data stored at construction.
     */
    override fun onRootFeedFetched(items: RootFeedItems?) {
        val view = primary as StockReportPlusFragment
        val tabData = secondary as StockTabDataModel
        view.handleTabData(tabData)
    }

    override fun onColumnHeaderDoubleClicked(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, column: Int) {}

    /**
     * Kind 14 only: a click on the first column of a data row takes that company out of the peers
     * table.
     */
    override fun onCellClicked(holder: ViewHolder?, column: Int, row: Int) {
        when (kind) {
            14 -> {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val peersView = primary as com.et.reader.company.view.itemview.PeersSPItemView
                // Uses the same debounce timestamp as `onRowHeaderClicked`.
                if (elapsedRealtime - peersView.peersViewModel.firstColumnInteractionSP >= 500L) {
                    peersView.peersViewModel.firstColumnInteractionSP = SystemClock.elapsedRealtime()
                    // Row 0 and the other columns are ignored; only company-name cells below the
                    // first row act.
                    if (column == 0 && row != 0) {
                        val index = peersView.findIndexInStockPerformanceList(row)
                        if (index != -1) {
                            peersView.peersViewModel?.peersSPItemList?.get(index)
                            // The item is marked as suggested before the row is removed, and it is
                            // removed from the item list only if it came from a search.
                            val suggestedItem = peersView.peersViewModel?.peersSPItemList?.get(index) as SPItem?
                            suggestedItem?.isSuggested = true
                            val isSearched =
                                (peersView.peersViewModel?.peersSPItemList?.get(index) as SPItem?)?.isSearched ?: false
                            // The index is computed before any removal, so it still points at the
                            // clicked company.
                            if (isSearched) {
                                (peersView.peersViewModel?.peersSPItemList as MutableList<SPItem>?)?.removeAt(index)
                            }
                            val rowHeaders =
                                (peersView.peersTableAdapter.peerTableModel as StockPerformanceModel).mRowHeaderModelList
                            // The row is removed from the model's header and cell lists first and
                            // then from both adapters' items, so all of them stay the same length.
                            rowHeaders?.removeAt(row)
                            val cells =
                                (peersView.peersTableAdapter.peerTableModel as StockPerformanceModel).mCellModelList
                            cells?.removeAt(row)
                            val tableAdapter = peersView.peersTableAdapter
                            val cellAdapter = tableAdapter.cellRecyclerViewAdapter
                            if (row != -1) {
                                // Each adapter is notified right after its list changes, and both
                                // are notified again once all removals are done.
                                cellAdapter.items.removeAt(row)
                                cellAdapter.notifyDataSetChanged()
                            }
                            val rowHeaderAdapter = tableAdapter.rowHeaderRecyclerViewAdapter
                            if (row != -1) {
                                rowHeaderAdapter.items.removeAt(row)
                                rowHeaderAdapter.notifyDataSetChanged()
                            }
                            tableAdapter.cellRecyclerViewAdapter.notifyDataSetChanged()
                            tableAdapter.rowHeaderRecyclerViewAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    override fun onRowHeaderDoubleClicked(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, row: Int) {}

    /**
     * Valid only for kind 1, where `primary` is the event `FlagSet`.
     */
    fun containsEvent(event: Int): Boolean = (primary as FlagSet).contains(event)

    /**
     * Builds a new item view for each position, using the list context, which must be non-null.
     */
    override fun getCompatibleView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemView = NewsItemView(Objects.requireNonNull((primary as NewsListView).mContext))
        val data = secondary as List<*>
        // Every item except the last one gets a divider; e.g. with 3 items, positions 0 and 1 show
        // it and position 2 hides it.
        if (position < data.size - 1) itemView.showDivider() else itemView.hideDivider()
        return itemView.getPopulatedView(convertView, parent, data[position] as BusinessObject?, position)
    }

    /**
     * Only kind 22 has a custom text, printing the lower and upper insets; every other kind uses
     * the default `toString`.
     */
    override fun toString(): String {
        return when (kind) {
            22 -> "Bounds{lower=" + (primary as Insets) + " upper=" + (secondary as Insets) + "}"
            else -> super.toString()
        }
    }

    /**
     * Same pattern as `fetchRmmItemList` on the brief API, returning `ArchiveBriefItems` on
     * success.
     */
    suspend fun fetchArchiveBriefItems(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as BriefApi).fetchArchiveBrief(url)
            } as ArchiveBriefItems
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val items = result.getOrNull() as ArchiveBriefItems
            ApiSuccess(items)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * Same pattern on the brief API, returning the daily brief model; calling it on a kind 11
     * instance fails the cast and returns `ApiError`.
     */
    suspend fun fetchDailyBriefItems(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as BriefApi).fetchDailyBrief(url)
            } as DailyBriefItemsModel
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val model = result.getOrNull() as DailyBriefItemsModel
            ApiSuccess(model)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * Same pattern on the news-list API, so it needs a kind 11 instance; on others the cast fails
     * inside `runCatching` and `ApiError` is returned.
     */
    suspend fun fetchNewsItemList(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as NewsListApi).getNewsItemList(url)
            } as NewsItemListModel
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val model = result.getOrNull() as NewsItemListModel
            ApiSuccess(model)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * Same pattern as `fetchNewsItemList`, using the section endpoint of the news-list API.
     */
    suspend fun fetchSectionNewsItemList(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as NewsListApi).getSectionNewsItemList(url)
            } as NewsItemListModel
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val model = result.getOrNull() as NewsItemListModel
            ApiSuccess(model)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * Same pattern as `fetchNewsItemList`, using the related-news endpoint.
     */
    suspend fun fetchRelatedNewsItemList(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as NewsListApi).getRelatedNewsItemList(url)
            } as NewsItemListModel
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val model = result.getOrNull() as NewsItemListModel
            ApiSuccess(model)
        } else {
            ApiError(error.message)
        }
    }

    /**
     * Same pattern on the brief API, returning `NewsItems` on success and `ApiError` with the
     * exception's message otherwise.
     */
    suspend fun fetchNewsItems(url: String): ApiResult<*> {
        val result = runCatching {
            withContext((secondary as kotlinx.coroutines.CoroutineScope).coroutineContext) {
                (primary as BriefApi).fetchNewsItems(url)
            } as NewsItems
        }
        val error = result.exceptionOrNull()
        return if (error == null) {
            val items = result.getOrNull() as NewsItems
            ApiSuccess(items)
        } else {
            ApiError(error.message)
        }
    }

}
