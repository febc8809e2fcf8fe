/*
 * Loads shark portfolio data from a URL and request body through SPDataRepo and posts results as
 * one-shot LiveData events. getDataList forwards the whole DataResponse, preceded by NoInternet,
 * Error or an optional Loading state. getPrimeHomeDataList instead extracts a single investor list
 * from the response, chosen by template name. It posts null when there is no connection, the URL
 * is empty or the template is unknown.
 */
package com.et.reader.sharkPortfolio.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SPDataModel
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import com.et.reader.sharkPortfolio.data.repos.SPDataRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class SPDataVM : BaseVM() {

    /**
     * One-shot event stream used by getDataList, carrying Loading, NoInternet, Error and the
     * repository's own result.
     */
    private var _responseLiveData = SingleLiveEvent<DataResponse<SPDataModel>>()
    val responseLiveData: LiveData<DataResponse<SPDataModel>> get() = _responseLiveData

    /**
     * Carries only the extracted investor list. Null means nothing to show, whether from no
     * network, an empty URL, missing data or an unmatched template.
     */
    private var _investorsLiveData = SingleLiveEvent<ArrayList<InvestorData>?>()
    val investorsLiveData: SingleLiveEvent<ArrayList<InvestorData>?> get() = _investorsLiveData

    val repo = SPDataRepo()

    // Get data from server api
    fun getDataList(url: String?, body: SpRequestBody, isFirstTime: Boolean = false){
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance.applicationContext))
                _responseLiveData.postValue(DataResponse.NoInternet())
            else {
                if (TextUtils.isEmpty(url)) {
                    _responseLiveData.postValue(DataResponse.Error(ETApplication.instance.applicationContext.getString(R.string.something_went_wrong)))
                    return@launch
                }
                // Loading is posted only when the caller marks the request as first, so repeated
                // calls go straight from the previous result to the new one.
                if (isFirstTime)
                        _responseLiveData.postValue(DataResponse.Loading())

                val response = repo.getDataList(url, body)
                _responseLiveData.postValue(response)
            }
        }
    }

    fun getPrimeHomeDataList(url: String?, body: SpRequestBody, templateName: String) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.instance.applicationContext)) {
                _investorsLiveData.postValue(null)
                return@launch;
            } else if (TextUtils.isEmpty(url)) {
                _investorsLiveData.postValue(null)
                return@launch;
            }
            val response = repo.getDataList(url, body)
            // The data is cast to a nullable SPDataModel, so a missing value yields a null list
            // through the safe calls below.
            val dataModel = (response.data as SPDataModel?)
            // The template name selects which list is posted. For example,
            // "sharkportfolioRecentDeals" posts dataInfo.recentDealsInfo.listRecentDeals, and any
            // other name posts null.
            when(templateName) {
                "sharkportfolioInvestors" -> _investorsLiveData.postValue(dataModel?.dataInfo?.investorList?.investorDataList)
                "sharkportfolioRecentDeals" -> _investorsLiveData.postValue(dataModel?.dataInfo?.recentDealsInfo?.listRecentDeals)
                "sharkportfolioKeyChanges" -> _investorsLiveData.postValue(dataModel?.dataInfo?.investorKeyChanges?.investorKeyChangesData)
                else -> _investorsLiveData.postValue(null)
            }
        }
    }

}
