package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.SearchResponse
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the company search used to add peers for comparison.
 */
class SearchCompanyRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun searchCompany(url: String, liveData: MutableLiveData<SearchResponse?>?) {
        val call = ApiClientProvider.provideApiService().searchCompany(url)
        call.enqueue(object : Callback<SearchResponse> {
            override fun onResponse(call: Call<SearchResponse>, response: Response<SearchResponse>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<SearchResponse>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
