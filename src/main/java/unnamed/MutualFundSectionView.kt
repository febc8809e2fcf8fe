/*
 * Shows the top mutual fund schemes for one primary objective, with a popup to choose a secondary
 * objective and a period button that changes which period the rows show. Data goes through the
 * activity-scoped MutualFundViewVM: secondary objectives and schemes each live in a
 * MutableLiveData stored under objectiveKey. When a Success for objectives arrives, the first
 * entry is chosen if none is chosen yet and the schemes are requested. When a Success for schemes
 * arrives, showSchemes rebuilds the rows and onItemsLoaded appends a disclaimer. A view created
 * after the data is cached fills itself from those cached values, and the top banner ad loads on
 * its own path.
 */
package unnamed

import com.et.reader.util.RemoteConfigHelper
import com.et.reader.constants.Constants.Fonts

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListPopupWindow
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.et.reader.market.viewmodel.MutualFundViewVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.et.networking.NetworkState
import com.et.reader.activities.R
import com.et.reader.activities.BaseActivity
import com.et.reader.ads.AdHelper
import com.et.reader.ads.listeners.Interfaces
import com.et.reader.manager.AdManager
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.MutualFundSecondaryObjectives
import com.et.reader.models.SectionItem
import com.et.reader.views.PeriodCompoundButton
import com.google.android.gms.ads.AdSize
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * objectiveKey is the key into both view-model caches and is the value put in for {primaryobj} in
 * both request URLs.
 */
class MutualFundSectionView(context: Context, item: SectionItem, val objectiveKey: String) : BaseCustomView(context, 0), View.OnClickListener {
    /**
     * Position of the chosen secondary objective in the popup. It starts at 0 to match the default
     * choice of the first entry, and tapping the row already chosen does nothing.
     */
    var selectedIndex = 0
    private var schemes: ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>? = null
    private val noInternetLayout: LinearLayout
    private val noInternetText: TextView
    private val tryAgainButton: Button
    private val parentContainer: ViewGroup
    private val listController: MultiItemRecyclerView
    private var adapter: MultiTypeAdapter? = null
    private var items: ArrayList<ListEntry>? = null
    private var currentItem: ListEntry? = null
    /**
     * Set by the period button and reset to 0 when the secondary objective changes. It reaches the
     * rows only through setPeriod in showSchemes, not through the request URL.
     */
    var periodIndex = 0
    private val listContainer: ViewGroup?
    private var periodView: MutualFundPeriodView? = null
    private val periodLabel: TextView
    private val topFundLabel: TextView
    private val secondaryObjLabel: TextView
    private var secondaryObjectives: ArrayList<String>? = null
    /**
     * Defaulted only while null, so a choice the user made survives later emissions of the
     * objectives data.
     */
    private var selectedSecondary: String? = null
    val topAdLayout: LinearLayout?
    private var dataObserved = false
    private var rootView: View? = null

    lateinit var viewModel: MutualFundViewVM

