/*
 * Holds the app's root configuration, bound from JSON by Gson through the SerializedName keys on
 * each field, with nested static classes for the sub-objects the feed carries (prime settings,
 * ad-free config, market sparklines, stock reports, splash ads, MyET and others). Callers read
 * values through getters of two kinds: plain ones that hand back the field as bound, and resolving
 * ones that turn a relative path into an absolute URL on the first call and keep it. Flag getters
 * that return boolean treat only the exact string "1" as on. A few getters fall back to values
 * from UrlConstants or FeedConfigRepository when the feed leaves an entry out. Some fields are
 * read by more than one getter, so the result can depend on which getter ran first.
 */
package com.et.reader.models;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.et.reader.models.primeWinBack.PrimeWinBack;
import com.et.reader.models.whatsappEnroll.WhatsAppEnrollUrls;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.AppConfigManager;
import unnamed.AppUtils;
import unnamed.AppUtilities;
import unnamed.BaseUrlConfig;
import unnamed.FeedConfigRepository;
import unnamed.AppPreferences;
import unnamed.StringUtils;
import com.et.reader.util.Utility;

/**
 * Root configuration object. Most values are kept as the raw strings received, and a field stays
 * null unless something assigns it. Many getters resolve relative paths against BaseUrlConfig.baseUrl
 * and store the result back in the field, so calling a getter changes this object. Nothing here
 * synchronises those writes.
 */
public class RootFeedItems extends BusinessObject {
    private String etprime;
    @SerializedName("arcu")
    private String arcu;
    /**
     * Read through getStoryFeed, which makes it absolute. KryptonApi has its own field with the
     * same key name, and the two are separate values.
     */
    @SerializedName("stryf")
    private String stryf;
    @SerializedName("eb")
    private String eb;
    @SerializedName("qrdpl")
    private String qrdpl;
    @SerializedName("mb")
    private String mb;
    /**
     * Shared by two getters. getNewQuickReadsUrl rewrites it to an absolute URL, while
     * getQrWithArticleDpl returns whatever is stored at that moment.
     */
    @SerializedName("qrWithArticleDpl")
    private String qrWithArticleDpl;
    @SerializedName("nb")
    private String nb;
    /**
     * Read and rewritten by both getCommentPostUrl and getCommentPostUrlForPrimePlus. Whichever of
     * them runs first while the value is still relative decides the absolute URL that both of them
     * return from then on.
     */
    @SerializedName("pcu")
    private String pcu;
    @SerializedName("ccu")
    private String ccu;
    @SerializedName("ccl")
    private String ccl;
    @SerializedName("sharef")
    private String sharef;
    @SerializedName("slidef")
    private String slidef;
    @SerializedName("videof")
    private String videof;
    @SerializedName("audiof")
    private String audiof;
    @SerializedName("searchf")
    private String searchf;
    @SerializedName("mostSearchf")
    private String mostSearchf;
    /**
     * Resolved by getHomeMarketTabFeed. Its companion homeMarketTabUpd, under key
     * "homeMarketTab_upd", is returned raw by getHomeMarketUpd.
     */
    @SerializedName("homeMarketTab")
    private String homeMarketTab;
    @SerializedName("homeMarketTab_upd")
    private String homeMarketTabUpd;
    @SerializedName("audioPreviewDurationSec")
    private String audioPreviewDurationSec;
    /**
     * This and the other nested-object fields stay null when the feed leaves out their key. Their
     * getters return them without a null check, so each caller has to guard.
     */
    @SerializedName("chart")
    private ChartFeeds chart;
    @SerializedName("newCompanyDetails")
    private NewCompanyDetailFeeds newCompanyDetails;
    @SerializedName("market")
    private MarketSparkline marketSparkline;
    /**
     * getPrimeNavigationApi returns this unchanged. A relative value is never joined to the base
     * URL, unlike the story or home feeds.
     */
    @SerializedName("etprimenav_api")
    private String primeNavigationApi;
    /**
     * Resolved by getFooterTabsFeed. The separate ftabsNew field under key "ftabs_new" has its own
     * resolving getter, and neither value stands in for the other.
     */
    @SerializedName("ftabs")
    private String ftabs;
    @SerializedName("ftabs_upd")
    private String ftabs_upd;
    @SerializedName("ftabs_new")
    private String ftabsNew;
    @SerializedName("ftabs_new_upd")
    private String ftabsNewUpd;
    @SerializedName("lhs")
    private String lhs;
    @SerializedName("lhs_upd")
    private String lhs_upd;
    /**
     * Bound from key "hometab" even though the field is named tabs. getTabsFeed resolves it, and
     * tabs_upd under "hometab_upd" is returned raw by getTabsEpochTime.
     */
    @SerializedName("hometab")
    private String tabs;
    @SerializedName("epaperFeed")
    private String epaperFeed;
    @SerializedName("epaperFeed_upd")
    private String epaperFeedUpd;
    @SerializedName("ppUrl")
    private String ppUrl;
    @SerializedName("tNcUrl")
    private String tNcUrl;
    @SerializedName("home")
    private String home;
    @SerializedName("prime")
    private PrimeItem prime;
    @SerializedName("hometab_upd")
    private String tabs_upd;
    @SerializedName("adf")
    private String adf;
    @SerializedName("adf_upd")
    private String adf_upd;
    @SerializedName("adfreeConfig")
    private AdFreeConfig adFreeConfig;
    @SerializedName("upd")
    private String upd;
    /**
     * Bound from key "api_blocker". getPrimeBlockerAPI resolves it, and upd_blocker under "upd_b"
     * is returned raw by getPrimeBlockerEpochTime.
     */
    @SerializedName("api_blocker")
    private String api_prime_blocker;
    @SerializedName("upd_b")
    private String upd_blocker;
    @SerializedName("sync_c")
    private String sync_c;
    @SerializedName("sync_t")
    private String sync_t;
    @SerializedName("etprimenav_expapi")
    private String etprimenavExpApi;
    @SerializedName("gdpr_title")
    private String gdprTitle;
    @SerializedName("gdpr_message")
    private String gdprMessage;
    @SerializedName("gdprText")
    private GdprText gdprText;
    @SerializedName("gdprGaText")
    private GdprText gdprGaText;
    @SerializedName("gdprEnable")
    private String gdprEnable;
    @SerializedName("locationExpireTime")
    private String locationExpireTime;
    @SerializedName("locationUrl")
    private String locationUrl;
    @SerializedName("sso_url")
    private String ssoUrl;
    @SerializedName("sso_upd")
    private String ssoUpd;
    @SerializedName("ssoExpireTime")
    private String ssoExpireTime;
    @SerializedName("profileDataUrl")
    private String profileDataUrl;
    @SerializedName("token_expiry_time")
    private String tokenExpiryTime;
    /**
     * Key "mwurl". getMediaWireUrl returns it without resolving, and setMediaWireUrl can replace
     * it after parsing.
     */
    @SerializedName("mwurl")
    private String mediaWireUrl;
    @SerializedName("chkf")
    private String chkf;
    @SerializedName("chk_upd")
    private String chk_upd;
    /**
     * Bound from key "sso_hash", and its neighbour from "sso_key". Both getters return the stored
     * string as is, and nothing in this class transforms either value.
     */
    @SerializedName("sso_hash")
    private String serverLevelEncryptedApiKeySecret;
    @SerializedName("sso_key")
    private String serverLevelEncryptedKeyIdValue;
    @SerializedName("slike_details")
    private String slike_details;
    @SerializedName("showTruecallerUI")
    private String showTruecallerUI;
    @SerializedName("primeWinBack")
    private PrimeWinBack primeWinBack;
    /**
     * The type is written fully qualified because no import covers it. The field stays null when
     * the feed sends no "accessPassGenericModel" object.
     */
    @SerializedName("accessPassGenericModel")
    private com.et.reader.accessPass.model.AccessPassGenericModel accessPassGenericModel;
    @SerializedName("enableNewEpaper")
    private String enableNewEpaper;
    /**
     * Resolved by getBreakingNewsUrl in the same way as the story feed.
     */
    @SerializedName("bnews")
    private String bnews;

    /**
     * isSingularEnabled returns this raw string rather than a boolean, so callers have to
     * interpret the value themselves.
     */
    @SerializedName("enable_singular")
    private String enableSingular;

    @SerializedName("objPlanPage")
    private ObjPlanPage objPlanPage;

    @SerializedName("myET")
    private MyET myET;

    @SerializedName("stockReports")
    private StockReports stockReports;
    @SerializedName("gifting_api")
    private GiftApi giftApi;

    @SerializedName("onboarding_save")
    private String onboardingSaveUrl;

    @SerializedName("passkey_config")
    private PasskeyConfig passkeyConfig;

