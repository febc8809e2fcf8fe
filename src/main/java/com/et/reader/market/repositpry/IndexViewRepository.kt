/*
 * Fetches index data from a caller-supplied URL off the main thread and returns it wrapped in
 * NetworkState instead of throwing.
 */
package com.et.reader.market.repositpry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import com.et.reader.models.IndexModel
import com.et.reader.network.NetworkApiInterface

class IndexViewRepository {
    private val apiClient = NetworkClient().createApiService(NetworkApiInterface::class.java)
  suspend fun fetchIndex(url : String): NetworkState<IndexModel> =  withContext(
      Dispatchers.IO
  ) {
      try {
          NetworkState.Success(apiClient.fetchIndex(url))
      } catch (e: Throwable) {
          // A null exception message becomes an empty string, so the Error always carries text.
          NetworkState.Error(e.localizedMessage ?: "")
      }
  }

}
