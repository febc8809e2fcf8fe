/*
 * Keeps the followed topic ids as a string list in preferences: topicsOnDevice reads a fresh copy
 * each time and saveTopicsOnDevice overwrites the whole list, so every change is a read, edit and
 * write. The network calls switch to the IO dispatcher and send the device uuid. The endpoints
 * come from the root feed's production personalisation entries, with a fixed fallback URL when an
 * entry is missing or empty. The for-you feed sends the stored topics, and convertToNewsItems
 * turns its response into NewsItem lists for the feed screens.
 */
package com.et.reader.manager

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.bookmarks.models.FollowedTopicResponse
import com.et.reader.bookmarks.models.FollowedTopicResponseItem
import com.et.reader.bookmarks.models.PersonalisationFeedResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.models.NewsItem
import com.et.reader.network.ApiClientProvider
import com.et.reader.util.FetchUUID
import com.et.reader.util.PreferenceKeys
import com.et.reader.util.RemoteConfigHelper
import com.et.reader.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "For You" personalisation state: the topics followed on this device (kept in preferences
 * under "personalisation_topics"), the for-you feed and topic list requests, and the newsletter
 * subscriptions last reported for the user.
 */
class PersonalizationManager private constructor() {

    /**
     * Set by the newsletter status check; "" when the user has none or the check failed.
     */
    var activeNewsletterSubs: String? = null
    var inactiveNewsletterSubs: String? = null

    /**
     * The followed topic ids stored on the device. A new list is read on every access, so callers
     * may change the returned list freely.
     */
    val topicsOnDevice: ArrayList<String>
        get() = Utils.getArrayListToPreferences(
            ETApplication.instance.applicationContext,
            PreferenceKeys.KEY_PERSONALISATION_TOPICS
        )

    /**
     * Reads the remote config flag; any exception from the lookup reports the feature as off.
     */
    val isForYouTouchPointsEnabled: Boolean
        get() = try {
            RemoteConfigHelper.getInstance().getBooleanValue(RemoteConfigHelper.Keys.FOR_YOU_TOUCH_POINTS)
        } catch (ex: Exception) {
            ex.message
            false
        }

    /**
     * A non-null in-memory value wins, even an empty one, so preferences are read only before the
     * status check has set it.
     */
    fun getNewsLetterActiveSubscriptions(): String {
        return activeNewsletterSubs ?: getNewsLetterActiveSubscriptionsFromPreferences()
    }

    fun getNewsLetterActiveSubscriptionsFromPreferences(): String {
        return Utils.getStringPreferences(
            ETApplication.instance.applicationContext,
            "PREFERENCE_KEY_ACTIVE_NEWSLETTER_SUBS"
        ) ?: ""
    }

    private fun saveTopicsOnDevice(topics: ArrayList<String>) {
        Utils.writeArrayListToPreferences(
            ETApplication.instance.applicationContext,
            PreferenceKeys.KEY_PERSONALISATION_TOPICS,
            topics
        )
    }

    /**
     * Duplicate ids are ignored and nothing is written then; for example, with "12" stored, adding
     * topic 12 leaves the list unchanged.
     */
    fun addTopic(topic: FollowedTopicResponseItem) {
        val topics = topicsOnDevice
        val id = topic.topicId.toString()
        if (!topics.contains(id)) {
            topics.add(id)
            saveTopicsOnDevice(topics)
        }
    }

    /**
     * Removes at most one matching id and writes only when something was removed.
     */
    fun removeTopic(topic: FollowedTopicResponseItem) {
        val topics = topicsOnDevice
        if (topics.remove(topic.topicId.toString())) {
            saveTopicsOnDevice(topics)
        }
    }

    /**
     * Stores the onboarding choices: every topic id mapped to true is followed, all others are
     * dropped.
     */
    suspend fun updateOnBoardingTopics(topicMap: HashMap<String, Boolean>) = withContext(Dispatchers.IO) {
        // For example, {"a"=true, "b"=false} stores ["a"]; an empty map or all-false values store
        // an empty list. Order follows the HashMap's iteration.
        val topics = ArrayList(topicMap.filterValues { it }.keys)
        saveTopicsOnDevice(topics)
    }

