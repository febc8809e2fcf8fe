package com.et.reader.company.viewmodel

import com.et.market.company.repository.OverviewRepository
import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.StockAnalysisModel

class OverviewViewModel : BaseViewModel2() {

    private val overviewRepository = OverviewRepository()
    /**
     * Each section has its own holder, created once and never replaced, and passed to its
     * repository call, so an observer attached once stays attached across repeated fetches.
     */
    val overviewNewsLiveData: MutableAlertList<OverviewNewsModel?>? = MutableAlertList()
    val overviewFTPLiveData: MutableAlertList<OverviewFTPModel?>? = MutableAlertList()
    val overviewMFLiveData: MutableAlertList<MFModel?>? = MutableAlertList()
    val overviewSCALiveData: MutableAlertList<OverviewSCAModel?>? = MutableAlertList()
    val overviewStockAnalysisLiveDate: MutableAlertList<StockAnalysisModel?>? = MutableAlertList()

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
