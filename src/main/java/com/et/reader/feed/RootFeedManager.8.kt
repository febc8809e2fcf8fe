package com.et.reader.feed

import android.content.Context
import android.text.TextUtils
import com.et.reader.activities.R
import com.et.reader.constants.UrlConstants
import com.et.reader.models.ToolTipData
import com.et.reader.util.Utils

/**
 * Holds the getters that read URLs, counts, intervals and tooltip values from the feed data,
 * falling back to defaults.
 */
class RootFeedManager {

    val mutualFundSecondaryObjURL: String
        get() {
            // The source is read once into a local, so the null check and the returned value come
            // from the same object even if the source is replaced between them.
            val checkFeedItemsData = checkFeedItemsData
            // An empty mfSecondaryObjectUrl counts as missing and falls through to the default.
            // The default still contains the {primaryobj} placeholder, which is not substituted
            // here.
            return if (checkFeedItemsData?.mutualFundData != null && !checkFeedItemsData?.mutualFundData!!.mfSecondaryObjectUrl.isNullOrEmpty()) {
                checkFeedItemsData?.mutualFundData!!.mfSecondaryObjectUrl!!
            } else {
                "https://livefeeds.example/mf/secondaryobj.htm?isschemeexist=true&primaryobj={primaryobj}"
            }
        }

    val mutualFundSectorURL: String
        get() {
            val checkFeedItemsData = checkFeedItemsData
            // The default keeps the literal <schemeid> placeholder and a fixed count=5; nothing
            // here fills the scheme id in.
            return if (checkFeedItemsData?.mutualFundData != null && !checkFeedItemsData?.mutualFundData!!.mfSectorUrl.isNullOrEmpty()) {
                checkFeedItemsData?.mutualFundData!!.mfSectorUrl!!
            } else {
                "https://livefeeds.example/mf/topsectorforportfolio.htm?outputtype=json&schemeid=<schemeid>&count=5"
            }
        }

