/*
 * Provides mutual fund data for home market sections: the secondary objectives behind a dropdown,
 * and the scheme list shown in a tab. Both suspend methods switch to the IO dispatcher and turn
 * empty results and exceptions into an Error with the "no data found" string. The scheme method
 * caches the fetched MutualFundSchemesObject in the SectionItem's data. Later calls without
 * refresh return that cached object instead of going to the network.
 */
package com.et.reader.market.repository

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
            return@withContext try {
                val response = apiClient.fetchMutualFundDropdowns(url)
                // Success requires at least one secondary objective; a null or empty list is
                // reported as no data.
                if (response.secondryobjective.isNullOrEmpty()) {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                } else {
                    DataResponse.Success(response)
                }
            } catch (ex: Exception) {
                return@withContext DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }

    }

    suspend fun getHomeTabItemMutualFunds(
        tabSectionItem: SectionItem,
        url: String,
        refresh: Boolean
    ): DataResponse<SectionItem> {
        return withContext(Dispatchers.IO) {
            val mutualFundSchemesObject = tabSectionItem.data

            // A fetch happens when refresh is set, when data is not a MutualFundSchemesObject
            // (null included), or when its list is null. For example, refresh=false with a cached
            // non-empty list skips the network.
            if (refresh ||
                mutualFundSchemesObject !is MutualFundSchemesObject
                || (mutualFundSchemesObject.arrlistItem == null)
            ) {
                return@withContext try { // On refresh, skip the cached data and fetch from the network only.
                    val mMutualFundSchemesObject = apiClient.fetchTabMutualFunds(url)
                    val arrlistItem = mMutualFundSchemesObject?.arrlistItem
                    // Only a non-empty list replaces the section's data; on an empty result or an
                    // exception, the previous data stays on tabSectionItem.
                    if (!arrlistItem.isNullOrEmpty()) {
                        tabSectionItem.data = mMutualFundSchemesObject
                        DataResponse.Success(tabSectionItem)
                    } else
                        DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                } catch (ex: Exception) {
                    DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                }
            }
            // The condition above ensures that data is a MutualFundSchemesObject whose arrlistItem
            // was non-null. A cached but empty list therefore yields Error without a new fetch.
            if (mutualFundSchemesObject.arrlistItem!!.isNotEmpty()) {
                DataResponse.Success(tabSectionItem)
            } else
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
        }


    }
}
