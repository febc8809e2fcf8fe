/*
 * Backs a recommendations overview screen. loadData builds a BrRecoReqModel, either from the
 * locally stored watchlist company ids or from the shared RecosHomeFilter values, and posts a
 * NoInternet, Loading or fetched result to overViewLiveData. handleWatchlistAction follows or
 * unfollows a company through FollowRepository and posts the outcome as a DataItem to
 * watchListLiveData. tabSectionItem must be set before loadData, because its defaultUrl is where
 * the request goes.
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
import com.et.reader.recos.data.repos.BRWatchListDataRepo
import com.et.reader.recos.data.repos.BRWatchListDataRepo.DataItem
import com.et.reader.recos.data.repos.OverViewRepo
import com.et.reader.recos.data.repos.RecosHomeFilter
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.OverViewData
import com.et.reader.recos.model.OverViewDataModel
import com.et.reader.repository.FollowRepository
import com.et.reader.util.Utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BROverviewVM : BaseVM() {
    /**
     * The payload is nullable because loadData posts null when tabSectionItem is unset.
     */
    val overViewLiveData = MutableLiveData<DataResponse<OverViewDataModel>?>()
    /**
     * Receives the raw result of the watchlist database read, typed Any? so observers must cast
     * it.
     */
    val watchlistData = MutableLiveData<Any?>()
    private val overViewRepo = OverViewRepo()
    var tabSectionItem: SectionItem? = null
    val watchListLiveData = MutableLiveData<BRWatchListDataRepo.DataItem>()
    private val followRepository = FollowRepository()

    private val brWatchListDataRepo = BRWatchListDataRepo()

    fun fetchWatchlistData() {

        // The database read runs on the IO dispatcher, which is why postValue is used rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {

            watchlistData.postValue(brWatchListDataRepo.fetchCompanyInWatchlistDB())

        }

    }

    /**
     * The company is unfollowed if its id is already in WatchlistHelper and followed otherwise.
     * Each path ends in one DataItem posted to watchListLiveData, except the blocked mobile-only
     * case, which posts nothing.
     */
    fun handleWatchlistAction(context: Context, aggModel: OverViewData, action: Int, position: Int) {
        viewModelScope.launch {
            // companyId is turned into a string because the follow and unfollow calls take a tag
            // id string.
            val tag_id = aggModel.companyId.toString()
            val result: Result<*>
            val item: DataItem?
            if (WatchlistHelper.contains(tag_id)) {
                result = followRepository.unfollowTag(tag_id)
                item = if (result.isSuccess) DataItem(
                    aggModel,
                    position,
                    action,
                    true,
                    aggModel.companyName + " " + context.getString(R.string.has_been_successfully_deleted_from_watchlist)
                ) else DataItem(
                    aggModel,
                    position,
                    action,
                    false,
                    context.getString(R.string.Oops_Something_went_wrong)
                )
            } else {//add
                // Adding needs a login. Without one, the item is marked unsuccessful with the
                // literal REQUIRED_LOGIN as its message, and no network call is made.
                if (!Utils.isUserLoggedIn()) {

                    item = DataItem(
                        aggModel,
                        position,
                        action,
                        false,
                        "REQUIRED_LOGIN"
                    )

                } else {
                    // Users verified only by mobile are blocked when the root feed switch exists
                    // and has portfolio disabled. In that case the context must be a BaseActivity
                    // for the snackbar cast.
                    if (Utils.verifiedMobileOnlyUser() && RootFeedManager.instance.getMobileLoggedInUserSwitch() != null && RootFeedManager.instance.getMobileLoggedInUserSwitch()?.isPortfolioEnabled == false) {
                        (context as BaseActivity).showSnackBar(context.getString(R.string.unverified_email_feature_access_msg))
                        return@launch
                    }
                    result = followRepository.followTag(tag_id)
                    item = if (result.isSuccess) DataItem(
                        aggModel,
                        position,
                        action,
                        true,
                        aggModel.companyName + " " + context.getString(R.string.has_been_successfully_added_to_watchlist)
                    ) else DataItem(
                        aggModel,
                        position,
                        action,
                        false,
                        context.getString(R.string.Oops_Something_went_wrong)
                    )
                }

            }
            // Every path that reaches this line has assigned item, so the non-null assertion
            // holds.
            watchListLiveData.postValue(item!!)
        }
    }

    fun loadData(apiType: String?, parentView: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Connectivity is checked first, so no request model is built while offline.
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                overViewLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }

            val model: BrRecoReqModel

            // The watchlist view filters by type company with the stored company ids as strings,
            // so ids 101 and 202 become "101" and "202". The home filter fields are left empty.
            if (parentView == "watchlist") {
                model = BrRecoReqModel(
                    apiType,
                    emptyList(),
                    "",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "company",
                    brWatchListDataRepo.fetchCompanyInWatchlistDB().map { it.toString() }
                )

            } else {
                // Other views read the shared RecosHomeFilter state at call time, so any filter
                // change must happen before loadData is called.
                model = BrRecoReqModel(
                    apiType,
                    RecosHomeFilter.dFilterValues.map { it.toString() },
                    RecosHomeFilter.dFilterType,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )

            }

            // Loading is posted only when a tab item exists. With none, no request runs and null
            // is posted.
            val response = tabSectionItem?.let {
                overViewLiveData.postValue(DataResponse.Loading())
                overViewRepo.getOverViewData(it.defaultUrl, model)
            }
            overViewLiveData.postValue(response)


        }
    }

}