    val myETArticleRemoveUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.articleRemoveUrl)) {
                rootFeedItems!!.myET!!.articleRemoveUrl!!
            } else {
                UrlConstants.MY_ET_ARTICLE_REMOVE_URL
            }
        }

    val myETFeedCountRefreshInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedCountRefreshInterval)) {
                        // The isEmpty check only skips the parse for a null or empty value. Text
                        // like "abc", "2.5", " 30" or anything above 2147483647 throws
                        // NumberFormatException, which the catch swallows so 30 is returned. A
                        // negative number such as "-1" parses and is returned unchanged.
                        return Integer.parseInt(rootFeedItems!!.myET!!.feedCountRefreshInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            return 30
        }

    val myETFeedCountUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedCountUrl)) {
                rootFeedItems!!.myET!!.feedCountUrl!!
            } else {
                "https://news.example/js_feed/myetfeed_feed_count.cms?feedtype=etjson"
            }
        }

    val myETFeedHitCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myETFeedHitCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.myETFeedHitCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing myETFeedHitCount values return 8.
            return 8
        }

    val myETFeedInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myETFeedInterval)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.myETFeedInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing myETFeedInterval values return 15.
            return 15
        }

    val myETFeedNudgeCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.feedNudgeCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.feedNudgeCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing feedNudgeCount values return 5.
            return 5
        }

    val myETFeedUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.myFeedUrl)) {
                rootFeedItems!!.myET!!.myFeedUrl!!
            } else {
                UrlConstants.ET_MY_FEED_URL
            }
        }

    val myETFollowUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.followUrl)) {
                rootFeedItems!!.myET!!.followUrl!!
            } else {
                "https://electionpublic.example/election/followKeyword"
            }
        }

    val myETKeywordUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.articleKeywordUrl)) {
                rootFeedItems!!.myET!!.articleKeywordUrl!!
            } else {
                UrlConstants.MY_ET_ARTICLE_KEYWORD_URL
            }
        }

    val myETMenuOptionsUpd: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.menuConfigUpd)) {
                // When menuConfigUpd is missing or empty, "1" is returned as a string, not a
                // number.
                rootFeedItems!!.myET!!.menuConfigUpd!!
            } else {
                "1"
            }
        }

    val myETMenuOptionsUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.menuConfigUrl)) {
                rootFeedItems!!.myET!!.menuConfigUrl!!
            } else {
                UrlConstants.MY_ET_MENU_OPTIONS_URL
            }
        }

    val myETOnboardingTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.onboardingTopicUrl)) {
                rootFeedItems!!.myET!!.onboardingTopicUrl!!
            } else {
                UrlConstants.MY_ET_ONBOARDING_TOPIC_URL
            }
        }

    val myETStockOptOutUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.stockOptOutUrl)) {
                rootFeedItems!!.myET!!.stockOptOutUrl!!
            } else {
                "https://electionpublic.example/election/optoutStock"
            }
        }

    val myETTabUpd: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.tabsUrlUpd)) {
                // Falls back to the string "1" when tabsUrlUpd is missing or empty, matching the
                // menu-options getter.
                rootFeedItems!!.myET!!.tabsUrlUpd!!
            } else {
                "1"
            }
        }

    val myETTabUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.tabUrl)) {
                rootFeedItems!!.myET!!.tabUrl!!
            } else {
                UrlConstants.MY_ET_TAB_URL
            }
        }

    val myETToolTipDelay: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipDelay)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.toolTipDelay!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing toolTipDelay values return 5.
            return 5
        }

    val myETToolTipDismissInterval: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipDismissInterval)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.toolTipDismissInterval!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing toolTipDismissInterval values return 10.
            return 10
        }

    val myETToolTipEnabled: Boolean
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipEnabled)) {
                        // Any exception from Utils.getBoolean is swallowed, so a missing, empty or
                        // failing value always yields false.
                        return Utils.getBoolean(rootFeedItems!!.myET!!.toolTipEnabled)
                    }
                } catch (ignored: Exception) {
                }
            }
            return false
        }

    /**
     * context is used only to load the resource string when the feed has no non-empty subtitle.
     */
    fun getMyETToolTipSubTitle(context: Context): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipSubtitle)) {
            rootFeedItems!!.myET!!.toolTipSubtitle!!
        } else context.getString(R.string.my_et_tooltip_subTitle)
    }

    /**
     * context is needed only for the resource fallback when toolTipTitle is missing or empty.
     */
    fun getMyETToolTipTitle(context: Context): String {
        val rootFeedItems = rootFeedItems
        return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.toolTipTitle)) {
            rootFeedItems!!.myET!!.toolTipTitle!!
        } else context.getString(R.string.my_et_tooltip_title)
    }

    val myETUnFollowUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.unfollowUrl)) {
                rootFeedItems!!.myET!!.unfollowUrl!!
            } else {
                "https://electionpublic.example/election/unfollowKeyword"
            }
        }

    val myETUserTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.userTopicUrl)) {
                rootFeedItems!!.myET!!.userTopicUrl!!
            } else {
                UrlConstants.MY_ET_USER_TOPIC_URL
            }
        }

    val myEtOnboardingTopicsCount: Int
        get() {
            val rootFeedItems = rootFeedItems
            if (rootFeedItems != null) {
                try {
                    if (rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.onboardingTopicCount)) {
                        return Integer.parseInt(rootFeedItems!!.myET!!.onboardingTopicCount!!)
                    }
                } catch (ignored: Exception) {
                }
            }
            // Unparseable or missing onboardingTopicCount values return 5.
            return 5
        }

    val myEtPopularTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.popularTopicUrl)) {
                rootFeedItems!!.myET!!.popularTopicUrl!!
            } else {
                "https://insightfeed.example/insight-feeds/api/v1/top-keywords"
            }
        }

    val myEtSearchTopicUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.myET != null && !TextUtils.isEmpty(rootFeedItems!!.myET!!.searchTopicUrl)) {
                rootFeedItems!!.myET!!.searchTopicUrl!!
            } else {
                "https://insightfeed.example/insight-feeds/api/v1/autocomplete-keyword/"
            }
        }

    val mySubscriptionUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            // This reads from the prime section, not myET. A missing prime block or an empty
            // mySubscriptionUrl falls back to the fixed address.
            return if (rootFeedItems != null && rootFeedItems!!.prime != null && !TextUtils.isEmpty(rootFeedItems!!.prime!!.mySubscriptionUrl)) {
                rootFeedItems!!.prime!!.mySubscriptionUrl!!
            } else {
                "https://buy.example/app/mysubscription"
            }
        }

    val myTimesContainerHeight: Int
        get() {
            var height = 735
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && !TextUtils.isEmpty(rootFeedItems!!.myTimesData!!.myTimesContainerHeight)) {
                    // height is assigned only after a successful parse, so a non-numeric value
                    // leaves it at 735.
                    height = Integer.parseInt(rootFeedItems!!.myTimesData!!.myTimesContainerHeight!!)
                }
            } catch (ignored: Exception) {
            }

            return height
        }

    val myTimesInitialDelayNudgeLaunch: Long
        get() {
            var delay: Long = 4000
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null) {
                    // A null initialDelayNudgeLaunch makes the `!!` throw inside the try, and an
                    // empty or non-numeric value makes parseLong throw. Either way the catch keeps
                    // the 4000 default, because no emptiness check guards this parse.
                    delay = java.lang.Long.parseLong(rootFeedItems!!.myTimesData!!.initialDelayNudgeLaunch!!)
                }
            } catch (ignored: Exception) {
            }

            return delay
        }

    val myTimesNudgeDismissDuration: Long
        get() {
            var delay: Long = 4000
            try {
                val rootFeedItems = rootFeedItems
                if (rootFeedItems != null && rootFeedItems!!.myTimesData != null) {
                    // Same as the initial-delay getter: a null, empty or non-numeric
                    // nudgeDismissDuration ends in the catch and leaves delay at 4000.
                    delay = java.lang.Long.parseLong(rootFeedItems!!.myTimesData!!.nudgeDismissDuration!!)
                }
            } catch (ignored: Exception) {
            }

            return delay
        }

    val myTimesToolTipData: ToolTipData?
        get() {
            val rootFeedItems = rootFeedItems
            // This yields toolTipData itself or null. Unlike the text getter below, it has no
            // empty fallback, so callers must null-check.
            return if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && rootFeedItems!!.myTimesData!!.toolTipData != null)
                rootFeedItems!!.myTimesData!!.toolTipData
            else
                null
        }

    val myTimesToolTipText: String?
        get() {
            // The tooltip data getter is evaluated again on each reference here, and each
            // evaluation re-reads rootFeedItems. A missing tooltip or empty text gives "" rather
            // than null, so this never returns null despite the nullable type.
            return if (myTimesToolTipData != null && !TextUtils.isEmpty(myTimesToolTipData!!.text))
                myTimesToolTipData!!.text
            else
                ""
        }

    val myTimesUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            // An empty landingUrl counts as missing, same as null.
            return if (rootFeedItems != null && rootFeedItems!!.myTimesData != null && !TextUtils.isEmpty(rootFeedItems!!.myTimesData!!.landingUrl)) {
                rootFeedItems!!.myTimesData!!.landingUrl!!
            } else {
                "https://entitlements.example/central-entitlements?source_app=app&utm_source=app"
            }
        }

    val newCompanyAboutUsUrl: String
        get() {
            val rootFeedItems = rootFeedItems
            return if (rootFeedItems != null && rootFeedItems!!.newCompanyDetailFeeds != null && !TextUtils.isEmpty(rootFeedItems!!.newCompanyDetailFeeds!!.aboutUsUrl))
                // Unlike the other URL getters there is no default address. A missing or empty
                // aboutUsUrl yields "", so callers must treat an empty string as "no URL".
                rootFeedItems!!.newCompanyDetailFeeds!!.aboutUsUrl!!
            else
                ""
        }

}
