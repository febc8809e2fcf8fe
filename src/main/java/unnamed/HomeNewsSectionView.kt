/*
 * Renders a home-page section row with a news/stocks toggle, a strip of section tabs, a content
 * area and a view-all link. bind() takes a NewsItems and builds one tab per left-hand section with
 * the first one selected. It then fills the content area with news rows and starts impression
 * tracking; without detail data it collapses the row to zero height. A view model scoped to the
 * current fragment fetches data per section, observed through an adapter that observeViewModel
 * replaces on each call. Tab taps and the toggle clear the content, show a progress bar, then
 * refetch or rebuild. Each of the four content-filling methods empties the content area before
 * adding to it.
 */
package unnamed
import com.et.reader.primehome.view.PaidNewsItemView
import com.et.reader.primehome.view.ReloadItemView

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import androidx.databinding.DataBindingUtil
import com.et.reader.activities.databinding.ViewItemTabbedSectionBinding as HomeNewsSectionBinding
import com.et.reader.activities.databinding.ViewItemSectionBinding as TabbedSectionItemView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.view.StockDetailItemView.StockDetailItemViewListener
import com.et.reader.primehome.view.StockDetailItemView as StockDetailView
import com.et.reader.primehome.viewmodel.TabbedSectionItemViewModel as TabbedSectionViewModel

/**
 * Implements StockDetailItemViewListener so the stock view can report a failed load and an
 * exchange switch back to this row.
 */
class HomeNewsSectionView(context: Context) : BaseItemView(context), StockDetailItemViewListener {
    private var newsItems: NewsItems? = null
    var reloadItemView: ReloadItemView? = null
    lateinit var binding: HomeNewsSectionBinding
    /**
     * selectedTabView and selectedSection are cleared by bind and set to the first tab, then
     * changed only by selectSection. selectedSection also supplies the retry url, the view-all
     * target and the analytics label.
     */
    private var selectedTabView: TabbedSectionItemView? = null
    private var selectedSection: SectionItem? = null
    /**
     * The current section's payload. bind sets it from the data, selectSection sets it to null,
     * and showStockDetail shows the reload row while it is null.
     */
    var detailData: CenterDataResponseModel.DetailData? = null

    /**
     * Caches the built stock layout between toggles; setting it to null makes the next
     * showStockDetail build a new StockDetailView.
     */
    private var stockView: View? = null
    /**
     * The builder of the cached stock layout, kept so that later calls can refresh it instead of
     * rebuilding.
     */
    private var stockDetailView: StockDetailView? = null

    /**
     * Turns a template name into an item view for each news row in addNewsItems.
     */
    private val viewFactory = com.et.reader.util.TemplateUtil(mContext)

    /**
     * Holds "news" or "stocks"; showSegment ignores a request for the value already set.
     */
    var segment = "news"
    /**
     * The exchange tab handed to a newly built stock view; switchMarket overwrites it.
     */
    var stockSegment = "bse"
    /**
     * Stays -1 until onBindPosition runs, and is copied onto each paid news row.
     */
    var position = -1

    /**
     * Empty until bind has detail data. It then becomes "HP_" plus the section name, e.g.
     * "HP_Tech" for a section named Tech, and is the screen of every event this row sends.
     */
    var gaScreen:String = ""
    /**
     * Kept so a later bind can remove the previous listener before adding a new one.
     */
    private var impressionListener: View.OnAttachStateChangeListener? = null
    /**
     * Kept so observeViewModel can detach the previous observer before adding the next.
     */
    private var dataObserver: ObserverAdapter? = null
    /** Scoped to the activity's current fragment, as in TabbedSectionItemView. */
    val viewModel: TabbedSectionViewModel by lazy {
        // The cast requires mContext to be a BaseActivity, and currentFragment!! throws if the
        // activity has no current fragment. Because the delegate is lazy, the fragment found on
        // first access stays the owner for the life of this view.
        androidx.lifecycle.ViewModelProvider((mContext as BaseActivity).currentFragment!!).get(TabbedSectionViewModel::class.java)
    }

    /**
     * One instance is reused; re-adding it works because every caller empties the content area
     * first, which detaches it.
     */
    val progressBar: ProgressBar by lazy { ProgressBar(mContext, null, android.R.attr.progressBarStyle) }

