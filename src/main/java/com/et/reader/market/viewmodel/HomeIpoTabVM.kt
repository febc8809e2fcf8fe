/*
 * Loads the IPO section for one home tab. The caller assigns tabSectionItem, then
 * getHomeTabItemIpo checks connectivity, posts Loading, asks HomeIpoRepo for that item and posts
 * the repository's response. A successful response also replaces tabSectionItem, so later calls
 * start from the returned item.
 */
package com.et.reader.market.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.market.repository.HomeIpoRepo
import com.et.reader.models.NavigationControl
import com.et.reader.models.SectionItem
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import kotlinx.coroutines.launch

class HomeIpoTabVM : BaseVM() {

    private val homeIpoRepo = HomeIpoRepo()
    private val _tabIpoListLiveData = SingleLiveEvent<DataResponse<SectionItem>>()
    val tabIpoListLiveData: LiveData<DataResponse<SectionItem>> = _tabIpoListLiveData

    /**
     * Must be assigned before getHomeTabItemIpo runs, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var tabSectionItem: SectionItem

    var navigationControl : NavigationControl?=null

    lateinit var parentSectionName:String

    fun getHomeTabItemIpo(context: Context?) {
        if (!Utils.hasInternetAccess(context)) {
            // When offline, NoInternet is posted without starting a coroutine or posting a Loading
            // state.
            _tabIpoListLiveData.postValue(DataResponse.NoInternet())
            return
        }
        viewModelScope.launch {
            _tabIpoListLiveData.postValue(DataResponse.Loading())
            val response = homeIpoRepo.getHomeTabItemIpo(tabSectionItem)
            if (response is DataResponse.Success){
                // Keeping the returned item means the next request is built from the latest
                // section data rather than the one first assigned.
                tabSectionItem = response.data!!;
            }
            _tabIpoListLiveData.postValue(response)
        }
    }
}