    @SerializedName("adaptive_paywall_api")
    private String adaptivePaywallApi;
    @SerializedName("aiBriefAdId")
    private String aiBriefAdId;
    @SerializedName("aiBriefDetailsUrl")
    private String aiBriefDetailsUrl;
    @SerializedName("aiBytzWebUrl")
    private String aiBytzWebUrl;
    /**
     * getAiFeatureCodes returns this list object itself. Anything a caller adds or removes through
     * that reference changes the list held here.
     */
    @SerializedName("aiFeatureCodes")
    private ArrayList<String> aiFeatureCodes;
    @SerializedName("app_ver")
    private String app_ver;
    @SerializedName("ccpa_text1")
    private String ccpaText1;
    @SerializedName("ccpa_text2")
    private String ccpaText2;
    @SerializedName("customer_support_url")
    private String customerSupportUrl;
    @SerializedName("dataCollectionQuestionsUrl")
    private String dataCollectionQuestionsUrl;
    @SerializedName("deal_code_caching_hours")
    private String dealCodeCachingTime;
    @SerializedName("discountingSystem")
    private DiscountingSystem discountingSystem;
    @SerializedName("dynamic_offer_enabled")
    private String dynamicOfferEnabled;
    /**
     * Two separate entries have similar names: "adaptive_offers_api" here, read raw by
     * getDynamicOffersApi, and "dynamic_offer_api" below, resolved by getDynamicOfferApi.
     */
    @SerializedName("adaptive_offers_api")
    private String dynamicOffersApi;
    @SerializedName("dynamic_offer_api")
    private String dynamic_offer_api;
    @SerializedName("dynamic_offer_api_upd")
    private String dynamic_offer_api_upd;
    @SerializedName("epaper_token_time")
    private String ePaperTokenTime;
    @SerializedName("epaper_token_url")
    private String ePaperTokenUrl;
    /**
     * The only reader is isMobileAutofillEnabled, which passes the raw string to
     * AppUtilities.isYes.
     */
    @SerializedName("is_mobile_autofill_enabled")
    private String enableMobileAutofill;
    @SerializedName("fetch_uuid")
    private String fetch_uuid;
    @SerializedName("freeTrial")
    private FreeTrialOnBoardingData freeTrialOnBoardingData;
    /**
     * These two fields are public, so callers can read or overwrite them directly as well as
     * through getGdprSdkPurposeUrl and getGdprSdkPurposeUrlUpd.
     */
    @SerializedName("gdpr_sdk_purpose_upd")
    public String gdprSdkPurposeUpd;
    @SerializedName("gdpr_sdk_purpose_url")
    public String gdprSdkPurposeUrl;
    @SerializedName("gift_subs_eligibility_url")
    private String giftSubsEligibilityUrl;
    @SerializedName("group_subscription")
    private String groupSubscription;
    @SerializedName("hbr_api")
    private String hbrListingApi;
    @SerializedName("home_header")
    private HomeHeader homeHeader;
    @SerializedName("homeImpressionDuration")
    private String homeImpressionTime;
    @SerializedName("hubUrl")
    private String hubUrl;
    @SerializedName("inAppMessagingDetailsUrl")
    private String inAppMessagingDetailsUrl;
    @SerializedName("inAppMessagingShownUrl")
    private String inAppMessagingShownUrl;
    @SerializedName("inAppMessagingTemplateUrl")
    private String inAppMessagingTemplateUrl;
    @SerializedName("intelligent_investing_api")
    private String intelligentInvestingApi;
    // Minutes between news brief refreshes, as digits.
    @SerializedName("newsBriefRefresh")
    private String newsBriefRefresh;
    @SerializedName("portfolioBannerId")
    private String portfolioBannerId;
    @SerializedName("krypton_api")
    private KryptonApi kryptonApi;
    @SerializedName("krypton_gifting_api")
    private KryptonGiftApi kryptonGiftApi;
    @SerializedName("marketGptNavBarEntryEnabled")
    private String marketGptNavBarEntryEnabled;
    @SerializedName("marketGptTopEntryEnabled")
    private String marketGptTopEntryEnabled;
    @SerializedName("marketGptWebUrl")
    private String marketGptWebUrl;
    @SerializedName("marketRecos")
    private String marketRecos;
    @SerializedName("marketRecos_upd")
    private String marketRecosUpd;
    @SerializedName("marketStatusUrl")
    private String marketStatusUrl;
    @SerializedName("masterclassConfig")
    private MasterClassConfig masterClassConfig;
    @SerializedName("maxBookmarkCount")
    private String maxBookmarkCount;
    /**
     * Bound from "cmsConfigApi" and read by getMasterClassBannerUrl. Its update value mcEntryUpd,
     * under "cmsConfig_upd", goes through getMasterClassBannerUpd.
     */
    @SerializedName("cmsConfigApi")
    private String mcEntryApi;
    @SerializedName("cmsConfig_upd")
    private String mcEntryUpd;
    @SerializedName("mediawire")
    private MediawireDetails mediaWireDetails;
    /**
     * Bound from key "msgConfigApi1". getMessageConfigNewApi resolves it against the base URL, and
     * messageConfigNewUpd under "msgConfig_upd1" is returned raw.
     */
    @SerializedName("msgConfigApi1")
    private String messageConfigNewApi;
    @SerializedName("msgConfig_upd1")
    private String messageConfigNewUpd;
    @SerializedName("multilist_api")
    private String multilist_api;
    @SerializedName("multistory_api")
    private String multistory_api;
    @SerializedName("myTimes")
    private MyTimesData myTimes;
    @SerializedName("newsLetterBrowseUrl")
    private String newsLetterBrowseUrl;
    @SerializedName("newsLetterCheckStatusUrl")
    private String newsLetterCheckStatusUrl;
    @SerializedName("newsLetterSubscribeUrl")
    private String newsLetterSubscribeUrl;
    @SerializedName("newsLetterSuggestions")
    private String newsLetterSuggestions;
    @SerializedName("notificationCount")
    private String notificationCountUrl;
    /**
     * The only object field without a SerializedName, so it binds under the parser's naming rule
     * for the field name itself.
     */
    private Onboarding onboarding;
    @SerializedName("paidTrial")
    private PaidTrialOnboardingData paidTrialOnboardingData;
    @SerializedName("pdfDownload")
    private PdfDownload pdfDownload;
    @SerializedName("personalisation")
    private PersonalisationEndpoints personalisationEndpoints;
    @SerializedName("policy_delete_download_url")
    private String policyDeleteDownloadUrl;
    @SerializedName("post_purchase_benefit_activation_enabled")
    private String postPurchaseBenefitActivationEnabled;
    @SerializedName("pr_st")
    private String pr_st;
    @SerializedName("pre_text")
    private String pre_text;
    @SerializedName("primeOnboarding")
    private PrimeOnboarding primeOnboarding;
    /**
     * Bound from "primeapi". getPrimeWidgetApi resolves and stores it, and setPrimeWidgetApi can
     * replace it. A relative value set later is resolved again on the next get.
     */
    @SerializedName("primeapi")
    private String primeWidgetApi;
    @SerializedName("primetext")
    private String primeWidgetText;
    @SerializedName("referralLandingUrl")
    private String referralLandingUrl;
    /**
     * Bound from "renderChartUrl". getRenderChartBaseUrl returns it unchanged.
     */
    @SerializedName("renderChartUrl")
    private String renderChartBaseUrl;
    /**
     * Bound from "dataCollectionAnswersUrl". It has both a getter and a setter, and neither
     * resolves it.
     */
    @SerializedName("dataCollectionAnswersUrl")
    private String saveDataCollectionUrl;
    @SerializedName("speciallist_api")
    private String specialListApi;
    @SerializedName("splashad")
    private SplashAd splashAd;
    @SerializedName("ss_upd")
    private String ss_upd;
    /**
     * Resolved by getStockScreenerurl. ss_upd is exposed raw by getStockScreenerupd.
     */
    @SerializedName("ss_url")
    private String ss_url;
    @SerializedName("sso_priv_policy_msg")
    private String ssoPrivacyPolicyMessage;
    @SerializedName("sso_tnc_msg")
    private String ssoTnCMessage;
    @SerializedName("sso_tnc_msg_ccpa")
    private String ssoTnCMessageCCPA;
    @SerializedName("story_morefrom")
    private String story_morefrom;
    /**
     * getPrimeStoryDetail returns this raw, so it is not resolved the way stryf is.
     */
    @SerializedName("stryf_prime")
    private String stryf_prime;
    @SerializedName("subga")
    private String subga;
    @SerializedName("swipe_tabs")
    private String swipeTabs;
    @SerializedName("toolbar_header_text")
    private String toolBarHeaderText;
    @SerializedName("top_nav_upd")
    private String topNavUpd;
    @SerializedName("top_nav_url")
    private String topNavUrl;
    @SerializedName("topicf")
    private String topicf;
    @SerializedName("tp_upd")
    private String tpUpd;
    /**
     * Read only through getTpUrl, which builds a fresh string on every call instead of storing the
     * result.
     */
    @SerializedName("tp_url")
    private String tpUrl;
    @SerializedName("wealthEditionShowApi")
    private String wealthEditionShowApi;
    @SerializedName("whatsAppEnrollUrls")
    private WhatsAppEnrollUrls whatsAppEnrollUrls;

    public final MyET getMyET() {
        return myET;
    }

    public final GiftApi getGiftApi() {
        return giftApi;
    }

    public final ObjPlanPage getObPlanPage() {
        return objPlanPage;
    }

    public final void setObPlanPage(ObjPlanPage objPlanPage) {
        this.objPlanPage = objPlanPage;
    }

    public final String gdprEnable() {
        return "1";
    }

    public final String getMediaWireUrl() {
        return mediaWireUrl;
    }

    public final String getStoryFeed() {
        if (!TextUtils.isEmpty(stryf) && !stryf.startsWith("http")) {
            stryf = BaseUrlConfig.baseUrl + stryf;
        }
        return stryf;
    }

    /**
     * The home feed follows the same resolve-once rule. Callers get null when the "home" key was
     * absent.
     */
    public final String getHomeFeed() {
        if (!TextUtils.isEmpty(home) && !home.startsWith("http")) {
            home = BaseUrlConfig.baseUrl + home;
        }
        return home;
    }

    public final String getMorningBriefUrl() {
        if (!TextUtils.isEmpty(mb) && !mb.startsWith("http")) {
            mb = BaseUrlConfig.baseUrl + mb;
        }
        return mb;
    }

    public final String getEveningBriefUrl() {
        if (!TextUtils.isEmpty(eb) && !eb.startsWith("http")) {
            eb = BaseUrlConfig.baseUrl + eb;
        }
        return eb;
    }

    /**
     * After this runs once, getQrWithArticleDpl also returns the absolute form, because both read
     * the same field.
     */
    public final String getNewQuickReadsUrl() {
        if (!TextUtils.isEmpty(qrWithArticleDpl) && !qrWithArticleDpl.startsWith("http")) {
            qrWithArticleDpl = BaseUrlConfig.baseUrl + qrWithArticleDpl;
        }
        return qrWithArticleDpl;
    }

    public final String getDailyBriefArcu() {
        if (!TextUtils.isEmpty(arcu) && !arcu.startsWith("http")) {
            arcu = BaseUrlConfig.baseUrl + arcu;
        }
        return arcu;
    }

    public final String getQuickReadUrl() {
        if (!TextUtils.isEmpty(qrdpl) && !qrdpl.startsWith("http")) {
            qrdpl = BaseUrlConfig.baseUrl + qrdpl;
        }
        return qrdpl;
    }

    public final String getBreakingNewsUrl() {
        if (!TextUtils.isEmpty(bnews) && !bnews.startsWith("http")) {
            bnews = BaseUrlConfig.baseUrl + bnews;
        }
        return bnews;
    }

    public final String getPodcastListUrl() {
        return podcastListUrl;
    }

    /**
     * Declared next to its accessors rather than with the other fields. Gson binds by field name,
     * so where the field sits does not change parsing.
     */
    @SerializedName("podc")
    private String podcastListUrl;

