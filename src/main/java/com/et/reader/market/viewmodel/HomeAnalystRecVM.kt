/*
 * Loads analyst items for a given NewsItems input and reports progress through LiveData of
 * DataResponse. With no connection it posts NoInternet; otherwise it posts Loading, then whatever
 * the repository returns. The mutable backing field stays private, so only this class emits
 * states.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.HomeAnalystRepo
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class HomeAnalystRecVM : BaseVM() {
    private val _analystLiveData: MutableLiveData<DataResponse<ArrayList<NewsItem>>> = MutableLiveData()
    val analystLiveData: LiveData<DataResponse<ArrayList<NewsItem>>> = _analystLiveData


    private val topNewsRepository : HomeAnalystRepo = HomeAnalystRepo()


    fun getData(context: Context, homeNewsData: NewsItems) {
        viewModelScope.launch {
            // The connectivity check runs inside the coroutine, so NoInternet is posted without
            // calling the repository and with no Loading state before it.
            if (!Utils.hasInternetAccess(context)) {
                _analystLiveData.postValue(DataResponse.NoInternet())
                return@launch
            } else {
                _analystLiveData.postValue(DataResponse.Loading())
                val getData = topNewsRepository.getData(homeNewsData)
                _analystLiveData.postValue(getData)
            }

        }
    }


}
