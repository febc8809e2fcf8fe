/*
 * Loads the expert-views list for one tab and reports progress through a single LiveData of
 * DataResponse. The caller must set tabSectionItem first. The fetch method then checks
 * connectivity, posts Loading, and posts the repository's response as it comes back.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.HomeExpertViewsRepo
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.util.Utils

class HomeExpertViewsVM : BaseVM() {

    /**
     * Must be assigned before getHomeTabItemExpertViews runs with a connection, or reading it
     * throws. It is not read on the no-internet path.
     */
    lateinit var tabSectionItem: NewsItems

    private val homeExpertViewsRepo = HomeExpertViewsRepo()

    // Expert Views List LiveData
    private val _tabExpertViewsListLiveData =
        MutableLiveData<DataResponse<ArrayList<NewsItem>>>()
    val tabExpertViewsListLiveData: LiveData<DataResponse<ArrayList<NewsItem>>> = _tabExpertViewsListLiveData


    fun getHomeTabItemExpertViews(context: Context) {
        viewModelScope.launch {
            // Connectivity is checked inside the coroutine. Without it, only NoInternet is posted
            // and no request is made.
            if (!Utils.hasInternetAccess(context))
                _tabExpertViewsListLiveData.postValue(DataResponse.NoInternet())
            else {
                _tabExpertViewsListLiveData.postValue(DataResponse.Loading())

                val response = homeExpertViewsRepo.fetchExpertViewsList(tabSectionItem)
                // The repository's response is posted unchanged, whether it is a success or an
                // error.
                _tabExpertViewsListLiveData.postValue(response)
            }
        }
    }

}