    public final String getPodcastDetailsUrl() {
        return podcastDetailsUrl;
    }

    @SerializedName("podf")
    private String podcastDetailsUrl;

    public final String getArticleRatingUrl() {
        return articleRatingUrl;
    }

    @SerializedName("getArticleRating")
    private String articleRatingUrl;

    public final String getArticleRatingMasterData() {
        return articleRatingMasterData;
    }

    @SerializedName("articleRatingMasterData")
    private String articleRatingMasterData;

    public final void setArticleRatingUrl(String articleRatingUrl) {
        this.articleRatingUrl = articleRatingUrl;
    }

    public final String getArticleRatingUpdateUrl() {
        return articleRatingUpdateUrl;
    }

    @SerializedName("updateArticleRating")
    private String articleRatingUpdateUrl;

    public final void setPodcastDetailsUrl(String podcastDetailsUrl) {
        this.podcastDetailsUrl = podcastDetailsUrl;
    }

    public final void setPodcastListUrl(String podcastListUrl) {
        this.podcastListUrl = podcastListUrl;
    }

    public final void setArticleRatingMasterData(String articleRatingMasterData) {
        this.articleRatingMasterData = articleRatingMasterData;
    }

    public final void setArticleRatingUpdateUrl(String articleRatingUpdateUrl) {
        this.articleRatingUpdateUrl = articleRatingUpdateUrl;
    }

    /**
     * A value already starting with "http" (which includes "https") is returned unchanged.
     */
    public final String getStockScreenerurl() {
        if (!TextUtils.isEmpty(ss_url) && !ss_url.startsWith("http")) {
            ss_url = BaseUrlConfig.baseUrl + ss_url;
        }
        return ss_url;
    }

    public final String getStockScreenerupd() {
        return ss_upd;
    }

    public final String getFetch_uuid() {
        return fetch_uuid;
    }

    /**
     * Comment-list path, resolved and stored on the first call like the other feed URLs.
     */
    public final String getCommentListUrl() {
        if (!TextUtils.isEmpty(ccl) && !ccl.startsWith("http")) {
            ccl = BaseUrlConfig.baseUrl + ccl;
        }
        return ccl;
    }

    /**
     * Resolves hubUrl against the base URL. A null or empty hubUrl comes back unchanged.
     */
    public final String getNotificationHubUrl() {
        if (!TextUtils.isEmpty(hubUrl) && !hubUrl.startsWith("http")) {
            hubUrl = BaseUrlConfig.baseUrl + hubUrl;
        }
        return hubUrl;
    }

    public final String getPrimeStoryDetail() {
        return stryf_prime;
    }

    public final String getCommentsCountUrl() {
        if (!TextUtils.isEmpty(ccu) && !ccu.startsWith("http")) {
            ccu = BaseUrlConfig.baseUrl + ccu;
        }
        return ccu;
    }

    public final String getCommentPostUrl() {
        if (!TextUtils.isEmpty(pcu) && !pcu.startsWith("http")) {
            pcu = BaseUrlConfig.baseUrl + pcu;
        }
        return pcu;
    }

    // A relative comment path is replaced by the prime comment endpoint on the base URL.
    public final String getCommentPostUrlForPrimePlus() {
        // Example: with pcu "postcomment.cms", calling this first stores baseUrl followed by
        // "postcomment_prime.cms", and a later getCommentPostUrl returns that same value. Calling
        // getCommentPostUrl first stores baseUrl followed by "postcomment.cms" instead, and this
        // method then returns that.
        if (!TextUtils.isEmpty(pcu) && !pcu.startsWith("http")) {
            pcu = StringUtils.appendAll(new StringBuilder(), BaseUrlConfig.baseUrl, "postcomment_prime.cms");
        }
        return pcu;
    }

    public final String getShareFeed() {
        if (!TextUtils.isEmpty(sharef) && !sharef.startsWith("http")) {
            sharef = BaseUrlConfig.baseUrl + sharef;
        }
        return sharef;
    }

    /**
     * Prefers the feed's "srplus_api" inside stockReports. It falls back to
     * UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL when stockReports is null or the value is empty.
     * The fallback is not stored, so it is looked up again on each call.
     */
    public final String getStockReportPlusUrl() {
        if (stockReports != null && !TextUtils.isEmpty(stockReports.stockReportPlusUrl)) {
            return stockReports.stockReportPlusUrl;
        }
        return com.et.reader.constants.UrlConstants.ET_STOCK_REPORT_PLUS_TAB_URL;
    }

    /**
     * Returns "" rather than null when stockReports or its "srplus_upd" is missing, so callers
     * always get a String back.
     */
    public final String getStockReportPlusUpd() {
        if (stockReports != null && !TextUtils.isEmpty(stockReports.stockReportPlusUpd)) {
            return stockReports.stockReportPlusUpd;
        }
        return "";
    }

    /**
     * Falls back to the screener base URL from FeedConfigRepository with
     * "/getScreenerByScreenerId" appended. This is computed fresh on each call and never stored in
     * stockReports.
     */
    public final String getStockReportPlusListUrl() {
        if (stockReports != null && !TextUtils.isEmpty(stockReports.stockReportPlusListUrl)) {
            return stockReports.stockReportPlusListUrl;
        }
        AppConfigManager appConfigManager = AppConfigManager.INSTANCE;
        return FeedConfigRepository.getInstance().getScreenerBaseUrl().concat("/getScreenerByScreenerId");
    }

    public final String getSlideshowFeed() {
        if (!TextUtils.isEmpty(slidef) && !slidef.startsWith("http")) {
            slidef = BaseUrlConfig.baseUrl + slidef;
        }
        return slidef;
    }

    public final String getVideoFeed() {
        if (!TextUtils.isEmpty(videof) && !videof.startsWith("http")) {
            videof = BaseUrlConfig.baseUrl + videof;
        }
        return videof;
    }

    /**
     * Returned raw, unlike the slideshow and video feeds next to it. A relative audio path is not
     * joined to the base URL.
     */
    public final String getAudioFeed() {
        return audiof;
    }

    public final String getSearchFeed() {
        if (!TextUtils.isEmpty(searchf) && !searchf.startsWith("http")) {
            searchf = BaseUrlConfig.baseUrl + searchf;
        }
        return searchf;
    }

    public final String getMostSearchFeed() {
        if (!TextUtils.isEmpty(mostSearchf) && !mostSearchf.startsWith("http")) {
            mostSearchf = BaseUrlConfig.baseUrl + mostSearchf;
        }
        return mostSearchf;
    }

    public final String getHomeMarketTabFeed() {
        if (!TextUtils.isEmpty(homeMarketTab) && !homeMarketTab.startsWith("http")) {
            homeMarketTab = BaseUrlConfig.baseUrl + homeMarketTab;
        }
        return homeMarketTab;
    }

    public final String getHomeMarketUpd() {
        return homeMarketTabUpd;
    }

    public final String getSubga() {
        return subga;
    }

    public final AdFreeConfig getAdFreeConfig() {
        return adFreeConfig;
    }

    /**
     * Ad feed, resolved and stored on the first call. adf_upd is exposed separately by
     * getAdfEpochTime.
     */
    public final String getAdFeed() {
        if (!TextUtils.isEmpty(adf) && !adf.startsWith("http")) {
            adf = BaseUrlConfig.baseUrl + adf;
        }
        return adf;
    }

    public final String getAdfEpochTime() {
        return adf_upd;
    }

    /**
     * app_ver goes through the same prefix test as the feed URLs. Any non-empty value not starting
     * with "http" gets the base URL prepended and is stored that way.
     */
    public final String getAppVer() {
        if (!TextUtils.isEmpty(app_ver) && !app_ver.startsWith("http")) {
            app_ver = BaseUrlConfig.baseUrl + app_ver;
        }

        return app_ver;
    }

    public final ChartFeeds getChart() {
        return chart;
    }

    public final String getHomeImpressionTime() {
        return homeImpressionTime;
    }

    /**
     * Resolves story_morefrom, bound from key "story_morefrom", in the same way as the story feed.
     */
    public final String getMoreOnCategory() {
        if (!TextUtils.isEmpty(story_morefrom) && !story_morefrom.startsWith("http")) {
            story_morefrom = BaseUrlConfig.baseUrl + story_morefrom;
        }
        return story_morefrom;
    }

    public final String getShowTruecallerUI() {
        return showTruecallerUI;
    }


    public final NewCompanyDetailFeeds getNewCompanyDetailFeeds() {
        return newCompanyDetails;
    }

    public final MarketSparkline getMarketSparkline() {
        return marketSparkline;
    }

    public final String getCheckEpochTime() {
        return chk_upd;
    }

    /**
     * Resolves chkf. Its update value chk_upd is returned raw by getCheckEpochTime.
     */
    public final String getCheckFeed() {
        if (!TextUtils.isEmpty(chkf) && !chkf.startsWith("http")) {
            chkf = BaseUrlConfig.baseUrl + chkf;
        }
        return chkf;
    }

    public final String getPremiumText() {
        return pre_text;
    }

    public final String getPremiumStatement() {
        return pr_st;
    }

    public final String getSwipeTabs() {
        return swipeTabs;
    }

    public final String getTabsEpochTime() {
        return tabs_upd;
    }

    public final String getFooterTabsEpochTime() {
        return ftabs_upd;
    }

    public final String getFooterTabsNewEpochTime() {
        return ftabsNewUpd;
    }

    public final String getFooterTabsFeed() {
        if (!TextUtils.isEmpty(ftabs) && !ftabs.startsWith("http")) {
            ftabs = BaseUrlConfig.baseUrl + ftabs;
        }
        return ftabs;
    }

    public final String getFooterTabsNewFeed() {
        if (!TextUtils.isEmpty(ftabsNew) && !ftabsNew.startsWith("http")) {
            ftabsNew = BaseUrlConfig.baseUrl + ftabsNew;
        }
        return ftabsNew;
    }

    public final String getTabsFeed() {
        if (!TextUtils.isEmpty(tabs) && !tabs.startsWith("http")) {
            tabs = BaseUrlConfig.baseUrl + tabs;
        }
        return tabs;
    }

    public final String getLhsEpochTime() {
        return lhs_upd;
    }

    /**
     * Returned as bound, with no base-URL resolution, as is epaperFeedUpd below.
     */
    public final String getEpaperFeed() {
        return epaperFeed;
    }

