/*
 * Lets one observer object play several roles, chosen by the integer kind fixed at construction.
 * In one role it is tied to a binding through WeakPayloadRef and moves a LiveData between
 * lifecycle owners. In the other roles it is a LiveData observer that fills one piece of UI: a
 * gift sheet, a financials list, a more-stories widget, a popular-stories pager, an embedded web
 * frame, a mutual-fund widget or a tooltip dialog, or it runs post-login work. target and payload
 * hold role-specific objects that each branch of onChanged casts to, so every constructor call
 * must pair the kind with matching objects. Most one-shot branches remove themselves from their
 * LiveData after handling a value.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.LayoutParams

import com.et.reader.views.item.story.BaseStoryItemView

import com.et.reader.company.viewmodel.FinancialsViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.models.history.detail.HistoryDetailResponse
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.ToolTipItemModel
import com.et.reader.company.model.ToolTipModel
import com.et.reader.models.InstagramPostResponse
import com.et.reader.models.MoreStoryItems
import com.et.reader.models.MutualFundSchemesObject

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.ArrayList
import android.view.View


/**
 * Each role relies on the concrete types its branch casts target and payload to; a mismatch
 * surfaces as a ClassCastException inside onChanged, not at construction.
 */
class DispatchingObserver : ChangeListener, androidx.lifecycle.Observer<Any?>, LifecycleBindable {
    /**
     * Selects the onChanged branch. Values 0, 3, 4, 6, 8, 10, 11, 12, 13 and 14 have their own
     * branch; any other value, including the 16 set by the binding constructor, falls to the else
     * branch, which requires target to be a WeakPayloadRef.
     */
    val kind: Int
    /**
     * Holds a WeakPayloadRef for kind 16; for the other kinds it holds the activity, binding, view
     * group, wrapped observer, dialog or session manager that the matching branch casts to.
     */
    val target: Any?
    var payload: Any?

    constructor(binding: ViewDataBinding2, i: Int, queue: ReferenceQueue<Any>) {
        // Kind 16 has no explicit case, so changes go through the else branch. payload starts null
        // and later holds a WeakReference to the current lifecycle owner, written by onFailure4.
        kind = 16
        payload = null
        // The reference is built with this observer and the queue. In onChanged its get() may
        // return null, which that branch handles by releasing the payload.
        target = WeakPayloadRef(binding, i, this, queue)
    }

    /**
     * The first object goes to payload and the second to target, which is the reverse of the (Int,
     * Any?, Any?) constructor below, so argument order matters when choosing between them.
     */
    constructor(o: Any?, o1: Any?, z: Boolean, i: Int) {
        kind = i
        payload = o
        target = o1
    }

    /**
     * Fixes kind 3. The list binding becomes target and the view model becomes payload; the first
     * argument is not stored.
     */
    constructor(k: FinancialsItemView, b: ExpandableListBinding?, c: FinancialsViewModel) {
        kind = 3
        target = b
        payload = c
    }

    /**
     * The kind comes first, then target, then payload.
     */
    constructor(i: Int, o: Any?, o1: Any?) {
        kind = i
        target = o
        payload = o1
    }

    /**
     * Valid only when target is a WeakPayloadRef, as set by the binding constructor; for other
     * kinds this cast throws.
     */
    fun getBinding(): WeakPayloadRef {
        return target as WeakPayloadRef
    }

    /**
     * Moves observation of the binding's LiveData from the previously remembered owner to v.
     * Example: with owner A stored and v = B, the observer is removed, re-added under B, and
     * payload then refers to B. With v = null it is only removed, and payload keeps its reference
     * to A.
     */
    override fun onFailure4(v: LifecycleOwner?) {
        // payload must be null or a WeakReference here, which holds for kind-16 observers.
        val ref = payload as WeakReference<*>?
        val previousOwner = ref?.get() as LifecycleOwner?
        @Suppress("UNCHECKED_CAST")
        val liveData = (target as WeakPayloadRef).payload as LiveData<Any?>?
        if (liveData != null) {
            // Removal is skipped when the old owner has already been collected, because get() then
            // returns null.
            if (previousOwner != null) {
                liveData.removeObserver(this)
            }
            if (v != null) {
                // Re-registering under the new owner ties delivery to that owner's lifecycle.
                liveData.observe(v, this)
            }
        }
        if (v != null) {
            // The owner is kept weakly so this observer does not hold it in memory; onUpdate reads
            // it back.
            payload = WeakReference(v)
        }
    }

