/*
 * Runs a search request in the view model's coroutine scope and publishes its progress through one
 * LiveData. Observers get a loading state and then the repository's response, or a no-internet
 * state when there is no connectivity.
 */
package com.et.reader.sharkPortfolio.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.SpSearchItem
import com.et.reader.sharkPortfolio.data.repos.SpSearchRepo
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SpSearchVM : BaseVM() {
    val repo = SpSearchRepo()
    private val _searchListLiveData = MutableLiveData<DataResponse<ArrayList<SpSearchItem>>>()
    val searchListLiveData: LiveData<DataResponse<ArrayList<SpSearchItem>>> = _searchListLiveData

    fun getSearchList(searchUrl: String?, searchTxt: String, investorType: String) {
        viewModelScope.launch {
            // Connectivity is checked before anything else. Without access the repository is never
            // called, and observers receive only NoInternet with no preceding Loading.
            if (Utils.hasInternetAccess(ETApplication.instance)) {
                _searchListLiveData.postValue(DataResponse.Loading())
                val response = repo.getSearchList(searchUrl, searchTxt, investorType)
                _searchListLiveData.postValue(response)
            } else {
                _searchListLiveData.postValue(DataResponse.NoInternet())
            }
        }
    }
}