    public final String getEpaperFeedUpd() {
        return epaperFeedUpd;
    }

    public final String getLhsFeed() {
        if (!TextUtils.isEmpty(lhs) && !lhs.startsWith("http")) {
            lhs = BaseUrlConfig.baseUrl + lhs;
        }
        return lhs;
    }

    public final Onboarding getOnboarding() {
        return onboarding;
    }

    public final String getTpUpd() {
        return tpUpd;
    }

    /**
     * Prepends the base URL unconditionally on every call, without the empty or "http" checks, and
     * leaves tpUrl unchanged. With tpUrl "tp.cms", each call returns baseUrl + "tp.cms".
     */
    public final String getTpUrl() {
        return BaseUrlConfig.baseUrl + tpUrl;
    }

    /**
     * Overrides the BusinessObject hook with this object's own "upd" value.
     */
    @Override
    public final String getEpochTime() {
        return upd;
    }

    /**
     * Resolved and stored in the same way as the story feed, so the field holds the absolute form
     * after the first call.
     */
    public final String getPrimeBlockerAPI() {
        if (!TextUtils.isEmpty(api_prime_blocker) && !api_prime_blocker.startsWith("http")) {
            api_prime_blocker = BaseUrlConfig.baseUrl + api_prime_blocker;
        }
        return api_prime_blocker;
    }

    public final String getPrimeBlockerEpochTime() {
        return upd_blocker;
    }

    public final String getTopicFeed() {
        if (!TextUtils.isEmpty(topicf) && !topicf.startsWith("http")) {
            topicf = BaseUrlConfig.baseUrl + topicf;
        }
        return topicf;
    }

    public final String getNewsLetterSuggestions() {
        return newsLetterSuggestions;
    }

    public final String getNewsLetterSubscribeUrl() {
        return newsLetterSubscribeUrl;
    }

    public final String getNewsLetterCheckStatusUrl() {
        return newsLetterCheckStatusUrl;
    }

    public final String getNewsLetterBrowseUrl() {
        // An empty server value counts as absent. The server value and the fallback both pass
        // through Utility.addMandatoryParamsToUrl, so either way the result carries the same app
        // parameters.
        if (!TextUtils.isEmpty(newsLetterBrowseUrl)) {
            return Utility.addMandatoryParamsToUrl(newsLetterBrowseUrl);
        }
        return Utility.addMandatoryParamsToUrl("https://m.dailyreader.example/subscriptio");
    }

    public final void setNewsLetterBrowseUrl(String newsLetterBrowseUrl) {
        this.newsLetterBrowseUrl = newsLetterBrowseUrl;
    }

    public final String getGdprTitle() {
        return gdprTitle;
    }

    public final String getMarketRecos() {
        return marketRecos;
    }

    public final String getMarketRecosUpd() {
        return marketRecosUpd;
    }

    public final String getGdprMessage() {
        return gdprMessage;
    }

    public final GdprText getGdpr() {
        return gdprText;
    }

    public final GdprText getGdprGaText() {
        return gdprGaText;
    }

    public final String getLocationExpireTime() {
        return locationExpireTime;
    }

    public final String getLocationUrl() {
        return locationUrl;
    }

    public final String getCcpaText1() {
        return ccpaText1;
    }

    public final String getCcpaText2() {
        return ccpaText2;
    }

    /**
     * Like getTpUrl, this joins the base URL to ssoUrl on every call without checking the value
     * and without storing the result.
     */
    public final String getSsoUrl() {
        return BaseUrlConfig.baseUrl + ssoUrl;
    }

    public final String getSsoUpd() {
        return ssoUpd;
    }

    public final String getSsoTnCMessage() {
        return ssoTnCMessage;
    }

    public final String getSsoTnCMessageCCPA() {
        return ssoTnCMessageCCPA;
    }

    public final String getSsoPrivacyPolicyMessage() {
        return ssoPrivacyPolicyMessage;
    }

    public final String getSsoExpireTime() {
        return ssoExpireTime;
    }

    public final String getProfileDataUrl() {
        return profileDataUrl;
    }

    public final String getDynamicOffersApi() {
        return dynamicOffersApi;
    }

    public final String getDynamicOfferEnabled() {
        return dynamicOfferEnabled;
    }

    public final void setDynamicOfferEnabled(String dynamicOfferEnabled) {
        this.dynamicOfferEnabled = dynamicOfferEnabled;
    }

    public final DiscountingSystem getDiscountingSystem() {
        return discountingSystem;
    }

    public final String getAdaptivePaywallApi() {
        return adaptivePaywallApi;
    }

    public final void setAdaptivePaywallApi(String adaptivePaywallApi) {
        this.adaptivePaywallApi = adaptivePaywallApi;
    }

    public final String getReferralLandingUrl() {
        return referralLandingUrl;
    }

    public final String getMessageConfigNewApi() {
        if (!TextUtils.isEmpty(messageConfigNewApi) && !messageConfigNewApi.startsWith("http")) {
            messageConfigNewApi = BaseUrlConfig.baseUrl + messageConfigNewApi;
        }
        return messageConfigNewApi;
    }

    public final String getMessageConfigNewUpd() {
        return messageConfigNewUpd;
    }

    public final MediawireDetails getMediaWireDetails() {
        return mediaWireDetails;
    }

    public final String getMaxBookmarkCount() {
        return maxBookmarkCount;
    }

    public final SplashAd getSplashAd() {
        return splashAd;
    }

    public final String getTokenExpiryTime() {
        return tokenExpiryTime;
    }

    public final void setTokenExpiryTime(String tokenExpiryTime) {
        this.tokenExpiryTime = tokenExpiryTime;
    }

    public final String getInAppMessagingTemplateUrl() {
        return inAppMessagingTemplateUrl;
    }

    public final String getInAppMessagingDetailsUrl() {
        return inAppMessagingDetailsUrl;
    }

    public final void setInAppMessagingTemplateUrl(String inAppMessagingTemplateUrl) {
        this.inAppMessagingTemplateUrl = inAppMessagingTemplateUrl;
    }

    public final void setInAppMessagingDetailsUrl(String inAppMessagingDetailsUrl) {
        this.inAppMessagingDetailsUrl = inAppMessagingDetailsUrl;
    }

    public final String getInAppMessagingShownUrl() {
        return inAppMessagingShownUrl;
    }

    public final void setInAppMessagingShownUrl(String inAppMessagingShownUrl) {
        this.inAppMessagingShownUrl = inAppMessagingShownUrl;
    }


    public final MasterClassConfig getMasterClassConfig() {
        return masterClassConfig;
    }

    public final String isSingularEnabled() {
        return enableSingular;
    }

    public final WhatsAppEnrollUrls getWhatsAppEnrollUrls() {
        return whatsAppEnrollUrls;
    }

    /**
     * The decision comes entirely from AppUtilities.isYes applied to the raw
     * "is_mobile_autofill_enabled" string.
     */
    public final boolean isMobileAutofillEnabled() {
        SharedPreferences preferences = AppPreferences.prefs;
        return AppUtilities.isYes(enableMobileAutofill);
    }

    public final String getEPaperTokenUrl() {
        return ePaperTokenUrl;
    }

    public final String getEPaperTokenTime() {
        return ePaperTokenTime;
    }

    /**
     * Returns false when the "prime" object is absent. Otherwise it defers to PrimeItem's "1"-only
     * check on "cancellation_talsano_flow".
     */
    public final boolean isTalsanoEnabled() {
        if (prime != null) {
            return prime.isTalsanoEnabledInCancellationFlow();
        }
        return false;
    }

    public final String getGroupSubscription() {
        return groupSubscription;
    }

    /**
     * Resolves dynamic_offer_api. It is a different entry from the one getDynamicOffersApi
     * returns, despite the similar name.
     */
    public final String getDynamicOfferApi() {
        if (!TextUtils.isEmpty(dynamic_offer_api) && !dynamic_offer_api.startsWith("http")) {
            dynamic_offer_api = BaseUrlConfig.baseUrl + dynamic_offer_api;
        }
        return dynamic_offer_api;
    }

    public final String getDynamicOfferApiUpd() {
        return dynamic_offer_api_upd;
    }

    public final PersonalisationEndpoints getPersonalisationEndpoints() {
        return personalisationEndpoints;
    }

    public final void setPersonalisationEndpoints(PersonalisationEndpoints personalisationEndpoints) {
        this.personalisationEndpoints = personalisationEndpoints;
    }

    public final FreeTrialOnBoardingData getFreeTrialOnBoardingData() {
        return freeTrialOnBoardingData;
    }

    public final MyTimesData getMyTimesData() {
        return myTimes;
    }

    public final PaidTrialOnboardingData getPaidTrialOnboardingData() {
        return paidTrialOnboardingData;
    }

    public final String getSubscriptionSyncText() {
        return sync_t;
    }

    public final String getSubscriptionSyncSuccessText() {
        return sync_c;
    }

    /**
     * Resolves and stores the widget API. A value put in through setPrimeWidgetApi gets the same
     * treatment on the next call.
     */
    public final String getPrimeWidgetApi() {
        if (!TextUtils.isEmpty(primeWidgetApi) && !primeWidgetApi.startsWith("http")) {
            primeWidgetApi = BaseUrlConfig.baseUrl + primeWidgetApi;
        }
        return primeWidgetApi;
    }
    public final void setPrimeWidgetApi(String primeWidgetApi) {
        this.primeWidgetApi = primeWidgetApi;
    }
    public final String getPrimeWidgetText() {
        return primeWidgetText;
    }
    public final void setPrimeWidgetText(String primeWidgetText) {
        this.primeWidgetText = primeWidgetText;
    }

    public final String getSpecialListApi() {
        return specialListApi;
    }

    public final String getPrimeNavigationApi() {
        return primeNavigationApi;
    }

    public final PrimeWinBack getPrimeWinBack() {
        return primeWinBack;
    }

    /** The access-pass texts, event codes and urls from the root feed; null when not sent. */
    public final com.et.reader.accessPass.model.AccessPassGenericModel getAccessPassGenericModel() {
        return accessPassGenericModel;
    }

    public final String getServerLevelEncryptedApiKeySecret() {
        return serverLevelEncryptedApiKeySecret;
    }

    public final String getServerLevelEncryptedKeyIdValue() {
        return serverLevelEncryptedKeyIdValue;
    }

