/*
 * ViewUpdateObserverLibraryKinds: the kinds 2, 8, 10, 12, 14, 16, 17, 19, 20, 21, 22, 23, 24, 27, 28 of ViewUpdateObserver, which no code of the project
 * creates (only library copies or nothing in the tree): a copy of code that a served library holds.
 * Moved here unchanged from ViewUpdateObserver; not built (build/library-kinds.txt, README).
 */
package unnamed

import com.et.reader.helper.PrimeHelper

import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.manager.FirebaseAnalyticsManager
import com.et.reader.analytics.AnalyticsTracker.AnalyticsStrategy
import com.et.reader.analytics.GaModel
import com.et.reader.watchlist.models.AnnouncementCategory
import com.et.reader.activities.databinding.BigsharkInvestorsBinding
import com.et.reader.activities.databinding.BigsharkKeyChangesItemViewBinding
import com.et.reader.activities.databinding.BigsharkRecentDealsItemViewBinding
import com.et.prime.viewmodel.GroupSubscriptionViewModel
import com.et.reader.activities.databinding.ViewDividerTransparentBinding
import com.et.reader.util.ViewTemplate


import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.annimon.stream.Stream
import com.bumptech.glide.Glide
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.ETActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.market.fragments.HomeBuySellWidgetFragment
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.fragments.HomeNewRecosWidgetFragment
import com.et.reader.market.model.HomeMarketBenchMarkModel
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.marketMood.data.models.DataList
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.marketMood.data.models.SearchResult
import com.et.reader.marketMood.views.MBAdvanceDeclineFragment
import com.et.reader.marketMood.views.MBOverviewFragment
import com.et.reader.marketMood.views.MBPeriodicFragment
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.models.SlideshowItems
import com.et.reader.models.datacollection.Screen
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.BrArrRecoDataList
import com.et.reader.recos.model.NewRecosData
import com.et.reader.recos.model.NewRecosDataModel
import com.et.reader.recos.model.OverViewDataModel
import com.et.reader.recos.model.OverViewRecosData
import com.et.reader.recos.model.RecosByFHData
import com.et.reader.recos.model.ReocsByFundHouseDataModel
import com.et.reader.recos.views.BRAggregateTabFragment
import com.et.reader.recos.views.BRFundHouseDetailsFragment
import com.et.reader.recos.views.BRNewRecosSubItemFragment
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.recos.views.BRRecosBaseFragment
import com.et.reader.recos.views.BRRecosByFundHouseRFragment
import com.et.reader.recos.views.BRReportsSubItemFragment
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.sharkPortfolio.views.IncreaseDecreaseFragment
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.watchlist.views.CorporateCategoryActivity
import com.microsoft.clarity.h.K
import com.microsoft.clarity.h.L

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import kotlinx.coroutines.launch

/**
 * LiveData observer whose onChanged dispatches on caseId. Each case casts target and the emitted
 * value to the types that case expects, so a target or value of the wrong type throws
 * ClassCastException at the first emission. The helper methods below each take the raw value and
 * do all their casting themselves.
 */
class ViewUpdateObserverLibraryKinds(val target: Any?, val caseId: Int) : Observer<Any?> {

    /**
     * Only holder is kept, as target, and the case is fixed at 8, the slideshow fetch. The adapter
     * argument is dropped.
     */
    constructor(adapter: Any?, holder: Any?) : this(holder, 8)

    /**
     * Sets the loading flag and error type from a ResultState. It then replaces the adapter's full
     * list, restores the activity's saved selections and diffs the new categories against the
     * displayed list. Finally it rewrites the selected-count text.
     */
    private fun updateCategories(value: Any?) {
        val activity = target as CorporateCategoryActivity
        val state = value as ResultState
        activity.binding.setLoading(state.isLoading)
        // Clearing the error first means a later success hides an error shown by an earlier
        // emission. Only the NoInternet and Error branches set it again.
        activity.binding.setErrorType(null)
        if (state is ResultNoInternet) {
            activity.binding.setErrorType("error")
        } else if (state is ResultError) {
            activity.binding.setErrorType("error")
        }
        val adapter = activity.binding.adapter
        if (adapter != null) {
            // Null data turns into an empty list, so a result with no data empties the adapter
            // instead of leaving old rows.
            var categories = state.data as ArrayList<AnnouncementCategory>?
            if (categories == null) {
                categories = ArrayList()
            }
            val savedSelections = activity.selectedCategoryList
            val allCategories = adapter.dataList
            allCategories.clear()
            allCategories.addAll(categories)
            val selectedItems = adapter.selectedList
            selectedItems.clear()
            // The selection comes from activity.selectedCategoryList on every emission, so
            // reloading the categories keeps what the user had picked.
            selectedItems.addAll(savedSelections)
            val displayedCategories = adapter.filteredDataList
            // calculateDiff reads displayedCategories as the old list, so the diff has to be
            // computed before that list is cleared and refilled. Dispatching afterwards then
            // matches the adapter's new contents.
            val diffResult = DiffUtil.calculateDiff(adapter.CategoryDiffUtil(categories, displayedCategories))
            displayedCategories.clear()
            displayedCategories.addAll(categories)
            diffResult.dispatchUpdatesTo(adapter)
        }
        val binding = activity.binding
        val currentAdapter = activity.binding.adapter
        // With 3 selected items this formats "3" into selected_format; with no adapter it formats
        // "0".
        binding.setSelectCount(
            activity.getString(
                R.string.selected_format,
                (if (currentAdapter != null) currentAdapter.selectedList.toList().size else 0).toString()
            )
        )
    }

    /**
     * Stores the Screen, which may be null, as the current screen and then calls
     * onScreenDataReceived whether or not data arrived.
     */
    private fun updateScreenData(value: Any?) {
        val activity: BaseActivity = target as ETActivity
        val screen = value as Screen?
        AppState.currentScreen = screen
        if (screen != null && !TextUtils.isEmpty(screen.status)) {
            "Incomplete".equals(screen.status, ignoreCase = true)
        }
        activity.onScreenDataReceived()
    }

