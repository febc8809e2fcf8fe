/*
 * Gathers unrelated helpers behind three untyped fields, context, holder and extra: image decoding
 * and transcoding, a connectivity check, constraint-layout measuring, upload job scheduling and
 * profile change broadcasts. Most instance methods cast those fields to the type they need, such
 * as a ByteBuffer, a ConnectivityManager or a SchedulerConfig, so the caller must fill them to
 * match before calling. The three-argument constructor sets the fields directly. The Int
 * constructor builds a coroutine scope and, for most values, an API service. The companion
 * functions use no instance state, except applyPersonalization, which consumes the LinkedList
 * stored in a monitor's context.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.util.ByteBufferUtil
import com.facebook.ProfileCache
import com.google.zxing.ReaderException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import androidx.constraintlayout.core.widgets.WidgetContainer
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.et.reader.models.NewsItem
import com.et.reader.models.PersonalizedNewsItem
import com.et.reader.models.prime.PrimeBenefits
import com.facebook.Profile
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.zip.Adler32

class NetworkMonitor() : com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Drawable, ByteArray> {
    /**
     * Untyped slot read per method as a ByteBuffer, ConnectivityManager, BitmapPool, Context,
     * LocalBroadcastManager or widget list, or set to the API service by the Int constructor.
     */
    @JvmField
    var context: Any? = null

    /**
     * Untyped slot read as a header parser list, a Bitmap transcoder, a Measure, a
     * SQLiteOpenHelper or a coroutine scope, depending on the method.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Untyped slot read as an ArrayPool, a GIF transcoder, a SchedulerConfig, the current Profile
     * or a ConstraintWidgetContainer; setCurrentProfile also writes it.
     */
    @JvmField
    var extra: Any? = null

    companion object {
        @JvmField
        var sharedInstance: NetworkMonitor? = null

        /**
         * Volatile, so a write from one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var cachedInstance: NetworkMonitor? = null

        /**
         * Overwrites the personalized NewsItems in list, in order, with entries popped from the
         * LinkedList in monitor.context, so a later call resumes where this one stopped. Example:
         * three personalized items and two cached entries fill the first two, leave the third
         * unchanged and empty the cache. Other elements and non-personalized items are skipped. An
         * empty list, a null cache or an empty cache changes nothing.
         */
        @JvmStatic
        fun applyPersonalization(monitor: NetworkMonitor, list: ArrayList<*>) {
            if (!list.isEmpty()) {
                val savedCache = monitor.context as LinkedList<*>?
                if (savedCache == null) return
                if (!savedCache.isEmpty()) {

                    // Filter only NewsItems
                    val filteredList = ArrayList<NewsItem>()
                    list.forEach { item ->
                        if (item is NewsItem) filteredList.add(item)
                    }

                    // Filter personalized items
                    val personalizedList = ArrayList<NewsItem>()
                    filteredList.forEach { if (it.isPersonalized) personalizedList.add(it) }

                    // Apply personalization
                    personalizedList.forEach { item ->
                        if (savedCache.isEmpty()) return@forEach
                        // remove takes the head of the queue; each cache entry must be a
                        // PersonalizedNewsItem for this cast to pass.
                        val nextItem = savedCache.remove() as PersonalizedNewsItem
                        item.setId(nextItem.msid)
                        item.setHl(nextItem.subject)
                        item.setIm(nextItem.imageUrl)
                        item.setSyn(nextItem.synopsis)
                        item.setWu(nextItem.webUrl)

                        // Handle prime status
                        val isPrime = nextItem.type.let { type ->
                            if (type.equals("ET-Premium", ignoreCase = true)) "true" else "false"
                        }
                        // isPrime is stored as the string true or false, and it is true only for
                        // type ET-Premium, ignoring case.
                        item.setIsPrime(isPrime)
                        // Prime-plus is a Boolean that matches a different type, ET-Prime, so no
                        // item gets both flags.
                        item.setPrimePlus(nextItem.type.equals("ET-Prime", ignoreCase = true))

                        item.setBl(nextItem.auname)
                        // Both category fields receive subsec3.
                        item.setCatn(nextItem.subsec3)
                        item.setCatname(nextItem.subsec3)
                    }
                }
            }
        }

        /**
         * Pushes benefit, complimentary widget and privilege data into SubscriptionHelper and
         * ETApp; a null argument does nothing.
         */
        @JvmStatic
        fun processPrimeBenefits(benefits: PrimeBenefits?) {
            benefits?.let {
                // Extract subscription benefits
                val subscriptionList = ArrayList<`in`.til.subscription.model.pojo.PrimeBenefitData>()
                val benefitsList = it.benefitsList
                if (benefitsList != null && benefitsList.isNotEmpty()) {
                    benefitsList.forEach { benefit ->
                        subscriptionList.add(benefit.subscriptionPrimeBenefit)
                    }
                }

                // Called even when the list is empty or benefitsList is null, unlike the privilege
                // data below.
                com.et.reader.helper.SubscriptionHelper.setPrimeBenefitData(subscriptionList)

                // Handle complimentary widget
                val complimentary = it.complimentaryWidget
                // setComplimentaryWidget is called only when the widget exists and has at least
                // one benefit.
                if (complimentary?.compBenefits?.isNotEmpty() == true) {
                    com.et.reader.ETApp.setComplimentaryWidget(complimentary)
                }

                // Extract privilege items
                val privilegeList = ArrayList<com.et.reader.models.prime.PrivilegeItems>()
                val privileges = it.privilege
                if (privileges != null && privileges.isNotEmpty()) {
                    privileges.forEach { privilege ->
                        privilegeList.add(privilege.privilegeItems)
                    }
                }

                // Set privilege items if not empty
                if (privilegeList.isNotEmpty()) {
                    // Reached only when at least one privilege item was collected, and
                    // privilegeText is passed along with the items.
                    com.et.reader.helper.SubscriptionHelper.setPrivilegeData(privilegeList, it.privilegeText)
                }
            }
        }
    }

    /**
     * Type 9 leaves context null and gives holder an IO scope with its own Job. Any other value
     * also puts the API service in context and gives holder an IO scope, to which CoroutineScope
     * adds a Job because none is passed.
     */
    constructor(type: Int) : this() {
        when (type) {
            9 -> {
                val defaultDispatcher = Dispatchers.Default
                val defaultDispatcher2 = Dispatchers.IO
                holder = kotlinx.coroutines.CoroutineScope(defaultDispatcher2 + kotlinx.coroutines.Job())
            }
            else -> {
                context = com.et.networking.NetworkClient().createApiService(com.et.reader.network.NetworkApiInterface::class.java) as com.et.reader.network.NetworkApiInterface
                val defaultDispatcher = Dispatchers.Default
                holder = kotlinx.coroutines.CoroutineScope(Dispatchers.IO)
            }
        }
    }

    /**
     * The caller decides what each slot holds; the method called later decides which types are
     * required.
     */
    constructor(context: Any?, holder: Any?, extra: Any?) : this() {
        this.context = context
        this.holder = holder
        this.extra = extra
    }

    /**
     * Decodes the ByteBuffer in context from its start, because rewind resets the position that
     * earlier reads moved; BitmapFactory returns null when the bytes can't be decoded.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val imageReader = context as ByteBuffer?
        val bitmapPool = ByteBufferUtil.rewind(imageReader)
        val imageStream = ByteBufferUtil.toStream(bitmapPool)
        return BitmapFactory.decodeStream(imageStream, null, options)
    }

    fun stopGrowingBuffers() {
        // No-op
    }

    /**
     * Asks each header parser in holder, in list order, for the orientation of the buffer in
     * context and returns the first result other than -1. Returns -1 when the buffer is null, the
     * list is empty or no parser finds an orientation.
     */
    fun getImageOrientation(): Int {
        val bitmapPool = holder as List<com.bumptech.glide.load.ImageHeaderParser>
        val imageReader = context as ByteBuffer?
        val bitmap = ByteBufferUtil.rewind(imageReader)
        val arrayPool = extra as com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool?

        if (bitmap != null) {
            for (pool in bitmapPool) {
                val code = try {
                    // extra must be a non-null ArrayPool once any parser runs.
                    pool.getOrientation(bitmap, arrayPool!!)
                } finally {
                    // The position returns to 0 even when a parser throws, so the next parser
                    // reads from the start.
                    bitmap.position(0)
                }
                if (code != -1) {
                    return code
                }
            }
        }

        return -1
    }

    /**
     * Bitmap drawables are wrapped in a BitmapResource backed by the pool in context and handed to
     * the bitmap transcoder in holder. GIFs pass the whole resource to the transcoder in extra,
     * and any other drawable yields null.
     */
    override fun transcode(options: com.bumptech.glide.load.engine.Resource<Drawable>, options2: com.bumptech.glide.load.Options): com.bumptech.glide.load.engine.Resource<ByteArray>? {
        val drawable = options!!.get() as Drawable?
        return when (drawable) {
            is BitmapDrawable -> {
                val bitmapPool = holder as com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Bitmap, ByteArray>
                val bitmap = drawable.bitmap
                val fileType = context as com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool?
                val bitmapResource = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, fileType!!)
                bitmapPool.transcode(bitmapResource!!, options2)
            }
            is com.bumptech.glide.load.resource.gif.GifDrawable -> {
                val imagePool = extra as com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.bumptech.glide.load.resource.gif.GifDrawable, ByteArray>
                imagePool.transcode(options as com.bumptech.glide.load.engine.Resource<com.bumptech.glide.load.resource.gif.GifDrawable>, options2)
            }
            else -> null
        }
    }

    fun hasActiveNetwork(): Boolean {
        val networkMonitor = context as ConnectivityManager
        val networks = networkMonitor.allNetworks

        // True when any network known to the ConnectivityManager in context reports capability 12.
        // A network with null capabilities counts as false, and an empty network list gives false.
        return networks.any { n ->
            val capabilities = networkMonitor.getNetworkCapabilities(n)
            capabilities?.hasCapability(12) == true
        }
    }

    /**
     * Measures one widget through the Measure in holder, which is reused across calls, writes the
     * measured size and baseline back into the widget, and returns whether the measurer asked for
     * another solver pass.
     */
    fun measureWidget(measureStrategy: Int, widgetMeasurer: Measurer, widget: ConstraintWidget): Boolean {
        val measurer = holder as Measure
        val behaviors = widget.mListDimensionBehaviors
        val matchDefaults = widget.mResolvedMatchConstraintDefault

        measurer.horizontalBehavior = behaviors[0]
        measurer.verticalBehavior = behaviors[1]
        measurer.horizontalDimension = widget.getWidth()
        measurer.verticalDimension = widget.getHeight()
        // Reset before measuring so that a flag left over from the previous widget is not
        // returned.
        measurer.measuredNeedsSolverPass = false
        measurer.measureStrategy = measureStrategy

        val horizontalMatch = measurer.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = measurer.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f

        // A MATCH_CONSTRAINT side with a positive ratio and resolved default 4 is reported as
        // FIXED at its current size. Example: horizontal MATCH_CONSTRAINT, ratio 1.5 and default 4
        // give FIXED with the current width.
        if (horizontalRatio && matchDefaults[0] == 4) measurer.horizontalBehavior = DimensionBehaviour.FIXED
        if (verticalRatio && matchDefaults[1] == 4) measurer.verticalBehavior = DimensionBehaviour.FIXED

        widgetMeasurer.measure(widget, measurer)
        widget.setWidth(measurer.measuredWidth)
        widget.setHeight(measurer.measuredHeight)
        widget.hasBaseline = measurer.measuredHasBaseline
        widget.setBaselineDistance(measurer.measuredBaseline)

        // Cleared afterwards so the shared Measure carries no strategy into its next use.
        measurer.measureStrategy = 0
        return measurer.measuredNeedsSolverPass
    }

    /**
     * Schedules a JobInfoSchedulerService job for uploadContext; context must be a Context, holder
     * a SQLiteOpenHelper and extra the SchedulerConfig.
     */
    fun scheduleUpload(uploadContext: com.google.android.datatransport.runtime.TransportContext, attemptNumber: Int, force: Boolean) {
        val schedulerConfig = this.extra as SchedulerConfig
        val context = this.context as Context
        val jobService = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler

        // Job id is a checksum of package, backend, priority and extras
        val adler32 = Adler32()
        val packageNameBytes = context.packageName.toByteArray(Charset.forName("UTF-8"))
        adler32.update(packageNameBytes)
        val backendNameBytes = uploadContext.backendName.toByteArray(Charset.forName("UTF-8"))
        adler32.update(backendNameBytes)
        val priorityValue = com.google.android.datatransport.runtime.util.PriorityMapping.toInt(uploadContext.priority)
        // ByteBuffer writes the priority as four big-endian bytes, so a given priority always adds
        // the same bytes to the checksum.
        val priorityBytes = ByteBuffer.allocate(4).putInt(priorityValue).array()
        adler32.update(priorityBytes)
        val extras = uploadContext.extras
        if (extras != null) adler32.update(extras)
        // toInt keeps the 32-bit checksum, which can come out negative. The same package, backend,
        // priority and extras always give the same id, so JobScheduler replaces an earlier job for
        // that context.
        val extraId = adler32.value.toInt()

        // Unless forced, the upload is skipped when a pending job has the same id and an attempt
        // number at least as high. Example: a pending attempt 2 blocks a request for attempt 1 or
        // 2, while a request for attempt 3 is scheduled.
        if (!force) {
            val allPendingJobs = jobScheduler.allPendingJobs
            val hasJob = allPendingJobs.any { job ->
                var hasJobId = false
                val bundle = job.extras
                // A job without an attemptNumber extra reads as 0.
                val attemptNum = bundle.getInt("attemptNumber")
                val id = job.id

                if (id == extraId) {
                    hasJobId = true
                }

                attemptNum >= attemptNumber && hasJobId
            }

            if (hasJob) {
                val message = "Upload for context %s is already scheduled. Returning..."
                com.google.android.datatransport.runtime.logging.Logging.d("JobInfoScheduler", message, uploadContext)
                return
            }
        }

        val database = (holder as android.database.sqlite.SQLiteOpenHelper).writableDatabase
        val priority = uploadContext.priority
        val args = arrayOf(uploadContext.backendName, com.google.android.datatransport.runtime.util.PriorityMapping.toInt(priority).toString())
        var latency = 0L
        // latency becomes the stored next_request_ms for this backend and priority, or stays 0
        // when no row matches.
        val cursor = database.rawQuery(
            "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?",
            args
        )
        try {
            if (cursor.moveToNext()) {
                latency = cursor.getLong(0)
            }
        } finally {
            // The cursor is closed even when reading it throws.
            cursor.close()
        }

        val jobInfoBuilder = JobInfo.Builder(extraId, jobService)
        val delay = schedulerConfig.getScheduleDelay(priority, latency, attemptNumber)
        jobInfoBuilder.setMinimumLatency(delay)

        val schedulerMap = schedulerConfig
        val constraints = schedulerMap.getFlags(priority)

        if (constraints.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            // Network type 2 is required only when the NETWORK_UNMETERED flag is present; every
            // other job requires type 1.
            jobInfoBuilder.setRequiredNetworkType(2)
        } else {
            jobInfoBuilder.setRequiredNetworkType(1)
        }

        if (constraints.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            jobInfoBuilder.setRequiresCharging(true)
        }

        if (constraints.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            jobInfoBuilder.setRequiresDeviceIdle(true)
        }

        // These extras carry the attempt and the context into the job. The raw extras bytes go in
        // as a Base64 string with flag 0, because a PersistableBundle holds no byte arrays.
        val extraData = PersistableBundle()
        extraData.putInt("attemptNumber", attemptNumber)
        extraData.putString("backendName", uploadContext.backendName)
        extraData.putInt("priority", com.google.android.datatransport.runtime.util.PriorityMapping.toInt(priority))
        val extraBytes = uploadContext.extras
        if (extraBytes != null) {
            extraData.putString(
                "extras",
                Base64.encodeToString(extraBytes, 0)
            )
        }

        jobInfoBuilder.setExtras(extraData)

        // The delay is computed again with the same inputs, for the log line only.
        val logArgs = arrayOf<Any?>(
            uploadContext,
            extraId,
            schedulerConfig.getScheduleDelay(priority, latency, attemptNumber),
            latency,
            attemptNumber
        )
        // The message is formatted only when this tag is loggable at level 3.
        if (Log.isLoggable("TRuntime." + "JobInfoScheduler", 3)) {
            Log.d("TRuntime." + "JobInfoScheduler", String.format(
                "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                *logArgs
            ))
        }

        jobScheduler.schedule(jobInfoBuilder.build())
    }

    /**
     * Replaces the profile held in extra. When shouldNotify is true, it also mirrors the profile
     * into the profile cache preferences: it stores the profile's JSON, or removes the entry when
     * the profile is null. If toJSONObject returns null, the stored entry stays as it was.
     */
    fun setCurrentProfile(profile: Profile?, shouldNotify: Boolean) {
        val previousProfile = this.extra as Profile?
        this.extra = profile

        if (shouldNotify) {
            val sharedPref = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(ProfileCache.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            if (profile != null) {
                val jsonObject = profile.toJSONObject()
                if (jsonObject != null) {
                    sharedPref.edit().putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString()).apply()
                }
            } else {
                sharedPref.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }

        // Null to null counts as unchanged and null to a profile as changed; otherwise equals
        // decides.
        val changed = if (previousProfile == null) {
            profile != null
        } else {
            !previousProfile.equals(profile)
        }

        // The broadcast through the LocalBroadcastManager in context goes out on any change,
        // whether or not shouldNotify is true, and carries both the old and the new profile.
        if (changed) {
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", previousProfile)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            (context as androidx.localbroadcastmanager.content.LocalBroadcastManager).sendBroadcast(intent)
        }
    }

    /**
     * Detects the type of the rewound buffer in context with the parser list in holder.
     */
    fun getImageType(): ImageType {
        val list = holder as List<com.bumptech.glide.load.ImageHeaderParser>
        val imageStream = context as ByteBuffer?
        val bitmap = ByteBufferUtil.rewind(imageStream)
        return com.bumptech.glide.load.ImageHeaderParserUtils.getType(list, bitmap)
    }

    /**
     * Sets the container's size while keeping its minimums, then lays out the
     * ConstraintWidgetContainer in extra at the given optimization level; that container need not
     * be the container argument.
     */
    fun layoutChild(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight

        // The minimums are zeroed first because setWidth and setHeight raise a value below the
        // minimum up to that minimum, so this step lets a smaller size through.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // The saved minimums are restored with negatives clamped to 0; for example, a saved
        // minWidth of -5 comes back as 0.
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }

        val networkMonitor = extra as androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
        networkMonitor.optimizationLevel = optimizationLevel
        networkMonitor.layout()
    }

    /**
     * Refills the list in context with the direct children that are MATCH_PARENT on either axis,
     * then invalidates the container's graph. context must hold a non-null list, and container
     * must be a ConstraintWidgetContainer.
     */
    fun collectMatchParents(container: WidgetContainer) {
        val matchingChildren = context as ArrayList<ConstraintWidget>?
        matchingChildren!!.clear()

        val childCount = container.children.size
        for (i in 0 until childCount) {
            val child = container.children[i] as ConstraintWidget
            val horizontal = child.mListDimensionBehaviors[0]
            val vertical = child.mListDimensionBehaviors[1]
            val isMatchParent = horizontal == DimensionBehaviour.MATCH_PARENT || vertical == DimensionBehaviour.MATCH_PARENT

            if (isMatchParent) {
                matchingChildren.add(child)
            }
        }

        (container as androidx.constraintlayout.core.widgets.ConstraintWidgetContainer).invalidateGraph()
    }
}