    public final String getAudioPreviewDurationSec() {
        return audioPreviewDurationSec;
    }

    public final String getOnboardingSaveUrl() {
        return onboardingSaveUrl;
    }

    public final String getPolicyDeleteDownloadUrl() {
        return policyDeleteDownloadUrl;
    }

    public final String getGiftSubsEligibilityUrl() {
        return giftSubsEligibilityUrl;
    }

    public final PrimeOnboarding getPrimeOnboarding() {
        return primeOnboarding;
    }

    public final String getAiBriefDetailsUrl() {
        return aiBriefDetailsUrl;
    }

    public final String getAiBriefAdId() {
        return aiBriefAdId;
    }

    /**
     * Can be null when the key is absent. Otherwise it is the list held here, not a copy.
     */
    public final ArrayList<String> getAiFeatureCodes() {
        return aiFeatureCodes;
    }

    public final String getNotificationCountUrl() {
        return notificationCountUrl;
    }

    public final PasskeyConfig getPasskeyConfig() {
        return passkeyConfig;
    }

    public final String getDataCollectionQuestionsUrl() {
        return dataCollectionQuestionsUrl;
    }

    public final void setDataCollectionQuestionsUrl(String dataCollectionQuestionsUrl) {
        this.dataCollectionQuestionsUrl = dataCollectionQuestionsUrl;
    }

    public final String getSaveDataCollectionUrl() {
        return saveDataCollectionUrl;
    }

    public final void setSaveDataCollectionUrl(String saveDataCollectionUrl) {
        this.saveDataCollectionUrl = saveDataCollectionUrl;
    }

    public final String getTopNavUrl() {
        return topNavUrl;
    }

    public final String getTopNavUpd() {
        return topNavUpd;
    }

    public final String getAIBytzWebUrl() {
        return aiBytzWebUrl;
    }

    public final String getCustomerSupportUrl() {
        return customerSupportUrl;
    }

    public final String getDealCodeCachingTime() {
        return dealCodeCachingTime;
    }

    public final void setDealCodeCachingTime(String dealCodeCachingTime) {
        this.dealCodeCachingTime = dealCodeCachingTime;
    }

    public final String getEnableNewEpaper() {
        return enableNewEpaper;
    }

    public final String getEtPrimenavExpApi() {
        return etprimenavExpApi;
    }

    public final String getGdprSdkPurposeUrl() {
        return gdprSdkPurposeUrl;
    }

    public final String getGdprSdkPurposeUrlUpd() {
        return gdprSdkPurposeUpd;
    }

    public final String getHbrListingApi() {
        return hbrListingApi;
    }

    public final HomeHeader getHomeHeader() {
        return homeHeader;
    }

    public final void setHomeHeader(HomeHeader homeHeader) {
        this.homeHeader = homeHeader;
    }

    public final String getIntelligentInvestingApi() {
        return intelligentInvestingApi;
    }

    public final String getNewsBriefRefresh() {
        return newsBriefRefresh;
    }

    public final String getPortfolioBannerId() {
        return portfolioBannerId;
    }

    public final KryptonApi getKryptonApi() {
        return kryptonApi;
    }

    public final KryptonGiftApi getKryptonGiftApi() {
        return kryptonGiftApi;
    }

    public final void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public final String getMarketGptNavBarEntryEnabled() {
        return marketGptNavBarEntryEnabled;
    }

    public final String getMarketGptTopEntryEnabled() {
        return marketGptTopEntryEnabled;
    }

    public final String getMarketStatusUrl() {
        return marketStatusUrl;
    }

    public final String getMarketsGptUrl() {
        return marketGptWebUrl;
    }

    public final String getMasterClassBannerUpd() {
        return mcEntryUpd;
    }

    /**
     * Returns the "cmsConfigApi" value without resolving it.
     */
    public final String getMasterClassBannerUrl() {
        return mcEntryApi;
    }

    public final void setMediaWireDetails(MediawireDetails mediaWireDetails) {
        this.mediaWireDetails = mediaWireDetails;
    }

    public final void setMediaWireUrl(String mediaWireUrl) {
        this.mediaWireUrl = mediaWireUrl;
    }

    /**
     * Resolves multilist_api in the same way as the story feed.
     */
    public final String getMultilist_api() {
        if (!TextUtils.isEmpty(multilist_api) && !multilist_api.startsWith("http")) {
            multilist_api = BaseUrlConfig.baseUrl + multilist_api;
        }
        return multilist_api;
    }

    /**
     * Resolves multistory_api. setMultistory_api can replace it, and a relative replacement is
     * resolved on the next get.
     */
    public final String getMultistory_api() {
        if (!TextUtils.isEmpty(multistory_api) && !multistory_api.startsWith("http")) {
            multistory_api = BaseUrlConfig.baseUrl + multistory_api;
        }
        return multistory_api;
    }

    public final void setMultistory_api(String multistory_api) {
        this.multistory_api = multistory_api;
    }

    /**
     * Resolves the "nb" value with the same prefix rule as the other feed URLs.
     */
    public final String getNb() {
        if (!TextUtils.isEmpty(nb) && !nb.startsWith("http")) {
            nb = BaseUrlConfig.baseUrl + nb;
        }
        return nb;
    }

    public final PdfDownload getPdfDownload() {
        return pdfDownload;
    }

    public final String getPostPurchaseBenefitActivationEnabled() {
        return postPurchaseBenefitActivationEnabled;
    }

    public final String getPpUrl() {
        return ppUrl;
    }

    public final PrimeItem getPrime() {
        return prime;
    }

    /**
     * Returns the stored field, which is relative until getNewQuickReadsUrl has run and absolute
     * after that.
     */
    public final String getQrWithArticleDpl() {
        return qrWithArticleDpl;
    }

    public final String getRenderChartBaseUrl() {
        return renderChartBaseUrl;
    }

    /**
     * slike_details goes through the same resolve-once rule as the feed URLs.
     */
    public final String getSlike_details() {
        if (!TextUtils.isEmpty(slike_details) && !slike_details.startsWith("http")) {
            slike_details = BaseUrlConfig.baseUrl + slike_details;
        }
        return slike_details;
    }

    public final StockReports getStockReports() {
        return stockReports;
    }

    public final String getToolBarHeaderText() {
        return toolBarHeaderText;
    }

    public final String getWealthEditionShowApi() {
        return wealthEditionShowApi;
    }

    /**
     * Returns the "tNcUrl" value unchanged. The odd getter name matches the field name.
     */
    public final String gettNcUrl() {
        return tNcUrl;
    }

    /** The group onboarding popup: its image for the light and the dark theme, and its button text. */
    public static class OnBoardingDetails extends BusinessObject {
        @SerializedName("popup_im")
        public String popup_im;

        @SerializedName("popup_im_dark")
        public String popup_im_dark;

        @SerializedName("popup_cta")
        public String popup_cta;
    }

    /**
     * Settings from the feed's "prime" object. Paired prod and stg domain fields come with
     * setters, so callers can replace them after parsing. Of its string flags,
     * cancellation_talsano_flow and grxid_in_plan_api_header are exposed as booleans, and only "1"
     * counts as on for each.
     */
    public static class PrimeItem extends BusinessObject {
        @SerializedName("plan_config_time")
        private String planConfigTime;
        @SerializedName("plan_config_api")
        private String planConfigApi;
        /**
         * The production and staging domains are kept as separate fields. Nothing here picks one
         * of them; the caller decides which getter to use.
         */
        @SerializedName("domain_api_prod")
        private String domainApiProd;
        @SerializedName("domain_api_stg")
        private String domainApiStg;
        @SerializedName("domain_auth_prod")
        private String domainAuthProd;
        @SerializedName("domain_auth_stg")
        private String domainAuthStg;
        @SerializedName("domain_subs_prod")
        private String domainSubsProd;
        @SerializedName("domain_subs_stg")
        private String domainSubsStg;
        @SerializedName("domain_subs_analytics_prod")
        private String domainSubsAnalyticsProd;
        @SerializedName("my_subscription_url")
        private String mySubscriptionUrl;
        @SerializedName("subscriberHomePage")
        private SubscriberHomePage subscriberHomePage;
        @SerializedName("highlighter")
        private Highlighter highlighter;
        /**
         * Read as a boolean only through isTalsanoEnabledInCancellationFlow and the outer
         * isTalsanoEnabled. The setter stores any string.
         */
        @SerializedName("cancellation_talsano_flow")
        private String isTalsanoEnabledInCancellationFlow;
        @SerializedName("grxid_in_plan_api_header")
        private String grxIdInPlanAPIHeader;
        @SerializedName("remove_ads")
        private RemoveAds removeAds;
        @SerializedName("vouchersRoot")
        private Vouchers vouchers;
        @SerializedName("article_blocker")
        private ArticleBlocker articleBlocker;
        @SerializedName("prime_membership_url")
        private String primeMembershipUrl;
        @SerializedName("featureMapping")
        private FeatureMapping featureMapping;
        @SerializedName("etPrimeFeatures")
        private EtPrimeFeatures etPrimeFeatures;
        @SerializedName("faq")
        private PrimeFaqGroups faq;
        @SerializedName("primeFaqVideo")
        private PrimeFaqVideo primeFaqVideo;
        @SerializedName("tryUnlockFreeTrial")
        private TryUnlockFreeTrial tryUnlockFreeTrial;
        @SerializedName("videoexpiry")
        private VideoExpiry videoexpiry;

        public final String getPlanConfigTime() {
            return planConfigTime;
        }

        public final String getMySubscriptionUrl() {
            return mySubscriptionUrl;
        }

        public final String getPlanConfigApi() {
            return planConfigApi;
        }

        public final SubscriberHomePage getSubscriberHomePage() {
            return subscriberHomePage;
        }

        public final Highlighter getHighlighter() {
            return highlighter;
        }

        public final String getDomainApiProd() {
            return domainApiProd;
        }

        public final void setDomainApiProd(String domainApiProd) {
            this.domainApiProd = domainApiProd;
        }

        public final String getDomainApiStg() {
            return domainApiStg;
        }

        public final void setDomainApiStg(String domainApiStg) {
            this.domainApiStg = domainApiStg;
        }

        public final String getDomainAuthProd() {
            return domainAuthProd;
        }

        public final void setDomainAuthProd(String domainAuthProd) {
            this.domainAuthProd = domainAuthProd;
        }

