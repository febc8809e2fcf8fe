/*
 * Fetches paged market mood data through MBDataRepo and publishes each outcome as a one-shot event
 * on a single LiveData. Both fetch methods share pageSummary as a page cursor: a call with
 * isFirstTime set clears it and posts Loading, and each later call asks for the page after the
 * last one stored. Failures and early exits post to the same stream and leave the cursor as it
 * was.
 */
package com.et.reader.marketMood.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.marketMood.data.models.MBDataModel
import com.et.reader.marketMood.data.models.PageSummary
import com.et.reader.marketMood.data.repo.MBDataRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class MBDataVM : BaseVM() {

    /**
     * Cursor for paging. It is null before the first successful page or after a first-time reset,
     * and its pageno holds the last page requested that succeeded.
     */
    var pageSummary: PageSummary? = null
        private set

    /**
     * Both fetch methods post here, so an observer cannot tell which method produced a given
     * event.
     */
    private val _responseLiveData = SingleLiveEvent<DataResponse<MBDataModel>>()
    val responseLiveData: LiveData<DataResponse<MBDataModel>>
        get() = _responseLiveData

    /**
     * Number of items asked for on every page request.
     */
    private val pageSize = 15
    val repo = MBDataRepo()


    /**
     * The no-internet and empty-url checks post their result and return before the cursor is read
     * or reset.
     */
    fun getDataList(url: String?, indexId: MutableList<Int>?, duration: String, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                _responseLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (TextUtils.isEmpty(url)) {
                _responseLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.getInstance().getString(R.string.something_went_wrong)
                    )
                )
                return@launch
            }
            if (isFirstTime) {
                pageSummary = null
                _responseLiveData.postValue(DataResponse.Loading())
            }
            // With no summary the request is for page 1. If the stored pageno is 3, page 4 is
            // requested.
            val currentVisibleItem = pageSummary?.pageno ?: 0
            val newPage = currentVisibleItem + 1
            val response = repo.getMbDataList(url, indexId,duration, pageSize, newPage)
            if (response is DataResponse.Success) {
                response.data!!.let {
                    // When the response has no summary, the old one is kept and only its pageno
                    // advances. If there was no old one, nothing is stored, so the next call asks
                    // for page 1 again.
                    if (it.pageSummary == null) {
                        pageSummary?.let {
                            it.pageno = newPage
                        }
                    } else {
                        // The response's summary replaces the old one, and its pageno is then
                        // overwritten with the requested page, so the server's own page number is
                        // not kept.
                        pageSummary = response.data!!.pageSummary
                        pageSummary?.pageno = newPage
                    }
                }
            }
            // Every outcome is posted, and a failed response leaves the cursor unchanged, so a
            // retry asks for the same page.
            _responseLiveData.postValue(response)
        }
    }


    /**
     * Works like getDataList without a duration and calls repo.getDataList, but shares the same
     * pageSummary, so mixing the two calls on one instance continues from each other's page.
     */
    fun getOverviewDataList(url: String?, indexId: MutableList<Int>?, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                _responseLiveData.postValue(DataResponse.NoInternet())
                return@launch
            }
            if (TextUtils.isEmpty(url)) {
                _responseLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.getInstance().getString(R.string.something_went_wrong)
                    )
                )
                return@launch
            }
            if (isFirstTime) {
                pageSummary = null
                _responseLiveData.postValue(DataResponse.Loading())
            }
            val currentVisibleItem = pageSummary?.pageno ?: 0
            val newPage = currentVisibleItem + 1
            val response = repo.getDataList(url, indexId, pageSize, newPage)
            if (response is DataResponse.Success) {
                response.data!!.let {
                    if (it.pageSummary == null) {
                        pageSummary?.let {
                            it.pageno = newPage
                        }
                    } else {
                        pageSummary = response.data!!.pageSummary
                        pageSummary?.pageno = newPage
                    }
                }
            }
            _responseLiveData.postValue(response)
        }
    }
}
