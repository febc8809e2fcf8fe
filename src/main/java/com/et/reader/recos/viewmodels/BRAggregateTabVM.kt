/*
 * Loads paged recommendation lists for one tab and follows or unfollows a company on the
 * watchlist. getMostBuyItems builds a BrRecoReqModel from the tab's apiType, paging and filters,
 * and posts the repository's DataResponse to mostBuysListLiveData. handleWatchlistAction picks
 * follow or unfollow from WatchlistHelper, calls FollowRepository, and posts a DataItem to a
 * LiveData the caller passes in. All work runs in viewModelScope and results arrive through
 * postValue, so observers get them on the main thread.
 */
package com.et.reader.recos.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.recos.data.repos.BRAggregateRepo
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem
import com.et.reader.recos.model.BRAggModel
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.repository.FollowRepository
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class BRAggregateTabVM() : BaseVM() {

    private val brAggRepo = BRAggregateRepo()
    private val brWatchListDataRepo = BRWatchListDataRepo()
    internal val followRepository = FollowRepository()
    /**
     * Must be assigned before getMostBuyItems runs; reading it unset throws
     * UninitializedPropertyAccessException inside the coroutine.
     */
    lateinit var tabSectionItem: SectionItem
    lateinit var parentSectionName: String
    var navigationControl: NavigationControl? = null

    /**
     * Kept private so only this view model posts; screens observe mostBuysListLiveData.
     */
    private val _mostBuysListLiveData: MutableLiveData<DataResponse<*>> = MutableLiveData()
    val mostBuysListLiveData: LiveData<DataResponse<*>> = _mostBuysListLiveData


    /**
     * Only apiType "recoOnWL" yields filters, namely company ids from the local watchlist
     * database; any other or null section gives an empty list.
     */
    private fun getFilterValues(item: SectionItem?, applicationContext: Context):List<Int>{
        var list: List<Int> = emptyList()
        when (item?.apiType ?: ""){
            "recoOnWL" -> {
                list =  brWatchListDataRepo.fetchCompanyInWatchlistDB()
            }
        }
        return list
    }

    fun getMostBuyItems(pageNumber:Int, pageSize: Int, filterType:String?, filterList: List<Int>) {
        viewModelScope.launch {
            val context = ETApplication.instance
            // Offline: post NoInternet and send no request.
            if (!Utils.hasInternetAccess(context)) {
                _mostBuysListLiveData.postValue(DataResponse.NoInternet<Nothing>())
                return@launch
            } else {
                brAggRepo.pg = pageNumber
                val apiTypeID: String? = tabSectionItem.apiType
                // Explicit filters win; an empty list on a "recoOnWL" tab falls back to watchlist
                // ids, e.g. [12, 45], which are sent as ["12", "45"].
                val sectionFilterId: List<Int> = if (filterList.isEmpty()) {
                    getFilterValues(tabSectionItem, context)
                } else {
                    filterList
                }
                val brReqModel = BrRecoReqModel(
                    apiType = apiTypeID,
                    filterValue = sectionFilterId.map { it.toString() },
                    filterType = filterType,
                    recoType = null,
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    sortBy = null,
                    sortOrder = null,
                    language = null
                )
                // Whatever DataResponse the repository returns is posted unchanged, success or
                // error.
                val dataResponse = brAggRepo.requestData(tabSectionItem.defaultUrl, brReqModel, navigationControl)
                _mostBuysListLiveData.postValue(dataResponse)
            }
        }
    }

    /**
     * Action and position are only echoed back in the DataItem so the caller can match the result
     * to its row.
     */
    fun handleWatchlistAction(
        context: Context,
        aggModel: BRAggModel,
        action: Int,
        position: Int,
        watchListLiveData: MutableLiveData<DataItem?>
    ) {
        viewModelScope.launch {
            val responseData: DataItem?
            if (WatchlistHelper.contains(aggModel.companyId.toString())) {
                val dataResult = followRepository.unfollowTag(aggModel.companyId.toString())
                responseData = if (dataResult.isSuccess) {
                    val msg = aggModel.companyName + " " + context.getString(R.string.has_been_successfully_deleted_from_watchlist)
                    DataItem(aggModel, position, action, true, msg)
                } else {
                    DataItem(aggModel, position, action, false, context.getString(R.string.Oops_Something_went_wrong))
                }

            } else {
                // Following needs a logged-in user; otherwise a failed DataItem carries the
                // literal message "REQUIRED_LOGIN" instead of user-facing text.
                if (Utils.isUserLoggedIn()) {
                    if (Utils.verifiedMobileOnlyUser()) {
                        val mobileLoggedInUserSwitch = RootFeedManager.getInstance().getMobileLoggedInUserSwitch()
                        // Mobile-only verified users are blocked only when the feed switch exists
                        // and disables portfolio; a null switch lets them follow. Context must be
                        // a BaseActivity here, or the cast throws.
                        if (mobileLoggedInUserSwitch != null && mobileLoggedInUserSwitch.isPortfolioEnabled == false) {
                            (context as BaseActivity).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg))
                            // Null tells the observer the snackbar already handled the action and
                            // no result follows.
                            watchListLiveData.postValue(null)
                            return@launch
                        }
                    }

                    val dataResult  = followRepository.followTag(aggModel.companyId.toString())
                    responseData = if (dataResult.isSuccess){
                        val msg = aggModel.companyName + " " + context.getString(R.string.has_been_successfully_added_to_watchlist)
                        DataItem(aggModel, position, action, true, msg)
                    }
                    else {
                        DataItem(aggModel, position, action, false, context.getString(R.string.Oops_Something_went_wrong))
                    }

                } else {
                    responseData = DataItem(aggModel, position, action, false, "REQUIRED_LOGIN")
                }
            }
            // Exactly one post per call covers success, failure and the login case; the blocked
            // case posted null earlier.
            watchListLiveData.postValue(responseData)
        }
    }
}