    /**
     * A single entry point for every role: the branch is picked by kind alone, and each branch
     * returns without falling through.
     */
    override fun onChanged(o: Any?) {
        // Only branches 12 and 13 use this, to detach from the user-id LiveData.
        val analyticsManager = AnalyticsManagerHolder.instance
        // kind picks the behaviour the constructor set this observer up for
        when (kind) {
            // The delivered value is ignored. Any emission launches the gift sheet with the string
            // kept in payload.
            0 -> {
                val activity = target as ETActivity
                activity.launchGiftSubscriptionBottomSheet("ToolbarGift", payload as String?)
                // Because ViewModelProvider is keyed to the activity, this resolves the same view
                // model whose LiveData this observer was added to, so the sheet is launched only
                // once.
                androidx.lifecycle.ViewModelProvider(activity)[com.et.reader.gifting.viewModel.GiftSubscriptionViewModel::class.java].eligibleForGiftSubscription.removeObserver(this)
                return
            }
            // Builds the expandable financials list only when both the model and the list binding
            // are present; the observer is detached either way.
            3 -> {
                val model = o as MngAndDataModel?
                val listBinding = target as ExpandableListBinding?
                if (model != null && listBinding != null) {
                    val listView: ExpandableListView? = listBinding.listView
                    if (listView != null) {
                        val adapter = SearchResultExpandableAdapter()
                        adapter.model = model
                        adapter.listView = listView
                        adapter.expandedGroup = -1
                        listView.setAdapter(adapter)
                        listView.setOnGroupExpandListener(adapter)
                        // Expands the last group, for example index 2 when the adapter reports 3
                        // groups.
                        listView.expandGroup(adapter.getGroupCount() - 1)
                    }
                }
                (payload as FinancialsViewModel).mgnAndD.removeObserver(this)
                // The view model in payload is detached before returning, so later values of
                // mgnAndD are not applied.
                return
            }
            // Rebuilds the more-stories list inside the view group held in target; a null response
            // or a null story list is treated as size 0.
            4 -> {
                val items = o as MoreStoryItems?
                val widget = payload as NewsWidgetItemView
                val group = target as ViewGroup
                // Clearing first keeps a repeated delivery from appending duplicate rows.
                group.removeAllViews()
                val size: Int
                if (items != null && items.storyList != null) {
                    size = items.storyList!!.size
                } else {
                    size = 0
                }
                val widgetBinding = widget.binding
                widgetBinding.setShowWidget(size > 0)
                // Inflates one row per story with a null parent, so each row gets its layout
                // params only when it is added to the group.
                for (i1 in 0 until size) {
                    val layoutInflater = LayoutInflater.from(widget.context)
                    val itemBinding = androidx.databinding.DataBindingUtil.inflate<com.et.reader.activities.databinding.MoreStoriesItemViewBinding>(
                        layoutInflater, R.layout.more_stories_item_view, null, false, null)
                    val item = items!!.storyList!![i1]
                    itemBinding.setNewsBriefText(item.hl)
                    itemBinding.setImgUrl(item.im)
                    itemBinding.setArticleDateText(item.da)
                    itemBinding.setItemPosition(i1)
                    // Every row except the last gets a divider; with size 3, rows 0 and 1 show it.
                    itemBinding.setShowBottomDivider(i1 < size - 1)
                    val root = itemBinding.getRoot()
                    // The click hands the row view and its story to the widget's listener, with an
                    // empty string and null as the remaining arguments.
                    root.setOnClickListener { widget.storyItemClickListener?.onStoryItemClick(itemBinding.root, item, "", null) }
                    group.addView(itemBinding.getRoot())
                }
                // Turns the story count into a 0/1 flag. With at least one story the widget root
                // wraps its content; with none its height becomes 0 so it takes no space.
                val hasStories = if (size > 0) 1 else 0
                val sizeBinding = widget.binding
                val layoutParams = sizeBinding.getRoot().getLayoutParams()
                layoutParams.height = if (hasStories != 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                val paramsBinding = widget.binding
                paramsBinding.getRoot().setLayoutParams(layoutParams)
                // Detaches from the shared manager LiveData, so this widget is filled only once.
                com.et.reader.manager.MoreStoriesInArticleManager.storiesLiveData.removeObserver(this)
                return
            }
            // Sets up the popular-stories pager only for a non-null response with a non-empty news
            // list; otherwise the height and adapter are left unchanged.
            6 -> {
                val response = o as HistoryDetailResponse?
                val widgetItem = payload as PopularStoriesItemModel
                val tabsBinding = target as HeadingTabsBinding
                if (response != null && !response.newsList.isEmpty()) {
                    val layoutParams = tabsBinding.getRoot().getLayoutParams()
                    // The root's layout params are cast to RecyclerView.LayoutParams, so the root
                    // must sit directly in a RecyclerView, or this cast throws.
                    val params: ViewGroup.MarginLayoutParams = layoutParams as LayoutParams
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the root grows to fit the
                    // pager.
                    params.height = -2
                    tabsBinding.getRoot().setLayoutParams(params)
                    val viewPager: ViewPager = tabsBinding.viewPager
                    val newsList = response.newsList
                    val storyItemClickListener = widgetItem.getStoryItemClickListener()
                    val sectionName = widgetItem.getSectionName()
                    viewPager.setAdapter(
                        StoryPagerAdapter(newsList, storyItemClickListener, sectionName))
                }
                // Detached after the first value, whether or not anything was shown.
                com.et.reader.manager.PopularStoriesInArticleManager.storiesLiveData.removeObserver(this)
                return
            }
            // Delivers a value to the wrapped observer in target only when the pending flag flips
            // from true to false. Example: with pending set once, the first delivery is forwarded
            // and any further deliveries are dropped until pending is set to true again.
            8 -> {
                val liveDataValue = payload as ObservableLiveData
                if (liveDataValue.pending.compareAndSet(true, false)) {
                    (target as androidx.lifecycle.Observer<Any?>).onChanged(o)
                }
                return
            }
            // Renders the embed HTML from the response in a WebView. A null response or empty HTML
            // collapses the frame to height 0 instead.
            10 -> {
                val response = o as InstagramPostResponse?
                val webBinding = target as com.et.reader.activities.databinding.ViewItemStoryInstagramFrameBinding
                val frameItem = payload as com.et.reader.views.item.story.StoryInstagramIframeItemView
                if (response != null && !TextUtils.isEmpty(response.html)) {
                    val layoutParams = webBinding.getRoot().getLayoutParams()
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    webBinding.getRoot().setLayoutParams(layoutParams)
                    val html = response.html
                    val webView: WebView = webBinding.webView
                    val progressBar: ProgressBar? = webBinding.progressLoader
                    if (!TextUtils.isEmpty(html)) {
                        if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(html, "height"))) {
                            BaseStoryItemView.getAtrribute(html, "height")
                        }
                        if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(html, "max-width"))) {
                            BaseStoryItemView.getAtrribute(html, "width")
                        }
                        // Uses the src attribute of the HTML when present, otherwise an empty
                        // string; it is only read by the touch-listener check below.
                        val embedSource = if (!TextUtils.isEmpty(BaseStoryItemView.getAtrribute(html, "src"))) BaseStoryItemView.getAtrribute(html, "src") else ""
                        val settings: WebSettings = webView.getSettings()
                        // JavaScript and DOM storage are switched on for the embed markup, and
                        // zoom controls are built in while zoom itself is disabled.
                        settings.setBuiltInZoomControls(true)
                        settings.setSupportZoom(false)
                        settings.setJavaScriptEnabled(true)
                        settings.setDomStorageEnabled(true)
                        settings.setLoadsImagesAutomatically(true)
                        settings.setDefaultTextEncodingName("UTF-8")
                        val sharedPreferences = AppPreferences.prefs
                        // The custom touch listener is attached only when the src value contains
                        // that marker.
                        if (AppUtilities.isNonEmptyString(embedSource) && embedSource.contains("infogram")) {
                            webView.setOnTouchListener(ScrollTouchListener(2))
                        }
                        // The client is given the progress bar, binding and item view so it can
                        // act on page-load events.
                        webView.setWebViewClient(
                            InstagramWebClient(frameItem, progressBar, webBinding, webView))
                        try {
                            // The HTML is loaded with a fixed base URL, so relative references in
                            // the markup resolve against that origin.
                            webView.loadDataWithBaseURL("https://instagram.com", html, "text/html", "utf-8", null)
                        } catch (e: Exception) {
                            // A load failure is only printed; the frame keeps the wrap-content
                            // height set above.
                            e.printStackTrace()
                        }
                    } else if (progressBar != null) {
                        progressBar.setVisibility(View.GONE)
                    }
                } else {
                    val layoutParams = webBinding.getRoot().getLayoutParams()
                    layoutParams.height = 0
                    webBinding.getRoot().setLayoutParams(layoutParams)
                }
                // Detached from the item's config LiveData after one value.
                frameItem.viewModel.configData.removeObserver(this)
                return
            }
            // Binds the mutual-fund schemes when the list is non-null and non-empty; otherwise the
            // total record count is set to 0.
            11 -> {
                val obj = o as MutualFundSchemesObject?
                val integer = 0
                val widgetItem = payload as com.et.reader.views.item.story.StoryMutualFundWidgetItemView
                val schemesBinding = target as com.et.reader.activities.databinding.ViewItemStoryMfWidgetBinding
                if (obj != null && obj.getArrlistItem() != null && obj.getArrlistItem().size > 0) {
                    schemesBinding.setTotalRecords(obj.getArrlistItem().size)
                    schemesBinding.setMutualFundSchemesObject(obj)
                    schemesBinding.setClickListener(widgetItem.getStoryItemClickListener())
                    // Tags the load-more container with 0 as its starting close/open status before
                    // the spinner is bound.
                    schemesBinding.mfLoadMoreContainer.setTag(R.id.mf_contextual_close_open_status, integer)
                    com.et.reader.views.item.story.StoryMutualFundWidgetItemView.bindSpinnerData(widgetItem, schemesBinding)
                } else {
                    schemesBinding.setTotalRecords(integer)
                }
                // Unlike the branches around it, this one does not remove itself, so each later
                // value rebinds the widget.
                return
            }
            // Runs post-login work once a non-empty user id arrives. A null or empty id returns
            // early and leaves the observer registered for the next value.
            12 -> {
                val s = o as String?
                val sessionManager = target as SsoSessionManager
                if (!TextUtils.isEmpty(s)) {
                    val sdkHolder = PersonalisationSdk.instanceHolder
                    val sdk = sdkHolder.getInstance()
                    // Starts the bookmark refresh in the personalisation SDK's container scope,
                    // without waiting for it to finish.
                    CoroutineLauncher.launch(sdk.container as kotlinx.coroutines.CoroutineScope, null, null, { refreshBookmarks(sdk) }, 3)
                    val preferences = com.et.reader.util.Utils.getmSettings()
                    val application = ETApplication.instance
                    // The registration event is tracked only while the new_user flag is true, and
                    // the flag is cleared right after, so it fires once per user.
                    if (com.et.reader.util.Utils.getBooleanFromUserSettingsPreferences(AppContextHolder.get().getApplicationContext(), "new_user", false)) {
                        AnalyticsTracker2.getInstance()
                        AnalyticsTracker2.trackEvent("New_User_Registration", "New_User", "New_User", null, AnalyticsTarget.GA_SELDELIX)
                        com.et.reader.util.Utils.writeBooleanToUserSettingsPreferences(AppContextHolder.get().getApplicationContext(), "new_user", false)
                    }
                    val baseActivity = payload as BaseActivity
                    // The logged-in user is fetched and stored, then handed to the DMP.
                    com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(baseActivity)
                    val bookmarkManager = com.et.reader.bookmarks.managers.BookmarkManager.getInstance()
                    // Local bookmarks are pushed only while the is_local_bookmarks_pushed flag
                    // reads false; this branch does not set that flag.
                    if (!com.et.reader.util.Utils.getBooleanFromUserSettingsPreferences(AppContextHolder.get().getApplicationContext(), "is_local_bookmarks_pushed", false)) {
                        bookmarkManager.pushLocalBookmarksToServer()
                    }
                    val syncManager = com.et.reader.bookmarks.managers.BookmarkManager.getInstance()
                    val flagSupplier = FlagSupplier(3)
                    // The bookmark list is fetched again (from the server when a fetch URL is configured) so
                    // the stored bookmarks follow the signed-in account; nothing waits for the list.
                    syncManager.fetchList(object : com.et.reader.listener.FetchBookmarkResultListener {
                        // The result is ignored.
                        override fun fetchList(list: java.util.ArrayList<com.et.reader.models.BusinessObject>) {}
                    })
                    (analyticsManager.getUserStore().userIdData as SettableLiveData<*>).removeObserver(this)
                }
                return
            }
            // A lighter version of kind 12: on a non-empty user id it fetches login data with the
            // Context held in payload, then detaches. Empty ids keep it registered.
            13 -> {
                val s = o as String?
                if (!TextUtils.isEmpty(s)) {
                    val sessionManager = target as SsoSessionManager
                    val context = payload as Context
                    com.et.reader.sso.library.manager.TILSDKSSOManager.getInstance().fetchAndSetDataAfterLogin(context)
                    (analyticsManager.getUserStore().userIdData as SettableLiveData<*>).removeObserver(this)
                }
                return
            }
            // Fills the tooltip dialog held in target. The progress bar is hidden first, whatever
            // the outcome.
            14 -> {
                val model = o as ToolTipModel?
                val dialog = target as ToolTipDialogFragment
                val binding = dialog.binding
                binding.ttProgressBar.setVisibility(View.GONE)
                // A dialog without a context builds no views, but the observer still detaches
                // below.
                if (dialog.getContext() != null) {
                    val contentBinding = dialog.binding
                    val container = contentBinding.ttContainer
                    container?.removeAllViews()
                    val tooltipType = dialog.type
                    var list: ArrayList<ToolTipItemModel>? = null
                    // Type 1 shows all key metrics. Types 2 and 3 each show at most one item: the
                    // first buy/sell signal or technical whose non-empty id equals subType,
                    // ignoring case (subType "abc" matches id "ABC"). Any other type, or no match,
                    // gives an empty list.
                    if (tooltipType != null && tooltipType == 1) {
                        if (model != null) {
                            list = model.keymetrics
                        } else {
                            list = null
                        }
                    } else if (tooltipType != null && tooltipType == 2) {
                        val buySellSignals: ArrayList<ToolTipItemModel>? = model?.buySellSignals
                        if (buySellSignals == null || buySellSignals.isEmpty()) {
                            list = ArrayList()
                        } else {
                            val iterator = buySellSignals.iterator()
                            var toolTipItemModel: ToolTipItemModel? = null
                            while (iterator.hasNext()) {
                                val model1 = iterator.next()
                                val id = model1.id
                                if (id != null && id.isNotEmpty()) {
                                    val itemId = model1.id
                                    if (itemId.equals(dialog.subType, ignoreCase = true)) {
                                        toolTipItemModel = model1
                                        break
                                    }
                                }
                            }
                            if (toolTipItemModel != null) {
                                list = ArrayList()
                                list.add(toolTipItemModel)
                            } else {
                                list = ArrayList()
                            }
                        }
                    } else if (tooltipType != null && tooltipType == 3) {
                        val technicals: ArrayList<ToolTipItemModel>? = model?.technicals
                        if (technicals == null || technicals.isEmpty()) {
                            list = ArrayList()
                        } else {
                            val iterator = technicals.iterator()
                            var toolTipItemModel: ToolTipItemModel? = null
                            while (iterator.hasNext()) {
                                val model1 = iterator.next()
                                val id = model1.id
                                if (id != null && id.isNotEmpty()) {
                                    val itemId = model1.id
                                    if (itemId.equals(dialog.subType, ignoreCase = true)) {
                                        toolTipItemModel = model1
                                        break
                                    }
                                }
                            }
                            if (toolTipItemModel != null) {
                                list = ArrayList()
                                list.add(toolTipItemModel)
                            } else {
                                list = ArrayList()
                            }
                        }
                    } else {
                        list = ArrayList()
                    }
                    // A non-empty list adds one inflated row per item; a null or empty list adds
                    // the no-data layout instead.
                    if (list != null && !list.isEmpty()) {
                        for (model1 in list) {
                            val layoutInflater = LayoutInflater.from(dialog.getContext())
                            val view = layoutInflater.inflate(R.layout.view_tool_tip_item, null, false)
                            (view.findViewById<TextView>(R.id.title)).setText(model1.title)
                            val stringBuilder = StringBuilder()
                            val desc: ArrayList<String>? = model1.desc
                            if (desc != null && !desc.isEmpty()) {
                                val size = desc.size
                                // Description lines are joined with a blank line between them:
                                // ["a","b","c"] becomes "a\n\nb\n\nc", with no separator after the
                                // last line.
                                for (i1 in 0 until size) {
                                    val line = desc[i1]
                                    stringBuilder.append(line)
                                    if (i1 != size - 1) {
                                        stringBuilder.append("\n\n")
                                    }
                                }
                            }
                            (view.findViewById<TextView>(R.id.description)).setText(stringBuilder.toString())
                            val itemBinding = dialog.binding
                            itemBinding.ttContainer.addView(view)
                        }
                    } else {
                        val view = LayoutInflater.from(dialog.getContext())
                            .inflate(R.layout.layout_no_data_available, null, false)
                        val emptyBinding = dialog.binding
                        emptyBinding.ttContainer.addView(view)
                    }
                    val closeBinding = dialog.binding
                    // dismissAllowingStateLoss lets the close button work even after the host's
                    // state has been saved, where dismiss would throw.
                    closeBinding.ttClose.setOnClickListener { dialog.dismissAllowingStateLoss() }
                }
                val toolTipData = (payload as com.et.reader.company.viewmodel.ToolTipViewModel).tooltipLiveData
                // The tooltip LiveData is nullable, so detaching is skipped when it is absent.
                toolTipData?.removeObserver(this)
                return
            }
            else -> {
                // Handles kind 16 and any kind without its own case, which requires target to be a
                // WeakPayloadRef.
                val reference = target as WeakPayloadRef
                val binding = reference.get() as ViewDataBinding2?
                if (binding == null) {
                    // Once the binding has been collected, the reference releases its payload and
                    // no change is forwarded.
                    reference.releasePayload()
                }
                // A live binding is told about the change with the reference's index and payload,
                // and 0 as the last argument.
                if (binding != null) DataBindingBase2.handleFieldChangeOn(binding, reference.index, reference.payload, 0)
                return
            }
        }
    }

    /**
     * Detaches this observer from the given LiveData; the argument must be a LiveData or the cast
     * throws.
     */
    override fun onSuccess5(o: Any?) {
        (o as LiveData<*>).removeObserver(this)
    }

    /**
     * Starts observing the given LiveData under the owner remembered in payload. With no owner
     * stored, or one already collected, nothing is registered until onFailure4 supplies an owner.
     */
    override fun onUpdate(o: Any?) {
        val liveData = o as LiveData<*>
        val ref = payload as WeakReference<*>?
        val owner = ref?.get() as LifecycleOwner?
        if (owner != null) {
            liveData.observe(owner, this)
        }
    }
}