    /** The widget impression is tracked while the row is attached to a window. */
    private fun setupPartialImpressionTracking(view: View) {
        // The helper reports the "impression" action, and it runs only between attach and detach
        // of the row.
        val impressionTracker = com.et.reader.primehome.view.PartialImpressionHelper { trackSectionClick("impression") }
        // Drops the listener from an earlier bind so one tracker is driven per row.
        impressionListener?.let { view.removeOnAttachStateChangeListener(it) }
        impressionListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = impressionTracker.startTracking()
            override fun onViewDetachedFromWindow(v: View) = impressionTracker.stopTracking()
        }
        view.addOnAttachStateChangeListener(impressionListener!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_item_tabbed_section
    }

    override fun isMultiTypedItem(): Boolean {
        return true
    }

    override fun onBindPosition(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, position: Int, section: Any?) {
        // Stored for addNewsItems, which copies it onto each paid news row.
        this.position = position
        super.onBindPosition(adapter, position, section)
    }

    override fun bind(data: Any?, holder: ItemHolder2) {
        binding =  holder.binding as HomeNewsSectionBinding
        // load() is an alias for resetLiveData(); it runs before observeViewModel registers a
        // fresh observer.
        viewModel.load()
        observeViewModel()
        binding.newsTab.setOnClickListener { showSegment("news") }
        binding.stockTab.setOnClickListener { showSegment("stocks") }
        binding.viewAllButton.setOnClickListener { openSelectedSection() }
        // The cast throws if data is null or is not a NewsItems.
        newsItems = data as NewsItems

        detailData = newsItems?.detailData
        if (detailData != null) {
            // The stock toggle card is shown only when the payload carries stock data.
            val showCard = detailData?.stockData != null
            binding.setShowStockCard(showCard)
            // Dropping the cached stock view makes the stocks segment build afresh for this
            // payload.
            stockView = null

            // Every bind with data starts on the news segment.
            segment = "news"
            binding.setSegment(segment)

            // gaParams falls back to an empty map, so a missing page_template yields the source
            // string "null".
            NavigationGaUtils.updateNavigationGa(
                navigationControl,
                "${gaParams["page_template"]}",
                newsItems?.sectionName
            )
            newsItems?.let {
                val sectionList: List<SectionItem> = it.lhsSectionList
                newsItems?.let {
                    binding.setSectionName(it.sectionName)
                }

                // Old tabs and the old selection are cleared so rebinding does not stack tabs.
                binding.sectionContainer.removeAllViews()
                selectedSection = null
                selectedTabView = null
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Example: three sections give three tabs tagged "0", "1" and "2". The first is
                // selected, and the view-all text reads "View All " + its name + " News".
                for ((index, sectionItem) in sectionList.withIndex()) {
                    val sectionViewBinding = DataBindingUtil.inflate(layoutInflater,R.layout.view_item_section,this,false) as TabbedSectionItemView
                    sectionViewBinding.setName(sectionItem.name)
                    sectionViewBinding.setIcon(sectionItem.icon)
                    sectionViewBinding.setIconActive(sectionItem.iconActive)
                    sectionViewBinding.setIconDark(sectionItem.icon_dark)
                    sectionViewBinding.setIconDarkActive(sectionItem.iconDarkActive)
                    sectionViewBinding.setIsSelected(index == 0)
                    if (index == 0) {
                        selectedTabView = sectionViewBinding
                        selectedTabView?.setIsSelected(true)
                        binding.setViewAllText("View All " + sectionItem.name + " News")
                        selectedSection = sectionItem
                    }

                    // Each listener captures its own tab binding and section; selectSection
                    // compares the binding by identity.
                    sectionViewBinding.root.setOnClickListener { selectSection(sectionViewBinding, sectionItem) }
                    sectionViewBinding.root.tag = index.toString()
                    binding.sectionContainer.addView(sectionViewBinding.root)
                }

                // Rows come from the payload's newsData; a null or empty list shows the reload row
                // instead.
                addNewsItems(detailData?.newsData?.newsItemsList)
                gaScreen = "HP_${it.sectionName}"
                AnalyticsTracker.getInstance()
                    .trackEvent(
                        gaScreen, "Impression",
                        "",
                        GADimensions.getSubscriberHomeGADimension(null,mContext), AnalyticsStrategy.GA_SELDELIX
                    )
                // Tracking is attached to the root only after the impression event has been sent.
                setupPartialImpressionTracking(binding.root)
            }
        }
        else{
            // With no detail data the row is collapsed to zero height; if it has no layout params
            // yet, it is left unchanged.
            val params = binding.root.layoutParams
            params?.let {
                it.height = 0
                binding.root.layoutParams = params
            }
        }
    }

