/*
 * Loads one page of overview holdings through the repository and publishes the outcome as a
 * DataResponse on a single-event LiveData. The connectivity check runs first, then the URL check,
 * and only then the suspending repository call inside viewModelScope.
 */
package com.et.reader.sharkPortfolio.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.myet.model.response.InsightsSummary
import com.et.reader.sharkPortfolio.data.models.InvestorLoadMoreResponse
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.repos.SPOvHoldingsDataRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class SPOvHoldingsDataVM : BaseVM() {

    /**
     * The private writable source behind ovHoldingsLiveData; values are posted from the coroutine.
     */
    private val _ovHoldingsLiveData = SingleLiveEvent<DataResponse<InvestorLoadMoreResponse>>()
    val ovHoldingsLiveData: LiveData<DataResponse<InvestorLoadMoreResponse>>
        get() = _ovHoldingsLiveData

    /**
     * Check order decides the result: with no connection and a null URL, NoInternet is posted, not
     * Error.
     */
    fun getOverviewHoldingsInfo(url: String?, body: SpRequestBody, isFirstTime: Boolean = false) {
        viewModelScope.launch {
            when {
                !Utils.hasInternetAccess(ETApplication.instance) -> _ovHoldingsLiveData.postValue(
                    DataResponse.NoInternet()
                )

                TextUtils.isEmpty(url) -> _ovHoldingsLiveData.postValue(
                    DataResponse.Error(
                        ETApplication.instance.getString(R.string.something_went_wrong)
                    )
                )

                else -> {
                    // A first page load clears the previous summary and shows loading
                    if (isFirstTime) {
                        pageSummary = null
                        _ovHoldingsLiveData.postValue(DataResponse.Loading())
                    }
                    // Suspends the coroutine; whatever DataResponse the repository returns is
                    // posted unchanged.
                    val response = repo.getOverviewSeeMoreList(url, body)
                    _ovHoldingsLiveData.postValue(response)
                }

            }
        }
    }

    /**
     * Within this class it is only ever reset to null; other classes can read it but not assign
     * it.
     */
    var pageSummary: InsightsSummary? = null
        private set

    val repo = SPOvHoldingsDataRepo()
}
