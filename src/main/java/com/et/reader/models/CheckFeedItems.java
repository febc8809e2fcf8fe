/*
 * Holds the app's check-feed configuration as Gson fills it: each field is bound by
 * @SerializedName (or by its own name) to a JSON key, and nested JSON objects map onto the inner
 * classes further down. Many getters return the stored value unchanged, so callers decide how to
 * read flag strings, counts and times. A few turn flag strings into booleans, and several URL
 * getters put Defaults.baseUrl in front of values that don't start with "http". The two whitelist
 * getters fall back to built-in host lists when the feed sends none, and TradeRecoApi starts out
 * with default endpoints. getBenefitUrl, NewsWidgetCheckFeedItem.getDgFeed and
 * BrandwireCheckFeedItems.getCallbwurl write the prefixed URL back into their field, so reading
 * those values changes the object.
 */
package com.et.reader.models;

import android.text.TextUtils;

import com.et.reader.company.model.InvestingData;
import com.et.reader.company.model.SrCompanyOverview;
import com.et.reader.marketMood.data.models.MarketBreadthApi;
import com.et.reader.models.portfolio.PortfolioWebFeeds;
import com.et.reader.models.whatsappEnroll.TimingDTO;
import com.et.reader.restore.model.RestorePurchaseData;
import com.et.reader.screener.model.Screener30Model;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Defaults;
import com.google.gson.annotations.SerializedName;

/**
 * check feed object
 */
public class CheckFeedItems extends BusinessObject {

    /**
     * Raw string from the "sendCidForOldUser" key; nothing in this class parses it, so
     * getSendCidForOldUser returns it as sent, or null when the key is absent.
     */
    @SerializedName("sendCidForOldUser")
    private String sendCidForOldUser;

    /**
     * Text from "data_disclaimer_text", returned unchanged by getDataDisclaimerText; null when the
     * feed leaves the key out.
     */
    @SerializedName("data_disclaimer_text")
    private String dataDisclaimerText;

    /**
     * Nested "index_url" object; it and the three market fields below stay null unless the feed
     * carries the key, so callers of their getters must check for null.
     */
    @SerializedName("index_url")
    private IndexUrl indexData;

    @SerializedName("mutual_fund")
    private MutualFundUrl mutualFundData;

    @SerializedName("forex")
    private ForexUrl forexData;

    @SerializedName("commodity")
    private CommodityUrl commodityData;

    /**
     * Flag string read only through isPrimeBlockerWidgetScrollTrackingEnabled, which treats it as
     * a number rather than as "true"/"false".
     */
    @SerializedName("prime_blocker_tracking_enabled")
    private String primeBlockerWidgetScrollTrackingEnabled;

    /**
     * Gives true only when the stored string is all digits and parses to 1. For example, "1" and
     * "01" give true, "0" and "2" give false, and "true" or "-1" give false because they fail the
     * digit check.
     */
    public final boolean isPrimeBlockerWidgetScrollTrackingEnabled()
    {
        // The empty check runs first because TextUtils.isDigitsOnly on an empty string returns
        // true, which would let "" reach Integer.parseInt and throw; the digit check then keeps
        // words and signs away from parseInt.
        if(!TextUtils.isEmpty(primeBlockerWidgetScrollTrackingEnabled)
                && TextUtils.isDigitsOnly(primeBlockerWidgetScrollTrackingEnabled))
        {
            int value = Integer.parseInt(primeBlockerWidgetScrollTrackingEnabled);
            return value == 1;
        }
        return false;
    }

    /**
     * Nothing is cached, so after this setter the next call to
     * isPrimeBlockerWidgetScrollTrackingEnabled parses the new string again.
     */
    public final void setPrimeBlockerWidgetScrollTrackingEnabled(String primeBlockerWidgetScrollTrackingEnabled) {
        this.primeBlockerWidgetScrollTrackingEnabled = primeBlockerWidgetScrollTrackingEnabled;
    }

    public final void setSendCidForOldUser(String sendCidForOldUser) {
        this.sendCidForOldUser = sendCidForOldUser;
    }

    public final String getSendCidForOldUser() {
        return sendCidForOldUser;
    }

    /**
     * Replaces the value Gson read from "isCidPassEnabled"; getIsCidPassEnabled returns whatever
     * was set last.
     */
    public final void setIsCidPassEnabled(String isCidPassEnabled) {
        this.isCidPassEnabled = isCidPassEnabled;
    }

    @SerializedName("isCidPassEnabled")
    private String isCidPassEnabled;

    /**
     * Raw value of the "tp" key, exposed unchanged by getTpStatus.
     */
    @SerializedName("tp")
    private String tpStatus;

    @SerializedName("upd")
    private String upd;

    /**
     * Overrides the BusinessObject method so that the epoch time of this object is the raw "upd"
     * string from the feed; it is null when the key is missing.
     */
    @Override
    public final String getEpochTime() {
        return upd;
    }

    @SerializedName("benefit_url")
    private String benefit_url;

    /**
     * Raw "benefit_upd" value, kept beside benefit_url and returned unchanged by getBenefitUpd.
     */
    @SerializedName("benefit_upd")
    private String benefit_upd;

    public final String getBenefitUpd() {
        return benefit_upd;
    }

    /**
     * A relative benefit URL such as "/benefits.cms" comes back as Defaults.baseUrl +
     * "/benefits.cms", while anything starting with "http" (including "https") is returned as is.
     * Null or empty values are returned unchanged.
     */
    public final String getBenefitUrl() {
        if (!TextUtils.isEmpty(benefit_url) && !benefit_url.startsWith("http"))
            benefit_url = Defaults.baseUrl + benefit_url;
        return benefit_url;
    }

    @SerializedName("remove_ad_cta")
    private String remove_ad_cta;

    /**
     * Nested "qr" object read through getQrDetail; it is null when the key is absent.
     */
    @SerializedName("qr")
    private QuickReadDetail qr;

    @SerializedName("showga_ad")
    private String showga_ad;

    /**
     * Both grx values are kept as strings; their getters return them unparsed even though one is
     * named like a boolean check.
     */
    @SerializedName("grx_enabled_screenview_v1")
    private String grxEnabledForScreenviewV1Implementation;

    @SerializedName("grx_enabled_v1")
    private String grxEnabledForV1Implementation;

    public final String grxEnabledForScreenviewV1Implementation() {
        return grxEnabledForScreenviewV1Implementation;
    }

    /**
     * Returns the raw "grx_enabled_v1" string, not a boolean, so callers must compare the text
     * themselves.
     */
    public final String isGrxEnabledForV1Implementation() {
        return grxEnabledForV1Implementation;
    }

    /**
     * Raw "enable_user_timing_ga" string, returned by getEnableUserTimingGA with no parsing.
     */
    @SerializedName("enable_user_timing_ga")
    private String enableUserTimingGA;

    @SerializedName("enable_haptic")
    private String enableHaptic;

    public final String getEnableHaptic() {
        return enableHaptic;
    }

    @SerializedName("login_popup")
    private LoginPopUpItem loginPopUpItem;

    @SerializedName("prime_yellowbanner")
    private PrimeYellowBanner prime_yellowbanner;

    /**
     * Nested "corporate_api" object, exposed under the different getter name getCorporateFeedApi.
     */
    @SerializedName("corporate_api")
    private CorporateActionFeed corporateApi;

    public final CorporateActionFeed getCorporateFeedApi() {
        return corporateApi;
    }

    /**
     * Host list from the feed; getWhiteListedUrls uses it only when it is non-null and has at
     * least one entry.
     */
    @SerializedName("whiteListedUrls")
    private ArrayList<String> whiteListedUrls;

