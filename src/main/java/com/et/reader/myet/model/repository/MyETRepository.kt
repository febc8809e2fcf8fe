/*
 * Wraps the reader API calls for the personalised feed area in suspend functions that run on the
 * IO dispatcher and return NetworkState or DataResponse values. Several methods take their URL
 * from the root feed's myET block when it is set and otherwise use a built-in default. They add
 * user identity such as the SSO id, ticket id and UUID, then call the shared ReaderApiService.
 * Exceptions are caught and returned as DataResponse.Error with the message, and early guards on a
 * null Context or an empty key return an error before any request is sent. Some methods also write
 * user settings preferences, and the two rating methods change the passed Insight's feedbackState
 * in place.
 */
package com.et.reader.myet.model.repository

import android.content.Context
import com.et.networking.NetworkState
import com.et.reader.base.DataResponse
import com.et.reader.models.SectionFeedItems
import com.et.reader.myet.model.request.FollowRequestModel
import com.et.reader.myet.model.request.SARatingPostParams
import com.et.reader.myet.model.request.StockOptOutRequestModel
import com.et.reader.myet.model.response.Insight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.et.reader.constants.UrlConstants
import com.et.reader.feed.RootFeedManager
import com.et.reader.sso.library.manager.TILSDKSSOManager
import com.et.reader.util.FetchUUID
import com.et.reader.util.Utils
import unnamed.ReaderApiService
import com.et.reader.network.ApiClientProvider
import com.et.reader.myet.utils.MyETManager

class MyETRepository {

    /**
     * Created on first access through ApiClientProvider and then reused by every call on this
     * instance; apiClient below is a getter over the same object.
     */
    private val retrofitApiInterface: ReaderApiService by lazy {
        ApiClientProvider.provideReaderApiService()
    }

    /**
     * Only its coroutineContext is used, as the context for withContext, so the request blocks run
     * on Dispatchers.IO; nothing is launched on this scope here.
     */
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val apiClient: ReaderApiService get() = retrofitApiInterface

    suspend fun fetchTabData(url: String): NetworkState<SectionFeedItems> {
        // Returns Success with the parsed feed, or Error with the exception's localized message,
        // or an empty string when that message is null. Because Throwable is caught, errors as
        // well as exceptions become Error instead of propagating.
        return withContext(Dispatchers.IO) {
            try {
                val flowResponse = apiClient.fetchSectionFeed(url)
                NetworkState.Success(flowResponse, null, null)
            } catch (e: Throwable) {
                NetworkState.Error(null, e.localizedMessage ?: "", null)
            }
        }
    }

