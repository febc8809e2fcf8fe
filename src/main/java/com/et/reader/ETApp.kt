/*
 * Holds the app's process-wide state in the companion object of an abstract class: session and
 * banner flags, cached feed responses, reading counters and recent-article ids, all exposed to
 * Java through @JvmField and @JvmStatic. Reads come in through recordArticleRead, which fills the
 * per-day read sets and the full-read map. The count getters, getReadStreak and groupReadsByDay
 * derive their figures from those. updateNewsReadList and loadSavedNewsReadList keep a bounded
 * list of recently seen ids. resetDataOnLogout clears user state both here and in preferences.
 * Apart from one synchronized block, every field is a plain static that is read and written
 * without locking.
 */
package com.et.reader

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.et.networking.NetworkSDK
import com.et.reader.application.ETApplication
import com.et.reader.dynamicOffers.model.DynamicOffersResponse
import com.et.reader.feed.RootFeedManager
import com.et.reader.gifting.model.pojo.GiftSubscriptionEligibilityResponse
import com.et.reader.models.Analytics
import com.et.reader.models.BusinessObject
import com.et.reader.models.ComplimentaryWidget
import com.et.reader.models.datacollection.Screen
import com.et.reader.models.whatsappEnroll.FetchWhatsAppDataResponse
import com.et.reader.primehome.view.HomePageUI
import com.et.reader.util.Utils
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
import unnamed.AppUtilities
import unnamed.AppUtils
import unnamed.ConsentStatus
import unnamed.FeedConfigRepository
import android.util.LruCache
import unnamed.EquityRegistry
import unnamed.MyEtTopicStore
import unnamed.UserSessionManager

/**
 * Declares no instance members. Everything lives in the companion object below, so Java callers
 * see each member as a static.
 */
abstract class ETApp {