    /**
     * Replaces the stored topic list with the topics the server reports as followed. On any
     * failure the stored list is kept.
     */
    suspend fun updateLocalPrefSuspended() {
        try {
            val followed = fetchTopics()
                .filter { it.followed == 1 || it.isSelected }
                .map { it.topicId.toString() }
            // An empty result keeps the old list, so the server reporting no followed topics never
            // clears the device list.
            if (followed.isNotEmpty()) {
                saveTopicsOnDevice(ArrayList(followed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun uuid(): String = FetchUUID.getInstance().getUuid()

    /**
     * Uses the root feed's URL only when it is present and non-empty, otherwise the fallback.
     */
    private fun followTopicsUrl(): String {
        val production = RootFeedManager.getInstance().rootFeedItems?.personalisationEndpoints?.production
        return if (production != null && !TextUtils.isEmpty(production.foryouFollowTopicsUrl)) {
            production.foryouFollowTopicsUrl
        } else {
            "https://recommendations.example/personaliseduserfiltering/personalizedContent/foryoutopiclist"
        }
    }

    /**
     * Throws when the request fails or the response has no body.
     */
    suspend fun fetchNewsFeed(pageNo: Int, pageSize: Int): PersonalisationFeedResponse = withContext(Dispatchers.IO) {
        val production = RootFeedManager.getInstance().rootFeedItems?.personalisationEndpoints?.production
        val foryouNewsFeedUrl: String = if (production != null && !TextUtils.isEmpty(production.foryouNewsFeedUrl)) {
            production.foryouNewsFeedUrl
        } else {
            "https://recommendations.example/personaliseduserfiltering/personalizedContent/foryou"
        }
        // Joined with commas, e.g. ["12", "34"] gives "12,34"; no topics gives an empty string.
        val topics = topicsOnDevice.joinToString(",")
        ApiClientProvider.provideApiService().getPersonalizedFeed(foryouNewsFeedUrl, uuid(), pageNo, pageSize, topics)
            ?: throw IllegalStateException("Empty for-you feed response")
    }

    suspend fun fetchTopics(): FollowedTopicResponse = withContext(Dispatchers.IO) {
        ApiClientProvider.provideApiService().getFollowedTopics(followTopicsUrl(), uuid())
    }

    /**
     * Same request as the overload above, with the msid passed as an extra argument.
     */
    suspend fun fetchTopics(msid: String): FollowedTopicResponse = withContext(Dispatchers.IO) {
        ApiClientProvider.provideApiService().getFollowedTopics(followTopicsUrl(), uuid(), msid)
    }

    /**
     * Maps the recommendations with a message id to news items for the "For You" or "Click" section.
     */
    fun convertToNewsItems(response: PersonalisationFeedResponse, isFollowScreen: Boolean): ArrayList<NewsItem> {
        val newsList = ArrayList<NewsItem>()
        if (!response.recosList.isNullOrEmpty()) {
            var count = 0

            // Only recommendations with a non-empty msid become items, so count numbers the kept
            // items from 1.
            val msidSet = response.recosList!!.filter { recos -> !recos.msid.isNullOrEmpty() }
            for (recos in msidSet) {
                val item = NewsItem().apply {
                    count++
                    id = recos.msid
                    wu = recos.webUrl
                    syn = recos.synopsis
                    storyDate = recos.storyDate
                    im = recos.imageUrl
                    noim = recos.no_im
                    catname = recos.displayName
                    big = recos.bigImage
                    ga = recos.gaUrl
                    da = recos.storyDate
                    // Prefixes the position to the GA value set just above, e.g. the first item
                    // gets "1 - " followed by its gaUrl.
                    ga = """$count - ${ga}"""
                    gaSectionName = if (isFollowScreen) "For You" else "Click"
                    hl = recos.subject
                    template = "news"
                    minRead = recos.duration
                    // "ET-Premium" sets isPrime to the text "true", while "ET-Prime" sets the
                    // boolean isPrimePlus; the comparisons ignore case.
                    isPrime = if (recos.type.equals("ET-Premium", ignoreCase = true)) "true" else "false"
                    isPrimePlus = (recos.type.equals("ET-Prime", ignoreCase = true))
                    // An author name of "UNKNOWN" in any case, or an empty one, leaves bl unset.
                    if (!recos.auname.isNullOrEmpty() && !recos.auname.equals("UNKNOWN", ignoreCase = true)) {
                        bl = recos.auname
                    }
                }
                newsList.add(item)
            }
            // Every item whose id is not "widget" gets the same list object as its newsCollection,
            // so once the loop ends each of them sees the full filtered list. The returned
            // newsList still holds every item.
            val list = ArrayList<NewsItem>()
            for (item in newsList) {
                if (item.id != "widget") {
                    list.add(item)
                    item.newsCollection = list
                }
            }
        }
        return newsList
    }

    /**
     * The single instance is created on first use; the synchronized getter keeps concurrent first
     * calls from making two.
     */
    companion object {
        private var instance: PersonalizationManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PersonalizationManager {
            if (instance == null) {
                instance = PersonalizationManager()
            }
            return instance!!
        }
    }
}
