/*
 * Applies each emitted LiveData value to one screen: the constructor's type picks a branch, and
 * that branch casts the held target and the value to the types it expects. So the type must match
 * the screen it was built with, or the casts throw. Most branches follow the same path. They reset
 * the binding's loading, error and no-data flags, and on a success state they store paging info on
 * the screen and fill its adapter. Paged lists share one routine: remove the trailing load-more
 * row, clear on page 1, append the new rows and notify the inserted range.
 */
package unnamed

import androidx.lifecycle.Observer
import com.et.reader.sharkPortfolio.adapters.InvestorSeeMoreDataAdapter
import androidx.media3.common.util.Assertions

import android.text.Html
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.et.networking.NetworkState
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.activities.VideoViewActivity
import com.et.reader.application.ETApplication
import com.et.reader.dynamicDiscount.model.manager.DynamicDiscountManager
import com.et.reader.edition.model.WealthEdData
import com.et.reader.edition.model.Editions
import com.et.reader.edition.model.WealthEdEnum
import com.et.reader.edition.model.WealthEditionBlockerDataModel
import com.et.reader.edition.model.WealthEditionResponse
import com.et.reader.fragments.TabbedFragment
import com.et.reader.market.fragments.TopNavBottomSheet
import com.et.reader.market.model.HomeTopNavResponse
import com.et.reader.models.SectionFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.VideoSingleItemDetail
import com.et.reader.myet.model.response.CorporateAnnouncementData
import com.et.reader.myet.model.response.Insight
import com.et.reader.myet.model.response.SmartInsightResponse
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.views.SPInvestorDetailFragment
import com.et.reader.sharkPortfolio.views.SPInvestorFragment
import com.et.reader.sharkPortfolio.views.SPInvestorOverviewFragment
import com.et.reader.sharkPortfolio.views.SPKeyChangesFragment
import com.et.reader.sharkPortfolio.views.SPMostHeldFragment
import com.et.reader.sharkPortfolio.views.SPOvEntryExitFragment
import com.et.reader.sharkPortfolio.views.SPSearchActivity
import com.et.reader.sharkPortfolio.views.SharkPortfolioFragment
import com.et.reader.watchlist.models.SmartAlertEnum
import com.et.reader.watchlist.models.WatchlistCorpActionsModel
import com.et.reader.watchlist.models.WatchlistDetailData
import com.et.reader.watchlist.models.WatchlistHomeDetailData
import com.et.reader.watchlist.models.WatchlistResponse
import com.et.reader.watchlist.views.WatchlistCorpAnnouncementFragment
import com.et.reader.watchlist.views.WatchlistCorporateActionsFragment
import com.et.reader.watchlist.views.WatchlistMainFragment
import com.et.reader.watchlist.views.WatchlistNewsFragment
import com.et.reader.watchlist.views.WatchlistOthersFragment

import `in`.til.ui.subscription.model.common.SubscriptionUISdk

import kotlinx.coroutines.launch
import com.et.reader.watchlist.viewmodels.WatchlistMainVM

/**
 * Shared observer for several screens; [type] selects how the emitted value is applied to [target].
 */
class StateObserver(val target: Any, val type: Int) : Observer<Any?> {

    /**
     * Values for the type property. Any type not listed here, including numbers outside 0..15,
     * falls to the else branch, which expects a WealthEditionFragment target and a ResourceState
     * value.
     */
    companion object {
        private const val INVESTORS = 0
        private const val OVERVIEW = 1
        private const val KEY_CHANGES = 2
        private const val MOST_HELD = 3
        private const val ENTRY_EXIT = 4
        private const val SEARCH = 5
        private const val TABS = 6
        private const val NEWS_TAB = 7
        private const val TOP_NAV_SHEET = 8
        private const val VIDEO = 9
        private const val ANNOUNCEMENTS = 10
        private const val CORPORATE_ACTIONS = 11
        private const val WATCHLIST_LIST = 12
        private const val WATCHLIST_NEWS_EVENT = 13
        private const val WATCHLIST_NEWS = 14
        private const val WATCHLIST_OTHERS = 15
    }