    /**
     * A non-empty list sets fetch status 1 and rebuilds dataContainer from scratch; a null or
     * empty list sets status 2 with error type "error". Pending bindings are flushed in both
     * cases.
     */
    private fun renderSharkPortfolio(value: Any?) {
        val widget = target as BigBullFragment
        val list = value as ArrayList<*>?
        if (list != null && !list.isEmpty()) {
            widget.binding.setFetchStatus(1)
            val sectionName = widget.sectionItem?.sectionName ?: ""
            val tn = widget.sectionItem?.tn ?: ""
            if (!list.isEmpty()) {
                // The match ignores case: "Smallcap Picks" contains "all" and gives "View Smallcap
                // Picks", while "Key Changes" gives "View All Key Changes".
                widget.binding.setViewAllText(
                    (if (sectionName.contains("all", ignoreCase = true)) "View " else "View All ") + sectionName
                )
                // Old rows are removed first, so a repeated emission replaces the cards instead of
                // adding a second set.
                widget.binding.dataContainer.removeAllViews()
                list.forEachIndexed { index, element ->
                    val data = element as InvestorData
                    // Key changes show three cards, the other sections two
                    if (index <= (if (tn == "sharkportfolioKeyChanges") 2 else 1)) {
                        // A divider is inflated for every row in range, but it is added only when
                        // the template produced a row binding.
                        val divider = ViewDividerTransparentBinding.inflate(LayoutInflater.from(widget.context))
                        // The section's tn picks the card layout. An unknown tn yields null, so
                        // nothing is added for that element.
                        val itemBinding: ViewDataBinding? = when (tn) {
                            "sharkportfolioKeyChanges" -> {
                                val keyChanges =
                                    BigsharkKeyChangesItemViewBinding.inflate(LayoutInflater.from(widget.context))
                                keyChanges.setInvestorIntro(data.investorIntro)
                                val lockView = keyChanges.companyName
                                val quarterDate = data.investorIntro?.quarterDate
                                if (quarterDate != null) {
                                    // The quarter date is read as epoch time and formatted with
                                    // the pattern weekday, month, day-of-month, year.
                                    keyChanges.setDate(AppUtilities.formatDate(quarterDate.toLong(), "EEE, MMM dd, yyyy"))
                                }
                                keyChanges.setCompanyData(data.companyData)
                                val stockData = data.stockData ?: ArrayList()
                                // The first three stock entries fill the group. getOrNull leaves a
                                // slot null when fewer than three are present, so short lists do
                                // not throw.
                                val group = StockItemsGroup()
                                group.item1 = (stockData.getOrNull(0))
                                group.item2 = (stockData.getOrNull(1))
                                group.item3 = (stockData.getOrNull(2))
                                keyChanges.setItemGroup(group)
                                // Each listener gets its own kind number (0 to 6 across the three
                                // layouts), so one listener class can tell which card part was
                                // tapped.
                                keyChanges.investorSharkName.setOnClickListener(SharkCardClickListener(data, widget, 0))
                                // The lock view's investor name, tab name and source flag are set
                                // next to its click listener, so a tap on the locked name carries
                                // this card's context.
                                lockView.investorName = data.investorIntro?.name ?: ""
                                lockView.tabName = "key_changes"
                                lockView.fromSource = true
                                lockView.setLockClickListener(SharkCardClickListener(data, widget, 1))
                                keyChanges
                            }

                            "sharkportfolioRecentDeals" -> {
                                val recentDeals =
                                    BigsharkRecentDealsItemViewBinding.inflate(LayoutInflater.from(widget.context))
                                recentDeals.setCompanyData(data.companyData)
                                val lockView = recentDeals.companyName
                                recentDeals.setInvestorName(data.investorIntro?.name)
                                recentDeals.setDealSignal(data.dealSignal)
                                val dealDate = data.dealDate
                                if (dealDate != null) {
                                    recentDeals.setDate(AppUtilities.formatDate(dealDate.toLong(), "EEE, MMM dd, yyyy"))
                                }
                                val stockData = data.stockData ?: ArrayList()
                                val group = StockItemsGroup()
                                group.item1 = (stockData.getOrNull(0))
                                group.item2 = (stockData.getOrNull(1))
                                group.item3 = (stockData.getOrNull(2))
                                recentDeals.setItemGroup(group)
                                recentDeals.investorSharkName.setOnClickListener(SharkCardClickListener(data, widget, 2))
                                lockView.investorName = data.investorIntro?.name ?: ""
                                lockView.tabName = "recent_deals"
                                lockView.fromSource = true
                                lockView.setLockClickListener(SharkCardClickListener(data, widget, 3))
                                recentDeals
                            }

                            "sharkportfolioInvestors" -> {
                                val investors = BigsharkInvestorsBinding.inflate(LayoutInflater.from(widget.context))
                                val investorClick = SharkCardClickListener(data, widget, 4)
                                val holdingsClick = SharkCardClickListener(data, widget, 5)
                                investors.setInvestorIntro(data.investorIntro)
                                val nameLock = investors.comp
                                val stockData = data.stockData ?: ArrayList()
                                val group = StockItemsGroup()
                                group.item1 = (stockData.getOrNull(0))
                                group.item2 = (stockData.getOrNull(1))
                                group.item3 = (stockData.getOrNull(2))
                                investors.setItemGroup(group)
                                investors.setCardItem1(data.cardList?.getOrNull(0))
                                investors.setCardItem2(data.cardList?.getOrNull(1))
                                investors.parentView.setOnClickListener(SharkCardClickListener(data, widget, 6))
                                // investorClick is shared by the background, the name lock and the
                                // first percentage view. holdingsClick covers the second column,
                                // so each half of the card opens its own target.
                                investors.background.setOnClickListener(investorClick)
                                nameLock.setLockClickListener(investorClick)
                                nameLock.investorName = data.investorIntro?.name ?: ""
                                nameLock.tabName = "investors"
                                nameLock.fromSource = true
                                investors.percentageChange.setLockClickListener(investorClick)
                                investors.backgroundV.setOnClickListener(holdingsClick)
                                investors.comp2.setLockClickListener(holdingsClick)
                                investors.percentageChange2.setLockClickListener(holdingsClick)
                                investors
                            }

                            else -> null
                        }
                        // The row is added before its divider, so every card, the last one
                        // included, is followed by a divider.
                        if (itemBinding != null) {
                            itemBinding.executePendingBindings()
                            widget.binding.dataContainer.addView(itemBinding.root)
                            widget.binding.dataContainer.addView(divider.root)
                        }
                    }
                }
            }
        } else {
            widget.binding.setFetchStatus(2)
            widget.binding.setErrorType("error")
        }
        // One flush after all rows are built applies the fetch status and texts set above right
        // away.
        widget.binding.executePendingBindings()
    }

