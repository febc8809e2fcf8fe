/*
 * Fetches the data an article page needs: prime stories with their authors, gift-article mappings
 * and gifting limits, comments, widget feeds, slideshows, paywall checks and related stories. It
 * uses two lazily built network clients: a RetrofitApiInterface for the prime, gift, paywall-data
 * and single-story calls, and a NetworkApiInterface for most widget and list feeds. Prime story
 * loading and gift mapping report through a Callback. If no session token is stored and the user
 * is logged in, they first fetch an OAuth token through SubscriptionUISdk and only then send the
 * request. Apart from fetchPrimeStory and those two entry points, the public methods suspend, run
 * their call on an IO context, and return a DataResponse or a nullable model.
 */
package com.et.reader.articleShow.repository

import android.text.TextUtils
import com.et.networking.NetworkClient
import com.et.reader.analytics.AnalyticsTracker
import com.et.reader.application.ETApplication
import com.et.reader.base.DataResponse
import com.et.reader.helper.PrimeHelper
import com.et.reader.models.CommentListModel
import com.et.reader.models.CompanySensexNiftyModel
import com.et.reader.models.ETPromotionObject
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.MetaDataInfo
import com.et.reader.models.MoreOnCategoryResponse
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.models.PrimeSingleNewsItem
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.SlideshowItemListModel
import com.et.reader.models.SlikeIdToDataModel
import com.et.reader.models.StoryCommentItems
import com.et.reader.models.TwitterOembedResponse
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse
import com.et.reader.models.prime.GiftLimitData
import com.et.reader.models.prime.GiftMapFeed
import com.et.reader.models.prime.GiftStoryRequest
import com.et.reader.models.prime.GiftStoryResponse
import com.et.reader.models.prime.SsoIdRequest
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.NetworkApiInterface
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.Utils
import `in`.til.subscription.interfaces.OauthTokenCallback
import com.dortazo.et.model.network.APICallback
import `in`.til.subscription.model.pojo.Token
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