    /**
     * Second host list from the feed, read through getWhiteListedServerUrls under the same
     * non-empty rule.
     */
    @SerializedName("whiteListedServerUrls")
    private ArrayList<String> whiteListedServerUrls;

    public final void setIbeat(String ibeat) {
        this.ibeat = ibeat;
    }

    @SerializedName("ibeat")
    private String ibeat;

    /**
     * Returns the feed's own list object when it has entries, so changes a caller makes to it
     * change this object. Otherwise it builds a new list of ten built-in host names on every call,
     * so changes to that fallback are lost.
     */
    public final ArrayList<String> getWhiteListedUrls() {
        // An empty list from the feed counts the same as a missing one and also leads to the
        // defaults.
        if (whiteListedUrls != null && !whiteListedUrls.isEmpty()) {
            return whiteListedUrls;
        }
        // defaults used when the feed sends no list
        ArrayList<String> list = new ArrayList<>();
        // Fallback entries start here; the order is kept as written, and adding or removing a line
        // changes the fallback for every feed that sends no list.
        list.add("portal.example");
        list.add("m.portal.example");
        list.add("dev1.portal.example");
        list.add("epaper.publisher.example");
        list.add("dev2.publisher.example");
        list.add("dev-shop.publisher.example");
        list.add("shop.publisher.example");
        list.add("partner-one.example");
        list.add("markets-pre.portal.example");
        list.add("embed-reader.publisher.example");
        return list;
    }

    /**
     * Same pattern as getWhiteListedUrls, but the fallback is a separate list of sixteen host
     * names, built fresh on each call that finds the feed list null or empty.
     */
    public final ArrayList<String> getWhiteListedServerUrls() {
        if (whiteListedServerUrls != null && !whiteListedServerUrls.isEmpty()) {
            return whiteListedServerUrls;
        }
        // defaults used when the feed sends no list
        ArrayList<String> list = new ArrayList<>();
        // These defaults overlap only in part with those of getWhiteListedUrls, so a host added to
        // one list is not added to the other.
        list.add("portal.example");
        list.add("m.portal.example");
        list.add("dev1.portal.example");
        list.add("dev2.publisher.example");
        list.add("dev-shop.publisher.example");
        list.add("shop.publisher.example");
        list.add("onboard-stg.portal.example");
        list.add("onboard.portal.example");
        list.add("usersqc.portal.example");
        list.add("userprefs.portal.example");
        list.add("screener.publisher.example");
        list.add("marketsapi.publisher.example");
        list.add("crypto.publisher.example");
        list.add("api.publisher.example");
        list.add("marketservices.publisher.example");
        list.add("election.publisher.example");
        return list;
    }

    public final String getIbeat() {
        return ibeat;
    }

    /**
     * Returns the raw "should_mute_video_ads" string; the live TV flag further down is kept and
     * returned separately.
     */
    public final String getShouldMuteVideoAds() {
        return shouldMuteVideoAds;
    }

    @SerializedName("should_mute_video_ads")
    private String shouldMuteVideoAds;


    /**
     * Raw "stock_report_widget" string, exposed by getStockReportWidget.
     */
    @SerializedName("stock_report_widget")
    private String stockReportWidget;

    public final String getShouldMuteLiveTvAds() {
        return shouldMuteLiveTvAds;
    }

    @SerializedName("should_mute_live_tv_ads")
    private String shouldMuteLiveTvAds;

    public final String getTpStatus() {
        return tpStatus;
    }

    /**
     * Passes the stored string straight to Utils.getBoolean, including null when the key is
     * missing, so the result for a missing key is whatever that method returns for null.
     * isNewSlikeAdPlayerEnabled, by contrast, checks for empty first.
     */
    public final boolean isArticleShowTTSEnabled() {
        return com.et.reader.util.Utils.getBoolean(articleShowTTSEnabled);
    }

    @SerializedName("articleShowTTSEnabled")
    private String articleShowTTSEnabled;

    public final String getStockReportWidget() {
        return stockReportWidget;
    }

    /**
     * Raw "comScore" string, returned unchanged by getComScore.
     */
    @SerializedName("comScore")
    private String comScore;


    /**
     * A null or empty value returns false without reaching Utils.getBoolean.
     */
    public final boolean isNewSlikeAdPlayerEnabled() {
        if (!TextUtils.isEmpty(enableSlikeNewAdPlayer)) {
            return com.et.reader.util.Utils.getBoolean(enableSlikeNewAdPlayer);
        }
        return false;
    }

    @SerializedName("enableSlikeNewAdPlayer")
    private String enableSlikeNewAdPlayer;

    /**
     * Returns the nested "personalization" object or null; its four cfp values are all kept as raw
     * strings.
     */
    public final PersonalizationCheckFeedItems getPersonalizationCheckFeedItems() {
        return personalizationCheckFeedItems;
    }

    @SerializedName("personalization")
    private PersonalizationCheckFeedItems personalizationCheckFeedItems;

    /**
     * Nested "bottomNudgeConfig" object, exposed by getBottomNudgeData; null when absent.
     */
    @SerializedName("bottomNudgeConfig")
    private BottomNudgeData bottomNudgeData;

    /**
     * Reads as a "disabled" flag, so a missing or empty value gives false and the impression stays
     * on. Only a non-empty value that Utils.getBoolean rejects gives true.
     */
    public final boolean isHomePageImpressionDisabled() {
        return !TextUtils.isEmpty(homePageImpression) && !com.et.reader.util.Utils.getBoolean(homePageImpression);
    }

    @SerializedName("homePageImpression")
    private String homePageImpression;

    public final BottomNudgeData getBottomNudgeData() {
        return bottomNudgeData;
    }

    /**
     * Nested "brandwire" object; its URL getter adds the base URL prefix and stores the result.
     */
    @SerializedName("brandwire")
    private BrandwireCheckFeedItems brandwireCheckFeedItems;

    public final BrandwireCheckFeedItems getBrandwireCheckFeedItems() {
        return brandwireCheckFeedItems;
    }

    public final LiveblogCheckFeedItem getLiveblogCheckFeedItem() {
        return liveblogCheckFeedItem;
    }

    @SerializedName("liveblog")
    private LiveblogCheckFeedItem liveblogCheckFeedItem;


    /**
     * Kept as a string; comparing it with the installed version is left to the caller of
     * getMinimumSupportedVersion.
     */
    @SerializedName("minimum_supported_version")
    private String minimumSupportedVersion;

    /**
     * Nested "dynamic_links" object returned by getDynamicLinks; null when the key is missing.
     */
    @SerializedName("dynamic_links")
    private DynamicLinks dynamicLinks;


    public final CryptoWidget getCryptoWidget() {
        return cryptoWidget;
    }

    /**
     * Nested "crypto" object, whose "banner" array becomes a list of CryptoWidgetItem entries.
     */
    @SerializedName("crypto")
    private CryptoWidget cryptoWidget;

    public final LoginPopUpItem getLoginPopUpItem() {
        return loginPopUpItem;
    }

    /**
     * Raw "onboarding_save_api_cache_hrs" string; the getter does not convert it to a number of
     * hours.
     */
    @SerializedName("onboarding_save_api_cache_hrs")
    private String onboardingSaveApiCacheTime;

    public final NewsWidgetCheckFeedItem getNewsWidgetCheckFeedItem() {
        return newsWidgetCheckFeedItem;
    }

    public final PrimeYellowBanner getPrime_yellowbanner() {
        return prime_yellowbanner;
    }

    public final StudentPlan getStudentPlan() {
        return studentPlan;
    }

    @SerializedName("student_plan")
    private StudentPlan studentPlan;

    /**
     * Raw "appsflyer_events" string, returned by getAppsflyerEvents.
     */
    @SerializedName("appsflyer_events")
    private String appsflyer_events;

    public final String getAppsflyerEvents() {
        return appsflyer_events;
    }

