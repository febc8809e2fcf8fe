/*
 * Holds the watchlist screen's state as LiveData and runs the repository calls that change it in
 * viewModelScope. fetchFollowPref loads the title and the dashboard response. feedSearch turns a
 * query into a list of company search results. followTag checks the loaded company list before
 * calling the repository, then reloads the whole watchlist. unFollowTag and handleEditWatchlist
 * change the loaded dashboard object in place and then assign it again, so the duplicate check and
 * later edits depend on fetchFollowPref having run first.
 */
package com.et.reader.views.portfolio

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.models.portfolio.follow.Company
import com.et.reader.models.portfolio.follow.FeedSearchResponseItem
import com.et.reader.models.portfolio.follow.WatchListDashboardResponse
import com.et.reader.repository.FollowRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.Job

class WatchListViewModel : ViewModel() {


    private var repository: FollowRepository = FollowRepository()
    private val _watchListTitle = MutableLiveData<String>()
    val watchListTitle = _watchListTitle

    /**
     * Single placeholder row, shown when a search has no company matches or fails with a
     * NullPointerException.
     */
    private val emptyFeedSearchResponseItem =
        FeedSearchResponseItem(tagCompanyName = "No Matches Found")

    private val _showProgress = MutableLiveData<Boolean>()
     val showProgress: LiveData<Boolean>
        get() = _showProgress

    private val _showSearchProgress = MutableLiveData<Boolean>()
    val showSearchProgress: LiveData<Boolean>
        get() = _showSearchProgress


    private val _watchListDashboardResponse = MutableLiveData<WatchListDashboardResponse>()
    val watchListDashboardResponse: LiveData<WatchListDashboardResponse>
        get() = _watchListDashboardResponse


    private val _feedSearchResponse = MutableLiveData<List<FeedSearchResponseItem>>()
    val feedSearchResponse: LiveData<List<FeedSearchResponseItem>>
        get() = _feedSearchResponse

    private val _itemAlreadyFollowed = SingleLiveEvent<String>()
    val itemAlreadyFollowed: LiveData<String>
        get() = _itemAlreadyFollowed



    private val _snackBarMessage = SingleLiveEvent<String>()
    val snackBarMessage: LiveData<String>
        get() = _snackBarMessage

    private val _configureViewMode = MutableLiveData<Boolean>()
    val configureViewMode: LiveData<Boolean>
        get() = _configureViewMode


    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable>
        get() = _showError

    /**
     * Keeps the latest search coroutine so that a newer query can cancel it.
     */
    private var feedSearchJob: Job?=null

    /**
     * Check whether company has already been added to watchlist or not.
     */
    private fun isCompanyAdded(msId: String, companyList: List<Company?>?): Boolean {
        // The id match ignores case, and a null or empty list counts as not added.
        return if (!companyList.isNullOrEmpty()) {
            companyList.any { msId.equals(it?._id, true) }
        } else {
            false
        }
    }

    /**
     * Remove item from the loaded watchlist data.
     */
    private fun removeTagFromData(item: Company) {
        val watchListDashboardResponse=_watchListDashboardResponse.value
        (watchListDashboardResponse?.followDashBoardResponseDto?.companyList as? MutableList<Company>)?.remove(item)
        // Assigning the same object again makes observers redraw the shortened list.
        watchListDashboardResponse?.let { _watchListDashboardResponse.value=it }

    }

    /**
     * Search tags for the query, keeping only companies.
     */
    fun feedSearch(query: String) {
        // Cancelling stops a slower, older search from overwriting the results of a newer query.
        if(feedSearchJob?.isActive==true){
            feedSearchJob?.cancel()
        }
        // A blank query such as "  " clears the results without any repository call.
        if(query.trim().length==0){
            _showSearchProgress.value=false
            _feedSearchResponse.value = emptyList<FeedSearchResponseItem>()
            return
        }
        feedSearchJob=viewModelScope.launch {
            _showSearchProgress.value =true
            val result = repository.feedSearch(query)
            // Keeps only FeedSearchResponseItem entries whose tagEntity is "company", ignoring
            // case; if none remain, the list holds just the placeholder.
            result.fold(onSuccess = { tagList ->
               _feedSearchResponse.value = tagList.filterIsInstance<FeedSearchResponseItem>().filter { entity ->
                    "company".equals(entity.tagEntity, true)
                }.ifEmpty { arrayListOf(emptyFeedSearchResponseItem) }
              _showSearchProgress.value =false
            }, onFailure = {
               _showSearchProgress.value =false
                if(it is NullPointerException){
                    // Only a NullPointerException shows the placeholder; other failures just hide
                    // the progress indicator.
                    _feedSearchResponse.value =arrayListOf(emptyFeedSearchResponseItem)
                }
            })
        }
    }

    /**
     *Configure view mode.
     */
    fun handleEditWatchlist(isRemoveVisible: Boolean) {
        // The flag is written onto every loaded company so each row knows whether to show its
        // remove control, and the changed object is then emitted again.
        _configureViewMode.value = isRemoveVisible
       val watchListDashboardResponse=_watchListDashboardResponse.value
        watchListDashboardResponse?.followDashBoardResponseDto?.companyList?.forEach {
            it?.isRemoveVisible = isRemoveVisible
        }

        watchListDashboardResponse?.let { _watchListDashboardResponse.value=it }
    }

    /**
     * Fetch watchList items
     */
    fun fetchFollowPref() {
        // Shows progress until the repository result arrives; on success, first is the title and
        // second is the dashboard, and edit mode is switched off.
        viewModelScope.launch {
            _showProgress.value =true
            val result = repository.getFollowPreferences()
            result.fold(onSuccess = {
                _configureViewMode.value = false
                _showProgress.value =false
                _watchListTitle.value= it.first
                _watchListDashboardResponse.value=it.second
            }, onFailure = {
                _showError.value = it
                _showProgress.value =false
            })

        }
    }

    /**
     * Follow the item's company unless it is already in the watchlist.
     */
    fun followTag(item: FeedSearchResponseItem) {
        // Items without a company id are ignored.
        val tagCompanyId = item.tagCompanyId ?: return
        val companyList =
            (watchListDashboardResponse.value as WatchListDashboardResponse?)?.followDashBoardResponseDto?.companyList

        // This check only sees data from the last fetchFollowPref; before the first load the list
        // is null, so it returns false and the follow goes ahead.
        val itemAlreadyAdded = isCompanyAdded(tagCompanyId, companyList)
        if (itemAlreadyAdded) {
            item.tagCompanyName?.apply {
                // postValue is used here, so the event is delivered later on the main thread, not
                // set at once.
                _itemAlreadyFollowed.postValue(item.tagCompanyName!!)
            }
            return
        }
        // After a successful follow, the whole watchlist is fetched again instead of adding the
        // item locally.
        viewModelScope.launch {
            val result = repository.followTag(tagCompanyId, companyType = item.tagCompanyType)
            result.fold(
                onSuccess = {
                    fetchFollowPref()
                },
                onFailure = {
                    _showError.value = it
                }
            )
        }
    }

    /**
     * Unfollow the company and remove it from the watchlist.
     */
    fun unFollowTag(item: Company) {

        // Companies without an id are ignored; on success the company is removed only from the
        // local data, with no refetch.
        val tagCompanyId = item._id ?: return
        viewModelScope.launch {
            val result = repository.unfollowTag(tagCompanyId, companyType = item.companyType)
            result.fold(
                onSuccess = {
                    removeTagFromData(item)
                    _snackBarMessage.value = "Stock has been successfully deleted from watchlist."
                },
                onFailure = {
                    _showError.value = it
                }
            )
        }
    }
}
