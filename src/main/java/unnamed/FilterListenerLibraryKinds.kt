/*
 * FilterListenerLibraryKinds: the kinds 5, 9, 11, 16, 19 of FilterListener, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from FilterListener; not built (build/library-kinds.txt, README).
 * Later also the kinds with no creator whose bodies are library code (the protobuf writer's zigzag
 * and message writers, arc-curve fitting, the reference-queue resource, spring configs, the
 * compose decay animation, the restore-credential remote call, the provider get(), the queued
 * request failure, the window-insets recorder, the overlay dismiss, log/handle/consume/match/
 * addPoint, the toggle-card state); FilterListener no longer has them, this copy keeps them.
 */
package unnamed

import com.et.reader.util.Utility

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.Animations
import android.security.net.config.ConfigSource
import androidx.core.view.OnApplyWindowInsetsListener
import com.google.protobuf.CodedOutputStream
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredentialClient

import android.app.Notification
import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.et.fonts.FontFactory
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.manager.CustomImageView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.CustomTypefaceSpan
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

import kotlin.text.MatchResult

import org.json.JSONObject
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * Shared callback holder; [tag] selects which wrapped [target] the callbacks act on.
 */
class FilterListenerLibraryKinds : RestoreLoginListener, PrimeWidgetCallback, SelectionListener, FloatAnimationRunner,
    DismissCallback, BooleanCallback2, ValueHandler, BriefNewsListener, FilterClickListener, FailureListener,
    LazyProvider, OnApplyWindowInsetsListener, SsoResponseListener, ConfigSource, RemoteCall, LogSink, SuccessListener {

    /**
     * Fixed at construction. It picks which branch onItemSelected, onSuccess and toString take;
     * the typed constructors set their own values (1, 2, 13, 23, 27, 28).
     */
    @JvmField
    val tag: Int

    /**
     * Its type depends on the constructor and tag. Every callback casts it to the type it expects,
     * so calling a callback that does not match the holder's tag fails with a ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(tag: Int) {
        this.tag = tag
        // Only tags 11 and 16 build their target here. Every other tag leaves target null until it
        // is assigned from outside.
        when (tag) {
            11 -> {
                val logger = LoggerProvider.loggerFor(LoggingHost::class.java.name)
                // The caller-name check runs only when mismatch detection is switched on.
                // Otherwise the logger is stored without any stack lookup.
                if (LoggerProvider.detectNameMismatch) {
                    var manager = CallerLookup.manager
                    var caller: Class<*>? = null
                    if (manager == null) {
                        // The context manager is created at most once. If a previous attempt
                        // failed, the flag stays set and the lookup is skipped with a null
                        // manager.
                        if (CallerLookup.managerInitialized) {
                            manager = null
                        } else {
                            manager = null
                            try {
                                // If creating the manager is refused with a SecurityException,
                                // manager stays null. Both statics are still written, so the
                                // attempt is not repeated.
                                manager = CallerContextManager()
                            } catch (e: SecurityException) {
                            }
                            CallerLookup.manager = manager
                            CallerLookup.managerInitialized = true
                        }
                    }
                    if (manager != null) {
                        val classContext = manager.classContext
                        val name = CallerLookup::class.java.name
                        var index = 0
                        // Scans the class context for the lookup helper's own frame. The caller is
                        // the frame two entries past it.
                        while (index < classContext.size && name != classContext[index].name) {
                            index++
                        }
                        // If the helper frame is not on the stack, the failure is reported and
                        // then a NullPointerException is thrown, so construction aborts.
                        if (index >= classContext.size) {
                            LookupFailures.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                            throw NullPointerException()
                        }
                        // The frame two entries past the helper is taken as the caller. If the
                        // stack ends before that frame exists, the same failure path runs.
                        index += 2
                        if (index >= classContext.size) {
                            LookupFailures.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                            throw NullPointerException()
                        }
                        caller = classContext[index]
                    }
                    // A mismatch is reported only when a caller was found and it is not a
                    // supertype of the logging host class. A null caller from a missing manager
                    // reports nothing.
                    if (caller != null && !caller!!.isAssignableFrom(LoggingHost::class.java)) {
                        Reporter.report(
                            "Detected logger name mismatch. Given name: \"" + logger.name +
                                "\"; computed name: \"" + caller.name + "\"."
                        )
                        Reporter.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                this.target = logger
            }
            16 -> {
                // An empty list with initial capacity 32, which addPoint fills with PathPoint
                // entries.
                this.target = ArrayList<Any?>(
                    32
                )
            }
            else -> {
            }
        }
    }

    /**
     * Tag 1 wraps a protobuf CodedOutputStream. The write methods below cast target back to it.
     */
    constructor(writer: CodedOutputStream) {
        this.tag = 1
        this.target = writer
        // This holder is the writer's adapter, so nested schema.writeTo calls in writeMessage and
        // writeGroup go back through it.
    }

    /**
     * Generic form: the caller supplies both the wrapped object and the tag that selects its
     * behaviour.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    /**
     * Builds the arc segments between consecutive key times; [modes] picks each segment's arc direction.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        this.tag = 2
        // One arc row for each gap between consecutive key times. For example, 4 times give 3
        // rows, and the points array needs one entry per time.
        val count = times.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the direction last used so that mode 3 can alternate. Both variables
        // carry across segments, so an unknown mode value reuses the previous segment's mode.
        var lastMode = 1
        var mode = 1
        for (i in 0 until count) {
            // Mapping: 0→3, 1→1, 2→2, 4→4, 5→5, and 3 flips between 1 and 2. Starting from
            // lastMode 1, modes [3,3,1,3] give segment modes 2, 1, 1, 2.
            when (modes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentPoints = points[i]
            // Counts coordinate pairs, rounding up. For example, size 4 gives 2 segments and size
            // 5 gives 3.
            val segmentCount = segmentPoints.size % 2 + segmentPoints.size / 2
            val segments = arrayOfNulls<ArcSegment>(segmentCount)
            for (j in 0 until segmentCount) {
                val k = j * 2
                // Segment j joins pair j of key i to pair j of key i+1 over the time span
                // times[i]..times[i+1]. Key i+1 therefore needs at least as many coordinates as
                // key i.
                segments[j] = ArcSegment(
                    mode,
                    times[i],
                    times[i + 1],
                    points[i][k],
                    points[i][k + 1],
                    points[i + 1][k],
                    points[i + 1][k + 1]
                )
            }
            arcs[i] = segments
        }
        this.target = arcs
    }

    constructor(context: Context) {
        this.tag = 23
        // Holding only a weak reference means this holder does not keep the context from being
        // collected.
        this.target = WeakReference(context)
    }

    constructor(resource: TrackedResource, index: Int, queue: ReferenceQueue<Any?>) {
        this.tag = 28
        // The reference is built with this holder and the queue, so it can be matched back to this
        // holder when it is enqueued.
        this.target = ResourceReference(resource, index, this, queue)
    }

    constructor(notification: Notification) {
        this.tag = 13
        this.target = notification
    }

    constructor(first: Float, second: Float) {
        this.tag = 27
        // Both getters return this single config; get(index) ignores its index.
        this.target = SpringConfig(first, second, 0.01f)
    }

    private fun ignore(value: Any?) {
    }

    override fun onUserLoaded(user: User) {
        (target as SsoLoginCallback).onUserLoaded(user)
    }

    /** Writes a zigzag-encoded signed long field. */
    @Throws(java.io.IOException::class)
    fun writeSignedLong(field: Int, value: Long) {
        (target as CodedOutputStream).writeUInt64(field, (value shr 63) xor (value + value))
    }

    @Throws(java.io.IOException::class)
    fun writeMessage(field: Int, value: Any?, schema: FieldWriterSchema) {
        val writer = target as CodedOutputStream
        val message = value as ProtoMessage
        // Tag with wire type 2 (length-delimited). For example, field 1 gives 10, followed by the
        // byte length.
        writer.writeUInt32NoTag((field shl 3) or 2)
        var size = (message as SizedProtoMessage).cachedSize
        // -1 marks a size that has not been computed. The computed size is cached on the message
        // so later writes skip recomputing it.
        if (size == -1) {
            size = schema.serializedSize(message)
            (message as SizedProtoMessage).cachedSize = size
        }
        writer.writeUInt32NoTag(size)
        // Passes this holder as the writer, so nested fields are written through the same stream
        // after the length prefix.
        schema.writeTo(message, this)
    }

    @Throws(java.io.IOException::class)
    fun writeGroup(field: Int, value: Any?, schema: FieldWriterSchema) {
        val writer = target as CodedOutputStream
        val message = value as ProtoMessage
        // Groups are framed by a start-group tag (wire type 3) and a matching end-group tag (wire
        // type 4) instead of a length.
        writer.writeTag(field, 3)
        schema.writeTo(message, this)
        writer.writeTag(field, 4)
    }

    override fun onRestoreLogin(loginType: String) {
        val context = (target as RestoreLoginFragment).context
        // A fragment whose context is not a tracking activity, or a detached one with no context,
        // skips the event silently.
        val activity = context as? TrackingActivity
        activity?.trackRestoreEvent("Restore Button_Same App_Login Saved", loginType)
    }

    override fun onRestoreDismissed() {
        val fragment: Fragment = target as RestoreLoginFragment
        val context = fragment.context
        val activity = context as? TrackingActivity
        activity?.closeRestoreFlow()
        // Both the activity and the parent host are told to close the restore flow, and either may
        // be absent.
        val parentFragment = fragment.parentFragment
        val host = parentFragment as? LoginHostFragment
        host?.dismissRestore()
    }

    override fun dismiss() {
        val overlay = target as OverlayView
        // The overlay is cancelled before it is removed from the window.
        overlay.cancel(true)
        val windowManager: ViewManager? = overlay.windowManager
        if (windowManager != null) {
            try {
                // Removal errors, for example a view that is no longer attached, are swallowed so
                // dismiss never throws.
                windowManager.removeView(overlay)
            } catch (e: Exception) {
            }
        }
    }

    override fun accept(client: Any?, result: Any?) {
        val request = target as GetRestoreCredentialRequest
        val serviceClient: ServiceClient = client as RestoreCredentialClient
        val taskSource = result as com.google.android.gms.tasks.TaskCompletionSource<Any?>
        val callback = ResultCallbackBinder(taskSource, 2)
        val service = serviceClient.service as RestoreCredentialServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        // The 1 marks a present request ahead of its parcelled fields. The callback binder
        // follows, and the order must match what the receiving service reads.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        // Transaction code 2 selects the remote method. The result arrives later through the
        // binder completing taskSource.
        service.transact(2, parcel)
    }

    override fun onHostChanged(host: LifecycleHost) {
    }

    override fun onItemSelected(position: Int) {
        when (tag) {
            5 -> {
                val view = target as StatsWidgetView
                // Acts only when a listener is attached and the tapped position differs from the
                // selector's current index.
                if (view.listener != null && view.selector.getWatchItemSelectedIndex() != position) {
                    val listener = view.listener
                    // The stat key is the string-array entry at position, lowercased in the
                    // default locale. The array must have an entry for every position.
                    val stat = view.resources.getStringArray(R.array.stats_array)[position].lowercase(Locale.getDefault())
                    val section = (listener as StatsTabListenerImpl).owner
                    // Same stat ignoring case means no reload. Otherwise the section is marked
                    // unloaded and reset before it loads the new stat.
                    if (!stat.equals(section.selectedStat, ignoreCase = true)) {
                        section.selectedStat = stat
                        section.loaded = false
                        section.resetData()
                        section.selectedIndex = position
                        section.loadData()
                    }
                }
                return
            }

            else -> {
                val chart = target as PeriodChartView
                val periodView = chart.periodView
                // Without a period view, the selection is dropped and nothing reloads.
                if (periodView != null) {
                    chart.period = position
                    periodView.setPeriod(position)
                    val loader = chart.loader
                    loader.reload()
                }
                return
            }
        }
    }

    override fun animate(
        scope: AnimationScope,
        from: Float?,
        to: Float?,
        onFrame: Function1<*, *>,
        continuation: AnimationContinuation
    ): Any? {
        // from and to must be non-null, since !! throws otherwise. The target is used as the decay
        // spec.
        return Animations.animate(
            scope,
            from!!,
            AnimationTargets.create(0.0f, to!!),
            target as DecayAnimationSpec<Any?>,
            onFrame,
            continuation
        )
    }

    override fun onLoadFailed() {
        val widget = target as PrimeWidgetView
        widget.items = null
        // A height of 1 pixel collapses the widget without removing it from the layout.
        widget.binding.container.layoutParams.height = 1
    }

    override fun onNewsListLoaded(list: ArrayList<*>) {
        val fragment = target as BriefNewsFragment
        // The list is stored on the fragment before the listener is told, so the listener sees the
        // new list.
        fragment.briefNewsList = list
        fragment.listener.onNewsListLoaded(list)
    }

    override fun get(): Any? {
        val source = (target as InstanceProvider<*>).get() as DataSource
        // Each call asks the provider for a fresh data source and wraps it in a new holder.
        return DataSourceHolder(source)
    }

    override fun get(index: Int): AnimationConfig {
        return target as SpringConfig
    }

    override fun onStateChanged(enabled: Boolean) {
        val binding = (target as ToggleCardView).binding
        // With no binding, for example before the view is inflated, the state change is ignored.
        if (binding != null) {
            ToggleCardView.applyState(enabled, binding)
        }
    }

    override fun onPageSelected(position: Int) {
        val fragment = target as BriefNewsFragment
        fragment.currentPosition = position
        val pagerCallback = fragment.pagerCallback
        val newsList = fragment.briefNewsList
        val isAd: Boolean =
            if (newsList == null) false else (newsList.get(position) as NewsItem).template.equals("mrec", ignoreCase = true)
        val pager = pagerCallback.target as BriefNewsPagerFragment
        pager.requireBinding().viewPager.isUserInputEnabled = !isAd
        fragment.listener.onPageSelected(position)
    }

    override fun onNewsItemClicked(item: NewsItem) {
        (target as BriefNewsFragment).listener.onNewsItemClicked(item)
    }

    override fun onSsoResponse(response: SSOResponse) {
        (target as SsoLoginCallback).onSsoResponse(response)
    }

    override fun onStockReportPlusClicked() {
        val context = (target as RestoreLoginFragment).context
        val activity = context as? TrackingActivity
        if (activity != null) {
            activity.openPlanPage("stock_report_plus")
        }
    }

    override fun onFilterClicked(field: ScreenerCategoryField?, position: Int) {
        if (field != null) {
            val screen = target as ScreenerManageFilterScreen
            // Range-type fields open a slider dialog, and other fields open the option list. The
            // analytics event is sent in both cases.
            if (ScreenerManageFilterScreen.isRangeFilter(field.dataType)) {
                val dialog = RangeFilterDialog(CallbackAdapter(screen, 21))
                dialog.title = (field.displayName as Any?).toString()
                dialog.field = field
                dialog.screenerId = screen.screenerId
                dialog.position = position
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterOptions(screen, field, position)
            }
            AnalyticsManager.getInstance()
            val label = "Filter-" + field.displayName
            val dimensions = GADimensions.getScreenerGaDimension(
                "screener-view-filter",
                screen.screenerId,
                "screener-detail"
            )
            AnalyticsTracker2.track(
                "AOS Screener Clicks",
                "Filter-Tab-Select",
                label,
                dimensions,
                AnalyticsTarget.GA_SELDELIX
            )
        }
    }

    override fun onDataLoaded(list: ArrayList<*>?) {
        val widget = target as PrimeWidgetView
        widget.items = list
        // A null or empty list collapses the container to 1 pixel instead, at the end of this
        // method.
        if (list != null && list.size > 0) {
            // -2 is the LayoutParams WRAP_CONTENT value, so the container grows to fit its rows.
            widget.binding.container.layoutParams.height = -2
            widget.binding.container.visibility = View.VISIBLE
            val action = "Impression - " + com.et.reader.prime.widget.PrimeWidgetManager.instance.currentTypeGAValue + " - HomePage"
            val label = "Row - " + widget.rowPosition + " - " + com.et.reader.feed.RootFeedManager.instance.homeFeed
            AnalyticsManager.getInstance()
            AnalyticsTracker2.track(
                "Prime Distribution - Main Android",
                action,
                label,
                null,
                AnalyticsTarget.GA_SELDELIX
            )
            ImpressionTracker.trackImpression(widget.trackingSource, widget.pageParams.get("page_template") as String?, "prime")
            // Old rows are cleared before rebuilding, so repeated loads do not stack duplicate
            // rows.
            widget.binding.itemsLayout.removeAllViews()
            Utility
            val userSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.appContext)
            val binding = widget.binding
            // Subscribed users get no subscribe button. For everyone else it is shown and clicks
            // go to the widget.
            if (userSubscribed) {
                binding.subscribeButton.visibility = View.GONE
            } else {
                binding.subscribeButton.visibility = View.VISIBLE
                widget.binding.subscribeButton.setOnClickListener(widget)
            }

            var index = 0
            while (index < widget.items.size) {
                val item = widget.items.get(index) as PrimeWidgetItem?
                if (item != null) {
                    val view = widget.inflater.inflate(R.layout.view_prime_widget_home_item_vertical, null)
                    view.setOnClickListener(widget)
                    // Each row carries its item and its 1-based position as tags, and the widget's
                    // click handler receives them.
                    view.tag = item
                    view.setTag(R.id.view_item_prime_widget_home_item_pos, index + 1)
                    val headline: TextView = view.findViewById(R.id.headline_prime_slide)
                    val category: TextView = view.findViewById(R.id.category_prime_slide)
                    val author: View = view.findViewById<TextView>(R.id.author_prime_slide)
                    val separator: View = view.findViewById(R.id.seperator_prime_widget)
                    val image: CustomImageView = view.findViewById(R.id.imgView_prime_home)
                    // The last row has no separator below it.
                    if (index == widget.items.size - 1) {
                        separator.visibility = View.GONE
                    } else {
                        separator.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(null)) {
                        image.setImageDrawable(widget.widgetContext.getDrawable(R.drawable.placeholder_white_16x9))
                        image.loadImage(null, ImageView.ScaleType.CENTER)
                    } else {
                        image.setErrorImageResId(R.drawable.placeholder_white_16x9)
                    }

                    if (!TextUtils.isEmpty(null)) {
                        val type = item.type
                        val boldFont: Typeface? =
                            FontFactory.getFont(widget.widgetContext, "fonts/Montserrat-Bold.ttf")
                        val iconFont: Typeface? =
                            FontFactory.getFont(widget.widgetContext, "fonts/ETText-Icons.otf")
                        val builder: SpannableStringBuilder = try {
                            if ("1".equals(type, ignoreCase = true)) {
                                val text = StringBuilder().append(null as String?).append(" GH").toString()
                                val spannable = SpannableStringBuilder(text)
                                // With the " GH" suffix, bold covers the text before the last 3
                                // characters, the icon font the last 2, and black the final one.
                                // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                                spannable.setSpan(
                                    CustomTypefaceSpan(boldFont),
                                    0,
                                    spannable.length - 3,
                                    34
                                )
                                spannable.setSpan(
                                    CustomTypefaceSpan(iconFont),
                                    spannable.length - 2,
                                    spannable.length,
                                    34
                                )
                                val color = widget.resources.getColor(R.color.black)
                                spannable.setSpan(
                                    ForegroundColorSpan(color),
                                    spannable.length - 1,
                                    spannable.length,
                                    34
                                )
                                spannable
                            } else {
                                val text = StringBuilder().append(null as String?).append(" F").toString()
                                val spannable = SpannableStringBuilder(text)
                                // With the " F" suffix, bold covers everything but the final
                                // character, which gets the icon font and red.
                                spannable.setSpan(
                                    CustomTypefaceSpan(boldFont),
                                    0,
                                    spannable.length - 1,
                                    34
                                )
                                spannable.setSpan(
                                    CustomTypefaceSpan(iconFont),
                                    spannable.length - 1,
                                    spannable.length,
                                    34
                                )
                                val color = widget.resources.getColor(R.color.red)
                                spannable.setSpan(
                                    ForegroundColorSpan(color),
                                    spannable.length - 1,
                                    spannable.length,
                                    34
                                )
                                spannable
                            }
                        } catch (e: Exception) {
                            SpannableStringBuilder(null as CharSequence?)
                        }
                        headline.text = builder
                        headline.setLineSpacing(0.0f, 0.9f)
                    }
                    category.text = item.category
                    if (!TextUtils.isEmpty(null)) {
                        throw NullPointerException()
                    }
                    author.visibility = View.GONE
                    widget.binding.itemsLayout.addView(view)
                }
                index++
            }
            return
        }
        widget.binding.container.layoutParams.height = 1
    }

    fun reference(): ResourceReference {
        return target as ResourceReference
    }

    override fun onFailure(error: Throwable) {
        // The error is recorded on the queue before the oldest pending request is failed. An empty
        // queue only records it.
        val queue = (target as RequestHandle).queue
        queue.lastError.set(error)
        val pair = queue.pending.poll() as Pair<*, *>?
        if (pair != null) {
            (pair.second as PendingRequest).fail(error)
        }
    }

    override fun onSuccess(value: Any?) {
        // Tag 19 ignores success values, and every other tag forwards them to the handler.
        when (tag) {
            19 -> {
            }

            else -> {
                (target as SuccessHandler).invoke(value)
            }
        }
    }

    override fun onFilterSelected(field: ScreenerCategoryField?) {
        if (field != null) {
            ScreenerManageFilterScreen.showFilterValues(target as ScreenerManageFilterScreen, field)
        }
    }

    override fun handle(value: Any?) {
        // Any value reaching this handler is rejected with an exception.
        throw RuntimeHelpers.unexpected(value)
    }

    override fun log(message: String) {
        (target as NamedLogger).write(message)
    }

    override fun consume(value: Any?) {
        throw ClassCastException()
    }

    fun match(): MatchResult {
        return target as RegexMatch
    }

    override fun toString(): String {
        when (tag) {
            // Tag 9 renders the wrapped JSON object. Other tags use the default identity string.
            9 -> {
                return (target as JSONObject).toString()
            }

            else -> {
                return super.toString()
            }
        }
    }

    fun addPoint(x: Float, y: Float) {
        (target as ArrayList<Any?>).add(
            PathPoint(
                x,
                y
            )
        )
    }

    fun onConsentFormFailure(message: String) {
        AppLog.log(
            "compliance",
            "ETActivity :: showGoogleCMPUI :: onFailure :: " + message
        )
        // The consent flow is finished on the activity even on failure, so the activity can
        // continue past the consent form.
        val activity = target as ETActivity
        activity.onConsentFlowFinished()
    }

    fun complete(value: Any?) {
        (target as java.util.concurrent.CompletableFuture<Any?>).complete(value)
    }

    override fun onApplyWindowInsets(view: View, insets: androidx.core.view.WindowInsetsCompat): androidx.core.view.WindowInsetsCompat {
        val layout = target as InsetAwareLayout
        // Only the left, top and right system insets are copied, and bottom is ignored. The insets
        // are returned unchanged, so they are not consumed for children.
        layout.insetStart = insets.systemWindowInsetLeft
        layout.insetTop = insets.systemWindowInsetTop
        layout.insetEnd = insets.systemWindowInsetRight
        layout.applyInsets()
        return insets
    }

    fun completeExceptionally(e: Exception) {
        (target as java.util.concurrent.CompletableFuture<Any?>).completeExceptionally(e)
    }

    /** Writes a zigzag-encoded signed int field as a varint. */
    @Throws(java.io.IOException::class)
    fun writeSignedInt(field: Int, value: Int) {
        val writer = target as CodedOutputStream
        // Tag with wire type 0 (varint), followed by the zigzag value. For example, field 2 with
        // -1 writes 16 then 1.
        writer.writeUInt32NoTag(field shl 3)
        writer.writeUInt32NoTag((value shr 31) xor (value + value))
    }

    companion object {
        @JvmStatic
        fun ofProvider(provider: InstanceProvider<*>): FilterListenerLibraryKinds {
            // Tag 22 is the provider form used by get().
            return FilterListenerLibraryKinds(provider, 22)
        }
    }
}