    /**
     * Views are bound before the observers and the cache check, because both touch the labels and
     * containers.
     */
    init {
        sectionItem = item
        if (rootView == null) {
            rootView = mInflater.inflate(R.layout.view_mutual_fund, this, true)
        }

        noInternetLayout = rootView!!.findViewById<View>(R.id.layout_no_internet) as LinearLayout
        noInternetLayout.visibility = View.GONE
        noInternetText = rootView!!.findViewById<View>(R.id.tv_no_internet) as TextView
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, noInternetText)
        tryAgainButton = rootView!!.findViewById<View>(R.id.button_try_again) as Button
        // Retry goes through fetchSecondaryObjectives, which sends a request only when the cached
        // state is empty or a failure state.
        tryAgainButton.setOnClickListener { fetchSecondaryObjectives() }
        parentContainer = rootView!!.findViewById<View>(R.id.parentLayout) as ViewGroup
        // Built in code. showSchemes later puts its rootView into listContainer the first time
        // rows exist.
        listController = MultiItemRecyclerView(mContext)
        listContainer = rootView!!.findViewById(R.id.list_container)
        periodLabel = rootView!!.findViewById(R.id.periodLabel)
        topFundLabel = rootView!!.findViewById(R.id.top_Mutual_fund)
        secondaryObjLabel = rootView!!.findViewById<View>(R.id.tv_secondary_obj) as TextView
        topAdLayout = rootView!!.findViewById(R.id.mutual_fund_top_ad)

        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_SEMIBOLD, periodLabel)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_BOLD, topFundLabel)
        AppUtilities.applyFontFamily(mContext, Fonts.MONTSERRAT_REGULAR, secondaryObjLabel)

        // Needs topAdLayout to be bound first, otherwise loadTopAd returns without doing anything.
        loadTopAd(sectionItem!!)
        rootView!!.findViewById<View>(R.id.secondary_options).setOnClickListener(this)
        (rootView!!.findViewById<View>(R.id.fund_period_button) as PeriodCompoundButton).setOnCheckChangedListener {
            // The schemes are fetched again and, when they arrive, showSchemes rebuilds the rows
            // with this period index.
            periodIndex = it
            fetchMutualFundSchemes()
        }

        // Scoped to the host activity, so every view in that activity shares the caches. mContext
        // must be a HostActivity or this cast throws.
        viewModel = ViewModelProvider(mContext as HostActivity)[MutualFundViewVM::class.java]

        // Observers are registered only once per view instance
        if (!dataObserved) {
            // The observers are tied to the activity's lifecycle, not to this view.
            val lifecycleOwner = mContext as LifecycleOwner
            // getOrPut creates an empty LiveData, so the view can observe before any fetch has
            // stored a value.
            viewModel.secondaryObjectivesCache.getOrPut(objectiveKey) { MutableLiveData() }.observe(lifecycleOwner) { state ->
                if (state is NetworkState.Success<*>) {
                    val secondaryObjectivesObj = state.data as MutualFundSecondaryObjectives?
                    if (secondaryObjectivesObj != null && secondaryObjectivesObj.arrlistItem != null && secondaryObjectivesObj.arrlistItem!!.isNotEmpty()) {
                        parentContainer.visibility = View.VISIBLE
                        secondaryObjectives = secondaryObjectivesObj.arrlistItem as ArrayList<String>?
                        if (secondaryObjectives!!.size > 0 && selectedSecondary == null) {
                            selectedSecondary = secondaryObjectives!![0]
                        }
                        selectedSecondary?.let {
                            secondaryObjLabel.text = selectedSecondary
                        }
                        // Every Success emission of the objectives requests the schemes for the
                        // current selection.
                        fetchMutualFundSchemes()
                    }
                }
            }
            // A null or empty schemes list keeps the rows already shown.
            viewModel.mutualFundSchemesCache.getOrPut(objectiveKey) { MutableLiveData() }.observe(lifecycleOwner) { state ->
                if (state is NetworkState.Success<*>) {
                    val res = state.data as MutualFundSchemesObject?
                    if (res != null) {
                        schemes = res.arrlistItem as ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>?
                        if (schemes != null && schemes!!.size > 0) {
                            showSchemes()
                        }
                    }
                }
            }
            dataObserved = true
        }

        // If the objectives are already cached as Success, the label and any cached schemes are
        // restored directly and this branch sends no request. Otherwise the objectives are
        // fetched.
        val ldItems = viewModel.secondaryObjectivesCache[objectiveKey]?.value
        if (ldItems is NetworkState.Success<*>) {
            val loadedState = viewModel.secondaryObjectivesCache.getOrPut(objectiveKey) { MutableLiveData() }.value
            if (loadedState is NetworkState.Success<*>) {
                val secondaryObjectivesObj = loadedState.data as MutualFundSecondaryObjectives?
                if (secondaryObjectivesObj != null && secondaryObjectivesObj.arrlistItem != null && secondaryObjectivesObj.arrlistItem!!.isNotEmpty()) {
                    parentContainer.visibility = View.VISIBLE
                    secondaryObjectives = secondaryObjectivesObj.arrlistItem as ArrayList<String>?
                    if (secondaryObjectives!!.size > 0 && selectedSecondary == null) {
                        selectedSecondary = secondaryObjectives!![0]
                    }
                    secondaryObjLabel.text = selectedSecondary

                    // The rows are rebuilt here only if the schemes cache also holds a Success.
                    val pendingState = viewModel.mutualFundSchemesCache.getOrPut(objectiveKey) { MutableLiveData() }.value
                    if (pendingState is NetworkState.Success<*>) {
                        val res = pendingState.data as MutualFundSchemesObject?
                        if (res != null) {
                            schemes = res.arrlistItem as ArrayList<MutualFundSchemesObject.MutualFundSchemeObject>?
                            if (schemes != null && schemes!!.size > 0) {
                                showSchemes()
                            }
                        }
                    }
                }
            }
        } else {
            fetchSecondaryObjectives()
        }
    }

    /**
     * Only the secondary-options row is handled. The popup does nothing when the objectives list
     * is null or empty.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.secondary_options -> {
                secondaryObjectives?.let {
                    if (it.size > 0) {
                        val popup = ListPopupWindow(mContext)
                        popup.isModal = true
                        popup.setAdapter(com.et.reader.adapter.MFSecondaryObjectivesArrayAdapter(mContext, secondaryObjectives, selectedIndex))
                        popup.anchorView = v
                        val windowManager = mContext.getSystemService("window") as WindowManager
                        // The popup is half the display width, for example 540 px on a display
                        // 1080 px wide.
                        popup.width = windowManager.defaultDisplay.width / 2
                        popup.show()
                        // The listener is set after show(), because ListPopupWindow creates its
                        // list view only when the popup is shown.
                        popup.listView!!.onItemClickListener = object : AdapterView.OnItemClickListener {
                            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                if (position == selectedIndex) {
                                    return
                                }
                                selectedIndex = position
                                // If the list has no entry here, the method returns before the
                                // period is reset.
                                selectedSecondary = secondaryObjectives?.get(position) ?: return
                                periodIndex = 0
                                fetchMutualFundSchemes()
                                popup.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the schemes URL and starts the fetch. The result comes back through the schemes
     * observer, not through this method.
     */
    fun fetchMutualFundSchemes() {
        val url: String
        var secondaryObj = selectedSecondary
        // Marks the list as needing a fresh load
        disclaimerViewAdded = false
        secondaryObjLabel.text = secondaryObj
        try {
            // Form encoding, so for example "Large Cap" becomes "Large+Cap" before it is put into
            // the URL.
            secondaryObj = URLEncoder.encode(secondaryObj, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }

        val feedConfig: CheckFeedItems? = FeedConfigRepository.shared.getCheckFeedItems()
        // The configured URL is used only when it is non-empty; otherwise the built-in template
        // with the same placeholders is used.
        url = if (feedConfig != null && feedConfig.mutualFundData != null && !feedConfig.mutualFundData!!.mfListingUrl.isNullOrEmpty()) {
            feedConfig.mutualFundData!!.mfListingUrl!!
        } else {
            "https://data.example/mf/topfund.htm?count=5&fivestarreturn=true&primaryobj={primaryobj}&secondaryobj={secondaryobj}"
        }

        // Needs selectedSecondary to be set, because the encoded value is unwrapped with !!.
        val formattedUrl = url.replace("{primaryobj}", objectiveKey).replace("{secondaryobj}", secondaryObj!!)

        val schemesData = viewModel.mutualFundSchemesCache.getOrPut(objectiveKey) { MutableLiveData() }
        // Runs in viewModelScope, so the request is tied to the view model's lifetime, not to this
        // view.
        viewModel.viewModelScope.launch {
            viewModel.fetchMutualFundSchemes(objectiveKey, formattedUrl)
        }
    }

    /**
     * Builds the objectives URL from the configured template or the built-in one, then substitutes
     * {primaryobj}.
     */
    fun fetchSecondaryObjectives() {
        val feedConfig: CheckFeedItems? = FeedConfigRepository.shared.getCheckFeedItems()
        val objectivesUrl: String =
            if (feedConfig != null && feedConfig.mutualFundData != null && !feedConfig.mutualFundData!!.mfSecondaryObjectUrl.isNullOrEmpty()) {
                feedConfig.mutualFundData!!.mfSecondaryObjectUrl!!
            } else {
                "https://data.example/mf/secondaryobj.htm?isschemeexist=true&primaryobj={primaryobj}"
            }.replace("{primaryobj}", objectiveKey)
        val data = viewModel.secondaryObjectivesCache.getOrPut(objectiveKey) { MutableLiveData() }
        // A cached Success, or any state not listed here, sends no new request.
        if (data.value == null || data.value is NetworkState.Error<*> || data.value is NetworkState.NoInternet<*> || data.value is NetworkState.NoContent<*>) {
            viewModel.viewModelScope.launch {
                viewModel.fetchSecondaryObjectives(objectiveKey, objectivesUrl)
            }
        }
    }

    /**
     * Each call builds a new MutualFundPeriodView with the current periodIndex, and every row
     * shares that one instance.
     */
    fun showSchemes() {
        if (schemes != null && schemes!!.size >= 0) {
            items = ArrayList()
            val newPeriodView = MutualFundPeriodView(mContext, 0)
            newPeriodView.itemLayoutId = R.layout.mutual_fund_item_view
            newPeriodView.shadowPosition = 0
            periodView = newPeriodView
            newPeriodView.setNavigationControl(mNavigationControl)
            periodView!!.setPeriod(periodIndex)
            for (scheme in schemes!!) {
                val callState = ListEntry(scheme, periodView)
                currentItem = callState
                // Both scheme rows and the disclaimer row are created with refCount 1.
                callState.refCount = 1
                items!!.add(callState)
            }
        }

        // On the first call the adapter is created and listController is put into listContainer.
        // Later calls only swap the items and refresh.
        adapter?.let { adapter ->
            adapter.setItems(items)
            this.adapter!!.refreshAll()
        } ?: run {
            parentContainer.visibility = View.VISIBLE
            adapter = MultiTypeAdapter()
            // The load-more callback ignores the page number and fetches the same schemes again.
            listController.loadMoreListener = object : ResetListener { override fun onLoadMore(page: Int) { fetchMutualFundSchemes() } }
            adapter!!.setItems(items)
            listController.setupAdapter(adapter, false)
            listContainer?.let {
                it.removeAllViews()
                it.addView(listController.rootView)
            }
        }

        // The disclaimer is appended only when there is at least one scheme row.
        if (items!!.isNotEmpty()) {
            onItemsLoaded(adapter, items)
        }
    }

    /**
     * Loads the header ad into topAdLayout, or hides that layout when there is no ad unit or
     * header ads are turned off.
     */
    fun loadTopAd(sectionItem: SectionItem) {
        val layout = topAdLayout
        if (layout == null) {
            return
        }
        val headerAd = sectionItem.headerAd
        val gaTarget = AnalyticsTarget.GA_SELDELIX
        if (!TextUtils.isEmpty(headerAd) && FeedConfigRepository.shared.isShowHa) {
            val feedConfig = FeedConfigRepository.shared
            val gaString = sectionItem.getGA()
            // The remote-config backfill flag and the template name depend on the section: "Home"
            // (case ignored) uses the home flag and "home", and any other section uses the other
            // flag and "list".
            var shouldUseDefault = RemoteConfigHelper.getBooleanValue("can_backfill_otherlisting_top_enabled", false)
            var template = "list"
            if ("Home".equals(sectionItem.tn, ignoreCase = true)) {
                shouldUseDefault = RemoteConfigHelper.getBooleanValue("can_backfill_homelisting_top_enabled", false)
                template = "home"
            }

            AdManager.getInstance()
            val adSizes: Array<AdSize?>? = feedConfig.getHfadAdSizes(mContext)
            val adContext = AdManager.getInstance().getAdConfig(
                    layout.context,
                    template,
                    headerAd,
                    gaString,
                    false,
                    shouldUseDefault,
                    AppUtilities.trimOrEmpty(sectionItem.name),
                    "",
                    adSizes,
                    "",
                    sectionItem.adsKey,
                    null, null, false, AdManager.DfpAdType.ATF)
            val adRequester = AdHelper()
            // The ad-call analytics event is sent only when isShowGaAd is set, before the request
            // starts.
            if (feedConfig.isShowGaAd) {
                AnalyticsTracker2.track("Ad Call", "Top Banner", headerAd, null, gaTarget)
            }
            // When mContext is not a BaseActivity, a null colombiaAdManager is passed.
            adRequester.loadAd(adContext, (mContext as? BaseActivity)?.colombiaAdManager, object : Interfaces.AdViewListener {
                override fun onAdLoaded(view: View?) {
                    // A null view is treated the same way as a failure: the layout is emptied and
                    // hidden.
                    if (view != null) {
                        layout.removeAllViews()
                        layout.addView(view)
                        layout.visibility = View.VISIBLE
                    } else {
                        layout.removeAllViews()
                        layout.visibility = View.GONE
                    }
                }

                override fun onAdFailed(error: String) {
                    layout.removeAllViews()
                    layout.visibility = View.GONE
                }
            })
        } else {
            // When no ad is requested, the analytics event still goes out, with "NA" as its label.
            if (FeedConfigRepository.shared.isShowGaAd) {
                AnalyticsTracker2.track("Ad Call", "Top Banner", "NA", null, gaTarget)
            }
            layout.removeAllViews()
            layout.visibility = View.GONE
        }
    }

    /**
     * Appends the disclaimer row once after the schemes (disclaimerViewAdded stops repeats until
     * fetchMutualFundSchemes clears it).
     */
    fun onItemsLoaded(adapter: MultiTypeAdapter?, items: ArrayList<ListEntry>?) {
        if (!disclaimerViewAdded && items != null) {
            disclaimerViewAdded = true
            val disclaimerEntry = ListEntry(null, DisclaimerItem(mContext))
            disclaimerEntry.refCount = 1
            items.add(disclaimerEntry)
            adapter?.let { it.notifyItemInsertedAt(it.itemCount) }
        }
    }

    /**
     * Shows one of three states. When online and isError is true, it shows a generic error with
     * retry; when online and isError is false, "No content available" without retry; when offline,
     * the no-internet message with retry whatever isError is.
     */
    fun showNetworkError(isError: Boolean) {
        noInternetLayout.visibility = View.VISIBLE
        if (AppUtilities.isNetworkConnected(mContext)) {
            if (isError) {
                tryAgainButton.visibility = View.VISIBLE
                noInternetText.text = "Oops, something went wrong. Please try after sometime."
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
            } else {
                tryAgainButton.visibility = View.GONE
                noInternetText.text = "No content available"
                noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_no_content, 0, 0)
            }
        } else {
            tryAgainButton.visibility = View.VISIBLE
            noInternetText.setText(R.string.no_internet_connection)
            noInternetText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert, 0, 0)
        }
    }
}