    /**
     * Setters such as this one let code outside Gson replace a nested object after parsing; the
     * matching getter then returns the new value.
     */
    public final void setMessaging(Messaging messaging) {
        this.messaging = messaging;
    }

    public final Messaging getMessaging() {
        return messaging;
    }

    public final WhatsAppEnroll getWhatsAppEnroll() {
        return whatsAppEnroll;
    }

    /**
     * Nested "whatsAppEnroll" object that holds the per-screen texts described by the WhatsApp
     * inner classes.
     */
    @SerializedName("whatsAppEnroll")
    private WhatsAppEnroll whatsAppEnroll;

    public final AthenaModel getAthenaModel() {
        return athenaModel;
    }

    public final void setAthenaModel(AthenaModel athenaModel) {
        this.athenaModel = athenaModel;
    }

    /**
     * Nested "athena" object; it can also be replaced later through setAthenaModel.
     */
    @SerializedName("athena")
    private AthenaModel athenaModel;

    public final void setForYou(ForYou forYou) {
        this.forYou = forYou;
    }

    public final ForYou getForYou() {
        return forYou;
    }

    /**
     * Nested "for_you" object, readable and replaceable through getForYou and setForYou.
     */
    @SerializedName("for_you")
    private ForYou forYou;

    @SerializedName("messaging")
    private Messaging messaging;

    @SerializedName("referralInfo")
    private ReferralInfo referralInfo;

    public final QuickReadDetail getQrDetail() {
        return qr;
    }

    public final RestorePurchaseData getRestorePurchaseData() {
        return restorePurchaseData;
    }

    /**
     * Nested "restorePurchase" object, returned as RestorePurchaseData or null.
     */
    @SerializedName("restorePurchase")
    private RestorePurchaseData restorePurchaseData;

    /**
     * Raw "slikeAnalytics" string; setSlikeAnalytics can overwrite it and getSlikeAnalytics
     * returns the latest value.
     */
    @SerializedName("slikeAnalytics")
    private String slikeAnalytics;

    /**
     * Like isArticleShowTTSEnabled, this sends the value to Utils.getBoolean with no empty check.
     */
    public final boolean isMsClarityEnabled() {
        return com.et.reader.util.Utils.getBoolean(msClarityEnabled);
    }

    public final void setSlikeAnalytics(final String slikeAnalytics) {
        this.slikeAnalytics = slikeAnalytics;
    }

    @SerializedName("msClarityEnabled")
    private String msClarityEnabled;

    @SerializedName("clevertapEnabled")
    private String clevertapEnabled;

    /**
     * Same approach: the "clevertapEnabled" string goes to Utils.getBoolean unchanged, null
     * included.
     */
    public final boolean isClevertapEnabled() {
        return com.et.reader.util.Utils.getBoolean(clevertapEnabled);
    }

    public final String getQrFetchHrs() {
        return qrFetchHrs;
    }

    /**
     * Bound to the "last_visited_qr_hrs" key even though the getter is named getQrFetchHrs; the
     * value is not parsed.
     */
    @SerializedName("last_visited_qr_hrs")
    private String qrFetchHrs;

    public final String getSlikeAnalytics() {

        return slikeAnalytics;
    }

    public final String getShowGaAd() {
        return showga_ad;
    }

    public final String getEnableUserTimingGA() {
        return enableUserTimingGA;
    }

    public final String getDaysGapForOauthVerification() {
        return daysGapForOauthVerification;
    }

    public final String getDaysGapForGenericNudge() {
        return daysGapForGenericNudge;
    }

    public final String getOnboardingSaveApiCacheTime() {
        return onboardingSaveApiCacheTime;
    }

    /**
     * Both day-gap values stay strings; converting them to numbers is left to callers of their
     * getters.
     */
    @SerializedName("days_gap_for_oauth_verification")
    private String daysGapForOauthVerification;

    @SerializedName("days_gap_generic_nudge")
    private String daysGapForGenericNudge;

    @SerializedName("onboarding")
    private Onboarding onboarding;

    /**
     * Nested "article_blocker_sale" object holding the colours, images and texts of the
     * ArticleBlockerSale class.
     */
    @SerializedName("article_blocker_sale")
    private ArticleBlockerSale articleBlockerSale;

    @SerializedName("newswidget")
    private NewsWidgetCheckFeedItem newsWidgetCheckFeedItem;

    /**
     * Nested "article_bottom_blocker" object; setArticleBottomBlockerItem can replace it after
     * parsing.
     */
    @SerializedName("article_bottom_blocker")
    private ArticleBottomBlocker articleBottomBlockerItem;

    /**
     * Nested "primeDeal" object made of a status string and a list of banners.
     */
    @SerializedName("primeDeal")
    private PrimeDealItem primeDeal;

    /**
     * Raw "prime_widget_article_show_url"; unlike the benefit URL, no base URL is added here.
     */
    @SerializedName("prime_widget_article_show_url")
    private String primeWidgetArticleShowUrl;

    @SerializedName("multimedia")
    private MultiMediaItem multimedia;

    @SerializedName("sr_company_overview")
    private SrCompanyOverview srCompanyOverview;

    public final SrCompanyOverview getSrCompanyOverview() {
        return srCompanyOverview;
    }

    public final String getPrimeWidgetArticleShowUrl() {
        return primeWidgetArticleShowUrl;
    }

    public final String getRemoveAdCtaText() {
        return remove_ad_cta;
    }

    /**
     * Needs a non-empty value that Utils.getBoolean accepts; null or "" gives false without
     * calling that method, so a feed that leaves the key out keeps the sale turned off.
     */
    public final boolean isSaleEnabledOutsideIndia() {
        return !TextUtils.isEmpty(enableSaleOutsideIndia) && com.et.reader.util.Utils.getBoolean(enableSaleOutsideIndia);
    }

    public final String getAIBytzWebTitle() {
        return aiBytzWebTitle;
    }

    @SerializedName("enable_sale_outside_india")
    private String enableSaleOutsideIndia;

    /**
     * Raw "aiBytzWebTitle" string, exposed by getAIBytzWebTitle.
     */
    @SerializedName("aiBytzWebTitle")
    private String aiBytzWebTitle;

    public final ArticleBottomBlocker getArticleBottomBlockerItem() {
        return articleBottomBlockerItem;
    }

    public final void setArticleBottomBlockerItem(ArticleBottomBlocker articleBottomBlockerItem) {
        this.articleBottomBlockerItem = articleBottomBlockerItem;
    }

    public final ArticleBlockerSale getArticleBlockerSale() {
        return articleBlockerSale;
    }

    public final ImageDimesions getImageDimesions() {
        return imageDimesions;
    }

    /**
     * Key and field share the spelling "imageDimesions", so a rename must keep the annotation
     * value or the value will no longer be read.
     */
    @SerializedName("imageDimesions")
    private ImageDimesions imageDimesions;

    /**
     * Nested "immersiveArticle" object; null when the feed omits it.
     */
    @SerializedName("immersiveArticle")
    private ImmersiveArticle immersiveArticle;

    public final ImmersiveArticle getImmersiveArticle() {
        return immersiveArticle;
    }

    /**
     * Nested "share" object, exposed under the getter name getShareUrls.
     */
    @SerializedName("share")
    private ShareUrls share;

    /**
     * Starts as a TradeRecoApi built by its constructor, so getTradeRecoApi has default endpoints
     * whenever this object is built through its constructor and no "trade_recos_api" object
     * replaces the field; when the feed does send one, that object's keys overwrite its own
     * constructor defaults one by one.
     */
    @SerializedName("trade_recos_api")
    private TradeRecoApi tradeRecoApi = new TradeRecoApi();

