/*
 * SearchTask runs one search through the API client stored as the owner's host and turns the
 * response into a single list with section headers. The owner must be an AlertHandler built with
 * the no-argument repository constructor, or the cast fails.
 */
package com.et.markets.traderecos.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.SearchItem
import com.et.networking.NetworkState

class SearchTask(private val owner: AlertHandler, private val query: String) {
    /**
     * The result is Success for a non-empty list, NoContent when both groups are null or empty,
     * and Error with the localized message (or an empty string) when the call throws.
     */
    suspend fun run(): NetworkState<List<SearchItem>> {
        return runCatching {
            (owner.host as TradeRecosApiInterface).getSearchList(TradeRecoSdk.getSearchUrl(), query, 10)
        }.fold(
            onSuccess = { response ->
                val list = ArrayList<SearchItem>()
                val companies = response.companies
                if (!companies.isNullOrEmpty()) {
                    // A header is added only before a non-empty group; two companies and no
                    // indices give Header("Company") followed by two company items.
                    list.add(SearchItem.Header("Company"))
                    for (item in companies) {
                        list.add(SearchItem.CompanyItem(item))
                    }
                }
                val indices = response.indices
                if (!indices.isNullOrEmpty()) {
                    list.add(SearchItem.Header("Indices"))
                    for (item in indices) {
                        list.add(SearchItem.IndexItem(item))
                    }
                }
                if (list.isNotEmpty()) NetworkState.Success(list, null, null)
                else NetworkState.NoContent(null, null, null)
            },
            onFailure = { e ->
                NetworkState.Error(null, e.localizedMessage ?: "", null)
            }
        )
    }
}
