/*
 * Fetches three views of one investor's data (bulk and block deals, holdings, and an overview),
 * each posting an SpRequestBody through the inherited apiClient on Dispatchers.IO. Every method
 * reads its own field from the response's dataInfo and returns it as DataResponse.Success;
 * otherwise it yields one localized generic error.
 */
package com.et.reader.sharkPortfolio.data.repos

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.sharkPortfolio.data.models.InvestorData
import com.et.reader.sharkPortfolio.data.models.SpRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpInvestorDetailRepo : BaseRepo() {

    suspend fun getInvestorBulkBlockData(
        url: String?,
        body: SpRequestBody
    ): DataResponse<InvestorData> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getBulkBlockDeals(url, body)
                // The labeled return leaves withContext with Success only if response, dataInfo
                // and bulkBlockDealInfo are all non-null; any null falls through to the error.
                response?.dataInfo?.bulkBlockDealInfo?.let { return@withContext DataResponse.Success(it) }
            } catch (ex: Exception) {

            }
            // This is reached both on a null in the chain and on a swallowed exception, so callers
            // see the same message for missing data and for failure.
            DataResponse.Error(
                ETApplication.instance.getString(R.string.something_went_wrong)
            )
        }
    }


    suspend fun getInvestorHoldingData(
        url: String?,
        body: SpRequestBody
    ): DataResponse<InvestorData> {
        return withContext(Dispatchers.IO) {
            try {
                // This is the same endpoint as getInvestorOverViewData; only the dataInfo field
                // read next differs.
                val response = apiClient.getInvestorOverview(url, body)
                response?.dataInfo?.holdingDealsInfo?.let { return@withContext DataResponse.Success(it) }
            } catch (ex: Exception) {

            }
            DataResponse.Error(
                ETApplication.instance.getString(R.string.something_went_wrong)
            )
        }
    }


    suspend fun getInvestorOverViewData(
        url: String?,
        body: SpRequestBody
    ): DataResponse<InvestorData> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiClient.getInvestorOverview(url, body)
                response?.dataInfo?.investorOverview?.let { return@withContext DataResponse.Success(it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            DataResponse.Error(
                ETApplication.instance.getString(
                    R.string.something_went_wrong
                )
            )
        }
    }


}
