/*
 * Declares the suspend HTTP calls for trade recommendations, using the com.et.networking
 * annotations. Every call takes its full URL as a parameter, and query values and headers come
 * from annotated arguments. Most calls that need user context take a header map. setAlert and
 * getSyncAlerts instead send the ssoid and ticketId headers individually.
 */
package com.et.markets.traderecos.repository

import com.et.markets.traderecos.models.FilterResponse
import com.et.markets.traderecos.models.HomeTopTRListData
import com.et.markets.traderecos.models.RecoAlertRequestItem
import com.et.markets.traderecos.models.RecoAlertResponseItem
import com.et.markets.traderecos.models.SearchRecosResponse
import com.et.markets.traderecos.models.SearchResponse
import com.et.markets.traderecos.models.TrRequestBody
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.models.UserAlertsResponse
import com.et.networking.HttpBody
import com.et.networking.HttpGet
import com.et.networking.HttpHeader
import com.et.networking.HttpHeaderMap
import com.et.networking.HttpPost
import com.et.networking.HttpQuery
import com.et.networking.HttpUrl

interface TradeRecosApiInterface {
    /**
     * Posts the request body as JSON and returns a page of reco list data.
     */
    @HttpPost
    suspend fun getTradeRecosDataList(
        @HttpUrl url: String,
        @HttpBody trRequestBody: TrRequestBody,
        @HttpHeaderMap headers: MutableMap<String, String>
    ): TradeRecoListData

    /**
     * Searches recos for one instrument, with paging set by pageNo and pageSize.
     */
    @HttpGet
    suspend fun getSearchRecosList(
        @HttpUrl url: String,
        @HttpQuery(name = "instrumentId") instrumentId: String,
        @HttpQuery(name = "instrumentType") instrumentType: String,
        @HttpQuery(name = "pageNo") pageNo: Int,
        @HttpQuery(name = "pageSize") pageSize: Int,
        @HttpHeaderMap headers: MutableMap<String, String>
    ): SearchRecosResponse

    /**
     * Called by SearchListFetcher with a limit of 10. It returns company and index lists.
     */
    @HttpGet //SearchURL
    suspend fun getSearchList(
        @HttpUrl url: String,
        @HttpQuery(name = "ticker") ticker: String,
        @HttpQuery(name = "limit") limit: Int
    ): SearchResponse

    @HttpGet
    suspend fun getTopTradeRecoData(
        @HttpUrl url: String,
        @HttpHeaderMap headers: MutableMap<String, String>
    ): List<HomeTopTRListData>

    /**
     * Takes no headers, only the URL.
     */
    @HttpGet
    suspend fun getFilterData(
        @HttpUrl url: String
    ): FilterResponse

    /**
     * Returns the same TradeRecoListData type as the list call, here for a single recoId and tab
     * type.
     */
    @HttpGet
    suspend fun getTRDetailsPageData(
        @HttpUrl url: String,
        @HttpQuery(name = "recoId") recoId: String,
        @HttpQuery(name = "recoTabType") recoTabType: String,
        @HttpHeaderMap headers: MutableMap<String, String>
    ): TradeRecoListData

    @HttpGet
    suspend fun getManageAlertsDataList(
        @HttpUrl url: String,
        @HttpQuery(name = "pageNo") pageNo: Int,
        @HttpQuery(name = "pageSize") pageSize: Int,
        @HttpHeaderMap headers: MutableMap<String, String>
    ): TradeRecoListData

    /**
     * Sends the alert requests in one body and returns one response item per alert as a list.
     */
    @HttpPost
    suspend fun setAlert(
        @HttpUrl url: String,
        @HttpBody alertRequestList: List<RecoAlertRequestItem>,
        @HttpHeader(name = "ssoid") ssoId: String,
        @HttpHeader(name = "ticketId") ticketId: String
    ): List<RecoAlertResponseItem>

    /**
     * The response is parsed as UserAlertsResponse, whose "recos" key fills alertList.
     */
    @HttpGet
    suspend fun getSyncAlerts(
        @HttpUrl url: String,
        @HttpHeader(name = "ssoid") ssoId: String,
        @HttpHeader(name = "ticketId") ticketId: String
    ): UserAlertsResponse
}
