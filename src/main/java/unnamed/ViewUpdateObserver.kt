/*
 * Routes each LiveData emission to one screen-update routine, picked by the caseId fixed at
 * construction. The target is held untyped, and each branch casts it to the screen it expects: a
 * recos fragment, a category activity, a home widget, a bookmark controller or a tabbed fragment.
 * The value is cast the same way, to the state type that screen's source emits, such as
 * ResultState, DataResponse, NetworkState, ResourceState or a plain list. Short branches are
 * written inline in onChanged, and longer ones go to private render methods. Both kinds read and
 * write the target's binding, adapter and paging fields directly. A target and caseId that don't
 * belong together fail with a ClassCastException on the first emission, so each construction site
 * must pair them.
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
import com.et.reader.viewmodel.GroupSubscriptionViewModel
import com.et.reader.activities.databinding.ViewDividerTransparentBinding
import com.et.reader.util.Utils
import com.et.reader.util.ViewTemplate


import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil

import com.annimon.stream.Stream
import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.LoginActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.fragments.PrimeTabbedFragment
import com.et.reader.market.fragments.HomeMutualFundFragment
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.marketMood.views.MarketBreadthFragment
import com.et.reader.listener.FetchBookmarkResultListener
import com.et.reader.models.BusinessObject
import com.et.reader.models.GADimensions
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PrimeHomeListingDivider
import com.et.reader.models.SectionItem
import com.et.reader.base.DataResponse
import com.et.reader.recos.data.repos.BRWatchListDataRepo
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
import com.et.reader.recos.views.BROverviewFragment
import com.et.reader.recos.views.BRRecosBaseFragment
import com.et.reader.recos.views.BRRecosByFundHouseRFragment
import com.et.reader.recos.views.BRReportsSubItemFragment
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.StockItemsGroup
import com.et.reader.watchlist.views.CorporateCategoryActivity

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import kotlinx.coroutines.launch

/**
 * target is kept as Any? and cast again in every branch. caseId never changes, so one instance
 * serves only one kind of screen for its whole life.
 */
class ViewUpdateObserver(val target: Any?, val caseId: Int) : Observer<Any?> {

    /**
     * Only holder is stored, as the target, and caseId is fixed to 8. onChanged has no case 8, so
     * these observers reach the else branch, which expects a PrimeTabbedFragment and NetworkState
     * values. The adapter argument is not kept.
     */
    constructor(adapter: Any?, holder: Any?) : this(holder, 8)

    /**
     * Refreshes a CorporateCategoryActivity from a ResultState. It sets the loading flag and error
     * type first. It then rebuilds the adapter's full, selected and displayed lists, and last it
     * rewrites the selected-count label.
     */
    private fun updateCategories(value: Any?) {
        val activity = target as CorporateCategoryActivity
        val state = value as ResultState
        activity.binding.setLoading(state.isLoading)
        // The error type is reset on every emission, so an earlier error clears once a later state
        // arrives. It is set again only for NoInternet or Error.
        activity.binding.setErrorType(null)
        if (state is ResultNoInternet) {
            activity.binding.setErrorType("error")
        } else if (state is ResultError) {
            activity.binding.setErrorType("error")
        }
        // With no adapter on the binding yet, the lists are left alone and the count label below
        // shows 0.
        val adapter = activity.binding.adapter
        if (adapter != null) {
            // A null payload counts as an empty list, so a failed load empties the displayed rows
            // instead of leaving old ones.
            var categories = state.data as ArrayList<AnnouncementCategory>?
            if (categories == null) {
                categories = ArrayList()
            }
            // Selections are taken from the activity's categoryList, so the user's choices survive
            // a reload even though the adapter's selected list is rebuilt. dataList and
            // selectedList are refilled in place, so the adapter keeps the same list objects.
            val savedSelections = activity.categoryList
            val allCategories = adapter.dataList
            allCategories.clear()
            allCategories.addAll(categories)
            val selectedItems = adapter.selectedList
            selectedItems.clear()
            selectedItems.addAll(savedSelections)
            val displayedCategories = adapter.filteredDataList
            // calculateDiff runs at once, so it compares the old contents of displayedCategories
            // with the new list before the next two lines replace them. Clearing first would
            // change what the diff compares.
            val diffResult = DiffUtil.calculateDiff(adapter.CategoryDiffUtil(displayedCategories, categories))
            displayedCategories.clear()
            displayedCategories.addAll(categories)
            // Updates are dispatched only after the list is replaced, so the notified rows read
            // the new contents when they bind.
            diffResult.dispatchUpdatesTo(adapter)
        }
        val binding = activity.binding
        val currentAdapter = activity.binding.adapter
        // The count comes from the adapter's selected list. For example, three saved selections
        // give the string "3" to R.string.selected_format.
        binding.setSelectCount(
            activity.getString(
                R.string.selected_format,
                (if (currentAdapter != null) currentAdapter.selectedList.toList().size else 0).toString()
            )
        )
    }