    /**
     * Nested "renew_popup" object; its text, timer and session count are all strings.
     */
    @SerializedName("renew_popup")
    private RenewPopupItem renewPopupItem;

    /**
     * Nested "rating" object whose counter and enable values are kept as strings.
     */
    @SerializedName("rating")
    private RatingWidget ratingWidget;

    public final RenewPopupItem getRenewPopupItem() {
        return renewPopupItem;
    }

    public final RatingWidget getRatingWidget() {
        return ratingWidget;
    }

    /**
     * Raw "web_view_fix_type" string with no parsing.
     */
    @SerializedName("web_view_fix_type")
    private String webViewFixType;

    public final String getWebViewFixType() {
        return webViewFixType;
    }

    /**
     * Raw "articleshow_remove_ad_cta" text, separate from the general "remove_ad_cta" value.
     */
    @SerializedName("articleshow_remove_ad_cta")
    private String articleShowRemoveAdCta;

    @SerializedName("giftIconUrl")
    private String giftIconUrl;

    public final String getDataDisclaimerText() {
        return dataDisclaimerText;
    }

    public final InvestingData getInvestingData() {
        return investingData;
    }

    /**
     * Nested "investing_data" object typed by the company package.
     */
    @SerializedName("investing_data")
    private InvestingData investingData;

    /**
     * Raw "investment_disclaimer" text, unrelated to the disclaimer inside TradeRecoApi.
     */
    @SerializedName("investment_disclaimer")
    private String investmentDisclaimer;

    public final String getInvestmentDisclaimer() {
        return investmentDisclaimer;
    }

    /**
     * @return current minimum supported version
     */
    public final String getMinimumSupportedVersion() {
        return minimumSupportedVersion;
    }

    public final DynamicLinks getDynamicLinks() {
        return dynamicLinks;
    }

    public final IndexUrl getIndexData() {
        return indexData;
    }

    public final CommodityUrl getCommodityData() {
        return commodityData;
    }

    public final ForexUrl getForexData() {
        return forexData;
    }

    public final MutualFundUrl getMutualFundData() {
        return mutualFundData;
    }

    public final ShareUrls getShareUrls() {
        return share;
    }

    public final TradeRecoApi getTradeRecoApi() {
        return tradeRecoApi;
    }

    public final Onboarding getOnboarding() {
        return onboarding;
    }

    public final void setOnboarding(Onboarding onboarding) {
        this.onboarding = onboarding;
    }

    /**
     * Nested "marketsTab" object exposed by getMarketsTabData.
     */
    @SerializedName("marketsTab")
    private MarketTabRedirectModel marketsTab;

    /**
     * Nested "marketsConfig" object; getFilterUrl reads its filter URL and adds the base prefix.
     */
    @SerializedName("marketsConfig")
    private MarketsConfig marketsConfig;

    /**
     * Nested "marketGptConfig" object, declared as a static inner class.
     */
    @SerializedName("marketGptConfig")
    private MarketGptConfig marketGptConfig;

    public final MarketGptConfig getMarketGptConfig() {
        return marketGptConfig;
    }

    public final String getComScore() {
        return comScore;
    }

    public final String getGiftIconUrl() {
        return giftIconUrl;
    }

    /**
     * Never returns null: a missing config or an empty filter URL gives "". A relative value such
     * as "/filters" becomes Defaults.baseUrl + "/filters", and an "http…" value is returned as is.
     * The prefixed value is not stored, so marketsConfig keeps its original string.
     */
    public final String getFilterUrl() {
        if(marketsConfig != null && !TextUtils.isEmpty(marketsConfig.getFilterUrl())){
            // Reads the filter URL into a local copy a second time, so the prefix step works on
            // that copy and never touches marketsConfig.
            String tempData = marketsConfig.getFilterUrl();
            if (!TextUtils.isEmpty(tempData) && !tempData.startsWith("http"))
                tempData = Defaults.baseUrl + tempData;
            return tempData;
        }else{
            return "";
        }
    }

    public final SharkPortfolioApi getSharkPortFolio() {
        return sharkPortFolio;
    }

    /**
     * Nested "sharkPortfolio" object returned by getSharkPortFolio.
     */
    @SerializedName("sharkPortfolio")
    private SharkPortfolioApi sharkPortFolio;

    /**
     * Nested "portfolio" object, exposed as PortfolioWebFeeds.
     */
    @SerializedName("portfolio")
    private PortfolioWebFeeds portfolio;

    public final PortfolioWebFeeds getPortfolioWebFeeds() {
        return portfolio;
    }

    public final MultiMediaItem getMultimedia() {
        return multimedia;
    }

    public final MarketsConfig getMarketsConfig() {
        return marketsConfig;
    }

    public final MarketTabRedirectModel getMarketsTabData() {
        return marketsTab;
    }

    /**
     * Nested "market_mood" object typed as MarketBreadthApi.
     */
    @SerializedName("market_mood")
    private MarketBreadthApi marketBreadth;

    public final MarketBreadthApi getMarketBreadth() {
        return marketBreadth;
    }

    /**
     * Nested "marketMoodImages" object holding light and dark image URLs for three views.
     */
    @SerializedName("marketMoodImages")
    private MarketMoodImages marketMoodImages;

    public final MarketMoodImages getMarketMoodImages() {
        return marketMoodImages;
    }

    public final PrimeDealItem getPrimeDeal() {
        return primeDeal;
    }

    /**
     * Nested "userMapping" object with its texts, flags and a counter object.
     */
    @SerializedName("userMapping")
    private PrimeUserMapping userMapping;

