package com.et.reader.feed

import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.et.reader.analytics.AnalyticsUtil
import com.et.reader.application.ETApplication
import com.et.reader.company.model.SrCompanyOverview
import com.et.reader.constants.UrlConstants
import com.et.reader.helper.PrimeHelper
import com.et.reader.library.util.Serializer
import com.et.reader.models.CheckFeedItems
import com.et.reader.models.MessageConfigData
import com.et.reader.models.ProTradeMessageConfig
import com.et.reader.models.ReferralArticleDetailInfo
import com.et.reader.models.RootFeedItems
import com.et.reader.models.SectionItem
import com.et.reader.models.feeds.MessageConfigFeed
import com.et.reader.recos.model.RecosTabModel
import com.et.reader.restore.model.RestorePurchaseData
import com.et.reader.screener.model.Deeplink
import com.et.reader.screener.model.Filter
import com.et.reader.screener.model.StaticWidget
import com.et.reader.screener.model.VideoWidget
import com.et.reader.util.Utility
import com.et.reader.util.Utils

@StabilityInferred(
    parameters = 0
)
/**
 * Gives read access to the cached root feed plus the check, ad and message config feeds. Most
 * getters replace a missing feed or field with a fixed default, such as a URL, "", 3, 12 or an
 * empty list, so callers can skip null checks for those.
 */
class RootFeedManager {
    private var mRootFeedItems: RootFeedItems? = null
    var messageConfigFeed: MessageConfigFeed? = null
        private set

    /**
     * Loads the root feed lazily from the "root_feed_items" string preference and keeps it in
     * memory. Later reads reuse the stored object, so a preference written afterwards is not seen
     * by this instance. If deserialization yields null, the read is tried again on the next
     * access.
     */
    val rootFeedItems: RootFeedItems?
        get() {
            if (mRootFeedItems == null)
                mRootFeedItems = Serializer.deserialize(
                    Utils.getStringPreferences(
                        ETApplication.instance,
                        "root_feed_items"
                    )
                ) as RootFeedItems?
            return mRootFeedItems
        }

