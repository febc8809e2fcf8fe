/*
 * Renders one feed row with a list of sections and a content area that switches between a news
 * list and a stock chart. bind takes a NewsItems row, builds one selectable view per
 * lhsSectionList entry, renders the detail data's news and starts impression tracking; tapping a
 * section shows a progress bar and asks the shared ScreenViewModel to search that section's
 * default URL. observeViewModel redraws the content area for currentTab each time the view model's
 * center data changes. bindNewsItems, bindStockDetail, showProgress and showReloadItemView each
 * clear contentContainer first, so whichever runs last owns the area. The private extensions at
 * the end map the names used here onto the layout binding, the view model and the paid news
 * wrapper.
 */
package unnamed

import com.et.reader.analytics.ClickStreamCustomDimension
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.ViewItemSectionBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.lifecycle.Observer

import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.activities.databinding.ViewItemTabbedSectionBinding
import com.et.reader.primehome.view.PaidNewsItemView
import com.et.reader.primehome.view.ReloadItemView
import com.et.reader.primehome.view.StockDetailItemView.StockDetailItemViewListener

class PrimeHomeTabbedSectionView(context: Context) : BaseItemView(context),
    StockDetailItemViewListener {

    /**
     * Taken from the holder at the start of bind; all render methods read it, so none of them may
     * run before the first bind.
     */
    lateinit var binding: ViewItemTabbedSectionBinding
    private var newsItems: NewsItems? = null
    /**
     * Built on the first failed render and reused afterwards, so its retry listener is set only
     * once.
     */
    var reloadItemView: ReloadItemView? = null
    /**
     * Starts as the bound row's detail data and is then replaced by each center data response,
     * which may set it to null.
     */
    var detailData: CenterDataResponseModel.DetailData? = null
    private val viewFactory = WidgetViewFactory(context)
    /**
     * The highlighted section; its name prefixes every click label and its defaultUrl is what a
     * retry searches.
     */
    var selectedSection: SectionItem? = null
    /**
     * Kept so a section tap can unhighlight the previous section before highlighting the new one.
     */
    private var selectedSectionBinding: ViewItemSectionBinding? = null
    /**
     * The built stock chart view; while null, the next bindStockDetail builds a new
     * StockChartHeaderView, and bind resets it to null for each new row.
     */
    var stockView: View? = null
    private var stockDetailView: StockChartHeaderView? = null
    /**
     * Decides which content the center data observer redraws; "news" is the same value as
     * Constants.HomeCenterTabs.NEWS.
     */
    var currentTab: String = "news"
    /**
     * Segment a newly built stock view starts on; switchMarket keeps it in step with the stock
     * view's own tab.
     */
    private var defaultSegment = "bse"
    /**
     * Adapter position from onBindPosition, passed to each paid news row; it stays -1 until a
     * position is bound.
     */
    private var selectedPosition = -1
    /**
     * Set in bind and used as the event category of every tracking call this view makes.
     */
    private var sectionTrackingName: String = ""
    /**
     * Kept so that rebinding removes the earlier attach listener instead of stacking a second
     * impression tracker on the same root.
     */
    private var impressionListener: View.OnAttachStateChangeListener? = null
    /**
     * Kept for the same reason: observeViewModel removes the earlier observer before adding a new
     * one, so one response does not render twice.
     */
    private var centerDataObserver: Observer<CenterDataResponseModel?>? = null

    /**
     * Scoped to the hosting activity's current fragment, so rows of that fragment share one
     * instance; first access throws if the context is not a BaseActivity or it has no current
     * fragment.
     */
    val viewModel: ScreenViewModel by lazy {
        androidx.lifecycle.ViewModelProvider((context as com.et.reader.activities.BaseActivity).currentFragment!!).get(ScreenViewModel::class.java)
    }
    /**
     * One bar reused for every load; showProgress clears the container before adding it, so the
     * bar has no parent when it is added again.
     */
    val progressBar: ProgressBar by lazy {
        ProgressBar(context).apply {
            id = R.id.progress_bar
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.topMargin = context.resources.getDimension(R.dimen.dimen_126dp).toInt()
            }
        }
    }
    override fun getLayoutId(): Int
        = R.layout.view_item_tabbed_section

    /**
     * Each attach to the window starts the partial impression helper and each detach stops it;
     * when the helper fires, the event is tracked as a click labelled "impression".
     */
    private fun setupPartialImpressionTracking(view: View) {
        val impressionRunner = com.et.reader.primehome.view.PartialImpressionHelper {
            trackSectionClick("impression");

        }
        impressionListener?.let { view.removeOnAttachStateChangeListener(it) }
        val listener = object : View.OnAttachStateChangeListener { override fun onViewAttachedToWindow(v: View) = impressionRunner.startTracking(); override fun onViewDetachedFromWindow(v: View) = impressionRunner.stopTracking() }
        impressionListener = listener
        view.addOnAttachStateChangeListener(listener)
    }
    override fun onBindPosition(
        holder: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
        pos: Int,
        obj: Any?
    ) {
        // Stored before the base class binds, so bindNewsItems, which bind triggers, already sees
        // this row's position.
        selectedPosition = pos
        super.onBindPosition(holder, pos, obj);
    }

    override fun bind(
        `object`: Any?,
        holder: ItemHolder2
    ) {
        // Any other binding type throws here, before any state changes.
        binding = holder.binding as ViewItemTabbedSectionBinding
        viewModel.resetStates()
        // Runs on each bind; it drops the observer from the previous bind so that only one
        // remains.
        observeViewModel()
        // Redraws from the latest detailData held locally; no new request is made.
        binding.newsTab.setOnClickListener {
            currentTab = Constants.HomeCenterTabs.NEWS;
            binding.setSelectedTab(
                 currentTab
            )
            bindNewsItems(
                (detailData)?.newsData?.newsItemsList
            )
        }
        // Reuses the existing stock view when there is one, so switching back to this tab does not
        // rebuild the chart.
        binding.marketCapTab.setOnClickListener {
            currentTab = Constants.HomeCenterTabs.MARKET_CAP
            binding.setSelectedTab(
                 currentTab
            )
            bindStockDetail();
            trackSectionClick(GAConstants.Values.MARKET_CAP_TAB);

        }
        binding.stockPicksTab?.setOnClickListener {
            currentTab = Constants.HomeCenterTabs.STOCK_PICKS
            binding.setSelectedTab(
                 currentTab
            )
            bindStockDetail();
            trackSectionClick(GAConstants.Values.STOCK_PICKS);
        }

        // Any other object type throws ClassCastException.
        val items = `object` as NewsItems
        newsItems = items;

        detailData = items.detailData;
        // A row without detail data is collapsed to height 0 (see the else branch) instead of
        // being drawn empty.
        if (detailData != null) {
            // The stock tabs are shown only when the detail data carries stock data.
            binding.setShowStockTabs(detailData!!.stockData != null)
            // The stock view is dropped and the tab reset to news, so a recycled view does not
            // show the previous row's chart or tab.
            stockView = null;
            currentTab = "news"
            binding.setSelectedTab(currentTab)
            // Throws if navigationControl is null.
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                navigationControl!!,
                "${pageParams["page_template"]}",
                newsItems?.sectionName
            )
            if (newsItems != null) {
                val lhsSectionList = newsItems!!.lhsSectionList;
                binding.setSectionName(newsItems!!.sectionName)
                // Cleared so that rebinding does not append a second copy of the section list.
                binding.sectionContainer.removeAllViews()
                val inflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                // The section at index 0 starts highlighted, and its name fills the "View All"
                // text.
                var counter = 0
                selectedSection = null
                selectedSectionBinding = null

                for (item in lhsSectionList) {
                    val tabBinding = DataBindingUtil.inflate<ViewItemSectionBinding>(
                        inflater,
                        R.layout.view_item_section,
                        this,
                        false,
                        null
                    ) as ViewItemSectionBinding
                    tabBinding.setSectionName(item.name)
                    tabBinding.setIconUrl(item.icon)
                    tabBinding.setIconUrlActive(item.iconActive)
                    tabBinding.setIconUrlDark(item.icon_dark)
                    tabBinding.setIconUrlDarkActive(item.iconDarkActive)
                    tabBinding.setIsSelected(counter == 0)
                    if (counter == 0) {
                        selectedSectionBinding = tabBinding;
                        tabBinding.setIsSelected(true)
                        binding.setViewAllText(
                            "View All " + item.name + " News"
                        )
                        selectedSection = item;
                    }
                    // After the highlight moves, the progress bar replaces the content and the
                    // search result comes back through the center data observer.
                    tabBinding.root.setOnClickListener {
                        if (selectedSectionBinding != null) {
                            selectedSectionBinding!!.setIsSelected(
                                false
                            )
                        }
                        tabBinding.setIsSelected(true)
                        selectedSectionBinding = tabBinding;
                        binding.setViewAllText("View All " + item.name + " News")
                        selectedSection = item;
                        showProgress()
                        selectedSection?.defaultUrl?.let { viewModel.launchSearch(it) }
                        trackSectionClick(item.name);
                    }
                    tabBinding.root.tag = counter.toString()
                    binding.sectionContainer.addView(tabBinding.root);
                    counter++
                }
                // The first render uses the news carried in the row, before any response has
                // arrived.
                bindNewsItems(
                    detailData!!.newsData?.newsItemsList
                )

                // Computed once per bind; later clicks, including paid news clicks, track under
                // this category.
                sectionTrackingName = CompatHelpers.concatTwo("HP_", items.sectionName);
                AnalyticsTracker2.track(sectionTrackingName, "Impression", "",
                        GADimensions.getSubscriberHomeGADimension(null, context), AnalyticsTarget.GA_SELDELIX);
                setupPartialImpressionTracking(binding.root);
            }
        } else {
            // Height 0 hides the row while keeping it in the list; the layout params are set again
            // so the change is applied.
            val layoutParams = binding.root.layoutParams;
            if (layoutParams != null) {
                layoutParams.height = 0
                binding.root.layoutParams = layoutParams;
            }
        }
    }

    /**
     * The hosting activity is the lifecycle owner, so the cast to HostActivity must succeed, and
     * updates stop while the activity is not active.
     */
    fun observeViewModel() {
        centerDataObserver?.let { viewModel.centerDataResponse.removeObserver(it) }
        viewModel.centerDataResponse.observe(
            (context as HostActivity)!!,
            (Observer { centerDataResponseModel: CenterDataResponseModel? ->
                detailData = centerDataResponseModel?.mDetailData
                // A news failure is a null response; both stock branches fail when the response
                // has no stock data, so the two stock tabs behave alike here.
                when (currentTab) {
                    Constants.HomeCenterTabs.NEWS -> {
                        if (viewModel.showNewsTabError()) {
                            showReloadItemView()
                        } else {
                            bindNewsItems(
                                detailData?.newsData?.newsItemsList
                            )
                        }
                    }
                    Constants.HomeCenterTabs.MARKET_CAP -> {
                        // Requires newsItems, which bind sets; it throws if the observer fires
                        // before any row was bound.
                        ClickStreamCustomDimension.setLastClickInNavigationControl(
                            navigationControl!!,
                            "${pageParams["page_template"]}",
                            newsItems!!.sectionName
                        )
                        if (viewModel.showTabError(currentTab)) {
                            showReloadItemView();
                        } else {
                            bindStockDetail()
                        }
                    }
                    else -> {
                        if (viewModel.showTabError(currentTab)) {
                            showReloadItemView()
                        } else {
                            bindStockDetail()
                        }
                    }
                }
            } as Observer<CenterDataResponseModel?>).also { centerDataObserver = it }
        )
    }

    /**
     * Builds one row per news item from the widget factory; a null or empty list shows the reload
     * row instead.
     */
    fun bindNewsItems(newsItemList: ArrayList<NewsItem>?) {
        var adRowVisited = false
        binding.contentContainer.removeAllViews()
        val homeNewsClickListener = com.et.reader.interfaces.PrimeHomeNewsClickListener(context, navigationControl)
        if (!newsItemList.isNullOrEmpty()) {
            var counter = 0
            var paidAdDisplayed = false
            for (item in newsItemList) {
                var templateId: String = "Paid_News";
                if (item.getTemplate()
                        .equals("HomeCryptoWidget", ignoreCase = true)
                ) {
                    templateId = "HomeCryptoWidget"
                    paidAdDisplayed = true
                }
                // positions after the crypto widget are shifted back by one
                val adjustedCounter = if (paidAdDisplayed && counter >= 1) {
                    counter - 1
                } else {
                    counter
                }

                val adView = viewFactory.getView(
                    WidgetType.fromLabel(templateId)
                ) as BaseFeedItemView
                // The setters below reach the wrapped view only when it is a PaidNewsItemView, so
                // they change nothing for other wrapped rows.
                if (adView is PaidNewsView) {
                    // The first row has no divider above it; every later row has one.
                    adView.setShowTopNewsDivider(counter != 0)
                    // The first row that reaches this branch uses the big layout and every later
                    // one the small layout.
                    if (!adRowVisited) {
                        adView.setUseBigLayout(true)
                        adRowVisited = true
                    } else {
                        adView.setUseBigLayout(false)
                    }
                    item.setPos(adjustedCounter.toString())
                    adView.setMAdapter(null)
                    adView.setPosition(selectedPosition)
                    // Each item gets the whole list.
                    item.setNewsCollection(newsItemList)
                    adView.setNavigationControl(navigationControl)
                    adView.setPrimeHomeNewsClickListener(
                        homeNewsClickListener
                    )
                    // Clicks on this row are tracked through PaidNewsItemListener as clicks of the
                    // selected section.
                    adView.setPaidNewsItemViewListener(PaidNewsItemListener(this, 0))
                }

                // createView returns null when the view is not a wrapper or has no delegate; such
                // items add nothing but still advance the counter.
                val v = adView.createView(item);
                if (v != null) {
                    binding.contentContainer.addView(v)
                }
                counter++
            }
        } else {
            showReloadItemView();
        }
    }

    /**
     * With no detail data it shows the reload row; otherwise it builds the chart on first use with
     * this view as its listener and the saved segment, or tells the existing chart to observe the
     * view model again.
     */
    fun bindStockDetail() {
        binding.contentContainer.removeAllViews()
        detailData?.let { data ->
            if (stockView == null) {
                stockDetailView = StockChartHeaderView(context, viewModel).apply {
                    setStockDetailItemViewListener(this@PrimeHomeTabbedSectionView)
                    setCurrentSegment(defaultSegment)
                    stockView = this.onCreateView(data.stockData).rootView
                }
            } else {
                stockDetailView?.observeViewModel()
            }
            // The chart was detached by the removeAllViews above, so the same view can be added
            // again.
            binding.contentContainer.addView(stockView)
        } ?: run {
            showReloadItemView()
        }
    }

    fun showProgress() {
        binding.contentContainer.removeAllViews()
        binding.contentContainer.addView(progressBar, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = context.resources.getDimension(R.dimen.dimen_126dp).toInt()
        })
    }
    /** The stock view reports a failed load: the reload row replaces the content. */
    override fun showReloadIcon() {
        showReloadItemView()
    }

    /** The stock view switched exchange tabs; a rebuilt stock view starts on that segment. */
    override fun switchMarket(currentMarketTab: String) {
        defaultSegment = currentMarketTab
    }

    /**
     * The reload row's retry shows the progress bar and searches the selected section's defaultUrl
     * again; when no section is selected, nothing is requested.
     */
    fun showReloadItemView() {
        binding.contentContainer.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = context.resources.getDimension(R.dimen.dimen_126dp).toInt()
        }
        if (reloadItemView == null) {
            reloadItemView = ReloadItemView(context).apply {
                reloadItemViewListener = SelectionHolder { showProgress(); selectedSection?.defaultUrl?.let { viewModel.launchSearch(it) } }
            }
        }
        binding.contentContainer.addView(
            reloadItemView!!.getItemView(null),
            layoutParams
        )
    }

     /**
      * The label is the selected section's name, a dash and the given label; for a section named
      * "Markets" and the market cap tab this gives "Markets-market_cap".
      */
     fun trackSectionClick(label: String?) {
        // The section name reads as null if no section has been selected, which is the case when
        // the section list was empty.
        AnalyticsTracker2.track(sectionTrackingName, "Click", selectedSection?.name + "-" + label,
            GADimensions.getSubscriberHomeGADimension(null, context), AnalyticsTarget.GA_SELDELIX);
     }

    override fun isMultiTypedItem(): Boolean {
        return true
    }
}

