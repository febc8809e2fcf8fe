package com.et.market.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.MFModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the mutual funds holding the company's stock.
 */
class MFRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchMFData(url: String, liveData: MutableLiveData<MFModel?>?) {
        val call = ApiClientProvider.provideApiService().getMFFeed(url)
        call.enqueue(object : Callback<MFModel> {
            override fun onResponse(call: Call<MFModel>, response: Response<MFModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<MFModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