    /**
     * The checks run in a fixed order. If the internet is unavailable, it shows the no-internet
     * error and icon and stops. If loading has finished with null data, it shows no_data_found and
     * stops. Otherwise it binds the state's message, which may be null, and fills up to three
     * recommendation rows. Rows past the list's size are not changed here.
     */
    private fun renderTopRecos(value: Any?) {
        val widget = target as AnalystRecommendationWidget
        val state = value as ResultState
        val isInternetAvailable = state.isInternetAvailable
        val data = state.data
        if (!isInternetAvailable) {
            widget.binding.setError(widget.context.getString(R.string.no_internet_connection))
            widget.binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            return
        }
        if (!state.isLoading && data == null) {
            widget.binding.setError(widget.context.getString(R.string.no_data_found))
            widget.binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
            return
        }
        widget.binding.setError(state.message)
        if (data != null) {
            val list = data as ArrayList<*>
            widget.binding.setDataItem(list as ArrayList<NewsItem>)
            val size = list.size
            if (size > 0) {
                widget.binding.recommendationItemView.analystParentView.tag = list[0]
                // The position tag is 1-based: list[0] gets 1, list[1] gets 2. The widget, set as
                // click listener, can read it back together with the item tag.
                widget.binding.recommendationItemView.analystParentView.setTag(R.id.position, 1)
                widget.binding.recommendationItemView.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView.analystParentView.setOnClickListener(widget)
            }
            if (size > 1) {
                widget.binding.recommendationItemView2.analystParentView.tag = list[1]
                widget.binding.recommendationItemView2.analystParentView.setTag(R.id.position, 2)
                widget.binding.recommendationItemView2.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView2.analystParentView.setOnClickListener(widget)
            }
            if (size > 2) {
                widget.binding.recommendationItemView3.analystParentView.tag = list[2]
                widget.binding.recommendationItemView3.analystParentView.setTag(R.id.position, 3)
                widget.binding.recommendationItemView3.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView3.analystParentView.setOnClickListener(widget)
                return
            }
        }
    }

    /**
     * Binds one DataResponse of the market benchmark to the widget. The steps are: loading flag,
     * renamed FII/DII rows, item, error text, index strip, chart web view, market status, ripple
     * animation, chart URL and market time. The last step removes this observer, so only the first
     * emission is rendered.
     */
    private fun renderMarketBenchmark(value: Any?) {
        val widget = target as com.et.reader.market.views.HomeMarketBenchMarkView
        val state = value as com.et.reader.base.DataResponse<*>
        val isLoading = state.loading
        val isInternetAvailable = state.internetAvailable
        widget.binding.setLoading(isLoading)
        val model = state.data as HomeMarketBenchMarkModel?
        if (model != null) {
            val fiiData = model.fiiData
            if (fiiData != null) {
                // The names are overwritten on the model itself, so the labels read "FII Cash" and
                // "DII Cash" whatever the server sent.
                fiiData.name = "FII Cash"
            }
        }
        if (model != null) {
            val diiData = model.diiData
            if (diiData != null) {
                diiData.name = "DII Cash"
            }
        }
        widget.binding.setItem(model)
        widget.binding.setInternet(isInternetAvailable)
        if (!isInternetAvailable) {
            widget.binding.setError(AppContextHolder.getAppContext().getString(R.string.no_internet_connection))
        } else {
            widget.binding.setError(state.error)
        }
        // Resets the selection to the first index. The chart URL and market time below read
        // indicesList at widget.position, so both describe index 0.
        widget.position = 0
        widget.selectedPos = 0
        val indicesList = model?.indicesList ?: ArrayList()
        if (!indicesList.isEmpty()) {
            widget.binding.setDate(indicesList[0].dateTime.toString())
            val scrollView = widget.binding.hScrollView
            val size = indicesList.size
            // The item count is set on the adapter before it is attached, and the provider is
            // given the same indices list, so the scroll view can build one view per index.
            val itemProvider = ItemViewProvider(19, widget, indicesList)
            val adapter = HorizontalScrollAdapter()
            adapter.itemCount = size
            scrollView.customAdapter = adapter
            adapter.viewProvider = itemProvider
            scrollView.setAdapter(adapter)
        }
        // Runs even when indicesList is empty. It then refreshes whatever adapter an earlier
        // emission left, and the safe call skips it when none was ever set.
        widget.binding.hScrollView.customAdapter?.notifyDataSetChanged()
        // Setting the same params back makes the chart view request a new layout.
        val layoutParams = widget.binding.benchmarkChart.layoutParams
        widget.binding.benchmarkChart.layoutParams = layoutParams
        val settings = widget.binding.benchmarkChart.settings
        var isLive = true
        // JavaScript is turned on and the widget's client is attached before any URL is loaded
        // further down.
        settings.javaScriptEnabled = true
        widget.binding.benchmarkChart.webViewClient = widget.webClient
        if (model != null) {
            val marketStatusDto = model.marketStatusDto
            if (marketStatusDto != null) {
                val currentMarketStatus = marketStatusDto.currentMarketStatus
                if (currentMarketStatus != null) {
                    // The match is case-sensitive: "CLOSED" maps to CLOSED, "PRE MKT" to PRE
                    // MARKET, and "Live" to LIVE with the live flag set. Any other text clears
                    // both the live flag and the status label.
                    when (currentMarketStatus) {
                        "CLOSED" -> {
                            widget.binding.setIsMarketLive(false)
                            widget.binding.setMarketStatus("CLOSED")
                        }

                        "PRE MKT" -> {
                            widget.binding.setIsMarketLive(false)
                            widget.binding.setMarketStatus("PRE MARKET")
                        }

                        "Live" -> {
                            widget.binding.setIsMarketLive(true)
                            widget.binding.setMarketStatus("LIVE")
                        }

                        else -> {
                            widget.binding.setIsMarketLive(false)
                            widget.binding.setMarketStatus(null)
                        }
                    }
                    // AppState.isMarketLive ends up true only when the status equals "Live"
                    // ignoring case. This block runs only when marketStatusDto and its status are
                    // both non-null; otherwise the previous global value stays.
                    if (!TextUtils.isEmpty(model.marketStatusDto?.currentMarketStatus)) {
                        if (!"Live".equals(model.marketStatusDto?.currentMarketStatus, ignoreCase = true)) {
                            isLive = false
                        }
                    } else {
                        isLive = false
                    }
                    AppState.isMarketLive = isLive
                }
            }
        }
        Glide.with(widget.context).load(R.drawable.ripple_effect).into(widget.binding.lbGif)
        if (model != null) {
            val indices = model.indicesList
            if (indices != null) {
                val item = indices.getOrNull(widget.position)
                if (item != null) {
                    val graphURL = item.graphURL
                    if (graphURL != null) {
                        // A graphURL G becomes G&height=150&whitebg=1&channel=etmainandroid, with
                        // &darktheme=true appended in dark theme.
                        var url = graphURL + "&height=150&whitebg=1&channel=etmainandroid"
                        // Connectivity is checked live here rather than taken from
                        // state.internetAvailable, so the chart can be hidden while the error
                        // message above reflects the state.
                        if (AppUtilities.isNetworkAvailable(AppContextHolder.getAppContext())) {
                            widget.binding.setShowChartError(false)
                            widget.binding.benchmarkChart.visibility = View.VISIBLE
                            val webView: WebView
                            if (AppUtils.isDarkTheme(widget.context)) {
                                webView = widget.binding.benchmarkChart
                                url = url + "&darktheme=true"
                            } else {
                                webView = widget.binding.benchmarkChart
                            }
                            webView.loadUrl(url)
                        } else {
                            widget.binding.setShowChartError(true)
                            widget.binding.benchmarkChart.visibility = View.GONE
                            widget.binding.errorMessage.text = "No Internet Connection"
                        }
                    }
                }
            }
        }
        if (model != null) {
            val indices = model.indicesList
            if (indices != null) {
                val item = indices.getOrNull(widget.position)
                if (item != null) {
                    val dateTime = item.dateTime
                    if (dateTime != null) {
                        widget.binding.setMarketTime(dateTime.toLong().toString())
                    }
                }
            }
        }
        // Detaches itself, so later posts to benchmarkLiveData do not re-render the widget unless
        // the widget observes again.
        widget.benchmarkVM.benchmarkLiveData.removeObserver(widget.benchmarkObserver)
    }

