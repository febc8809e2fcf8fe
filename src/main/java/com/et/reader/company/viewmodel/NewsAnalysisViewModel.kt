/*
 * Forwards a news-analysis URL together with this model's LiveData to NewsAnalysisRepository. The
 * holder is a var, so each fetch targets whatever object the property holds at call time.
 */
package com.et.reader.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.company.repository.NewsAnalysisRepository

class NewsAnalysisViewModel: ViewModel() {

    private val newsAnalysisRepository = NewsAnalysisRepository()
    var newsAnalysisLiveData: MutableLiveData<NewsAnalysisModel?>? = MutableLiveData()

    fun fetchNewsAnalysisData(url: String) {
        newsAnalysisRepository.fetchNewsAnalysisData(url, newsAnalysisLiveData)
    }
}
