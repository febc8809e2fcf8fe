package com.et.reader.market.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.base.DataResponse
import com.et.reader.market.model.TechnicalSignalsObject
import com.et.reader.models.SectionItem
import com.et.reader.repository.HomeBaseRepo

/**
 * Fetches the technical signals of the home tab for HomeTechSignalVM.
 */
class HomeTechSignalRepo : HomeBaseRepo() {

    /**
     * The signals of url are stored in tabSectionItem.data, which is returned as a one-item list.
     * Without refresh, signals already attached to the tab are returned without a request. A
     * failed request or an empty response returns the tab's errorMessage.
     */
    suspend fun fetchTechSignalList(
        tabSectionItem: SectionItem,
        url: String,
        refresh: Boolean
    ): DataResponse<ArrayList<SectionItem>> {
        return withContext(Dispatchers.IO) {
            if (!refresh && (tabSectionItem.data as? TechnicalSignalsObject)?.response.isNullOrEmpty().not()) {
                return@withContext DataResponse.Success(arrayListOf(tabSectionItem))
            }
            try {
                val apiResponse = apiClient.fetchTechSignalList(url)
                if (apiResponse != null && !apiResponse.response.isNullOrEmpty()) {
                    tabSectionItem.data = apiResponse
                    DataResponse.Success(arrayListOf(tabSectionItem))
                } else {
                    DataResponse.Error(tabSectionItem.errorMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataResponse.Error(tabSectionItem.errorMessage)
            }
        }
    }
}
