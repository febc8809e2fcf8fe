/*
 * Loads corporate-actions data into caLiveData and toggles a company's watchlist membership
 * through FollowRepository. Each toggle is sent as a follow or an unfollow, based on the current
 * WatchlistHelper state. The outcome is emitted once as the item, a status code and its list
 * position, so the observer can update that row.
 */
package com.et.reader.corporateaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.CARequestModel
import com.et.reader.corporateaction.model.CAModels
import com.et.reader.corporateaction.model.SearchResultModel
import com.et.reader.corporateaction.repo.CARepo
import com.et.reader.manager.WatchlistHelper
import com.et.reader.repository.FollowRepository
import com.et.reader.util.SingleLiveEvent
import kotlinx.coroutines.launch

class CAViewModel : BaseVM() {
    val caLiveData = MutableLiveData<DataResponse<CAModels>>()

    // Triple of (item, action status, position); status: 1 = added, 0 = removed, -1 = API error
    private var _watchlistActionLivedata = SingleLiveEvent<Triple<SearchResultModel, Int, Int>>()
    /**
     * This is the same instance as the private event, so observers of this name receive every
     * emission.
     */
    var watchlistActionLiveData = _watchlistActionLivedata
    val caRepo = CARepo()
    private val followRepository = FollowRepository();
    fun getData(url: String, caRequestPost: CARequestModel) {
        viewModelScope.launch {
            // Loading is posted before the request starts. The DataResponse returned by the
            // repository then replaces it.
            caLiveData.postValue(DataResponse.Loading())
            val profitLossDataResponse =
                caRepo.getCorporateActionsData(url, caRequestPost)
            caLiveData.postValue(profitLossDataResponse)
        }
    }

    fun handleWatchlistAction(homeEquityModelItem: SearchResultModel, position: Int) {
        // A null companyId makes the tap a no-op, with no event emitted. This check is what lets
        // the private add and remove methods use companyId!! without throwing.
        homeEquityModelItem.companyId?.let {
            // Membership is read at tap time. For example, a company already listed at position 3
            // is removed, emitting status 0 on success or -1 on failure.
            if (WatchlistHelper.contains(it, homeEquityModelItem.companyType)) {
                removeFromWatchList(homeEquityModelItem, position);
            } else {
                addToWatchList(homeEquityModelItem, position)
            }
        }
    }

    private fun addToWatchList(homeEquityModelItem: SearchResultModel, position: Int) {
        viewModelScope.launch {
            val result = followRepository.followTag(
                homeEquityModelItem.companyId!!,
                companyType = homeEquityModelItem.companyType
            )
            // Success means only that the returned result holds no exception.
            if (result.exceptionOrNull() == null) {
                // The value is set directly rather than posted, because viewModelScope resumes on
                // the main thread.
                _watchlistActionLivedata.value =
                    Triple(
                        homeEquityModelItem,
                        1,
                        position
                    )
            } else {
                _watchlistActionLivedata.value =
                    Triple(
                        homeEquityModelItem,
                        -1,
                        position

                    )
            }
        }
    }

    private fun removeFromWatchList(homeEquityModelItem: SearchResultModel, position: Int) {
        viewModelScope.launch {
            val result =
                followRepository.unfollowTag(
                    homeEquityModelItem.companyId!!,
                    companyType = homeEquityModelItem.companyType
                );
            // This uses the same success test as adding, but reports status 0.
            if (result.exceptionOrNull() == null) {
                _watchlistActionLivedata.value =
                    Triple(
                        homeEquityModelItem,
                        0,
                        position
                    )
            } else {
                _watchlistActionLivedata.value =
                    Triple(
                        homeEquityModelItem,
                        -1,
                        position
                    )
            }
        }
    }
}
