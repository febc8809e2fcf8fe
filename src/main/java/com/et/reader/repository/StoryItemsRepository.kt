/*
 * Loads the data behind a story page's widgets and hands each result to a caller-supplied
 * MutableLiveData. Most methods check the URL (and some check connectivity), then launch a
 * coroutine on a new MainScope. That coroutine awaits an ArticleItemsRepository suspend call,
 * casts the payload of a DataResponse.Success to the expected model, and stores it. Rejected
 * input, no connection or any non-Success response all end in null, so observers get either a
 * model or null. fetchInstagramPost instead enqueues a Retrofit call with an APICallback.
 * checkAdaptivePaywall also needs a SeldeLix uuid, which it sends as a request header. The null
 * assignments made before any launch use setValue, so callers must invoke these methods on the
 * main thread.
 */
package com.et.reader.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.et.reader.application.ETApplication
import com.et.reader.articleShow.repository.ArticleItemsRepository
import com.et.reader.base.DataResponse
import com.et.reader.seldelix.SeldeLixHelper
import com.et.reader.models.CommentListModel
import com.et.reader.models.CompanySensexNiftyModel
import com.et.reader.models.ETPromotionObject
import com.et.reader.models.ImageBannerWidgetModel
import com.et.reader.models.InstagramPostResponse
import com.et.reader.models.MetaDataInfo
import com.et.reader.models.MoreOnCategoryResponse
import com.et.reader.models.MutualFundSchemesObject
import com.et.reader.models.NewsItem
import com.et.reader.models.NewsItems
import com.et.reader.models.PopularStoriesResponse
import com.et.reader.models.PrimeBenefitsWidgetModel
import com.et.reader.models.SingleNewsItem
import com.et.reader.models.SlideshowItemListModel
import com.et.reader.models.SlikeIdToDataModel
import com.et.reader.models.TwitterOembedResponse
import com.et.reader.models.adaptivepaywall.AdaptivePaywallRequest
import com.et.reader.models.adaptivepaywall.AdaptivePaywallResponse
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.Utils
import `in`.til.subscription.model.network.APICallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call

class StoryItemsRepository {
    /**
     * The one repository instance shared by every method here. It performs the suspend network
     * calls and wraps each outcome in a DataResponse.
     */
    private val articleItemsRepository = ArticleItemsRepository()

    /*api call to fetch comment data*/
    fun fetchComments(
        apiUrl: String?,
        liveData: MutableLiveData<CommentListModel?>
    ) {
        // A null or empty URL sets null at once, without starting a coroutine, so observers still
        // get exactly one answer.
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            // MainScope runs on Dispatchers.Main, so assigning liveData.value inside the coroutine
            // is legal. The scope is created per call and not kept, so nothing here can cancel the
            // request once it is launched.
            MainScope().launch {
                val response = articleItemsRepository.fetchComments(apiUrl)
                // Any result other than Success, such as an error, maps to null. Observers
                // therefore cannot tell a failed request from an absent payload.
                if (response is DataResponse.Success<*>) {
                    liveData.value =
                        (response.data as CommentListModel?)
                } else {
                    liveData.value = null
                }
            }

        } else liveData.value = null
    }

    /*api call to fetch company widget data*/
    fun fetchCompanyWidgetData(
        apiUrl: String?,
        liveData: MutableLiveData<CompanySensexNiftyModel?>
    ) {
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                val response = articleItemsRepository.fetchCompanyWidgetData(apiUrl)
                // Success uses postValue here, so the model reaches the LiveData on a later
                // main-loop pass. The failure branch below sets its null synchronously.
                if (response is DataResponse.Success<*>) liveData.postValue(
                    (response.data as CompanySensexNiftyModel?)
                )

                else liveData.value = null
            }
        } else liveData.value = null

    }

    /*api call to fetch Instagram post*/
    fun fetchInstagramPost(apiUrl: String, liveData: MutableLiveData<InstagramPostResponse?>) {
        // The connectivity check comes first, so an offline device gets null without any request
        // being built. postValue lets this early exit work from any thread.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.postValue(null)
            return
        }
        val apiService = ApiClientProvider.provideApiService()
        val call = apiService.fetchInstagramPost(apiUrl)
        // enqueue returns at once and delivers the result later through the callback. Both
        // callback paths use postValue, so delivery does not depend on the callback's thread.
        call.enqueue(object : APICallback<InstagramPostResponse?>() {

            public override fun onSuccess(call: Call<*>?, response: retrofit2.Response<*>?) {
                // A response with a null body posts null, the same as onFail.
                if (response != null && response.body() != null) {
                    liveData.postValue(response.body() as InstagramPostResponse?)
                } else {
                    liveData.postValue(null)
                }
            }

            // A network or conversion failure gives observers the same null as an empty body.
            public override fun onFail(call: Call<*>?, error: Throwable?) {
                liveData.postValue(null)
            }
        })
    }

    /*api to fetch moreOnCategory data */
    fun fetchMoreOnCategory(
        apiUrl: String?,
        liveData: MutableLiveData<MoreOnCategoryResponse?>
    ) {
        // The offline check runs before the URL check, so offline with a null URL also yields
        // null, set synchronously.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchMoreOnCategory(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        // The elvis only turns null into null again, so a Success without data
                        // still stores null.
                        liveData.value =
                            (response.data as MoreOnCategoryResponse? ?: null)
                    }

                    else -> {
                        liveData.value = null
                    }
                }


            }
        } else
            liveData.value = null

    }