    companion object {
        /**
         * Caps recentArticles. Once this many ids are held, updateNewsReadList drops the oldest one.
         */
        private const val MAX_RECENT_ARTICLES = 100

        @JvmField
        var isDataLoaded: Boolean = false

        /** Set by the subscriber home section when the market status it loads is "Live". */
        @JvmField
        var isInitialized: Boolean = false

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
        var mySubscriptionFeed: MySubscriptionFeed? = null

        @JvmField
        var isSyncing: Boolean = false

        @JvmField
        var isGiftPending: Boolean = false

        @JvmField
        var newsItemAnalytics: Analytics? = null

        @JvmField
        var savedBundle: Bundle? = null

        @JvmField
        var savedBundleRestore: Bundle? = null

        // The analytics extras saved beside savedBundle before a deeplink opens.
        @JvmField
        var savedExtras: Bundle? = null

        @JvmField
        var screenData: Screen? = null

        @JvmField
        var isCacheValid: Boolean = false

        /**
         * When true, the splash repository ignores the feeds already held in memory or
         * preferences and reads the bundled copies, refreshing them from the API.
         */
        @JvmField
        var skipCachedFeeds: Boolean = false

        // Session scope state, all cleared by resetDataOnLogout.
        @JvmField
        var isScopeActive: Boolean = false

        @JvmField
        var isScopeCancelled: Boolean = false

        @JvmField
        var isScopeDisposed: Boolean = false

        // Session flags reset by ETApplication when the last ETActivity is destroyed.
        @JvmField
        var isLoggedInFlag: Boolean = false

        @JvmField
        var isPersonalised: Boolean = false

        @JvmField
        var isFirstOpenDone: Boolean = false

        // Pending launch payload; cleared with the session flags above.
        @JvmField
        var pendingPayload: Any? = null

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
        var fetchWhatsAppDataResponse: FetchWhatsAppDataResponse? = null

        @JvmField
        var isFetchingSponsor: Boolean = false

        @JvmField
        var giftEligibility: GiftSubscriptionEligibilityResponse? = null

        @JvmField
        var primeSponsor: PrimeSponsorData? = null

        @JvmField
        var isTrackingEnabled: Boolean = false

        /**
         * Nullable, and null until something assigns a cache.
         */
        @JvmField
        var cacheSource: LruCache<String, Any>? = null

        @JvmField
        var isTopicsSelected: Boolean = false

        /**
         * Created lazily by addNewsItems. resetDustConfig empties it but keeps the same instance.
         */
        @JvmField
        var selectedTopics: HashSet<String>? = null

        @JvmField
        var isBannerClosed: Boolean = false

        @JvmField
        var isPendingRefresh: Boolean = false

        /**
         * Added to today's counted full reads in totalArticleCount.
         */
        @JvmField
        var articlesReadBase: Int = 0

        /**
         * Added to today's reads of any kind in totalReadCount.
         */
        @JvmField
        var articlesReadOffset: Int = 0

        @JvmField
        var isPaywallShown: Boolean = false

        /**
         * Also written by setMediaUri. resetDataOnLogout leaves it unchanged.
         */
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

        /**
         * Set back to DEFAULT by resetDataOnLogout.
         */
        @JvmField
        var consentState: ConsentStatus = ConsentStatus.DEFAULT

        /**
         * Ordered oldest first. When filled through updateNewsReadList it holds at most
         * MAX_RECENT_ARTICLES distinct non-empty ids. It is a var because loadSavedNewsReadList
         * replaces the whole list.
         */
        @JvmField
        var recentArticles: ArrayList<String?> = ArrayList()

        // All reads per day, keyed by date
        @JvmField
        var dailyReadsByDate: LinkedHashMap<String?, MutableSet<String?>?> = LinkedHashMap()

        // Counted reads per day, keyed by date
        @JvmField
        var dailyReadsOther: LinkedHashMap<String?, MutableSet<String?>?> = LinkedHashMap()

        /**
         * Maps an article id to whether its latest recorded read was full. A LinkedHashMap keeps a
         * key at its original position when it is written again, so the order is that of first
         * reads, not latest reads.
         */
        @JvmField
        val articleReadStatus: LinkedHashMap<String, Boolean> = LinkedHashMap()

        @JvmField
        var isNotificationsOn: Boolean = true

        @JvmField
        var maxPrefetchCount: Int = 60

        /**
         * Story objects keyed by id, filled by addNewsItems and emptied by resetDustConfig.
         */
        @JvmField
        val cachedItems: HashMap<Any?, Any?> = HashMap()

        @JvmField
        val cachedResponses: HashMap<Any?, Any?> = HashMap()

        @JvmField
        var isAutoPlayOn: Boolean = true

        /**
         * Empty string rather than null when nothing is held.
         */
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
            // Only the 29 earlier days add to totalRead; today's set goes into the map but is not
            // counted. Example: 4 ids today, 2 yesterday and 3 ten days back give a totalRead of
            // 5.
            var totalRead = 0
            val now = Date()
            val calender = Calendar.getInstance()
            calender.time = now
            // Keys for the earlier days are built with this pattern, so they only match readsMap
            // entries stored in the same day-month-year form.
            val dateFormat: DateFormat =
                SimpleDateFormat("dd-MM-yyyy")
            val modifiedMap: MutableMap<String?, MutableSet<String?>?> =
                LinkedHashMap<String?, MutableSet<String?>?>()
            // Values are taken from readsMap as they are, so the returned map shares those set
            // objects with the caller's map. A value that is null or not a set makes the cast
            // throw.
            if (readsMap.containsKey(AppUtils.getTodayDate())) {
                modifiedMap.put(
                    AppUtils.getTodayDate(),
                    readsMap.get(AppUtils.getTodayDate()) as MutableSet<String?>
                )
            } else {
                modifiedMap.put(AppUtils.getTodayDate(), LinkedHashSet<String?>())
            }
            // Steps the calendar back one day per pass, giving 29 earlier keys. With today's key
            // the map holds one entry per day for 30 days, newest first, and days with no reads
            // get empty sets.
            for (i in 0 until 29) {
                calender.add(Calendar.DATE, -1)
                val thatDay = dateFormat.format(calender.getTime())
                if (readsMap.containsKey(thatDay)) {
                    modifiedMap.put(
                        thatDay,
                        readsMap.get(thatDay) as MutableSet<String?>
                    )
                    totalRead += (readsMap.get(thatDay) as MutableSet<String?>).size
                } else {
                    modifiedMap.put(thatDay, LinkedHashSet<String?>())
                }
            }
            return Pair(modifiedMap, totalRead)
        }

