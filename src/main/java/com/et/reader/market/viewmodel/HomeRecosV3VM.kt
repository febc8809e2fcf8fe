/*
 * Loads paged recommendation lists and adds or removes companies from the user's watchlist,
 * sending results out through LiveData. getData checks its arguments and connectivity, asks
 * BRNewRecosRepo for one page and posts whatever comes back to mostBuysListLiveData.
 * handleWatchlistAction runs in viewModelScope. If WatchlistHelper already holds the company, it
 * unfollows it. Otherwise it checks login and a portfolio switch for mobile-only users before
 * following it, then posts the outcome to a LiveData that the caller supplies. Both methods
 * publish with postValue, so observers receive results on the main thread.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.recos.data.repos.BRNewRecosRepo
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.NewRecosData
import com.et.reader.repository.FollowRepository
import com.et.reader.util.Utils

class HomeRecosV3VM : BaseVM() {
    /**
     * Mutable backing field that only this class posts to; observers read it through
     * mostBuysListLiveData.
     */
    private val _mostBuysListLiveData = MutableLiveData<DataResponse<*>>()
    val mostBuysListLiveData: LiveData<DataResponse<*>> = _mostBuysListLiveData

    private val brAggRepo = BRNewRecosRepo()
    private val brWatchListDataRepo = BRWatchListDataRepo()
    internal val followRepository = FollowRepository()
    fun getData(pageNumber: Int, pageSize: Int, url: String?, apiType: String?) {
        // A missing url or apiType fails at once with a localized Error response, and no coroutine
        // or request is started.
        if (url.isNullOrEmpty() || apiType.isNullOrEmpty()) {
            _mostBuysListLiveData.postValue(
                DataResponse.Error(ETApplication.mInstance.getString(R.string.something_went_wrong), null))
            return
        }

        viewModelScope.launch {
            // Connectivity is checked inside the coroutine, so NoInternet goes to the same
            // LiveData and no request is made.
            if (!Utils.hasInternetAccess(ETApplication.mInstance)) {
                _mostBuysListLiveData.postValue(
                    DataResponse.NoInternet<Any>(),
                )
                return@launch
            }

            // Only apiType and the paging values are set, and every other slot is null. For
            // example, pageNumber 2 with pageSize 10 requests the second page of ten.
            val historicalReaderReqModel: BrRecoReqModel =
                BrRecoReqModel(
                    apiType,
                    null,
                    null,
                    null,
                    pageNumber,
                    pageSize,
                    null,
                    null,
                    null,
                )

            // The repository's DataResponse, whether success or error, is posted unchanged without
            // being inspected here.
            val response = brAggRepo.getNewRecosData(
                url,
                historicalReaderReqModel,
            )
            _mostBuysListLiveData.postValue(
                response,
            )
        }
    }

    fun handleWatchlistAction(
        context: Context,
        aggModel: NewRecosData,
        action: Int,
        position: Int,
        watchListLiveData: MutableLiveData<BRWatchListDataRepo.DataItem?>,
    ) {
        viewModelScope.launch {
            var watchListItemData: BRWatchListDataRepo.DataItem? = null
            // Company already in the watchlist: remove it
            if (WatchlistHelper.contains(aggModel.companyId.toString())) {
                val result = followRepository.unfollowTag(aggModel.companyId.toString())
                // Success means the Result carries no exception. The message is the company name,
                // a space, then the localized deleted-from-watchlist text.
                if (result.exceptionOrNull() == null) {
                    val message = aggModel.companyName + " " + context.getString(R.string.has_been_successfully_deleted_from_watchlist)
                    watchListItemData = BRWatchListDataRepo.DataItem(
                        aggModel, position, action, true, message,
                    )
                } else {
                    watchListItemData = BRWatchListDataRepo.DataItem(
                        aggModel, position, action, false, context.getString(R.string.Oops_Something_went_wrong),
                    )
                }
                watchListLiveData.postValue(watchListItemData)
                return@launch
            }

            // Only adding is gated by login, since removal returned above. The literal
            // "REQUIRED_LOGIN" message with a false flag lets the observer treat this as a login
            // prompt rather than a failure.
            if (!Utils.isUserLoggedIn()) {
                watchListItemData = BRWatchListDataRepo.DataItem(
                    aggModel, position, action, false, "REQUIRED_LOGIN",
                )
                watchListLiveData.postValue(watchListItemData)
                return@launch
            }

            // Mobile-only users may not add to the watchlist while the portfolio feature is disabled for them
            if (Utils.verifiedMobileOnlyUser() &&
                RootFeedManager.getInstance().getMobileLoggedInUserSwitch() != null &&
                RootFeedManager.getInstance().getMobileLoggedInUserSwitch()?.isPortfolioEnabled == false
            ) {
                (context as BaseActivity).showSnackBar(
                    context.getString(R.string.unverified_email_feature_access_msg),
                )
                // watchListItemData is still null here, so observers receive null after the
                // snackbar is shown.
                watchListLiveData.postValue(watchListItemData)
                return@launch
            }

            // Reached only when the company is not yet watched, the user is logged in and the
            // portfolio switch does not block them.
            val result  = followRepository.followTag(aggModel.companyId.toString())
            if (result.exceptionOrNull() == null) {
                val message = aggModel.companyName + " " + context.getString(R.string.has_been_successfully_added_to_watchlist)
                watchListItemData = BRWatchListDataRepo.DataItem(
                    aggModel, position, action, true, message,
                )
            } else {
                watchListItemData = BRWatchListDataRepo.DataItem(
                    aggModel, position, action, false, context.getString(R.string.Oops_Something_went_wrong),
                )
            }
            // Both follow outcomes carry the caller's position and action, so the observer can
            // update the matching row.
            watchListLiveData.postValue(watchListItemData)
        }
    }
}