// view_item_tabbed_section's views and variables under the names this view uses. The layout's
// stocks tab is the market cap tab; it has no stock picks tab, so that listener is not set.
private val ViewItemTabbedSectionBinding.newsTab get() = newsSection
private val ViewItemTabbedSectionBinding.marketCapTab get() = stocksSection
private val ViewItemTabbedSectionBinding.stockPicksTab: View? get() = null
private fun ViewItemTabbedSectionBinding.setSelectedTab(tab: String?) = setCurrentTabSegment(tab)
private fun ViewItemTabbedSectionBinding.setShowStockTabs(show: Boolean?) = setShowTabSection(show)
private fun ViewItemTabbedSectionBinding.setSectionName(name: String?) = setHeaderText(name)

/** The tab names, as the segments of view_item_tabbed_section ("news", "stocks"). */
private object Constants {
    object HomeCenterTabs {
        const val NEWS = "news"
        const val MARKET_CAP = "stocks"
        const val STOCK_PICKS = "stockPicks"
    }
}

/** Labels of the tab click events. */
private object GAConstants {
    object Values {
        const val MARKET_CAP_TAB = "market_cap"
        const val STOCK_PICKS = "stock_picks"
    }
}

/** GA4 page properties of the row (its CDP properties), read for the navigation's last click. */
private val BaseFeedItemView.pageParams: Map<*, *> get() = cdpProperties ?: HashMap<Any, Any>()