        public final String getDomainAuthStg() {
            return domainAuthStg;
        }

        public final void setDomainAuthStg(String domainAuthStg) {
            this.domainAuthStg = domainAuthStg;
        }

        public final String getDomainSubsProd() {
            return domainSubsProd;
        }

        public final void setDomainSubsProd(String domainSubsProd) {
            this.domainSubsProd = domainSubsProd;
        }

        public final String getDomainSubsStg() {
            return domainSubsStg;
        }

        public final void setDomainSubsStg(String domainSubsStg) {
            this.domainSubsStg = domainSubsStg;
        }

        public final String getDomainSubsAnalyticsProd() {
            return domainSubsAnalyticsProd;
        }

        /**
         * The literal is the receiver of equals, so null gives false. Values such as "true", "yes"
         * or " 1" also give false; only "1" gives true.
         */
        public final boolean isTalsanoEnabledInCancellationFlow() {
            return "1".equals(isTalsanoEnabledInCancellationFlow);
        }

        public final void setTalsanoEnabledInCancellationFlow(String isTalsanoEnabledInCancellationFlow) {
            this.isTalsanoEnabledInCancellationFlow = isTalsanoEnabledInCancellationFlow;
        }

        public final boolean isGrxIdInPlanAPIHeader() {
            // Same "1"-only rule as the talsano flag. getGrxIdInPlanAPIHeader returns the raw
            // string when the value itself is needed.
            return "1".equals(grxIdInPlanAPIHeader);
        }

        public final String getGrxIdInPlanAPIHeader() {
            return grxIdInPlanAPIHeader;
        }

        public final RemoveAds getRemoveAds() {
            return removeAds;
        }

        public final Vouchers getVouchers() {
            return vouchers;
        }

        public final ArticleBlocker getArticleBlocker() {
            return articleBlocker;
        }

        public final String getPrimeMembershipUrl() {
            return primeMembershipUrl;
        }

        public final FeatureMapping getFeatureMapping() {
            return featureMapping;
        }

        public final EtPrimeFeatures getEtPrimeFeatures() {
            return etPrimeFeatures;
        }

        public final PrimeFaqGroups getFaq() {
            return faq;
        }

        public final PrimeFaqVideo getPrimeFaqVideo() {
            return primeFaqVideo;
        }

        public final TryUnlockFreeTrial getTryUnlockFreeTrial() {
            return tryUnlockFreeTrial;
        }

        public final VideoExpiry getVideoexpiry() {
            return videoexpiry;
        }
    }

    /**
     * Prime feature mapping: the tabbed section types and target app used when a Prime feature is
     * mapped to a partner app, plus the full-list call to action.
     */
    public static class FeatureMapping extends BusinessObject {
        /**
         * These fields carry no SerializedName, so they bind under the parser's naming rule for
         * each field name as written.
         */
        private String set;
        private String tabSectionTypes;
        private String appname;
        private String deeplink;
        private String ptfullListCta1;
        private String ptFullList;

        public final String getSet() {
            return set;
        }

        public final String getTabSectionTypes() {
            return tabSectionTypes;
        }

        public final String getAppname() {
            return appname;
        }

        public final String getDeeplink() {
            return deeplink;
        }

        public final String getPtfullListCta1() {
            return ptfullListCta1;
        }

        public final String getPtFullList() {
            return ptFullList;
        }
    }

    /**
     * The list of Prime features shown on the Prime by ET screen.
     */
    public static class EtPrimeFeatures extends BusinessObject {
        /**
         * Null when the feed omits the list. The getter returns the list held here, not a copy.
         */
        private List<PrimeFeaturesDescription> list;

        public final List<PrimeFeaturesDescription> getList() {
            return list;
        }
    }

    public static class PrimeFeaturesDescription extends BusinessObject {
        private String title;
        private String description;

        public final String getTitle() {
            return title;
        }

        public final String getDescription() {
            return description;
        }
    }

    /**
     * The Prime FAQ, split into three groups.
     */
    public static class PrimeFaqGroups extends BusinessObject {
        private FaqGroup1 group1;
        private FaqGroup2 group2;
        private FaqGroup3 group3;

        public final FaqGroup1 getGroup1() {
            return group1;
        }

        public final FaqGroup2 getGroup2() {
            return group2;
        }

        public final FaqGroup3 getGroup3() {
            return group3;
        }
    }

    /**
     * One FAQ group: its title and its question and answer entries.
     */
    public static class FaqGroup1 extends BusinessObject {
        private String title;
        private List<PrimeFaq> faq;

        public final String getTitle() {
            return title;
        }

        public final List<PrimeFaq> getFaq() {
            return faq;
        }
    }

    /**
     * Adds nothing to FaqGroup1. Each group field in PrimeFaqGroups still binds to its own
     * declared type.
     */
    public static class FaqGroup2 extends FaqGroup1 {
    }

    public static class FaqGroup3 extends FaqGroup1 {
    }

    public static class PrimeFaq extends BusinessObject {
        private String question;
        private String answer;

        public final String getQuestion() {
            return question;
        }

        public final String getAnswer() {
            return answer;
        }
    }

    /**
     * The Prime FAQ video's call to action and the full-list link it opens.
     */
    public static class PrimeFaqVideo extends BusinessObject {
        private String cta1;
        private String ptFullList;

        public final String getCta1() {
            return cta1;
        }

        public final String getPtFullList() {
            return ptFullList;
        }
    }

    /**
     * Call to action that offers the free trial, with the link it opens.
     */
    public static class TryUnlockFreeTrial extends BusinessObject {
        private String cta1;
        private String ctaurl;

        public final String getCta1() {
            return cta1;
        }

        public final String getCtaurl() {
            return ctaurl;
        }
    }

    /**
     * Key and URL used to sign expiring video links.
     */
    public static class VideoExpiry extends BusinessObject {
        private String jwmkey;
        private String jwmurl;

        public final String getJwmkey() {
            return jwmkey;
        }

        public final String getJwmurl() {
            return jwmurl;
        }
    }

    /**
     * Story feed endpoints of the krypton API; stryf_prime serves Prime readers.
     */
    public static class KryptonApi extends BusinessObject {
        private String stryf;
        private String stryf_prime;

        public final String getStryf() {
            return stryf;
        }

        public final String getStryf_prime() {
            return stryf_prime;
        }
    }

    /**
     * Live endpoint of the krypton gifting API.
     */
    public static class KryptonGiftApi extends BusinessObject {
        private String live;

        public final String getLive() {
            return live;
        }
    }

    public static class SubscriberHomePage extends BusinessObject {
        private String enable;
        private String enabledForAll;
        private String cachingDays;
        /**
         * The key is wrapped in extra parentheses, which has no effect on the annotation value
         * "eligibility_url".
         */
        @SerializedName(("eligibility_url"))
        private String eligibilityUrl;

        public final String getEnable() {
            return enable;
        }

        public final String getEnabledForAll() {
            return enabledForAll;
        }

        public final String getCachingDays() {
            return cachingDays;
        }

        public final String getEligibilityUrl() {
            return eligibilityUrl;
        }
    }

    public static class Highlighter extends BusinessObject {
        private String line1;
        private String line2;
        private String line3;
        /**
         * Both counts arrive as strings under "se_cnt" and "inc_cnt". Callers must parse them and
         * handle null or non-numeric input.
         */
        @SerializedName(("se_cnt"))
        private String sessionCount;
        @SerializedName(("inc_cnt"))
        private String incrementCount;

        public final String getLine1() {
            return line1;
        }

        public final String getLine2() {
            return line2;
        }

        public final String getLine3() {
            return line3;
        }

        public final String getSessionCount() {
            return sessionCount;
        }

        public final String getIncrementCount() {
            return incrementCount;
        }
    }

    /**
     * Holds onboarding text for new and expired users, along with light and dark background images
     * and a set of carousel image links. Each part stays null when its key is missing.
     */
    public static class PrimeOnboarding extends BusinessObject {
        @SerializedName("newUser")
        private OnboardingData newUser;
        @SerializedName("expiredUser")
        private OnboardingData expiredUser;
        @SerializedName("bgImg")
        private String bgImg;
        @SerializedName("bgImgDark")
        private String bgImgDark;
        @SerializedName("carouselImages")
        private CarouselImages carouselImages;

        public final OnboardingData getNewUser() {
            return newUser;
        }

        public final OnboardingData getExpiredUser() {
            return expiredUser;
        }

        public final String getBgImg() {
            return bgImg;
        }

        public final String getBgImgDark() {
            return bgImgDark;
        }

        public final CarouselImages getCarouselImages() {
            return carouselImages;
        }
    }

    public static class OnboardingData extends BusinessObject {
        @SerializedName("text")
        private String text;
        @SerializedName("subText")
        private String subText;
        @SerializedName("cta")
        private String cta;
        @SerializedName("offerSubText")
        private String offerSubText;
        @SerializedName("offerText")
        private String offerText;
        @SerializedName("header")
        private String header;
        @SerializedName("defaultCtaText")
        private String defaultCtaText;
        @SerializedName("newBenefitsText")
        private String newBenefitsText;

        public final String getText() {
            return text;
        }

        public final String getSubText() {
            return subText;
        }

        public final String getCta() {
            return cta;
        }

        public final String getOfferSubText() {
            return offerSubText;
        }

        public final String getOfferText() {
            return offerText;
        }

        public final String getHeader() {
            return header;
        }

        public final String getDefaultCtaText() {
            return defaultCtaText;
        }

        public final String getNewBenefitsText() {
            return newBenefitsText;
        }
    }

    public static class CarouselImages extends BusinessObject {
        @SerializedName("bigBullPortfolio")
        private String bigBullPortfolio;
        @SerializedName("ePaperPdf")
        private String ePaperPdf;
        @SerializedName("wealthEdition")
        private String wealthEdition;
        @SerializedName("srPlus")
        private String srPlus;
        @SerializedName("investmentIdeas")
        private String investmentIdeas;
        @SerializedName("marketMood")
        private String marketMood;
        @SerializedName("stockAnalyzer")
        private String stockAnalyzer;
        @SerializedName("stockScreeners")
        private String stockScreeners;
        @SerializedName("primeExclusives")
        private String primeExclusives;

        public final String getBigBullPortfolio() {
            return bigBullPortfolio;
        }

        public final String getePaperPdf() {
            return ePaperPdf;
        }

