/*
 * Renders a home-page list item with a header, a row of section tabs and a body that switches
 * between a news list and a stock detail view. setViewData binds a NewsItems payload, re-observes
 * the view model's news LiveData, wires click listeners, builds the tabs and news rows, and starts
 * partial-impression tracking. Tab and segment clicks show a progress bar and either reuse the
 * cached detailData or fetch the section URL, and the LiveData observer then fills whichever
 * segment is current or shows a reload button on null. detailData, currentTabSegment and
 * currentSection are the state these paths share, and tab, view-all and news clicks each send an
 * analytics event under gaCategory.
 */
package com.et.reader.primehome.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.et.markets.traderecos.adapter.MultiItemRowAdapter
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.databinding.ViewItemSectionBinding
import com.et.reader.activities.databinding.ViewItemTabbedSectionBinding
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.analytics.ClickStreamCustomDimension
import com.et.reader.fragments.BaseFragment
import com.et.reader.fragments.NewsListFragment
import com.et.reader.interfaces.PrimeHomeNewsClickListener
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.SectionItem
import com.et.reader.primehome.model.CenterDataResponseModel
import com.et.reader.primehome.viewmodel.TabbedSectionItemViewModel
import com.et.reader.util.TemplateUtil
import com.et.reader.util.ViewTemplate
import com.et.reader.views.item.BaseItemView
import com.et.reader.views.item.BaseRecyclerItemView

