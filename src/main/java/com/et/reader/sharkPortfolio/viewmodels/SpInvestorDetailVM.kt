/*
 * Loads three views of one investor's data (bulk and block deals, holdings, and an overview)
 * through SpInvestorDetailRepo, and adds a company to or removes it from the watchlist through
 * FollowRepository. Each fetch runs in viewModelScope and checks connectivity first, then rejects
 * an empty url, and only then calls the repo. A successful fetch also pushes the investor intro
 * and the non-empty stock groups into shared events, so whichever fetch finishes last sets what
 * those observers see. Every failed fetch is reduced to one generic error string. Watchlist
 * toggles report back as a triple of item, status and position.
 */
package com.et.reader.sharkPortfolio.viewmodels

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.manager.WatchlistHelper
import com.et.reader.repository.FollowRepository
import com.et.reader.sharkPortfolio.data.models.CardItem
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.InvestorDetailDataItem
import com.et.reader.sharkPortfolio.data.models.InvestorIntro
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.models.UIData
import com.et.reader.sharkPortfolio.data.repos.SpInvestorDetailRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SpInvestorDetailVM : BaseVM() {

    /**
     * Shared by all three fetches and posted only when a response carries an intro, so a response
     * without one leaves the last posted intro unchanged.
     */
    private val _investorIntroLiveData = SingleLiveEvent<InvestorIntro?>()
    /**
     * Also shared by all three fetches, and a null or empty stockData list is never posted, so the
     * previous groups remain.
     */
    private val _investorGroupLiveData = SingleLiveEvent<ArrayList<CardItem>?>()
    private val _overviewLiveData =
        SingleLiveEvent<DataResponse<ArrayList<InvestorDetailDataItem>?>?>()
    private val _holdingLiveData = SingleLiveEvent<DataResponse<InvestorData?>?>()
    private val _bulkBlockLiveData = SingleLiveEvent<DataResponse<InvestorData?>?>()
    val bulkBlockLiveData: LiveData<DataResponse<InvestorData?>?>
        get() = _bulkBlockLiveData
    val watchlistLiveData: MutableLiveData<Any?> = MutableLiveData()

    private val repo: SpInvestorDetailRepo = SpInvestorDetailRepo()

    // Emits (item, status, position): 1 = added, 0 = removed, -1 = failed
    private var _watchlistActionLivedata: SingleLiveEvent<Triple<UIData, Int, Int>?> = SingleLiveEvent()
    /**
     * Starts out as the same event object that addToWatchList and removeFromWatchList set, so
     * observers registered here receive their triples.
     */
    var watchlistActionLiveData: SingleLiveEvent<Triple<UIData, Int, Int>?> =
        _watchlistActionLivedata

    private val followRepository: FollowRepository = FollowRepository()

    val holdingLiveData: LiveData<DataResponse<InvestorData?>?>
        get() = _holdingLiveData
    val investorGroupLiveData: LiveData<ArrayList<CardItem>?>
        get() = _investorGroupLiveData
    val investorIntroLiveData: LiveData<InvestorIntro?>
        get() = _investorIntroLiveData
    val overviewLiveData: LiveData<DataResponse<ArrayList<InvestorDetailDataItem>?>?>
        get() = _overviewLiveData


    /**
     * Because the connectivity check runs before the url check, an offline call with an empty url
     * reports NoInternet rather than Error. A null or empty url never reaches the repo. Loading is
     * posted only when isFirstTime is true, so later calls replace the data without a loading
     * state in between.
     */
    fun getBulkBlockData(url: String?, body: SpRequestBody, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _bulkBlockLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (TextUtils.isEmpty(url)) {
                _bulkBlockLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
                return@launch
            }
            if (isFirstTime) _bulkBlockLiveData.postValue(DataResponse.Loading())
            val response = repo.getInvestorBulkBlockData(url, body)
            if (response is DataResponse.Success) {
                val data = response.data!!
                data.investorIntro?.let {
                    _investorIntroLiveData.postValue(it)
                }
                if (!data.stockData.isNullOrEmpty())
                    _investorGroupLiveData.postValue(data.stockData!!)
                _bulkBlockLiveData.postValue(DataResponse.Success(data))
            } else {
                _bulkBlockLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * handleWatchlistAction calls this only after it has checked that companyId is not null.
     * Because viewModelScope runs on the main thread, the result is set directly with value
     * instead of postValue. Status 1 means the follow succeeded, and -1 means it failed, after the
     * stack trace is printed.
     */
    private fun addToWatchList(uiData: UIData, position: Int) {
        viewModelScope.launch {
            val response = followRepository.followTag(
                uiData.companyId!!.toString(),
                companyType = uiData.companyType
            )
            if (response.isSuccess) {
                _watchlistActionLivedata.value = Triple(uiData, 1, position)
            } else {
                response.exceptionOrNull()?.printStackTrace()
                _watchlistActionLivedata.value = Triple(uiData, -1, position)
            }

        }
    }

    /**
     * Works like addToWatchList but calls unfollowTag, and reports status 0 on success and -1 on
     * failure, so observers can tell a removal from an addition with the same position.
     */
    private fun removeFromWatchList(uiData: UIData, position: Int) {
        viewModelScope.launch {
            val response = followRepository.unfollowTag(
                uiData.companyId!!.toString(),
                companyType = uiData.companyType
            )
            if (response.isSuccess) {
                _watchlistActionLivedata.value = Triple(uiData, 0, position)
            } else {
                response.exceptionOrNull()?.printStackTrace()
                _watchlistActionLivedata.value = Triple(uiData, -1, position)
            }
        }
    }

    /**
     * url is non-null here, yet an empty string is still rejected with Error before the repo is
     * called. Loading again depends on isFirstTime.
     */
    fun getHoldingData(url: String, body: SpRequestBody, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _holdingLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (TextUtils.isEmpty(url)) {
                _holdingLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
                return@launch
            }
            if (isFirstTime) _holdingLiveData.postValue(DataResponse.Loading())
            val response = repo.getInvestorHoldingData(url, body)
            if (response is DataResponse.Success) {
                val data = response.data!!
                data.investorIntro?.let {
                    _investorIntroLiveData.postValue(it)
                }
                if (!data.stockData.isNullOrEmpty())
                    _investorGroupLiveData.postValue(data.stockData!!)
                _holdingLiveData.postValue(DataResponse.Success(data))
            } else {
                _holdingLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
            }
        }
    }

    fun getOverviewData(url: String?, body: SpRequestBody) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                _overviewLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (TextUtils.isEmpty(url)) {
                _overviewLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
                return@launch
            }

            // Unlike the other two fetches, this one posts Loading on every call.
            _overviewLiveData.postValue(DataResponse.Loading())
            val response = repo.getInvestorOverViewData(url, body)
            if (response is DataResponse.Success) {
                val data = response.data!!
                data.investorIntro?.let {
                    _investorIntroLiveData.postValue(it)
                }
                if (!data.stockData.isNullOrEmpty())
                    _investorGroupLiveData.postValue(data.stockData!!)

                // Builds the list in a fixed order: entry/exit, increase/decrease, best pick, then
                // sector holding. A missing section is skipped, so the list holds 0 to 4 items and
                // later sections move up. For example, with no increase/decrease data, best pick
                // sits at index 1. A null investorOverviewData still produces a Success with an
                // empty list.
                val newList = arrayListOf<InvestorDetailDataItem>()
                data.investorOverviewData?.stockEntryExitData?.let {
                    newList.add(it)
                }
                data.investorOverviewData?.stockIncreaseDecreaseData?.let {
                    newList.add(it)
                }
                data.investorOverviewData?.stockBestPickData?.let {
                    newList.add(it)
                }
                data.investorOverviewData?.sectorHoldingData?.let {
                    newList.add(it)
                }

                _overviewLiveData.postValue(DataResponse.Success(newList))
            } else {
                _overviewLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(
                            R.string.something_went_wrong
                        )
                    )
                )
            }
        }
    }

    /**
     * Chooses the action from current WatchlistHelper membership: if the company is already in the
     * watchlist it is removed, otherwise it is added. The id is turned into a Long and back into a
     * string for the lookup. A null companyId does nothing and emits no event, so the caller gets
     * no callback in that case.
     */
    fun handleWatchlistAction(uiData: UIData, position: Int) {
        uiData.companyId?.toLong()?.let {
            if (WatchlistHelper.contains(it.toString(), uiData.companyType)) {
                removeFromWatchList(uiData, position)
            } else {
                addToWatchList(uiData, position)
            }
        }
    }
}