        public final String getWealthEdition() {
            return wealthEdition;
        }

        public final String getSrPlus() {
            return srPlus;
        }

        public final String getInvestmentIdeas() {
            return investmentIdeas;
        }

        public final String getMarketMood() {
            return marketMood;
        }

        public final String getStockAnalyzer() {
            return stockAnalyzer;
        }

        public final String getStockScreeners() {
            return stockScreeners;
        }

        public final String getPrimeExclusives() {
            return primeExclusives;
        }
    }

    /**
     * Every field here is a raw string. Unlike RemoveAds, this class turns none of them into a
     * boolean, so callers apply their own test for "enabled".
     */
    public static class ArticleBlocker extends BusinessObject {
        @SerializedName("gaTrack")
        private String paidUserGATrackEnable;
        @SerializedName("refTextEnable")
        private String refreshMembershipEnable;
        @SerializedName("refText1")
        private String refreshMembershipText1;
        @SerializedName("refText2")
        private String refreshMembershipText2;

        public final String getPaidUserGATrackEnable() {
            return paidUserGATrackEnable;
        }

        public final String getRefreshMembershipEnable() {
            return refreshMembershipEnable;
        }

        public final String getRefreshMembershipText1() {
            return refreshMembershipText1;
        }

        public final String getRefreshMembershipText2() {
            return refreshMembershipText2;
        }
    }

    public static class RemoveAds extends BusinessObject {
        @SerializedName("desc")
        private String desc;
        @SerializedName("bottom_desc_1")
        private String subHeading1;
        @SerializedName("bottom_desc_2")
        private String subHeading2;
        @SerializedName("quick_read_status")
        private String qrStatus;
        @SerializedName("mrc_status")
        private String mrcStatus;
        @SerializedName("btf_status")
        private String btfStatus;

        /**
         * equalsIgnoreCase against "1" behaves like equals for a digit. Only "1" is true, and
         * null, "0" or "true" are false. The same rule applies to the two status getters below.
         */
        public final boolean getQrStatus() {
            return "1".equalsIgnoreCase(qrStatus);
        }

        public final boolean getMrcStatus() {
            return "1".equalsIgnoreCase(mrcStatus);
        }

        public final boolean getBtfStatus() {
            return "1".equalsIgnoreCase(btfStatus);
        }

        public final String getDesc() {
            return desc;
        }

        public final String getSubHeading1() {
            return subHeading1;
        }

        public final String getSubHeading2() {
            return subHeading2;
        }
    }

    public static class Vouchers extends BusinessObject {
        @SerializedName("timesPrime")
        private TimesPrimeVoucher timesPrimeVoucher;

        public final TimesPrimeVoucher getTimesPrimeVoucher() {
            return timesPrimeVoucher;
        }
    }

    public static class TimesPrimeVoucher extends BusinessObject {
        @SerializedName("enabled")
        private String enabled;
        @SerializedName("showDays")
        private String showDays;
        @SerializedName("apiCachingHours")
        private String apiCachingHours;
        @SerializedName("title")
        private String title;
        @SerializedName("cta")
        private String cta;
        @SerializedName("baseUrl")
        private String baseUrl;

        /**
         * The only boolean getter here. Enabled means the "enabled" value is exactly "1". showDays
         * and apiCachingHours stay strings for the caller to parse.
         */
        public final boolean isEnabled() {
            return "1".equalsIgnoreCase(enabled);
        }

        public final String getShowDays() {
            return showDays;
        }

        public final String getApiCachingHours() {
            return apiCachingHours;
        }

        public final String getTitle() {
            return title;
        }

        public final String getCta() {
            return cta;
        }

        public final String getBaseUrl() {
            return baseUrl;
        }
    }

    /**
     * The ad-free setup: entry points, legal and FAQ links, and close-frequency limits. All of
     * these are returned as raw strings or objects.
     */
    public static class AdFreeConfig extends BusinessObject {
        @SerializedName("entry_points")
        private EntryPoints entryPoints;
        @SerializedName("tnc_url")
        private String tncUrl;
        @SerializedName("faq_url")
        private String faqUrl;
        @SerializedName("privacy_policy_url")
        private String privacyPolicyUrl;
        @SerializedName("close_day_frequency")
        private String closeDayFrequency;
        @SerializedName("consecutive_close_count")
        private String consecutiveCloseCount;
        /**
         * Has no SerializedName, so it binds under the name "active" by the parser's field-naming
         * rule.
         */
        private String active;

        public final EntryPoints getEntryPoints() {
            return entryPoints;
        }

        public final String getTncUrl() {
            return tncUrl;
        }

        public final String getFaqUrl() {
            return faqUrl;
        }

        public final String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public final String getCloseDayFrequency() {
            return closeDayFrequency;
        }

        public final String getConsecutiveCloseCount() {
            return consecutiveCloseCount;
        }

        public final String getActive() {
            return active;
        }

    }

    /**
     * The getters use camel-case names while the fields keep the snake-case JSON names, and the
     * caching values are raw strings holding minutes or hours.
     */
    public static class DiscountingSystem extends BusinessObject {
        @SerializedName("app_transition_caching_minute")
        private String app_transition_caching_minute;
        @SerializedName("master_messages_api")
        private String master_messages_api;
        @SerializedName("master_message_caching_hour")
        private String master_message_caching_hour;
        @SerializedName("dynamic_discount_api")
        private String dynamic_discount_api;

        public final String getAppTransitionCachingMinute() {
            return app_transition_caching_minute;
        }

        public final String getMasterMessagesApi() {
            return master_messages_api;
        }

        public final String getMasterMessageCachingHour() {
            return master_message_caching_hour;
        }

        public final String getDynamicDiscountApi() {
            return dynamic_discount_api;
        }
    }

    public static class EntryPoints extends BusinessObject {
        @SerializedName("home_popup")
        private HomePopup homePopup;

        public final HomePopup getHomePopup() {
            return homePopup;
        }
    }

    /**
     * "im" binds to imageUrl2x and "im_3x" to imageUrl3x. status is handed back raw.
     */
    public static class HomePopup extends BusinessObject {
        @SerializedName("status")
        private String status;
        @SerializedName("im")
        private String imageUrl2x;
        @SerializedName("im_3x")
        private String imageUrl3x;

        public final String getStatus() {
            return status;
        }

        public final String getImageUrl2x() {
            return imageUrl2x;
        }

        public final String getImageUrl3x() {
            return imageUrl3x;
        }
    }

    /**
     * header_text is mapped explicitly, while status binds under its field name. Both are returned
     * as received.
     */
    public static class Onboarding extends BusinessObject {
        @SerializedName("header_text")
        private String headerText;
        private String status;

        public final String getHeaderText() {
            return headerText;
        }

        public final String getStatus() {
            return status;
        }
    }

    /**
     * Sparkline and commodity-trend endpoint strings. Field names and JSON keys differ, for
     * example "comp_sparkline" to companySparkline and "commd_index" to commdIndexSparkline, and
     * none of them is resolved against the base URL.
     */
    public static class MarketSparkline extends BusinessObject {
        @SerializedName("index_sparkline")
        private String indexSparkline;
        @SerializedName("comp_sparkline")
        private String companySparkline;
        @SerializedName("forex_sparkline")
        private String forexSparkline;
        @SerializedName("comp_qtrly_result")
        private String compQtrlyResult;
        @SerializedName("comp_fin_comparison")
        private String compFinComparison;
        @SerializedName("commd_index")
        private String commdIndexSparkline;
        @SerializedName("commd_sparkline")
        private String commdSparkline;
        @SerializedName("commd_spot_detail_trend")
        private String commdSpotDetailSparkline;
        @SerializedName("commd_spot_pre_disc")
        private String commdSpotPremDiscSparkline;
        @SerializedName("commd_prem_disc")
        private String commdPremDiscSparkline;
        @SerializedName("commd_other_precious_metal_trend")
        private String commdOtherPrecMetalSparkline;
        @SerializedName("commd_spread")
        private String commdSpreadSparkline;

        /**
         * sparkline_domain is kept apart from the endpoint fields and returned raw, so it is up to
         * the caller to combine it with any path.
         */
        @SerializedName("watchlist_detail_url")
        private String watchlistDetailUrl;
        @SerializedName("sparkline_domain")
        private String sparklineDomain;

        public final String getCommdIndexSparkline() {
            return commdIndexSparkline;
        }

        public final String getCommdSparkline() {
            return commdSparkline;
        }

        public final String getIndexSparkline() {
            return indexSparkline;
        }

        public final String getCompanySparkline() {
            return companySparkline;
        }

        public final String getForexSparkline() {
            return forexSparkline;
        }

        public final String getCompQtrlyResult() {
            return compQtrlyResult;
        }

        public final String getCompFinComparison() {
            return compFinComparison;
        }

        public final String getCommdSpotDetailSparkline() {
            return commdSpotDetailSparkline;
        }

        public final String getCommdSpotPremDiscSparkline() {
            return commdSpotPremDiscSparkline;
        }

        public final String getCommdPremDiscSparkline() {
            return commdPremDiscSparkline;
        }

        public final String getCommdOtherPrecMetalSparkline() {
            return commdOtherPrecMetalSparkline;
        }

        public final String getCommdSpreadSparkline() {
            return commdSpreadSparkline;
        }

        public final String getWatchlistDetailUrl() {
            return watchlistDetailUrl;
        }

        public final String getSparklineDomain() {
            return sparklineDomain;
        }
    }

    /**
     * MyET settings. The URLs, intervals, counts and tooltip texts are all strings returned
     * exactly as received. Numeric values such as likedCacheSize or feedNudgeCount must be parsed
     * by the caller, which also handles null.
     */
    public static class MyET extends BusinessObject {
        @SerializedName("myFeedUpd")
        private String myFeedUpd;
        @SerializedName("myFeedUrl")
        private String myFeedUrl;
        @SerializedName("followUrl")
        private String followUrl;
        @SerializedName("unfollowUrl")
        private String unfollowUrl;
        @SerializedName("articleKeywordUrl")
        private String articleKeywordUrl;
        @SerializedName("articleRemoveUrl")
        private String articleRemoveUrl;
        @SerializedName("stockOptOutUrl")
        private String stockOptOutUrl;
        @SerializedName("feedCountRefreshInterval")
        private String feedCountRefreshInterval;
        @SerializedName("likedCacheSize")
        private String likedCacheSize;
        @SerializedName("feedCountUrl")
        private String feedCountUrl;
        @SerializedName("myETFeedHitCount")
        private String myETFeedHitCount;
        @SerializedName("myETFeedInterval")
        private String myETFeedInterval;