class ArticleItemsRepository {
    /**
     * Created on first use and then shared by the prime, gift, author, single-story, summary,
     * keyword and paywall-data calls.
     */
    private val retrofitApiInterface: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }
    /**
     * Created on first use and serves the DataResponse-returning feed methods, which take only a
     * URL plus optional request data.
     */
    private val apiClient: NetworkApiInterface by lazy {
        NetworkClient().createApiService(NetworkApiInterface::class.java)
    }
    /**
     * Carries its own Job, so the author lookup launched in fetchAuthors runs, and invokes its
     * callback, on IO threads apart from any caller's scope. The nullable-returning suspend
     * methods also take this context for withContext.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Result callback used by fetchPrimeStoryData and mapGiftArticle.
     */
    interface Callback<K> {
        // Receives the finished model. For prime stories this may come from a background IO thread
        // when authors were fetched.
        fun onSuccess(data: K)

        // The throwable is null when a call completed but returned no body, so implementers must
        // not assume a cause is present.
        fun onFail(throwable: Throwable?)
    }

    /**
     * Makes sure an OAuth token exists before loading a prime story, then hands off to
     * fetchPrimeStory, which owns the success and failure reporting.
     */
    fun fetchPrimeStoryData(apiUrl: String, callback: Callback<PrimeSingleNewsItem>) {
        // A token refresh happens only when no session token is stored and the user is logged in.
        // With a stored token, or with a logged-out user, the story is requested at once.
        if (TextUtils.isEmpty(PrimeHelper.getInstance().sessionToken) && Utils.isUserLoggedIn()) {
            val accessOrIdTokenStr =
                if (Utils.isUserLoggedIn() || PrimeHelper.getInstance().isUserLoggedin) {
                    "refresh_token"
                } else {
                    "access_token"
                }

            // The story request is sent only from the SDK's success callback, so the Krypton
            // header map is read after the token call has finished.
            SubscriptionUISdk.fetchOauthData(
                ETApplication.getInstance().applicationContext,
                accessOrIdTokenStr,
                object : OauthTokenCallback {
                    override fun onSuccess(feed: Token) {
                        fetchPrimeStory(apiUrl, callback)
                    }

                    // On a token failure no story request is made. The error is logged to
                    // analytics first and then passed to the caller.
                    override fun onFailure(exception: Exception) {
                        setSeldeLixTracking(exception.message)
                        callback.onFail(exception)
                    }
                }
            )
        } else {
            fetchPrimeStory(apiUrl, callback)
        }
    }

    /**
     * Loads a prime story with the Krypton headers and enriches it with author data when the story
     * names an author endpoint. A missing body fails with null. A story without a newsItem, or
     * with a null or empty author endpoint, succeeds as is. Otherwise the result is passed on to
     * fetchAuthors, which always ends in onSuccess.
     */
    fun fetchPrimeStory(apiUrl: String, callback: Callback<PrimeSingleNewsItem>) {
        // The header map is read at call time, so it reflects whatever session state PrimeHelper
        // holds when this runs.
        val headerMap = PrimeHelper.getInstance().headerMapForKryptonAPIs
        retrofitApiInterface.fetchPrimeStory(apiUrl, headerMap)
            .enqueue(object : APICallback<PrimeSingleNewsItem>() {
                override fun onFail(call: Call<PrimeSingleNewsItem?>, throwable: Throwable) {
                    callback.onFail(throwable)
                }

                override fun onSuccess(
                    call: Call<PrimeSingleNewsItem?>,
                    t: Response<PrimeSingleNewsItem?>?
                ) {
                    // Both the response and its body can be null. Either case ends in onFail(null)
                    // below.
                    val singleItem = t?.body()
                    if (singleItem != null) {
                        if (singleItem.newsItem != null) {
                            val authorsURL = singleItem.newsItem.getAuthorEndPoint()
                            // An endpoint of "" is treated like null: the story is delivered
                            // without an author request.
                            if (authorsURL != null && authorsURL.isNotEmpty()) {
                                fetchAuthors(authorsURL, callback, singleItem)
                            } else {
                                callback.onSuccess(singleItem)
                            }
                        } else {
                            callback.onSuccess(singleItem)
                        }
                    } else {
                        callback.onFail(null)
                    }
                }
            })
    }

    /**
     * Adds author details to an already loaded story. Author problems never turn into a failure:
     * if the request or the merge throws, the unmodified story is still delivered through
     * onSuccess, exactly once.
     */
    private fun fetchAuthors(
        authorsURL: String,
        callback: Callback<PrimeSingleNewsItem>,
        singleItem: PrimeSingleNewsItem
    ) {
        ioScope.launch {
            // If the author request throws, the story is returned without authors and the
            // coroutine ends, so onSuccess is not reached a second time below.
            val authorsList = try {
                retrofitApiInterface.fetchAuthors(authorsURL)
            } catch (e: Exception) {
                callback.onSuccess(singleItem)
                return@launch
            }

            // An empty or null author list leaves the story untouched. Any exception thrown by
            // setAuthData is swallowed so that the story still reaches the caller.
            try {
                if (authorsList != null && authorsList.isNotEmpty() && singleItem?.newsItem != null) {
                    singleItem.newsItem.setAuthData(authorsList)
                }
            } catch (exp: Exception) {
            }
            // Runs on a Dispatchers.IO thread, so callers that touch UI from onSuccess must switch
            // threads themselves.
            callback.onSuccess(singleItem)
        }
    }

    /**
     * Uses the same token guard as fetchPrimeStoryData, but after a successful or unneeded token
     * step it requests the gift-article mapping.
     */
    fun mapGiftArticle(apiUrl: String, callback: Callback<GiftMapFeed>) {
        if (TextUtils.isEmpty(PrimeHelper.getInstance().sessionToken) && Utils.isUserLoggedIn()) {
            val accessOrIdTokenStr =
                if (Utils.isUserLoggedIn() || PrimeHelper.getInstance().isUserLoggedin) {
                    "refresh_token"
                } else {
                    "access_token"
                }

            SubscriptionUISdk.fetchOauthData(
                ETApplication.getInstance().applicationContext,
                accessOrIdTokenStr,
                object : OauthTokenCallback {
                    override fun onSuccess(feed: Token) {
                        callApiToMapGiftArticle(apiUrl, callback)
                    }

                    // A token failure is logged through the SeldeLix analytics strategy and ends
                    // the flow without a mapping request.
                    override fun onFailure(exception: Exception) {
                        setSeldeLixTracking(exception.message)
                        callback.onFail(exception)
                    }
                }
            )
        } else {
            callApiToMapGiftArticle(apiUrl, callback)
        }
    }

    /**
     * Sends the failure to the SeldeLix strategy of the analytics tracker. For example, errorMsg
     * "timeout" gives "error :: timeout :: oAuthJsonResponse :: " followed by the stored OAuth
     * response. A null message appears as the text "null".
     */
    private fun setSeldeLixTracking(errorMsg: String?) {
        val params =
            "error :: " + errorMsg + " :: oAuthJsonResponse :: " + PrimeHelper.getInstance().oAuthJsonResponse
        AnalyticsTracker.getInstance().trackEvent(
            "Token Call",
            "Failure",
            params, null, AnalyticsTracker.AnalyticsStrategy.SELDELIX
        )
    }

    /**
     * Posts the gift-mapping body from PrimeHelper with the non-Krypton header map. A response
     * without a body fails with null.
     */
    private fun callApiToMapGiftArticle(apiUrl: String, callback: Callback<GiftMapFeed>) {
        val headerMap = PrimeHelper.getInstance().headerMapForOtherAPIs
        val params = PrimeHelper.getMapGiftArticleBody()
        // headerMapForOtherAPIs must be non-null. Otherwise the !! throws here, before the request
        // is queued, and the exception reaches the caller of mapGiftArticle instead of the
        // callback.
        retrofitApiInterface.fetchMappingForGiftArticle(apiUrl, headerMap!!, params)
            .enqueue(object : APICallback<GiftMapFeed>() {
                override fun onFail(call: Call<GiftMapFeed?>, throwable: Throwable) {
                    callback.onFail(throwable)
                }

                override fun onSuccess(call: Call<GiftMapFeed?>, t: Response<GiftMapFeed?>?) {
                    val giftMapFeed = t?.body()
                    if (giftMapFeed != null) {
                        callback.onSuccess(giftMapFeed)
                    } else {
                        callback.onFail(null)
                    }
                }
            })
    }

    /**
     * Every DataResponse method from here on follows the same pattern. The call runs on
     * Dispatchers.IO, and any Throwable is printed and turned into DataResponse.Error. For
     * example, an exception whose message is null yields Error("Unable to load comments"), while
     * one with message "timeout" yields Error("timeout").
     */
    suspend fun fetchComments(url: String): DataResponse<CommentListModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchComments(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load comments")
            }
        }
    }

    suspend fun fetchMoreOnCategory(url: String): DataResponse<MoreOnCategoryResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchMoreOnCategory(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load more on category")
            }
        }
    }

    /**
     * Returns the prime widget feed as a NewsItems list model, fetched from the caller-given URL.
     */
    suspend fun fetchPrimeWidgetData(url: String): DataResponse<NewsItems> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchPrimeWidgetData(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load prime widget data")
            }
        }
    }

    suspend fun fetchImageBannerData(url: String): DataResponse<ImageBannerWidgetModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchImageBanner(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load image banner data")
            }
        }
    }

    suspend fun fetchPopularStories(url: String): DataResponse<PopularStoriesResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchPopularStories(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load popular stories")
            }
        }
    }

    suspend fun fetchMetaData(url: String): DataResponse<MetaDataInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchMetaData(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load metadata")
            }
        }
    }

    /**
     * The next-stories feed is parsed as a single NewsItem, not a list model.
     */
    suspend fun fetchNextStories(url: String): DataResponse<NewsItem> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchNextStories(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load next stories")
            }
        }
    }

    /**
     * Loads mutual fund scheme details for the widget. A failure without a message becomes
     * Error("Unable to load mutual fund widget details").
     */
    suspend fun fetchMutualFundWidgetDetails(url: String): DataResponse<MutualFundSchemesObject> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchMutualFundWidgetDetails(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load mutual fund widget details")
            }
        }
    }

    suspend fun fetchCompanyWidgetData(url: String): DataResponse<CompanySensexNiftyModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchCompanyWidgetData(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load company widget data")
            }
        }
    }

    suspend fun fetchPromotionsWidgetData(url: String): DataResponse<ETPromotionObject> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchPromotionsWidgetData(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load promotions widget data")
            }
        }
    }

    suspend fun fetchPrimeBenefitsWidgetData(url: String): DataResponse<PrimeBenefitsWidgetModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchPrimeBenefitsWidgetData(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load prime benefits widget data")
            }
        }
    }

    /**
     * Loads an oEmbed response for a tweet from the given URL. The caller builds the full URL,
     * including the tweet reference.
     */
    suspend fun fetchTwitterOEmbed(url: String): DataResponse<TwitterOembedResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchTwitterOEmbed(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load Twitter embed")
            }
        }
    }

   /**
    * Loads a story through retrofitApiInterface. forceRefresh defaults to false and is passed to
    * the request unchanged. Any Exception returns null, so callers cannot tell a failed call apart
    * from an empty result.
    */
   suspend fun fetchSingleStory(apiUrl: String, forceRefresh: Boolean=false): SingleNewsItem? {
        try {
            // withContext with ioScope's context moves the call onto Dispatchers.IO under
            // ioScope's Job.
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    retrofitApiInterface.fetchSingleStory(apiUrl, forceRefresh)
                }
            }
        } catch (exp: Exception) {
            ("fetchSingleStory: error -> " + exp.message)
        }
        return null
    }

    /**
     * Reads the Krypton headers before the try block. hostId and msId may be null and are passed
     * to the request as given. Any Exception during the call returns null.
     */
    suspend fun fetchArticleAudioSummary(apiUrl: String, hostId: String?, msId: String?): SingleNewsItem? {
        val headerMap = PrimeHelper.getInstance().headerMapForKryptonAPIs
        try {
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    retrofitApiInterface.fetchArticleAudioSummary(apiUrl, headerMap, hostId, msId)
                }
            }
        } catch (exp: Exception) {
            ("fetchArticleSummary: error -> " + exp.message)
        }
        return null
    }

    /**
     * Wraps the keyword list in Success. Unlike the fallback-message methods, the error path
     * carries exp.message directly, which may be null.
     */
    suspend fun fetchArticleTopicKeyword(url:String, id:String,): DataResponse<List<String>>{
        try {
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    DataResponse.Success(retrofitApiInterface.fetchArticleTopicKeywords(url, id))
                }
            }
        } catch (exp: Exception) {
            ("fetchArticleTopicKeyword error = " + exp.message)
            return DataResponse.Error(exp.message)
        }
    }


    /**
     * Loads the slideshow item list from the given URL. Errors follow the fallback-message pattern
     * described for fetchComments.
     */
    suspend fun fetchSlideShowDetails(url: String): DataResponse<SlideshowItemListModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchSlideShowDetails(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load slideshow details")
            }
        }
    }

    /**
     * Loads the Slike id-to-data mapping for a news item. A failure without a message becomes
     * Error("Unable to load slike details").
     */
    suspend fun fetchSlikeDetailsForNewsItem(url: String): DataResponse<SlikeIdToDataModel> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchSlikeDetailsForNewsItem(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load slike details")
            }
        }
    }

    /**
     * Loads comment items for a story, separate from the CommentListModel returned by
     * fetchComments.
     */
    suspend fun fetchStoryCommentItems(url: String): DataResponse<StoryCommentItems> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchStoryCommentItems(url)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load story comment items")
            }
        }
    }

    /**
     * Requests a story through apiClient rather than retrofitApiInterface and passes the nullable
     * upd value along. Failure is reported as DataResponse.Error instead of null.
     */
    suspend fun fetchSingleStoryWithUPD(url: String, upd: String?): DataResponse<SingleNewsItem> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.fetchSingleStory(url, upd)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to load single story")
            }
        }
    }

    /**
     * The caller supplies the headers here, whereas the prime and gift calls read their headers
     * from PrimeHelper.
     */
    suspend fun checkAdaptivePaywall(
        url: String,
        request: AdaptivePaywallRequest,
        headers: HashMap<String, String>
    ): DataResponse<AdaptivePaywallResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val data = apiClient.checkAdaptivePaywall(url, request, headers)
                DataResponse.Success(data)
            } catch (e: Throwable) {
                e.printStackTrace()
                DataResponse.Error(e.message ?: "Unable to check adaptive paywall")
            }
        }
    }

    /**
     * Posts the gift request and returns the prepared gift data. Any Exception during the call
     * yields null.
     */
    suspend fun fetchGiftPrepareData(apiUrl: String, request: GiftStoryRequest): GiftStoryResponse? {
        try {
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    retrofitApiInterface.fetchStoryGiftData(apiUrl, request)
                }
            }
        } catch (exp: Exception) {
            ("fetchGiftStoryId: error -> " + exp.message)
        }
        return null
    }

    /**
     * Sends the SSO id request to the limits endpoint. Null means the call threw, so callers must
     * treat null as unknown limits.
     */
    suspend fun checkGiftLimits(apiUrl: String, ssoid: SsoIdRequest): GiftLimitData? {
        try {
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    retrofitApiInterface.checkLimitsForGift(apiUrl, ssoid)
                }
            }
        } catch (exp: Exception) {
            ("error -> " + exp.message)
        }
        return null
    }

    /**
     * Takes the same inputs as checkAdaptivePaywall but goes through retrofitApiInterface. It
     * reports any Exception as null rather than as DataResponse.Error.
     */
    suspend fun fetchAdaptivePaywallData(
        apiUrl: String,
        adaptivePaywallRequest: AdaptivePaywallRequest,
        headerMap: HashMap<String, String>
    ): AdaptivePaywallResponse? {
        try {
            return ioScope.coroutineContext.let { context ->
                withContext(context) {
                    retrofitApiInterface.fetchAdaptivePaywallData(apiUrl, adaptivePaywallRequest, headerMap)
                }
            }
        } catch (exp: Exception) {
            ("fetchAdaptivePaywallData: error -> " + exp.message)
        }
        return null
    }
}
