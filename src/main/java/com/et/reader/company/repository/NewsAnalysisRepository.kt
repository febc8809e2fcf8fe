package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.NewsAnalysisModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the News & Analysis tab of the company page.
 */
class NewsAnalysisRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchNewsAnalysisData(url: String, liveData: MutableLiveData<NewsAnalysisModel?>?) {
        val call = ApiClientProvider.provideApiService().getNewsAnalysisFeed(url)
        call.enqueue(object : Callback<NewsAnalysisModel> {
            override fun onResponse(call: Call<NewsAnalysisModel>, response: Response<NewsAnalysisModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<NewsAnalysisModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