    fun observeViewModel() {
        // Removing the previous observer first leaves one observer on the live data; the activity
        // is the lifecycle owner.
        dataObserver?.let { viewModel.dataState.removeObserver(it) }
        dataObserver = ObserverAdapter(6,ScreenCallbackHandler(this,22))
        viewModel.dataState.observe(mContext as BaseActivity,  dataObserver!!)
    }

    fun addNewsItems(newsItems: ArrayList<NewsItem>?) {
        // Cleared up front, so an empty list leaves only the reload row.
        binding.contentContainer.removeAllViews()
        val listener = NewsClickHandler(mContext!!, navigationControl, null, 12)

        if(newsItems.isNullOrEmpty())
        {
            showReloadView()
            return
        }

        // Once a HomeCryptoWidget item has been seen, each later item's index is one lower, so the
        // widget does not take a story number. Example: [widget, story, story] gives the stories
        // pos "0" and "1".
        var isTopStoryShown = false
        // only the first paid news item gets the big layout
        var isBigLayoutUsed = false
        var index = 0

        for ((adapterPosition, newsItem) in newsItems.withIndex()) {
            // Any template other than HomeCryptoWidget, compared ignoring case, is rendered as
            // Paid_News.
            val templateName =
                if (newsItem.template.equals("HomeCryptoWidget", ignoreCase = true)) {
                    isTopStoryShown = true
                    "HomeCryptoWidget"
                } else {
                    "Paid_News"
                }

            if (isTopStoryShown && adapterPosition >= 1) {
                index = adapterPosition - 1
            } else {
                index = adapterPosition
            }
            // The cast throws if the factory returns a view that is not a BaseItemView.
            val viewHolder = viewFactory.getItemViewByTemplate(
                com.et.reader.util.ViewTemplate.fromValue(templateName)
            ) as com.et.reader.views.item.BaseItemView

            if (viewHolder is PaidNewsItemView) {
                val paidNewsView = viewHolder
                // The divider is left off only for the row at list position 0.
                paidNewsView.showTopNewsDivider = adapterPosition != 0
                if (!isBigLayoutUsed) {
                    paidNewsView.useBigLayout = true
                    isBigLayoutUsed = true
                } else {
                    paidNewsView.useBigLayout = false
                }
                newsItem.pos = index.toString()
                paidNewsView.mAdapter = null
                paidNewsView.position = position
                // Each item is given the whole list as its collection.
                newsItem.newsCollection = newsItems
                viewHolder.navigationControl = navigationControl
                paidNewsView.primeHomeNewsClickListener = listener


                paidNewsView.paidNewsItemViewListener = PaidNewsViewListener(this,1)
            }

            val v = viewHolder.getPopulatedView(newsItem)
            v?.let { binding.contentContainer.addView(it)}
        }
    }

    /**
     * With detailData null, which is the state after a tab tap, the reload row is shown. The first
     * call builds a StockDetailView on the current stockSegment and caches its rootView. Later
     * calls refresh the existing builder and re-add the cached view, which removeAllViews has
     * already detached.
     */
    fun showStockDetail() {
        binding.contentContainer.removeAllViews()
        detailData?.let { data ->
            if (stockView == null) {
                val view = StockDetailView(mContext!!, viewModel)
                stockDetailView = view
                stockDetailView?.stockDetailItemViewListener = this
                stockDetailView?.currentSegment = stockSegment
                stockView =
                    view.getPopulatedView(data.stockData).rootView
            } else {
                stockDetailView?.refresh()
            }
            binding.contentContainer.addView(stockView)
        } ?: showReloadView()
    }

