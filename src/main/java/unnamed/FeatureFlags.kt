package unnamed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.models.Analytics
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.datacollection.Screen
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.talrivo.PodcastManager
import `in`.til.mytimes.model.pojo.MyTimesDisplayInfo
import `in`.til.subscription.model.feed.MySubscriptionFeed
import `in`.til.subscription.model.pojo.PrimeSponsorData
import `in`.til.ui.subscription.model.common.SubscriptionUISdk
import org.chromium.net.CronetEngine
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

abstract class FeatureFlags {

    companion object {
        /**
         * Caps recentArticles. Once this many ids are held, addRecentArticle drops the oldest one.
         */
        private const val MAX_RECENT_ARTICLES = 100

        @JvmField
        var isDataLoaded: Boolean = false

        @JvmField
        var isOnlineApp: Boolean = false

        @JvmField
        var isFirstOpen: Boolean = false

        @JvmField
        var isDarkMode: Boolean = false

        @JvmField
        var complimentaryWidget: ComplimentaryWidget? = null

        @JvmField
        var isMyTimesEnabled: Boolean = false

        @JvmField
        var userDataInfo: MySubscriptionFeed? = null

        @JvmField
        var isSyncing: Boolean = false

        @JvmField
        var isGiftPending: Boolean = false

        @JvmField
        var analytics: Analytics? = null

        @JvmField
        var savedBundle: Bundle? = null

        @JvmField
        var savedBundleRestore: Bundle? = null

        @JvmField
        var screenData: Screen? = null

        @JvmField
        var isCacheValid: Boolean = false

        @JvmField
        var isTabSelected: Boolean = false

        @JvmField
        var firstLaunchTime: Long = 0

        @JvmField
        var marketToolsVisitCount: Int = 0

        @JvmField
        var marketToolsFirstDate: Long = 0

        @JvmField
        var cronetEngine: CronetEngine? = null

        @JvmField
        var isBenefitsShown: Boolean = false

        @JvmField
        var isPrimeLoaded: Boolean = false

        @JvmField
        var isSubscriptionBannerShown: Boolean = false

        @JvmField
        var isGiftEligible: Boolean = false

        @JvmField
        var isGiftBannerShown: Boolean = false

        @JvmField
        var isSubscribed: Boolean = false

        @JvmField
        var hasShownTooltip: Boolean = false

        @JvmField
        var isOnboarded: Boolean = false

        @JvmField
        var lastSyncVersion: Int? = null

        @JvmField
        var isPrefsLoaded: Boolean = false

        @JvmField
        var dailyLimit: Int = 0

        @JvmField
        var isLoggedIn: Boolean = false

        @JvmField
        var isPrimeUser: Boolean = false

        @JvmField
        var myTimesInfo: MyTimesDisplayInfo? = null

        @JvmField
        var whatsAppData: FetchWhatsAppDataResponse? = null

        @JvmField
        var isFetchingSponsor: Boolean = false

        @JvmField
        var giftEligibility: GiftSubscriptionEligibilityResponse? = null

        @JvmField
        var primeSponsor: PrimeSponsorData? = null

        @JvmField
        var isTrackingEnabled: Boolean = false

        @JvmField
        var cacheSource: LruCache2? = null

        @JvmField
        var isTopicsSelected: Boolean = false

        @JvmField
        var selectedTopics: HashSet<String>? = null

        @JvmField
        var isBannerClosed: Boolean = false

        @JvmField
        var isPendingRefresh: Boolean = false

        @JvmField
        var articlesReadBase: Int = 0

        @JvmField
        var articlesReadOffset: Int = 0

        @JvmField
        var isPaywallShown: Boolean = false

        @JvmField
        var userKey: String? = null

        @JvmField
        var isFirstArticleRead: Boolean = false

        @JvmField
        var isPrimeActive: Boolean = false

        @JvmField
        var isFirstSession: Boolean = false

        @JvmField
        var isSubscriberFlag: Boolean = false

        @JvmField
        var isHomeLoaded: Boolean = false

        @JvmField
        var consentState: ConsentStatus = ConsentStatus.DEFAULT

        @JvmField
        var recentArticles: ArrayList<String?> = ArrayList()

        // All reads per day, keyed by date
        @JvmField
        var dailyReadsByDate: LinkedHashMap<String?, MutableSet<String?>?> = LinkedHashMap()

        // Counted reads per day, keyed by date
        @JvmField
        var dailyReadsOther: LinkedHashMap<String?, MutableSet<String?>?> = LinkedHashMap()

        /**
         * Insertion order matters here. getReadStreak walks the entries by position, and
         * re-marking an article that is already present keeps its original position.
         */
        @JvmField
        val articleReadStatus: LinkedHashMap<String, Boolean> = LinkedHashMap()

        @JvmField
        var isNotificationsOn: Boolean = true

        @JvmField
        var maxPrefetchCount: Int = 60

        @JvmField
        val cachedItems: HashMap<Any?, Any?> = HashMap()

        @JvmField
        val cachedResponses: HashMap<Any?, Any?> = HashMap()

        @JvmField
        var isAutoPlayOn: Boolean = true

        @JvmField
        var userId: String = ""

        @JvmField
        var isNewsletterOn: Boolean = true

        @JvmField
        var lastEmail: String = ""

        @JvmField
        var lastPhone: String = ""

        // Collects today's reads plus the reads of the previous 29 days
        @JvmStatic
        fun groupReadsByDay(readsMap: LinkedHashMap<String?, Any?>): Pair<MutableMap<String?, MutableSet<String?>?>, Int> {
            var totalRead = 0
            val now = Date()
            val calender = Calendar.getInstance()
            calender.time = now
            val dateFormat: DateFormat =
                SimpleDateFormat("dd-MM-yyyy")
            val modifiedMap: MutableMap<String?, MutableSet<String?>?> =
                LinkedHashMap<String?, MutableSet<String?>?>()
            // Values must be non-null sets. Any other value, or a key mapped to null, makes the
            // cast throw.
            if (readsMap.containsKey(AppUtils.getTodayDate())) {
                modifiedMap.put(
                    AppUtils.getTodayDate(),
                    readsMap.get(AppUtils.getTodayDate()) as MutableSet<String?>
                )
            } else {
                modifiedMap.put(AppUtils.getTodayDate(), LinkedHashSet<String?>())
            }
            // The date steps back before it is formatted, so the first key added here is
            // yesterday. The result always holds 30 days, with empty sets for days without reads.
            for (i in 0 until 29) {
                calender.add(Calendar.DATE, -1)
                val thatDay = dateFormat.format(calender.getTime())
                if (readsMap.containsKey(thatDay)) {
                    modifiedMap.put(
                        thatDay,
                        readsMap.get(thatDay) as MutableSet<String?>
                    )
                    // Only the 29 earlier days add to totalRead; today's reads never do. Example:
                    // today 5, yesterday 3 and two days ago 2 give totalRead 5.
                    totalRead += (readsMap.get(thatDay) as MutableSet<String?>).size
                } else {
                    modifiedMap.put(thatDay, LinkedHashSet<String?>())
                }
            }
            return Pair(modifiedMap, totalRead)
        }

        @JvmStatic
        fun getReadStreak(): Int {
            // Fewer than two entries give a streak of zero.
            if (articleReadStatus.isEmpty() || articleReadStatus.size <= 1) {
                return 0
            }
            val keys = articleReadStatus.keys
            var streak = 0
            // The walk starts at the next-to-last entry, so the most recent mark is never counted,
            // and it stops at the first false. Example: true, false, true, true, false gives 2.
            for (i in articleReadStatus.size - 2 downTo 0) {
                var key: String? = null
                if (i in 0..<articleReadStatus.size) {
                    var index = 0
                    // This finds the key at position i by walking the key set, so each step takes
                    // time linear in the map size.
                    for (k in keys) {
                        if (index == i) {
                            key = k
                            break
                        }
                        index++
                    }
                }
                if (key != null && (articleReadStatus[key] ?: false)) {
                    streak++
                } else {
                    return streak
                }
            }
            return streak
        }

        @JvmStatic
        fun getTodayArticleCount(): Int {
            val todayDate = AppUtils.getTodayDate()
            if (todayDate == null || !dailyReadsOther.containsKey(todayDate) || dailyReadsOther[todayDate] == null) {
                return 0
            }
            val set = dailyReadsOther[todayDate]
            // One entry of today's set is left out of the count. Example: 4 ids give 3, and an
            // empty set gives 0.
            return if (set!!.size > 0) dailyReadsOther[todayDate]!!.size - 1 else dailyReadsOther[todayDate]!!.size
        }

        @JvmStatic
        fun isNewsletterEnabled(): Boolean {
            return isNewsletterOn
        }

        @JvmStatic
        fun isUserSubscribed(): Boolean {
            // The subscription SDK is asked only while the launcher feed is null. Otherwise the
            // stored isSubscribed is returned unchanged.
            if (FeedConfigRepository.getInstance().getLauncherFeed() == null) {
                val subscriptionConfig = SubscriptionConfig.getInstance()
                isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                // Keeps the podcast library's home-page eligibility in step with the subscription
                // flag.
                PodcastManager.subscriberHomePageEligible = isSubscribed
            }
            return isSubscribed
        }

        @JvmStatic
        val totalReadCount: Int
            get() {
                var count = dailyReadsByDate[AppUtils.getTodayDate()]?.size ?: 0
                // As in todayReadCount, one entry of today's set is left out before
                // articlesReadOffset is added.
                if ((dailyReadsByDate[AppUtils.getTodayDate()] ?: emptySet()).isNotEmpty()) count -= 1
                return articlesReadOffset + count
            }

        @JvmStatic
        val todayReadCount: Int
            get() {
                val todayDate = AppUtils.getTodayDate()
                if (todayDate == null || !dailyReadsByDate.containsKey(todayDate) || dailyReadsByDate[todayDate] == null) {
                    return 0
                }
                val set = dailyReadsByDate[todayDate]
                return if (set!!.size > 0) dailyReadsByDate[todayDate]!!.size - 1 else dailyReadsByDate[todayDate]!!.size
            }

        @JvmStatic
        val totalArticleCount: Int
            get() {
                val todayDate = AppUtils.getTodayDate()
                val size =
                    if (dailyReadsOther[todayDate] != null
                        && dailyReadsOther[todayDate]!!.size > 0
                    ) {
                        // Counts full reads only, less one, on top of articlesReadBase. Example:
                        // base 10 with 3 ids today gives 12.
                        dailyReadsOther[todayDate]!!.size - 1
                    } else {
                        0
                    }
                return articlesReadBase + size
            }

        @JvmStatic
        fun isSubscriber(): Boolean {
            return isSubscriberFlag
        }

        @JvmStatic
        fun isRefreshPending(): Boolean {
            return isPendingRefresh
        }

        @JvmStatic
        fun isRecentArticle(articleId: String?): Boolean {
            if (recentArticles.isEmpty()) return false
            return recentArticles.contains(articleId)
        }

        @JvmStatic
        fun reset(context: Context?) {
            clearEntries()
            AppHelpers.setUserBoolean(
                context,
                "user_onboarded_on_my_et",
                false
            )
            AppHelpers.saveUserString(
                context,
                "preference_like_articles_list",
                ""
            )
            AppHelpers.saveUserString(context, "PREFERENCE_KEY_SELECTED_TOPICS", null)
            // topicCache is cleared outside the lock below.
            SessionStore.topicCache.clear()

            // The two SessionStore collections are cleared while holding the SessionStore class
            // monitor.
            synchronized(SessionStore::class.java) {
                SessionStore.topicKeywords.clear()
                SessionStore.selectedTopicItems.clear()
            }
            isOnboarded = false
            isPrefsLoaded = false
            isLoggedIn = false
            isPrimeUser = false
            screenData = null
            isSubscribed = false
            PodcastManager.subscriberHomePageEligible = false
            consentState = ConsentStatus.DEFAULT
            UserSessionManager.getInstance().setActive(false)
            userId = ""
            // This uses the application context, so the date is cleared even when context is null.
            AppHelpers.setUserString(
                AppContextProvider.getApplication().applicationContext,
                "my_et_onboarded_date",
                ""
            )
            isTopicsSelected = false
            primeSponsor = null
            isBenefitsShown = false
            isGiftEligible = false
            lastPhone = ""
            isPendingRefresh = false
            isBannerClosed = false
            giftEligibility = null
            AppHelpers.setBookmarkSyncTime(0L)
            // These stored values are left unchanged when no context is given.
            if (context != null) {
                AppHelpers.setUserBoolean(
                    context,
                    "dismissed_on_boarding",
                    false
                )

                AppHelpers.setUserLong(
                    context,
                    "gift_subscription_banner_shown_date",
                    0L
                )
                AppHelpers.setUserLong(
                    context,
                    "key_benefits_banner_last_closed",
                    0L
                )
                AppHelpers.setUserString(
                    context,
                    "benefits_banner_shown_date",
                    ""
                )
            }
            isScopeActive = false
            isScopeCancelled = false
            isScopeDisposed = false
        }

        @JvmStatic
        fun markRefreshPending() {
            isPendingRefresh = true
        }

        @JvmStatic
        fun setLastCrawledInQAComplete() {
            isTabSelected = true
        }

        @JvmStatic
        fun markGiftPending() {
            isGiftPending = true
        }

        @JvmStatic
        fun markSyncing() {
            isSyncing = true
        }

        @JvmStatic
        fun disableNewsletter() {
            isNewsletterOn = false
        }

        // Every read goes into today's read set; only full reads are counted and marked in the streak map
        @JvmStatic
        fun recordArticleRead(articleId: String, isFullRead: Boolean) {
            // A null date records nothing at all.
            val todayDate = AppUtils.getTodayDate()
            if (todayDate != null) {
                // A partial read stores false, so getReadStreak stops at it. A later full read of
                // the same id turns it back to true.
                if (isFullRead) {
                    if (dailyReadsOther.containsKey(todayDate)) {
                        if (dailyReadsOther[todayDate] != null) {
                            if (!dailyReadsOther[todayDate]!!.contains(articleId)) {
                                dailyReadsOther[todayDate]!!.add(articleId)
                            }
                        } else {
                            val set: MutableSet<String?> = LinkedHashSet()
                            set.add(articleId)
                            dailyReadsOther[todayDate] = set
                        }
                    } else {
                        val set: MutableSet<String?> = LinkedHashSet()
                        set.add(articleId)
                        dailyReadsOther[todayDate] = set
                    }
                    articleReadStatus[articleId] = true
                } else {
                    articleReadStatus[articleId] = false
                }
                // Sets ignore a repeated id, so reading the same article twice in one day adds
                // only one entry.
                if (dailyReadsByDate.containsKey(todayDate)) {
                    if (dailyReadsByDate[todayDate] == null) {
                        val set: MutableSet<String?> = LinkedHashSet()
                        set.add(articleId)
                        dailyReadsByDate[todayDate] = set
                        return
                    }
                    if (!dailyReadsByDate[todayDate]!!.contains(articleId)) {
                        dailyReadsByDate[todayDate]!!.add(articleId)
                        return
                    }
                } else {
                    val set: MutableSet<String?> = LinkedHashSet()
                    set.add(articleId)
                    dailyReadsByDate[todayDate] = set
                }
            }
        }

        @JvmStatic
        fun trackMarketToolsVisit() {
            // The first-visit time is written to preferences only while the in-memory
            // marketToolsFirstDate is zero. The visit count is kept in memory only.
            if (marketToolsFirstDate.toInt() == 0) {
                AppHelpers.setUserLong(appContext(), "market_tools_first_date", System.currentTimeMillis())
            }
            marketToolsVisitCount++
        }

        @JvmStatic
        fun addRecentArticle(articleId: String?) {
            // Null, empty and already-held ids are ignored.
            if (!TextUtils.isEmpty(articleId) && !recentArticles.contains(articleId)) {
                if (recentArticles.size >= MAX_RECENT_ARTICLES) {
                    // Evicts the oldest id so the list never grows past 100. Example: with 100 ids
                    // held, adding a new one removes index 0 first.
                    recentArticles.removeAt(0)
                }
                recentArticles.add(articleId)
            }
        }
    }
}
