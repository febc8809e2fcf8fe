package com.et.markets.traderecos.repository

import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.listeners.TradeRecoRequestListener
import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.markets.traderecos.models.RecoAlertRequestItem
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.RecoItem
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.utils.Utility
import com.et.networking.NetworkState
import android.text.TextUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The suspend blocks TradeRecosRepo hands to withContext. Each reads the API through the repo's
 * apiClient with the SDK's URLs and user headers.
 */

/**
 * Home list of recos: the result goes to the listener, a failure as its localized message.
 */
class HomeTradeRecosFetch(
    private val repo: TradeRecosRepo,
    private val url: String?,
    private val body: TrRequestBody?,
    private val listener: TradeRecoRequestListener<TradeRecoListData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            repo.apiClient.getTradeRecosDataList(
                if (url.isNullOrEmpty()) TradeRecoSdk.getRecosUrl() else url,
                body ?: throw IllegalStateException("Request body is null"),
                Utility.getCommonHeaders()
            )
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            listener.onSuccess(result.getOrThrow())
        } else {
            exception.printStackTrace()
            listener.onFailure(exception.localizedMessage ?: "")
        }
    }
}

/**
 * Top recos for the home widget. Items with an empty display name (the card title) are dropped only
 * while the feature is accessible. With no listener nothing is reported.
 */
class TopTradeRecoFetch(
    private val repo: TradeRecosRepo,
    private val url: String?,
    private val listener: TradeRecoRequestListener<List<HomeTopTRListData>>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            repo.apiClient.getTopTradeRecoData(url ?: "", Utility.getCommonHeaders())
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val data = result.getOrThrow()
            val finalResult = if (TradeRecoSdk.isFeatureAccessible()) {
                data.filter { item -> !TextUtils.isEmpty(item.instrumentNameDisplay) }
            } else {
                data
            }
            listener?.onSuccess(finalResult)
        } else {
            exception.printStackTrace()
            listener?.onFailure(exception.localizedMessage ?: "")
        }
    }
}

/**
 * Detail page of one reco. Failures are thrown to the caller, which wraps them into NetworkState.
 */
class DetailsPageFetch(
    private val repo: TradeRecosRepo,
    private val recoId: String,
    private val recoTabType: String
) : suspend (CoroutineScope) -> TradeRecoListData {

    override suspend fun invoke(scope: CoroutineScope): TradeRecoListData {
        return repo.apiClient.getTRDetailsPageData(
            TradeRecoSdk.getRecosUrl(),
            recoId,
            recoTabType,
            Utility.getCommonHeaders()
        )
    }
}

/**
 * Adds (action 1) or removes (action 0) the alert of one reco. Only the first response entry's
 * status decides the outcome; the listener is called on Main, and the same outcome is returned.
 */
class ActivateAlertFetch(
    private val action: Int,
    private val recoId: String,
    private val repo: TradeRecosRepo,
    private val listener: TradeRecoRequestListener<List<RecoAlertResponseItem>>?
) : suspend (CoroutineScope) -> NetworkState<List<RecoAlertResponseItem>?>? {

    override suspend fun invoke(scope: CoroutineScope): NetworkState<List<RecoAlertResponseItem>?>? {
        val alertResult = runCatching {
            val recoAlertRequestItems = arrayListOf(RecoAlertRequestItem(action, RecoItem(recoId)))
            repo.apiClient.setAlert(
                TradeRecoSdk.activateAlertUrl(),
                recoAlertRequestItems,
                TradeRecoSdk.getUserSsoId() ?: "",
                TradeRecoSdk.getTicketId() ?: ""
            )
        }
        val errorResponse = alertResult.exceptionOrNull()
        if (errorResponse == null) {
            val responseList = alertResult.getOrThrow()
            val firstResponse = responseList.first()
            return if (firstResponse.statusCode == 200) {
                CoroutineScope(Dispatchers.Main).launch { listener?.onSuccess(responseList) }
                NetworkState.Success(responseList, null, null)
            } else {
                CoroutineScope(Dispatchers.Main).launch { listener?.onFailure(firstResponse.message ?: "") }
                NetworkState.Error(null, firstResponse.message ?: "", null)
            }
        }
        val localizedMessage = errorResponse.localizedMessage
        CoroutineScope(Dispatchers.Main).launch { listener?.onFailure(localizedMessage ?: "") }
        return NetworkState.Error(null, localizedMessage ?: "", null)
    }
}

/**
 * One page of recos for the request body; a null body gives an Error without a request.
 */
class TradeRecosDataFetch(
    private val repo: TradeRecosRepo,
    private val requestBody: TrRequestBody?
) : suspend (CoroutineScope) -> NetworkState<TradeRecoListData> {

    override suspend fun invoke(scope: CoroutineScope): NetworkState<TradeRecoListData> {
        val body = requestBody ?: return NetworkState.Error(null, "", null)
        return runCatching {
            repo.apiClient.getTradeRecosDataList(TradeRecoSdk.getRecosUrl(), body, Utility.getCommonHeaders())
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { e -> NetworkState.Error(null, e.localizedMessage ?: "", null) }
        )
    }
}

/**
 * The filter config (instrument types, dates and other filters) from the config URL.
 */
class ConfigDataFetch(
    private val repo: TradeRecosRepo
) : suspend (CoroutineScope) -> NetworkState<FilterResponse> {

    override suspend fun invoke(scope: CoroutineScope): NetworkState<FilterResponse> {
        return runCatching {
            repo.apiClient.getFilterData(TradeRecoSdk.getConfigUrl())
        }.fold(
            onSuccess = { NetworkState.Success(it, null, null) },
            onFailure = { e -> NetworkState.Error(null, e.localizedMessage ?: "", null) }
        )
    }
}

/**
 * One page (10 items) of the user's alerted recos. Any exception is printed and null returned.
 */
class ManageAlertsFetch(
    private val repo: TradeRecosRepo,
    private val pageNo: Int
) : suspend (CoroutineScope) -> TradeRecoListData? {

    override suspend fun invoke(scope: CoroutineScope): TradeRecoListData? {
        return try {
            repo.apiClient.getManageAlertsDataList(
                TradeRecoSdk.getUserRecosUrl(),
                pageNo,
                10,
                Utility.getCommonHeaders()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * The reco ids the user has alerts on. The listener gets the same list; a failure gives an empty
 * list and the listener's onFailure.
 */
class SyncAlertsFetch(
    private val repo: TradeRecosRepo,
    private val listener: TradeRecoRequestListener<List<String>>?
) : suspend (CoroutineScope) -> List<String> {

    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val result = runCatching {
            repo.apiClient.getSyncAlerts(
                TradeRecoSdk.getSyncAlertUrl(),
                TradeRecoSdk.getUserSsoId() ?: "",
                TradeRecoSdk.getTicketId() ?: ""
            )
        }
        val exception = result.exceptionOrNull()
        if (exception == null) {
            val ids = result.getOrThrow().alertList.map { it.recoId }
            listener?.onSuccess(ids)
            return ids
        }
        exception.printStackTrace()
        listener?.onFailure(exception.localizedMessage ?: "")
        return emptyList()
    }
}