    /**
     * Renders one announcements state. It resets loading and errors on every emission, returns
     * early for Loading, pages rows into the adapter on Success, and flags "error" for Error and
     * NoInternet.
     */
    private fun applyAnnouncementState(value: Any?) {
        val fragment = this.target as WatchlistCorpAnnouncementFragment
        val state = value as com.et.reader.base.DataResponse<*>
        val binding = fragment.binding
        // The full-screen loader is suppressed while the pull-to-refresh spinner is showing. For
        // example, isRefreshing true and loading true give loading false, so only one spinner is
        // visible.
        binding.loading = !binding.tfSwipeToRefresh.isRefreshing && state.loading
        // Errors are cleared on every emission, so an earlier "error" or "no_data" view does not
        // outlive the state that caused it.
        binding.errorType = null
        binding.errorDesc = null
        // A Loading state does nothing more and leaves the adapter rows as they are.
        if (state is com.et.reader.base.DataResponse.Loading<*>) {
            binding.loading = !binding.tfSwipeToRefresh.isRefreshing && state.loading
            return
        }
        if (state is com.et.reader.base.DataResponse.Success<*>) {
            val loading = state.loading
            binding.loading = loading
            binding.tfSwipeToRefresh.isRefreshing = loading
            val data = state.data as CorporateAnnouncementData?
            if (data?.pageSummary != null) {
                val pageNo = data.pageSummary!!.pageNo
                // The flag is true only while pages remain. Page 2 of 5 sets it true, and page 5
                // of 5 sets it false.
                fragment.isLoading = pageNo < data.pageSummary!!.totalPages
                val adapter = binding.adapter
                if (adapter != null) {
                    val searchResult = data.searchResult ?: ArrayList()
                    val isFirstPage = pageNo == 1
                    val items = adapter.dataList
                    // drop the load-more row before appending the new page
                    if (adapter.isLoading) {
                        adapter.isLoading = false
                        // The size guard keeps removeAt from running on an empty list. After
                        // removal, items.size equals the old last index: with 11 rows, index 10 is
                        // removed, size becomes 10, and notifyItemRemoved(10) is sent.
                        if (items.size > 0) {
                            items.removeAt(items.size - 1)
                            adapter.notifyItemRemoved(items.size)
                        }
                    }
                    // Page 1 replaces the whole list, and any later page is appended after the
                    // existing rows.
                    if (isFirstPage) {
                        items.clear()
                    }
                    // The insert position is the size before adding. With 20 rows and 10 new
                    // results, this notifies the range (20, 10).
                    val size = items.size
                    items.addAll(size, searchResult)
                    adapter.notifyItemRangeInserted(size, searchResult.size)
                }
            }
            val results = data?.searchResult
            // The empty check follows the adapter update, so an empty first page clears the rows
            // and then shows "no_data"; an empty later page just ends the list. The check also
            // runs when there is no page summary.
            if ((results == null || results.isEmpty()) && (data?.pageSummary?.pageNo ?: 1) == 1) {
                binding.errorType = "no_data"
                binding.errorDesc = fragment.getString(R.string.no_data_found_for_selected_filters)
                return
            }
        } else {
            // Error and NoInternet are handled the same way: loading and the refresh spinner take
            // the state's loading value, and the "error" view is shown.
            if (state is com.et.reader.base.DataResponse.Error<*>) {
                val loading = state.loading
                binding.loading = loading
                binding.errorType = "error"
                binding.tfSwipeToRefresh.isRefreshing = loading
                return
            }
            if (state is com.et.reader.base.DataResponse.NoInternet<*>) {
                val loading = state.loading
                binding.loading = loading
                binding.errorType = "error"
                binding.tfSwipeToRefresh.isRefreshing = loading
                return
            }
        }
    }