/*api call to fetch promotions widget data*/
fun fetchPromotionsWidgetData(apiUrl: String?,
                              liveData: MutableLiveData<ETPromotionObject?>
) {
    // This method has no connectivity check. Offline requests still reach the repository, and any
    // non-Success result becomes null.
    if (apiUrl != null && apiUrl.isNotEmpty()) {
        MainScope().launch {
            when (val response = articleItemsRepository.fetchPromotionsWidgetData(apiUrl)) {
                is DataResponse.Success<*> -> {
                    liveData.postValue(response.data as ETPromotionObject?)
                }
                else -> {
                    liveData.value = null
                }
            }
        }
    } else liveData.value = null

}

/* api call to fetch meta data */
fun fetchMetaData(
    apiUrl: String?,
    liveData: MutableLiveData<MetaDataInfo?>
) {
    if (apiUrl != null && apiUrl.isNotEmpty()) {
        MainScope().launch {
            // Success stores the cast MetaDataInfo, which may itself be null. Every other response
            // clears the LiveData.
            when (val response = articleItemsRepository.fetchMetaData(apiUrl)) {
                is DataResponse.Success<*> -> {
                    liveData.value = (response.data as MetaDataInfo?
                        ?: null)
                }
                else -> {
                    liveData.value = null
                }
            }
        }
    } else
        liveData.value = null

}

/*primeBenefits http req*/
fun fetchPrimeBenefitsWidgetData(
    apiUrl: String?,
    liveData: MutableLiveData<PrimeBenefitsWidgetModel?>
) {

    // Offline is rejected before the URL is examined, matching fetchMoreOnCategory.
    if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
        liveData.value = null
        return
    }

    if (apiUrl != null && apiUrl.isNotEmpty()) {
        MainScope().launch {
            when (
                val response = articleItemsRepository.fetchPrimeBenefitsWidgetData(apiUrl)) {
                is DataResponse.Success<*> -> {
                    liveData.value = (response.data as PrimeBenefitsWidgetModel?)
                }
                else -> {
                    liveData.value = null
                }
            }
        }
    } else liveData.value = null

}

