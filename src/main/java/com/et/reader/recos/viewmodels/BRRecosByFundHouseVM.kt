/*
 * Fetches one page of recommendations by fund house. getData checks connectivity, builds a
 * BrRecoReqModel with the value "all" and the given page number and size, and posts the repository
 * result for item's defaultUrl to recosByFHLiveData.
 */
package com.et.reader.recos.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.models.SectionItem
import com.et.reader.recos.data.repos.RecosByFundHouseRepo
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.util.Utils

import kotlinx.coroutines.launch

class BRRecosByFundHouseVM : BaseVM() {
    val recosByFHLiveData = MutableLiveData<DataResponse<*>?>()
    val recosByFundHouseRepo = RecosByFundHouseRepo()
    var item: SectionItem? = null
    fun getData(apiType: String?, pageNumber: Int, pageSize: Int) {
        // No dispatcher is given, unlike BROverviewVM.loadData, so the coroutine starts on
        // viewModelScope's main dispatcher.
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(ETApplication.getInstance())) {
                recosByFHLiveData.postValue(DataResponse.NoInternet<Any>())
                return@launch
            }
            val model = BrRecoReqModel(
                apiType,
                emptyList(),
                "",
                "all",
                pageNumber,
                pageSize,
                null,
                null,
                null
            )
            // No Loading state is posted here. If item is null, no request runs and null is
            // posted.
            recosByFHLiveData.postValue(item?.let {
                recosByFundHouseRepo.getData(it.defaultUrl, model)
            })
        }
    }

}
