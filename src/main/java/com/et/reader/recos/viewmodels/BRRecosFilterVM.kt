/*
 * Exposes recommendation filter data and watchlisted companies to observers. Each fetch launches a
 * coroutine in viewModelScope, calls the shared repository and posts the result into a private
 * MutableLiveData. Callers read that data through a read-only LiveData property. getFilters posts
 * Loading first, so observers can show progress before the repository's DataResponse arrives.
 */
package com.et.reader.recos.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.recos.data.repos.BRRecosFilterRepo
import kotlinx.coroutines.launch

class BRRecosFilterVM : BaseVM() {

    private val _filterLiveData: MutableLiveData<DataResponse<*>> = MutableLiveData()

    private val filterRepo: BRRecosFilterRepo = BRRecosFilterRepo()

    fun getFilters(url: String, updateValue: Int) {
        viewModelScope.launch {
            _filterLiveData.postValue(DataResponse.Loading<Any>())
            val result = filterRepo.getFilters(url, updateValue)
            _filterLiveData.postValue(result)
        }
    }


    private val _watchListCompanyLiveData: MutableLiveData<List<*>?> =
        MutableLiveData()

    fun fetchCompanyInWatchlistDB(context: Context) {
        viewModelScope.launch {
            val list = filterRepo.fetchCompanyInWatchlistDB(context)
            // The list may be null; observers receive it exactly as the repository returned it.
            _watchListCompanyLiveData.postValue(list)
        }
    }


    val watchListCompanyLiveData: LiveData<List<*>?>
        get() = _watchListCompanyLiveData
    
    fun fetchLastVisitedDB(context: Context) {
    }
    val filterLiveData: LiveData<DataResponse<*>>
        get() = _filterLiveData

}
