package com.et.markets.traderecos.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.Utility
import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope

/**
 * The block SearchRepo.getSearchTradeRecos runs on the IO dispatcher: one page of the recos of a
 * single instrument, the open or the closed list as isOpenSelected picks. An empty first page is
 * NoContent; later pages stay Success even when empty.
 */
class SearchTradeRecosFetch(
    private val repo: SearchRepo,
    private val id: String,
    private val type: String,
    private val pageNo: Int,
    private val pageSize: Int,
    private val isOpenSelected: Boolean
) : suspend (CoroutineScope) -> NetworkState<TradeRecoListData> {

    override suspend fun invoke(scope: CoroutineScope): NetworkState<TradeRecoListData> {
        val raw = runCatching {
            repo.apiClient.getSearchRecosList(
                TradeRecoSdk.getCompanyRecosUrl(),
                id,
                type,
                pageNo,
                pageSize,
                Utility.getCommonHeaders()
            )
        }
        return raw.fold(
            onSuccess = { response ->
                val list = if (isOpenSelected) response.openResponse else response.closedResponse
                if (pageNo == 1 && list.data.isNullOrEmpty()) NetworkState.NoContent(null, null, null)
                else NetworkState.Success(list, null, null)
            },
            onFailure = { e ->
                NetworkState.Error(null, e.localizedMessage.orEmpty(), null)
            }
        )
    }
}
