/*
 * Loads the edition tab configuration for a given url and upd value on the view model's coroutine
 * scope and publishes it through editionTabLiveData. Observers first see Loading, possibly
 * NoInternet, and then the repository's response.
 */
package com.et.reader.edition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.edition.model.EditionTabModel
import com.et.reader.edition.repo.EditionTabRepo
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class EditionTabVM : BaseVM() {
    val editionTabLiveData = MutableLiveData<DataResponse<EditionTabModel>?>()
    private val editionTabRepo = EditionTabRepo()

    private var _tokenResponse = SingleLiveEvent<String>()
    var tokenResponse: LiveData<String> = _tokenResponse


    fun getData(url: String, upd: String) {
        viewModelScope.launch {
            editionTabLiveData.postValue(DataResponse.Loading())
            if (!Utils.isConnected(ETApplication.instance)) {
                editionTabLiveData.postValue(DataResponse.NoInternet())
            }
            // Any exception from the repository is printed and becomes null, so observers of
            // editionTabLiveData must treat a null value as the failure case.
            val editionConfigDeferred = async {
                try {
                    editionTabRepo.getEditionConfigData(url, upd)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    null
                }
            }
            // Awaiting immediately makes this a sequential call, so only one response is posted
            // per getData call.
            val resp = editionConfigDeferred.await()
            editionTabLiveData.postValue(resp)
        }
    }

}