    fun showProgressBar() {
        binding.contentContainer.removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin is converted to whole pixels by truncation, e.g. 126dp at density 2.625
        // is 330.75, giving 330 px.
        params.topMargin = mContext.resources.getDimension(R.dimen.dimen_126dp).toInt()
        binding.contentContainer.addView(progressBar, params)
    }

    fun showReloadView() {
        binding.contentContainer.removeAllViews()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.topMargin = mContext.resources.getDimension(R.dimen.dimen_126dp).toInt()
        // The reload row and its listener are created once and reused on every later failure.
        if (reloadItemView == null) {
            reloadItemView = ReloadItemView(mContext)
            // Retry shows the progress bar and loads again, as TabbedSectionItemView.reloadData.
            reloadItemView?.reloadItemViewListener = object : ReloadItemView.ReloadItemViewListener {
                override fun reloadView() {
                    showProgressBar()
                    // A retried stock view is rebuilt rather than re-added.
                    stockView = null
                    selectedSection?.defaultUrl?.let { viewModel.fetchDataForSection(it) }
                }
            }
        }
        // The reload row is populated with null, so it carries no item data.
        binding.contentContainer.addView(reloadItemView?.getPopulatedView(null), params)
    }

    /** The stock view reports a failed load: the reload row replaces the content. */
    override fun showReloadIcon() {
        showReloadView()
    }

    /** The stock view switched exchange tabs; a rebuilt stock view starts on that segment. */
    override fun switchMarket(currentMarketTab: String) {
        stockSegment = currentMarketTab
    }

    /**
     * The news/stock toggle, as in TabbedSectionItemView: news shows the stored news rows, or
     * fetches the section again when there are none; stocks builds the stock view.
     */
    fun showSegment(newSegment: String) {
        // The comparison ignores case, but only exactly "news" takes the news branch; any other
        // value takes the stocks branch.
        if (segment.equals(newSegment, ignoreCase = true)) return
        segment = newSegment
        binding.setSegment(newSegment)
        // The progress bar goes up first; if rows are already stored, the news branch replaces it
        // at once.
        showProgressBar()
        if (newSegment == "news") {
            val data = detailData
            // With no stored data only the fetch is started here.
            if (data == null) selectedSection?.defaultUrl?.let { viewModel.fetchDataForSection(it) }
            else addNewsItems(data.newsData?.newsItemsList)
        } else {
            // The live data is reset and observed again before the stock view is shown.
            viewModel.resetLiveData()
            observeViewModel()
            showStockDetail()
        }
        // The action is the segment itself, giving labels such as "Tech-stocks".
        trackSectionClick(newSegment)
    }

    /**
     * A section tab: the tapped tab is highlighted, its news is fetched on the news segment, and
     * it becomes the section of the view-all link. Tapping the selected tab does nothing.
     */
    fun selectSection(tabView: TabbedSectionItemView, sectionItem: SectionItem) {
        // Identity comparison: tapping the already selected tab's binding returns at once.
        if (tabView === selectedTabView) return
        selectedTabView?.setIsSelected(false)
        tabView.setIsSelected(true)
        selectedTabView = tabView
        // Stored data belongs to the old section, so both segments wait for the new fetch.
        detailData = null
        stockView = null
        segment = "news"
        binding.setSegment(segment)
        showProgressBar()
        // The observer is replaced after the reset and before the fetch starts; a section without
        // a defaultUrl fetches nothing.
        viewModel.resetLiveData()
        observeViewModel()
        sectionItem.defaultUrl?.let { viewModel.fetchDataForSection(it) }
        binding.setViewAllText("View All " + sectionItem.name + " News")
        selectedSection = sectionItem
        // Tracked after selectedSection changes, so the label carries the new name, e.g.
        // "Tech-tab-Tech".
        trackSectionClick("tab-" + sectionItem.name)
    }

