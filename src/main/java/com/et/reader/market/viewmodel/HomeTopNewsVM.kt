/*
 * Loads the top news list for the market home screen from the given news data and navigation
 * control. The result is exposed as LiveData, which holds no value until the first fetch
 * completes.
 */
package com.et.reader.market.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.repositpry.HomeTopNewsRepo
import com.et.reader.models.NavigationControl
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import kotlinx.coroutines.launch

class HomeTopNewsVM: BaseVM() {

    private val _topNewsLiveData = MutableLiveData<DataResponse<ArrayList<NewsItem>>>()
    val topNewsLiveData: LiveData<DataResponse<ArrayList<NewsItem>>> = _topNewsLiveData

    private val topNewsRepository = HomeTopNewsRepo()
    /**
     * No Loading state is posted first, so observers only receive the finished repository
     * response.
     */
    fun getTopNews(homeNewsData: NewsItems, navigationControl: NavigationControl) {
        viewModelScope.launch {
            val topNewsDataResponse = topNewsRepository.getTopNews(homeNewsData, navigationControl)
            // postValue is safe from any thread, but if values are posted faster than the main
            // thread handles them, observers receive only the latest.
            _topNewsLiveData.postValue(topNewsDataResponse)
        }
    }
}
