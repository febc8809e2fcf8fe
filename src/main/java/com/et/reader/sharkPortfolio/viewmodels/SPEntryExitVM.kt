/*
 * Loads entry and exit investor data through SPEntryExitRepo and posts each DataResponse as a
 * one-shot event. A request first checks connectivity and a non-empty URL, posting NoInternet or a
 * generic Error instead of calling the repository.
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
import com.et.reader.sharkPortfolio.data.repos.SPEntryExitRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class SPEntryExitVM : BaseVM() {

    private var _responseLiveData = SingleLiveEvent<DataResponse<InvestorLoadMoreResponse>>()
    val responseLiveData: LiveData<DataResponse<InvestorLoadMoreResponse>> get() = _responseLiveData

    /**
     * Summary for the current page. Outside code can only read it, and here it is only ever
     * cleared, on a first-time load.
     */
    var pageSummary: InsightsSummary? = null
        private set

    val repo = SPEntryExitRepo()

    // Get data from server api
    fun getEntryExitDataList(url: String?, body: SpRequestBody, isFirstTime: Boolean = false){
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance))
                _responseLiveData.postValue(DataResponse.NoInternet())
            else {
                if (TextUtils.isEmpty(url)) {
                    _responseLiveData.postValue(DataResponse.Error(ETApplication.instance.getString(R.string.something_went_wrong)))
                    return@launch
                }
                if (isFirstTime) {
                    // A first-time load drops any earlier summary and posts Loading before the
                    // request, while later calls post only their result.
                    pageSummary = null
                    _responseLiveData.postValue(DataResponse.Loading())
                }

                val response = repo.getDataList(url, body)
                _responseLiveData.postValue(response)
            }
        }
    }

}
