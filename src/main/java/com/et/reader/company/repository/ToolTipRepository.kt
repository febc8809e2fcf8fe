package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.ToolTipModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the help texts shown by the company page tooltips.
 */
class ToolTipRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchToolTipData(url: String, liveData: MutableLiveData<ToolTipModel?>?) {
        val call = ApiClientProvider.provideApiService().getToolTipFeed(url)
        call.enqueue(object : Callback<ToolTipModel> {
            override fun onResponse(call: Call<ToolTipModel>, response: Response<ToolTipModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<ToolTipModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
