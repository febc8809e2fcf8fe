/*
 * Loads paged recommendation data and toggles a company's watchlist membership, all from
 * coroutines launched in the view model's scope. Each loader first checks connectivity and posts
 * NoInternet if it is missing. Otherwise it builds a BrRecoReqModel and posts whatever
 * BRNewRecosRepo returns into newRecosLiveData, so each call posts exactly one value. The loaders
 * differ in where the filters, reco type and URL come from: parameters, a SectionItem, or the
 * shared RecosHomeFilter state. Watchlist actions call FollowRepository to follow or unfollow and
 * wrap the outcome in a BRWatchListDataRepo.DataItem posted to a LiveData supplied by the caller.
 */
package com.et.reader.recos.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.BaseActivity
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.SectionItem
import com.et.reader.recos.data.repos.BRNewRecosRepo
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import com.et.reader.recos.data.repos.RecosHomeFilter
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.NewRecosDataModel
import com.et.reader.recos.model.NewRecosData
import com.et.reader.repository.FollowRepository
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BRNewRecosSubItemVM : BaseVM() {

    val brNewRecosRepo = BRNewRecosRepo()

    private val brWatchListDataRepo = BRWatchListDataRepo()
    private val followRepository = FollowRepository()

    val watchListLiveData = MutableLiveData<BRWatchListDataRepo.DataItem>()

    /**
     * The payload is nullable because the section-based loaders post null when no item is given,
     * so observers must handle null as well as NoInternet and the repo's responses.
     */
    val newRecosLiveData =
        MutableLiveData<DataResponse<NewRecosDataModel>?>()

    /**
     * Filters come from the parameters, the reco type from subSection and the endpoint from
     * item.defaultUrl. orgId fills the last positional field of the request. Filter ids are sent
     * as strings, so [3, 7] becomes ["3", "7"].
     */
    fun getData(
        pageNumber: Int,
        pageSize: Int,
        apiType: String?,
        orgId: MutableList<Int>?,
        filterType: String,
        filterValue: MutableList<Int>?,
        subSection: SectionItem?,
        item: SectionItem?
    ) {
        viewModelScope.launch {
            if (Utils.hasInternetAccess(ETApplication.instance).not()) {
                newRecosLiveData.postValue(DataResponse.NoInternet())
                return@launch

            } else {
                // The three nulls fill request fields that this loader leaves unset.
                val body = BrRecoReqModel(
                    apiType,
                    filterValue?.map { it.toString() },
                    filterType,
                    subSection?.recoType,
                    pageNumber,
                    pageSize,
                    null,
                    null,
                    null,
                    orgId
                )

                // Without a section item nothing is fetched and null is posted
                val response = item?.let {
                    // The repo call suspends inside the launched coroutine, and its result is
                    // posted unchanged.
                    brNewRecosRepo.getNewRecosData(it.defaultUrl, body)
                }
                newRecosLiveData.postValue(response)
            }
        }
    }

    /**
     * This variant is for callers that already know the URL and reco type, so it always fetches.
     * companyType is passed by name, and orgId is not set here.
     */
    fun getData(
        apiType: String?,
        filterValue: MutableList<Int>?,
        filterType: String,
        recoType: String?,
        pageNumber: Int,
        pageSize: Int,
        url: String,
        companyType: String? = null
    ) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance)) {
                newRecosLiveData.postValue(DataResponse.NoInternet())
                return@launch
            } else {
                val body = BrRecoReqModel(
                    apiType,
                    filterValue?.map { it.toString() },
                    filterType,
                    recoType,
                    pageNumber,
                    pageSize,
                    null,
                    null,
                    null,
                    companyType = companyType
                )
                val response =
                    brNewRecosRepo.getNewRecosData(url, body)
                newRecosLiveData.postValue(response)
            }
        }
    }

    /**
     * Membership is judged from WatchlistHelper's local record, keyed by the company id as a
     * string, and that decides whether to unfollow or follow. The outcome is posted to the
     * LiveData passed in by the caller.
     */
    fun handleWatchlistAction(
        mContext: Context,
        item: NewRecosData,
        action: Int,
        position: Int,
        watchListLiveData: MutableLiveData<BRWatchListDataRepo.DataItem?>
    ) {
        viewModelScope.launch {
            val isFollowed = if (WatchlistHelper.contains(item.companyId.toString())) {
                val result = followRepository.unfollowTag(item.companyId.toString())

                // Success means only that the Result carries no exception. The message is the
                // company name, a space, then the localized removal text.
                if (result.exceptionOrNull() == null) {
                    getResponseItem(
                        item, position, action, true, item.companyName.plus(
                            " ${
                                mContext.getString(R.string.has_been_successfully_deleted_from_watchlist)
                            }"
                        )
                    )
                } else {
                    getResponseItem(
                        item, position, action, false, mContext.getString(
                            R.string.Oops_Something_went_wrong
                        )
                    )
                }
            } else {
                if (!(Utils.isUserLoggedIn())) {
                    // REQUIRED_LOGIN goes in the message field as a marker for the observer to
                    // branch on, not as user text. No follow request is made.
                    getResponseItem(item, position, action, false, "REQUIRED_LOGIN")
                } else {
                    when {
                        // Mobile-only verified users are blocked when the mobile switch exists and
                        // disables portfolio. The cast requires mContext to be a BaseActivity.
                        // This branch yields null, so a null reaches the observer.
                        Utils.verifiedMobileOnlyUser() &&
                            RootFeedManager.instance.getMobileLoggedInUserSwitch() != null &&
                            RootFeedManager.instance.getMobileLoggedInUserSwitch()?.isPortfolioEnabled == false -> {
                            (mContext as BaseActivity).showSnackBar(mContext.getString(R.string.unverified_email_feature_access_msg))
                            null
                        }

                        else -> {
                            val result = followRepository.followTag(
                                item.companyId.toString()
                            )

                            if (result.exceptionOrNull() == null) {
                                getResponseItem(
                                    item,
                                    position,
                                    action,
                                    true,
                                    item.companyName.plus(
                                        " ${
                                            mContext.getString(R.string.has_been_successfully_added_to_watchlist)
                                        }"
                                    )
                                )
                            } else {
                                getResponseItem(
                                    item,
                                    position,
                                    action,
                                    false,
                                    mContext.getString(R.string.Oops_Something_went_wrong)
                                )
                            }
                        }
                    }
                }
            }
            // When item.position is null, null is posted even though the follow or unfollow call
            // has already run. Otherwise the DataItem is posted, and it is itself null in the
            // blocked-user branch.
            watchListLiveData.postValue(if (item.position == null) null else isFollowed)
        }
    }

    /**
     * apiType is fixed to newRecos, and the filters come from the shared RecosHomeFilter state.
     * That state is read when the coroutine runs, so changes made before then alter the request. A
     * null pageSize is passed through as is.
     */
    fun loadData(
        pageNumber: Int,
        pageSize: Int?,
        subSection: SectionItem?,
        item: SectionItem?
    ) {

        viewModelScope.launch {
            // Only evaluated; the coroutine keeps the scope's own dispatcher
            Dispatchers.IO

            val filterValue = RecosHomeFilter.dFilterValues

            val filterType = RecosHomeFilter.dFilterType

            if (Utils.hasInternetAccess(ETApplication.instance).not()) {
                newRecosLiveData.postValue(DataResponse.NoInternet())
                return@launch
            } else {
                val body = BrRecoReqModel(
                    "newRecos",
                    filterValue?.map { it.toString() },
                    filterType,
                    subSection?.recoType,
                    pageNumber,
                    pageSize,
                    null,
                    null,
                    null
                )

                // Without a section item nothing is fetched and null is posted
                val response = item?.let {
                    // The endpoint comes from the section item's defaultUrl, while the reco type
                    // comes from subSection, which may be absent and then sends null.
                    brNewRecosRepo.getNewRecosData(it.defaultUrl, body)
                }
                newRecosLiveData.postValue(response)
            }
        }
    }

    /**
     * Packs the outcome in the DataItem's positional order: item, position, action, isSuccess,
     * msg. Position and action are echoed back unchanged from the caller.
     */
    private fun getResponseItem(
        item: NewRecosData,
        position: Int,
        action: Int,
        isSuccess: Boolean,
        msg: String
    ): BRWatchListDataRepo.DataItem {
        return BRWatchListDataRepo.DataItem(
            item,
            position,
            action,
            isSuccess,
            msg
        )
    }
}