    public final PrimeUserMapping getUserMapping() {
        return userMapping;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing CheckFeedItems
     * instance; the same holds for every inner class here not marked static.
     */
    public class PrimeDealItem extends BusinessObject {

        public final String getStatus() {
            return status;
        }

        @SerializedName("status")
        private String status;

        public final List<PrimeBanners> getBanners() {
            return banners;
        }

        /**
         * List of PrimeBanners from the "banners" array; null when the array is missing.
         */
        @SerializedName("banners")
        private List<PrimeBanners> banners;

    }

    /**
     * The JSON key is spelled "recomended_url", while the getter is spelled getRecommendedUrl; the
     * annotation must keep the feed's spelling.
     */
    public class MultiMediaItem extends BusinessObject {
        @SerializedName("recomended_url")
        private String recomended_url;

        public final String getRecommendedUrl() {
            return recomended_url;
        }
    }

    public final ReferralInfo getReferralInfo() {
        return referralInfo;
    }

    public final String getIsCidPassEnabled() {
        return isCidPassEnabled;
    }

    public final PrintEditionWidgetFeed printEditionWidgetFeed() {
        return printEditionWidgetFeed;
    }

    @SerializedName("printEdition")
    private PrintEditionWidgetFeed printEditionWidgetFeed;

    public final Screener30Model getScreener30() {
        return screener_3_0;
    }

    @SerializedName("screener_3_0")
    private Screener30Model screener_3_0;
    /**
     * Bundles the quick-read tooltip, the default tab string and a SectionItem taken from the "qr"
     * object.
     */
    public class QuickReadDetail extends BusinessObject {
        @SerializedName("quickread_tooltip")
        private QuickReadToolTip quickread_tooltip;

        public final QuickReadToolTip getQuickread_tooltip() {
            return quickread_tooltip;
        }

        public final String getQuickreadstab_default() {
            return quickreadstab_default;
        }

        @SerializedName("quickreadstab_default")
        private String quickreadstab_default;

        public final SectionItem getQr_sectionitem() {
            return qr_sectionitem;
        }

        @SerializedName("qr_sectionitem")
        private SectionItem qr_sectionitem;
    }

    /**
     * The fields are named rating_counter and rating_enable, but the annotations bind them to the
     * plain keys "counter" and "enable".
     */
    public class RatingWidget extends BusinessObject {
        public final String getRating_counter() {
            return rating_counter;
        }

        public final void setRating_counter(String rating_counter) {
            this.rating_counter = rating_counter;
        }

        public final String getRating_enable() {
            return rating_enable;
        }

        public final void setRating_enable(String rating_enable) {
            this.rating_enable = rating_enable;
        }

        /**
         * Kept as a string even though it is a count; the setter lets callers store an updated
         * value.
         */
        @SerializedName("counter")
        private String rating_counter;

        @SerializedName("enable")
        private String rating_enable;
    }

    /**
     * Holds the login popup's status and two count values, all kept as strings.
     */
    public class LoginPopUpItem extends BusinessObject {
        public final String getStatus() {
            return status;
        }

        private String status;

        public final String getGplusPopupStartCount() {
            return gplusPopupStartCount;
        }

        public final String getGplusPopupIncrementCount() {
            return gplusPopupIncrementCount;
        }

        @SerializedName("gplus_popup_start_count")
        private String gplusPopupStartCount;

        @SerializedName("gplus_popup_increment_count")
        private String gplusPopupIncrementCount;
    }

    /**
     * Static, so it can be built without an enclosing CheckFeedItems; that is what lets the outer
     * field initializer create one directly.
     */
    public static class TradeRecoApi extends BusinessObject {
        @SerializedName("config_url")
        private String configUrl;
        @SerializedName("recos_url")
        private String recosUrl;
        @SerializedName("aboutTradeUrl")
        private String aboutTradeUrl;
        @SerializedName("searchUrl")
        private String searchUrl;
        @SerializedName("companyRecoUrl")
        private String companyRecoUrl;
        @SerializedName("userRecosUrl")
        private String userRecosUrl;
        @SerializedName("syncAlertUrl")
        private String syncAlertUrl;
        @SerializedName("activateAlertUrl")
        private String activateAlertUrl;
        @SerializedName("disclaimerText")
        private String disclaimerText;

        /**
         * Fills every endpoint and the disclaimer before parsing, so any key the feed leaves out
         * keeps these defaults.
         */
        public TradeRecoApi() {
            configUrl = "https://api.publisher.example/precos/config";
            recosUrl = "https://api.publisher.example/precos/recommendations";
            aboutTradeUrl = "https://api.publisher.example/precos/about-recommendation";
            searchUrl = "https://search.publisher.example/speeds/fuzzy-search?assetTypes=stocks,indices";
            companyRecoUrl = "https://api.publisher.example/precos/company-recommendations";
            userRecosUrl = "https://api.publisher.example/precos/user-recommendations";
            syncAlertUrl = "https://userprefs.portal.example/reco/v0/fetch";
            activateAlertUrl = "https://userprefs.portal.example/reco/v0/update";
            // Built-in disclaimer returned by getDisclaimerText when the feed sends no
            // "disclaimerText".
            disclaimerText = "This report is authored by an external party. The views expressed in the " +
                    "report are that of the respective authors/ entities and do not represent the views " +
                    "of Sample News (SN). SN does not guarantee, vouch for or endorse any of its contents " +
                    "nor is responsible for them in any manner whatsoever. The content, views and insights " +
                    "are provided for informational purposes only and should not be construed as investment " +
                    "advice. Please take all steps necessary to ascertain that any information and content " +
                    "provided is correct, updated and verified. SN hereby disclaims any and all warranties " +
                    "relating to the report and any content therein. Users have no license or right to copy, " +
                    "modify or distribute the content without the permission of the original owner.";
        }

        /**
         * Each URL getter here follows one rule: null or "" gives "", a value not starting with
         * "http" gets Defaults.baseUrl in front, and anything else is returned as is. Unlike
         * getBenefitUrl, none of them writes the result back to its field.
         */
        public final String getConfigUrl() {
            if (TextUtils.isEmpty(configUrl)) {
                return "";
            } else if (!configUrl.startsWith("http")) {
                return Defaults.baseUrl + configUrl;
            } else {
                return configUrl;
            }

        }


        /**
         * For example, a recosUrl of "/precos/list" comes back as Defaults.baseUrl +
         * "/precos/list", while the constructor default, which already starts with "https", is
         * returned unchanged.
         */
        public final String getRecosUrl() {
            if (TextUtils.isEmpty(recosUrl)) {
                return "";
            } else if (!recosUrl.startsWith("http")) {
                return Defaults.baseUrl + recosUrl;
            } else {
                return recosUrl;
            }
        }

        public final String getAboutTradeUrl() {
            if (TextUtils.isEmpty(aboutTradeUrl))
                return "";
            else if (!aboutTradeUrl.startsWith("http"))
                return Defaults.baseUrl + aboutTradeUrl;
            else
                return aboutTradeUrl;
        }

        /**
         * The default search URL carries a query string; the prefix rule looks only at the start
         * of the value, so the query part is returned untouched.
         */
        public final String getSearchUrl() {
            if (TextUtils.isEmpty(searchUrl))
                return "";
            else if (!searchUrl.startsWith("http"))
                return Defaults.baseUrl + searchUrl;
            else
                return searchUrl;

        }

        public final String getCompanyRecosUrl() {
            if (TextUtils.isEmpty(companyRecoUrl))
                return "";
            else if (!companyRecoUrl.startsWith("http"))
                return Defaults.baseUrl + companyRecoUrl;
            else
                return companyRecoUrl;
        }

        public final String getUserRecosUrl() {
            if (TextUtils.isEmpty(userRecosUrl))
                return "";
            else if (!userRecosUrl.startsWith("http"))
                return Defaults.baseUrl + userRecosUrl;
            else
                return userRecosUrl;
        }

        public final String getSyncAlertUrl() {
            if (TextUtils.isEmpty(syncAlertUrl))
                return "";
            else if (!syncAlertUrl.startsWith("http"))
                return Defaults.baseUrl + syncAlertUrl;
            else
                return syncAlertUrl;

        }

        public final String getActivateAlertUrl() {
            if (TextUtils.isEmpty(activateAlertUrl))
                return "";
            else if (!activateAlertUrl.startsWith("http"))
                return Defaults.baseUrl + activateAlertUrl;
            else
                return activateAlertUrl;

        }

        /**
         * Unlike the URL getters, this returns the stored text as is, and can be null if the feed
         * sets the key to null.
         */
        public final String getDisclaimerText() {

            return disclaimerText;
        }
    }

    public final InboundTeleCallingInfo getInboundTeleCallingInfo() {
        return inboundTeleCallingInfo;
    }

    @SerializedName("teleCallingInfo")
    private InboundTeleCallingInfo inboundTeleCallingInfo;

    /**
     * The "newswidget" values are kept as strings; only getDgFeed changes what it returns.
     */
    public class NewsWidgetCheckFeedItem extends BusinessObject {

        public final String getNewsWidgetMaxCount() {
            return dgmax;
        }

        public final String isDgAlarmEnabled() {
            return dgalarm;
        }

        public final String getDgAlarmInMinutes() {
            return dgalarm_min;
        }

        /**
         * A relative dgfeed gets Defaults.baseUrl in front and the result is stored back, so later
         * calls return the stored form; null and "" are returned unchanged.
         */
        public final String getDgFeed() {
            if (!TextUtils.isEmpty(dgfeed) && !dgfeed.startsWith("http"))
                dgfeed = Defaults.baseUrl + dgfeed;
            return dgfeed;
        }

        public final String getShowdg() {
            return dgcheck;
        }

        public final String getWifiInMinutes() {
            return wifi_min;
        }

        public final String getDgWait1() {
            return dgw1_days;
        }

        public final String getDgWait2() {
            return dgw2_days;
        }

        public final String getDgT1InMinutes() {
            return dgt1_min;
        }

        public final String getDgT2InMinutes() {
            return dgt2_min;
        }

        public final String getWifiEnabled() {
            return wifi;
        }

        @SerializedName("dgmax")
        private String dgmax;

        @SerializedName("dgalarm")
        private String dgalarm;

        @SerializedName("dgalarm_min")
        private String dgalarm_min;

        @SerializedName("dgfeed")
        private String dgfeed;

        @SerializedName("dgcheck")
        private String dgcheck;

        @SerializedName("dgw1_days")
        private String dgw1_days;

        @SerializedName("dgw2_days")
        private String dgw2_days;

        @SerializedName("dgt1_min")
        private String dgt1_min;

        @SerializedName("dgt2_min")
        private String dgt2_min;

        @SerializedName("wifi")
        private String wifi;

        @SerializedName("wifi_min")
        private String wifi_min;
    }


    /**
     * Liveblog settings; getVideo, getShowlb and getLbtimer turn their strings into other forms,
     * while the other getters return raw strings.
     */
    public class LiveblogCheckFeedItem extends BusinessObject {
        public final String getLbdescurl2() {
            return lbdescurl2;
        }

        /**
         * Three results: an "http…" value as is, null for null or "", and Defaults.baseUrl + value
         * for anything else. The prefixed value is built on each call and not stored.
         */
        public final String getVideo() {
            if (!TextUtils.isEmpty(video) && video.startsWith("http"))
                return video;
            else if (TextUtils.isEmpty(video)) {
                // Empty gives null here, unlike the TradeRecoApi getters, which give "", so
                // callers must check for null.
                return null;
            } else {
                return Defaults.baseUrl + video;
            }
        }

        public final boolean getShowlb() {
            // Accepts "1" or "true" in any letter case, so "TRUE" gives true while "yes", "0" or
            // null give false; equalsIgnoreCase on the constant side keeps null from throwing.
            return "1".equalsIgnoreCase(showlb) || "true".equalsIgnoreCase(showlb);
        }

        public final String getLbweburl() {
            return lbweburl;
        }

        public final String getLbtype() {
            return lbtype;
        }

        public final String getLbdescurl1() {
            return lbdescurl1;
        }

        public final String getLbcnt1() {
            return lbcnt1;
        }

        public final String getLbcnt2() {
            return lbcnt2;
        }

        public final String getLbnativeurl() {
            return lbnativeurl;
        }

        /**
         * Always returns a non-null Long: "300" gives 300, while null, "" or "abc" all give 0, so
         * 0 also stands for a missing or unreadable timer.
         */
        public final Long getLbtimer() {
            try {
                if (TextUtils.isEmpty(lbtimer))
                    return 0L;
                return Long.parseLong(lbtimer);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }

        @SerializedName("video")
        private String video;
        @SerializedName("showlb")
        private String showlb;
        @SerializedName("lbweburl")
        private String lbweburl;
        @SerializedName("lbtype")
        private String lbtype;
        @SerializedName("lbdescurl1")
        private String lbdescurl1;
        @SerializedName("lbdescurl2")
        private String lbdescurl2;

        private String lbcnt2;
        private String lbcnt1;
        @SerializedName("lbnativeurl")
        private String lbnativeurl;
        private String lbtimer;

    }

    /**
     * Four "personalization" strings, each returned unchanged by its getter.
     */
    public class PersonalizationCheckFeedItems extends BusinessObject {
        public final String getCfp() {
            return cfp;
        }

        public final String getCfp_pb() {
            return cfp_pb;
        }

        public final String getCfp_dl() {
            return cfp_dl;
        }

        public final String getCfp_feed() {
            return cfp_feed;
        }

        @SerializedName("cfp")
        private String cfp;

        @SerializedName("cfp_pb")
        private String cfp_pb;

        @SerializedName("cfp_dl")
        private String cfp_dl;

        @SerializedName("cfp_feed")
        private String cfp_feed;


    }

    /**
     * Each image has a light and a dark URL; none of these getters adds the base URL.
     */
    public class MarketMoodImages extends BusinessObject {

        public final String getAdvanceImg() {
            return advanceImg;
        }

        public final String getAdvanceImgDark() {
            return advanceImgDark;
        }

        public final String getPeriodicImg() {
            return periodicImg;
        }

        public final String getPeriodicImgDark() {
            return periodicImgDark;
        }

        public final String getOverviewImg() {
            return overviewImg;
        }

        public final String getOverviewImgDark() {
            return overviewImgDark;
        }

        @SerializedName("advanceImg")
        private String advanceImg;
        @SerializedName("advanceImgDark")
        private String advanceImgDark;
        @SerializedName("periodicImg")
        private String periodicImg;

        @SerializedName("periodicImgDark")
        private String periodicImgDark;
        @SerializedName("overviewImg")
        private String overviewImg;

        @SerializedName("overviewImgDark")
        private String overviewImgDark;


    }

    /**
     * "brandwire" object with a flag string and a URL.
     */
    public class BrandwireCheckFeedItems extends BusinessObject {

        public final String getCallbw() {
            return callbw;
        }

        /**
         * Like getDgFeed, a relative callbwurl is prefixed with Defaults.baseUrl and the result is
         * stored back into the field.
         */
        public final String getCallbwurl() {
            if (!TextUtils.isEmpty(callbwurl) && !callbwurl.startsWith("http"))
                callbwurl = Defaults.baseUrl + callbwurl;
            return callbwurl;
        }

        @SerializedName("callbw")
        private String callbw;
        @SerializedName("callbwurl")
        private String callbwurl;

    }

    /**
     * "renew_popup" values; the session count comes from the "ses_cnt" key.
     */
    public class RenewPopupItem extends BusinessObject {
        public final String getCtaText() {
            return ctaText;
        }

        public final String getHeading() {
            return heading;
        }

        public final String getTimer() {
            return timer;
        }

        public final String getSessionCount() {
            return sessionCount;
        }


        @SerializedName("cta_text")
        private String ctaText;

        @SerializedName("heading")
        private String heading;

        @SerializedName("timer")
        private String timer;

        @SerializedName("ses_cnt")
        private String sessionCount;

    }

    /**
     * Static inner class, so it can be built without an outer CheckFeedItems instance.
     */
    public static class MarketGptConfig extends BusinessObject {
        @SerializedName("newText")
        private String newText;

        @SerializedName("webviewTitle")
        private String webViewTitle;


        /**
         * Turns the "newText" string into a boolean through Utils.getBoolean, with no empty check
         * first.
         */
        public final boolean isNewTextVisible() {
            return com.et.reader.util.Utils.getBoolean(newText);
        }

        public final String getWebViewTitle() {
            return webViewTitle;
        }
    }

    /**
     * A single "articleShow" string; the setter lets callers replace it after parsing.
     */
    public class ImageDimesions extends BusinessObject {
        public final String getArticleShow() {
            return articleShow;
        }

        public final void setArticleShow(String articleShow) {
            this.articleShow = articleShow;
        }

        @SerializedName("articleShow")
        private String articleShow;
    }


    /**
     * "userMapping" settings; every value is a string except counter, which is a MappingCounter
     * object.
     */
    public class PrimeUserMapping extends BusinessObject {
        public final String getCtaText() {
            return ctaText;
        }

        public final String getEnableCrossApp() {
            return enableCrossApp;
        }

        public final String getHeader2() {
            return header2;
        }

        public final String getHeader1() {
            return header1;
        }

        public final MappingCounter getCounter() {
            return counter;
        }

        public final String getTextNonLogin() {
            return text_nonlogin;
        }

        public final String getEnable() {
            return enable;
        }

        public final String getTextLogin() {
            return text_login;
        }

        @SerializedName("ctaText")
        private String ctaText;
        /**
         * Public as well as having getEnableCrossApp, so it can be read or written directly.
         */
        @SerializedName("enable_cross_app")
        public String enableCrossApp;
        @SerializedName("header2")
        private String header2;
        @SerializedName("header1")
        private String header1;
        @SerializedName("counter")
        private MappingCounter counter;
        @SerializedName("text_nonlogin")
        private String text_nonlogin;
        @SerializedName("enable")
        private String enable;
        @SerializedName("text_login")
        private String text_login;
    }

    /**
     * The JSON array key is "banner", while the getter is named getCryptoWidgetItems; null when
     * the array is missing.
     */
    public class CryptoWidget extends BusinessObject {
        public final List<CryptoWidgetItem> getCryptoWidgetItems() {
            return banners;
        }

        @SerializedName("banner")
        private List<CryptoWidgetItem> banners;

    }

    /**
     * One crypto banner entry with link, description and header strings.
     */
    public class CryptoWidgetItem extends BusinessObject {
        public final String getLink() {
            return link;
        }

        public final String getDesc() {
            return desc;
        }

        public final String getHeader() {
            return header;
        }


        @SerializedName("link")
        private String link;

        @SerializedName("desc")
        private String desc;

        @SerializedName("header")
        private String header;
    }

    /**
     * Two count strings, "articleshow" and "onLaunch", left unparsed.
     */
    public class MappingCounter extends BusinessObject {
        public final String getArticleshow() {
            return articleshow;
        }

        public final String getOnLaunch() {
            return onLaunch;
        }

        @SerializedName("articleshow")
        private String articleshow;
        @SerializedName("onLaunch")
        private String onLaunch;
    }

    public final String getArticleShowRemoveAdCta() {
        return articleShowRemoveAdCta;
    }

    /**
     * Returns the "featuresSwitchForMobileLoggedInUsers" object, or null when the feed omits it.
     */
    public final ForMobileOnlyLoggedInUser forMobileOnlyLoggedInUser() {
        return featuresSwitchForMobileLoggedInUsers;
    }


    @SerializedName("featuresSwitchForMobileLoggedInUsers")
    private ForMobileOnlyLoggedInUser featuresSwitchForMobileLoggedInUsers;

    /**
     * Uses boxed Boolean fields, so a missing key leaves null rather than false; unboxing such a
     * value into a boolean throws NullPointerException, so callers must check for null first.
     */
    public static class ForMobileOnlyLoggedInUser extends BusinessObject {
        @SerializedName("isPortfolioEnabled")
        public Boolean isPortfolioEnabled;

        @SerializedName("isMyETEnabled")
        public Boolean isMyETEnabled;

        @SerializedName("isSavedStoriesEnabled")
        public Boolean isSavedStoriesEnabled;

        @SerializedName("isHistoryEnabled")
        public Boolean isHistoryEnabled;

        @SerializedName("isBookmarkingEnabled")
        public Boolean isBookmarkingEnabled;

        @SerializedName("isNewsLetterEnabled")
        public Boolean isNewsLetterEnabled;

        /**
         * Lets code build the switches directly with chosen values instead of reading them from
         * the feed.
         */
        public ForMobileOnlyLoggedInUser(Boolean isPortfolioEnabled, Boolean isMyETEnabled, Boolean isSavedStoriesEnabled, Boolean isHistoryEnabled, Boolean isBookmarkingEnabled, Boolean isNewsLetterEnabled) {
            this.isPortfolioEnabled = isPortfolioEnabled;
            this.isMyETEnabled = isMyETEnabled;
            this.isSavedStoriesEnabled = isSavedStoriesEnabled;
            this.isHistoryEnabled = isHistoryEnabled;
            this.isBookmarkingEnabled = isBookmarkingEnabled;
            this.isNewsLetterEnabled = isNewsLetterEnabled;
        }

        /**
         * These getters return the same public fields, so a null field comes back as null.
         */
        public final Boolean getPortfolioEnabled() {
            return isPortfolioEnabled;
        }

        public final Boolean getMyETEnabled() {
            return isMyETEnabled;
        }

        public final Boolean getSavedStoriesEnabled() {
            return isSavedStoriesEnabled;
        }

        public final Boolean getHistoryEnabled() {
            return isHistoryEnabled;
        }

        public final Boolean getBookmarkingEnabled() {
            return isBookmarkingEnabled;
        }

        public final Boolean getNewsLetterEnabled() {
            return isNewsLetterEnabled;
        }
    }


    /**
     * Colours, images and texts for the article blocker; "subHeader1" maps to subHeaderDesc and
     * "cta_text" maps to cta.
     */
    public class ArticleBlockerSale extends BusinessObject {

        public final String getBgColor() {
            return bgColor;
        }

        public final String getBgColorDark() {
            return bgColorDark;
        }

        public final String getBorderColor() {
            return borderColor;
        }

        public final String getBorderColorDark() {
            return borderColorDark;
        }

        public final String getHeader() {
            return header;
        }

        public final String getSubHeader() {
            return subHeader;
        }

        public final String getLeftImgUrl() {
            return leftImgUrl;
        }

        public final String getLeftImgUrlDark() {
            return leftImgUrlDark;
        }

        public final String getRightImgUrl() {
            return rightImgUrl;
        }

        public final String getRightImgUrlDark() {
            return rightImgUrlDark;
        }

        public final String getSubHeaderDesc() {
            return subHeaderDesc;
        }

        public final String getCta() {
            return cta;
        }

        @SerializedName("bg_color")
        private String bgColor;

        @SerializedName("bg_color_dark")
        private String bgColorDark;

        @SerializedName("border_color")
        private String borderColor;

        @SerializedName("border_color_dark")
        private String borderColorDark;

        @SerializedName("header")
        private String header;

        @SerializedName("subHeader")
        private String subHeader;

        @SerializedName("left_img")
        private String leftImgUrl;

        @SerializedName("left_img_dark")
        private String leftImgUrlDark;

        @SerializedName("right_img")
        private String rightImgUrl;

        @SerializedName("right_img_dark")
        private String rightImgUrlDark;

        @SerializedName("subHeader1")
        private String subHeaderDesc;

        @SerializedName("cta_text")
        private String cta;
    }

    /**
     * Tooltip values use private fields with getters, while showWidgetInArticleShow, btnText and
     * du are public fields with no getters.
     */
    public class PrintEditionWidgetFeed extends BusinessObject {

        public final String getToolTipEnable() {
            return toolTipEnable;
        }

        public final String getToolTipText() {
            return toolTipText;
        }

        public final String getToolTipStartTime() {
            return toolTipStartTime;
        }

        public final String getToolTipEndTime() {
            return toolTipEndTime;
        }

        public final String getToolTipDuration() {
            return toolTipDuration;
        }

        /**
         * Bound to "showArticleWidget" and read only by direct field access.
         */
        @SerializedName("showArticleWidget")
        public String showWidgetInArticleShow;

        @SerializedName("ctaText")
        public String btnText;

        @SerializedName("toolTipEnable")
        private String toolTipEnable;

        @SerializedName("toolTipText")
        private String toolTipText;

        @SerializedName("toolTipStartTime")
        private String toolTipStartTime;

        @SerializedName("toolTipEndTime")
        private String toolTipEndTime;

        @SerializedName("toolTipDuration")
        private String toolTipDuration;

        /**
         * Public field bound to "du" and reached only by direct field access.
         */
        @SerializedName("du")
        public String du;
    }

    /**
     * Holds a single "enable" string for the yellow banner.
     */
    public class PrimeYellowBanner extends BusinessObject {

        public final String getEnable() {
            return enable;
        }

        @SerializedName("enable")
        private String enable;
    }

    /**
     * Tooltip texts and duration, all strings; the duration is not parsed.
     */
    public class QuickReadToolTip extends BusinessObject {

        public final String getEnable() {
            return enable;
        }

        public final String getText1() {
            return text1;
        }

        public final String getText2() {
            return text2;
        }

        public final String getDuration() {
            return duration;
        }

        @SerializedName("enable")
        private String enable;

        @SerializedName("text1")
        private String text1;

        @SerializedName("text2")
        private String text2;

        @SerializedName("duration")
        private String duration;
    }

    /**
     * Plan texts and deal codes, each returned unchanged; the stg and gplay values are kept in
     * their own fields.
     */
    public class StudentPlan extends BusinessObject {

        public final String getEnable() {
            return enable;
        }

        public final String getOfferText() {
            return offerText;
        }

        public final String getCertifyText() {
            return certifyText;
        }

        public final String getCtaText() {
            return ctaText;
        }

        public final String getDeal() {
            return deal;
        }

        public final String getDealStg() {
            return dealStg;
        }

        public final String getDealStgGplay() {
            return dealStgGplay;
        }

        public final String getDealGplay() {
            return dealGplay;
        }

        public final String getPlangroupCodeUcb() {
            return plangroupCodeUcb;
        }

        public final String getPlangroupCodeEtpay() {
            return plangroupCodeEtpay;
        }

        public final String getPlangroupCodeGplay() {
            return plangroupCodeGplay;
        }

        public final String getHeader() {
            return header;
        }

        @SerializedName("enable")
        private String enable;
        @SerializedName("offer_text")
        private String offerText;
        @SerializedName("certify_text")
        private String certifyText;
        @SerializedName("cta_text")
        private String ctaText;
        @SerializedName("deal")
        private String deal;
        @SerializedName("deal_stg")
        private String dealStg;
        @SerializedName("deal_stg_gplay")
        private String dealStgGplay;
        @SerializedName("deal_gplay")
        private String dealGplay;
        @SerializedName("plangroup_code_ucb")
        private String plangroupCodeUcb;
        @SerializedName("plangroup_code_etpay")
        private String plangroupCodeEtpay;
        @SerializedName("plangroup_code_gplay")
        private String plangroupCodeGplay;
        @SerializedName("header")
        private String header;
    }

    /**
     * Groups the enrol flow's flags, banner texts and per-screen objects; the screen objects are
     * null when their keys are missing.
     */
    public class WhatsAppEnroll extends BusinessObject {
        @SerializedName("enabled")
        private String enabled;

        @SerializedName("apiFailMessage")
        private String apiFailMessage;

        @SerializedName("subscriptionEnabled")
        private String subscriptionEnabled;

        @SerializedName("articleEnabled")
        private String articleEnabled;

        @SerializedName("bannerEnabled")
        private String bannerEnabled;

        @SerializedName("verifyPhoneScreen")
        private VerifyPhoneScreen verifyPhoneScreen;

        @SerializedName("timeSlotScreen")
        private TimeSlotScreen timeSlotScreen;

        @SerializedName("enterPhoneScreen")
        private EnterPhoneScreen enterPhoneScreen;

        /**
         * Both the unsubscribed and the subscribed screen use the base type, which has only
         * header, subHeader and btnText.
         */
        @SerializedName("unSubscribedScreen")
        private BaseWhatsAppEnroll unSubscribedScreen;

        @SerializedName("subscribedScreen")
        private BaseWhatsAppEnroll subscribedScreen;

        @SerializedName("whatsAppOptInArticleShow")
        private WhatsAppOptInArticleShow whatsAppOptInArticleShow;

        @SerializedName("proceedDeepLink")
        private String proceedDeepLink;

        public final String getBannerHeader() {
            return bannerHeader;
        }

        public final String getBannerText() {
            return bannerText;
        }

        public final String getProceedDeepLink() {
            return proceedDeepLink;
        }
        @SerializedName("bannerHeader")
        private String bannerHeader;

        @SerializedName("bannerText")
        private String bannerText;

        /**
         * Raw "bannerShowTime" string; no conversion to a time is made here.
         */
        @SerializedName("bannerShowTime")
        private String bannerShowTime;

        public final String getEnabled() {
            return enabled;
        }

        public final String getApiFailMessage() {
            return apiFailMessage;
        }

        public final String getSubscriptionEnabled() {
            return subscriptionEnabled;
        }

        public final WhatsAppOptInArticleShow getWhatsAppOptInArticleShow() {
            return whatsAppOptInArticleShow;
        }

        public final VerifyPhoneScreen getVerifyPhoneScreen() {
            return verifyPhoneScreen;
        }

        public final TimeSlotScreen getTimeSlotScreen() {
            return timeSlotScreen;
        }

        public final EnterPhoneScreen getEnterPhoneScreen() {
            return enterPhoneScreen;
        }

        public final BaseWhatsAppEnroll getUnSubscribedScreen() {
            return unSubscribedScreen;
        }

        public final BaseWhatsAppEnroll getSubscribedScreen() {
            return subscribedScreen;
        }

        public final String getBannerEnabled() {
            return bannerEnabled;
        }

        public final String getBannerShowTime() {
            return bannerShowTime;
        }

        public final String getArticleEnabled() {
            return articleEnabled;
        }
    }

    /**
     * Article-page opt-in settings: an enabled flag, a message and click text, all strings.
     */
    public class WhatsAppOptInArticleShow extends BusinessObject {
        @SerializedName("isEnabled")
        private String isEnabled;

        @SerializedName("message")
        private String message;

        public final String getClickText() {
            return clickText;
        }

        @SerializedName("clickText")
        private String clickText;

        public final String getIsEnabled() {
            return isEnabled;
        }

        public final String getMessage() {
            return message;
        }
    }

    /**
     * Base for the enrol screens; Gson also fills these inherited fields when it parses a
     * subclass, so every screen object reads the same three keys.
     */
    public class BaseWhatsAppEnroll extends BusinessObject {
        @SerializedName("header")
        private String header;

        @SerializedName("subHeader")
        private String subHeader;

        @SerializedName("btnText")
        private String btnText;

        public final String getHeader() {
            return header;
        }

        public final String getSubHeader() {
            return subHeader;
        }

        public final String getBtnText() {
            return btnText;
        }
    }

    /**
     * Adds an error message and a list of sub-heading strings to the base fields.
     */
    public class EnterPhoneScreen extends BaseWhatsAppEnroll {
        public final String getErrorMessage() {
            return errorMessage;
        }

        public final ArrayList<String> getSubHeadingArray() {
            return subHeadingArray;
        }

        @SerializedName("errorMessage")
        private String errorMessage;

        @SerializedName("subHeadingArray")
        private ArrayList<String> subHeadingArray;
    }

    /**
     * Adds an error message and a "timer" string, which is not parsed here.
     */
    public class VerifyPhoneScreen extends BaseWhatsAppEnroll {
        @SerializedName("errorMessage")
        private String errorMessage;

        @SerializedName("timer")
        private String timer;

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final String getTimer() {
            return timer;
        }
    }

    /**
     * Adds the "timingDtos" list, parsed into TimingDTO objects; null when the key is missing.
     */
    public class TimeSlotScreen extends BaseWhatsAppEnroll {
        public final ArrayList<TimingDTO> getTimingDtos() {
            return timingDtos;
        }

        @SerializedName("timingDtos")
        private ArrayList<TimingDTO> timingDtos;
    }


    /**
     * App update prompt read from the check feed: the latest version code and the message shown
     * with it.
     */
    public static class NewVersion extends BusinessObject {
        /**
         * Both values stay strings; comparing the version with the installed app is left to the
         * caller.
         */
        @SerializedName("version")
        private String version;
        @SerializedName("msg")
        private String message;

        public final String getVersion() {
            return version;
        }

        public final String getMessage() {
            return message;
        }
    }
}