// ScreenViewModel's holders under the names this view uses: the news holder carries the center
// data; a null value there is a failed load, and a response without stock data fails the stock
// tabs.
@Suppress("UNCHECKED_CAST")
private val ScreenViewModel.centerDataResponse: androidx.lifecycle.LiveData<CenterDataResponseModel?>
    get() = currentSecondary as androidx.lifecycle.LiveData<CenterDataResponseModel?>
private val CenterDataResponseModel.mDetailData get() = detailData
private fun ScreenViewModel.showNewsTabError() = centerDataResponse.value == null
private fun ScreenViewModel.showTabError(tab: String) = centerDataResponse.value?.detailData?.stockData == null

/** The stock chart's view, built from the stock data. */
private fun StockChartHeaderView.onCreateView(data: Any?): View = createHeaderView(data)

/** The retry of the reload row. */
private fun SelectionHolder(retry: () -> Unit) = object : ReloadItemView.ReloadItemViewListener {
    override fun reloadView() = retry()
}

// The paid news rows come from the widget factory wrapped as feed items; these reach the wrapped
// PaidNewsItemView (a crypto widget row is left alone).
private typealias PaidNewsView = FeedItemViewWrapper
private val PaidNewsView.paidNews get() = delegate as? PaidNewsItemView
private fun PaidNewsView.setShowTopNewsDivider(show: Boolean) { paidNews?.showTopNewsDivider = show }
private fun PaidNewsView.setUseBigLayout(big: Boolean) { paidNews?.useBigLayout = big }
private fun PaidNewsView.setMAdapter(adapter: com.et.markets.traderecos.adapter.MultiItemRowAdapter?) { paidNews?.mAdapter = adapter }
private fun PaidNewsView.setPosition(position: Int) { paidNews?.position = position }
private fun PaidNewsView.setPrimeHomeNewsClickListener(listener: com.et.reader.interfaces.PrimeHomeNewsClickListener) { paidNews?.primeHomeNewsClickListener = listener }
private fun PaidNewsView.setPaidNewsItemViewListener(listener: PaidNewsItemView.PaidNewsItemViewListener) { paidNews?.paidNewsItemViewListener = listener }
private fun BaseFeedItemView.createView(item: Any?): View? = (this as? FeedItemViewWrapper)?.delegate?.getItemView(item)

/**
 * A paid news click: its 0-based position is tracked 1-based with the story url as a click of the
 * row's selected section.
 */
private class PaidNewsItemListener(private val view: PrimeHomeTabbedSectionView, @Suppress("UNUSED_PARAMETER") kind: Int) :
    PaidNewsItemView.PaidNewsItemViewListener {
    override fun newsClicked(position: String, url: String) {
        // A non-numeric position is not tracked; position "2" with url u becomes the label "3-u"
        // after the section name.
        position.toIntOrNull()?.let { view.trackSectionClick("${it + 1}-$url") }
    }
}