    /** View all: the selected section's list page, read from its section url. */
    fun openSelectedSection() {
        // Does nothing until a bind has selected a section.
        val section = selectedSection ?: return
        trackSectionClick("CTA-view_all")
        val item = SectionItem()
        item.name = section.name
        item.templateName = section.template
        // The list page gets the section's sectionUrl, not the defaultUrl used for fetching; its
        // template name comes from section.template.
        item.defaultUrl = section.sectionUrl
        val fragment = com.et.reader.fragments.NewsListFragment()
        fragment.setNavigationControl(navigationControl)
        fragment.sectionItem = item
        (mContext as BaseActivity).changeFragment(fragment)
    }

    /**
     * selectedSection is set by a bind with at least one section; otherwise its name reads as
     * null.
     */
    fun trackSectionClick(action: String) {
        // The label joins the section name and the action with a hyphen, e.g. "Tech-CTA-view_all".
        AnalyticsTracker.getInstance()
            .trackEvent(
                gaScreen,
                "Click",
                selectedSection?.name + "-" + action,
                GADimensions.getSubscriberHomeGADimension(null,mContext),
                AnalyticsStrategy.GA_SELDELIX
            )
    }
}

// view_item_tabbed_section's views and variables under the names this view uses.
val HomeNewsSectionBinding.contentContainer get() = sectionDetails
val HomeNewsSectionBinding.sectionContainer get() = sectionList
private val HomeNewsSectionBinding.newsTab get() = newsSection
private val HomeNewsSectionBinding.stockTab get() = stocksSection
private val HomeNewsSectionBinding.viewAllButton get() = viewAllContainer
private fun HomeNewsSectionBinding.setSectionName(name: String?) = setHeaderText(name)
private fun HomeNewsSectionBinding.setSegment(segment: String?) = setCurrentTabSegment(segment)
private fun HomeNewsSectionBinding.setShowStockCard(show: Boolean?) = setShowTabSection(show)
// view_item_section's variables under the names this view uses.
private fun TabbedSectionItemView.setName(name: String?) = setSectionName(name)
private fun TabbedSectionItemView.setIcon(url: String?) = setIconUrl(url)
private fun TabbedSectionItemView.setIconActive(url: String?) = setIconUrlActive(url)
private fun TabbedSectionItemView.setIconDark(url: String?) = setIconUrlDark(url)
private fun TabbedSectionItemView.setIconDarkActive(url: String?) = setIconUrlDarkActive(url)
// TabbedSectionItemView's view model, rows and listeners under the names this view uses.
private fun TabbedSectionViewModel.load() = resetLiveData()
private val TabbedSectionViewModel.dataState get() = newsResponseLiveData
/**
 * A missing cdpProperties becomes an empty map, so lookups return null instead of throwing.
 */
private val HomeNewsSectionView.gaParams: Map<*, *> get() = cdpProperties ?: HashMap<Any, Any>()
private object NavigationGaUtils {
    // Records the last click source and widget on navigationControl through the click-stream
    // dimensions.
    fun updateNavigationGa(navigationControl: com.et.reader.models.NavigationControl?, lastClickSource: String?, lastWidget: String?) =
        com.et.reader.analytics.ClickStreamCustomDimension.setLastClickInNavigationControl(navigationControl, lastClickSource, lastWidget)
}
@Suppress("UNUSED_PARAMETER")
private fun NewsClickHandler(context: Context, navigationControl: com.et.reader.models.NavigationControl?, listener: com.et.reader.interfaces.OnNewsItemClickedListener?, defaultsMask: Int) =
    com.et.reader.interfaces.PrimeHomeNewsClickListener(context, navigationControl, listener)
/** A paid news click: the row's 0-based position is tracked 1-based with the story url. */
@Suppress("UNUSED_PARAMETER")
private fun PaidNewsViewListener(view: HomeNewsSectionView, kind: Int) = object : PaidNewsItemView.PaidNewsItemViewListener {
    override fun newsClicked(position: String, url: String) {
        // A non-numeric position makes toIntOrNull return null, and then no event is sent.
        position.toIntOrNull()?.let { view.trackSectionClick("${it + 1}-$url") }
    }
}
/**
 * Every item view in this row is produced by this one call to getItemView.
 */
private fun com.et.reader.views.item.BaseItemView.getPopulatedView(item: Any?): View = getItemView(item)
/**
 * A refresh re-runs populateView on the existing stock view without building a new one.
 */
private fun StockDetailView.refresh() = populateView()
