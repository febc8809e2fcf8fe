package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.CorporateActionsModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the Corporate Actions tab of the company page.
 */
class CorporateActionsRepository {

    /**
     * Queues the request and returns at once. The holder gets the parsed body, or null when the
     * body is missing or the request fails. A null holder drops the result.
     */
    fun fetchCorporateActions(url: String, liveData: MutableLiveData<CorporateActionsModel?>?) {
        val call = ApiClientProvider.provideApiService().getCorporateActions(url)
        call.enqueue(object : Callback<CorporateActionsModel> {
            override fun onResponse(call: Call<CorporateActionsModel>, response: Response<CorporateActionsModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<CorporateActionsModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
