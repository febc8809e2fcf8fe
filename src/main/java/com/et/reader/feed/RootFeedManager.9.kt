package com.et.reader.feed

import android.text.TextUtils
import com.et.reader.constants.UrlConstants
import com.et.reader.models.AdFeedItems

// URL and feed lookups that read values from the root feed and ad feed items,
// with fallback defaults when a value is missing.
class RootFeedManager {

    /**
     * Each company-detail getter returns the feed value only when the root feed, its
     * company-detail section and the value itself are all present and non-empty. Otherwise most
     * return an empty string, never null.
     */
    fun getNewCompanyCorporateActionUrl(): String {
        // The property is read once, so the null check and the later calls use the same feed
        // object.
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getCorporateActionUrl()
            )
        ) {
            // TextUtils.isEmpty is false only for a non-null, non-empty string, and the assertion
            // relies on that.
            feed!!.getNewCompanyDetailFeeds().getCorporateActionUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialBalanceSheetUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialBalanceSheetUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialBalanceSheetUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialCashFlowUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialCashFlowUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialCashFlowUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialMdaDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialMdaDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialMdaDataUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialPLUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialPLUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialPLUrl()!!
        } else ""
    }

    fun getNewCompanyFinancialRatioUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getFinancialRatioUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getFinancialRatioUrl()!!
        } else ""
    }

    /**
     * This getter falls back to a template URL instead of an empty string. Its <companyId>
     * placeholder is left unfilled.
     */
    fun getNewCompanyForeCastUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getForecastUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getForecastUrl()!!
        } else {
            "https://forecasts.newsportal.example/refinitiv/companyEstimateSummary?companyid=<companyId>"
        }
    }

    fun getNewCompanyInsightUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getInsightUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getInsightUrl()!!
        } else ""
    }

    fun getNewCompanyMFUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getMfUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getMfUrl()!!
        } else ""
    }

    fun getNewCompanyNewsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getNewsUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getNewsUrl()!!
        } else ""
    }

    /**
     * The fallback template keeps the <companyId>, <interval> and <symbol> placeholders unfilled.
     */
    fun getNewCompanyOverviewChartUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewChartUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewChartUrl()!!
        } else {
            "https://m.newsportal.example/js_feed/stocks_pricechart_app.cms?companyid=<companyId>&interval=<interval>&symbol=<symbol>&height=160"
        }
    }

    fun getNewCompanyOverviewFTPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewFTPUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewFTPUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewMFUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewMFUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewMFUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewNewsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewNewsUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewNewsUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewSCAUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewSCAUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewSCAUrl()!!
        } else ""
    }

    fun getNewCompanyOverviewStockAnalysisUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewSAUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewSAUrl()!!
        } else ""
    }

    /**
     * The fallback template keeps the <companyId> placeholder unfilled.
     */
    fun getNewCompanyOverviewUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getOverviewUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getOverviewUrl()!!
        } else {
            "https://markets.newsportal.example/marketservices/company?outputType=json&companyid=<companyId>"
        }
    }

    fun getNewCompanyPeersRPDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersRpDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersRpDataUrl()!!
        } else ""
    }

    fun getNewCompanyPeersRPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersRpUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersRpUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPChartUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpChartUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpChartUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPDataUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpDataUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpDataUrl()!!
        } else ""
    }

    fun getNewCompanyPeersSPUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getPeersSpUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getPeersSpUrl()!!
        } else ""
    }

    fun getNewCompanySHUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getShUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getShUrl()!!
        } else ""
    }

    /**
     * The fallback template keeps the <companyId> placeholder unfilled.
     */
    fun getNewCompanyScoreUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getScoreUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getScoreUrl()!!
        } else {
            "https://reports.newsportal.example/api/view/153/stock_reports?companyid=<companyId>&avg_score=true"
        }
    }

    fun getNewCompanySearchUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getSearchCompanyUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getSearchCompanyUrl()!!
        } else ""
    }

    fun getNewCompanyTechnicalUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getTechnicalUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getTechnicalUrl()!!
        } else ""
    }

    fun getNewCompanyToolTipUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && feed!!.getNewCompanyDetailFeeds() != null && !TextUtils.isEmpty(
                feed!!.getNewCompanyDetailFeeds().getToolTipUrl()
            )
        ) {
            feed!!.getNewCompanyDetailFeeds().getToolTipUrl()!!
        } else ""
    }

    /**
     * Null when the ad feed or its interstitial entry is absent.
     */
    val newInterstitialAd: AdFeedItems.NewInterstitialAd?
        get() {
            val feed = adFeedItems
            return if (feed != null && feed!!.getNewInterstitialAd() != null) {
                feed!!.getNewInterstitialAd()
            } else null
        }

    /**
     * Parses the icn value. Empty, non-numeric or negative values give 1, while zero passes
     * through. For example, "3" gives 3, "-4" gives 1 and "2.5" fails to parse and gives 1.
     */
    fun getNewInterstitialNoOfTimesThreshold(): Int {
        val interstitialAd = adFeedItems.getNewInterstitialAd()
        if (interstitialAd != null && !TextUtils.isEmpty(interstitialAd!!.getIcn())) {
            val ic = interstitialAd!!.getIcn()
            var count = 1
            if (!TextUtils.isEmpty(ic)) {
                try {
                    // Integer.parseInt throws NumberFormatException on non-decimal text or on
                    // values outside Int range, such as "3000000000". The catch below turns that
                    // into the default.
                    count = Integer.parseInt(ic)
                } catch (e: Exception) {
                    // a malformed value keeps the default count
                }

            }
            // Negative counts fall back to 1. Zero is kept as is.
            return if (count < 0) 1 else count
        }
        return 1
    }

    /**
     * Same parsing as the icn threshold, but it reads ic and defaults to 2. For example, "5" gives
     * 5, "-1" gives 2, "abc" gives 2 and "0" gives 0.
     */
    fun getNewInterstitialThresholdCount(): Int {
        val interstitialAd = adFeedItems.getNewInterstitialAd()
        var count = 2
        if (interstitialAd != null && !TextUtils.isEmpty(interstitialAd!!.getIc())) {
            val ic = interstitialAd!!.getIc()
            if (!TextUtils.isEmpty(ic)) {
                try {
                    count = Integer.parseInt(ic)
                } catch (e: Exception) {
                    // a malformed value keeps the default count
                }

            }
            // Negative counts fall back to 2. Zero is kept as is.
            return if (count < 0) 2 else count
        }
        return count
    }

    /**
     * A missing feed or an empty value falls back to the production constant from UrlConstants.
     */
    fun getNewQuickReadsFeedUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewQuickReadsUrl())) feed.getNewQuickReadsUrl() else UrlConstants.ET_PROD_NEW_QUICK_READS_FEED_URL
    }

    /**
     * There is no emptiness check here: a present feed returns its nb value as is.
     */
    fun getNewsBriefFeedUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null) feed.getNb() else null
    }

    /**
     * The newsletter fallbacks keep the YOUR_SUBSCRIPTION_ID placeholder in the path.
     */
    fun getNewsLetterCheckStatusUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterCheckStatusUrl())) feed.getNewsLetterCheckStatusUrl()!! else "https://mailing.newsportal.example/mailing-subscription/ok/chkStatus/YOUR_SUBSCRIPTION_ID"
    }

    fun getNewsLetterSubscribeUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterSubscribeUrl())) feed.getNewsLetterSubscribeUrl()!! else "https://mailing.newsportal.example/mailing-subscription/ok/subscription/YOUR_SUBSCRIPTION_ID"
    }

    fun getNewsLetterSuggestionsUrl(): String {
        val feed = rootFeedItems
        return if (feed != null && !TextUtils.isEmpty(feed.getNewsLetterSuggestions())) feed.getNewsLetterSuggestions()!! else "https://mailing.newsportal.example/mailing-subscription/ok/getnewssuggest/YOUR_SUBSCRIPTION_ID"
    }

    fun getNotificationCountUrl(): String {
        val feed = rootFeedItems
        // Only the feed URL gets "&timestamp=" appended, which ends it with a parameter that has
        // no value. The UrlConstants fallback is returned unchanged.
        return if (feed != null) feed.getNotificationCountUrl() + "&timestamp=" else UrlConstants.NOTIFICATION_COUNT_URL
    }

    /**
     * Null when there is no root feed. Otherwise the feed's value is returned unchanged.
     */
    fun getNotificationHubUrl(): String? {
        val feed = rootFeedItems
        return if (feed != null) feed.getNotificationHubUrl() else null
    }

    /**
     * Reads through the shared instance rather than this, so every RootFeedManager returns the
     * singleton's value. The fixed call-to-action text is used when there is no root feed or no
     * plan-page entry.
     */
    fun getObCta(): String {
        return if (instance.rootFeedItems != null) {
            if (instance.rootFeedItems!!.getObPlanPage() != null) {
                instance.rootFeedItems!!.getObPlanPage().getNormalUser()
            } else {
                "START YOUR FREE TRIAL"
            }
        } else {
            "START YOUR FREE TRIAL"
        }
    }

    companion object {
        @JvmField
        val instance = RootFeedManager()
    }
}
