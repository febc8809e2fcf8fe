/*
 * Loads the data for a company overview screen, namely FTP, mutual fund, news, SCA and stock
 * analysis feeds, and publishes each into a caller-supplied MutableLiveData. Each method gets the
 * API service, builds the call for the url, enqueues it and writes either the parsed body or null
 * from the callback. The LiveData parameters are nullable, and every write uses a safe call, so a
 * caller may fire a request without observing it. No state is kept between calls, and results
 * arrive in whatever order the requests finish.
 */
package com.et.market.company.repository

import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.MFModel
import com.et.reader.company.model.OverviewFTPModel
import com.et.reader.company.model.OverviewNewsModel
import com.et.reader.company.model.OverviewSCAModel
import com.et.reader.company.model.StockAnalysisModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback

class OverviewRepository {
    /**
     * If liveData is null the request is still sent, but its result is dropped because every
     * assignment below is a safe call.
     */
    fun fetchOverviewFTPData(url: String, liveData: MutableLiveData<OverviewFTPModel?>?) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getOverviewFTPFeed(url)

        // The callback sets value directly, so it must be delivered on the main thread for
        // LiveData.setValue to accept it.
        call.enqueue(object : Callback<OverviewFTPModel> {
            override fun onResponse(
                call: Call<OverviewFTPModel>,
                response: Response<OverviewFTPModel>,
            ) {
                // A non-2xx status or an empty body leaves body() null, which falls through to the
                // else branch and clears the observer's data.
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData?.value = user
                } else liveData?.value = null
            }

            // A transport or conversion failure also yields null, so observers cannot tell it
            // apart from an HTTP error.
            override fun onFailure(call: Call<OverviewFTPModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }

    /**
     * Same flow for the mutual fund feed, writing MFModel or null.
     */
    fun fetchOverviewMFData(url: String, liveData: MutableLiveData<MFModel?>?) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getMFFeed(url)

        call.enqueue(object : Callback<MFModel> {
            override fun onResponse(call: Call<MFModel>, response: Response<MFModel>) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData?.value = user
                } else liveData?.value = null
            }

            override fun onFailure(call: Call<MFModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }

    /**
     * Same flow for the news feed, writing OverviewNewsModel or null.
     */
    fun fetchOverviewNewsData(url: String, liveData: MutableLiveData<OverviewNewsModel?>?) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getOverviewNewsFeed(url)

        call.enqueue(object : Callback<OverviewNewsModel> {
            override fun onResponse(call: Call<OverviewNewsModel>, response: Response<OverviewNewsModel>) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData?.value = user
                } else liveData?.value = null
            }

            override fun onFailure(call: Call<OverviewNewsModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }

    /**
     * Same flow for the SCA feed, writing OverviewSCAModel or null.
     */
    fun fetchOverviewSCAData(url: String, liveData: MutableLiveData<OverviewSCAModel?>?) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getOverviewSCAFeed(url)

        call.enqueue(object : Callback<OverviewSCAModel> {
            override fun onResponse(call: Call<OverviewSCAModel>, response: Response<OverviewSCAModel>) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData?.value = user
                } else liveData?.value = null
            }

            override fun onFailure(call: Call<OverviewSCAModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
    /**
     * Same flow for stock analysis, via getOverviewStockAnalysis, writing StockAnalysisModel or
     * null.
     */
    fun fetchStockAnalysis(url: String, liveData: MutableLiveData<StockAnalysisModel?>?) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getOverviewStockAnalysis(url)

        call.enqueue(object : Callback<StockAnalysisModel> {
            override fun onResponse(call: Call<StockAnalysisModel>, response: Response<StockAnalysisModel>) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData?.value = user
                } else liveData?.value = null
            }

            override fun onFailure(call: Call<StockAnalysisModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
