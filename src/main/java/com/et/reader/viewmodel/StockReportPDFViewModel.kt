package com.et.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.models.StockReportPDFSearch
import com.et.reader.repository.KotlinBaseRepository
import com.et.reader.repository.StockReportPDFRepository
import kotlinx.coroutines.launch

/**
 * Looks up the stock report PDF of one company (the url carries the company id) and reports it on
 * that url's LiveData: 667 with the result, or 668 with no data on failure.
 */
class StockReportPDFViewModel : BaseViewModel<StockReportPDFSearch>() {

    override fun fetchApi(apiUrl: String?, status: MutableLiveData<Any?>?) {
        viewModelScope.launch {
            val repository: KotlinBaseRepository<StockReportPDFSearch> = StockReportPDFRepository()
            val response = repository.fetch(apiUrl)
            if (response != null && response is StockReportPDFSearch) {
                status?.value = ViewModelDto(667, apiUrl, response, null)
            } else
                status?.value = ViewModelDto(668, apiUrl, null, null)
        }
    }
}
