/*
 * Holds five LiveData objects for a company overview screen: news, FTP, mutual funds, SCA and
 * stock analysis. Each has a fetch method that hands a URL and that holder to OverviewRepository.
 * The fetches are independent of each other and can run in any order.
 */
package com.et.reader.company.viewmodel

import com.et.market.company.repository.OverviewRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.StockAnalysisModel

class OverviewViewModel : ViewModel() {

    private val overviewRepository = OverviewRepository()
    /**
     * These holders are vals created once with the ViewModel, so repeated fetches pass the same
     * object and an observer attached once stays on it.
     */
    val overviewNewsLiveData: MutableLiveData<OverviewNewsModel?>? = MutableLiveData()
    val overviewFTPLiveData: MutableLiveData<OverviewFTPModel?>? = MutableLiveData()
    val overviewMFLiveData: MutableLiveData<MFModel?>? = MutableLiveData()
    val overviewSCALiveData: MutableLiveData<OverviewSCAModel?>? = MutableLiveData()
    val overviewStockAnalysisLiveDate: MutableLiveData<StockAnalysisModel?>? = MutableLiveData()

    fun fetchOverviewNewsData(url: String) {
        overviewRepository.fetchOverviewNewsData(url, overviewNewsLiveData)
    }

    fun fetchOverviewFTPData(url: String) {
        overviewRepository.fetchOverviewFTPData(url, overviewFTPLiveData)
    }

    fun fetchOverviewMFData(url: String) {
        overviewRepository.fetchOverviewMFData(url, overviewMFLiveData)
    }

    fun fetchOverviewSCAData(url: String) {
        overviewRepository.fetchOverviewSCAData(url, overviewSCALiveData)
    }

    fun fetchStockAnalysis(url: String) {
        overviewRepository.fetchStockAnalysis(url, overviewStockAnalysisLiveDate)
    }

}
