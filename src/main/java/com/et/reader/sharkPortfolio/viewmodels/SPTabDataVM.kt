package com.et.reader.sharkPortfolio.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.BaseVM
import com.et.reader.base.DataResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.sharkPortfolio.data.models.SPTabModel
import com.et.reader.sharkPortfolio.repository.SharkPortfolioRepository
import kotlinx.coroutines.launch

/**
 * Loads the shark portfolio tab config (the portfolio and investor section lists) into store;
 * start() posts Loading first, so a retry shows the loader again.
 */
class SPTabDataVM : BaseVM() {

    val store = MutableLiveData<DataResponse<SPTabModel>>()

    private val repository = SharkPortfolioRepository()

    fun start() {
        viewModelScope.launch {
            store.postValue(DataResponse.Loading())
            store.postValue(
                repository.fetchSharkPortfolioConfigData(RootFeedManager.getInstance().sharkPortfolioUrl)
            )
        }
    }
}
