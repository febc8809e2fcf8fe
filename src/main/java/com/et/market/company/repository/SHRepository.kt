package com.et.market.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.SHModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the Shareholding tab of the company page.
 */
class SHRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchSHData(url: String, liveData: MutableLiveData<SHModel?>?) {
        val call = ApiClientProvider.provideApiService().getSHFeed(url)
        call.enqueue(object : Callback<SHModel> {
            override fun onResponse(call: Call<SHModel>, response: Response<SHModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<SHModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
