/*
 * Keeps one shared article-rating state: the rating schema in `masterData`, the user's own ratings
 * in `ratingMap` (also kept in preferences as JSON strings), and a set of read article ids used to
 * time automatic rating prompts. `initMaster` loads the stored ratings, then fetches the schema,
 * falling back to the serialized copy in preferences. `getArticleRating` asks the server and falls
 * back to `ratingMap`, and `submitRating` saves locally before calling the server. Reads and
 * writes of `ratingMap` from the coroutine paths are wrapped in `synchronized` on the manager.
 * Methods that dereference `masterData!!` rely on `initMaster` having filled it first.
 */
package com.et.reader.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import com.et.reader.application.ETApplication
import com.et.reader.feed.RootFeedManager
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.util.Serializer
import com.et.reader.models.NewsItem
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse.Rating
import com.et.reader.models.articlerating.ArticleRatingSchemaResponse.Rating.Feedback
import com.et.reader.models.articlerating.GetArticleRatingRequest
import com.et.reader.models.articlerating.GetArticleRatingResponse
import com.et.reader.models.articlerating.RatingDTO
import com.et.reader.models.articlerating.UpdateRatingRequest
import com.et.reader.network.ApiClientProvider
import com.et.reader.network.RetrofitApiInterface
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * One instance for the whole app, reached only through `instance`, because the constructor is
 * private.
 */
class ArticleRatingManager private constructor() {

    companion object {
        private var articleRatingManager: ArticleRatingManager? = null


        @JvmStatic
        val instance: ArticleRatingManager
            /**
             * The synchronized getter makes concurrent first calls create a single instance.
             */
            @Synchronized
            get() {
                if (articleRatingManager == null) {
                    articleRatingManager = ArticleRatingManager()
                }
                return articleRatingManager!!
            }
    }

    enum class RatingType {
        FROM_ACTION,
        AUTO
    }

    val TAG = "ArticleRatingManager"
    /**
     * The API client is built on first use, not when the manager is created.
     */
    val apiService: RetrofitApiInterface by lazy {
        ApiClientProvider.provideApiService()
    }

    /**
     * Keyed by msid. `prepareRatingFromLocal` replaces the whole map, and every write is followed
     * by `updateSp` so preferences mirror it.
     */
    var ratingMap = hashMapOf<String,RatingDTO>()
    /**
     * Background work runs on the IO dispatcher under this scope's own `Job`.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * A set, so rereading the same article does not raise the count used by
     * `checkArticleShowCount`.
     */
    private var articlesReadSet = mutableSetOf<String>()

    var ratingViewShownLiveData = MutableLiveData<String>()

    val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Rating schema from the server or from preferences. It stays null until `initMaster` succeeds
     * on either path.
     */
    var masterData : ArticleRatingSchemaResponse? = null

    /**
     * Example: with start 0 and k 3, sizes 3, 6 and 9 pass, while 0, 1, 2 and 4 fail. With start 5
     * and k 3, the first passing size is 6.
     */
    private fun checkArticleShowCount() : Boolean {
        return articlesReadSet.size > startCount() &&  articlesReadSet.size % everyKthStoryNum() == 0
    }

    private fun everyKthStoryNum(): Int {
        val value = RemoteConfigHelper.getInstance().getStringValue("rating_fetch_interval");
        // An empty remote value means every third article. A non-numeric value makes `toInt`
        // throw.
        val int = if (value.isNullOrEmpty()) 3 else value.toInt()
        return int
    }