    suspend fun optOutStockApi(
        context: Context?,
        companyId: String?
    ): DataResponse<Any?> {
        return try {
            // Both guards return from the whole function with Error(null), so no request is sent
            // without a Context and a non-empty company id; the Context is not used after this
            // check.
            context?:return DataResponse.Error(null)
            if(companyId.isNullOrEmpty()){
                return DataResponse.Error(null)
            }
            withContext(ioScope.coroutineContext) {
                // The root feed's URL is used when it is non-null and non-empty; otherwise the
                // built-in default applies.
                val optOutUrl = RootFeedManager.getInstance().rootFeedItems?.myET?.stockOptOutUrl.let {
                    if(it.isNullOrEmpty())
                    "https://election.news.example/election/optoutStock" else it
                }
                // With no logged-in user the SSO id becomes an empty string and the request is
                // still sent.
                val userId = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid?:""
                val tid = Utils.getTicketId()
                val uuid = FetchUUID.getInstance().getUuid(null,null)
                val stockOptOutRequestModel = StockOptOutRequestModel(userId, tid, companyId, uuid, "1");
                val response = retrofitApiInterface.postStockOptOut(optOutUrl, stockOptOutRequestModel)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    /**
     * Follows the same shape as optOutStockApi: guards, a root feed URL with a constant fallback,
     * then the request. Here the identity values go in a string map beside the alert id rather
     * than in a request body.
     */
    suspend fun removeArticleApi(context: Context?, alertId: String?): DataResponse<Any?> {
        return try {
            context?:return DataResponse.Error(null)
            if(alertId.isNullOrEmpty()){
                return DataResponse.Error(null)
            }
            withContext(ioScope.coroutineContext) {
                val removeArticleUrl = RootFeedManager.getInstance().rootFeedItems?.myET?.articleRemoveUrl.let {
                    if(it.isNullOrEmpty())
                    UrlConstants.MY_ET_ARTICLE_REMOVE_URL else it
                }
                val map = HashMap<String, String>()
                map["ssid"] = TILSDKSSOManager.getInstance().currentUserDetails?.ssoid?:""
                map["uuid"] = FetchUUID.getInstance().getUuid(null, null)
                map["tid"] = Utils.getTicketId()
                val response = retrofitApiInterface.fetchAlert(removeArticleUrl, map, alertId)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    suspend fun followKeyword(context: Context?, keywords: String?): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            // Unlike the opt-out and remove calls, this also needs a logged-in user with an SSO id
            // and a non-empty ticket id; if either is missing the function returns Error(null)
            // without a request.
            if (keywords.isNullOrEmpty() || TILSDKSSOManager.getInstance().currentUserDetails?.ssoid.isNullOrEmpty()
                || Utils.getTicketId().isNullOrEmpty()
            ) {
                return DataResponse.Error(null)
            }
            withContext(ioScope.coroutineContext) {
                val url = RootFeedManager.getInstance().rootFeedItems?.myET?.followUrl.let {
                    if (it.isNullOrEmpty()) "https://election.news.example/election/v2/followKeyword" else it
                }
                // The device id is the only use of the Context after the null check.
                val deviceId = Utils.getDeviceId(context)
                val followRequestModel = FollowRequestModel(
                    FetchUUID.getInstance().getUuid(null, null),
                    keywords,
                    TILSDKSSOManager.getInstance().currentUserDetails?.ssoid,
                    Utils.getTicketId()
                );
                // The ticket id is read again here and passed as its own argument, apart from the
                // copy inside the model.
                val response =
                    retrofitApiInterface.postFollowRequest(url, deviceId, Utils.getTicketId(), followRequestModel)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    /**
     * Mirrors followKeyword step by step, with the same guards, FollowRequestModel and
     * postFollowRequest call; only the root feed key and the fallback URL differ.
     */
    suspend fun unFollowKeyword(context: Context?, keywords: String?): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            if (keywords.isNullOrEmpty() || TILSDKSSOManager.getInstance().currentUserDetails?.ssoid.isNullOrEmpty()
                || Utils.getTicketId().isNullOrEmpty()
            ) {
                return DataResponse.Error(null)
            }
            withContext(ioScope.coroutineContext) {
                val url = RootFeedManager.getInstance().rootFeedItems?.myET?.unfollowUrl.let {
                    if (it.isNullOrEmpty()) "https://election.news.example/election/v2/unfollowKeyword" else it
                }
                val deviceId = Utils.getDeviceId(context)
                val followRequestModel = FollowRequestModel(
                    FetchUUID.getInstance().getUuid(null, null),
                    keywords,
                    TILSDKSSOManager.getInstance().currentUserDetails?.ssoid,Utils.getTicketId()
                );
                val response =
                    retrofitApiInterface.postFollowRequest(url, deviceId,Utils.getTicketId(), followRequestModel)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }


    /**
     * The caller supplies the URL and MyETManager supplies the headers; the Context only gates the
     * call.
     */
    suspend fun fetchUserTopics(context: Context?, url: String): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            withContext(ioScope.coroutineContext) {
                val response = retrofitApiInterface.fetchTopicsWithHeaders(
                    url,
                    MyETManager.getHeaderMap()
                )
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }


    suspend fun fetchPopularTopics(context: Context?): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            withContext(ioScope.coroutineContext) {
                // A null root feed value is first turned into an empty string, so a null value and
                // an empty value both fall back to the default URL.
                val popularTopicsUrl = (RootFeedManager.getInstance().rootFeedItems?.myET?.popularTopicUrl
                    ?: "").let {
                    if (it.isEmpty()) "https://insightfeed.news.example/insight-feeds/api/v1/top-keywords" else it
                }
                val response = retrofitApiInterface.fetchTopics(popularTopicsUrl)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchOnboardingTopics(context: Context?): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            withContext(ioScope.coroutineContext) {
                // Uses the same null-or-empty fallback as fetchPopularTopics, with a UrlConstants
                // default.
                val onboardingTopicsUrl: String =  (RootFeedManager.getInstance().rootFeedItems?.myET?.onboardingTopicUrl
                    ?: "").let {
                    if (it.isEmpty()) UrlConstants.MY_ET_ONBOARDING_TOPIC_URL else it
                }
                val response = retrofitApiInterface.fetchTopicList(onboardingTopicsUrl)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }


    /**
     * The context parameter is not read; the URL comes straight from RootFeedManager with no
     * fallback.
     */
    suspend fun fetchMenuOptions(context: Context?): DataResponse<Any?> {
        return try {
            withContext(ioScope.coroutineContext) {
                val response =
                    retrofitApiInterface.fetchMyEtMenuOptions(RootFeedManager.getInstance().myETMenuOptionsUrl)
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    /**
     * pageNo is passed through unchanged, and with no Context guard this method always attempts
     * the request.
     */
    suspend fun fetchMySmartAlerts(url: String, pageNo: Int): DataResponse<Any?> {
        return try {
            withContext(ioScope.coroutineContext) {
                val response = retrofitApiInterface.fetchSmartInsights(
                    url,
                    MyETManager.getHeaderMap(), pageNo
                )
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            e.message
            DataResponse.Error(e.message)
        }
    }
    suspend fun fetchMyOnboardingFeedData(context: Context?, prefs: String?): DataResponse<Any?> {
        return try {
            withContext(ioScope.coroutineContext) {
                // The feed URL comes from RootFeedManager and a null prefs becomes an empty string
                // before the call.
                val response = retrofitApiInterface.fetchSmartInsightsByPreference(
                    RootFeedManager.getInstance().myETFeedUrl,
                    MyETManager.getHeaderMap(), prefs ?: "","1")
                // When the response carries an onboarded flag it is stored in user settings under
                // user_onboarded_on_my_et; a null response or a null flag leaves the stored value
                // as it was.
                response?.let {
                    it.onboarded?.let { onboarded ->
                        Utils.writeBooleanToUserSettingsPreferences(
                            context,
                            "user_onboarded_on_my_et",
                            onboarded
                        )
                    }
                }
                RootFeedManager.getInstance().myETFeedUrl
                DataResponse.Success(response)
            }
        }catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    /**
     * Without isPolling the response is returned as received. The id filtering and storing below
     * run only for polling calls that get a non-null response.
     */
    suspend fun fetchMyFeedData(context: Context?, pageNo: Int, isPolling: Boolean=false): DataResponse<Any?> {
        return try {
            // A null Context returns Error with an empty string rather than null, unlike the other
            // guards here.
            context?:return DataResponse.Error("")
            withContext(ioScope.coroutineContext) {
                val response = retrofitApiInterface.fetchSmartInsights(
                    RootFeedManager.getInstance().myETFeedUrl,
                    MyETManager.getHeaderMap(), pageNo
                )

                if (response != null ) {
                    if (isPolling) {
                        // Drop items already cached and remember the ids of this page
                        val myFeedIds = Utils.getUserSettingsPreferences(context, PrefsMyET.MY_FEED_IDS)
                        response.insights?.let { list ->
                            if(!myFeedIds.isNullOrEmpty()){
                                // Example: stored "a,b" and page ids [a, c, d] leave [c, d] in the
                                // response, and "a,b,c,d" becomes the stored list.
                                val cachedIdSet = myFeedIds.split(",").toSet()
                                val newList = list.filter { item ->
                                    !cachedIdSet.contains(item.id)
                                }
                                // The insights list is changed in place, so the Success below
                                // carries the filtered list.
                                list.clear()
                                list.addAll(newList)
                            }
                            // Ids of the items left after filtering are added to the stored list,
                            // so each poll adds to it. Items with a null id
                            // are never filtered out and are left out of the stored list.
                            val sortedList = list.mapNotNull { it.id }
                            val updateList = if (myFeedIds.isNullOrEmpty()) sortedList.joinToString(",")
                                else (myFeedIds.split(",") + sortedList).distinct().joinToString(",")
                            val hashMap = hashMapOf<String, String>()
                            // The stored list is written only when at least one item remains and
                            // the first one has an id. If polling removed every item, the stored
                            // ids stay as they were.
                            if (list.isNotEmpty() && !list[0].id.isNullOrEmpty()) {
                                hashMap.put(PrefsMyET.MY_FEED_IDS, updateList)
                                hashMap.forEach { (key, value) -> Utils.writeToUserSettingsPreferencesWithApply(context, key, value) }
                            }
                        }
                    }
                }
                DataResponse.Success(response)
            }

        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }
    /**
     * Function to fetch Search Topics
     */
    suspend fun fetchEtSearchTopics(context: Context?, query :String): DataResponse<Any?> {
        return try {
            context ?: return DataResponse.Error(null)
            withContext(ioScope.coroutineContext) {
                // Only the query is sent; the Context serves as a guard and nothing more.
                val response =  retrofitApiInterface.fetchSearchResults(query);
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }
    suspend fun fetchMyFeedCount(url: String): DataResponse<Any?> {
        return try {
            withContext(ioScope.coroutineContext) {
                    // Uses the caller's URL and the shared header map. There is no guard, so each
                    // call reaches the network.
                    val response = retrofitApiInterface.fetchFeedCount(
                        url,
                        MyETManager.getHeaderMap()
                    )
                    DataResponse.Success(response)
                }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    suspend fun fetchTopTabs(context: Context, url: String): DataResponse<Any?> {
        return try {
            withContext(ioScope.coroutineContext) {
                val response = retrofitApiInterface.fetchSectionFeed(url)
                // Both the upd value and the whole response are saved to preferences before
                // Success is returned. An exception from either write also ends in Error, even
                // after a successful request.
                Utils.writeToUserSettingsPreferencesWithApply(
                    context,
                    "MY_ET_TOP_TABS_UPD",
                    response?.upd
                )
                Utils.writeObjectToUserSettingsPreferencesWithApply(
                    context,
                    "MY_ET_TOP_TABS_RESPONSE",
                    response
                )
                DataResponse.Success(response)
            }
        } catch (e: Exception) {
            e.message
            DataResponse.Error(e.message)
        }
    }

    /**
     * The outcome is written into insight.feedbackState and returned as a Pair with the position.
     * This method never returns Error, because a failed request sets feedbackState to 3 instead.
     */
    suspend fun fetchFeedbackStatus(position: Int, insight: Insight): DataResponse.Success<Any?> {
        return withContext(ioScope.coroutineContext) {
            try {
                // A null getUrl throws inside the try, so it too ends with feedbackState 3.
                val saRatingResponse = retrofitApiInterface.fetchSaRating(
                    insight.getUrl!!,
                    MyETManager.getHeaderMapForRatingAPI()
                )
                saRatingResponse?.let { response ->
                    when {
                        response.status == 3 -> {
                            insight.feedbackState = 2
                        }
                        response.status == 2 -> {
                            insight.feedbackState = 1
                        }
                        // Status 1 is judged by age: the rating's createdOn timestamp is compared
                        // with the insight's lifetime in days.
                        response.status == 1 && response.rating?.createdOn != null -> {
                            // When days is null this branch changes nothing, and feedbackState
                            // keeps its previous value.
                            if (insight.days != null) {
                                // Converts days to milliseconds. For example, 3 days gives 3 ×
                                // 86,400,000 = 259,200,000 ms, so a rating created longer ago than
                                // that gives state 1, and a newer one gives state 2.
                                val insightExpiryTime = insight.days.toLong() * 24 * 60 * 60 * 1000L
                                val currentTimeMillis = System.currentTimeMillis()
                                if (currentTimeMillis - (response.rating?.createdOn!!) > insightExpiryTime) {
                                    insight.feedbackState = 1
                                } else {
                                    // Insight is within the expiration time
                                    insight.feedbackState = 2
                                }
                            }
                        }
                        else -> {
                            // Any other status, including 1 without a createdOn, gives state 2,
                            // and so does a null response below.
                            insight.feedbackState = 2
                        }
                    }
                } ?: run {
                    insight.feedbackState = 2
                }
            } catch (e: Exception) {
                e.printStackTrace()
                insight.feedbackState = 3
            }
            DataResponse.Success(Pair(position, insight))
        }
    }
    /**
     * Uses IO dispatcher
     */
    suspend fun submitFeedback(
        position: Int,
        insight: Insight,
        appRatingParams: SARatingPostParams
    ): DataResponse.Success<Any?> {
        // Switches to Dispatchers.IO directly rather than through ioScope's context.
        return withContext(Dispatchers.IO) {
            try {
                retrofitApiInterface.postSaRating(
                    MyETManager.getHeaderMapForRatingAPI(),
                    insight.postUrl ?: "",
                    appRatingParams
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failed post is only logged, and feedbackState becomes 2 whether or not the request
            // succeeded, so the returned value does not show which happened.
            insight.feedbackState = 2
            withContext(Dispatchers.Main) {
                RootFeedManager.getInstance().rootFeedItems
            }
            DataResponse.Success(Pair(position, insight))
        }
    }
}
