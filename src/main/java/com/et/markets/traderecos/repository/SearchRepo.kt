/*
 * Fetches search suggestions and matching trade recos on Dispatchers.IO, each through a fetch
 * block built from this repository and the call's arguments, and returns its NetworkState. The API
 * client can be passed in; by default NetworkClient builds it.
 */
package com.et.markets.traderecos.repository

import com.et.markets.traderecos.models.SearchItem
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class SearchRepo constructor(
  internal val apiClient: TradeRecosApiInterface = NetworkClient().createApiService(TradeRecosApiInterface::class.java)
) {
  private val ioScope = CoroutineScope(Dispatchers.IO + Job())

  suspend fun getSearchList(searchTxt: String): NetworkState<List<SearchItem>> =
    withContext(Dispatchers.IO, SearchItemsFetch(this, searchTxt))

  /**
   * Defaults ask for page 1 with 10 items.
   */
  suspend fun getSearchTradeRecos(
    id: String,
    type: String,
    isOpenSelected: Boolean,
    pageNo: Int = 1,
    pageSize: Int = 10
  ): NetworkState<TradeRecoListData> = withContext(
    Dispatchers.IO,
    SearchTradeRecosFetch(this, id, type, pageNo, pageSize, isOpenSelected)
  )
}
