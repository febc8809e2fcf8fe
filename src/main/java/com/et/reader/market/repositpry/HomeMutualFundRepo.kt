/*
 * Loads mutual fund data on the IO dispatcher and wraps it in a DataResponse. Any empty result or
 * exception becomes an Error carrying the shared no_data_found string. The dropdown call does no
 * caching. The tab call uses the SectionItem passed in as its cache: it stores fetched schemes in
 * that item's data and returns the same item, so later calls without refresh skip the network.
 */
package com.et.reader.market.repositpry

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.market.model.MutualFundSecondaryObjectivesNew
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.SectionItem
import com.et.reader.repository.HomeBaseRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeMutualFundRepo : HomeBaseRepo() {

    suspend fun fetchMutualFundDropdowns(url: String): DataResponse<MutualFundSecondaryObjectivesNew> {
        return withContext(Dispatchers.IO) {
            try {
                val mfson = apiClient.fetchMutualFundDropdowns(url)
                // A null or empty secondary objective list counts as a failure, so callers only
                // get Success when there is at least one entry.
                if (mfson.secondryobjective.isNullOrEmpty()) {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                } else {
                    DataResponse.Success(mfson)
                }
            } catch (e: Exception) {
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }

    }

    suspend fun getHomeTabItemMutualFunds(
        tabSectionItem: SectionItem,
        url: String,
        refresh: Boolean
    ): DataResponse<SectionItem> {
        return withContext(Dispatchers.IO) {
            // Without refresh, a cached MutualFundSchemesObject with a non-null list skips the
            // fetch. An empty cached list returns Error instead of refetching, so only
            // refresh=true retries it.
            if (!refresh && tabSectionItem.data != null && tabSectionItem.data is MutualFundSchemesObject
                && (tabSectionItem.data as MutualFundSchemesObject).arrlistItem != null
            ) {
                // Cached tab data is used as is, without refetching
                if ((tabSectionItem.data as MutualFundSchemesObject).arrlistItem!!.isNotEmpty()) {
                    DataResponse.Success(tabSectionItem)
                } else {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            } else {
                try {
                    val mutualFundsObject = apiClient.fetchTabMutualFunds(url) as MutualFundSchemesObject?
                    if (mutualFundsObject != null && mutualFundsObject.arrlistItem != null && mutualFundsObject.arrlistItem!!.isNotEmpty()) {
                        // The caller's SectionItem is changed in place here; on any failure below,
                        // its earlier data is left as it was.
                        tabSectionItem.data = mutualFundsObject
                        DataResponse.Success(tabSectionItem)
                    } else {
                        DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                    }

                } catch (e: Exception) {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            }
        }
    }
}