        @SerializedName("feedNudgeCount")
        private String feedNudgeCount;

        @SerializedName("toolTipEnabled")
        private String toolTipEnabled;

        @SerializedName("toolTipDelay")
        private String toolTipDelay;

        @SerializedName("toolTipDismissInterval")
        private String toolTipDismissInterval;

        @SerializedName("toolTipTitle")
        private String toolTipTitle;

        @SerializedName("toolTipSubtitle")
        private String toolTipSubtitle;

        @SerializedName("userTopicUrl")
        private String userTopicUrl;

        @SerializedName("searchTopicUrl")
        private String searchTopicUrl;

        @SerializedName("onboardingTopicUrl")
        private String onboardingTopicUrl;

        @SerializedName("onboardingTopicCount")
        private String onboardingTopicCount;

        @SerializedName("popularTopicUrl")
        private String popularTopicUrl;
        @SerializedName("menuConfigUrl")
        private String menuConfigUrl;
        @SerializedName("menuConfigUpd")
        private String menuConfigUpd;
        @SerializedName("tabUrl")
        private String tabUrl;
        @SerializedName("tabsUrlUpd")
        private String tabsUrlUpd;

        public final String getMyFeedUrl() {
            return myFeedUrl;
        }

        public final String getFollowUrl() {
            return followUrl;
        }

        public final String getUnfollowUrl() {
            return unfollowUrl;
        }

        public final String getArticleKeywordUrl() {
            return articleKeywordUrl;
        }

        public final String getArticleRemoveUrl() {
            return articleRemoveUrl;
        }

        public final String getStockOptOutUrl() {
            return stockOptOutUrl;
        }

        public final String getMyFeedUpd() {
            return myFeedUpd;
        }

        public final String getFeedCountRefreshInterval() {
            return feedCountRefreshInterval;
        }

        public final String getLikedCacheSize() {
            return likedCacheSize;
        }

        public final String getFeedCountUrl() {
            return feedCountUrl;
        }

        public final String getMyETFeedHitCount() {
            return myETFeedHitCount;
        }

        public final String getMyETFeedInterval() {
            return myETFeedInterval;
        }

        public final String getFeedNudgeCount() {
            return feedNudgeCount;
        }

        public final String getToolTipEnabled() {
            return toolTipEnabled;
        }

        public final String getToolTipDelay() {
            return toolTipDelay;
        }

        public final String getToolTipDismissInterval() {
            return toolTipDismissInterval;
        }

        public final String getToolTipTitle() {
            return toolTipTitle;
        }

        public final String getToolTipSubtitle() {
            return toolTipSubtitle;
        }


        public final String getUserTopicUrl() {
            return userTopicUrl;
        }

        public final String getSearchTopicUrl() {
            return searchTopicUrl;
        }

        public final String getOnboardingTopicUrl() {
            return onboardingTopicUrl;
        }

        public final String getOnboardingTopicCount() {
            return onboardingTopicCount;
        }

        public final String getPopularTopicUrl() {
            return popularTopicUrl;
        }

        public final String getMenuConfigUrl() {
            return menuConfigUrl;
        }

        public final String getMenuConfigUpd() {
            return menuConfigUpd;
        }

        public final String getTabUrl() {
            return tabUrl;
        }

        public final String getTabsUrlUpd() {
            return tabsUrlUpd;
        }


    }

    /**
     * Stock report endpoints. getSrFeed, getSrCompanyUrl and getSrNifty50Url resolve and store in
     * the same way as the root feeds, while the PDF fields are returned raw. The three srplus
     * fields are read directly by the outer class's stock report plus getters, which supply
     * fallbacks.
     */
    public static class StockReports extends BusinessObject {
        @SerializedName("sr_feed")
        private String srFeed;
        @SerializedName("sr_pdf_feed")
        private String srPDFFeed;
        @SerializedName("sr_pdf_webUrl")
        private String srPDFWebUrl;
        @SerializedName("srplus_api")
        private String stockReportPlusUrl;
        @SerializedName("srplus_upd")
        private String stockReportPlusUpd;
        @SerializedName("srplus_listingurl")
        private String stockReportPlusListUrl;
        @SerializedName("sr_company_url")
        private String srCompanyUrl;
        @SerializedName("sr_nifty50_url")
        private String srNifty50Url;
        /**
         * Bound from "sr_freeids". When the key is missing, the list stays null and isReportIdFree
         * answers false for every id.
         */
        @SerializedName("sr_freeids")
        private List<String> sampleReportIds;

        /**
         * Example: with srFeed "sr/list.cms", the first call stores baseUrl + "sr/list.cms". An
         * empty or null srFeed is returned unchanged.
         */
        public final String getSrFeed() {
            if (!TextUtils.isEmpty(srFeed) && !srFeed.startsWith("http")) {
                srFeed = BaseUrlConfig.baseUrl + srFeed;
            }
            return srFeed;
        }

        public final String getSrCompanyUrl() {
            if (!TextUtils.isEmpty(srCompanyUrl) && !srCompanyUrl.startsWith("http")) {
                srCompanyUrl = BaseUrlConfig.baseUrl + srCompanyUrl;
            }
            return srCompanyUrl;
        }

        public final String getSrNifty50Url() {
            if (!TextUtils.isEmpty(srNifty50Url) && !srNifty50Url.startsWith("http")) {
                srNifty50Url = BaseUrlConfig.baseUrl + srNifty50Url;
            }
            return srNifty50Url;
        }

        public final String getSrPDFFeed() {
            return srPDFFeed;
        }

        public final String getSrPDFWebUrl() {
            return srPDFWebUrl;
        }

        /**
         * A null list gives false. Otherwise the answer comes from List.contains, which matches by
         * equals. For ids ["101","202"], "202" gives true and "303" gives false.
         */
        public final boolean isReportIdFree(String reportId) {
            if (sampleReportIds != null && sampleReportIds.contains(reportId)) {
                return true;
            }
            return false;
        }
    }

    /**
     * getPrepareApi returns the "generate_api" value, so the getter name does not match the key.
     * checklimit_api is returned unchanged.
     */
    public static class GiftApi extends BusinessObject {
        @SerializedName("generate_api")
        private String generateApi;
        @SerializedName("checklimit_api")
        private String checklimitApi;

        public final String getPrepareApi() {
            return generateApi;
        }

        public final String getChecklimitApi() {
            return checklimitApi;
        }
    }

    /**
     * Splash ad settings. The header, footer and interstitial ad URLs are resolved against the
     * base URL and stored, while their click targets, upd, showsplash and time_sec are returned
     * raw.
     */
    public static class SplashAd extends BusinessObject {
        @SerializedName("upd")
        private String upd;
        @SerializedName("showsplash")
        private String showSplash;
        @SerializedName("had")
        private String headerAd;
        @SerializedName("fad")
        private String footerAd;
        @SerializedName("intad")
        private String intAd;
        @SerializedName("hadlp")
        private String headerAdClick;
        @SerializedName("fadlp")
        private String footerAdClick;
        @SerializedName("intadlp")
        private String intAdClick;
        /**
         * "time_sec" arrives as a string. Callers parse it and handle null or non-numeric values.
         */
        @SerializedName("time_sec")
        private String timeSec;

        public final String getIntAdClick() {
            return intAdClick;
        }

        public final String getFooterAdClick() {
            return footerAdClick;
        }

        public final String getHeaderAdClick() {
            return headerAdClick;
        }

        public final String getUpd() {
            return upd;
        }

        public final String getShowSplash() {
            return showSplash;
        }

        public final String getTimeSec() {
            return timeSec;
        }

        /**
         * On the first call, a relative header ad path becomes baseUrl plus the path. An absolute
         * or empty value is returned as is.
         */
        public final String getHeaderAdUrl() {
            if (!TextUtils.isEmpty(headerAd) && !headerAd.startsWith("http")) {
                headerAd = BaseUrlConfig.baseUrl + headerAd;
            }
            return headerAd;
        }

        public final String getFooterAdUrl() {
            if (!TextUtils.isEmpty(footerAd) && !footerAd.startsWith("http")) {
                footerAd = BaseUrlConfig.baseUrl + footerAd;
            }
            return footerAd;
        }

        public final String getIntAdUrl() {
            if (!TextUtils.isEmpty(intAd) && !intAd.startsWith("http")) {
                intAd = BaseUrlConfig.baseUrl + intAd;
            }
            return intAd;
        }
    }

    /**
     * Implements java.io.Serializable and does not extend BusinessObject, unlike the other nested
     * classes.
     */
    public static class MasterClassConfig implements java.io.Serializable {
        @SerializedName("title")
        private String title;
        /**
         * The JSON key is spelled "marqueueTitleList", and it binds to marqueeTitleList. The list
         * comes back as held here, or null when absent.
         */
        @SerializedName("marqueueTitleList")
        private List<String> marqueeTitleList;
        @SerializedName("gif_play_video")
        private String gifPlayVideoUrl;
        @SerializedName("masterclass_landing_url")
        private String masterClassLandingUrl;

        public final String getTitle() {
            return title;
        }

        public final List<String> getMarqueeTitleList() {
            return marqueeTitleList;
        }

        public final String getGifPlayVideoUrl() {
            return gifPlayVideoUrl;
        }

        public final String getMasterClassLandingUrl() {
            return masterClassLandingUrl;
        }
    }

    /**
     * PDF download settings. enable and showToFreeUsers stay raw strings, so callers decide what
     * value means on, and none of the URLs is resolved against the base URL.
     */
    public static class PdfDownload extends BusinessObject {
        @SerializedName("pdfDownloadUrl")
        private String pdfDownloadUrl;
        @SerializedName("enable")
        private String enable;

        @SerializedName("pdfAvailableStatusUrl")
        private String pdfAvailableStatusUrl;

        @SerializedName("showToFreeUsers")
        private String showToFreeUsers;

        public final String getPdfDownloadUrl() {
            return pdfDownloadUrl;
        }

        public final String getEnable() {
            return enable;
        }

        public final String getPdfAvailableStatusUrl() {
            return pdfAvailableStatusUrl;
        }

        public final String getShowToFreeUsers() {
            return showToFreeUsers;
        }
    }
}
