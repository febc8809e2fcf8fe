/*
 * Holds the state of a company detail screen. It starts the overview, insights, score and forecast
 * requests as concurrent async blocks, publishes their results through LiveData, and answers
 * derived questions (name, type, exchange, insights per topic) from the latest overview value.
 * Most getters read the current value of companyDetailLiveData, so they return null or empty
 * results until a fetch has set it. Each overview load rebuilds the NSE/BSE list through
 * manageExchangeData, and selectedExchangeId indexes into that list. Follow and unfollow go
 * through FollowRepository and report back through success and error events, with the error text
 * chosen by exception type.
 */
package com.et.reader.company.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import kotlin.collections.toMutableMap
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.et.reader.base.filterNotNullValues
import com.et.reader.company.helper.InsightsTopic
import com.et.reader.company.model.ForecastModel
import com.et.reader.company.model.Insights
import com.et.reader.company.model.InsightsModel
import com.et.reader.company.model.NseBseModel
import com.et.reader.company.model.OverviewModel
import com.et.reader.company.repository.CompanyDetailRepository
import com.et.reader.constants.PortfolioConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.manager.WatchlistHelper
import com.et.reader.models.GADimensions
import com.et.reader.models.PropertiesModel
import com.et.reader.network.ApiClientProvider
import com.et.reader.repository.FollowRepository
import com.et.reader.stockreport.models.DataResponse
import com.et.reader.util.Segement
import com.et.reader.util.SingleLiveEvent
import com.et.reader.util.Utils
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CompanyDetailViewModel : ViewModel() {

    /**
     * Filled only by manageExchangeData, NSE first and then BSE, each only when present. Index 0
     * is therefore NSE when the overview has it, and BSE otherwise.
     */
    private val exchangeDataArrayList = ArrayList<NseBseModel>()
    /**
     * A position in exchangeDataArrayList, not an exchange code. getSelectedNseBseModel returns
     * null when this index is at or beyond the list size.
     */
    var selectedExchangeId: Int = 0
        get() = field

    internal val companyDetailRepository = CompanyDetailRepository()
    private val followRepository = FollowRepository()
    /**
     * The getter is renamed because the explicit getCompanyDetailLiveData() already takes the
     * default JVM name. The companyId…selectedNseBseModel properties below are renamed for the
     * same reason, since each matching get…() function exists.
     */
    @get:JvmName("companyDetailLiveDataValue")
    var companyDetailLiveData: MutableLiveData<OverviewModel?>? = MutableLiveData()

    fun getCompanyDetailLiveData(): MutableLiveData<OverviewModel?>? = companyDetailLiveData

    // Property forms of the getters below, for callers that read them as properties.
    val companyId: String? @JvmName("companyIdValue") get() = getCompanyId()
    val companyName: String? @JvmName("companyNameValue") get() = getCompanyName()
    val companyNameAndId: String? @JvmName("companyNameAndIdValue") get() = getCompanyNameAndId()
    val companyNameAndType: String @JvmName("companyNameAndTypeValue") get() = getCompanyNameAndType()
    val companyShortName: String? @JvmName("companyShortNameValue") get() = getCompanyShortName()
    val companyScore: Int? @JvmName("companyScoreValue") get() = getCompanyScore()
    val selectedNseBseModel: NseBseModel? @JvmName("selectedNseBseModelValue") get() = getSelectedNseBseModel()
    /**
     * Only fetchCompanyDetailData writes this. fetchCompanyOverViewData leaves it untouched, so
     * getInsightsListForTopic keeps answering from the last insights load.
     */
    private var insightsLiveData: MutableLiveData<InsightsModel?>? = MutableLiveData()
    /**
     * Each mutable event stays private, and callers only get a read-only LiveData view of it.
     */
    private val _followSuccessEvent = SingleLiveEvent<Boolean>()
    val followSuccessEvent: LiveData<Boolean> = _followSuccessEvent
    private val _unfollowSuccessEvent = SingleLiveEvent<Boolean>()
    val unfollowSuccessEvent: LiveData<Boolean> = _unfollowSuccessEvent
    private val _errorEvent = SingleLiveEvent<String>()
    val errorEvent: LiveData<String> = _errorEvent

    private val _refreshEvent = SingleLiveEvent<Boolean>()
    val refreshEvent: LiveData<Boolean> = _refreshEvent

    /**
     * The score's avgScore. It is null when the ETSRP feature is not accessible, when the score
     * call fails, or after a failed fetch.
     */
    internal val companyScoreLiveData = MutableLiveData<Int?>()

    /**
     * Written with postValue, unlike the other holders, and only when the repository returns a
     * non-null response. A null forecast therefore leaves the previous one in place.
     */
    internal var _forecastResponse = SingleLiveEvent<DataResponse<ForecastModel>>()
    var forecastResponse: LiveData<DataResponse<ForecastModel>> = _forecastResponse
    /**
     * Sends the follow request inside viewModelScope. On a successful result it records a
     * watchlist analytics event and then fires followSuccessEvent; on failure it routes the
     * throwable to handleError.
     */
    private fun followTag(
        msId: String,
        companyType: String?,
        articleType: Int
    ) {

        viewModelScope.launch {
            val result = followRepository.followTag(
                msId,
                articleType,
                companyType
            )

            result
                .onSuccess {
                    Segement.updateWatchlistEvent(
                        "Track", PropertiesModel(
                            "Add Transaction", "Stocks",
                        )
                    )
                    _followSuccessEvent.value = true
                }
                .onFailure { throwable ->
                    handleError(throwable)
                }
        }
    }

    /**
     * Timeouts and unknown-host errors map to the offline message. Every other throwable gets the
     * generic message, which is then emitted once through errorEvent.
     */
    private fun handleError(it: Throwable) {
        val errorMsg = when (it) {
            is SocketTimeoutException,
            is UnknownHostException -> {
                "Seems you are offline. Please check your network connection."
            }

            else -> {
                "Oops, something went wrong. Please try after sometime."
            }
        }
        _errorEvent.value = errorMsg
    }

    /**
     * Mirrors followTag for removal but sends no analytics event. Success fires
     * unfollowSuccessEvent.
     */
    private fun unFollowTag(
        msId: String,
        companyType: String?,
        articleType: Int
    ) {
        viewModelScope.launch {
            val result = followRepository.unfollowTag(msId, articleType, companyType)

            result
                .onSuccess {
                    _unfollowSuccessEvent.value = true
                }
                .onFailure { throwable ->
                    handleError(throwable)
                }
        }
    }

    /**
     * Overview, insights and score each catch their own exceptions and yield null, so one failing
     * feed does not stop the others. The forecast call is not wrapped, so its exception reaches
     * the outer catch through await, and that catch clears overview, insights and score together.
     */
    fun fetchCompanyDetailData(
        overviewUrl: String,
        inSightUrl: String,
        scoreUrl: String,
        mCompanyId: String
    ) {
        viewModelScope.launch {
            try {
                val overview = async {
                    try {
                        ApiClientProvider.provideApiService().getOverviewFeed(overviewUrl)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val insights = async {
                    try {
                        ApiClientProvider.provideApiService().getInsightsFeed(inSightUrl)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val score = async {
                    try {
                        // The score is requested only when PrimeHelper reports the ETSRP feature
                        // accessible. Otherwise the block yields null, which later sets the score
                        // LiveData to null.
                        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
                            ApiClientProvider.provideApiService().fetchCompanyScore(scoreUrl)
                        } else {
                            null
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val stockReport = async {
                    companyDetailRepository.fetchCompanyForecastData(mCompanyId)
                }
                // All four results are awaited before anything is published. Observers therefore
                // see the overview, insights and score set one after another in a single pass,
                // never a partial set from an earlier await.
                val feed = overview.await()
                val feed2 = insights.await()
                val feed3 = score.await()
                val response = stockReport.await()
                if (response != null) {
                    _forecastResponse.postValue(response)
                }

                companyDetailLiveData?.value = feed
                insightsLiveData?.value = feed2
                companyScoreLiveData.value = feed3?.etmarketsresponse?.avgScore
                // Runs after the overview is set, so the exchange list and the overview value
                // belong to the same load.
                manageExchangeData(feed)
            } catch (e: Exception) {
                companyDetailLiveData?.value = null
                insightsLiveData?.value = null
                companyScoreLiveData.value = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds both URLs by replacing "<companyId>" in the RootFeedManager templates. After that it
     * follows the same steps as fetchCompanyDetailData without the insights request, so
     * insightsLiveData keeps its earlier value.
     */
    fun fetchCompanyOverViewData(
        companyId: String
    ) {
        val overviewUrl = RootFeedManager.getInstance().getNewCompanyOverviewUrl().replace(
            "<companyId>",
            companyId
        )
        val scoreUrl = RootFeedManager.getInstance().getNewCompanyScoreUrl().replace(
            "<companyId>",
            companyId
        )

        viewModelScope.launch {
            try {
                val overview = async {
                    try {
                        ApiClientProvider.provideApiService().getOverviewFeed(overviewUrl)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val score = async {
                    try {
                        if (PrimeHelper.getInstance().isFeatureAccessible("ETSRP")) {
                            ApiClientProvider.provideApiService().fetchCompanyScore(scoreUrl)
                        } else {
                            null
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                val stockReport = async {
                    companyDetailRepository.fetchCompanyForecastData(companyId)
                }

                val feed = overview.await()
                val feed3 = score.await()

                val response = stockReport.await()
                if (response != null) {
                    _forecastResponse.postValue(response)
                }

                companyDetailLiveData?.value = feed
                companyScoreLiveData.value = feed3?.etmarketsresponse?.avgScore
                manageExchangeData(feed)
            } catch (e: Exception) {
                companyDetailLiveData?.value = null
                companyScoreLiveData.value = null
                e.printStackTrace()
            }
        }
    }

    /**
     * The repository writes straight into companyDetailLiveData. manageExchangeData is not called
     * here, so the exchange list is not rebuilt from this overview.
     */
    fun fetchOverViewData(url: String) {
        companyDetailRepository.fetchOverviewData(url, companyDetailLiveData)
    }

    fun getCompanyId(): String? {
        val value = companyDetailLiveData?.value?.companyId
        return value
    }

    fun getCompanyName(): String? {
        return companyDetailLiveData?.value?.companyName
    }

    /**
     * Joins the name and the id of the current overview with " - ".
     */
    fun getCompanyNameAndId(): String? {
        return companyDetailLiveData?.value?.companyName + " - " + companyDetailLiveData?.value?.companyId
    }

    /**
     * A companyType of "pp" or "dvr", compared ignoring case, adds a label in parentheses. For
     * example, name "ABC" with type "PP" gives "ABC (Partly Paid)", and with type "DVR" it gives
     * "ABC (DVR)". Any other type returns the name alone.
     */
    fun getCompanyNameAndType(): String {
        var companyNameAndTypeText: String? = null

        if ("pp".equals(companyDetailLiveData?.value?.companyType, ignoreCase = true)) {
            companyNameAndTypeText = "Partly Paid"
        } else if ("dvr".equals(companyDetailLiveData?.value?.companyType, ignoreCase = true)) {
            companyNameAndTypeText = "DVR"
        }

        val companyName = companyDetailLiveData?.value?.companyName

        var finalCompanyName =
            if (companyNameAndTypeText != null && companyNameAndTypeText.isNotEmpty()) {
                "$companyName ($companyNameAndTypeText)"
            } else {
                companyName.toString()
            }
        if (!Utils.isNotNull(
                finalCompanyName
            )
        )
            finalCompanyName = ""

        return finalCompanyName
    }

    /**
     * Builds the page dimensions from the current overview's companyId and the given productType.
     * Null values are dropped, and the result is returned as a mutable map.
     */
    fun getCompanyPageGADimension(productType: String? = null): Map<String, String>? {

        val companyId = companyDetailLiveData?.value?.companyId
        return filterNotNullValues(
            GADimensions.getCompanyPageGaDimension(
                companyId,
                productType
            )
        ).toMutableMap()
    }

    fun getCompanyScore(): Int? {
        return companyScoreLiveData.value
    }

    /**
     * Prefers a non-null short name, even an empty one. It falls back to the company name and then
     * to "", and returns "" when no overview is loaded.
     */
    fun getCompanyShortName(): String? {
        companyDetailLiveData?.value?.apply {
            companyShortName?.let {
                return it
            }
            return companyName ?: ""
        }
        return ""
    }

    /**
     * The company part of the page-view path: short name (or name) and id joined by "/", empty
     * while no overview is loaded.
     */
    fun getCompanyPath(): String {
        val overview = companyDetailLiveData?.value ?: return ""
        // Empty or null parts are skipped, so no stray slash appears. For example, short name
        // "ABC" with id "123" gives "ABC/123", and an empty short name with id "123" gives just
        // "123".
        return listOfNotNull(getCompanyShortName()?.takeIf { it.isNotEmpty() }, overview.companyId?.takeIf { it.isNotEmpty() })
            .joinToString("/")
    }

    fun getCompanyType(): String? {
        return companyDetailLiveData?.value?.companyType
    }

    /**
     * The overall topic (InsightsTopic.OVERALL.key, compared ignoring case) keeps up to 4 insights
     * and every other topic up to 2. The first matches are taken in list order, and the loop stops
     * once the quota is reached.
     */
    fun getInsightsListForTopic(topic: String): ArrayList<Insights> {
        var count = if (InsightsTopic.OVERALL.key.equals(topic, ignoreCase = true)) {
            4
        } else {
            2
        }
        val insightsListInTopic = ArrayList<Insights>()
        val insightsList = insightsLiveData?.value?.etmarketsresponse?.data?.insightsList

        if (insightsList.isNullOrEmpty()) {
            return insightsListInTopic
        }

        for (insights in insightsList) {
            if (count <= 0) {
                break
            }
            if (insights.topicName.equals(topic, ignoreCase = true)) {
                insightsListInTopic.add(insights)
                --count
            }
        }
        return insightsListInTopic
    }

    /**
     * Returns data only when the latest forecast response is a Success. Loading, error or no
     * response at all yields null.
     */
    fun getSRData(): ForecastModel? {
        val current = forecastResponse.value
        if (current is DataResponse.Success<*>) {
            val data = (current.data as ForecastModel?)
            return data
        }
        return null
    }

    fun getSelectedNseBseModel(): NseBseModel? {
        // Guards the index against the current list size, which can shrink after a new overview
        // has only one exchange.
        if (exchangeDataArrayList.size > selectedExchangeId) {
            return exchangeDataArrayList[selectedExchangeId]
        }
        return null
    }

    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        articleType: Int
    ) {
        // Both request codes trigger a refresh. Code 9345 also follows the current company, but
        // only when an overview has supplied a company id.
        if (requestCode == 9001 || requestCode == 9345) {
            _refreshEvent.value = true

            val companyId = getCompanyId()
            if (requestCode == 9345 && companyId != null) {
                followTag(
                    companyId,
                    getCompanyType(),
                    articleType
                )
            }
        }
    }

    /**
     * Toggles the watchlist state. A company that WatchlistHelper already contains is unfollowed,
     * and any other is followed. A null companyId does nothing.
     */
    fun handleAddToWatchList(
        companyId: String?,
        companyType: String?,
        articleType: Int = PortfolioConstants.FollowArticleType.STOCK.id
    ) {
        if (companyId != null) {
            if (WatchlistHelper.contains(
                    companyId,
                    articleType,
                    companyType
                )
            ) {
                unFollowTag(
                    companyId,
                    companyType,
                    articleType
                )
            } else {
                followTag(
                    companyId,
                    companyType,
                    articleType
                )
            }
        }
    }

    fun isCompanyBank(): Boolean {
        return "15".equals(companyDetailLiveData?.value?.sectorId, ignoreCase = true)
    }

    /**
     * Matches the same two types, ignoring case, that getCompanyNameAndType labels. It returns
     * false when no overview is loaded.
     */
    fun isCompanyPPorDVR(): Boolean {
        val companyType = companyDetailLiveData?.value?.companyType
        return companyType?.equals("pp", ignoreCase = true) == true ||
                companyType?.equals("dvr", ignoreCase = true) == true
    }

    /**
     * A null overview leaves the previous exchanges in place, and a non-null one clears and
     * rebuilds the list. selectedExchangeId is not reset here, so an index beyond the new list
     * makes getSelectedNseBseModel return null.
     */
    fun manageExchangeData(overviewModel: OverviewModel?) {
        if (overviewModel != null) {
            exchangeDataArrayList.clear()
        }
        if (overviewModel?.nse != null) {
            exchangeDataArrayList.add(overviewModel.nse as NseBseModel)
        }

        if (overviewModel?.bse != null) {
            exchangeDataArrayList.add(overviewModel.bse as NseBseModel)
        }
    }
}