    private suspend fun getArticleRatingFromServer(msid: String, storyType: String?): GetArticleRatingResponse? {

        // Any exception becomes null, which makes `getArticleRating` fall back to the local map.
        return try {
            val url = RootFeedManager.getInstance().getArticleRatingUrl()
            val request = GetArticleRatingRequest(Utils.getUserEmailId(), msid, "android", Utils.getUserSsoId(), storyType)
            val map = PrimeHelper.getInstance().getHeaderMapForOtherAPIs()
            val res =  apiService.getArticleRating(url, request, map)
            res
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

    }


    /**
     * Picks the schema entry whose rating string equals `starValue` and flags only the feedback
     * with matching text as selected. This mutates the objects inside `masterData`. With a null
     * `feedback`, every item ends up unselected.
     */
    private fun getRatingDetailFromFeedback(
        feedback: ArticleRatingSchemaResponse.Rating.Feedback?,
        starValue: String,
        heading: String,
        type: String
    ): UpdateRatingRequest.RatingDetails {
        // check if feedback is selected.
        val selectedRating = masterData!!.ratings?.filterNotNull()?.filter { !it.rating.isNullOrEmpty() }
            ?.firstOrNull { starValue == it.rating }

        selectedRating?.feedbacks?.forEach { feedbackItem ->
            feedbackItem?.selected = feedbackItem?.feedback?.equals(feedback?.feedback) == true
        }

        // If no schema entry matches `starValue`, the feedbacks, display text and key are sent as
        // null.
        return UpdateRatingRequest.RatingDetails(
            feedbacks = selectedRating?.feedbacks,
            heading = heading,
            rating = starValue,
            ratingDisplay = selectedRating?.ratingDisplay,
            ratingKey = selectedRating?.ratingKey,
            type = type
        )


    }


    /**
     * `hasRead` is always true in this request, and `starValue` is passed as its string form.
     */
    private fun getUpdateArticleRatingRequest(ratingDTO: RatingDTO): UpdateRatingRequest {
        return UpdateRatingRequest(
            email = Utils.getUserEmailId(),
            hasRead = true,
            msid = ratingDTO.msid,
            platform = "android",
            ratingDetails = getRatingDetailFromFeedback(
                ratingDTO.feedback,
                ratingDTO.starValue.toString(),
                ratingDTO.heading,
                ratingDTO.widgetType
            ),
            ssoId = Utils.getUserSsoId(),
            storyType = ratingDTO.articleType
        )
    }

    private fun prepareRatingFromLocal() {
        // The map is cleared first, so stored entries that are not reloaded below are dropped from
        // memory.
        ratingMap = hashMapOf()

        val arr = Utils.getArrayListToPreferences(
            ETApplication.mInstance,
            "CONSTANT_ARTICLE_RATING_USER_RATED"
        )
        // When 100 or more ratings are stored, none are loaded and the map stays empty. For
        // duplicate msids, `associateBy` keeps the last entry.
        if(arr.size < 100){
            val objArr = arr.filterNotNull().map {
                Gson().fromJson(it,RatingDTO::class.java)
            }.take(100)
            ratingMap = HashMap(objArr.associateBy ({ it.msid }, { it }))
        }
    }

    private fun startCount(): Int {
        return RemoteConfigHelper.getInstance().getStringValue("rating_fetch_interval_start").run {
            // An empty remote value means no minimum count.
            if (this.isNullOrEmpty()) {
                0
            } else {
                this.toInt()
            }
        }
    }

    internal suspend fun submitRatingInternal(ratingDTO: RatingDTO,url:String) {
        // The request is built before the map changes. The map is then saved before the network
        // call, so the rating stays local even if `updateRating` throws.
        val updateArticleRatingRequest = getUpdateArticleRatingRequest(ratingDTO)
        synchronized(this@ArticleRatingManager) {
            ratingMap[ratingDTO.msid] = ratingDTO

            updateSp()
        }

        apiService.updateRating(url, updateArticleRatingRequest)
    }


    private fun updateMasterFromLocal() {
        // Reads the serialized schema. A failed deserialize leaves `masterData` as it was.
        Utils.getStringPreferences(ETApplication.mInstance,"CONSTANT_ARTICLE_RATING_MASTER")?.let {
            if(it.isNullOrEmpty().not()){
                try {
                    masterData = Serializer.deserialize(it) as ArticleRatingSchemaResponse
                }catch (ex: Exception){
                    ex.printStackTrace()
                }
            }

        }
    }

    private fun updateSp() {
        // Serializes every map value to a JSON string and overwrites the whole stored list.
        val sp = ratingMap.map {
           val json =  Gson().toJson(it.value,RatingDTO::class.java)
            json.toString()
        }.toMutableList()
       Utils.writeArrayListToPreferences(
            ETApplication.mInstance,
            "CONSTANT_ARTICLE_RATING_USER_RATED",
            ArrayList(sp)
        )
    }


    /**
     * A getter function to get article rating for a story with given msid
     */
    suspend fun getArticleRating(newsItem: NewsItem?): RatingDTO? {
        if(newsItem == null) return null
        if (TextUtils.isEmpty(newsItem?.id)) return null

        // Runs on the IO scope but is awaited, so the caller suspends until the lookup finishes.
        return ioScope.async {
            val articleType = getArticleType(newsItem)
            val res = getArticleRatingFromServer(newsItem.id, articleType)
            var article: RatingDTO? = null

                // A status of 206 is handled the same as a failed call: only the local map is
                // consulted.
                if (res != null && res.statusCode != 206) {

                    // Only the first feedback the server marks as selected is kept.
                    var selectedFeedback : Feedback? = null
                    res.ratingDetails?.feedbacks?.let{
                        selectedFeedback = it.filter {
                            it?.selected == true
                        }.firstOrNull()
                    }

                    // Missing fields get defaults. msid falls back to the item id and `starValue`
                    // to "0".
                    article = RatingDTO(
                        msid = res.msid ?: newsItem.id,
                        feedback = selectedFeedback,
                        heading = res.ratingDetails?.heading ?: "",
                        widgetType = res.ratingDetails?.type ?: "",
                        articleType = res.storyType ?: "",
                        starValue = res.ratingDetails?.rating ?: "0"
                    )
                    synchronized(this@ArticleRatingManager) {
                        // Stored under the item id even when the server returned a different msid.
                        ratingMap[newsItem.id] = article
                        updateSp()
                    }

                }else{
                    /*
                    * If server call fails then check in local map
                    * */
                    synchronized(this@ArticleRatingManager) {
                        if(ratingMap.containsKey(newsItem.id))
                            article = ratingMap[newsItem.id]
                    }


                }

            return@async article
        }.await()
    }

    fun getArticleType(newsItem: NewsItem?): String {
        // Prime Plus is checked first, so an item that is both Prime Plus and Prime maps to
        // "Prime".
        return if(newsItem?.isPrimePlusArticle() == true){
            "Prime"
        }else if(newsItem?.isPrimeArticle() == true){
            "Premium"
        }else{
            "Free"
        }
    }

    /**
     * `starValue` is a 1-based position into `ratings`, so 3 reads `ratings[2]`. It must lie
     * between 1 and the list size.
     */
    fun getFeedbackList(starValue: Int): List<Rating.Feedback> {
        var feedbacks = listOf<Rating.Feedback>()
        masterData?.let{
            if(it.ratings.isNullOrEmpty().not()){
                if(!it.ratings!![starValue-1]?.feedbacks.isNullOrEmpty()){
                    // Feedbacks are copied so that clearing `selected` below leaves `masterData`
                    // untouched.
                    feedbacks = it.ratings!![starValue-1]!!.feedbacks!!.filterNotNull().map { it.copy() }
                }
            }
        }

        val tempList = arrayListOf<Rating.Feedback>()
        tempList.addAll(feedbacks)
        tempList.forEach { fb-> fb.selected = false }

        return tempList
    }

    /**
     * A getter function to get heading by rating number
     */
    fun getHeadingByRating(rating: Int): String? {
        // Matches on the string form of the number, so 4 matches the rating "4".
        val selectedRating = masterData!!.ratings?.filterNotNull()?.filter { !it.rating.isNullOrEmpty() }
            ?.firstOrNull { rating.toString() == it.rating }
        return selectedRating?.heading
    }

    /**
     * A getter function to get the textual data to be shown for rating
     */
    fun getRatingTextData(): ArrayList<String> {
        val data = arrayListOf<String>()

        masterData?.ratings?.let{
            // Display texts come out in schema order, with null entries skipped.
            data.addAll(it.filterNotNull().map { it.ratingDisplay }.filterNotNull())
        }

        return data
    }

    fun incrementArticleReadCounter(newsItem: NewsItem?): Boolean {
        // Returns true only when the id was not already counted. A null item or empty id returns
        // false.
        return if (newsItem == null || TextUtils.isEmpty(newsItem.id)) {
            false
        } else {
            articlesReadSet.add(newsItem.id)
        }
    }

    fun initMaster() {
        // All work runs in the background, so the schema may still be null right after this
        // returns.
        ioScope.launch {
            try {
                // Local ratings are loaded before the master request, so its failure does not
                // leave them unloaded.
                prepareRatingFromLocal()
                val url = RootFeedManager.getInstance().getArticleRatingMasterDataUrl()
                // A successful fetch is serialized into preferences. A null result or any
                // exception reloads the cached copy instead.
                masterData = apiService.getArticleRatingMasterData(
                    url
                )

                    if (masterData != null) {
                        Utils.writeToPreferences(ETApplication.mInstance, "CONSTANT_ARTICLE_RATING_MASTER",Serializer.serialize(masterData))
                    } else {
                        updateMasterFromLocal()
                    }

            } catch (ex: Exception) {
                updateMasterFromLocal()
            }
        }
    }

    /**
     * Checks run in order: feature switch, then subscription, then a null item. The first failure
     * returns false before any network call.
     */
    suspend fun isEligibleArticleForAutoRate(newsItem: NewsItem?) : Boolean{

        if(!ArticleRatingManager.instance.ratingFeatureSwitch()){
            return false
        }
        if(!PrimeHelper.getInstance().isUserSubscribed()){
            return false
        }

        if(newsItem == null){
            return false
        }

        var isEligible = false

        ioScope.async {

            /**
             * If rating doesn't exist then check every kth article
             * */
            val rating = getArticleRating(newsItem)
            // True when neither the server nor the local map has a rating for the article.
            val isRated = rating == null

            val check = checkArticleShowCount()

            // Eligible only when the article is unrated and the read count is on a prompt
            // position.
            isEligible = isRated && check

            Log.e(TAG,"[isEligibleArticleForAutoRate isRated = ${isRated} && check = ${check}] = $isEligible: article count = ${articlesReadSet.size} & k = ${everyKthStoryNum()} & start = ${startCount()} ")
        }.await()

        return isEligible
        
    }


    fun resetCounter() {
        // Replaces the set, so counting toward the next prompt restarts from zero.
        articlesReadSet = mutableSetOf()
    }

    /**
     * A setter function to submit rating to server for given article
     */
    fun submitRating(ratingDTO: RatingDTO,newsItem:NewsItem) {
        ioScope.launch {
            try {
                val url = RootFeedManager.getInstance().getArticleRatingUpdateUrl()
                // Only positive star values are sent, so the default "0" is never submitted. A
                // non-numeric value throws and is swallowed by the catch.
                if(!ratingDTO.starValue.isNullOrEmpty() && ratingDTO.starValue.toInt() > 0)
                    submitRatingInternal(ratingDTO,url)
            } catch (ex: Exception) {
                // a failed submission is ignored
            }
        }
    }

    fun ratingFeatureSwitch(): Boolean {
        // Remote config flag read on every call, so a change applies to later checks without a
        // restart.
        val switch = RemoteConfigHelper.getInstance().getBooleanValue("is_article_rating_enabled")

        return switch
    }

}