/*prime widget http req*/
fun fetchPrimeWidgetData(apiUrl: String?,
                         liveData: MutableLiveData<NewsItems?>
) {

    // Like fetchPromotionsWidgetData, success is posted asynchronously, while both failure paths
    // set null directly.
    if (apiUrl != null && apiUrl.isNotEmpty()) {
        MainScope().launch {
            when (
                val response = articleItemsRepository.fetchPrimeWidgetData(apiUrl)) {
                is DataResponse.Success<*> -> {
                    liveData.postValue((response.data as NewsItems?))
                }
                else -> {
                    liveData.value = null
                }
            }
        }
    } else liveData.value = null

}

    /*api call to fetch the image banner widget data*/
    fun fetchImageBannerData(
        apiUrl: String?,
        liveData: MutableLiveData<ImageBannerWidgetModel?>
    ) {
        // There is no connectivity check here; only the URL guard and the response type decide
        // between model and null.
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchImageBannerData(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value = (response.data as ImageBannerWidgetModel?)
                    }

                    else -> {
                        liveData.value = null
                    }
                }
            }
        } else liveData.value = null
    }

    /*api to fetch popular stories data */
    fun fetchPopularStories(
        apiUrl: String?,
        liveData: MutableLiveData<PopularStoriesResponse?>
    ) {
        // The same gate order applies: offline first, then null or empty URL, each giving null
        // synchronously.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchPopularStories(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value =
                            (response.data as PopularStoriesResponse? ?: null)
                    }

                    else -> {
                        liveData.value = null
                    }
                }

            }
        } else
            liveData.value = null
    }


    /**
     * Fetches a slideshow's item list from the given URL with the same URL guard. There is no
     * connectivity check, and a non-Success response stores null.
     */
    fun fetchSlideShowDetails(
        apiUrl: String?,
        liveData: MutableLiveData<SlideshowItemListModel?>
    ) {
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchSlideShowDetails(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value = (response.data as SlideshowItemListModel?)
                    }

                    else -> {
                        liveData.value = null
                    }
                }

            }
        } else {
            liveData.value = null
        }
    }

    /*nextStories api*/
    fun fetchNextStories(
        apiUrl: String?,
        liveData: MutableLiveData<NewsItem?>
    ) {
        // The result is a single NewsItem rather than a list. An offline device, a bad URL and a
        // failed call all look identical to observers.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchNextStories(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value =
                            (response.data as NewsItem? ?: null)
                    }

                    else -> {
                        liveData.value = null
                    }
                }

            }
        } else {
            liveData.value = null
        }
    }


    /*fetches the twitter oEmbed of the tweetUrl*/
    fun fetchTwitterOEmbed(tweetUrl: String?, liveData: MutableLiveData<TwitterOembedResponse?>) {
        // The offline guard precedes the tweet check, so no request is made without a connection.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }

        if (tweetUrl != null && tweetUrl.isNotEmpty()) {
            MainScope().launch {
                // The tweet URL itself is handed to the repository instead of a prepared API URL.
                when (val response = articleItemsRepository.fetchTwitterOEmbed(tweetUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value = (response.data as TwitterOembedResponse?)
                    }

                    else -> {
                        liveData.value = null
                    }
                }
            }
        } else liveData.value = null

    }

    /*Api call to fetch mf details*/
    fun fetchMutualFundWidgetDetails(
        apiUrl: String?,
        liveData: MutableLiveData<MutualFundSchemesObject?>
    ) {
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchMutualFundWidgetDetails(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        liveData.value =
                            (response.data as MutualFundSchemesObject? ?: null)
                    }

                    else -> {
                        liveData.value = null
                    }
                }

            }
        } else liveData.value = null

    }

    /*api call to fetch a single story with its upd value*/
    fun fetchSingleStory(
        apiUrl: String?,
        upd: String?,
        liveData: MutableLiveData<SingleNewsItem?>
    ) {
        // Only apiUrl is validated. upd is passed through as given, including null.
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        if (apiUrl != null && apiUrl.isNotEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchSingleStoryWithUPD(apiUrl, upd)) {
                    is DataResponse.Success<*> -> {
                        // A Success whose SingleNewsItem has a null newsItem is treated as
                        // failure. For example, a response carrying a wrapper with no story stores
                        // null, so observers only ever receive a story with content or null.
                        if ((response.data as SingleNewsItem?)?.newsItem != null) {
                            liveData.value = (response.data as SingleNewsItem?)
                        } else {
                            liveData.value = null
                        }
                    }

                    else -> {
                        liveData.value = null
                    }
                }
            }
        } else liveData.value = null

    }


    /*api call to fetch slike details for a news item*/
    fun fetchSlikeDetailsForNewsItem(apiUrl: String?, liveData: MutableLiveData<SlikeIdToDataModel?>) {
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        // This is the same test as isNotEmpty in the other methods: null or "" skips the call.
        if (apiUrl != null && !apiUrl.isEmpty()) {
            MainScope().launch {
                when (val response = articleItemsRepository.fetchSlikeDetailsForNewsItem(apiUrl)) {
                    is DataResponse.Success<*> -> {
                        // A null payload yields null on either branch, so the check only decides
                        // which branch stores it.
                        if ((response.data as SlikeIdToDataModel?) != null) {
                            liveData.value = (response.data as SlikeIdToDataModel?)
                        } else {
                            liveData.value = null
                        }
                    }

                    else -> {
                        liveData.value = null
                    }
                }


            }
        } else liveData.value = null

    }

    /**
     * Asks the adaptive-paywall endpoint whether to gate the story, posting a JSON request with
     * authorization. The gates run in a fixed order: connectivity, then the uuid, then the URL and
     * request. Each failing gate sets null synchronously and stops the call.
     */
    fun checkAdaptivePaywall(
        apiUrl: String?, request: AdaptivePaywallRequest?,
        liveData: MutableLiveData<AdaptivePaywallResponse?>
    ) {
        if (!Utils.hasInternetAccess(ETApplication.getInstance().applicationContext)) {
            liveData.value = null
            return
        }
        // The SeldeLix uuid is sent as the Authorization header, so without one the call is
        // skipped and observers get null.
        val uuid = SeldeLixHelper.getInstance().uuId
        if (TextUtils.isEmpty(uuid)) {
            liveData.value = null
            return
        }
        // A missing request body counts as invalid input, just like a null or empty URL.
        if (apiUrl != null && apiUrl.isNotEmpty() && request != null) {
            // The headers are built on the calling thread before launch and handed to the
            // repository unchanged for this one request.
            val headers = HashMap<String, String>()
            headers["Authorization"] = uuid
            // The Accept header asks for a JSON reply, which the repository result is then cast
            // to.
            headers["Accept"] = "application/json"
            MainScope().launch {
                when (val response =
                    articleItemsRepository.checkAdaptivePaywall(apiUrl, request, headers)) {
                    is DataResponse.Success<*> -> {
                        // A Success with null data still stores null, because the elvis adds
                        // nothing. Any other response also stores null.
                        liveData.value =
                            response.data as AdaptivePaywallResponse? ?: null
                    }
                    else -> {
                        liveData.value = null
                    }
                }
            }
        } else liveData.value = null
    }
}
