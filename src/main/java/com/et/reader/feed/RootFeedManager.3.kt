package com.et.reader.feed

import android.text.TextUtils
import com.et.reader.application.ETApplication
import com.et.reader.library.util.Serializer
import com.et.reader.models.CheckFeedItems
import com.et.reader.util.Utils
import kotlin.jvm.JvmField

// Resolves feed-driven values, falling back to built-in defaults when the feed has none.
class RootFeedManager {

    /**
     * Only this class assigns the field, and getCheckFeedItemsData is the only place shown that
     * does so.
     */
    var checkFeedItems: CheckFeedItems? = null
        private set

    // Loads the cached check feed from preferences on first use.
    fun getCheckFeedItemsData(): CheckFeedItems? {
        // Loads only while the field is null, so a stored feed is read once and kept for later
        // calls; a null result from deserialize leaves the field null and the preference is read
        // again on the next call.
        if (checkFeedItems == null) {
            val str = Utils.getStringPreferences(ETApplication.instance, "check_feed_items")
            // The cast allows null, but a stored object of another type throws ClassCastException
            // here.
            checkFeedItems = Serializer.deserialize(str) as CheckFeedItems?
        }
        return checkFeedItems
    }

    /**
     * takeIf turns an empty feed string into null, so empty and missing values both fall back to
     * the built-in text.
     */
    fun getCcpaDialogText2(): String =
        getRootFeedItems()?.ccpaText2.takeIf { !it.isNullOrEmpty() }
            ?: "By clicking 'I accept' you allow NewsReader to process your personal data and accept our <font color='#1d1d1d'><a href=\"https://m.newsreader.example/cookiepolicy.cms\">Cookie Policy</a>, <font color='#1d1d1d'><a href=\"https://m.newsreader.example/terms-conditions\">terms and condition</a> and our <font color='#1d1d1d'><a href=\"https://m.newsreader.example/privacypolicy.cms\">privacy policy</a>."

    fun getCheckFeed(): String? = getRootFeedItems()?.checkFeed

    fun getCommentCountUrl(): String? = getRootFeedItems()?.commentsCountUrl

    fun getCommentListUrl(): String? = getRootFeedItems()?.commentListUrl

    fun getColombiaId(): Long {
        val id = getAdFeedItems().colid
        // A null or empty id gives 0L; any other value must be a plain decimal number, or toLong
        // throws NumberFormatException.
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    fun getColombiaIdRest(): Long {
        val id = getAdFeedItems().colros
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    fun getColombiaIdAdRail1_6(): Long {
        val id = getAdFeedItems().coladrail
        return if (TextUtils.isEmpty(id)) 0L else id!!.toLong()
    }

    /**
     * The commodity URLs come from the check feed, not the root feed, and each field falls back on
     * its own, so one missing entry does not affect the others.
     */
    fun getCommodityHeaderData(): String =
        getCheckFeedItemsData()?.commodityData?.headerUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=GOLD,SILVER,CRUDEOIL,COPPER,CPO&type=fando"

    fun getCommodityCalenderURL(): String =
        getCheckFeedItemsData()?.commodityData?.calenderUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/calenderspread?ismobile=true"

    fun getCommodityWatchGainerURL(): String =
        getCheckFeedItemsData()?.commodityData?.watchGainer.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/MCXLiveController?pagesize=10&pageno=1&sortby=percentchange&sortorder=desc&statstype=gainers&ismobile=true"

    fun getCommodityListingNewsUrl(): String =
        getCheckFeedItemsData()?.commodityData?.listingNewsUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://www.newsreader.example//newslisting_topnewsfeed/6287777.cms?feedtype=etjson"

    /**
     * The <symbol> marker is returned as is and must be replaced before the URL is requested.
     */
    fun getCommodityDetailNewsUrl(): String =
        getCheckFeedItemsData()?.commodityData?.detailNewsUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://www.newsreader.example//commoditynewsfeed.cms?feedtype=etjson&keyword=<symbol>"

    fun getCommodityDiscountURL(): String =
        getCheckFeedItemsData()?.commodityData?.discountUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/PremiumDiscount?type=discount&ismobile=true"

    fun getCommodityPremiumURL(): String =
        getCheckFeedItemsData()?.commodityData?.premiumUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/PremiumDiscount?type=premium&ismobile=true"

    fun getCommodityVsOtherMetalsURL(): String =
        getCheckFeedItemsData()?.commodityData?.vsOtherPreciousMetals.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/OtherCommodityController?type=fando&symbol=<symbol>&ismobile=true"

    fun getCommodityPreciousMetalData(): String =
        getCheckFeedItemsData()?.commodityData?.preciousMetal.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/CommodityHomeController?head=Precious%20Metals--SGOLDAHM--SSILVERAHM,Oil%20%26%20Energy--SCRDOILINT--SNATGASINT,Base%20Metals--SCOPPERINT--SALUMNMMUM,Spices--SCADMOMVDU,Oil%20Seeds%20%26%20Oils--SCPOKND,Plantation--SCOTTONRJK--SKAPASSNG,Others--SPOTATOAGR--SPOTATOTKR--SMTHOLSBL&type=spot&ismobile=true"

    /**
     * <commodityHead> is returned unreplaced, like the other angle-bracket markers in these
     * defaults.
     */
    fun getCommodityFutureCategoryURL(): String =
        getCheckFeedItemsData()?.commodityData?.futurePriceUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commodityhead?type=fando&size=20&head=<commodityHead>&ismobile=true"

    fun getCommodityExpiryVsOtherURL(): String =
        getCheckFeedItemsData()?.commodityData?.expiryVsOtherContract.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/othercontract?symbol=<symbol>&ismobile=true"

    fun getCommoditySpotCategoryURL(): String =
        getCheckFeedItemsData()?.commodityData?.spotPriceUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commodityhead?type=spot&size=20&head=<commodityHead>&ismobile=true"

    fun getCommoditySpotDetailURL(): String =
        getCheckFeedItemsData()?.commodityData?.spotDetailUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=<spotSymbol>&type=spot"

    fun getCommodityQuoteSuggestionURL(): String =
        getCheckFeedItemsData()?.commodityData?.quoteListUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/commoditysearch?symbol=<symbol>&type=json&ismobile=true"

    fun getCommodityPeerRangeURL(): String =
        getCheckFeedItemsData()?.commodityData?.peerRangeUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/peerrange?symbol=<symbol>"

    fun getCommodityOverviewFundamentalURL(): String =
        getCheckFeedItemsData()?.commodityData?.overviewFundamentalUrl.takeIf { !it.isNullOrEmpty() }
            ?: "https://commodityfeeds.newsreader.example/ET_MCX/mcxetmobile?symbol=<symbol>&expiry=<expiry>&type=fando"

    fun getCommoditySparklineUrl(): String {
        // The feed URL is built only when both the domain and the path are non-empty; otherwise
        // the whole built-in URL is used, so a feed domain is never joined to a default path.
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSparkline)) {
            // Plain concatenation, so the domain must carry its own trailing slash or the path its
            // leading one.
            ms.sparklineDomain + ms.commdSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?symbol={symbol}&width=240&height=80"
        }
    }

