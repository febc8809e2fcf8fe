package com.et.markets.traderecos.repository

import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.networking.NetworkClient
import com.et.networking.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Each call runs a fetch object as the suspend block on the IO dispatcher and returns the block's
 * result to the caller.
 */
class TradeRecosRepo constructor(
) {
  /**
   * Calls here run on Dispatchers.IO under the caller's Job rather than this scope's context.
   */
  private val ioScope = CoroutineScope(Dispatchers.IO + Job())
  /**
   * Created per repo instance, so every TradeRecosRepo builds its own API service.
   */
  internal val apiClient: TradeRecosApiInterface =
    NetworkClient().createApiService(TradeRecosApiInterface::class.java)

  /**
   * @param - api url
   * @param - api post parameter Object
   * @param - listener to interact with viewmodel
   */
  suspend fun getHomeTradeRecosList(
    url: String?,
    body: TrRequestBody?,
    listener: TradeRecoRequestListener<TradeRecoListData>
  ) = withContext(
    Dispatchers.IO, HomeTradeRecosFetch(
      this,
      url, body, listener = listener
    )
  )


  /*
  * gets Top Trade Recos data
  * */
  suspend fun getTopTradeRecoData(
    url: String?,
    listener: TradeRecoRequestListener<List<HomeTopTRListData>>?
  ) = withContext(
    Dispatchers.IO, TopTradeRecoFetch(this, url, listener)
  )

  /**
   * Uses Dispatchers.IO directly rather than ioScope's context.
   */
  suspend fun getDetailsPageData(
    recoId: String,
    recoTabType: String
  ) = withContext(
    Dispatchers.IO,
    DetailsPageFetch(this, recoId, recoTabType)
  )

  /*
  * Add or remove the recommendation alert
  * */
  suspend fun activateAlert(
    recoId: String,
    action: Int,
    listener: TradeRecoRequestListener<List<RecoAlertResponseItem>>? = null
  ): NetworkState<List<RecoAlertResponseItem>?>? {
    // The listener defaults to null, so callers may rely on the returned state alone.
    return withContext(
      Dispatchers.IO,
      ActivateAlertFetch(action, recoId, this, listener)
    )
  }

  /**
   * A null request body is passed to TradeRecosDataFetch as is.
   */
  suspend fun getTradeRecosData(requestBody: TrRequestBody?) =
    withContext(
      Dispatchers.IO,
      TradeRecosDataFetch(this, requestBody)
    )

  /**
   * The recos list for the body, read straight from the API on the IO dispatcher with the user's
   * headers; failures are thrown to the caller (TradeListVM wraps them into NetworkState).
   */
  suspend fun getTradeRecosList(body: TrRequestBody): TradeRecoListData = withContext(Dispatchers.IO) {
    apiClient.getTradeRecosDataList(
      com.et.markets.traderecos.TradeRecoSdk.getRecosUrl(),
      body,
      com.et.markets.traderecos.utils.Utility.getCommonHeaders()
    )
  }

  /**
   * The filter config read straight from the API on the IO dispatcher; failures are thrown to the
   * caller (TradeRecosVM wraps them into NetworkState).
   */
  suspend fun getConfig(): FilterResponse = withContext(Dispatchers.IO) {
    apiClient.getFilterData(com.et.markets.traderecos.TradeRecoSdk.getConfigUrl())
  }

  /*
* Config Data api
**/
  suspend fun getConfigData(): NetworkState<FilterResponse> = withContext(
    Dispatchers.IO, ConfigDataFetch(this)
  )

  /*
  * Trade Recos alerts
  * */
  suspend fun getManageAlertsData(pageNo: Int) =
    withContext(
      Dispatchers.IO,
      ManageAlertsFetch(this, pageNo)
    )

  /**
   * Suspends until SyncAlertsFetch yields the list; the listener is optional.
   */
  suspend fun getSyncAlerts(listener: TradeRecoRequestListener<List<String>>? = null): List<String> {
    return withContext(Dispatchers.IO,
      SyncAlertsFetch(
        this, listener
      )
    )
  }
}
