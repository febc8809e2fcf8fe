package com.et.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.models.StockReportFeed
import com.et.reader.repository.KotlinBaseRepository
import com.et.reader.repository.StockReportRepository
import kotlinx.coroutines.launch

/**
 * Loads the stock reports feed for a url and reports it on that url's LiveData: 667 with the feed,
 * or 668 with no data when nothing usable came back.
 */
class StockReportViewModel : BaseViewModel<StockReportFeed>() {

    override fun fetchApi(apiUrl: String?, status: MutableLiveData<Any?>?) {
        viewModelScope.launch {
            val repository: KotlinBaseRepository<StockReportFeed> = StockReportRepository()
            val response = repository.fetch(apiUrl)
            if (response != null && response is StockReportFeed) {
                status?.value = ViewModelDto(667, apiUrl, response, null)
            } else
                status?.value = ViewModelDto(668, apiUrl, null, null)
        }
    }
}