    fun getCommoditySpreadSparklineUrl(): String {
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpreadSparkline)) {
            ms.sparklineDomain + ms.commdSpreadSparkline
        } else {
            "https://charts.newsreader.example/commoditySpreadSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        }
    }

    fun getCommodityPremDiscSparklineUrl(): String {
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdPremDiscSparkline)) {
            ms.sparklineDomain + ms.commdPremDiscSparkline
        } else {
            "https://charts.newsreader.example/commodityPremiumDiscountSparkline?symbol={symbol}&numberofdays=30&expirydate={expiry}&width=240&height=80"
        }
    }

    fun getCommodityIndexSparklineUrl(): String {
        // {symbol} and {expiry} in the sparkline URLs are returned unreplaced, whether they come
        // from the feed or from the default.
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}&sparklinecolor=999a9a"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdIndexSparkline)) {
            ms.sparklineDomain + ms.commdIndexSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}&sparklinecolor=999a9a"
        }
    }

    fun getCommodityOtherPrecMetalSparklineUrl(): String {
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdOtherPrecMetalSparkline)) {
            ms.sparklineDomain + ms.commdOtherPrecMetalSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={symbol}&noofdays=1&type=FNO&filtertype=Intraday&expirydate={expiry}"
        }
    }

    fun getCommoditySpotDetailSparklineUrl(): String {
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={spotSymbol}&type=spot&noofdays=7"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpotDetailSparkline)) {
            ms.sparklineDomain + ms.commdSpotDetailSparkline
        } else {
            "https://charts.newsreader.example/commoditySparkline?width=240&height=80&symbol={spotSymbol}&type=spot&noofdays=7"
        }
    }

    fun getCommoditySpotPremDiscSparklineUrl(): String {
        val r = getRootFeedItems() ?: return "https://charts.newsreader.example/commodityPremiumDiscountIntradaySparkline?symbol={symbol}&expirydate={expiry}&width=240&height=80"
        val ms = r.marketSparkline
        return if (ms != null && !TextUtils.isEmpty(ms.sparklineDomain) && !TextUtils.isEmpty(ms.commdSpotPremDiscSparkline)) {
            ms.sparklineDomain + ms.commdSpotPremDiscSparkline
        } else {
            "https://charts.newsreader.example/commodityPremiumDiscountIntradaySparkline?symbol={symbol}&expirydate={expiry}&width=240&height=80"
        }
    }

    /**
     * Returns an empty string, never null, when there is no location response or its city is
     * empty.
     */
    fun getCityFromLocationAPI(): String {
        val response = instance.getLocationResponse()
        return if (response != null && !TextUtils.isEmpty(response.city)) response.city else ""
    }

    companion object {
        @JvmField
        val instance = RootFeedManager()
    }
}