    val splashAdUpdateTime: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.splashAd == null) {
                null
            } else rootFeedItems.splashAd.upd
        }

    /**
     * Gives the splash ad duration in seconds from the ad feed, defaulting to 3. The default also
     * holds when the feed, its splash entry or timeSec is missing or empty, when timeSec is not
     * all digits, or when it is "0". For example, "5" gives 5, while "0" or "5s" give 3.
     */
    val splashAdTimeInSec: Int
        get() {
            val index = 3
            var splash_timeSec = index
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.splashAd != null && !TextUtils.isEmpty(adFeedItems.splashAd.timeSec)
            ) {
                // isDigitsOnly rejects signs and decimal points before parsing, so "-2" and "2.5"
                // keep the default of 3.
                if (TextUtils.isDigitsOnly(adFeedItems.splashAd.timeSec)) {
                    Integer.parseInt(adFeedItems.splashAd.timeSec).apply {
                        if (this != 0) {
                            splash_timeSec = this
                        }
                    }
                }
            }
            return splash_timeSec
        }

    /**
     * Uses the same rules and default of 3 as splashAdTimeInSec, but reads timeSec from the root
     * feed's splashAd instead of the ad feed.
     */
    val secondSplashAdTimeInSec: Int
        get() {
            val index = 3
            var splash_timeSec = index
            val rootFeedItems = this.rootFeedItems
            if (rootFeedItems != null &&
                rootFeedItems.splashAd != null && !TextUtils.isEmpty(rootFeedItems.splashAd.timeSec)
            ) {
                if (TextUtils.isDigitsOnly(rootFeedItems.splashAd.timeSec)) {
                    Integer.parseInt(rootFeedItems.splashAd.timeSec).apply {
                        if (this != 0) {
                            splash_timeSec = this
                        }
                    }
                }
            }
            return splash_timeSec
        }

    val shareFeedUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.shareFeed
        }

    /**
     * Falls back to the fixed savesettings endpoint only when the root feed or its personalisation
     * endpoints are absent. Otherwise production.setPrefV1 is returned as given, with no emptiness
     * check.
     */
    val saveSettingsUrl: String
        get() {
            val userSettingSyncApi = "https://etup.economictimes.indiatimes.com/et/savesettings/json"
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null || rootFeedItems.personalisationEndpoints == null) {
                userSettingSyncApi
            } else rootFeedItems.personalisationEndpoints.production.setPrefV1
        }

    /**
     * The check feed URL replaces the constant only when it is non-null and non-empty.
     */
    val sharkPortfolioUrl: String
        get() {
            var url = UrlConstants.ET_SHARK_PORTFOLIO_URL
            val checkFeedItemsData = this.checkFeedItemsData
            if (checkFeedItemsData != null &&
                checkFeedItemsData.sharkPortFolio != null &&
                checkFeedItemsData.sharkPortFolio.sharkPortfolioUrl?.isNotEmpty() == true
            ) {
                url = checkFeedItemsData.sharkPortFolio.sharkPortfolioUrl
            }
            return url
        }

    val sharkPortfolioUpd: String?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.sharkPortFolio == null
            ) {
                null
            } else checkFeedItemsData.sharkPortFolio.sharkPortfolioUpd
        }

    val slikeDetailUrl: String
        get() {
            val slike_url = "https://economictimes.indiatimes.com/getslikeurllist.cms?ids="
            val rootFeedItems = this.rootFeedItems
            // TextUtils.isEmpty covers both null and "" here, so either one yields the fixed slike
            // list URL.
            return if (rootFeedItems == null || TextUtils.isEmpty(rootFeedItems.slike_details)) {
                slike_url
            } else rootFeedItems.slike_details
        }

    val referralArticleDetailInfo: ReferralArticleDetailInfo?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.referralInfo == null ||
                checkFeedItemsData.referralInfo.articleDetailInfo == null
            ) {
                null
            } else checkFeedItemsData.referralInfo.articleDetailInfo
        }

    /**
     * Returns "" rather than null when no second splash ad URL is configured.
     */
    val secondSplashAdUrl: String
        get() {
            var str = ""
            val adFeedItems = this.adFeedItems
            if (adFeedItems != null &&
                adFeedItems.secondSplashAd != null &&
                !TextUtils.isEmpty(adFeedItems.secondSplashAd.intAdUrl)
            ) {
                str = adFeedItems.secondSplashAd.intAdUrl
            }
            return str
        }

    val quickReadUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.quickReadUrl
        }

    val quickReadSectionItem: SectionItem?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.qrDetail == null ||
                checkFeedItemsData.qrDetail.qr_sectionitem == null
            ) {
                null
            } else checkFeedItemsData.qrDetail.qr_sectionitem
        }

    val searchFeedUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.searchFeed
        }

    val slideshowFeed: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null) {
                null
            } else rootFeedItems.slideshowFeed
        }

    val renderChartBaseUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.renderChartBaseUrl)
            ) {
                "https://m.economictimes.com/renderchart.cms"
            } else rootFeedItems.renderChartBaseUrl
        }

    val primeWidgetUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.primeWidgetApi)
            ) {
                ""
            } else rootFeedItems.primeWidgetApi
        }

    val primeStoryApi: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                rootFeedItems.kryptonApi == null ||
                TextUtils.isEmpty(rootFeedItems.kryptonApi.stryf_prime)
            ) {
                "https://kryptonp.economictimes.indiatimes.com/api/view/153/etshow_authorised_xsl?hostid="
            } else rootFeedItems.kryptonApi.stryf_prime
        }

    val primeWidgetText: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.primeWidgetText)
            ) {
                ""
            } else rootFeedItems.primeWidgetText
        }

    /**
     * Returns the fixed prime benefits feed URL unless the check feed supplies a non-empty
     * replacement.
     */
    val primeWidgetArticleShowUrl: String?
        get() {
            var primeMembersStoryApi =
                "https://economictimes.indiatimes.com/feed_primebenefits.cms?msid=107652328&feedtype=etjson"
            val checkFeedItemsData = this.checkFeedItemsData
            if (checkFeedItemsData != null &&
                !TextUtils.isEmpty(checkFeedItemsData.primeWidgetArticleShowUrl)
            ) {
                primeMembersStoryApi =
                    checkFeedItemsData.primeWidgetArticleShowUrl
            }
            return primeMembersStoryApi
        }

    val primeOnboardingCarouselImages: RootFeedItems.CarouselImages?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                rootFeedItems.primeOnboarding == null ||
                rootFeedItems.primeOnboarding.carouselImages == null
            ) {
                null
            } else rootFeedItems.primeOnboarding.carouselImages
        }

    val recommendedMMUrl: String
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.multimedia == null ||
                TextUtils.isEmpty(checkFeedItemsData.multimedia.recommendedUrl)
            ) {
                ""
            } else checkFeedItemsData.multimedia.recommendedUrl
        }

    /**
     * This value is not cached. Every access rereads the "recos_feed_items" preference and
     * deserializes it again. TextUtils.isEmpty treats null as empty, so a missing or empty
     * preference returns null without deserializing.
     */
    val recosFeed: RecosTabModel?
        get() {
            val feedJson = Utils.getStringPreferences(
                ETApplication.instance,
                "recos_feed_items"
            )

            if (TextUtils.isEmpty(feedJson)) {
                return null
            }

            return Serializer.deserialize(feedJson) as RecosTabModel?
        }

    val primeMembershipURL: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.prime.primeMembershipUrl)
            ) {
                "https://m.economictimes.com/prime"
            } else rootFeedItems.prime.primeMembershipUrl
        }

    /**
     * The fixed referral landing URL is used unless Utils.isNotNull accepts the feed value.
     */
    val referralLandingUrl: String?
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                !Utils.isNotNull(rootFeedItems.referralLandingUrl)
            ) {
                "https://m.economictimes.com/referrals?frmapp=yes"
            } else rootFeedItems.referralLandingUrl
        }

    val primeUserMappingObj: CheckFeedItems.PrimeUserMapping?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.userMapping == null
            ) {
                null
            } else checkFeedItemsData.userMapping
        }

    val privacyPolicyUrl: String
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.ppUrl)
            ) {
                "https://m.economictimes.com/privacypolicy.cms"
            } else rootFeedItems.ppUrl
        }

    /**
     * messageConfigFeed can only be assigned inside this class, so this stays null until that
     * happens.
     */
    val proTradeMessageConfig: ProTradeMessageConfig?
        get() {
            val data: MessageConfigData? = messageConfigFeed?.data
            return data?.proTradeMessageConfig
        }

    val restorePurchaseData: RestorePurchaseData?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                checkFeedItemsData.restorePurchaseData == null
            ) {
                null
            } else checkFeedItemsData.restorePurchaseData
        }

    /**
     * Returns "Remove Ads" when the check feed is absent or its text fails Utils.isNotNull.
     */
    val removeAdCTA: String?
        get() {
            val checkFeedItemsData = this.checkFeedItemsData
            return if (checkFeedItemsData == null ||
                !Utils.isNotNull(checkFeedItemsData.removeAdCtaText)
            ) {
                "Remove Ads"
            } else checkFeedItemsData.removeAdCtaText
        }

    /**
     * Defaults to 12 when the root feed or tokenExpiryTime is missing or empty. Otherwise the text
     * is parsed as a decimal integer.
     */
    val primeTokenExpiryTime: Int
        get() {
            val rootFeedItems = this.rootFeedItems
            return if (rootFeedItems == null ||
                TextUtils.isEmpty(rootFeedItems.tokenExpiryTime)
            ) {
                12
            } else Integer.parseInt(rootFeedItems.tokenExpiryTime)
        }

    /**
     * Expiry wins over upgrade. An expired user gets the expired headline even when also eligible
     * to upgrade. If neither condition holds, or the chosen headline is null, the result is "".
     */
    val primeWinBackHl: String
        get() {
            var hl: String? = ""

            rootFeedItems?.apply {
                if (PrimeHelper.instance.isUserExpired) {
                    hl = primeWinBack.expired.headline
                } else if (AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack.upgrade.headline
                }
            }

            return hl ?: ""
        }

    /**
     * The rule matches primeWinBackHl, but each block is null-checked first. So an expired user
     * whose expired block is missing falls through to the upgrade check and can get the upgrade
     * subheadline.
     */
    val primeWinBackSubHl: String
        get() {
            var hl: String? = ""

            rootFeedItems?.takeIf { it.primeWinBack != null }?.apply {
                if (primeWinBack.expired != null && PrimeHelper.instance.isUserExpired) {
                    hl = primeWinBack.expired.subheadline
                } else if (primeWinBack.upgrade != null && AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack.upgrade.subheadline
                }
            }

            return hl ?: ""
        }

    /**
     * Picks the CTA text by the same expired-then-upgrade rule as primeWinBackHl, with "" when
     * neither applies.
     */
    val primeWinBackCtatTxt: String
        get() {
            var hl: String? = ""

            rootFeedItems?.apply {
                if (PrimeHelper.instance.isUserExpired) {
                    hl = primeWinBack.expired.ctaText
                } else if (AnalyticsUtil.isEligibleToUpgrade()) {
                    hl = primeWinBack.upgrade.ctaText
                }
            }

            return hl ?: ""
        }

    /**
     * Returns "" when prime, articleBlocker or refreshMembershipText1 is missing.
     */
    val primeRefreshMembershipText: String
        get() = rootFeedItems
            .takeIf { it?.prime != null && it.prime.articleBlocker != null && it.prime.articleBlocker.refreshMembershipText1 != null }
            ?.prime
            ?.articleBlocker
            ?.refreshMembershipText1 ?: ""

    val primeRefreshMembershipClickText: String
        get() = rootFeedItems?.prime
            ?.articleBlocker
            ?.refreshMembershipText2
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val smsShareUrl: String
        get() {
            // The check feed may not have been loaded yet
            val checkFeedItems = checkFeedItemsData ?: return ""
            // Returns "" rather than null when shareUrls or its smsUrl is absent.
            return if (checkFeedItems.shareUrls == null ||
                checkFeedItems.shareUrls.smsUrl == null
            ) {""
            } else checkFeedItems.shareUrls.smsUrl
        }

    /**
     * ETPrime getters
     * */
    val primeFeatureMappingSet: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.set
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    val primeFeatureMappingTabedSectionTypes: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.tabSectionTypes
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    val primeFeatureMappingAppName: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.appname
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    val primeFeatureMappingDeeplink: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.deeplink
            ?.takeIf { rootFeedItems != null && it != null } ?: ""

    /**
     * Never null: gives an empty list when the root feed, any link in the chain, or the list
     * itself is missing or empty.
     */
    val allPrimeByETSelectedFeaturesData: List<RootFeedItems.PrimeFeaturesDescription>
        get() = rootFeedItems
            ?.prime
            ?.etPrimeFeatures
            ?.list
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    /**
     * Each allPrimeFaqData getter returns its group's faq list, or an empty list when any link is
     * missing.
     */
    val allPrimeFaqData1: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group1
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    val allPrimeFaqData2: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group2
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    val allPrimeFaqData3: List<RootFeedItems.PrimeFaq>
        get() = rootFeedItems
            ?.prime
            ?.faq
            ?.group3
            ?.faq
            ?.takeIf { rootFeedItems != null && it.isNotEmpty() }
            ?: emptyList()

    /**
     * Returns the whole group rather than its faq list, and null when the root feed, prime, faq or
     * the group is absent.
     */
    fun getAllPrimeFaqTitleOptions1(): RootFeedItems.FaqGroup1? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group1
            ?.takeIf { rootFeedItems != null }
    }

    fun getAllPrimeFaqTitleOptions2(): RootFeedItems.FaqGroup2? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group2
            ?.takeIf { rootFeedItems != null }
    }

    fun getAllPrimeFaqTitleOptions3(): RootFeedItems.FaqGroup3? {
        return rootFeedItems
            ?.prime
            ?.faq
            ?.group3
            ?.takeIf { rootFeedItems != null }
    }

    /**
     * Returns "" when any link is missing or the URL is empty.
     */
    val primeFeatureCtaUrl: String
        get() = rootFeedItems
            ?.prime
            ?.primeFaqVideo
            ?.ptFullList
            ?.takeIf { !it.isNullOrEmpty() && rootFeedItems != null }
            ?: ""

    val primeFeatureCtaTxt: String
        get() = rootFeedItems
            ?.prime
            ?.primeFaqVideo
            ?.cta1
            ?.takeIf { !it.isNullOrEmpty() && rootFeedItems != null }
            ?: ""

    /**
     * The value comes from messageConfigFeed but is still blanked to "" while the root feed is
     * null. Reading rootFeedItems here can trigger the preference load.
     */
    val primeAppSelectionRoadblockTitle: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.title
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeAppSelectionRoadblockDesc: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.featureDescription
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeMainScreenRoadblockTitle: String
        get() = messageConfigFeed
            ?.data
            ?.proTradeMessageConfig
            ?.hierarchy
            ?.mainScreen
            ?.title
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeMainakeTryPrimeCTA: String
        get() = rootFeedItems
            ?.prime
            ?.tryUnlockFreeTrial
            ?.cta1
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeMainakeTryPrimeCTAUrl: String
        get() = rootFeedItems
            ?.prime
            ?.tryUnlockFreeTrial
            ?.ctaurl
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeFullListCTA: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.ptfullListCta1
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val primeFullListCTAUrl: String
        get() = rootFeedItems
            ?.prime
            ?.featureMapping
            ?.ptFullList
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val videoJwmKey: String
        get() = rootFeedItems
            ?.prime
            ?.videoexpiry
            ?.jwmkey
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    val videoJwmUrl: String
        get() = rootFeedItems
            ?.prime
            ?.videoexpiry
            ?.jwmurl
            ?.takeIf { rootFeedItems != null && it != null }
            ?: ""

    /**
     * Returns null when the check feed or its srCompanyOverview is absent.
     */
    val srCompanyOverviewData: SrCompanyOverview?
        get() = checkFeedItemsData
            ?.srCompanyOverview
            ?.takeIf { checkFeedItemsData!!.srCompanyOverview != null }

    /**
     * Defaults to 3 when the ad feed or showparaad is missing or empty. toInt throws on
     * non-numeric text, and the catch maps that to 3 as well. For example, "5" gives 5, and "abc"
     * gives 3.
     */
    val showParaAd: Int
        get() = try {
            adFeedItems
                ?.showparaad
                ?.takeIf { it.isNotEmpty() }
                ?.toInt()
                ?: 3
        } catch (e: Exception) {
            3
        }

    val screenerDeeplink: Deeplink?
        get() = checkFeedItemsData?.screener30?.deeplink

    /**
     * Falls back to the fixed screener URL when screener30 or baseUrl is missing or empty.
     */
    val screenerBaseUrl: String
        get() = checkFeedItemsData
            ?.screener30
            ?.baseUrl
            ?.takeIf { it.isNotEmpty() }
            ?: "https://screener.indiatimes.com/screener"

    val screenerStaticWidget: StaticWidget?
        get() = checkFeedItemsData?.screener30?.staticWidget
    val screenerVideoWidget: VideoWidget?
        get() = checkFeedItemsData?.screener30?.videoWidget
    val screenerFilter: Filter?
        get() = checkFeedItemsData?.screener30?.filter
    /**
     * itemCount is converted only when Utility.onlyDigits accepts it. Otherwise, including when
     * screener30 or itemCount is absent, the count is 3.
     */
    val screenerItemCount: Int
        get() = checkFeedItemsData
            ?.screener30
            ?.itemCount
            ?.takeIf { Utility.onlyDigits(it) }
            ?.toInt()
            ?: 3
}
