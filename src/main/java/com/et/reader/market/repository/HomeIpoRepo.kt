/*
 * Supplies the IPO list for a home tab section, reusing IPO data already held on the SectionItem
 * or else fetching it over the network and converting each company record into an IPOsModal entry.
 * The single suspend method runs on the IO dispatcher. It writes the built list back into the
 * section item's data, so later calls can return it without a fetch. A failed fetch, an empty list
 * or a missing level in the response all become an Error carrying the "no data found" string.
 */
package com.et.reader.market.repository

import com.et.reader.activities.R
import com.et.reader.application.ETApplication
import com.et.reader.base.BaseRepo
import com.et.reader.base.DataResponse
import com.et.reader.models.SectionItem
import com.et.reader.models.market.IPOsModal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeIpoRepo : BaseRepo() {

    /**
     * The Success result wraps the same SectionItem instance that was passed in, so its updated
     * data is visible on the caller's object too.
     */
    suspend fun getHomeTabItemIpo(tabSectionItem: SectionItem): DataResponse<SectionItem> {
        return withContext(Dispatchers.IO) {
            // The safe cast treats null or any non-IPO data as absent, which leads to a network
            // fetch.
            val mIPoItemsItem = tabSectionItem.data as? IPOsModal
            if (mIPoItemsItem != null && !mIPoItemsItem.isNullOrEmpty()) {
                return@withContext DataResponse.Success(tabSectionItem)
            }
            return@withContext try {
                val response = apiClient.fetchTabIPOS(tabSectionItem.defaultUrl)
                // A null at any level of this safe-call chain falls through to the Error on the
                // elvis branch.
                response?.datainfo?.companyIpoInfo?.listCompanyIpoData?.let {
                    if (it.isNotEmpty()) {
                        val listIPO = IPOsModal()
                        for (items in it) {
                            val modalItem = IPOsModal.IPOsModalItem()
                            // Ids, bid bounds, price and issue size are stored on the entry as
                            // text through toString.
                            modalItem.companyId = items.companyId.toString()
                            modalItem.companyName = items.companyName
                            modalItem.bidFrom = items.bidFrom.toString()
                            modalItem.bidTo = items.bidTo.toString()
                            modalItem.closeDate = items.closeDateStr
                            modalItem.issueTypeShortName = items.issueTypeShortName
                            modalItem.offerPrice = items.price.toString()
                            modalItem.issueSize = items.issueSize.toString()
                            // Every entry built here is tagged with the entity type "IPO".
                            modalItem.entityType = "IPO"
                            modalItem.openDate = items.openDateStr
                            listIPO.add(modalItem);
                        }
                        // Storing the list on the section item lets the early return above skip
                        // the network on the next call.
                        tabSectionItem.data = listIPO
                        DataResponse.Success(tabSectionItem)
                    } else
                        DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
                } ?: DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            } catch (ex: Exception) {
                // Any exception, including one from parsing, becomes the same Error as an empty
                // list, so callers cannot tell the two apart.
                DataResponse.Error(ETApplication.mInstance.getString(R.string.no_data_found))
            }
        }
    }

}