@StabilityInferred(parameters = 0)
class TabbedSectionItemView(context : Context) : BaseRecyclerItemView(context),
    StockDetailItemView.StockDetailItemViewListener{

    private var mTemplateUtil = TemplateUtil(mContext)
    /**
     * Binding of the highlighted tab; its root tag is compared with a clicked tab's tag so that
     * tapping the selected tab again does nothing.
     */
    private var lastSelectedTabBinding : ViewItemSectionBinding? = null
    /**
     * Cached root of the stock view; null means the next populateStockSection builds a new
     * StockDetailItemView, and resetViews and reloadData clear it to force that.
     */
    private var stockDetailInflatedView: View? = null
    private var stockDetailItemView: StockDetailItemView? = null
    /**
     * Latest news and stock payload for the current section; null means it has to be fetched, and
     * it is cleared whenever another section tab is chosen.
     */
    private var detailData: CenterDataResponseModel.DetailData? = null
    /**
     * Either "news" or "stocks", compared ignoring case; decides what the LiveData observer and
     * reloadData fill in.
     */
    private var currentTabSegment: String = "news"
    var reloadItemView: ReloadItemView? = null
    lateinit var binding: ViewItemTabbedSectionBinding
    private var currentSection: SectionItem? = null
    private var mAdapter: MultiItemRowAdapter? = null
    private var newsItems: NewsItems? = null
    /**
     * Updated through switchMarket and handed to a StockDetailItemView only when one is created,
     * so a rebuilt stock view starts on the last chosen market.
     */
    private var currentMarketSegment: String = "bse"
    /**
     * Stays -1 until setAdapterAndPosition runs; it is passed to news rows and to the widget
     * impression event.
     */
    private var position=-1
    private var gaCategory = ""
    private var partialImpressionHelper: PartialImpressionHelper? = null
    private var partialImpressionListener: View.OnAttachStateChangeListener? = null
    /**
     * Remembers the LiveData holder last observed so its observer can be removed after
     * resetLiveData swaps in a new one.
     */
    private var observedNewsLiveData: LiveData<CenterDataResponseModel>? = null


    /**
     * Runs on every bind; setOnClickListener replaces any earlier listener, so rebinding does not
     * stack handlers.
     */
    private fun addListeners() {
        binding.viewAllContainer.setOnClickListener {
            if (currentSection != null) {
                triggerViewAllClickGa()
                openSectionDetailPage(currentSection!!)
            }
        }

        binding.newsSection.setOnClickListener() {
            if (!currentTabSegment.equals("news", ignoreCase = true)) {
                binding.currentTabSegment = "news"
                currentTabSegment = "news"
                showProgressBar()
                // With no cached data the default URL of the current section is fetched and the
                // observer fills the news list later; otherwise the cached news list is shown
                // without a request. currentSection must already be set by
                // populateSectionListView.
                if (detailData == null) {
                    viewModel.fetchDataForSection(currentSection!!.defaultUrl)
                } else {
                    populateNewsSection(detailData!!.newsData?.newsItemsList)
                }
                triggerTabSegmentChange(currentTabSegment)
            }

        }

        binding.stocksSection.setOnClickListener() {
            if (!currentTabSegment.equals("stocks", ignoreCase = true)) {
                binding.currentTabSegment = "stocks"
                currentTabSegment = "stocks"
                // The fresh observer is attached before populating; populateStockSection clears
                // sectionDetails, so the progress bar is replaced at once by the stock view or,
                // with no data, by the reload button.
                viewModel.resetLiveData()
                addObservers()
                showProgressBar()
                populateStockSection()
                triggerTabSegmentChange(currentTabSegment)
            }
        }
    }
    /**
     * Scoped to the activity's current fragment at first access, so item views under that fragment
     * get the same TabbedSectionItemViewModel instance; the lazy value is kept even if the
     * fragment later changes.
     */
    val viewModel: TabbedSectionItemViewModel by lazy {
        (mContext as BaseActivity).currentFragment!!.run {
            ViewModelProvider(this).get(TabbedSectionItemViewModel::class.java)
        }
    }

    /**
     * One ProgressBar reused for every loading state; callers clear sectionDetails before adding
     * it.
     */
    val progressBar: ProgressBar by lazy {
        ProgressBar(mContext, null, android.R.attr.progressBarStyle)
    }

    private fun addObservers() {
        // Null data means the fetch failed, and a reload button is shown in place of content.
        // resetLiveData swaps in a new holder, so the observer left on the one observed before
        // is removed.
        observedNewsLiveData?.removeObservers(mContext as BaseActivity)
        observedNewsLiveData = viewModel.newsResponseLiveData
        // The activity is the lifecycle owner, so this observer stays until the activity is
        // destroyed unless the next call removes it above.
        viewModel.newsResponseLiveData.observe(mContext as BaseActivity) {
            if (it != null) {
                detailData = it.detailData
                if (currentTabSegment.equals("news", ignoreCase = true)) {
                    populateNewsSection(detailData!!.newsData?.newsItemsList)
                } else if (currentTabSegment.equals("stocks", ignoreCase = true)) {
                    populateStockSection()
                }
            } else {
                showReloadButton()
            }
        }
    }

    /**
     * Stops the previous helper and detaches the previous listener first, so repeated binds leave
     * only one tracker on the root view.
     */
    private fun setupPartialImpressionTracking(rootView: View) {
        partialImpressionHelper?.stopTracking()
        partialImpressionListener?.let { rootView.removeOnAttachStateChangeListener(it) }
        val impressionHelper = PartialImpressionHelper {
            onPartialImpressionTracked()
        }

        // Attach the helper to start the tracking
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Start tracking when the view is visible on the screen
                impressionHelper.startTracking()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stop tracking when the view is detached from the screen
                impressionHelper.stopTracking()
            }
        }
        rootView.addOnAttachStateChangeListener(attachListener)
        partialImpressionListener = attachListener
        partialImpressionHelper = impressionHelper
        // onViewAttachedToWindow does not fire for a view that is already attached, so tracking
        // starts here directly in that case.
        if (rootView.isAttachedToWindow) impressionHelper.startTracking()
    }

    /**
     * Reads gaCategory, newsItems and position when the impression fires, so it reports whatever
     * the latest bind stored.
     */
    private fun onPartialImpressionTracked() {
        // Fire widget impression analytics event
        val extraDimensionMap = HashMap<String, String>()
        extraDimensionMap["headline"] = "HomePrimeWidget"
        homePageWidgetAnalytics(
            gaCategory,
            false,
            false,
            extraDimensionMap,
            newsItems,
            position
        )
    }

    private fun showProgressBar() {
        binding.sectionDetails.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Both the progress bar and the reload button are pushed down by the same dimen_126dp top
        // margin.
        layoutParams.topMargin = mContext.resources.getDimension(R.dimen.dimen_126dp).toInt()
        binding.sectionDetails.addView(progressBar, layoutParams)
    }

    private fun showReloadButton() {
        binding.sectionDetails.removeAllViews()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = mContext.resources.getDimension(R.dimen.dimen_126dp).toInt()
        // Created once and reused; its listener routes a reload tap to reloadData.
        if (reloadItemView == null) {
            reloadItemView = ReloadItemView(mContext).also {
                it.reloadItemViewListener = (object : ReloadItemView.ReloadItemViewListener{
                    override fun reloadView() {
                        reloadData()
                    }
                })
            }
        }
        binding.sectionDetails.addView(reloadItemView!!.getItemView(null), layoutParams)
    }

    /**
     * Builds one tab per section with its index as the root tag; the first tab starts selected and
     * becomes currentSection. With tags "0", "1", "2", tapping "1" while "0" is selected deselects
     * "0", clears detailData, returns to the news segment, shows the progress bar, observes fresh
     * LiveData and fetches that section's defaultUrl.
     */
    private fun populateSectionListView(sectionList: ArrayList<SectionItem>) {
        binding.sectionList.removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var index = 0
        for (item in sectionList) {
            val binding: ViewItemSectionBinding =
                DataBindingUtil.inflate(inflater, R.layout.view_item_section, this, false)
            binding.sectionName = item.name
            binding.iconUrl = item.icon
            binding.iconUrlActive = item.iconActive
            binding.iconUrlDark = item.icon_dark
            binding.iconUrlDarkActive = item.iconDarkActive
            binding.isSelected = (index == 0)
            if (index == 0) {
                lastSelectedTabBinding = binding
                binding.isSelected = true
                this.binding.viewAllText = "View All ${item.name} News"
                currentSection = item
            }

            binding.root.setOnClickListener {
                val selectedTabTag = binding.root.tag as String
                val lastSelectedTabTag = lastSelectedTabBinding?.root?.tag as String
                if (!selectedTabTag.equals(lastSelectedTabTag, ignoreCase = true)) {
                    lastSelectedTabBinding?.run {
                        isSelected = false
                    }
                    lastSelectedTabBinding = binding
                    binding.isSelected = true

                    // The cached payload belongs to the previous section, so it is dropped; the
                    // stocks segment then shows the reload button until the new response arrives.
                    detailData = null
                    resetViews()
                    showProgressBar()
                    // Resetting before addObservers attaches the observer to the new holder, so
                    // the old section's value is not delivered again.
                    viewModel.resetLiveData()
                    addObservers()
                    viewModel.fetchDataForSection(item.defaultUrl)

                    this@TabbedSectionItemView.binding.viewAllText = String.format(mContext.resources.getString(R.string.view_all_section_news), item.name)
                    currentSection = item

                    triggerIndustryChangeGa(item.name)
                }
            }
            binding.root.tag = index.toString()
            this@TabbedSectionItemView.binding.sectionList.addView(binding.root)
            index++
        }
    }

    /**
     * Each row gets the HomeCryptoWidget template when its template matches that name ignoring
     * case, otherwise Paid_News. The first PaidNewsItemView uses the big layout, every row after
     * index 0 shows a divider, and an empty or null list shows the reload button instead.
     */
    private fun populateNewsSection(newsList: ArrayList<NewsItem>?) {
        binding.sectionDetails.removeAllViews() // Clear previous views

        val paidNewsClickListener = PrimeHomeNewsClickListener(mContext, mNavigationControl)
        if (newsList.isNullOrEmpty()) {
            // Handle empty or null list
            showReloadButton()
            return
        }
        var cryptoTopNewsFound = false
        var isTopNews = false
        newsList.forEachIndexed { index, item ->
            val templateToBeShown = if (item.template.equals("HomeCryptoWidget",ignoreCase = true)) {
                cryptoTopNewsFound = true
                "HomeCryptoWidget"
            } else {
                "Paid_News"
            }
            // Once a crypto row has been seen, later indexes shift down by one. For [a, b, crypto,
            // c] the paid rows get pos 0, 1 and 2; for [crypto, a, b] they get 0 and 1.
            val topNewsVisibleIndex = if (cryptoTopNewsFound && index >= 1) index - 1 else index
            val viewItemView = mTemplateUtil.getItemViewByTemplate(ViewTemplate.fromValue(templateToBeShown))
            val itemView = viewItemView as BaseItemView

            if (itemView is PaidNewsItemView) {
                itemView.showTopNewsDivider = (index != 0)
                if (!isTopNews) {
                    itemView.useBigLayout = (true)
                    isTopNews = true
                } else {
                    itemView.useBigLayout = (false)
                }

                item.pos = topNewsVisibleIndex.toString()

                itemView.mAdapter = (mAdapter)
                itemView.position = (position)
                item.newsCollection = newsList
                itemView.setNavigationControl(mNavigationControl)
                itemView.primeHomeNewsClickListener = (paidNewsClickListener)
                itemView.paidNewsItemViewListener = (object : PaidNewsItemView.PaidNewsItemViewListener {
                    override fun newsClicked(position: String, url: String) {
                        // A position that is not a number sends no event; otherwise it is made
                        // one-based, so "0" is reported as 1.
                        val posInt = position.toIntOrNull()
                        posInt?.let { index ->
                            triggerNewsClickGa(index + 1, url)
                        }
                    }
                })
            }

            val view = itemView.getItemView(item)
            view?.let { binding.sectionDetails.addView(it) }
        }
    }

    /**
     * Opens a NewsListFragment for a new SectionItem whose defaultUrl is the tab's sectionUrl, not
     * its defaultUrl, along with the tab's name and template.
     */
    private fun openSectionDetailPage(sectionItem: SectionItem){
        val fragment: BaseFragment = NewsListFragment()
        fragment.setNavigationControl(mNavigationControl)
        val item = SectionItem()
        item.name = sectionItem.name
        item.templateName = sectionItem.template
        item.defaultUrl = sectionItem.sectionUrl
        fragment.sectionItem = item
        fragment.setNavigationControl(mNavigationControl)
        (mContext as BaseActivity).changeFragment(fragment)
    }


    /**
     * A StockDetailItemView is built only when no cached view exists; otherwise the existing one
     * is refreshed with populateView and its root added again. With no detailData the reload
     * button is shown.
     */
    private fun populateStockSection() {
        binding.sectionDetails.removeAllViews()

        if (detailData != null) {
            if (stockDetailInflatedView == null) {
                stockDetailItemView = StockDetailItemView(mContext, viewModel)
                stockDetailItemView!!.stockDetailItemViewListener = (this@TabbedSectionItemView)
                stockDetailItemView!!.currentSegment = (currentMarketSegment)
                stockDetailInflatedView = (stockDetailItemView as StockDetailItemView).getItemView(
                    detailData!!.stockData
                ).rootView
            } else {
                stockDetailItemView?.populateView()
            }
            binding.sectionDetails.addView(stockDetailInflatedView)
        } else {
            showReloadButton()
        }
    }
    override fun isMultiTypedItem(): Boolean =
        true

    override fun getLayoutId(): Int =
        R.layout.view_item_tabbed_section

    /**
     * Keeps the row position and the adapter for news rows and analytics; the cast throws
     * ClassCastException for any non-null adapter that is not a MultiItemRowAdapter.
     */
    override fun setAdapterAndPosition(adapter: RecyclerView.Adapter<*>?, position: Int, `object`: Any?) {
        this.position = position
        mAdapter = adapter as MultiItemRowAdapter?
        super.setAdapterAndPosition(adapter, position, `object`)
    }

    /**
     * The binding is assigned first because the listeners and observers use it, and the LiveData
     * is reset before observing so a stale response is not applied. With detailData present, the
     * tab row shows only when stock data exists; without it, the item collapses.
     */
    override fun setViewData(`object`: Any?, thisViewHolder: BaseRecyclerItemView.ThisViewHolder?) {
        binding = thisViewHolder!!.binding as ViewItemTabbedSectionBinding
        viewModel.resetLiveData()
        addObservers()
        addListeners()
        newsItems = `object` as NewsItems
        detailData = newsItems!!.detailData
        if(detailData != null){
            binding.showTabSection = (detailData!!.stockData != null)
            resetViews()
            // The page template from the inherited CDP properties and the section name are
            // recorded as the last click in navigation control.
            val cdpProperties = mapCdpProperties["page_template"]?.toString()
            ClickStreamCustomDimension.setLastClickInNavigationControl(
                mNavigationControl,
                cdpProperties,
                newsItems?.sectionName
            )

            newsItems?.let { newsItems ->
                val lhsSectionList = newsItems.lhsSectionList
                binding.headerText = newsItems.sectionName
                populateSectionListView(lhsSectionList!!)
                populateNewsSection(detailData!!.newsData?.newsItemsList)
                // Set before the impression event and tracking so they carry a category such as
                // "HP_Markets" for a section named Markets.
                gaCategory = "HP_${newsItems.sectionName}"
                triggerImpressionGa()
                val rootView = binding.root
                setupPartialImpressionTracking(rootView)
            }
        }
        else {
            //handle data is null or empty
            binding.root.layoutParams?.apply {
                // A zero height hides the empty widget in the list; a root without layout params
                // is left unchanged.
                height = 0
                binding.root.layoutParams = this
            }
        }
    }

    override fun showReloadIcon() {
        showReloadButton()
    }

    /**
     * In the news segment the current section is fetched again. In the stocks segment the cached
     * stock view is dropped so a fresh one is built, from cached detailData when present,
     * otherwise after a new fetch that the observer fills.
     */
    private fun reloadData() {
        showProgressBar()
        if (currentTabSegment.equals("news", true)) {
            currentSection?.let { section ->
                viewModel.fetchDataForSection(section.defaultUrl)
            }
        } else if (currentTabSegment.equals("stocks", true)) {
            stockDetailInflatedView = null
            if (detailData != null) {
                populateStockSection()
            } else {
                currentSection?.let { section ->
                    viewModel.fetchDataForSection(section.defaultUrl)
                }
            }
        }
    }

    /**
     * Returns to the news segment and forces the stock view to be rebuilt on the next visit to
     * stocks.
     */
    private fun resetViews() {
        stockDetailInflatedView = null
        currentTabSegment = "news"
        binding.currentTabSegment = "news"
    }

    /**
     * Callback from StockDetailItemView; only the stored value changes here.
     */
    override fun switchMarket(currentMarketTab: String) {
        currentMarketSegment = currentMarketTab
    }

    /**
     * Sent once per bind that has data, with an empty label.
     */
    private fun triggerImpressionGa() {
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            "Impression",
            "",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * The label has the form "<section>-CTA-view_all" for the current section.
     */
    private fun triggerViewAllClickGa() {
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            "Click",
            "${currentSection!!.name}-CTA-view_all",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * The label joins the section name and the chosen segment, for example "Auto-stocks".
     */
    private fun triggerTabSegmentChange(tabSelected: String) {
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            "Click",
            "${currentSection!!.name}-$tabSelected",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * The label is "tab-" plus the chosen section's name.
     */
    private fun triggerIndustryChangeGa(selectedIndustry: String) {
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            "Click",
            "tab-$selectedIndustry",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }

    /**
     * Position, section name and URL are joined, so position 3 in section Auto gives "3-Auto-"
     * followed by the URL.
     */
    private fun triggerNewsClickGa(position: Int,url : String) {
        AnalyticsTracker.getInstance().trackEvent(
            gaCategory,
            "Click",
            "$position-${currentSection!!.name}-$url",
            GADimensions.getSubscriberHomeGADimension(null, mContext),
            AnalyticsTracker.AnalyticsStrategy.GA_SELDELIX
        )
    }
}
