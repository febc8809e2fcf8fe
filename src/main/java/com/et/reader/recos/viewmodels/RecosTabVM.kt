/*
 * Loads the recommendations tab configuration: getData posts Loading, then the repository's
 * DataResponse, into recosTabLiveData for views to observe.
 */
package com.et.reader.recos.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.recos.data.repos.RecosTabRepo
import kotlinx.coroutines.launch

class RecosTabVM : BaseVM() {
    /**
     * Public and mutable, so any holder of the view model can also post to it.
     */
    val recosTabLiveData = MutableLiveData<DataResponse<*>>()

    val recosTabRepo: RecosTabRepo = RecosTabRepo()

    fun getData() {
        viewModelScope.launch {
            recosTabLiveData.postValue(DataResponse.Loading<Any>())
            val result = recosTabRepo.getRecosConfigData()

            recosTabLiveData.postValue(result)
        }
    }
}
