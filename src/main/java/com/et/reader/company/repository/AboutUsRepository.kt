package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.AboutUsModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the About tab of the company page.
 */
class AboutUsRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchAboutUsData(url: String, liveData: MutableLiveData<AboutUsModel?>?) {
        val call = ApiClientProvider.provideApiService().getAboutUsDetails(url)
        call.enqueue(object : Callback<AboutUsModel> {
            override fun onResponse(call: Call<AboutUsModel>, response: Response<AboutUsModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<AboutUsModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
