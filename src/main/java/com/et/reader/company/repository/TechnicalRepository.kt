package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.TechnicalModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the Technicals tab of the company page.
 */
class TechnicalRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchTechnicalData(url: String, liveData: MutableLiveData<TechnicalModel?>?) {
        val call = ApiClientProvider.provideApiService().getTechnicalFeed(url)
        call.enqueue(object : Callback<TechnicalModel> {
            override fun onResponse(call: Call<TechnicalModel>, response: Response<TechnicalModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<TechnicalModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
