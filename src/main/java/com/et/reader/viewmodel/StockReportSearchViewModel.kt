/*
 * Runs stock report searches and fetches a Nifty 50 stock list on viewModelScope coroutines.
 * fetchApi fills the base view model's contract by writing a ViewModelDto into the LiveData the
 * caller supplies: code 667 carries the response and 668 carries none. fetchNifty50Data gets its
 * URL from the root feed manager and calls the API service directly. It posts the parsed feed, or
 * null on any exception, to nifty50StockSearchLiveData.
 */
package com.et.reader.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.company.model.SearchResponse
import com.et.reader.company.model.StockSearchNifty50Response
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.repository.KotlinBaseRepository
import com.et.reader.repository.StockReportSearchRepository
import kotlinx.coroutines.launch

class StockReportSearchViewModel : BaseViewModel<SearchResponse>() {

    val nifty50StockSearchLiveData = MutableLiveData<StockSearchNifty50Response?>()

    override fun fetchApi(apiUrl: String?, status: MutableLiveData<Any?>?) {
        viewModelScope.launch {
            // A new repository is built on every call, so no state is kept between searches.
            val repository: KotlinBaseRepository<SearchResponse> = StockReportSearchRepository()
            val response = repository.fetch(apiUrl)
            // Success needs a non-null SearchResponse whose item is also non-null. A null
            // response, another type or a missing item all give 668 with no payload.
            if (response != null && response is SearchResponse &&
                response.item != null
            ) {
                // When status is null the safe call skips the write, and the result is dropped
                // without notice.
                status?.value =
                    ViewModelDto(667, apiUrl, response, null)
            } else
                status?.value =
                    ViewModelDto(668, apiUrl, null, null)
        }
    }
    fun fetchNifty50Data() {

        // This variable is declared outside the coroutine and is assigned only inside it, so it
        // holds nothing useful once this method returns.
        var stockReportSearchNifty50Feed: StockSearchNifty50Response? = null
                viewModelScope.launch {
                    val stockReportNifty50UrlwithDate = RootFeedManager.getInstance().getStockReportNifty50Url()
                    try {
                        val rai =
                            ApiClientProvider.provideApiService()
                        stockReportSearchNifty50Feed = rai.getStockReportSearchNifty50Feed(stockReportNifty50UrlwithDate)
                        nifty50StockSearchLiveData.postValue(stockReportSearchNifty50Feed)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Observers get null both on a failed call and on a feed that came back
                        // null, so they cannot tell the two apart.
                        nifty50StockSearchLiveData.postValue(null)

                    }
                }
            }

}
