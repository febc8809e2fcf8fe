/*
 * TaggedHolderLibraryKinds: the kinds of TaggedHolder that no code of the project creates (the
 * int/int-boolean/String/Notification/Context constructors and the members only they reach:
 * protobuf info factories, Compose vectors and depth-sorted sets, parcel readers, the ads
 * publisher-option store, the blockstore remote call, a dagger provider, a future callback): a copy
 * of code that a served library holds. Moved here unchanged from TaggedHolder; not built
 * (build/library-kinds.txt, README).
 * Also the roles of the later TaggedHolder (with its RestorePurchaseListener, chart-period, QR,
 * result-status, SSO and failure-listener interfaces) that no code of the project creates: onNoData
 * and onDataLoaded (a PrimeWidgetView), onToggled (a ToggleCardView), onPeriodChanged (a
 * ChartController), onFieldSelected (a ScreenerManageFilterScreen), onDismissed (a
 * FloatingOverlayView), resultStatus (a ConsentViewModel) and onFailure (a ResponseEmitter); the tree
 * creates TaggedHolder only with a CorporateCategoryActivity (8), an ETActivity (11) and a library
 * copy's snackbar (5). Moved here unchanged from TaggedHolder.
 */
package unnamed

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy

import com.et.reader.feed.RootFeedManager
import com.et.reader.screener.bottom.SliderBottomDialogFragment

import com.et.reader.util.Utility

import android.security.net.config.ConfigSource
import unnamed.Failures as ErrorUtils
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredentialClient

import android.app.Notification
import android.content.Context
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.et.fonts.FontFactory
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.manager.CustomImageView
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.BusinessObject
import com.et.reader.quickReads.revamp.adapter.QRPagerAdapter
import com.et.reader.quickReads.revamp.listeners.QRNewsUiListener
import com.et.reader.screener.ScreenerManageFilterScreen
import com.et.reader.screener.model.ScreenerCategoryField
import com.et.reader.sso.library.models.SSOResponse
import com.et.reader.sso.library.models.User
import com.et.reader.util.CustomTypefaceSpan
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest
import com.seldelix.entity.sdk.ResponseModel

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.collections.toList

import org.json.JSONObject
import androidx.fragment.app.Fragment
import com.et.reader.company.helper.ChartPeriodCompoundButton
import com.et.reader.interfaces.RestorePurchaseListener
import com.et.reader.primeTab.view.HomePrimeTabFragment
import com.et.reader.views.item.story.HomeStockReportFragment
import com.google.android.gms.tasks.OnFailureListener

class TaggedHolderLibraryKinds : ClientCall, InstanceFactory, FutureCallback {
    /**
     * Set only by the constructors and never changed afterwards. It decides what `value` holds and
     * therefore which methods may be called: 6 means a RequestVector, 10 DepthSortedNodes, 19 a
     * point list, 9 a Parcel, 16 a Notification, 26 a weak Context reference and 25 a
     * ValueProvider; the Context constructor's other flags and the int constructor's other kinds
     * leave a PrefsStore or a CompositeInfoFactory.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the single collaborator that every method casts to its own expected type. If a method
     * is called on the wrong kind, the cast throws ClassCastException. Nothing in this class stops
     * that, so callers must pair each method with the matching constructor.
     */
    @JvmField
    var value: Any? = null

    /**
     * The kind picks the initial value. Any kind other than 6, 10 or 19 falls through to building
     * the protobuf info factory. For example, kind 0 ends up holding a CompositeInfoFactory.
     */
    constructor(kind: Int) {
        this.kind = kind

        when (this.kind) {

            6 -> {
                // The 16 slots are only starting capacity. cancelAll and resumeAll read the
                // vector's own size, not this array length.
                val requests = arrayOfNulls<PendingRequest>(16)
                value = RequestVector(requests)
            }

            10 -> {
                val comparator = LayoutHelpers.nodeComparator
                value = DepthSortedNodes(comparator)
            }

            19 -> {
                value = ArrayList<Any?>(32)
            }

            else -> {
                // Prefers the full protobuf descriptor factory when it is on the classpath
                val descriptorFactory: InfoFactory? = try {
                    // The class is loaded by name, so no compile-time dependency on it is needed.
                    // Any exception during the lookup, the method fetch or the invoke drops to the
                    // shared fallback0 factory instead of failing construction.
                    val className = "com.google.protobuf.DescriptorMessageInfoFactory"
                    val clazz = Class.forName(className)

                    val method = clazz.getDeclaredMethod("getInstance")
                    method.invoke(null) as InfoFactory?
                } catch (e: Exception) {
                    fallback0
                }
                // GeneratedInfoFactory.instance is listed first, ahead of the descriptor factory
                // or the fallback.
                value = CompositeInfoFactory(arrayOf<InfoFactory?>(GeneratedInfoFactory.instance, descriptorFactory))
            }
        }
    }

