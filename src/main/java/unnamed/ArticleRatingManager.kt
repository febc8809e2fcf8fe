/*
 * Keeps each article's star rating and chosen feedback in an in-memory cache keyed by article id,
 * and persists that cache as a list of JSON strings in home storage. The rating schema is read
 * from stored JSON at construction. It supplies the headings, feedback options and display labels
 * for each star value, and the payload built on submit. Loading asks the server on an IO coroutine
 * and falls back to the cached entry. Submitting records the rating locally before sending the
 * update. Cache access synchronizes on the manager, while eligibility counting locks the set of
 * seen ids. Persisted ratings reach the cache only after loadRatedArticles runs, because
 * construction loads only the schema.
 */
package unnamed

import com.et.reader.util.Utility

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.articlerating.GetArticleRatingRequest
import com.et.reader.models.articlerating.GetArticleRatingResponse
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.models.articlerating.UpdateRatingRequest
import com.google.gson.Gson
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ArticleRatingManager {
    /**
     * Server loads and eligibility checks run on this IO scope, and the public suspend callers
     * wait for their results with await.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The API service is created on the first network call, not at construction.
     */
    private val apiClient = lazy { com.et.reader.network.ApiClientProvider.provideApiService() }
    private val requestLimiter by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

    /**
     * Keys are item.id when loading and RatingDTO.msid when submitting or restoring.
     * loadRatedArticles replaces the whole map, and every read or write here happens inside
     * synchronized(this).
     */
    var ratingsByMsid = HashMap<String, RatingDTO>()
    var ratingSchema: ArticleRatingSchemaResponse? = null
    private val syncLock = androidx.lifecycle.MutableLiveData<String>()
    /**
     * Distinct article ids seen by checkRatingEnabledBlock; its size is the read count, so
     * revisiting an id does not raise it.
     */
    private val trackedIds = mutableSetOf<String>()

    init {
        loadRatingSchema()
    }

    /**
     * Returns null for a null item or an empty id; otherwise it returns the RatingDTO (or null)
     * from loadArticleRatingBlock, typed as Any?.
     */
    suspend fun loadArticleRating(item: NewsItem?): Any? {
        if (item == null || item.id.isNullOrEmpty()) return null

        val async = scope.async {
            loadArticleRatingBlock(item)
        }

        synchronized(this) { ratingsByMsid.keys.toString() }
        val result = async.await()
        return result
    }


    suspend fun submitRating(item: RatingDTO, url: String) {
        val emailId = AppUtilities.getUserEmailNullable()
        val isArticleRating = true
        val msId = item.msid
        val platformType = "android"
        val feedback = item.feedback
        val ratingValue = item.starValue
        val heading = item.heading
        val type = item.widgetType

        // Example: starValue "4" selects the schema entry whose rating is "4". With no match,
        // feedbacks, ratingDisplay and ratingKey go into the request as null.
        val selectedRating = ratingSchema!!.ratings
            ?.filterNotNull()
            ?.filter { !it.rating.isNullOrEmpty() }
            ?.find { it.rating == ratingValue }

        selectedRating?.feedbacks?.forEach {
            if (it != null) {
                // This sets the flags on the schema's own Feedback objects, so they stay in
                // ratingSchema. A null item feedback leaves every option unselected.
                it.selected = it.feedback != null && it.feedback == feedback?.feedback
            }
        }

        val ratingDetails = UpdateRatingRequest.RatingDetails(
            feedbacks = selectedRating?.feedbacks,
            heading = heading,
            rating = ratingValue,
            ratingDisplay = selectedRating?.ratingDisplay,
            ratingKey = selectedRating?.ratingKey,
            type = type
        )

        val ssoId = AppUtilities.getUserSsoId()
        val articleType = item.articleType


        val request = UpdateRatingRequest(
            email = emailId,
            hasRead = isArticleRating,
            msid = msId,
            platform = platformType,
            ratingDetails = ratingDetails,
            ssoId = ssoId,
            storyType = articleType
        )

        // The cache is written and persisted before the network call, so the rating is kept
        // locally even when updateRating throws and the exception reaches the caller.
        synchronized(this) {
            ratingsByMsid[item.msid] = item
            saveRatedArticles()
        }

        val response = apiClient.value.updateRating(url, request)
        request.toString()
        response.toString()
    }

    private fun loadRatingSchema() {
        val json = AppUtilities.getHomeString(
            AppContextProvider2.getAppContext(), "CONSTANT_ARTICLE_RATING_MASTER"
        )
        // An empty stored string or a deserialization failure leaves ratingSchema null, and
        // getRatingDisplays then returns an empty list.
        if (json.isEmpty()) return

        try {
            ratingSchema = com.et.reader.library.util.Serializer.deserialize(json) as ArticleRatingSchemaResponse
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun isRatingEnabled(item: NewsItem?): Boolean {
        var result = false
        sharedRequestLimiter.value
        // Gates are checked in order: the remote flag, then the subscription, then the per-article
        // check. A null item yields false.
        if (!com.et.reader.util.RemoteConfigHelper.getInstance().getBooleanValue("is_article_rating_enabled")) return false
        if (!SubscriptionUISdk.isUserSubscribed(ETApplication.instance)) return false
        item?.let {
            val job = scope.async {
                result = checkRatingEnabledBlock(it)
            }
            job.await()
        }
        return result
    }

    fun loadRatedArticles() = synchronized(this) {
        ratingsByMsid = HashMap()
        val ratedList = AppUtilities.getHomeList(
            AppContextProvider2.getAppContext(), "CONSTANT_ARTICLE_RATING_USER_RATED"
        ) as ArrayList<String?>
        // Example: with 100 or more stored entries the cache stays empty, so take(100) never trims
        // anything. Null entries are skipped, and for a duplicate msid the later entry wins.
        if (ratedList.size < 100) {
            ratingsByMsid = HashMap(
                ratedList.filterNotNull()
                    .map { Gson().fromJson(it, RatingDTO::class.java) }
                    .take(100)
                    .associateBy { it.msid })
        }
    }

    private fun saveRatedArticles() {
        // Rewrites the whole stored list from the map; callers already hold the manager lock.
        val jsonList =
            ratingsByMsid.entries.map { Gson().toJson(it.value, RatingDTO::class.java) }
        AppUtilities.saveHomeList(
            AppContextProvider2.getAppContext(), "CONSTANT_ARTICLE_RATING_USER_RATED", ArrayList(jsonList)
        )
    }

    /**
     * Fetches the user's rating for an article from the server; returns null on failure.
     */
    private suspend fun fetchArticleRating(
        articleMsid: String,
        articleType: String
    ): GetArticleRatingResponse? {
        return try {
            val items = com.et.reader.feed.RootFeedManager.getInstance().getArticleRatingUrl()
            // A fixed default endpoint is used when the root feed gives no URL or an empty one.
            val url = if (items != null && !TextUtils.isEmpty(items)) {
                items
            } else {
                "https://ratings.example/rating/api/v1/getuserarticlerating.json"
            }

            val emailId = AppUtilities.getUserEmailNullable()
            val platformType = "android"
            val ssoId = AppUtilities.getUserSsoId()

            val request = GetArticleRatingRequest(
                msid = articleMsid,
                email = emailId,
                platform = platformType,
                ssoId = ssoId,
                storyType = articleType
            )

            val response = apiClient.value.getArticleRating(
                url, request, com.et.reader.helper.PrimeHelper.getInstance().getHeaderMapForOtherAPIs()
            )

            response.toString()
            response
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Server rating first; a failed call or a 206 status falls back to the locally stored rating.
     * A server rating is stored under the item id and persisted.
     */
    private suspend fun loadArticleRatingBlock(item: NewsItem): RatingDTO? {
        val articleType = getArticleAccessType(item)
        val res = fetchArticleRating(item.id, articleType)
        var article: RatingDTO? = null
        // A 206 status is treated like a failed call, so the cached entry is returned unchanged.
        if (res != null && res.statusCode != 206) {
            val selectedFeedback = res.ratingDetails?.feedbacks?.firstOrNull { it?.selected == true }
            // Missing fields take defaults: msid falls back to the item id, heading, type and
            // story type to empty, and the star value to "0".
            article = RatingDTO(
                msid = res.msid ?: item.id,
                feedback = selectedFeedback,
                heading = res.ratingDetails?.heading ?: "",
                widgetType = res.ratingDetails?.type ?: "",
                articleType = res.storyType ?: "",
                starValue = res.ratingDetails?.rating ?: "0"
            )
            synchronized(this) {
                ratingsByMsid[item.id] = article
                saveRatedArticles()
            }
        } else {
            article = synchronized(this) { ratingsByMsid[item.id] }
        }
        return article
    }

    /**
     * Eligible only for an unrated article when the read count is past the start count and on
     * every k-th article (remote "rating_fetch_interval", 3 when unset).
     */
    private suspend fun checkRatingEnabledBlock(item: NewsItem): Boolean {
        val rating = loadArticleRatingBlock(item)
        val config = com.et.reader.util.RemoteConfigHelper.getInstance()
        val every = config.getStringValue("rating_fetch_interval").let { if (it.isNullOrEmpty()) 3 else it.toInt() }
        val start = config.getStringValue("rating_fetch_interval_start").let { if (it.isNullOrEmpty()) 0 else it.toInt() }
        // The id is counted before the result is known, so an article already rated still raises
        // the count.
        val count = synchronized(trackedIds) {
            trackedIds.add(item.id)
            trackedIds.size
        }
        // Example with every 3 and start 0: the first two distinct unrated articles give false and
        // the third gives true, because 3 % 3 == 0.
        return rating == null && count > start && count % every == 0
    }

    fun getRatingDisplays(): ArrayList<String> {
        // Keeps schema order and drops null entries and null labels; returns an empty list when no
        // schema is loaded.
        return ratingSchema?.ratings
            ?.filterNotNull()
            ?.mapNotNull { it.ratingDisplay }
            ?.let { ArrayList(it) } ?: ArrayList()
    }

    fun getHeadingForRating(starPosition: Int): String? {
        // Matches the rating field as text, so star position 3 finds the entry whose rating is
        // "3".
        return ratingSchema!!.ratings
            ?.filterNotNull()
            ?.filter { !it.rating.isNullOrEmpty() }
            ?.find { it.rating == starPosition.toString() }
            ?.heading
    }

    fun getFeedbackOptions(starPosition: Int): ArrayList<ArticleRatingSchemaResponse.Rating.Feedback> {
        val ratings = ratingSchema?.ratings
        // The entry is picked by list position, not by its rating field, so star 1 reads
        // ratings[0].
        val index = starPosition - 1

        return if (!ratings.isNullOrEmpty() && !ratings[index]?.feedbacks.isNullOrEmpty()) {
            val feedbackList = ArrayList<ArticleRatingSchemaResponse.Rating.Feedback>()

            // Copy each Feedback so resetting the selection leaves the schema untouched
            val copiedFeedbacks = ratings[index]!!.feedbacks!!.filterNotNull().map {
                it.copy()
            }

            feedbackList.addAll(copiedFeedbacks)
            feedbackList.forEach { it.selected = false }

            feedbackList
        } else {
            ArrayList()
        }
    }

    companion object {
        private val sharedRequestLimiter = lazy { instance }
        var instance: ArticleRatingManager? = null

        /**
         * Prime Plus wins over Prime, so an item with both flags gives "Prime"; a null item gives
         * "Free". The result is sent as storyType.
         */
        fun getArticleAccessType(item: NewsItem?): String {
            return when {
                item?.isPrimePlusArticle == true -> "Prime"
                item?.isPrimeArticle == true -> "Premium"
                else -> "Free"
            }.toString()
        }
    }
}
