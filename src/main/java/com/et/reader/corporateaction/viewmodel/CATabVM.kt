package com.et.reader.corporateaction.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.corporateaction.model.CATabModel
import com.et.reader.corporateaction.repo.CATabRepo
import com.et.reader.manager.WatchlistHelper
import com.et.reader.recos.model.Filter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Corporate Actions page state: the tab config (tabs, durations, default filter) and, for a page
 * opened from the watchlist, the filter that limits the lists to the watchlist companies.
 */
class CATabVM : BaseVM() {

    private val repo = CATabRepo()

    val corporateTabLiveData = MutableLiveData<DataResponse<CATabModel>>()

    val nseBseFilter = MutableLiveData<Filter>()

    /**
     * Loads the tab config, from the cached feed while it is current. Nothing is posted when the
     * repository gives no result.
     */
    fun getData() {
        viewModelScope.launch {
            repo.getCorporateConfigData()?.let { corporateTabLiveData.value = it }
        }
    }

    /**
     * Builds the "Watchlist" company filter from the companies in the local watchlist and posts
     * it. An empty watchlist gives a filter with no values.
     */
    fun fetchCompanyInWatchlistDB(context: Context, filterUrl: String, filterUpd: Int) {
        viewModelScope.launch {
            val companyIds = withContext(Dispatchers.IO) {
                WatchlistHelper.getWatchListItems().map { it.id }
            }
            nseBseFilter.value = Filter(
                dFilterName = "Watchlist",
                dFilterType = "company",
                dFilterValues = companyIds,
                fu = filterUrl,
                fu_upd = filterUpd
            )
        }
    }
}
