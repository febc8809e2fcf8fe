package com.et.reader.company.repository

import androidx.lifecycle.MutableLiveData
import com.et.reader.base.BaseRepo
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.stockreport.models.DataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Requests behind the company page header: the overview feed and the stock forecast.
 */
class CompanyDetailRepository : BaseRepo() {

    private val forecastRepository = ForecastRepository()

    /**
     * The forecast (Stock Reports Plus) data of the company; a failure comes back as
     * DataResponse.Error.
     */
    suspend fun fetchCompanyForecastData(companyId: String): DataResponse<ForecastModel> =
        forecastRepository.fetchCompanyForecastData(companyId)

    /**
     * Queues the overview request. The holder gets the parsed overview, or null when the body is
     * missing or the request fails.
     */
    fun fetchOverviewData(url: String, liveData: MutableLiveData<OverviewModel?>?) {
        apiClient.getOverviewFeedData(url).enqueue(object : Callback<OverviewModel> {
            override fun onResponse(call: Call<OverviewModel>, response: Response<OverviewModel>) {
                liveData?.value = response.body()
            }

            override fun onFailure(call: Call<OverviewModel>, t: Throwable) {
                liveData?.value = null
            }
        })
    }
}