    /**
     * Fills a BigBullFragment's container with investor cards, choosing a card binding by
     * sectionItem.tn. A null or empty list sets fetch status 2 with an error instead.
     */
    private fun renderSharkPortfolio(value: Any?) {
        val widget = target as BigBullFragment
        val list = value as ArrayList<*>?
        if (list != null && !list.isEmpty()) {
            widget.binding.setFetchStatus(1)
            // A missing section item gives an empty name and tn. An empty tn matches no card type
            // in the when below, so no cards are added even though the fetch status is 1.
            val sectionName = widget.sectionItem?.sectionName ?: ""
            val tn = widget.sectionItem?.tn ?: ""
            if (!list.isEmpty()) {
                // The label is built so "All" is not doubled. "All Investors" contains "all", gets
                // only "View " and becomes "View All Investors", while "Recent Deals" becomes
                // "View All Recent Deals".
                widget.binding.setViewAllText(
                    (if (sectionName.contains("all", ignoreCase = true)) "View " else "View All ") + sectionName
                )
                // The container is cleared first, so repeated emissions don't pile up duplicate
                // cards.
                widget.binding.dataContainer.removeAllViews()
                // Every element is visited, but only the low indexes pass the check below. With
                // five investors and tn sharkportfolioRecentDeals, indexes 0 and 1 render and
                // indexes 2 to 4 are skipped.
                list.forEachIndexed { index, element ->
                    val data = element as InvestorData
                    // Key changes show three cards, the other sections two
                    if (index <= (if (tn == "sharkportfolioKeyChanges") 2 else 1)) {
                        // A divider is inflated for each index that passes the check, but it is
                        // attached only when a card binding was produced.
                        val divider = ViewDividerTransparentBinding.inflate(LayoutInflater.from(widget.context))
                        val itemBinding: ViewDataBinding? = when (tn) {
                            "sharkportfolioKeyChanges" -> {
                                val keyChanges =
                                    BigsharkKeyChangesItemViewBinding.inflate(LayoutInflater.from(widget.context))
                                keyChanges.setInvestorIntro(data.investorIntro)
                                val lockView = keyChanges.companyName
                                val quarterDate = data.investorIntro?.quarterDate
                                if (quarterDate != null) {
                                    // quarterDate goes through toLong() and is formatted with the
                                    // pattern EEE, MMM dd, yyyy. When it is null, the date binding
                                    // is left unset.
                                    keyChanges.setDate(AppUtilities.formatDate(quarterDate.toLong(), "EEE, MMM dd, yyyy"))
                                }
                                keyChanges.setCompanyData(data.companyData)
                                val stockData = data.stockData ?: ArrayList()
                                // Up to three stock entries fill the group. getOrNull leaves a
                                // slot null when there are fewer, so two stocks give item3 = null,
                                // and the layout has to accept null items.
                                val group = StockItemsGroup()
                                group.item1 = (stockData.getOrNull(0))
                                group.item2 = (stockData.getOrNull(1))
                                group.item3 = (stockData.getOrNull(2))
                                keyChanges.setItemGroup(group)
                                // The third argument differs by tapped element and card type.
                                // Key-change cards use 0 for the investor name and 1 for the
                                // locked company name.
                                keyChanges.investorSharkName.setOnClickListener(SharkCardClickListener(data, widget, 0))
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
                                // Recent-deal cards use 2 and 3 for the same two elements.
                                recentDeals.investorSharkName.setOnClickListener(SharkCardClickListener(data, widget, 2))
                                lockView.investorName = data.investorIntro?.name ?: ""
                                lockView.tabName = "recent_deals"
                                lockView.fromSource = true
                                lockView.setLockClickListener(SharkCardClickListener(data, widget, 3))
                                recentDeals
                            }

                            "sharkportfolioInvestors" -> {
                                // Investor cards share one listener (4) across the background,
                                // name lock and first percentage view. A second listener (5)
                                // covers backgroundV, comp2 and percentageChange2, and the whole
                                // card gets its own listener (6).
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
                                // Only the first two card entries are bound, and a null cardList
                                // gives null for both.
                                investors.setCardItem1(data.cardList?.getOrNull(0))
                                investors.setCardItem2(data.cardList?.getOrNull(1))
                                investors.parentView.setOnClickListener(SharkCardClickListener(data, widget, 6))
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
                        // executePendingBindings pushes the bound values into the views right away
                        // rather than on the next frame, before the root is attached.
                        if (itemBinding != null) {
                            itemBinding.executePendingBindings()
                            // Each card is followed by its divider, so the container ends with a
                            // divider after the last card.
                            widget.binding.dataContainer.addView(itemBinding.root)
                            widget.binding.dataContainer.addView(divider.root)
                        }
                    }
                }
            }
        } else {
            // Status 2 with "error" marks the null or empty case. Status 1 is set only for a
            // non-empty list.
            widget.binding.setFetchStatus(2)
            widget.binding.setErrorType("error")
        }
        // Flushes the label and status changes made on the widget's own binding.
        widget.binding.executePendingBindings()
    }

    /**
     * Shows up to three analyst recommendations in an AnalystRecommendationWidget. An offline
     * state and a finished load with no data each set their own error text and icon, then return
     * early. Otherwise state.message, which may be null, becomes the error, and the list fills the
     * three fixed item views.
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
        // A null payload while still loading is not treated as an error. It falls through, sets
        // state.message and skips the items.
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
            // Each filled slot gets its NewsItem as the view tag and a position counted from 1
            // under R.id.position, and the widget itself is the click listener. For example, a
            // two-item list fills slots 1 and 2, and the third view's visibility is not touched.
            if (size > 0) {
                widget.binding.recommendationItemView.analystParentView.tag = list[0]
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
     * Works like renderTopRecos, but for an ExpertViewsHeader, and binds expertParentView instead
     * of analystParentView.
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
            // List indexes 0, 1 and 2 are written as positions 1, 2 and 3 and shown. The widget
            // handles the clicks on all three.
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



    /**
     * Handles a mutual-fund objective picked in HomeMutualFundFragment. A non-empty key reloads
     * the funds and updates the dropdown label. A null objective or an empty key clears the label
     * and posts the no-data state.
     */
    private fun onObjectiveSelected(value: Any?) {
        val fragment = target as HomeMutualFundFragment
        val objective = value as MutualFundSecondaryObjectivesNew.Secondryobjective?
        if (!TextUtils.isEmpty(objective?.key)) {
            val viewModel = fragment.viewModel
            // This is compared before setDropdownValue below, so it tells whether the pick differs
            // from what was shown. Picking the same value again passes false.
            val isObjectiveChanged = fragment.binding.dropdownValue != objective?.value
            if (!AppUtilities.isNetworkAvailable(AppContextHolder.getAppContext())) {
                // Offline, the view model posts NoInternet to its fund list without fetching.
                viewModel.getHomeTabItemMutualFunds(isObjectiveChanged)
            } else {
                // When online, the call runs inside viewModelScope.launch, so it runs in that
                // scope and is cancelled along with the view model. The offline call above is made
                // directly.
                viewModel.viewModelScope.launch {
                    viewModel.getHomeTabItemMutualFunds(isObjectiveChanged)
                }
            }
            // The label is written after the reload starts, which is why isObjectiveChanged was
            // captured first.
            fragment.binding.setDropdownValue(objective?.value)
            return
        }
        // Also reached for a null objective, because TextUtils.isEmpty treats null as empty.
        fragment.binding.tabDropdown.text = ""
        // Posts the no_data_found error to the fund list.
        fragment.viewModel.notifyTabMutualFundsListNoData()
    }






    /**
     * Hands the ResourceState straight to MarketBreadthFragment.renderTabState, which does all the
     * tab rendering.
     */
    private fun handleMarketBreadth(value: Any?) {
        val fragment = target as MarketBreadthFragment
        val state = value as ResourceState
        fragment.renderTabState(state)
    }

    /**
     * Rebuilds a NewsWidgetView's container from a ResultState list, getting one view from the
     * layout state for each item. Templates "crypto_widget" and "News" are rendered, ignoring
     * case, and any other template is skipped.
     */
    private fun renderNewsSection(value: Any?) {
        val sectionView = target as NewsWidgetView
        val viewFactory = sectionView.layoutState
        val state = value as ResultState
        // A null or empty list leaves the container as it was.
        val items = state.data as ArrayList<*>?
        if (items != null && items.size > 0) {
            sectionView.viewModelHolder.container.removeAllViews()
            sectionView.viewModelHolder.container.removeAllViews()
            for ((index, element) in items.withIndex()) {
                val item = element as NewsItem
                BaseFeedItemView(sectionView.mContext, 0)
                if (item.template.equals("crypto_widget", ignoreCase = true)) {
                    val itemView = viewFactory.getView(WidgetType.CRYPTO_WIDGET) as BaseFeedItemView
                    // Navigation control, list type and CDP properties are set before
                    // createHeaderView, so they are in place when the view is built.
                    itemView.setNavigationControl(sectionView.navigationControl)
                    itemView.setListType(sectionView.listType)
                    itemView.setCdpProperties(sectionView.cdpProperties as HashMap<String, String>?)
                    val populatedView = itemView.createHeaderView(item)
                    // createHeaderView can return null, and then nothing is added for that item.
                    if (populatedView != null) {
                        sectionView.viewModelHolder.container.addView(populatedView)
                    }
                } else if (item.template.equals("News", ignoreCase = true)) {
                    val itemView = viewFactory.getView(WidgetType.NEWS) as BaseFeedItemView
                    itemView.setNavigationControl(sectionView.navigationControl)
                    itemView.setListType(sectionView.listType)
                    itemView.setCdpProperties(sectionView.cdpProperties as HashMap<String, String>?)
                    // Every News item gets ITEM_DIVIDER except the last item in the list, which
                    // gets SECTION_DIVIDER. With four items, indexes 0 to 2 get item dividers and
                    // index 3 gets the section divider. "Last" is judged on the whole list, so if
                    // the last item is a crypto widget, no News item gets the section divider.
                    if (index != items.size - 1) {
                        item.dividerType = PrimeHomeListingDivider.ITEM_DIVIDER
                    }
                    if (index == items.size - 1) {
                        item.dividerType = PrimeHomeListingDivider.SECTION_DIVIDER
                    }
                    val populatedView = itemView.createHeaderView(item)
                    if (populatedView != null) {
                        sectionView.viewModelHolder.container.addView(populatedView)
                    }
                }
            }
        }
    }



    /**
     * Every analytics event sent from these branches uses the GA_SELDELIX type.
     */
    override fun onChanged(value: Any?) {
        val analyticsType = AnalyticsStrategy.GA_SELDELIX
        // caseId picks the branch. Cases 9 and up call the private helpers, and any number without
        // an entry, such as 8, goes to the else branch.
        when (caseId) {
            // Aggregate recos tab. It shows an error panel when the state reports no connection.
            // Otherwise it appends one page of BRAggModel rows, handling paging, the disclaimer
            // and the empty state.
            0 -> {
                val fragment = target as BRAggregateTabFragment
                val state = value as ResultState
                val isInternetAvailable = state.isInternetAvailable
                val data = state.data
                if (!isInternetAvailable) {
                    // The state's offline flag is checked against the device. A device that is
                    // really offline gets error type 1 with the no-internet texts. Otherwise the
                    // failure shows as type 2, "something went wrong".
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
                    fragment.binding.swipeRefresh.visibility = View.GONE
                    fragment.binding.progressBar.visibility = View.GONE
                    // Retry is sent through RetryDispatcher with code 0 for this fragment.
                    fragment.binding.llNoInternet.setRetryClickListener(RetryDispatcher(fragment, 0))
                } else {
                    fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
                    fragment.binding.progressBar.visibility = View.GONE
                    // Null data or a null inner list falls back to an empty list. That leads to
                    // the empty state below if the adapter holds nothing.
                    var list = ArrayList<BRAggModel>()
                    val recoDataList = data as BrArrRecoDataList?
                    val recoData = recoDataList?.data
                    if (recoData != null) {
                        list = recoData
                    }
                    if (!TextUtils.isEmpty(recoDataList?.name)) {
                        fragment.binding.brRecoTabSubTitle.text = recoDataList?.name
                    }
                    val pageSummary = recoDataList?.pagesummary
                    // A missing page summary defaults both numbers to 1, so canLoadMore is false
                    // and the disclaimer may be added. For example, page 2 of 5 gives canLoadMore
                    // true and stores pageNumber 3 for the next request.
                    val totalPages = pageSummary?.pages ?: 1
                    var pageNumber = pageSummary?.pageNumber ?: 1
                    fragment.canLoadMore = pageNumber < totalPages
                    // Page 1 means a fresh load. The selection is reset and the old rows are
                    // cleared before new ones are added, and the subtitle is hidden if the page is
                    // empty.
                    if (pageNumber == 1) {
                        val adapter = fragment.binding.adapter
                        if (adapter != null) {
                            val items = adapter.items
                            val size = items.size
                            adapter.selectedPosition = -1
                            items.clear()
                            // size is read before clear, so the notification covers the old rows.
                            // Twelve old rows give notifyItemRangeRemoved(0, 12).
                            adapter.notifyItemRangeRemoved(0, size)
                        }
                        val headerLayout = fragment.binding.brRecoTabSubTitle
                        headerLayout.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
                    }
                    // fragment.pageNumber holds the next page to request, one past the page just
                    // received.
                    pageNumber++
                    fragment.pageNumber = pageNumber
                    // The disclaimer row is added only on the last page, and only when that page
                    // has rows, so it becomes the final adapter item.
                    if (!fragment.canLoadMore) {
                        val recosTabModel = fragment.recosTabModel
                        if (recosTabModel != null && !TextUtils.isEmpty(recosTabModel.disclaimer)) {
                            val disclaimerModel = BRAggModel()
                            disclaimerModel.viewType = "disclaimer"
                            disclaimerModel.disclaimer = fragment.recosTabModel?.disclaimer ?: ""
                            if (!list.isEmpty()) {
                                list.add(disclaimerModel)
                            }
                        }
                    }
                    val adapter = fragment.binding.adapter
                    if (adapter != null) {
                        val items = adapter.items
                        // When loadingMore is set, the last item is removed before the page is
                        // appended. notifyItemRemoved gets the size after removal, which equals
                        // that item's old index.
                        if (adapter.loadingMore) {
                            adapter.loadingMore = false
                            if (items.size > 0) {
                                items.removeAt(items.size - 1)
                                adapter.notifyItemRemoved(items.size)
                            }
                        }
                        // Inserted rows start at the current end. Ten existing rows plus five new
                        // ones give notifyItemRangeInserted(10, 5).
                        val start = items.size
                        val count = list.size
                        if (!list.isEmpty()) {
                            items.addAll(list)
                            adapter.notifyItemRangeInserted(start, count)
                        }
                    }
                    val currentAdapter = fragment.binding.adapter
                    // The empty state is judged on the adapter's total, not on this page, so an
                    // empty later page leaves the existing rows showing. When empty, a no-data
                    // engagement event is tracked with the filter name, and the no-recommendation
                    // view is shown unless filters are hidden.
                    if (currentAdapter != null && currentAdapter.items.size == 0) {
                        fragment.binding.setHideNoRecommendationView(false)
                        val label = "Page=" + fragment.sectionItem?.name
                        val tracker = AnalyticsTracker.getInstance()
                        val action = "No Data-" + fragment.recosRequest?.filter?.name
                        val recosPageGaDimension =
                            GADimensions.getRecosPageGaDimension(fragment.viewModel.tabSectionItem.name, null)
                        tracker.trackEvent("AOS Recos Engagement", action, label, recosPageGaDimension, analyticsType)
                        fragment.binding.noRecommendation.noRecommendationParent.visibility =
                            if (fragment.isFilterHidden) View.GONE else View.VISIBLE
                        fragment.binding.recosRecyclerView.visibility = View.GONE
                        fragment.binding.swipeRefresh.visibility = View.VISIBLE
                    } else {
                        fragment.binding.setHideNoRecommendationView(true)
                        fragment.binding.recosRecyclerView.visibility = View.VISIBLE
                        fragment.binding.swipeRefresh.visibility = View.VISIBLE
                        fragment.binding.executePendingBindings()
                    }
                }
            }

            // Fund-house header. It binds the company name and the buy, sell and hold counts from
            // the top section. A null state, payload or top section leaves the header as it was.
            1 -> {
                val fragment = target as BRFundHouseDetailsFragment
                val state = value as ResultState?
                val topSection = (state?.data as NewRecosDataModel?)?.topSection
                if (topSection != null) {
                    fragment.binding.companyName.text = topSection.companyName
                    fragment.binding.setBuyCount(topSection.buyCount)
                    fragment.binding.setSellCount(topSection.sellCount)
                    fragment.binding.setHoldCount(topSection.holdCount)
                    fragment.binding.executePendingBindings()
                }
            }

            // Overview tab driven by DataResponse. Fetch status and error type are reset to 1 and
            // 0 before the subtype is checked. Loading then sets status 0, and Error and
            // NoInternet set status 2.
            3 -> {
                val fragment = target as BROverviewFragment
                val state = value as DataResponse<*>?
                fragment.binding.setFetchStatus(1)
                fragment.binding.setErrorType(0)
                // BROverviewVM posts DataResponse states.
                if (state is DataResponse.Success<*>) {
                    // A Success with a null model shows the error state. A model with null or
                    // empty recoData only hides the offline panel.
                    val model = state.data as OverViewDataModel?
                    if (model != null) {
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
                        val recoData = model.recoData
                        if (recoData != null && !recoData.isEmpty()) {
                            // Each Success replaces the whole list rather than adding a page. When
                            // present, the disclaimer is appended as the last row.
                            fragment.adapter.items.clear()
                            val adapter = fragment.adapter
                            val recosTabModel = fragment.recosTabModel
                            val items = adapter.items
                            val start = items.size
                            items.addAll(recoData)
                            if (recosTabModel != null && !TextUtils.isEmpty(recosTabModel.disclaimer)) {
                                val disclaimerData = OverViewRecosData()
                                disclaimerData.apiType = "disclaimer"
                                disclaimerData.viewType = "disclaimer"
                                disclaimerData.disclaimer = recosTabModel.disclaimer
                                items.add(disclaimerData)
                            }
                            adapter.notifyDataSetChanged()
                            if (fragment.adapter.items.size == 0) {
                                fragment.binding.noRecommendation.root.visibility = View.VISIBLE
                                fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            } else {
                                fragment.binding.noRecommendation.root.visibility = View.GONE
                                fragment.binding.recyclerVIew.visibility = View.VISIBLE
                                fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        fragment.showErrorState()
                    }
                } else if (state is DataResponse.Error<*>) {
                    fragment.binding.setFetchStatus(2)
                    // Error type 2 here and type 1 for NoInternet tell a failed response apart
                    // from no connection, under the same status 2.
                    fragment.binding.setErrorType(2)
                    fragment.showErrorState()
                } else if (state is DataResponse.Loading<*>) {
                    fragment.binding.setFetchStatus(0)
                } else if (state is DataResponse.NoInternet<*>) {
                    fragment.binding.setFetchStatus(2)
                    fragment.binding.setErrorType(1)
                    fragment.showErrorState()
                }
            }

            // Handles a watchlist result for BRRecosBaseFragment. Null counts as a generic
            // failure. A msg of REQUIRED_LOGIN starts the login flow, OVERLOAD only hides the
            // loader, and any other msg is shown as the error text without hiding the loader.
            4 -> {
                val fragment = target as BRRecosBaseFragment
                val errorResponse = value as BRWatchListDataRepo.DataItem?
                if (errorResponse == null) {
                    fragment.hideLoader()
                    fragment.showError(fragment.getString(R.string.someting_went_wrong))
                } else {
                    val message = errorResponse.msg
                    if (message.equals("REQUIRED_LOGIN", ignoreCase = true)) {
                        fragment.hideLoader()
                        // The login model has "recos" in every field. It is tracked as a "Sign in"
                        // event, then passed to LoginActivity in the intent along with the login
                        // position.
                        val loginModel = FirebaseAnalyticsManager.getInstance().getLoginFlowGa4Model(
                            "recos", "recos", "recos", "recos", "recos", "recos", "recos"
                        )
                        val eventMap = FirebaseAnalyticsManager.getInstance().getLoginJourneyStartProperties(loginModel)
                        val event = GaModel("ET Login", "Sign in", "recos", null, null, null, eventMap, null)
                        AnalyticsTracker.getInstance().trackEvent(event, analyticsType)
                        val context = fragment.requireContext()
                        val intent = Intent(context, LoginActivity::class.java)
                        intent.putExtra("LABEL_LOGIN_POSITION", "recos")
                        intent.putExtra("INTENT_EXTRA_LOGIN_GA4", loginModel)
                        // The login screen opens only when the fragment's context is a
                        // BaseActivity. It uses request code 9001, so the result returns to that
                        // activity.
                        if (fragment.requireContext() is BaseActivity) {
                            (fragment.requireContext() as BaseActivity).startActivityForResult(intent, 9001)
                        }
                    } else if (message.equals("OVERLOAD", ignoreCase = true)) {
                        fragment.hideLoader()
                    } else {
                        fragment.showError(message)
                    }
                }
            }

            // Recos-by-fund-house list. Offline handling matches case 0, but with retry code 3 and
            // the list and no-recommendation views also hidden. Online, pages are added to the
            // fragment's adapter.
            5 -> {
                val fragment = target as BRRecosByFundHouseRFragment
                val state = value as ResultState?
                if (state != null) {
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
                        fragment.binding.noRecommendation.root.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.swipeRefresh.visibility = View.GONE
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.llNoInternet.setRetryClickListener(RetryDispatcher(fragment, 3))
                    } else {
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
                        // A null model changes nothing beyond hiding the offline panel, which
                        // happened above, and the progress bar keeps its state.
                        val model = state.data as ReocsByFundHouseDataModel?
                        if (model != null) {
                            fragment.binding.progressBar.visibility = View.GONE
                            fragment.binding.setHeader(model.name)
                            val data = model.data
                            if (data != null && !data.isEmpty()) {
                                fragment.binding.noRecommendation.root.visibility = View.GONE
                                fragment.binding.listHeaderTV.root.visibility = View.VISIBLE
                                fragment.binding.headerText.visibility = View.VISIBLE
                                val pageSummary = model.pagesummary
                                // totalPages defaults to 0 here, so a summary with no page count
                                // makes isLoading false. For example, page 1 of 3 sets isLoading
                                // true and currentPage 2. isLoading decides both the next page and
                                // whether the disclaimer is added.
                                val totalPages = pageSummary?.pages ?: 0
                                val pageNumber = pageSummary?.pageNumber
                                if (pageNumber != null) {
                                    fragment.isLoading = pageNumber < totalPages
                                    // Page 1 clears the existing rows before the new page goes in.
                                    if (pageNumber == 1) {
                                        val adapter = fragment.adapter
                                        adapter.items.clear()
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                if (fragment.isLoading) {
                                    if (pageNumber != null) {
                                        fragment.currentPage = pageNumber + 1
                                    }
                                } else {
                                    val recosTabModel = fragment.recosTabModel
                                    if (recosTabModel != null && !TextUtils.isEmpty(recosTabModel.disclaimer)) {
                                        // On the last page, the disclaimer is appended to the
                                        // received list itself, cast to a MutableList, so it
                                        // becomes the last adapter row.
                                        val disclaimerModel = RecosByFHData()
                                        disclaimerModel.viewType = "disclaimer"
                                        disclaimerModel.disclaimer = fragment.recosTabModel?.disclaimer ?: ""
                                        (data as MutableList<RecosByFHData>).add(disclaimerModel)
                                    }
                                }
                                val adapter = fragment.adapter
                                val items = adapter.items
                                // When adapter.loaded is set, the last item is removed before the
                                // page is appended. notifyItemRemoved gets the new size, which is
                                // the old index of that item.
                                if (adapter.loaded) {
                                    adapter.loaded = false
                                    if (items.size > 0) {
                                        items.removeAt(items.size - 1)
                                        adapter.notifyItemRemoved(items.size)
                                    }
                                }
                                items.addAll(data)
                                adapter.notifyDataSetChanged()
                                // This branch runs only when data is non-empty. When the adapter
                                // is still empty, a "No Data" event is tracked with the section
                                // name.
                                if (fragment.adapter.items.size == 0) {
                                    fragment.binding.noRecommendation.root.visibility = View.VISIBLE
                                    fragment.binding.recyclerView.visibility = View.GONE
                                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                                    val label = "Page=" + fragment.sectionItem?.name
                                    val tracker = AnalyticsTracker.getInstance()
                                    val recosPageGaDimension =
                                        GADimensions.getRecosPageGaDimension(fragment.sectionItem?.name, null)
                                    tracker.trackEvent("AOS Recos Engagement", "No Data", label, recosPageGaDimension, analyticsType)
                                } else {
                                    fragment.binding.noRecommendation.root.visibility = View.GONE
                                    fragment.binding.recyclerView.visibility = View.VISIBLE
                                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                                }
                            } else {
                                // An empty page shows the no-recommendation view, but the list is
                                // neither cleared nor hidden.
                                fragment.binding.noRecommendation.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // Reports list for BRReportsSubItemFragment. Offline shows error type 1 with retry
            // code 4, without checking the device again. Otherwise the top section is posted again
            // and one page is added.
            6 -> {
                val fragment = target as BRReportsSubItemFragment
                val state = value as ResultState?
                if (state != null) {
                    val isInternetAvailable = state.isInternetAvailable
                    val data = state.data
                    if (!isInternetAvailable) {
                        fragment.binding.llNoInternet.setErrorType(1)
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.VISIBLE
                        fragment.binding.noRecommendation.noRecommendationParent.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.GONE
                        fragment.binding.swipeRefresh.visibility = View.GONE
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.llNoInternet.setRetryClickListener(RetryDispatcher(fragment, 4))
                    } else {
                        fragment.binding.llNoInternet.noInternetParent.visibility = View.GONE
                        // The top section is posted as a Success even when the model or its
                        // topSection is null, so in that case observers of topSectionLiveData
                        // receive a Success with null data.
                        val topSectionData = fragment.reportsViewModel.topSectionLiveData
                        val model = data as NewRecosDataModel?
                        topSectionData.postValue(DataResponse.Success(model?.topSection))
                        fragment.binding.progressBar.visibility = View.GONE
                        if (model != null) {
                            fragment.binding.noRecommendation.noRecommendationParent.visibility = View.GONE
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            val pageSummary = model.pagesummary
                            // A missing summary defaults to page 1 of 1, so needsRefresh is false
                            // and the disclaimer can be added. For example, page 3 of 3 gives
                            // needsRefresh false and stores pageNumber 4.
                            val totalPages = pageSummary?.pages ?: 1
                            var pageNumber = pageSummary?.pageNumber ?: 1
                            val list = ArrayList<NewRecosData>()
                            // clearItems runs before addData, so page 1 replaces the list and
                            // later pages add to it.
                            if (pageNumber == 1) {
                                fragment.recyclerAdapter.clearItems()
                            }
                            val recosData = model.data
                            if (recosData != null && !recosData.isEmpty()) {
                                list.addAll(recosData)
                            }
                            val hasMorePages: Boolean
                            if (pageNumber < totalPages) {
                                hasMorePages = true
                            } else {
                                hasMorePages = false
                            }
                            // needsRefresh is true while more pages remain.
                            fragment.needsRefresh = hasMorePages
                            pageNumber++
                            fragment.pageNumber = pageNumber
                            if (!hasMorePages) {
                                val recosTabModel = fragment.recosTabModel
                                if (recosTabModel != null && !TextUtils.isEmpty(recosTabModel.disclaimer)) {
                                    val disclaimerModel = NewRecosData()
                                    disclaimerModel.viewType = "disclaimer"
                                    disclaimerModel.disclaimer = fragment.recosTabModel?.disclaimer ?: ""
                                    if (!list.isEmpty()) {
                                        list.add(disclaimerModel)
                                    }
                                }
                            }
                            fragment.recyclerAdapter.addData(list)
                        }
                        // Also reached when the model is null, and then the adapter's existing
                        // items decide the empty state. The label joins the company and section
                        // names as "Page=...-Section=...". String concatenation and toString turn
                        // nulls into "null".
                        if (fragment.recyclerAdapter.items.size == 0) {
                            fragment.binding.noRecommendation.noRecommendationParent.visibility = View.VISIBLE
                            fragment.binding.recyclerView.visibility = View.GONE
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                            val companyName = fragment.recosTabModel?.companyDetails?.name
                            val label = "Page=" + companyName + "-Section=" + fragment.sectionItem2?.name
                            val filterName = fragment.recosTabModel?.companyDetails?.filter?.dFilterName.toString()
                            val pageName = fragment.recosTabModel?.companyDetails?.name.toString()
                            val tracker = AnalyticsTracker.getInstance()
                            val action = "No Data-" + filterName
                            val recosPageGaDimension = GADimensions.getRecosPageGaDimension(pageName, null)
                            tracker.trackEvent("AOS Recos Engagement", action, label, recosPageGaDimension, analyticsType)
                        } else {
                            fragment.binding.noRecommendation.noRecommendationParent.visibility = View.GONE
                            fragment.binding.swipeRefresh.visibility = View.VISIBLE
                        }
                        fragment.binding.executePendingBindings()
                    }
                }
            }

            7 -> {
                val controller = target as BookmarkAdapter
                // Refreshes only once the list adapter exists; the stored bookmarks are read on
                // the manager's IO scope and handed back on the view's thread.
                if (controller.listAdapter != null) {
                    val repository = controller.repository
                    val callback = object : FetchBookmarkResultListener {
                        override fun fetchList(list: ArrayList<BusinessObject>) {
                            // Posting through the controller's handler delivers the list on that
                            // handler's thread. With no handler, the list goes nowhere. false is
                            // passed through to updateBookmarks.
                            controller.handler?.post { controller.updateBookmarks(list, false) }
                        }
                    }
                    repository.getBookmarksFromDb(callback)
                }
            }

            9 -> updateCategories(value)

            11 -> renderSharkPortfolio(value)

            13 -> renderTopRecos(value)

            15 -> renderStockRecos(value)

            18 -> onObjectiveSelected(value)

            25 -> handleMarketBreadth(value)

            26 -> renderNewsSection(value)

            else -> {
                // Default branch, also taken for caseId 8. It drives a PrimeTabbedFragment from
                // NetworkState, shows or hides the host activity's progress bar, and builds the
                // section tabs on success.
                val fragment = target as PrimeTabbedFragment
                val state = value as NetworkState<*>
                when (state) {
                    is NetworkState.Loading -> {
                        (fragment.requireContext() as BaseActivity).showProgressBar()
                    }

                    is NetworkState.Success -> {
                        // Success is applied only while the fragment is added, attached, not being
                        // removed and has a view. Otherwise the emission is ignored and the
                        // progress bar stays visible.
                        if (!fragment.isRemoving && fragment.activity != null && !fragment.isDetached
                            && fragment.isAdded && fragment.view != null
                        ) {
                            (fragment.requireContext() as BaseActivity).hideProgressBar()
                            // The Success payload is cast to NewsItems. A null or empty
                            // sectionList shows the error view.
                            val newsItems = state.data as NewsItems
                            val sectionList = newsItems.sectionList
                            if (sectionList != null && sectionList.size != 0) {
                                val sectionItems = ArrayList<SectionItem>()
                                // The list is assigned before it is filled, so the fragment's
                                // sectionItems refers to the full list once addAll runs.
                                fragment.sectionItems = sectionItems
                                sectionItems.addAll(sectionList)
                                // The selected index is found by exact name match, first for
                                // sectionName and then for selectedTabTitle. If both match, the
                                // tab title wins because it is applied second. For example, "More
                                // Stories on Markets" is trimmed to "Markets" before matching.
                                if (!TextUtils.isEmpty(fragment.sectionName)) {
                                    // Strip the prefix so the name matches a section
                                    if (fragment.sectionName!!.contains("More Stories on ", false)) {
                                        fragment.sectionName = fragment.sectionName!!.replace("More Stories on ", "", false)
                                    }
                                    val sectionName = fragment.sectionName
                                    val item = Stream.of(sectionItems)
                                        .filter { section -> section.name == sectionName }
                                        .findFirst()
                                        .orElse(null)
                                    if (item != null) {
                                        // The matched item came from this same list, so indexOf
                                        // returns its position.
                                        fragment.selectedSectionIndex = fragment.sectionItems!!.indexOf(item)
                                    }
                                }
                                if (!TextUtils.isEmpty(fragment.selectedTabTitle)) {
                                    val subSectionName = fragment.selectedTabTitle
                                    val item = Stream.of(sectionItems)
                                        .filter { section -> section.name == subSectionName }
                                        .findFirst()
                                        .orElse(null)
                                    if (item != null) {
                                        fragment.selectedSectionIndex = fragment.sectionItems!!.indexOf(item)
                                    }
                                }
                                // preparePager is called only after selectedSectionIndex has been
                                // resolved.
                                fragment.preparePager("")
                                // For a logged-in user with a group subscription, the group
                                // subscription API is fetched through a view model scoped to the
                                // fragment, and each result goes to onGroupSubscriptionResult.
                                if (Utils.isUserLoggedIn()) {
                                    PrimeHelper.getInstance()
                                    if (SubscriptionUISdk.isGroupSubscriptionUser(ETApplication.instance)) {
                                        val apiUrl = PrimeHelper.getInstance().getGroupSubscriptionAPI()
                                        val groupSubscriptionViewModel = ViewModelProvider(
                                            fragment.viewModelStore,
                                            fragment.defaultViewModelProviderFactory,
                                            fragment.defaultViewModelCreationExtras
                                        )[GroupSubscriptionViewModel::class]
                                        // fetch is called before observing. LiveData hands the
                                        // latest value to a new observer, so a result posted in
                                        // between still reaches the fragment.
                                        groupSubscriptionViewModel.fetch(apiUrl)
                                        val groupLiveData = groupSubscriptionViewModel.getLiveData(apiUrl)
                                        // The hasObservers check stops repeated Success emissions
                                        // from adding more observers to the same LiveData.
                                        if (!groupLiveData.hasObservers()) {
                                            groupLiveData.observe(fragment) { result ->
                                                fragment.onGroupSubscriptionResult(result, groupSubscriptionViewModel, apiUrl)
                                            }
                                        }
                                    }
                                }
                            } else {
                                fragment.showErrorView(true)
                            }
                        }
                    }

                    is NetworkState.NoContent, is NetworkState.NoInternet, is NetworkState.Error -> {
                        (fragment.requireContext() as BaseActivity).hideProgressBar()
                        // NoContent, NoInternet and Error end the same way: the progress bar is
                        // hidden and the error view is shown.
                        fragment.showErrorView(true)
                    }
                }
            }
        }
    }
}
