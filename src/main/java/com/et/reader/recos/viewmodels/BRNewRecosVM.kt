/*
 * Fetches recommendation data through BRNewRecosRepo at the defaultUrl of item, building a
 * BrRecoReqModel from caller arguments or from filter and subSection, and publishes the result to
 * newRecosLiveData. Set item before any call, since a null item makes the fetch be skipped and
 * null be posted. loadData also reads subSection, filter and pageSize.
 */
package com.et.reader.recos.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.models.SectionItem
import com.et.reader.recos.data.repos.BRNewRecosRepo
import com.et.reader.recos.model.BrRecoReqModel
import com.et.reader.recos.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BRNewRecosVM : BaseVM() {

    /**
     * Observers may receive null when item was unset at fetch time.
     */
    val newRecosLiveData = MutableLiveData<DataResponse<*>?>()
    val brNewRecosRepo = BRNewRecosRepo()
    /**
     * Sent as the page size only by loadData, together with its pageNumber.
     */
    var pageSize = 10
    var item: SectionItem? = null
    var subSection: SectionItem? = null
    val TAG = "BRNewRecosVM"

    val nseBseFilter = MutableLiveData<DataResponse<*>>()
    var filter: Filter? = null



    /**
     * loads data
     */
    fun getData(apiType: String?, filterValue: List<Int>?) {
        viewModelScope.launch {
            // Filter ids are turned into strings; the filter type is fixed to "company" and no
            // reco type or paging is sent.
            val apiRequestModel = BrRecoReqModel(apiType, filterValue?.map { it.toString() }, "company",
              null, null, null, null, null, null)
            val response = item?.let {
                brNewRecosRepo.getNewRecosData(it.defaultUrl, apiRequestModel)
            }
            newRecosLiveData.postValue(response)
        }
    }


    /**
     * loads data
     */
    fun getData(apiType: String?, filterValue: List<Int>?, filterType: String, recoType: String?) {
        viewModelScope.launch {
            // Same request as the two-argument overload, but the caller chooses the filter type
            // and reco type.
            val apiRequestModel = BrRecoReqModel(apiType, filterValue?.map { it.toString() }, filterType, recoType,
                null, null, null, null, null)
            val response = item?.let {
                brNewRecosRepo.getNewRecosData(it.defaultUrl, apiRequestModel)
            }
            newRecosLiveData.postValue(response)
        }
    }

    /**
     * loads data
     */
    fun loadData(pageNumber: Int) {
        viewModelScope.launch {
            // All updates use postValue because this block runs on the IO dispatcher, off the main
            // thread.
            withContext(Dispatchers.IO) {
                // Loading is posted first so observers see progress before the result or the
                // error.
                newRecosLiveData.postValue(DataResponse.Loading<Any>())
                // Only brAction subsections fetch; any other template, or a null subSection, posts
                // the error below.
                if ("brAction".equals(subSection?.template, ignoreCase = true)) {
                    // Both the filter values and type are null while filter is unset.
                    val params = filter?.dFilterValues
                        val apiRequestModel = BrRecoReqModel(
                            "newRecos",
                            params,
                            filter?.dFilterType,
                            subSection?.recoType, pageNumber, pageSize,
                            null, null, null
                        )
                        val response =
                            item?.let {
                                brNewRecosRepo.getNewRecosData(
                                    it.defaultUrl,
                                    apiRequestModel
                                )
                            }
                        newRecosLiveData.postValue(response)

                } else {
                    newRecosLiveData.postValue(
                        DataResponse.Error<Any>(
                            "Oops!! Something went wrong"
                        )
                    )
                }
            }
        }
    }
}
