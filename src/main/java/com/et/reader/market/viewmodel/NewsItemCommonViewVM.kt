/*
 * Loads the news items of one tab section into LiveData as a DataResponse, checking connectivity
 * first and reporting NoInternet without calling the repository.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.NewsItemCommonViewRepo
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils

@StabilityInferred(parameters = 0)
class NewsItemCommonViewVM : BaseVM() {
    private val homeNewsItemCommonViewRepo = NewsItemCommonViewRepo()
    private val _tabViewsListLiveData = MutableLiveData<DataResponse<ArrayList<NewsItem>>>()
    val tabViewsListLiveData: LiveData<DataResponse<ArrayList<NewsItem>>> = _tabViewsListLiveData
    /**
     * Must be set before getHomeTabItemViews is called; reading it unset throws, and only the
     * online path reads it.
     */
    lateinit var tabSectionItem : NewsItems
    fun getHomeTabItemViews(context: Context) {
        viewModelScope.launch {
            if (!Utils.hasInternetAccess(context)) {
                _tabViewsListLiveData.postValue(DataResponse.NoInternet())
            } else {
                // postValue keeps only the latest pending value, so observers may miss Loading if
                // the result is posted before the main thread runs.
                _tabViewsListLiveData.postValue(DataResponse.Loading())
                _tabViewsListLiveData.postValue(  homeNewsItemCommonViewRepo.fetchNewsCommonViewList(tabSectionItem))
            }
        }
    }
}
