/*
 * Runs one ticker search and flattens the response into a single list for display. Company results
 * come first under a "Company" header, then index results under an "Indices" header. A group that
 * is null or empty adds neither its header nor items. A non-empty list is Success, an empty one is
 * NoContent, and any thrown exception becomes Error carrying its localized message, or an empty
 * string when there is none.
 */
package com.et.markets.traderecos.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.SearchItem
import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope

/**
 * The block SearchRepo.getSearchList runs on the IO dispatcher: the ticker search (10 results),
 * grouped under a "Company" and an "Indices" header, each only when that group has items.
 */
class SearchItemsFetch(
    private val repo: SearchRepo,
    private val searchTxt: String
) : suspend (CoroutineScope) -> NetworkState<List<SearchItem>> {

    override suspend fun invoke(scope: CoroutineScope): NetworkState<List<SearchItem>> {
        return runCatching {
            // The search text is sent as given, with a fixed result limit of 10.
            repo.apiClient.getSearchList(TradeRecoSdk.getSearchUrl(), searchTxt, 10)
        }.fold(
            onSuccess = { response ->
                val list = ArrayList<SearchItem>()
                val companies = response.companyList
                if (!companies.isNullOrEmpty()) {
                    // The header is added before its items so the list reads header, then rows.
                    // For example, two companies and no indices give [Company header, company 1,
                    // company 2], which is Success. Both groups empty give an empty list, which is
                    // NoContent.
                    list.add(SearchItem.Header("Company"))
                    for (item in companies) {
                        list.add(SearchItem.CompanyItem(item))
                    }
                }
                val indices = response.indicesList
                if (!indices.isNullOrEmpty()) {
                    // Index rows always follow all company rows, whichever group the response
                    // lists first.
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