    /**
     * Stores a possibly null id that build() later wraps. The two are meant to be used in that
     * order on one holder.
     */
    fun setPendingId(id: Int?) {
        value = id
    }

    /**
     * Takes the class-object lock, the same lock getInstance uses. Writing the option and removing
     * the keys therefore do not interleave with creating the singleton. Disabling the option
     * (false) also removes the four stored id and creation-time entries, while enabling it leaves
     * them in place.
     */
    fun setPublisherOption(value: Boolean) {
        synchronized(TaggedHolderLibraryKinds::class.java) {
            (this.value as PrefsStore).putBoolean(value, "paidv2_publisher_option")
            if (!value) {
                (this.value as PrefsStore).remove("paidv2_creation_time")
                (this.value as PrefsStore).remove("paidv2_id")
                (this.value as PrefsStore).remove("vendor_scoped_gpid_v2_id")
                (this.value as PrefsStore).remove("vendor_scoped_gpid_v2_creation_time")
            }
        }
    }

    /**
     * The boolean is ignored and value starts as null. The caller must assign value before using
     * any method, as fromHolder does right after construction.
     */
    constructor(kind: Int, isTypeDoub: Boolean) {
        this.kind = kind
        value = null
    }

    /**
     * Builds the binder call by hand: the service's interface token, then the int 1, then the
     * request, then the callback binder, sent as transaction 2. The 1 comes before the request in
     * the way AIDL-generated stubs mark a non-null parcelable.
     */
    override fun accept(p1: Any?, p2: Any?) {
        val request = (value as GetRestoreCredentialRequest)
        val client = p1 as RestoreCredentialClient
        val completion = p2 as TaskCompletionHolder
        val callback = StatusCallbackStub(completion, 2)
        val service = client.getService() as RestoreServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService")
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeStrongBinder(callback)
        service.transact(2, parcel)
    }

