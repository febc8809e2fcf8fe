/*
 * Fetches screener collection data on the IO dispatcher and returns it as a Kotlin Result, so
 * network or parsing exceptions come back as failures instead of being thrown. Both methods build
 * an endpoint from the root feed's screener base URL, read the logged-in SSO id and the device
 * UUID, and pass them to the API service.
 */
package com.et.reader.screener.repository

import android.text.TextUtils
import com.et.reader.feed.RootFeedManager
import com.et.reader.network.ApiClientProvider
import com.et.reader.screener.model.ScreenOverviewMasterResponse
import com.et.reader.screener.model.ScreenerCollectionListResponse
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A repository class that takes all the data from ApiClient
 */
class ScreenerOverviewRepository {

    /**
     * Built on first access, which happens inside withContext, so construction also runs on the IO
     * dispatcher.
     */
    private val retrofitApiInterface by lazy { ApiClientProvider.provideApiService() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getScreenCollectionListData(
        id: Int,
        typeId: Int?,
        page_no: Int
    ): Result<ScreenerCollectionListResponse> = withContext(ioDispatcher) {
        runCatching {
            val screenerBaseUrl =
                RootFeedManager.getInstance().screenerBaseUrl
            val url = "$screenerBaseUrl/getScreenerCollectionMasterDataById"
            val ssoId: String? = Utils.getLoggedInUserSSOId()
            val uuId = FetchUUID.getInstance().getUuid()
            // The SSO id fills two argument slots and may be null when no user is logged in; the
            // page size is fixed at 10.
            retrofitApiInterface.fetchScreenerCollectionListData(
                url,
                ssoId,
                uuId,
                id,
                typeId,
                ssoId,
                page_no,
                10
            )
        }
    }

    suspend fun getScreenOverviewData(
        count: Int?,
        url: String = ""
    ): Result<ScreenOverviewMasterResponse> = withContext(ioDispatcher) {
        runCatching {

            var apiUrl = ""
            // With the default empty url the base-URL endpoint is built, while any non-empty url
            // is sent as given.
            if (TextUtils.isEmpty(url)) {
                val screenerBaseUrl =
                    RootFeedManager.getInstance().screenerBaseUrl
                apiUrl = "$screenerBaseUrl/getScreenerCollectionMasterData"
            } else {
                apiUrl = url
            }
            val ssoId: String? = Utils.getLoggedInUserSSOId()
            val uuId = FetchUUID.getInstance().getUuid()
            retrofitApiInterface.fetchScreenerOverviewData(apiUrl, ssoId, uuId, ssoId, count)
        }
    }
}
