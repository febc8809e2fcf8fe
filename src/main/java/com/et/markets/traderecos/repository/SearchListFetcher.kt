/*
 * Runs a ticker search against the trade-reco search endpoint and flattens the reply into one list
 * for display. Company results come first and index results second, each group under a Header
 * item. The result is wrapped in a NetworkState.
 */
package com.et.markets.traderecos.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.SearchItem
import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope

class SearchListFetcher(
    private val host: TradeRecoAlertHandler,
    private val ticker: String
) {

    /**
     * host.view is used as the API service, and at most 10 results are requested. Any thrown
     * exception becomes NetworkState.Error carrying the message, or an empty string when there is
     * none.
     */
    suspend fun invoke(_scope: CoroutineScope): NetworkState<List<SearchItem>> {
        val result = runCatching {
            (host.view as TradeRecosApiInterface).getSearchList(TradeRecoSdk.getSearchUrl(), ticker, 10)
        }
        return result.fold(
            onSuccess = {
                val list = arrayListOf<SearchItem>()
                if (!it.companyList.isNullOrEmpty()) {
                    // For example, 2 companies and no indices give [Header("Company"),
                    // CompanyItem, CompanyItem].
                    list.add(SearchItem.Header("Company"))
                    list.addAll(it.companyList?.map { item -> SearchItem.CompanyItem(item) } ?: emptyList())
                }
                if (!it.indicesList.isNullOrEmpty()) {
                    list.add(SearchItem.Header("Indices"))
                    list.addAll(it.indicesList?.map { item -> SearchItem.IndexItem(item) } ?: emptyList())
                }
                if (list.isNotEmpty()) {
                    // Success is returned when at least one group had entries. If both lists were
                    // null or empty, NoContent is returned instead.
                    NetworkState.Success(list, null, null)
                } else {
                    NetworkState.NoContent(null, null, null)
                }
            },
            onFailure = {
                NetworkState.Error(null, it.localizedMessage ?: "", null)
            }
        )
    }
}