    /**
     * Same flow as renderTopRecos, but on the expert rows: the no-internet error returns first,
     * then no-data after loading, then up to three rows tagged with their item and 1-based
     * position.
     */
    private fun renderStockRecos(value: Any?) {
        val widget = target as ExpertViewsHeader
        val state = value as ResultState
        val isInternetAvailable = state.isInternetAvailable
        val data = state.data
        if (!isInternetAvailable) {
            widget.binding.setError(widget.context.getString(R.string.no_internet_connection))
            widget.binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.ic_no_internet)
            return
        }
        if (!state.isLoading && data == null) {
            widget.binding.setError(widget.context.getString(R.string.no_data_found))
            widget.binding.homeErrLayout.homeErrIcon.setImageResource(R.drawable.recos_no_recommendation)
            return
        }
        widget.binding.setError(state.message)
        if (data != null) {
            val list = data as ArrayList<*>
            widget.binding.setDataItem(list as ArrayList<NewsItem>)
            val size = list.size
            if (size > 0) {
                widget.binding.recommendationItemView.expertParentView.tag = list[0]
                widget.binding.recommendationItemView.expertParentView.setTag(R.id.position, 1)
                widget.binding.recommendationItemView.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView.expertParentView.setOnClickListener(widget)
            }
            if (size > 1) {
                widget.binding.recommendationItemView2.expertParentView.tag = list[1]
                widget.binding.recommendationItemView2.expertParentView.setTag(R.id.position, 2)
                widget.binding.recommendationItemView2.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView2.expertParentView.setOnClickListener(widget)
            }
            if (size > 2) {
                widget.binding.recommendationItemView3.expertParentView.tag = list[2]
                widget.binding.recommendationItemView3.expertParentView.setTag(R.id.position, 3)
                widget.binding.recommendationItemView3.root.visibility = View.VISIBLE
                widget.binding.recommendationItemView3.expertParentView.setOnClickListener(widget)
                return
            }
        }
    }

    private fun handleMarketSnapshot(value: Any?) {
        HomeMarketSnapshotWidget.handleResult(target as HomeMarketSnapshotWidget, value as ResultState)
    }

    /**
     * Binds the state's message, then replaces the adapter's items with the new news list. A null
     * or empty list leaves the adapter empty, and a full refresh is notified. Then it detaches its
     * own observer, so only the first emission is shown.
     */
    private fun renderTopNews(value: Any?) {
        val widget = target as HomeTopNewsWidget
        val state = value as ResultState
        widget.binding.setErrorMessage(state.message)
        val adapter = widget.binding.adapter
        if (adapter != null) {
            val news = state.data as ArrayList<Any?>?
            val items = adapter.items
            items.clear()
            if (news != null && !news.isEmpty()) {
                items.addAll(news)
            }
            adapter.notifyDataSetChanged()
        }
        widget.topNewsViewModel.topNewsData.removeObserver(widget.topNewsObserver)
    }

    /**
     * A non-empty key reloads the fund list and then stores the new dropdown value. A null or
     * empty key clears the dropdown text and posts the no-data result.
     */
    private fun onObjectiveSelected(value: Any?) {
        val fragment = target as HomeMutualFundFragment
        val objective = value as MutualFundSecondaryObjectivesNew.Secondryobjective?
        if (!TextUtils.isEmpty(objective?.key)) {
            val viewModel = fragment.viewModel
            // This is read before setDropdownValue below changes it. For example, a dropdown
            // showing "Equity" and a newly picked "Debt" gives true, while picking "Equity" again
            // gives false.
            val isObjectiveChanged = fragment.binding.dropdownValue != objective?.value
            if (!AppUtilities.isNetworkAvailable(AppContextHolder.getAppContext())) {
                // Offline, the view model posts NoInternet to its fund list without fetching.
                viewModel.getHomeTabItemMutualFunds(isObjectiveChanged)
            } else {
                viewModel.viewModelScope.launch {
                    viewModel.getHomeTabItemMutualFunds(isObjectiveChanged)
                }
            }
            // It is stored after the comparison, so the next selection is compared with this one.
            fragment.binding.setDropdownValue(objective?.value)
            return
        }
        fragment.binding.tabDropdown.text = ""
        // Posts the no_data_found error to the fund list.
        fragment.viewModel.notifyTabMutualFundsListNoData()
    }

    private fun handleNewRecos(value: Any?) {
        val fragment = target as HomeNewRecosWidgetFragment
        val state = value as ResultState
        fragment.handleResult(state)
    }

    /**
     * Sets the loading, no-internet and error flags from the state; the error flag is on when a
     * message is present or the device is offline. On success it binds the page of stocks. The
     * no-data text is cleared first and set again only for an empty first page.
     */
    private fun renderIncreaseDecrease(value: Any?) {
        val fragment = target as IncreaseDecreaseFragment
        val state = value as ResultState
        val isLoading = state.isLoading
        val isInternetAvailable = state.isInternetAvailable
        fragment.binding.setLoading(isLoading)
        fragment.binding.setNoInternet(!isInternetAvailable)
        val isMessageEmpty = TextUtils.isEmpty(state.message)
        fragment.binding.setIsError(!isMessageEmpty || !isInternetAvailable)
        fragment.binding.setNoData(null)
        if (state is ResultSuccess) {
            val response = state.data as InvestorLoadMoreResponse?
            val stockIncreaseList = response?.dataInfo?.stockIncreaseDataInfo?.stockIncreaseList ?: ArrayList()
            // as? makes a context that is not a BaseActivity skip the toolbar title instead of
            // throwing.
            val activity = fragment.requireContext() as? BaseActivity
            if (activity != null) {
                activity.setToolbarTitle(response?.dataInfo?.stockIncreaseDataInfo?.title, false)
            }
            val pageSummaryInfo = response?.dataInfo?.stockIncreaseDataInfo?.pageSummaryInfo
            fragment.pageSummaryInfo = pageSummaryInfo
            val pageNo = pageSummaryInfo?.pageNo ?: 1
            val totalPages = fragment.pageSummaryInfo?.totalPages ?: 0
            // With page 2 of 3, more pages remain; with page 3 of 3 none do. With no summary the
            // defaults are 1 and 0, so none remain.
            fragment.hasMorePages = pageNo < totalPages
            if (pageNo == 1 && stockIncreaseList.isEmpty()) {
                fragment.binding.setNoData(fragment.getString(R.string.sp_increase_decrease_no_data))
            }
            // The second argument tells the adapter whether this response is the first page.
            fragment.adapter.updateItems(stockIncreaseList, pageNo == 1)
        }
        fragment.binding.executePendingBindings()
    }

    /**
     * Hides the full-screen loader while a swipe refresh is running, so only one spinner shows. On
     * success it appends the page and, on the last page, adds an end-of-list footer. On an error
     * or no-internet result it calls the activity's load-error handler and stops the refresh.
     */
    private fun renderAdvanceDecline(value: Any?) {
        val fragment = target as MBAdvanceDeclineFragment
        val state = value as ResultState
        val isInternetAvailable = state.isInternetAvailable
        val isRefreshing = fragment.binding.tfSwipeToRefresh.isRefreshing
        fragment.binding.setLoading(!isRefreshing && state.isLoading)
        fragment.binding.setNoInternet(!isInternetAvailable)
        fragment.binding.setIsError(!TextUtils.isEmpty(state.message) || !isInternetAvailable)
        fragment.binding.setNoData(null)
        if (state is ResultSuccess) {
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
            val model = state.data as MBDataModel?
            val searchResult = model?.searchResult ?: ArrayList()
            // Page numbers come from the view model's pageSummary, not from this response.
            val pageNo = fragment.viewModel.pageSummary?.pageno ?: 1
            val totalPages = fragment.viewModel.pageSummary?.totalpages ?: 0
            fragment.hasMorePages = pageNo < totalPages
            if (searchResult.isEmpty()) {
                fragment.binding.setNoData(fragment.getString(R.string.no_data_found))
            }
            fragment.adapter.addData(searchResult, pageNo == 1)
            // With a single page (1 of 1) the footer is added right away. With no summary the
            // values are 1 and 0, so no footer is added.
            if (pageNo == totalPages) {
                // Footer item marking the end of the list
                val adapter = fragment.adapter
                val footer = SearchResult("-2")
                val items = adapter.dataList
                items.add(footer)
                // The footer was just appended, so its index is size - 1. For example, 10 rows
                // plus the footer gives notifyItemInserted(10).
                adapter.notifyItemInserted(items.size - 1)
            }
        } else if (state is ResultError) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        } else if (state is ResultNoInternet) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        }
        fragment.binding.executePendingBindings()
    }

    /**
     * Same state handling as the other market-mood lists. Success also writes up to five strip
     * labels, merges the page into overviewAdapter under a lock and shows the first-time coach
     * mark once. On the last page it appends a footer.
     */
    private fun renderMarketMoodOverview(value: Any?) {
        val fragment = target as MBOverviewFragment
        val state = value as ResultState
        fragment.binding.setLoading(!fragment.binding.tfSwipeToRefresh.isRefreshing && state.isLoading)
        fragment.binding.setNoInternet(!state.isInternetAvailable)
        fragment.binding.setIsError(!TextUtils.isEmpty(state.message) || !state.isInternetAvailable)
        fragment.binding.setNoData(null)
        if (state is ResultSuccess) {
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
            val model = state.data as MBDataModel?
            val overviewDataList = model?.overviewDataList ?: ArrayList()
            // Each label slot is filled only when the list is long enough. With 3 labels, the
            // fourth and fifth views keep whatever text they had.
            if ((model?.labels?.size ?: 0) > 0) {
                val labelView = fragment.binding.mbStrip.smaFirst
                labelView.text = model?.labels?.get(0) ?: ""
            }
            if ((model?.labels?.size ?: 0) > 1) {
                val labelView = fragment.binding.mbStrip.smaSec
                labelView.text = model?.labels?.get(1) ?: ""
            }
            if ((model?.labels?.size ?: 0) > 2) {
                val labelView = fragment.binding.mbStrip.smaThird
                labelView.text = model?.labels?.get(2) ?: ""
            }
            if ((model?.labels?.size ?: 0) > 3) {
                val labelView = fragment.binding.mbStrip.smaFourth
                labelView.text = model?.labels?.get(3) ?: ""
            }
            if ((model?.labels?.size ?: 0) > 4) {
                val labelView = fragment.binding.mbStrip.smaFiv
                labelView.text = model?.labels?.get(4) ?: ""
            }
            val pageNo = fragment.viewModel.pageSummary?.pageno ?: 1
            val totalPages = fragment.viewModel.pageSummary?.totalpages ?: 0
            fragment.hasMorePages = pageNo < totalPages
            if (overviewDataList.isEmpty()) {
                fragment.binding.setNoData(fragment.getString(R.string.no_data_found))
            }
            val adapter = fragment.overviewAdapter
            val isFirstPage = pageNo == 1
            // The lock on the adapter makes the loader removal, the first-page clear and the
            // append happen as one step against any other code that synchronizes on the same
            // adapter.
            synchronized(adapter) {
                if (adapter.isLoaderShown) {
                    adapter.isLoaderShown = false
                    val items = adapter.items
                    if (items.size > 0) {
                        // The loader row is expected to be the last item. After removal the new
                        // size is the old last index: 11 items means index 10 is removed, the size
                        // becomes 10, and notifyItemRemoved(10) is sent.
                        items.removeAt(items.size - 1)
                        adapter.notifyItemRemoved(items.size)
                    }
                }
                if (isFirstPage) {
                    adapter.items.clear()
                }
                // Appends at the current end. With 20 existing rows and 10 new ones, the insert
                // starts at 20 and notifies positions 20 to 29.
                val start = adapter.items.size
                adapter.items.addAll(start, overviewDataList)
                adapter.notifyItemRangeInserted(start, overviewDataList.size)
            }
            if (pageNo == 1 && fragment.isVisible) {
                // The preference defaults to true and is set false before the coach mark is shown,
                // so it appears only once while the preference stays false.
                if (AppUtils.getBooleanPref(AppContextHolder.getAppContext(), "is_market_mood_first_time", true)) {
                    AppUtils.putBooleanPref(AppContextHolder.getAppContext(), "is_market_mood_first_time", false)
                    fragment.showFirstTimeCoachMark()
                }
            }
            if (pageNo == totalPages) {
                // Footer item marking the end of the list
                val lastPageAdapter = fragment.overviewAdapter
                val footer = DataList("-2")
                val items = lastPageAdapter.items
                items.add(footer)
                lastPageAdapter.notifyItemInserted(items.size - 1)
            }
        } else if (state is ResultError) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        } else if (state is ResultNoInternet) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        }
        fragment.binding.executePendingBindings()
    }

    /**
     * Follows renderAdvanceDecline step for step: refresh-aware loader, state flags, page merge
     * through updateItems, a footer on the last page, and load-error handling for error and
     * no-internet results.
     */
    private fun renderPeriodic(value: Any?) {
        val fragment = target as MBPeriodicFragment
        val state = value as ResultState
        val isInternetAvailable = state.isInternetAvailable
        val isRefreshing = fragment.binding.tfSwipeToRefresh.isRefreshing
        fragment.binding.setLoading(!isRefreshing && state.isLoading)
        fragment.binding.setNoInternet(!isInternetAvailable)
        fragment.binding.setIsError(!TextUtils.isEmpty(state.message) || !isInternetAvailable)
        fragment.binding.setNoData(null)
        if (state is ResultSuccess) {
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
            val model = state.data as MBDataModel?
            val searchResult = model?.searchResult ?: ArrayList()
            val pageNo = fragment.viewModel.pageSummary?.pageno ?: 1
            val totalPages = fragment.viewModel.pageSummary?.totalpages ?: 0
            fragment.hasMorePages = pageNo < totalPages
            if (searchResult.isEmpty()) {
                fragment.binding.setNoData(fragment.getString(R.string.no_data_found))
            }
            fragment.adapter.updateItems(searchResult, pageNo == 1)
            if (pageNo == totalPages) {
                // Footer item marking the end of the list
                val adapter = fragment.adapter
                val footer = SearchResult("-2")
                val items = adapter.items
                items.add(footer)
                adapter.notifyItemInserted(items.size - 1)
            }
        } else if (state is ResultError) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        } else if (state is ResultNoInternet) {
            val activity = fragment.context as? BaseActivity
            if (activity != null) {
                activity.handleLoadError()
            }
            fragment.binding.tfSwipeToRefresh.setRefreshing(false)
        }
        fragment.binding.executePendingBindings()
    }

    private fun handleMarketBreadth(value: Any?) {
        val fragment = target as MarketBreadthFragment
        val state = value as ResultState
        fragment.handleResult(state)
    }

    /**
     * A non-empty list rebuilds the container. Items with the crypto_widget or News template
     * (matched ignoring case) become feed item views taken from layoutState; any other template is
     * skipped. A null or empty list leaves the container as it was.
     */
    private fun renderNewsSection(value: Any?) {
        val sectionView = target as NewsWidgetView
        val viewFactory = sectionView.layoutState
        val state = value as ResultState
        val items = state.data as ArrayList<*>?
        if (items != null && items.size > 0) {
            sectionView.viewModelHolder.container.removeAllViews()
            sectionView.viewModelHolder.container.removeAllViews()
            for ((index, element) in items.withIndex()) {
                val item = element as NewsItem
                BaseFeedItemView(sectionView.mContext, 0)
                if (item.template.equals("crypto_widget", ignoreCase = true)) {
                    val itemView = viewFactory.getView(WidgetType.CRYPTO_WIDGET) as BaseFeedItemView
                    itemView.setNavigationControl(sectionView.navigationControl)
                    itemView.setListType(sectionView.listType)
                    itemView.setCdpProperties(sectionView.cdpProperties as HashMap<String, String>?)
                    val populatedView = itemView.createHeaderView(item)
                    if (populatedView != null) {
                        sectionView.viewModelHolder.container.addView(populatedView)
                    }
                } else if (item.template.equals("News", ignoreCase = true)) {
                    val itemView = viewFactory.getView(WidgetType.NEWS) as BaseFeedItemView
                    itemView.setNavigationControl(sectionView.navigationControl)
                    itemView.setListType(sectionView.listType)
                    itemView.setCdpProperties(sectionView.cdpProperties as HashMap<String, String>?)
                    // The divider type is chosen by position in the whole list. With 3 items,
                    // indices 0 and 1 get ITEM_DIVIDER and index 2 gets SECTION_DIVIDER, even when
                    // index 2 is not a News item.
                    if (index != items.size - 1) {
                        item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    if (index == items.size - 1) {
                        item.dividerType = PrimeHomeListingDivider.SECTION_DIVIDER
                    }
                    // createHeaderView can return null; then nothing is added for that item.
                    val populatedView = itemView.createHeaderView(item)
                    if (populatedView != null) {
                        sectionView.viewModelHolder.container.addView(populatedView)
                    }
                }
            }
        }
    }

    /**
     * Passes the pair's two values as nullable strings. A null pair is ignored; a non-null pair
     * with a non-string element throws on the cast.
     */
    private fun handleKeyValue(value: Any?) {
        val consumer = target as KeyValueConsumer
        val pair = value as Pair<*, *>?
        if (pair != null) {
            consumer.onKeyValue(pair.first as String?, pair.second as String?)
        }
    }

    private fun handleStockReport(value: Any?) {
        StockReportWidget.handleDataResponse(target as StockReportWidget, value as DataResponse?)
    }

    /**
     * Every analytics event sent from these branches uses the GA_SELDELIX type.
     */
    override fun onChanged(value: Any?) {
        val analyticsType = AnalyticsStrategy.GA_SELDELIX
        // Any caseId not listed below, including ones never passed, takes the else branch and is
        // treated as a PrimeTabbedFragment receiving NetworkState.
        when (caseId) {
            10 -> updateScreenData(value)

            14 -> renderMarketBenchmark(value)

            16 -> handleMarketSnapshot(value)

            17 -> renderTopNews(value)

            19 -> handleNewRecos(value)

            20 -> renderIncreaseDecrease(value)

            21 -> L.a(target as K, value)

            22 -> renderAdvanceDecline(value)

            23 -> renderMarketMoodOverview(value)

            24 -> renderPeriodic(value)

            27 -> handleKeyValue(value)

            28 -> handleStockReport(value)

            // A null state is ignored. When the state reports no internet, a live connectivity
            // check chooses the message: error type 1 (no internet) if the device really is
            // offline, and error type 2 (something went wrong) if it is online. The list, refresh
            // and progress views are then hidden, and a retry listener is attached.
            2 -> {
                val fragment = target as BRNewRecosSubItemFragment
                val state = value as ResultState?
                if (state != null) {
                    val data = state.data
                    if (!state.isInternetAvailable) {
                        if (!AppUtilities.isNetworkAvailable(fragment.requireContext())) {
                            fragment.binding.llNoInternet.setErrorType(1)
                            fragment.binding.llNoInternet.errorMessage.text =
                                fragment.requireContext().resources.getString(R.string.No_internet_connection)
                            fragment.binding.llNoInternet.errorDescription.text =
                                fragment.requireContext().resources.getString(R.string.No_internet_connection_description)
                        } else {
                            fragment.binding.llNoInternet.setErrorType(2)
                            fragment.binding.llNoInternet.errorMessage.text =
                                fragment.requireContext().resources.getString(R.string.Oops_Something_went_wrong)
                            fragment.binding.llNoInternet.errorDescription.text =
                                fragment.requireContext().resources.getString(R.string.Oops_Something_went_wrong_description)
                        }
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.VISIBLE
                        fragment.binding.setHideNoRecommendationView(true)
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.swipeRefresh.visibility = View.GONE
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.llNoInternet.setRetryClickListener(RetryDispatcher(fragment, 1))
                    } else {
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
                        fragment.binding.progressBar.visibility = View.GONE
                        // Without a page summary both the page number and the page count default
                        // to 1, so a response with no summary counts as a complete single page.
                        val model = data as NewRecosDataModel?
                        if (model != null) {
                            fragment.binding.setHideNoRecommendationView(true)
                            fragment.binding.progressBar.visibility = View.GONE
                            val pageSummary = model.pagesummary
                            val totalPages = pageSummary?.pages ?: 1
                            var pageNumber = pageSummary?.pageNumber ?: 1
                            if (pageNumber == 1) {
                                // Page 1 clears the adapter first, so a refresh or tab reload
                                // replaces the rows instead of appending to them.
                                fragment.recyclerAdapter.clearData()
                            }
                            if (fragment.recosTabType == RecosSourceType.FUND_HOUSE_DETAILS) {
                                // In fund-house details the top section is also posted to the
                                // parent view model, so the parent screen shows it.
                                fragment.parentMutualViewModel.topSectionLiveData.postValue(com.et.reader.base.DataResponse.Success(model.topSection))
                            }
                            // With page 1 of 3, pending is true and the next page becomes 2; with
                            // page 3 of 3, pending is false and the page becomes 4.
                            fragment.isLoadMorePending = pageNumber < totalPages
                            val recosData = model.data
                            pageNumber++
                            fragment.page = pageNumber
                            // Only after the last page, and only when the tab model has a
                            // non-empty disclaimer, is a disclaimer row added to the end of this
                            // page. When the response data is null, no row is added.
                            if (!fragment.isLoadMorePending) {
                                val recosTabModel = fragment.recosTabModel
                                if (recosTabModel != null && !TextUtils.isEmpty(recosTabModel.disclaimer)) {
                                    val disclaimerModel = NewRecosData()
                                    disclaimerModel.viewType = "disclaimer"
                                    val tabModel = fragment.recosTabModel
                                    if (tabModel != null) {
                                        disclaimerModel.disclaimer = tabModel.disclaimer
                                    }
                                    if (recosData != null) {
                                        recosData.add(disclaimerModel)
                                    }
                                }
                            }
                            fragment.recyclerAdapter.addData(recosData)
                        }
                        // An empty adapter shows the no-recommendation view and sends a "No
                        // Data-<filter>" engagement event. For tab types other than new recos and
                        // fund-house details, the label and section are empty and the action is
                        // "No Data-". When a name or filter is missing, string concatenation and
                        // toString() put the text "null" into the label or action.
                        if (fragment.recyclerAdapter.dataList.size == 0) {
                            fragment.binding.setHideNoRecommendationView(false)
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            fragment.binding.recyclerView.visibility = View.GONE
                            var filterName = ""
                            val sectionName: String
                            val label: String
                            if (fragment.recosTabType == RecosSourceType.NEW_RECOS) {
                                val pageName = fragment.sectionItem?.name
                                label = "Page=" + pageName + "-Section=" + fragment.subSectionItem?.name
                                filterName = fragment.sectionItem?.filter?.dFilterName.toString()
                                sectionName = fragment.subSectionItem?.name.toString()
                            } else if (fragment.recosTabType == RecosSourceType.FUND_HOUSE_DETAILS) {
                                val pageName = fragment.recosTabModel?.FHDetails?.name
                                label = "Page=" + pageName + "-Section=" + fragment.subSectionItem?.name
                                filterName = fragment.recosTabModel?.FHDetails?.filter?.dFilterName.toString()
                                sectionName = fragment.subSectionItem?.name.toString()
                            } else {
                                label = ""
                                sectionName = ""
                            }
                            val tracker = AnalyticsTracker.getInstance()
                            val action = "No Data-" + filterName
                            val recosPageGaDimension = GADimensions.getRecosPageGaDimension(sectionName, null)
                            tracker.trackEvent("AOS Recos Engagement", action, label, recosPageGaDimension, analyticsType)
                        } else {
                            fragment.binding.setHideNoRecommendationView(true)
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                        }
                        fragment.binding.executePendingBindings()
                    }
                }
            }

            // The emitted value is not read. The slideshow to fetch is taken from the container's
            // tag, which is null when no tag was set, and the result goes to an ItemCallback with
            // kind 9 built on the same holder.
            8 -> {
                val holder = target as SlideshowViewHolder
                val tag = holder.container.tag as SlideshowItems?
                SlideshowRepository.getInstance().fetchSlideshow(tag, ItemCallback(holder, 9))
            }

            12 -> {
                val fragment = target as HomeBuySellWidgetFragment
                val state = value as ResultState
                fragment.handleResult(state)
            }

            else -> {
                // NetworkState handling for the tabbed section screen. Loading shows the
                // activity's progress bar. Success builds the section list and selects a tab.
                // NoContent, NoInternet and Error hide the progress bar and show the no-data view.
                // requireContext must be a BaseActivity here, or the cast throws.
                val fragment = target as PrimeTabbedFragment
                val state = value as NetworkState<*>
                when (state) {
                    is NetworkState.Loading -> {
                        (fragment.requireContext() as BaseActivity).showProgressBar()
                    }

                    is NetworkState.Success -> {
                        // Success is applied only while the fragment is still added, attached to
                        // an activity and holding a view. A result that arrives after it is torn
                        // down is dropped, and the progress bar is not hidden.
                        if (!fragment.isRemoving && fragment.activity != null && !fragment.isDetached
                            && fragment.isAdded && fragment.view != null
                        ) {
                            (fragment.requireContext() as BaseActivity).hideProgressBar()
                            val newsItems = state.data as NewsItems
                            val sectionList = newsItems.sectionList
                            if (sectionList != null && sectionList.size != 0) {
                                val sectionItems = ArrayList<SectionItem>()
                                // The fresh list is assigned before it is filled.
                                // fragment.sectionItems and sectionItems are the same object, so
                                // the lookups below see every section.
                                fragment.sectionItems = sectionItems
                                sectionItems.addAll(sectionList)
                                if (!TextUtils.isEmpty(fragment.sectionName)) {
                                    // Strip the prefix so the name matches a section
                                    if (fragment.sectionName!!.contains("More Stories on ", false)) {
                                        // "More Stories on Markets" becomes "Markets" and is
                                        // written back to the fragment, so later lookups use the
                                        // bare name.
                                        fragment.sectionName = fragment.sectionName!!.replace("More Stories on ", "", false)
                                    }
                                    val sectionName = fragment.sectionName
                                    val item = Stream.of(fragment.sectionItems)
                                        .filter { section -> section.name == sectionName }
                                        .findFirst()
                                        .orElse(null)
                                    if (item != null) {
                                        // The tab index is 0-based and taken from the first
                                        // section whose name is an exact, case-sensitive match.
                                        fragment.selectedTabPosition = fragment.sectionItems!!.indexOf(item)
                                    }
                                }
                                if (!TextUtils.isEmpty(fragment.subSectionName)) {
                                    val subSectionName = fragment.subSectionName
                                    val item = Stream.of(fragment.sectionItems)
                                        .filter { section -> section.name == subSectionName }
                                        .findFirst()
                                        .orElse(null)
                                    if (item != null) {
                                        // The sub-section lookup runs after the section lookup, so
                                        // when both names match, the sub-section's tab wins.
                                        fragment.selectedTabPosition = fragment.sectionItems!!.indexOf(item)
                                    }
                                }
                                fragment.setupViewPager("")
                                // The group-subscription check runs only for a logged-in user who
                                // is a group-subscription user.
                                if (UserSessionManager.instance.getSession().getUser() != null) {
                                    PrimeHelper.getInstance()
                                    if (SubscriptionUISdk.isGroupSubscriptionUser(ETApplication.instance)) {
                                        val ticketId = PrimeHelper.getInstance().getTicketId()
                                        // The provider is scoped to the fragment's own store, so
                                        // each emission gets the same GroupSubscriptionViewModel
                                        // instance back for this fragment.
                                        val groupSubscriptionViewModel = ViewModelProvider(
                                            fragment.viewModelStore,
                                            fragment.defaultViewModelProviderFactory,
                                            fragment.defaultViewModelCreationExtras
                                        )[GroupSubscriptionViewModel::class]
                                        groupSubscriptionViewModel.fetch(ticketId)
                                        val groupLiveData = groupSubscriptionViewModel.getGroupSubscription(ticketId)
                                        // The observer is added only while the LiveData has none,
                                        // so repeated Success emissions do not stack duplicate
                                        // observers or duplicate result handling.
                                        if (!groupLiveData.hasObservers()) {
                                            groupLiveData.observe(fragment) { result ->
                                                fragment.onGroupSubscriptionResult(result, groupSubscriptionViewModel, ticketId)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A successful response with a null or empty section list still
                                // shows the no-data view, as the failure states do.
                                fragment.showNoDataView(true)
                            }
                        }
                    }

                    is NetworkState.NoContent, is NetworkState.NoInternet, is NetworkState.Error -> {
                        (fragment.requireContext() as BaseActivity).hideProgressBar()
                        fragment.showNoDataView(true)
                    }
                }
            }
        }
    }
}