    /**
     * The parameter named target is the emitted value, and it shadows the property. Inside this
     * method, this.target is the screen being updated and target is the new state.
     */
    override fun onChanged(target: Any?) {
        when (type) {
            INVESTORS -> {
                val fragment = this.target as SPInvestorFragment
                val state = target as com.et.reader.base.DataResponse<*>
            	// noInternet is the negation of internetAvailable. isError is true when there is
            	// error text or no internet.
            	val z = state.loading
               val z2 = state.internetAvailable.not()
                fragment.binding.loading = z
                fragment.binding.noInternet = z2
                fragment.binding.isError = !TextUtils.isEmpty(state.error) || z2
                // noData is reset to null on each emission, so an earlier no-data message
                // disappears unless this success sets it again.
                fragment.binding.noData = null
                if(state is com.et.reader.base.DataResponse.Success<*>){
            			val model = state.data as SPDataModel?
                    val list = model?.dataInfo?.investorList?.investorDataList ?: arrayListOf()
                    val page = model?.dataInfo?.investorList?.pageSummaryInfo
                    fragment.pageSummary = page
                    // With no page summary, pageNo defaults to 1 and totalPages to 0, so 1 < 0
                    // gives loadPending false and paging stops.
                    val pageNo = page?.pageNo ?: 1
                    val totalPages = fragment.pageSummary?.totalPages ?: 0
                   fragment.loadPending = pageNo < totalPages
                   // The no-data message is shown only for an empty first page. An empty later
                   // page leaves the rows already shown.
                   if(list.isEmpty() && pageNo == 1){
                   		fragment.binding.noData = fragment.getString(R.string.no_data_found)
                   }
                   // The second argument tells the adapter whether this is page 1.
                   fragment.adapter.addData(list,pageNo == 1)
                }
                // executePendingBindings applies the flags set above to the views right away,
                // instead of on the next frame.
                fragment.binding.executePendingBindings()
            }
            OVERVIEW -> {
                val parent = this.target as SPInvestorOverviewFragment
                val state = target as com.et.reader.base.DataResponse<*>
             val z = state.loading
               val z2 = state.internetAvailable.not()
                val binding = parent.binding
                binding.loading = z
                binding.noInternet = z2
              binding.isError = !TextUtils.isEmpty(state.error) || z2
                binding.noData = null
                if (state is com.et.reader.base.DataResponse.Success<*>) {
                    // A null list is treated as empty. Null entries are filtered out, and the rest
                    // is copied into a new ArrayList before being handed to the adapter.
                    val list = state.data as ArrayList<com.et.reader.sharkPortfolio.data.models.InvestorDetailDataItem?>? ?: arrayListOf()
                    if (list.isEmpty()) {
                       binding.noData = parent.getString(R.string.no_data_found)
                    }
                    val adapter = parent.adapter
                    // setData replaces the adapter contents on each success, since this screen has
                    // no paging.
                    adapter.setData(ArrayList(list.filterNotNull()))
                    (parent.parentFragment as? SPInvestorDetailFragment)?.binding?.loading =
                        false
                }
                binding.executePendingBindings()
            }
            KEY_CHANGES -> {
                val parent = this.target as SPKeyChangesFragment
                val state = target as com.et.reader.base.DataResponse<*>
               val z = state.loading
                val z2 = state.internetAvailable.not()
                val bind = parent.binding
                bind.loading = z
                bind.noInternet = z2
                bind.isError = !TextUtils.isEmpty(state.error) || z2
                // On this screen noData is a boolean, and the title and description hold the
                // no-data text. All three are reset on every emission.
                bind.noData = false
                bind.errorTitle = null
                 bind.errorDesc = null
                if (state is com.et.reader.base.DataResponse.Success<*>) {
                    val model = state.data as SPDataModel?
                    val list = model?.dataInfo?.investorKeyChanges?.investorKeyChangesData ?: arrayListOf()
                    val page = model?.dataInfo?.investorKeyChanges?.pageSummaryInfo
                    parent.pageSummary = page
                    val pageNo = page?.pageNo ?: 1
                    val totalPages = parent.pageSummary?.totalPages ?: 0
                    // pendingRefresh is true while more pages remain, by the same pageNo <
                    // totalPages rule as the other lists.
                    parent.pendingRefresh = pageNo < totalPages
                     if(list.isEmpty() && pageNo == 1){
                     	bind.noData = true
                      bind.errorTitle = parent.getString(R.string.sp_key_changes_no_data_title)
                       bind.errorDesc = parent.getString(R.string.sp_key_changes_no_data_desc)
                     }
                   // adapterLazy is a Kotlin Lazy, so the adapter is created on first access here
                   // if it doesn't already exist.
                   parent.adapterLazy.value.addData(list, pageNo == 1)
                   // The disclaimer is added once the last page arrives with rows. For pageNo 3
                   // and totalPages 3 with 10 items, it is added. With no summary, 1 >= 0 is true,
                   // so a single non-empty page also gets it.
                   if (pageNo >= totalPages && list.isNotEmpty()) parent.adapterLazy.value.addDisclaimer()
                }
                bind.executePendingBindings()
            }
            MOST_HELD -> {
                val parent = this.target as SPMostHeldFragment
                val state = target as com.et.reader.base.DataResponse<*>
                val z = state.loading
                val z2 = state.internetAvailable.not()
                parent.binding.loading = z
                parent.binding.noInternet = z2
                parent.binding.isError = !TextUtils.isEmpty(state.error) || z2
                parent.binding.noData = null
                if (state is com.et.reader.base.DataResponse.Success<*>) {
                    val model = state.data as SPDataModel?
                    val company = model?.dataInfo?.mostHoldCompanyInfo
                    // lastUpdatedQtr is set from the company info on every success, and becomes
                    // null when that info is missing.
                    parent.binding.lastUpdatedQtr = company?.lastUpdatedQtr
                    val list = (company?.mostHoldStockData) ?: arrayListOf()
                    val page = company?.pageSummaryInfo
                    parent.pageSummary = page
                    val pgNo = page?.pageNo ?: 1
                    val totalPages = parent.pageSummary?.totalPages ?: 0
                    // isRefreshing is set to whether more pages remain. For example, page 1 of 4
                    // gives true.
                    parent.isRefreshing = pgNo < totalPages
                    if(list.isEmpty() && pgNo ==  1){
                    	parent.binding.noData = parent.getString(R.string.no_data_found)
                    }
                    parent.adapter.addData(list, pgNo ==  1)
                    // Same disclaimer rule as key changes: it is added when pgNo >= totalPages and
                    // the page has rows.
                    if (pgNo >= totalPages && list.isNotEmpty()) parent.adapter.addDisclaimer()
                }
              parent.binding.executePendingBindings()
            }
            ENTRY_EXIT -> {
                val parent = this.target as SPOvEntryExitFragment
                val state = target as com.et.reader.base.DataResponse<*>
              val z = state.loading
                val z2 = state.internetAvailable.not()
                val binding = parent.binding
                binding.loading = z
                binding.noInternet = z2
                binding.isError = !TextUtils.isEmpty(state.error) || z2
                binding.noData = false
                binding.errorTitle = null
                binding.errorDesc = null
                if (state is com.et.reader.base.DataResponse.Success<*>) {
                    val model = state.data as InvestorLoadMoreResponse?
                    val entryExitDataInfo = model?.dataInfo?.entryExitDataInfo
                    val list = (entryExitDataInfo?.entryExitData?.stockEntryExitListData) ?: arrayListOf()
                    // The title is stored on the fragment and pushed to the toolbar whenever the
                    // host is a BaseActivity, even if the title is null.
                    parent.pendingTitle = entryExitDataInfo?.entryExitData?.title
                    (parent.activity as? BaseActivity)?.setToolbarTitle(parent.pendingTitle, false)
                    val page = entryExitDataInfo?.pageSummaryInfo
                    parent.pageSummary = page
                    val pageNo = page?.pageNo ?: 1
                   // A missing summary gives totalPages 0, so isLoading becomes false.
                   parent.isLoading = pageNo < (parent.pageSummary?.totalPages ?: 0)
                    if (list.isEmpty() && pageNo == 1) {
                      binding.noData = true
                       binding.errorTitle = parent.getString(R.string.fresh_entry_no_data_title)
                      binding.errorDesc = parent.getString(R.string.fresh_entry_no_data_desc)
                    }
                    (parent.entryExitAdapter.value as InvestorSeeMoreDataAdapter).addData(list, pageNo == 1)
                }
                binding.executePendingBindings()
            }
            SEARCH -> {
                val activity = this.target as SPSearchActivity
                val state = target as com.et.reader.base.DataResponse<*>
               val z = state.loading
               // isError combines missing internet with non-empty error text, while noInternet
               // reflects connectivity alone.
               val z2 = state.internetAvailable.not() ||  state.error.isNullOrEmpty().not()
                activity.getBinding().setLoading(z)
                activity.getBinding().setIsError(z2)
                activity.getBinding().setNoInternet(state.internetAvailable.not())
                activity.getBinding().setNoData(null)
                if (state is com.et.reader.base.DataResponse.Success<*>) {
                    val list = state.data as ArrayList<com.et.reader.sharkPortfolio.data.models.SpSearchItem>?
                    if(list == null || list.isEmpty() ){
                      activity.getBinding().setNoData(activity.getString(R.string.no_match_result))
                    }
                    // After a success, searchList is never null. The adapter gets that same list,
                    // so an empty result clears the shown items. Non-success states leave the list
                    // untouched.
                    activity.searchList = list ?: arrayListOf<com.et.reader.sharkPortfolio.data.models.SpSearchItem>()
                    (activity.adapter.value as SearchResultAdapter2).setItems(activity.searchList as ArrayList<com.et.reader.sharkPortfolio.data.models.SpSearchItem>)
                }
            }
            TABS -> {
                val fragment = this.target as SharkPortfolioFragment
                // All state handling for the tabs is done by the fragment's applyTabState.
                val c = target as ResourceState
                fragment.applyTabState(c)
            }
            TOP_NAV_SHEET -> {
                val sheet = this.target as TopNavBottomSheet
                val homeState = target as ResourceState
                val z = homeState.loading
                val z2 = homeState.internetAvailable.not()
                sheet.binding.loading = z
                sheet.binding.noInternet = z2
               // error is true for non-empty error text or no internet. noData is cleared on every
               // emission.
               sheet.binding.error = homeState.error.isNullOrEmpty().not() || z2
                sheet.binding.noData = null
                // Only SingleValueState carries data here. The cast is to a non-null type, so this
                // branch requires the state's data to be present.
                if (homeState is SingleValueState) {
                    val modal = homeState.data as HomeTopNavResponse
                    if (modal.items.isEmpty()) {
                        sheet.binding.noData = sheet.getString(R.string.no_data_found)
                    }
                    val adapter = sheet.binding.adapter
                    if (adapter != null) {
                        val navItems = modal.items
                        // The nav list is replaced in full on each success, with no paging,
                        // followed by a full data-set refresh.
                        adapter.dataList.clear()
                        adapter.dataList.addAll(navItems)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            VIDEO -> {
                val activity = this.target as VideoViewActivity
                val res = target as NetworkState<*>
                // On success, the headline, share URL and id are copied from the video item before
                // playback starts, so they are set even if neither id is present.
                if (res is NetworkState.Success<*>) {
                    val title = res.data as VideoSingleItemDetail?
                    if (title != null && title.videoItem != null) {
                        val slikeId = title.videoItem!!.embededId
                        activity.headline = title.videoItem!!.headLine
                        activity.shareUrl = title.videoItem!!.webUrl
                        activity.videoMsid = title.videoItem!!.newsItemId
                        // The first id is preferred and played with an empty source tag. The
                        // second id is used with the "youtube" tag only when the first is empty.
                        // If both are empty, nothing plays and the activity stays open.
                        if (!TextUtils.isEmpty(slikeId)) {
                            activity.playVideo(slikeId, "")
                        } else {
                            val youtubeId = title.videoItem!!.youTube
                            if (!TextUtils.isEmpty(youtubeId)) {
                                activity.playVideo(youtubeId, "youtube")
                            }
                        }
                    }
                } else {
                    // Every non-success state is logged, using the state's message or a fixed text
                    // when it has none, and then the activity is closed.
                    val builder = StringBuilder()
                    if (!TextUtils.isEmpty(res.message)) {
                        builder.append(res.message)
                    } else {
                        builder.append("Something went wrong while getting Video details from API")
                    }
                    AnalyticsTracker2.track(
                        "Issue Tracker", "Slike Video Error", builder.toString(), null, AnalyticsTarget.SELDELIX)
                    activity.finish()
                }
            }
            ANNOUNCEMENTS -> {
                // The announcements state is handled by applyAnnouncementState.
                applyAnnouncementState(target)
            }
            CORPORATE_ACTIONS -> {
                val fragment = this.target as WatchlistCorporateActionsFragment
                val c = target as ResourceState
               val z = c.loading
                fragment.binding.loading = z
                // subTitle works as a state key here: null for content, "no_data" or "error". It
                // is cleared on every emission.
                fragment.binding.subTitle =  null
                if (c is SingleValueState) {
                    val inputList = c.data as WatchlistCorpActionsModel?
                    if (inputList?.corporateActionData == null) {
                        fragment.binding.subTitle = "no_data"
                    } else if (inputList != null) {
                        val adapter = fragment.adapter
                        // The fragment's default duration is given to the adapter before the
                        // refresh, so rows bind with it.
                        adapter.durationData = fragment.defaultDuration
                        val actions = inputList.corporateActionData
                        if (actions != null) {
                            // The list is replaced only when actions is non-null, but
                            // notifyDataSetChanged runs either way.
                            adapter.dataList.clear()
                            adapter.dataList.addAll(actions)
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else if (c is ErrorResult) {
                    fragment.binding.subTitle = "error"
                } else if (c is NoOpConfig) {
                    fragment.binding.subTitle = "error"
                }
            }
            WATCHLIST_LIST -> {
                val fragment = this.target as WatchlistMainFragment
                val c = target as com.et.reader.base.DataResponse<*>
            	val z = c.loading
                fragment.binding.loading = z
                // Error and NoInternet both set "error". Success and any other state clear it.
                val z2 = c is com.et.reader.base.DataResponse.Error<*>
                if (z2) {
                    fragment.binding.errorType = "error"
                }
                else if (c is com.et.reader.base.DataResponse.NoInternet<*>) {
                    fragment.binding.errorType = "error"
                } else if (c is com.et.reader.base.DataResponse.Success<*>) {
                    fragment.binding.errorType = null
                    val response = c.data as WatchlistResponse
                    // The full watchlist set and edit section are stored on the fragment before
                    // the selected tab is shown.
                    fragment.allWatchlists = response.watchlist
                    fragment.editSection = response.edit
                    TextUtils.isEmpty(response.title)
                    // The saved tab is reset when it is out of range. For example, tabPosition 3
                    // with 3 watchlists becomes 0, so showSelectedTab never indexes past the list.
                    if (fragment.tabPosition >= response.watchlist.size) {fragment.tabPosition = 0}
                    fragment.showSelectedTab()
                } else {
                    fragment.binding.errorType = null
                }
                (fragment.activity as BaseActivity).invalidateOptionsMenu()
            }
            WATCHLIST_NEWS_EVENT -> {
                val str = target as String?
                 val repot = this.target as WatchlistMainVM
                 // Each emission starts a coroutine in the view model's scope, which cancels with
                 // the view model. It fetches follow preferences first and then updates the
                 // watchlist, in that order.
                 repot.viewModelScope.launch {
                     repot.followRepository.fetchFollowPref()
                     repot.updateWatchlist()
                 }
            }
            WATCHLIST_NEWS -> {
                val fragment = this.target as WatchlistNewsFragment
                val c = target as com.et.reader.base.DataResponse<*>
               val z = c.loading
                // Same spinner rule as announcements: the loader stays hidden while
                // pull-to-refresh is active.
                fragment.binding.loading = !fragment.binding.swipeRefresh.isRefreshing && z
                val list = arrayListOf<Insight>()
                val z3 = c is com.et.reader.base.DataResponse.Error<*>
                if (z3) {
                    fragment.binding.errorType = "error"
                }
                else if (c is com.et.reader.base.DataResponse.NoInternet<*>) {
					fragment.binding.errorType = "error"
                } else {
                    // Any state other than Error and NoInternet stops the pull-to-refresh spinner.
                    fragment.binding.swipeRefresh.isRefreshing = false
                }
                val res = c.data as SmartInsightResponse?
                val summary = fragment.watchlistNewsVM.insightSummary
                // Paging comes from the view model's insightSummary rather than from the response.
                // A missing summary gives page 1 and totalPages 0, so the flag becomes false.
                val pageNo = summary?.currentPage ?: 1
                val tp = fragment.watchlistNewsVM.insightSummary
                fragment.isInitialized = pageNo < (tp?.totalPages ?: 0)
                val items = arrayListOf<Insight>()
                // Only insights whose templateId matches the NewsCard template are kept. A
                // response without insights gives an empty list.
                items.addAll(res?.insights?.filter { it.templateId == SmartAlertEnum.NewsCard.templateId } ?: listOf())
                list.addAll(items)
                if (c is com.et.reader.base.DataResponse.Success<*>) {
                    // "no_data" is set only for an empty first page. It is set after any error
                    // key, and the adapter update still runs.
                    if (pageNo == 1 && list.isEmpty()) {
                        fragment.binding.errorType = "no_data"
                    }
                    val adapter = fragment.binding.adapter
                    if (adapter != null) {
                        val isFirstPage = pageNo == 1
                        // The adapter is used as a lock, so updates that lock on it cannot
                        // interleave their remove, clear and insert steps.
                        synchronized(adapter) {
                            // drop the load-more row before appending the new page
                            if (adapter.isLoading) {
                                adapter.isLoading = false
                                val current = adapter.dataList
                                if (current.size > 0) {
                                    current.removeAt(current.size - 1)
                                    adapter.notifyItemRemoved(current.size)
                                }
                            }
                            if (isFirstPage) {
                                adapter.dataList.clear()
                            }
                            val size = adapter.dataList.size
                            adapter.dataList.addAll(size, list)
                            adapter.notifyItemRangeInserted(size, list.size)
                        }
                    }
                }
                fragment.binding.executePendingBindings()
            }
            WATCHLIST_OTHERS -> {
                val fragment = this.target as WatchlistOthersFragment
                val c = target as ResourceState
                // The full-screen loader is shown only when pull-to-refresh is inactive and the
                // state is loading.
                fragment.binding.loading = !fragment.binding.swipeRefresh.isRefreshing && c.loading
                if (c is SingleValueState) {
                    // A success clears the error, stops both spinners, and then checks whether the
                    // first page is empty.
                    fragment.binding.errorType = null
                    fragment.binding.swipeRefresh.isRefreshing = false
                    fragment.binding.loading = false
                    val response = c.data as WatchlistHomeDetailData
                    if (response.dataList.isEmpty() && (response.pageSummary?.pageno ?: 1) == 1) {
                        // An empty first-page success shows the "no_data" view with the no-assets
                        // message, while errors clear the subtitle.
                        fragment.binding.errorType = "no_data"
                        fragment.binding.errorDesc = fragment.getString(R.string.no_assets_added_msg)
                    }
                } else if (c is ErrorResult) {
                    // Errors stop the refresh spinner and clear the description, so the "error"
                    // view shows no stale no-assets text.
                    fragment.binding.swipeRefresh.isRefreshing = false
                    fragment.binding.errorType = "error"
                    fragment.binding.errorDesc = null
                } else if (c is NoOpConfig) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                    fragment.binding.errorType = "error"
                    fragment.binding.errorDesc = null
                }
               // Paging fields are read for every state, but the adapter list changes only on
               // success, so a state without data leaves the shown rows in place.
               val response = c.data as WatchlistHomeDetailData?
                val pg = response?.pageSummary?.pageno ?: 1
                // Here totalpages defaults to 1, not 0. A missing summary gives 1 < 1, which is
                // false, so paging stops.
                val tp = response?.pageSummary?.totalpages ?: 1
               fragment.isInitialized = pg < tp
                val adapter = fragment.binding.adapter
                // The adapter changes only for SingleValueState, even though the paging flag above
                // is updated for every state.
                if (adapter != null && c is SingleValueState) {
                    val dataList = response?.dataList ?: arrayListOf<WatchlistDetailData>()
                    val isFirstPage = pg == 1
                    val items = adapter.dataList
                    // drop the load-more row before appending the new page
                    if (adapter.isLoading) {
                        adapter.isLoading = false
                        if (items.size > 0) {
                            items.removeAt(items.size - 1)
                            adapter.notifyItemRemoved(items.size)
                        }
                    }
                    if (isFirstPage) {
                        items.clear()
                    }
                    val size = items.size
                    items.addAll(size, dataList)
                    adapter.notifyItemRangeInserted(size, dataList.size)
                }
                fragment.binding.executePendingBindings()
            }
            else -> {
                // The fallback branch builds the wealth-edition list. It uses the first-page
                // layout or appends edition cards, then either renders it or shows an error,
                // depending on the state.
                val fragment = this.target as WealthEditionFragment
                val state = target as ResourceState
               val z =  !fragment.binding.swipeRefresh.isRefreshing && state.loading
                fragment.binding.loading = z
                // The pull-to-refresh spinner is stopped on every emission, even while loading.
                fragment.binding.swipeRefresh.isRefreshing = false
                val finalList = arrayListOf<WealthEdData>()
                val response = state.data as WealthEditionResponse?
                val pg = fragment.viewModel.edition?.pno ?: 1
                val tp = fragment.viewModel.edition?.tp ?: 0
                fragment.isLoaded = pg < tp
                val isFirst = pg == 1
                DynamicDiscountManager
                // Subscribed users with access to the feature get the active-user blocker.
                // Everyone else gets the general blocker, for the same feature key and "carousel"
                // slot.
                val blockerData = if (SubscriptionUISdk.isUserSubscribed(ETApplication.instance) && com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                    DynamicDiscountManager.getActiveUserBlocker("ETWEED", "carousel")
                } else {
                    DynamicDiscountManager.getBlocker("ETWEED", "carousel")
                }

                // Both image lists are split on the same divider token, giving parallel light and
                // dark lists.
                val splitSrcArray = com.et.reader.util.Utility.splitString(blockerData.listImg, "_divider_")
                val splitSrcDarkArray = com.et.reader.util.Utility.splitString(blockerData.listImgDark, "_divider_")
                val carousel = arrayListOf<WealthEditionBlockerDataModel.WECarousel>()

                // Pairs are built only when the counts match. Three light and three dark images
                // give three carousel entries, while three and two give none, and then no carousel
                // card is added.
                if (splitSrcArray.size == splitSrcDarkArray.size) {
                    for (i2 in splitSrcArray.indices) {
                        carousel.add(WealthEditionBlockerDataModel.WECarousel(splitSrcArray[i2], splitSrcDarkArray[i2]))
                    }
                }

                val modalList = arrayListOf<WealthEdData>()
                // Page 1 is built in this order: the carousel card, a "Latest Edition" title
                // carrying the first edition's title as its date, a big card for that edition, and
                // then, when there is more than one edition, a "Previous Editions" title followed
                // by the built edition cards.
                if (isFirst) {
                    if (carousel.isNotEmpty()) {
                        val carouselCard = WealthEdEnum.CarouselCard
                        modalList.add(WealthEdData(
                                carouselCard.templateId, carouselCard.templateName, carouselCard.span, carousel = carousel))
                    }
                    if (response?.editions != null && response.editions!!.isNotEmpty()) {
                        val latestEdition = response.editions!![0]
                        val titleCard = WealthEdEnum.TitleCard
                        modalList.add(WealthEdData(
                                titleCard.templateId, titleCard.templateName, titleCard.span, title = "Latest Edition",
                                date = latestEdition?.title))
                        val editionCard = WealthEdEnum.BigEditionCard
                        modalList.add(WealthEdData(
                                editionCard.templateId, editionCard.templateName, editionCard.span, editions = latestEdition))

                        if ((response.editions?.size?:0) > 1) {
                            modalList.add(WealthEdData(
                                    titleCard.templateId, titleCard.templateName, titleCard.span, title = "Previous Editions"))
                            modalList.addAll(WealthEditionFragment.buildEditionCards(response.editions as ArrayList<Editions?>?, isFirst))
                        }
                    }
                }
                          else if (response?.editions != null && response.editions!!.isNotEmpty()) {
                    // Later pages add only the built edition cards, with no carousel or title
                    // rows.
                    modalList.addAll(WealthEditionFragment.buildEditionCards(response.editions as ArrayList<Editions?>?, isFirst))
                }
                finalList.addAll(modalList)
               // For DefaultSectionConfig, the whole render step is skipped, but pending bindings
               // are still executed below.
               if(state !is DefaultSectionConfig){
                 if (state is SingleValueState) {
                              fragment.binding.error = false
                              // An empty first page shows the error state with true. ErrorResult
                              // below passes false.
                              if (isFirst && finalList.isEmpty()) {
                                  fragment.showErrorState(true)
                              }
                              val adapter = fragment.binding.adapter
                              if (adapter != null) {
                                  val isFirstPage = pg == 1
                                  // Same page-merge routine as the news list, under the same
                                  // adapter lock.
                                  synchronized(adapter) {
                                      // drop the load-more row before appending the new page
                                      if (adapter.isLoading) {
                                          adapter.isLoading = false
                                          val current = adapter.dataList
                                          if (current.size > 0) {
                                              current.removeAt(current.size - 1)
                                              adapter.notifyItemRemoved(current.size)
                                          }
                                      }
                                      if (isFirstPage) {
                                          adapter.dataList.clear()
                                      }
                                      val size = adapter.dataList.size
                                      adapter.dataList.addAll(size, finalList)
                                      adapter.notifyItemRangeInserted(size, finalList.size)
                                  }
                              }
                              // The footer is considered only for a non-empty first page. It is
                              // shown when the feature is not accessible and hidden otherwise.
                              if (isFirst && finalList.isNotEmpty()) {
                                  if (!com.et.reader.helper.PrimeHelper.getInstance().isFeatureAccessible("ETWEED")) {
                                      val blocker = DynamicDiscountManager.getBlocker("ETWEED", "listingFooter")
                                      fragment.binding.showFooter = true
                                      fragment.binding.footerCTA =
                                              blocker.ctaText ?: fragment.getString(R.string.join_now)
                                      val heading = blocker.header
                                      val subHeading = blocker.subHeader
                                      // If either the header or the subheader is null or empty,
                                      // two fixed strings are used instead. Either way the two
                                      // parts are joined with an HTML line break.
                                      val footerDescription = if (heading == null || heading.length == 0 || subHeading == null || subHeading.length == 0) {
                                          InternalHelpers.concatToBuilder(fragment.getString(R.string.unlock_et_wealth_edition), "<br>", fragment.getString(
                                                  R.string._str_with_prime)).toString()
                                      } else {
                                          InternalHelpers.concatToBuilder(blocker.header, "<br>", blocker.subHeader).toString()
                                      }
                                      // An empty description hides the footer. Otherwise it is
                                      // parsed as HTML with flags 0.
                                      if (footerDescription.isEmpty()) {
                                          fragment.binding.showFooter = false
                                      } else {
                                          fragment.binding.footerMsg = Html.fromHtml(footerDescription, 0)
                                      }
                                      fragment.binding.planPageListener = ClickHandler3(fragment,9)
                                  } else {
                                      fragment.binding.showFooter = false
                                  }
                              }
                          } else if (state is ErrorResult) {
                              // ErrorResult shows the error state with false. Any other
                              // non-success state only stops the refresh spinner.
                              fragment.showErrorState(false)
                          } else {
                              fragment.binding.swipeRefresh.isRefreshing = false
                          }
               }
                // Runs for every state, including DefaultSectionConfig, so the loading and spinner
                // changes made at the top are applied right away.
                fragment.binding.executePendingBindings()
            }
        }
    }
}