        @JvmStatic
        fun getReadStreak(): Int {
            // Fewer than two entries give 0, because the newest entry is never counted.
            if (articleReadStatus.isEmpty() || articleReadStatus.size <= 1) {
                return 0
            }
            val keys = articleReadStatus.keys
            var streak = 0
            // Walks from the second-newest entry back toward the oldest, counting true values
            // until the first false. Example: oldest to newest true, false, true, true, false
            // gives 2, since indices 3 and 2 count and index 1 stops the walk.
            for (i in articleReadStatus.size - 2 downTo 0) {
                var key: String? = null
                // Finds the key at position i by iterating the key set from the start, because a
                // LinkedHashMap has no index access. Each pass costs up to i steps.
                if (i in 0..<articleReadStatus.size) {
                    var index = 0
                    for (k in keys) {
                        if (index == i) {
                            key = k
                            break
                        }
                        index++
                    }
                }
                // A missing or null value counts as false and ends the streak.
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
            // Counts today's full-read set less one when it is non-empty: 3 ids give 2 and an
            // empty set gives 0. A null date, a missing key or a null set also give 0.
            val todayDate = AppUtils.getTodayDate()
            if (todayDate == null || !dailyReadsOther.containsKey(todayDate) || dailyReadsOther[todayDate] == null) {
                return 0
            }
            val set = dailyReadsOther[todayDate]
            return if (set!!.size > 0) dailyReadsOther[todayDate]!!.size - 1 else dailyReadsOther[todayDate]!!.size
        }

        @JvmStatic
        fun isNewsletterEnabled(): Boolean {
            // Only disableNewsletter changes this through a method, and it only turns the flag
            // off.
            return isNewsletterOn
        }

        @JvmStatic
        fun isUserSubscribed(): Boolean {
            // Asks the subscription SDK only while the root feed items are null. Once they are
            // loaded, the cached isSubscribed is returned as it stands, whatever set it last. The
            // podcast library's copy is updated in the same step.
            if (FeedConfigRepository.instance.getRootFeedItems() == null) {
                val subscriptionConfig = SubscriptionUISdk
                isSubscribed = SubscriptionUISdk.isUserSubscribed(ETApplication.instance)
                PodcastManager.subscriberHomePageEligible = isSubscribed
            }
            return isSubscribed
        }

        @JvmStatic
        val totalReadCount: Int
            get() {
                // Takes today's all-reads set less one when it is non-empty and adds
                // articlesReadOffset. Example: an offset of 12 and 5 ids today give 16; no set for
                // today gives 12.
                var count = dailyReadsByDate[AppUtils.getTodayDate()]?.size ?: 0
                if ((dailyReadsByDate[AppUtils.getTodayDate()] ?: emptySet()).isNotEmpty()) count -= 1
                return articlesReadOffset + count
            }

        @JvmStatic
        val todayReadCount: Int
            get() {
                val todayDate = AppUtils.getTodayDate()
                // Same rule as getTodayArticleCount, but applied to dailyReadsByDate, which holds
                // every read, full or not.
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
                // articlesReadBase plus today's counted full reads less one. Example: a base of 7
                // and 4 full reads today give 10.
                val size =
                    if (dailyReadsOther[todayDate] != null
                        && dailyReadsOther[todayDate]!!.size > 0
                    ) {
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
            // Linear scan of the recent list. A null id only matches if a null was stored, and
            // updateNewsReadList skips nulls.
            if (recentArticles.isEmpty()) return false
            return recentArticles.contains(articleId)
        }

        @JvmStatic
        fun resetDataOnLogout(context: Context?) {
            // These first preference writes pass context on as given. The four writes further down
            // run only when context is non-null, and the onboarding date is written through the
            // application context instead.
            EquityRegistry.clearEntries()
            AppUtilities.setUserBoolean(
                context,
                "user_onboarded_on_my_et",
                false
            )
            AppUtilities.saveUserString(
                context,
                "preference_like_articles_list",
                ""
            )
            AppUtilities.saveUserString(context, "PREFERENCE_KEY_SELECTED_TOPICS", null)
            MyEtTopicStore.topicCache.clear()

            // The two MyEtTopicStore collections are cleared while holding the MyEtTopicStore class
            // monitor.
            synchronized(MyEtTopicStore::class.java) {
                MyEtTopicStore.topicKeywords.clear()
                MyEtTopicStore.selectedTopicItems.clear()
            }
            // Clears the in-memory login and subscription state. PodcastManager's copy of the home
            // page flag is cleared together with isSubscribed so the two stay equal.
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
            AppUtilities.setUserString(
                ETApplication.getInstance().applicationContext,
                "my_et_onboarded_date",
                ""
            )
            isTopicsSelected = false
            primeSponsor = null
            isBenefitsShown = false
            isGiftEligible = false
            lastPhone = ""
            // isPendingRefresh also backs markRefreshPending and the complimentary widget refresh
            // getters. isBannerClosed backs the sponsor banner's cancelled state, so both of those
            // reset here as well.
            isPendingRefresh = false
            isBannerClosed = false
            giftEligibility = null
            // The gift flags set with that response are cleared with it.
            giftSubscriptionEligible = false
            influencerUser = false
            AppUtilities.setBookmarkSyncTime(0L)
            // Resets the stored onboarding and banner markers to false, 0 or empty. The whole
            // block is skipped when no context is given.
            if (context != null) {
                AppUtilities.setUserBoolean(
                    context,
                    "dismissed_on_boarding",
                    false
                )

                AppUtilities.setUserLong(
                    context,
                    "gift_subscription_banner_shown_date",
                    0L
                )
                AppUtilities.setUserLong(
                    context,
                    "key_benefits_banner_last_closed",
                    0L
                )
                AppUtilities.setUserString(
                    context,
                    "benefits_banner_shown_date",
                    ""
                )
            }
            // Clears the three scope flags last. isLoggedInFlag, isPersonalised and pendingPayload
            // are not touched by this method.
            isScopeActive = false
            isScopeCancelled = false
            isScopeDisposed = false
        }

        @JvmStatic
        fun markRefreshPending() {
            // Sets the same flag as setRefreshComplimentaryWidget(true).
            isPendingRefresh = true
        }

        @JvmStatic
        fun setLastCrawledInQAComplete() {
            // Only sets isTabSelected; nothing else is recorded.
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
            val todayDate = AppUtils.getTodayDate()
            // A null date makes the whole call do nothing.
            if (todayDate != null) {
                // A full read adds the id to today's counted set, creating the set when the key is
                // absent or maps to null. A set ignores an id it already holds.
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
                    // The status map keeps only the latest kind of read. A full read followed by a
                    // partial read of the same id leaves false, which ends the streak at that id.
                    articleReadStatus[articleId] = true
                } else {
                    articleReadStatus[articleId] = false
                }
                // Every read, full or not, also goes into today's all-reads set. The returns below
                // only skip to the end, since nothing follows them.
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
        fun updateMarketToolsCount() {
            // Preferences are touched only when no first date is held in memory. Later calls in
            // the same process go straight to the count.
            if (marketToolsFirstDate.toInt() == 0) {
                val context = ETApplication.instance
                // With no application context the date stays 0 and the next call tries again, but
                // the visit count still rises.
                if (context != null) {
                    // A date stored by an earlier session is kept, so the pref holds the very first
                    // visit and is not moved on every new process.
                    val storedDate = Utils.getlongFromUserSettingsPreferences(context, "market_tools_first_date", 0L)
                    if (storedDate == 0L) {
                        marketToolsFirstDate = System.currentTimeMillis()
                        Utils.writeLongToUserSettingsPreferences(context, "market_tools_first_date", marketToolsFirstDate)
                    } else {
                        marketToolsFirstDate = storedDate
                    }
                }
            }
            // Counts visits in this process only; this method does not write the count to
            // preferences.
            marketToolsVisitCount++
        }

        @JvmStatic
        fun updateNewsReadList(articleId: String?) {
            // Empty or null ids and ids already held are ignored, so a re-read does not move an id
            // to the newest end. Example: with 100 ids held, a new id removes the oldest at index
            // 0 and is appended, leaving 100.
            if (!TextUtils.isEmpty(articleId) && !recentArticles.contains(articleId)) {
                if (recentArticles.size >= MAX_RECENT_ARTICLES) {
                    recentArticles.removeAt(0)
                }
                recentArticles.add(articleId)
            }
        }

        // Session state read through the getters and setters below. None of it is persisted
        // unless the method says so.
        private var marketLive: Boolean = false
        private var alertDialogVisibleOnHome: Boolean = false
        private var snackBarVisible: Boolean = false
        private var footerAdVisible: Boolean = true
        // Videos start muted until the user unmutes one; pull-to-refresh mutes them again.
        private var videoMuted: Boolean = true
        private var liveTvWidgetInViewPort: Boolean = false
        private var genericStickyVideoPlaying: Boolean = false
        private var homePageUI: HomePageUI = HomePageUI.DEFAULT
        private var homePageNudgeType: String = ""
        private var freeTrialSource: String = ""
        private var skipIconChange: Boolean = false
        private var fromSettings: Boolean = false
        private var qrTooltipTimerCount: Int = 0
        /**
         * Null until set. resetNotificationCount stores 0, not null.
         */
        private var notificationCount: Int? = null
        private var mlScore: String? = null
        private var dynamicOffersResponse: DynamicOffersResponse? = null
        private var ga4PageViewBundle: Bundle? = null
        private var recordPlanPageSession: Boolean = false
        private var planPageCountInSingleInstance: Int = 0
        private var planPageDropOffSheetShown: Boolean = false
        private var planPageDropOffSheetPositiveClicked: Boolean = false
        private var planOfferTimerShown: Boolean = false
        private var planAssistanceViewAlreadyShown: Boolean = false
        private var primeMappingBottomSheetVisible: Boolean = false
        private var porfolioUserHistoryFeedHit: Boolean = false
        private var loginBreachShown: Boolean = false
        private var showProfileUpdateCta: Boolean = false
        private var whatsAppOptInDisplayedInSession: Boolean = false

        /** Set once the location event has been sent this session (Utility.trackLocationOnce). */
        @JvmStatic
        var isLocationTracked: Boolean = false

        // Resume positions of embedded videos, keyed by Slike or third-party id
        private val embedArticleShowVideosDuration: HashMap<String?, Long> = HashMap()

        // Adapter position of each embedded video in the article being shown
        private val embedVideosInArticleShow: HashMap<String?, Int> = HashMap()

        // Kotlin callers assign these directly, and Java callers use the methods below.
        @JvmField
        var whatsAppSubscribed: Boolean = false

        @JvmField
        var giftSubscriptionEligible: Boolean = false

        @JvmField
        var influencerUser: Boolean = false

        /**
         * The gift eligibility response is held in giftEligibility, so logout and session end
         * clear it as well.
         */
        @JvmStatic
        var giftSubscriptionEligibilityResponse: GiftSubscriptionEligibilityResponse?
            get() = giftEligibility
            set(value) {
                giftEligibility = value
            }

        @JvmStatic
        fun getSubscriberHomepageEligible(): Boolean {
            // Reads isSubscribed, the same flag isUserSubscribed returns. A call to
            // setSubscriberHomepageEligible therefore changes what isUserSubscribed reports once
            // the root feed is loaded.
            return isSubscribed
        }

        // The podcast library keeps its own copy of the flag, so both are updated together.
        @JvmStatic
        fun setSubscriberHomepageEligible(eligible: Boolean) {
            isSubscribed = eligible
            PodcastManager.subscriberHomePageEligible = eligible
        }

        /**
         * The cached answer is the stored login and Prime subscription state. The eligibility
         * API, when it runs, replaces it.
         */
        @JvmStatic
        fun loadHomePageEligibilityFromCache() {
            setSubscriberHomepageEligible(Utils.isEligibleForNewHomePage())
        }

        @JvmStatic
        fun getHomePageUI(): HomePageUI {
            return homePageUI
        }

        @JvmStatic
        fun setHomePageUI(homePageUI: HomePageUI) {
            this.homePageUI = homePageUI
        }

        @JvmStatic
        fun getHomePageNudgeType(): String {
            return homePageNudgeType
        }

        @JvmStatic
        fun setHomePageNudgeType(nudgeType: String) {
            homePageNudgeType = nudgeType
        }

        @JvmStatic
        fun isMarketLive(): Boolean {
            return marketLive
        }

        @JvmStatic
        fun setMarketLive(marketLive: Boolean) {
            this.marketLive = marketLive
        }

        @JvmStatic
        fun isAlertDialogVisibleOnHome(): Boolean {
            return alertDialogVisibleOnHome
        }

        @JvmStatic
        fun setAlertDialogVisibleOnHome(visible: Boolean) {
            alertDialogVisibleOnHome = visible
        }

        @JvmStatic
        fun isSnackBarVisible(): Boolean {
            return snackBarVisible
        }

        @JvmStatic
        fun setSnackBarVisible(visible: Boolean) {
            snackBarVisible = visible
        }

        @JvmStatic
        fun isFooterAdVisible(): Boolean {
            return footerAdVisible
        }

        @JvmStatic
        fun setFooterAdVisible(visible: Boolean) {
            footerAdVisible = visible
        }

        @JvmStatic
        fun isVideoMuted(): Boolean {
            return videoMuted
        }

        @JvmStatic
        fun setVideoMuted(muted: Boolean) {
            videoMuted = muted
        }

        @JvmStatic
        fun isLiveTvWidgetInViewPort(): Boolean {
            return liveTvWidgetInViewPort
        }

        @JvmStatic
        fun setLiveTvWidgetInViewPort(inViewPort: Boolean) {
            liveTvWidgetInViewPort = inViewPort
        }

        @JvmStatic
        fun isGenericStickyVideoPlaying(): Boolean {
            return genericStickyVideoPlaying
        }

        @JvmStatic
        fun setGenericStickyVideoPlaying(playing: Boolean) {
            genericStickyVideoPlaying = playing
        }

        @JvmStatic
        fun getEmbedArticleShowVideosDuration(): HashMap<String?, Long> {
            // Returns the live map, not a copy. Changes made through it are what later calls see,
            // and no method in this class clears it.
            return embedArticleShowVideosDuration
        }

        @JvmStatic
        fun getEmbedVideosInArticleShow(): HashMap<String?, Int> {
            return embedVideosInArticleShow
        }

        // The market radio service reads the stream address from userKey.
        @JvmStatic
        fun setMediaUri(mediaUri: String?) {
            userKey = mediaUri
        }

        /**
         * Prefers an engine set on this class and otherwise uses the one NetworkSDK builds. Null
         * until either exists.
         */
        @JvmStatic
        fun getCronetEngine(): CronetEngine? {
            return cronetEngine ?: NetworkSDK.cronetEngine
        }

        // The three values below are set just before ETActivity is recreated, for the new
        // instance to read.
        @JvmStatic
        fun isSkipIconChange(): Boolean {
            return skipIconChange
        }

        @JvmStatic
        fun setSkipIconChange(skipIconChange: Boolean) {
            this.skipIconChange = skipIconChange
        }

        @JvmStatic
        fun isFromSettings(): Boolean {
            return fromSettings
        }

        @JvmStatic
        fun setFromSettings(fromSettings: Boolean) {
            this.fromSettings = fromSettings
        }

        @JvmStatic
        fun getQrTooltipTimerCount(): Int {
            return qrTooltipTimerCount
        }

        @JvmStatic
        fun setQrTooltipTimerCount(count: Int) {
            qrTooltipTimerCount = count
        }

        @JvmStatic
        fun getNotificationCount(): Int? {
            return notificationCount
        }

        @JvmStatic
        fun setNotificationCount(count: Int?) {
            notificationCount = count
        }

        @JvmStatic
        fun resetNotificationCount() {
            notificationCount = 0
        }

        // isPrimeActive marks a start after an app update; the session end clears it.
        @JvmStatic
        fun setAppUpdate(appUpdate: Boolean) {
            isPrimeActive = appUpdate
        }

        /**
         * The dynamic offers config cached by the previous build is dropped together with its
         * update marker, so this build fetches the config again.
         */
        @JvmStatic
        fun resetPreferencesOnAppUpdate() {
            // Without an application context nothing is cleared.
            val context = ETApplication.instance ?: return
            Utils.writeToUserSettingsPreferences(context, "dynamic_offers_upd", "")
            Utils.writeToUserSettingsPreferences(context, "dynamic_offers_response", "")
        }

        // First day of use counts as a first install, as in Utils.isFirstInstallSession.
        @JvmStatic
        fun isFirstInstall(): Boolean {
            return Utils.isFirstInstallSession()
        }

        @JvmStatic
        fun loadSavedNewsReadList() {
            // Returns without any change when there is no application context.
            val context = ETApplication.instance ?: return
            // Saved ids come first, so ids read in this process stay the newest and are evicted
            // last.
            val merged = LinkedHashSet<String?>(Utils.fetchSavedNewsReadList(context))
            merged.addAll(recentArticles)
            // Merges the two lists, lets the set collapse duplicates, then keeps the newest
            // MAX_RECENT_ARTICLES. Example: 90 saved ids plus 20 new in-memory ids give 110, so
            // the 10 oldest saved ids are dropped.
            recentArticles = ArrayList(merged.toList().takeLast(MAX_RECENT_ARTICLES))
        }

        @JvmStatic
        fun isNewsIdCached(newsId: String?): Boolean {
            // Same lookup as isRecentArticle, over the recent-article list.
            return isRecentArticle(newsId)
        }

        @JvmStatic
        fun getTotalArticleReadCountForToday(): Long {
            // These four Long getters widen the Int counts above. See those getters for how each
            // figure is computed, including the less-one rule for today's set.
            return todayReadCount.toLong()
        }

        @JvmStatic
        fun getTotalArticleReadCountForMonth(): Long {
            return totalReadCount.toLong()
        }

        @JvmStatic
        fun getPaidArticleReadCountForToday(): Long {
            return getTodayArticleCount().toLong()
        }

        @JvmStatic
        fun getTotalPaidArticleReadCountForMonth(): Long {
            return totalArticleCount.toLong()
        }

        // Paid reads in a row, the latest one not counted
        @JvmStatic
        fun getContinousPaywallArticleReadCount(): Long {
            return getReadStreak().toLong()
        }

        @JvmStatic
        fun setNewsItemAnalytics(analytics: Analytics?) {
            newsItemAnalytics = analytics
        }

        @JvmStatic
        fun loadMlScoreFromCache() {
            val context = ETApplication.instance ?: return
            // Replaced on each call by whatever value is stored under the preference key.
            mlScore = Utils.getUserSettingsPreferences(context, "ml_score")
        }

        @JvmStatic
        fun getMlScore(): String? {
            return mlScore
        }

        // userId holds the MyET onboarding date; resetDataOnLogout clears both.
        @JvmStatic
        fun loadMyETOnboardingDateFromCache() {
            val context = ETApplication.instance ?: return
            // An absent preference becomes the empty string.
            userId = Utils.getUserSettingsPreferences(context, "my_et_onboarded_date") ?: ""
        }

        /**
         * selectedTopics holds the dust URLs already fetched and cachedItems their stories by id,
         * which the article screen reads for a story opened from a dust section.
         */
        @JvmStatic
        fun addNewsItems(dustUrl: String?, newsItems: ArrayList<*>?) {
            // Nothing is recorded for an empty URL or a null list.
            if (TextUtils.isEmpty(dustUrl) || newsItems == null) return
            if (selectedTopics == null) {
                selectedTopics = HashSet()
            }
            // The URL is recorded even when no item in the list qualifies.
            selectedTopics!!.add(dustUrl!!)
            for (item in newsItems) {
                // Only BusinessObject items with a non-empty id are kept. A later item with the
                // same id replaces the earlier one.
                if (item is BusinessObject && !TextUtils.isEmpty(item.id)) {
                    cachedItems[item.id] = item
                }
            }
        }

        @JvmStatic
        fun resetDustConfig() {
            // Clears selectedTopics in place when it is non-null, so addNewsItems reuses the same
            // instance.
            selectedTopics?.clear()
            cachedItems.clear()
        }

        @JvmStatic
        fun getDynamicOffersResponse(): DynamicOffersResponse? {
            return dynamicOffersResponse
        }

        @JvmStatic
        fun setDynamicOffersResponse(response: DynamicOffersResponse?) {
            dynamicOffersResponse = response
        }

        @JvmStatic
        fun getPrimeSponsorData(): PrimeSponsorData? {
            return primeSponsor
        }

        @JvmStatic
        fun getPrimeSponsorBannerCancelled(): Boolean {
            return isBannerClosed
        }

        @JvmStatic
        fun setPrimeSponsorBannerCancelled(cancelled: Boolean) {
            isBannerClosed = cancelled
        }

        @JvmStatic
        fun setComplimentaryWidget(widget: ComplimentaryWidget?) {
            complimentaryWidget = widget
        }

        @JvmStatic
        fun getRefreshComplimentaryWidget(): Boolean {
            // Reads isPendingRefresh, the flag shared with isRefreshPending and
            // markRefreshPending.
            return isPendingRefresh
        }

        @JvmStatic
        fun setRefreshComplimentaryWidget(refresh: Boolean) {
            isPendingRefresh = refresh
        }

        @JvmStatic
        fun getMySubscriptionFeed(): MySubscriptionFeed? {
            return mySubscriptionFeed
        }

        @JvmStatic
        fun setMySubscriptionFeed(feed: MySubscriptionFeed?) {
            mySubscriptionFeed = feed
        }

        @JvmStatic
        fun setMyTimesDisplayInfo(info: MyTimesDisplayInfo?) {
            myTimesInfo = info
        }

        // The select-item bundle shares savedBundle, which the session end clears.
        @JvmStatic
        fun getGa4ItemSelectBundle(): Bundle? {
            return savedBundle
        }

        @JvmStatic
        fun setGa4ItemSelectBundle(bundle: Bundle?) {
            savedBundle = bundle
        }

        @JvmStatic
        fun getGa4PageViewBundle(): Bundle? {
            return ga4PageViewBundle
        }

        @JvmStatic
        fun setGa4PageViewBundle(bundle: Bundle?) {
            ga4PageViewBundle = bundle
        }

        @JvmStatic
        fun getRecordPlanPageSession(): Boolean {
            return recordPlanPageSession
        }

        @JvmStatic
        fun setRecordPlanPageSession(record: Boolean) {
            recordPlanPageSession = record
        }

        @JvmStatic
        fun getPlanPageCountInSingleInstance(): Int {
            return planPageCountInSingleInstance
        }

        @JvmStatic
        fun setPlanPageCountInSingleInstance(count: Int) {
            planPageCountInSingleInstance = count
        }

        @JvmStatic
        fun isPlanPageDropOffSheetShown(): Boolean {
            return planPageDropOffSheetShown
        }

        @JvmStatic
        fun setPlanPageDropOffSheetShown(shown: Boolean) {
            planPageDropOffSheetShown = shown
        }

        @JvmStatic
        fun isPlanPageDropOffSheetPositiveClicked(): Boolean {
            return planPageDropOffSheetPositiveClicked
        }

        @JvmStatic
        fun setPlanPageDropOffSheetPositiveClicked(clicked: Boolean) {
            planPageDropOffSheetPositiveClicked = clicked
        }

        @JvmStatic
        fun isPlanOfferTimerShown(): Boolean {
            return planOfferTimerShown
        }

        @JvmStatic
        fun setPlanOfferTimerShown(shown: Boolean) {
            planOfferTimerShown = shown
        }

        @JvmStatic
        fun isPlanAssistanceViewAlreadyShown(): Boolean {
            return planAssistanceViewAlreadyShown
        }

        @JvmStatic
        fun setPlanAssistanceViewAlreadyShown(shown: Boolean) {
            planAssistanceViewAlreadyShown = shown
        }

        @JvmStatic
        fun isPrimeMappingBottomSheetVisible(): Boolean {
            return primeMappingBottomSheetVisible
        }

        @JvmStatic
        fun setPrimeMappingBottomSheetVisible(visible: Boolean) {
            primeMappingBottomSheetVisible = visible
        }

        @JvmStatic
        fun isPorfolioUserHistoryFeedHit(): Boolean {
            return porfolioUserHistoryFeedHit
        }

        @JvmStatic
        fun setPorfolioUserHistoryFeedHit(hit: Boolean) {
            porfolioUserHistoryFeedHit = hit
        }

        @JvmStatic
        fun isLoginBreachShown(): Boolean {
            return loginBreachShown
        }

        @JvmStatic
        fun setLoginBreachShown(shown: Boolean) {
            loginBreachShown = shown
        }

        @JvmStatic
        fun isShowProfileUpdateCta(): Boolean {
            return showProfileUpdateCta
        }

        @JvmStatic
        fun setShowProfileUpdateCta(show: Boolean) {
            showProfileUpdateCta = show
        }

        // Auto activation follows the root feed, which leaves it on unless the feed turns it off.
        @JvmStatic
        fun getEligibleForFreeTrialAutoActivation(): Boolean {
            return RootFeedManager.getInstance().isFreeTrialAutoActivationEnabled()
        }

        @JvmStatic
        fun getFreeTrialSource(): String {
            return freeTrialSource
        }

        @JvmStatic
        fun setFreeTrialSource(source: String) {
            freeTrialSource = source
        }

        @JvmStatic
        fun isGiftSubscriptionEligible(): Boolean {
            return giftSubscriptionEligible
        }

        @JvmStatic
        fun setGiftSubscriptionEligible(eligible: Boolean) {
            giftSubscriptionEligible = eligible
        }

        @JvmStatic
        fun isInfluencerUser(): Boolean {
            return influencerUser
        }

        @JvmStatic
        fun setInfluencerUser(influencer: Boolean) {
            influencerUser = influencer
        }

        @JvmStatic
        fun getFetchWhatsAppDataResponse(): FetchWhatsAppDataResponse? {
            return fetchWhatsAppDataResponse
        }

        @JvmStatic
        fun setFetchWhatsAppDataResponse(response: FetchWhatsAppDataResponse?) {
            fetchWhatsAppDataResponse = response
        }

        @JvmStatic
        fun setWhatsAppSubscribed(subscribed: Boolean) {
            whatsAppSubscribed = subscribed
        }

        @JvmStatic
        fun isWhatsAppOptInDisplayedInSession(): Boolean {
            return whatsAppOptInDisplayedInSession
        }

        @JvmStatic
        fun setWhatsAppOptInDisplayedInSession(displayed: Boolean) {
            // resetDataOnLogout does not clear this flag; it stays as set until a caller changes
            // it.
            whatsAppOptInDisplayedInSession = displayed
        }
    }
}