    /**
     * Unattached nodes are reported through StateChecks.throwIllegalState before the set is
     * touched.
     */
    fun add(node: TreeNode) {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as DepthSortedNodes).add(node)
    }

    /**
     * Wraps whatever setPendingId stored. A holder that never had an id set yields an IdHolder of
     * null.
     */
    fun build(): IdHolder {
        return IdHolder(value as Int?)
    }

    /**
     * The continuations are copied into an array before any is cancelled. The vector is then
     * checked for size 0 afterwards, which shows that cancelling is expected to remove entries
     * from it while the loop runs. For example, with 3 pending requests all 3 are captured first,
     * then cancelled, and any request still left afterwards leads to ErrorUtils.illegalState.
     */
    fun cancelAll(e: CancellationException) {
        val vector: RequestVector = (value as RequestVector)
        val count: Int = vector.size
        val tasks = arrayOfNulls<CancellableTask>(count)
        for (i in 0 until count) {
            tasks[i] = (vector.content[i] as PendingRequest).continuation
        }
        for (i in 0 until count) {
            tasks[i]!!.cancel(e)
        }
        if (vector.size == 0) {
            return
        }
        ErrorUtils.illegalState("uncancelled requests present")
    }

    /**
     * Each call builds a new ConfigRepository from the provider's current ConfigSource, so nothing
     * is cached between calls.
     */
    override fun get(): Any {
        return ConfigRepository((((value as ValueProvider).get()) as ConfigSource))
    }

    // The low six bits carry a counter that is advanced once it reaches 16
    fun readPackedLong(): Long {
        // Reads the next long from the Parcel, so each call moves the read position forward by one
        // long.
        val raw = (value as Parcel).readLong()
        val low = raw and 0x3fL
        // Example: a low field of 20 becomes 21 with all higher bits kept, while a low field of 5
        // returns the raw value unchanged.
        return if (low >= 16L) (raw and 0x3fL.inv()) or (low + 1L) else raw
    }

    /**
     * Flag 26 keeps only a weak reference to the context. Every other flag shares one lazily
     * created PrefsStore, built from the first context seen, and later contexts do not replace it.
     */
    constructor(context: Context, flag: Int) {
        kind = flag

        when (kind) {

            26 -> {
                value = WeakReference(context)
            }

            else -> {
                if (PrefsStore.instance == null) {
                    PrefsStore.instance = PrefsStore(context, 5)
                }
                value = PrefsStore.instance
            }
        }
    }

    // A leading byte selects the unit type, followed by the float value
    fun readUnitValue(): Long {
        val parcel = value as Parcel
        // Only bytes 1 and 2 map to non-zero unit constants; every other byte maps to 0.
        val unitType = when (parcel.readByte().toInt()) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        // For the unspecified case the function returns early without reading a float, so the
        // parcel position moves forward by only the leading byte.
        if (UnitTypes.isSame(unitType, 0L)) {
            return TextUnits.unspecified
        }
        return LayoutHelpers.packUnit(unitType, parcel.readFloat())
    }

    /**
     * Records the error and then fails only the head pending result, if there is one. Any other
     * queued pairs stay in the queue.
     */
    override fun onFailure(e: Throwable) {
        val queue = (value as FutureCallbackWrapper).queue
        queue.lastError.set(e)
        val pair = queue.pending.poll() as Pair<*, *>?
        if (pair != null) {
            (pair.second as PendingResult).setException(e)
        }
    }

    override fun onSuccess(p1: Any?) {
    }

    fun matchResult(): MatchResult {
        return value as RegexMatch
    }

    /**
     * Appends to the list built for kind 19, so the points keep their call order.
     */
    fun addPoint(f: Float, f2: Float) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any?>).add(GraphPoint(f, f2))
    }

    /**
     * Only a view that still has a parent is hidden. The controller's state is reset to 0 in
     * either case.
     */
    fun hideView(child: View) {
        if (child.getParent() != null) {
            child.visibility = View.GONE
        }
        (value as PanelController).updateState(0)
    }

    fun remove(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            StateChecks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (value as DepthSortedNodes).remove(node)
    }

    /**
     * Resumes the continuations in vector order with Unit and then empties the vector. This
     * differs from cancelAll, which expects the continuations to remove themselves.
     */
    fun resumeAll() {
        val vector = value as RequestVector
        for (i in 0 until vector.size) {
            val task: ResumableTask = (vector.content[i] as PendingRequest).continuation
            task.resumeWith(Unit)
        }
        vector.clear()
    }

    companion object {
        @JvmField
        var instance: TaggedHolderLibraryKinds? = null

        @JvmField
        val fallback0 = GeneratedInfoFactory(1)

        /**
         * Lazily creates one holder with flag 0, so the singleton always wraps the shared
         * PrefsStore that setPublisherOption writes to.
         */
        @JvmStatic
        fun getInstance(context: Context): TaggedHolderLibraryKinds {
            synchronized(TaggedHolderLibraryKinds::class.java) {
                if (instance == null) {
                    instance = TaggedHolderLibraryKinds(context, 0)
                }
                return instance!!
            }
        }

        @JvmStatic
        fun fromHolder(provider: ValueProvider): TaggedHolderLibraryKinds {
            // Kind 25 holds a ValueProvider, which get() reads.
            return TaggedHolderLibraryKinds(25, false).also { it.value = provider }
        }
    }

    constructor(notification: Notification) {
        kind = 16
        value = notification
    }

    /**
     * Base64-decodes the string with flags 0 into a new Parcel. The position is rewound to 0 so
     * the following readPackedLong and readUnitValue calls start at the first byte.
     */
    constructor(s: String) {
        kind = 9
        val p = Parcel.obtain()
        value = p
        val decodedBytes = Base64.decode(s, 0)
        p.unmarshall(decodedBytes, 0, decodedBytes.size)
        p.setDataPosition(0)
    }

    override fun toString(): String {
        return when (kind) {
            // Only the depth-sorted set kind shows its contents; every other kind uses the default
            // Object text.
            10 -> (value as DepthSortedNodes).toString()
            else -> super.toString()
        }
    }

    fun onNoData() {
        val vh = (value as PrimeWidgetView)
        vh.items = null
        // A height of 1 collapses the row without removing it from the layout.
        vh.binding.rootLayout.getLayoutParams().height = 1
    }

    fun onDataLoaded(q: ArrayList<Any>?) {
        val vh = (value as PrimeWidgetView)
        vh.items = q
        // A null or empty list collapses the row to a height of 1 (the else branch below).
        // Otherwise the row is set to wrap-content height (-2) and shown.
        if (q != null && q.size > 0) {
            vh.binding.rootLayout.getLayoutParams().height = -2
            vh.binding.rootLayout.setVisibility(View.VISIBLE)
            val ga1 = "Impression - " + PrimeWidgetHelper.getInstance()
                .getPageName() + " - HomePage"

            // An impression event and a widget impression are recorded each time a non-empty list
            // loads.
            val ctn = "Row - " + vh.rowPosition + " - " + RootFeedManager.instance.getRowLabel()

            AnalyticsTracker.getInstance()
            AnalyticsTracker.getInstance().trackEvent("Prime Distribution - Main Android", ga1, ctn, null, AnalyticsStrategy.GA_SELDELIX)
            AnalyticsUtils.trackWidgetImpression(vh.pageContext, vh.gaParams.get("page_template") as String?, "prime")
            // Old rows are removed first, so reloading the data rebuilds the list instead of
            // adding to it.
            vh.binding.itemsContainer.removeAllViews()
            Utility.getInstance()
            // Subscribed users get no subscribe button. For everyone else the view holder handles
            // its clicks.
            if (SubscriptionUISdk.isUserSubscribed(ETApplication.appInstance)) {
                vh.binding.subscribeButton.setVisibility(View.GONE)
            } else {
                vh.binding.subscribeButton.setVisibility(View.VISIBLE)
                vh.binding.subscribeButton.setOnClickListener(vh)
            }
            var i = 0
            while (i < vh.items!!.size) {
                // Null entries are skipped, but i still advances, so the position tags follow list
                // indexes rather than the count of rows drawn.
                val model = vh.items!![i] as PrimeWidgetItem?
                if (model != null) {
                    val view = vh.inflater.inflate(R.layout.view_prime_widget_home_item_vertical, null)
                    view.setOnClickListener(vh)
                    view.setTag(model)
                    // The position tag is 1-based; the item at index 0 is tagged 1.
                    view.setTag(R.id.view_item_prime_widget_home_item_pos, i + 1)
                    val headline = view.findViewById<View>(R.id.headline_prime_slide) as TextView
                    val category = view.findViewById<View>(R.id.category_prime_slide) as TextView
                    val author = view.findViewById<View>(R.id.author_prime_slide) as TextView
                    val separator = view.findViewById<View>(R.id.seperator_prime_widget)
                    val image = view.findViewById<View>(R.id.imgView_prime_home) as CustomImageView
                    // The last item hides its separator, so no line is drawn below the final row.
                    if (i == vh.items!!.size - 1) {
                        separator.visibility = View.GONE
                    } else {
                        separator.visibility = View.VISIBLE
                    }
                    val thumbnailURL: String? = null

                    if (!TextUtils.isEmpty(thumbnailURL as? CharSequence)) {
                        image.setImageDrawable(vh.hostContext.getDrawable(R.drawable.placeholder_white_16x9))
                        image.bindImage(null, ImageView.ScaleType.CENTER)
                    } else {
                        image.setErrorImageResId(R.drawable.placeholder_white_16x9)
                    }
                    if (!TextUtils.isEmpty(null as? CharSequence)) {
                        val type = model.getType()
                        val loopObject = FontFactory.getFont(vh.hostContext, "fonts/Montserrat-Bold.ttf")
                        val fonts = FontFactory.getFont(vh.hostContext, "fonts/ETText-Icons.otf")

                        val text: SpannableStringBuilder = try {
                            if ("1".equals(
                                    type,
                                    ignoreCase = true
                                )
                            ) {
                                val builder = SpannableStringBuilder(null + " GH")
                                builder.setSpan(CustomTypefaceSpan(loopObject), 0, builder.length - 3, 34)
                                val ct = CustomTypefaceSpan(fonts)
                                builder.setSpan(ct, builder.length - 2, builder.length, 34)
                                val color = ForegroundColorSpan(
                                    vh.getResources().getColor(R.color.black)
                                )
                                builder.setSpan(color, builder.length - 1, builder.length, 34)
                                builder
                            } else {
                                val builder = SpannableStringBuilder(null + " F")
                                builder.setSpan(CustomTypefaceSpan(loopObject), 0, builder.length - 1, 34)
                                val ct = CustomTypefaceSpan(fonts)
                                builder.setSpan(ct, builder.length - 1, builder.length, 34)
                                val color = ForegroundColorSpan(
                                    vh.getResources().getColor(R.color.red)
                                )
                                builder.setSpan(color, builder.length - 1, builder.length, 34)
                                builder
                            }
                        } catch (throwable: Exception) {
                            SpannableStringBuilder(null as CharSequence?)
                        }
                        headline.setText(text as CharSequence?)
                        headline.setLineSpacing(0.0f, 0.9f)
                    }
                    category.setText(model.getCategory())
                    if (!TextUtils.isEmpty(null as? CharSequence)) {
                        throw NullPointerException()
                    }
                    author.visibility = View.GONE
                    vh.binding.itemsContainer.addView(view)
                }
                i++
            }
        } else {
            vh.binding.rootLayout.getLayoutParams().height = 1
        }
    }

    /**
     * When the binding is null the toggle state is not applied.
     */
    fun onToggled(z: Boolean) {
        (value as ToggleCardView).getBinding()?.let { ToggleCardView.applyToggleState(z, it) }
    }

    override fun onPeriodChanged(p1: Int) {
        // Period changes that arrive while no chart is attached are dropped, without even storing
        // the period. Otherwise the period is stored before it is pushed to the chart and a
        // refresh is requested.
        if ((value as ChartController).chart != null) {
            (value as ChartController).period = p1
            (value as ChartController).chart!!.setPeriod(p1)
            (value as ChartController).refresher.refresh()
        }
    }

    fun onFieldSelected(filter: ScreenerCategoryField?, id: Int) {
        // A null filter does nothing and sends no analytics event.
        if (filter != null) {
            val screen = (value as ScreenerManageFilterScreen)
            // Types that ScreenerManageFilterScreen.isNonStringType accepts open a slider sheet
            // for this screen, and all other types use the screen's own filter dialog. The
            // analytics event below is sent in both cases.
            if (ScreenerManageFilterScreen.isNonStringType(
                    filter.dataType
                )
            ) {
                val dialog = SliderBottomDialogFragment(CallbackHolder(screen as Any))

                dialog.title = filter.displayName.toString()
                dialog.field = filter
                dialog.screenerName = screen.screenerName
                dialog.position = id
                dialog.show(screen.supportFragmentManager, "SliderBottomDialogFragment")
            } else {
                ScreenerManageFilterScreen.openFilterDialog(screen, filter, id)
            }
            AnalyticsTracker.getInstance()
            val label = "Filter-${filter.displayName}"
            val dimensions = GADimensions.getScreenerGaDimension(
                "screener-view-filter",
                screen.screenerName,
                "screener-detail"
            )
            AnalyticsTracker.getInstance().trackEvent(
                "AOS Screener Clicks",
                "Filter-Tab-Select",
                label,
                dimensions,
                AnalyticsStrategy.GA_SELDELIX
            )
        }
    }

    /**
     * The overlay is marked dismissed before it is taken out of its window manager. If removeView
     * throws, for example because the view is no longer attached, the exception is ignored, so
     * dismissing twice does not crash.
     */
    fun onDismissed() {
        (value as FloatingOverlayView).let { overlay ->
            overlay.setDismissed(true)

            overlay.windowManager?.let { manager ->
                try {
                    manager.removeView(overlay)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * postValue lets the consent result be delivered from any thread.
     */
    override fun resultStatus(p1: Boolean) {
        (value as ConsentViewModel).consentStatus.postValue(p1)
    }

    /**
     * The failure is sent downstream as a normal item, a ResponseModel built with false and no
     * data, rather than as a stream error.
     */
    override fun onFailure(e: Exception) {
        (value as ResponseEmitter).emitter.onNext((ResponseModel.createResponse(false, null, e)))
    }
}
