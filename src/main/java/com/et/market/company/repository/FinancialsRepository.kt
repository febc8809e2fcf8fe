/*
 * Fetches company financial statements from the network and hands each result to a caller-supplied
 * MutableLiveData, one method per dataset: balance sheet, cash flow, management and decision data,
 * profit and loss, and ratios. Every method follows the same path: get the API service from
 * ApiClientProvider, build the call for the given url, enqueue it, and let the callback write
 * either the parsed body or null. The repository holds no state, so calls may be made in any order
 * and results arrive whenever each request completes. Observers must treat a null value as "no
 * data", since failures carry no other signal.
 */
package com.et.market.company.repository

import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import com.et.reader.company.model.BalanceSheetModel
import com.et.reader.company.model.CashFlowModel
import com.et.reader.company.model.MngAndDataModel
import com.et.reader.company.model.ProfitLossModel
import com.et.reader.company.model.RatioModel
import com.et.reader.network.ApiClientProvider
import retrofit2.Call
import retrofit2.Callback

class FinancialsRepository {
    /**
     * Returns at once; the outcome reaches the caller only through balanceSheetData, which ends up
     * holding the parsed model on success or null on any failure.
     */
    fun fetchBalanceSheet(
        url: String,
        balanceSheetData: MutableLiveData<BalanceSheetModel?>,
    ) {
        // The service is fetched on every call rather than cached in a field, so each fetch stands
        // alone and shares nothing with the others.
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getBalanceSheet(url)

        // enqueue runs the request asynchronously. value is assigned directly, not posted, so this
        // callback must run on the main thread, as LiveData.setValue requires.
        call.enqueue(object : Callback<BalanceSheetModel> {
            override fun onResponse(
                call: Call<BalanceSheetModel>,
                response: Response<BalanceSheetModel>,
            ) {
                // Retrofit leaves body() null for non-2xx responses, and it can also be null for
                // an empty body, so HTTP errors land in the null branch rather than in onFailure.
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    balanceSheetData.value = user
                } else balanceSheetData.value = null
            }

            // Network or parsing errors are reduced to null; the Throwable is not kept or
            // reported.
            override fun onFailure(call: Call<BalanceSheetModel>, t: Throwable) {
                balanceSheetData.value = null
            }
        })
    }

    /**
     * Same flow as fetchBalanceSheet, publishing the cash flow model or null into cashFlowModel.
     */
    fun fetchCashFlow(
        url: String,
        cashFlowModel: MutableLiveData<CashFlowModel?>,
    ) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getCashFlow(url)

        call.enqueue(object : Callback<CashFlowModel> {
            override fun onResponse(
                call: Call<CashFlowModel>,
                response: Response<CashFlowModel>,
            ) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    cashFlowModel.value = user
                } else cashFlowModel.value = null
            }

            override fun onFailure(call: Call<CashFlowModel>, t: Throwable) {
                cashFlowModel.value = null
            }
        })
    }

    /**
     * Same flow, using getMngAndDecision and writing MngAndDataModel or null to
     * managementAndDecision.
     */
    fun fetchManagementAndDecision(
        url: String,
        managementAndDecision: MutableLiveData<MngAndDataModel?>,
    ) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getMngAndDecision(url)

        call.enqueue(object : Callback<MngAndDataModel> {
            override fun onResponse(
                call: Call<MngAndDataModel>,
                response: Response<MngAndDataModel>,
            ) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    managementAndDecision.value = user
                } else managementAndDecision.value = null
            }

            override fun onFailure(call: Call<MngAndDataModel>, t: Throwable) {
                managementAndDecision.value = null
            }
        })
    }

    /**
     * Same flow for profit and loss data: liveData receives ProfitLossModel on a successful
     * response with a body, otherwise null.
     */
    fun fetchProfitLossData(url: String, liveData: MutableLiveData<ProfitLossModel?>) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getProfitLoss(url)

        call.enqueue(object : Callback<ProfitLossModel> {
            override fun onResponse(call: Call<ProfitLossModel>, response: Response<ProfitLossModel>) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    liveData.value = user
                } else liveData.value = null
            }

            override fun onFailure(call: Call<ProfitLossModel>, t: Throwable) {
                liveData.value = null
            }
        })
    }

    /**
     * Same flow for ratios; despite its name, the cashFlowModel parameter here carries RatioModel
     * values.
     */
    fun fetchRatio(url: String,cashFlowModel: MutableLiveData<RatioModel?>) {
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.getRatio(url)

        call.enqueue(object : Callback<RatioModel> {
            override fun onResponse(
                call: Call<RatioModel>,
                response: Response<RatioModel>,
            ) {
                if (response.body() != null && response.body() != null) {
                    val user = response.body()
                    cashFlowModel.value = user
                } else cashFlowModel.value = null
            }

            override fun onFailure(call: Call<RatioModel>, t: Throwable) {
                cashFlowModel.value = null
            }
        })
    }
}
