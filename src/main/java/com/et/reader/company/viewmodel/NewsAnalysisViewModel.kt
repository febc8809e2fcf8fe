package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel2
import androidx.lifecycle.MutableLiveData as MutableAlertList
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.company.repository.NewsAnalysisRepository

class NewsAnalysisViewModel: BaseViewModel2() {

    private val newsAnalysisRepository = NewsAnalysisRepository()
    /**
     * Created once and handed to the repository on each fetch, so reassigning it redirects later
     * results.
     */
    var newsAnalysisLiveData: MutableAlertList<NewsAnalysisModel?>? = MutableAlertList()

    fun fetchNewsAnalysisData(url: String) {
        newsAnalysisRepository.fetchNewsAnalysisData(url, newsAnalysisLiveData)
    }
}
