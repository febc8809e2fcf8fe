package unnamed

import com.et.reader.util.Utility as AppUtility


import android.text.TextUtils
import com.et.markets.traderecos.TradeRecoSdk
import com.et.markets.traderecos.models.TradeRecoListData
import com.et.markets.traderecos.repository.TradeRecosApiInterface
import com.et.markets.traderecos.utils.Utility
import com.et.networking.NetworkState
import com.et.reader.application.ETApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MarketMoodViewModel.loadMarketMoodSummaries(
    keyword: String,
    list: List<Int>,
    sector: String,
    isRefresh: Boolean
) {
    val result = listState

    // Offline returns before any state change, keeping the current page.
    if (!com.et.reader.util.Utils.isConnected(ETApplication.getInstance())) {
        result.postValue(NoOpConfig())
        return
    }

    // An empty keyword posts a generic error and fetches nothing.
    if (TextUtils.isEmpty(keyword)) {
        result.postValue(
            ErrorResult(
                ETApplication.getInstance().getString(
                    com.et.reader.activities.R.string.something_went_wrong
                )
            )
        )
        return
    }

    // A refresh drops the page summary so paging restarts at page 1, and shows loading.
    if (isRefresh) {
        pageSummary = null
        result.postValue(LoadingState())
    }

    // Pages are 1-based: with no summary yet, page 1 is requested.
    val nextPage = (pageSummary?.pageno ?: 0) + 1

    val networkResult = withContext(Dispatchers.IO) {
        eventChannel.getMbDataList(
            keyword,
            list,
            sector,
            pageSize,
            nextPage
        )
    }

    if (networkResult is com.et.reader.base.DataResponse.Success) {
        // This local shadows the property; the labelled this refers to the property.
        val pageSummary = networkResult.data!!.pageSummary
        // With no summary in the response, the stored one is kept and only its page number
        // advances; if none was stored it stays null, so the next call asks for page 1 again.
        if (pageSummary == null) {
            this@loadMarketMoodSummaries.pageSummary?.pageno = nextPage
        } else {
            this@loadMarketMoodSummaries.pageSummary = pageSummary
            // The stored page number is overwritten with the page just requested.
            pageSummary.pageno = nextPage
        }
    }

    result.postValue(networkResult)
}

internal suspend fun TradeRecosApiInterface.fetchSearchRecos(
    searchKeyword: String,
    sector: String, pageNum: Int, isOpenReco: Boolean
): NetworkState<TradeRecoListData> {
    val raw =
        runCatching {
            getSearchRecosList(
                TradeRecoSdk.getCompanyRecosUrl(),
                searchKeyword,
                sector,
                pageNum,
                10,
                Utility.getCommonHeaders()
            )
        }

    return when {
        raw.isSuccess -> {
            val dto = raw.getOrThrow()

            val list =
                if (isOpenReco) {
                    dto.openResponse
                } else {
                    dto.closedResponse
                }

            when{
                // Empty data counts as no content only on the first page; later pages still return
                // Success.
                pageNum==1 && list.data.isNullOrEmpty() -> NetworkState.NoContent(null, null, null)
                else-> NetworkState.Success(list, null, null)
            }
        }

        else -> NetworkState.Error(null, raw.exceptionOrNull()?.localizedMessage.orEmpty(), null)
    }
}
