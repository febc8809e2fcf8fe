/*
 * Carries the settings and user state that the subscription screens read: service domains, SSO
 * identity, UTM tags, URLs, message maps, GA dimension maps and the user's permission tags.
 * Instances come only from the nested Builder, which creates one object in its constructor and
 * writes each setter straight into it, so build() hands back that same object rather than a copy.
 * Besides plain getters, a group of checks derive the user's status by looking for fixed tags in
 * the permissions list, and isPrimeDealsActive looks at the banner details. Any field whose
 * builder setter is never called keeps its Java default (null, false or 0), except productCode.
 */
package com.dortazo.et.common;

import android.content.Context;
import android.text.TextUtils;

import com.dortazo.et.model.pojo.PrimeBenefitData;
import com.dortazo.et.model.pojo.PrimeCarouselBenefits;
import com.dortazo.et.model.pojo.PrimeExtraBenefits;
import com.dortazo.et.model.pojo.PrimeSubscriptionBannerDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Has only a private constructor, so code outside this class gets an instance through new
 * Builder(context) followed by setter calls and build() or getConfig().
 */
public class SubscriptionConfig {

    private String dealCode;

    private boolean isTalsanoEnabled;

    /**
     * Whether the user follows at least one category (sent as GA dimension 18).
     */
    private boolean isCategoryFollowed;

    private String deviceId;

    private boolean clevertapEnabled;

    /**
     * Raw list of permission tags; the status checks below match elements with contains, that is
     * equals, so only elements equal to the exact tag strings count, and a null or empty list
     * makes every check return false.
     */
    private ArrayList permissions;

    private ArrayList<PrimeBenefitData> primeBenefitDataArrayList;

    private String primeExtraBenefitsHeading;

    private String singleCTASubHeadingForDiscount;

    private ArrayList<PrimeExtraBenefits> primeExtraBenefits;

    private PrimeCarouselBenefits primeCarouselBenefits;

    private PrimeSubscriptionBannerDetails bannerDetails;

    private String location;

    private String gaLabelReference;

    private String articlesReadCount;

    private String clientId;

    private String countrycode;

    private String domainApi;

    private String domainAuth;

    private String domainSubs;

    private String domainSubsAnalytics;

    private String etUUId;

    private String faqUrl;

    private String grantType;

    private boolean isExploreMoreSRPlusShown;

    private boolean isRefreshToken;

    private String tncUrl;

    private String oAuthJsonResponse;

    private String siMandateOfferCode;

    private String sessionToken;

    private String ssoId;

    private String ssoMobileNumber;

    private String ssoFirstName;

    private String ssoLoginType;

    private String ssoEmailId;

    private String transactionId;

    private String ticketId;

    private boolean showDealCodeCancel;


    private String privacyPolicyUrl;

    private String paymentMode;


    private String subsChromeTabClass;

    private String subsAnalyticsTrackerClass;

    private String utmCampaign;

    private String utmSource;

    private String utmMedium;

    private String planViewType;

    /**
     * Stays 0 when the builder's loginRequestCode(...) is never called, since int fields default
     * to zero.
     */
    private int loginRequestCode;

    private String userAgent;

    private String merchantCode;

    /**
     * Set by the Builder constructor and replaceable by context(...); it is the only value the
     * constructor requires.
     */
    private Context context;

    private Class loginActivityClass;

    private String subscriptionPlanGroup;

    /**
     * Like the other maps and lists here, the builder stores the caller's object and the getter
     * returns it unchanged, so both sides share one instance.
     */
    private HashMap<String, String> messageConfig;

    private HashMap<String, String> cmsMessageConfig;

    private HashMap<String, String> errorConfig;

    private Map<Integer, String> gaDimensions;

    private Map<Integer, String> seldeLixEventsGaDimensionMap;

    private String primeBenefitsUrl;

    private boolean isStockReportsBenefitsAvailable;

    /**
     * Returns the flag set through the builder's isStockReportsBenefitsAvailable(...); the
     * getter's name differs from the setter's.
     */
    public boolean isStockReportBenefitsActive() {
        return isStockReportsBenefitsAvailable;
    }

    /**
     * True only when the list holds the exact tag "can_renew_subscription"; unlike the loggedin or
     * subscribed checks, a "super" tag alone does not make this true.
     */
    public boolean canRenewSubscription() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("can_renew_subscription");
    }

    /**
     * Looks for "etadfree_expired_subscription", which is a separate element from
     * "expired_subscription", so this and isUserExpired can disagree: for
     * ["etadfree_expired_subscription"] this returns true while isUserExpired returns false.
     */
    public boolean isAdFreeUserExpired() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("etadfree_expired_subscription");
    }

    /**
     * Fluent builder: every setter assigns one field of the config it created and returns this, so
     * calls chain in any order, and a later call to the same setter overwrites the earlier value.
     */
    public static class Builder {
        private SubscriptionConfig config;

        /**
         * Creates the single SubscriptionConfig this builder fills and stores the context at once;
         * context(...) can replace it later.
         */
        public Builder(Context context) {
            config = new SubscriptionConfig();
            config.context = context;
        }

        public Builder utmCampaign(String utmCampaign) {
            config.utmCampaign = utmCampaign;
            return this;
        }

        public Builder utmSource(String utmSource) {
            config.utmSource = utmSource;
            return this;
        }

        public Builder utmMedium(String utmMedium) {
            config.utmMedium = utmMedium;
            return this;
        }

        public Builder etUUId(String etUUId) {
            config.etUUId = etUUId;
            return this;
        }

        public Builder isCleverTapEnabled(boolean clevertapEnabled) {
            config.clevertapEnabled = clevertapEnabled;
            return this;
        }

        public Builder isCategoryFollowed(boolean isCategoryFollowed) {
            config.isCategoryFollowed = isCategoryFollowed;
            return this;
        }

        public Builder isTalsanoEnabled(boolean isTalsanoEnabled) {
            config.isTalsanoEnabled = isTalsanoEnabled;
            return this;
        }

        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder dealCode(String dealCode) {
            config.dealCode = dealCode;
            return this;
        }

        public Builder planViewType(String planViewType) {
            config.planViewType = planViewType;
            return this;
        }

        public Builder loginRequestCode(int loginRequestCode) {
            config.loginRequestCode = loginRequestCode;
            return this;
        }

        public Builder domainApi(String domainApi) {
            config.domainApi = domainApi;
            return this;
        }

        public Builder grantType(String grantType) {
            config.grantType = grantType;
            return this;
        }

        public Builder domainSubsAnalytics(String domainSubsAnalytics) {
            config.domainSubsAnalytics = domainSubsAnalytics;
            return this;
        }

        public Builder domainSubs(String domainSubs) {
            config.domainSubs = domainSubs;
            return this;
        }


        public Builder domainAuth(String domainAuth) {
            config.domainAuth = domainAuth;
            return this;
        }

        /**
         * Writes isPermissionChanged, which is declared further down the outer class next to
         * builder and isDarkMode; a nested class can reach its enclosing class's private fields.
         */
        public Builder isPermissionChanged(boolean isPermissionChanged) {
            config.isPermissionChanged = isPermissionChanged;
            return this;
        }

        public Builder bannerDetails(PrimeSubscriptionBannerDetails bannerDetails) {
            config.bannerDetails = bannerDetails;
            return this;
        }

        public Builder location(String location) {
            config.location = location;
            return this;
        }

        public Builder gaLabelReference(String gaLabelReference) {
            config.gaLabelReference = gaLabelReference;
            return this;
        }

        public Builder primeCarouselBenefitsData(PrimeCarouselBenefits primeCarouselBenefits) {
            config.primeCarouselBenefits = primeCarouselBenefits;
            return this;
        }

        public Builder primeExtraBenefitsData(ArrayList<PrimeExtraBenefits> primeExtraBenefits) {
            config.primeExtraBenefits = primeExtraBenefits;
            return this;
        }

        public Builder primeExtraBenefitsHeading(String primeExtraBenefitsHeading) {
            config.primeExtraBenefitsHeading = primeExtraBenefitsHeading;
            return this;
        }

        public Builder singleCTASubHeadingForDiscount(String singleCTASubHeadingForDiscount) {
            config.singleCTASubHeadingForDiscount = singleCTASubHeadingForDiscount;
            return this;
        }

        public Builder primeBenefitData(ArrayList<PrimeBenefitData> primeBenefitDataArrayList) {
            config.primeBenefitDataArrayList = primeBenefitDataArrayList;
            return this;
        }

        public Builder clientId(String clientId) {
            config.clientId = clientId;
            return this;
        }

        public Builder isDarkMode(boolean isDarkMode) {
            config.isDarkMode = isDarkMode;
            return this;
        }

        /**
         * The parameter is camel-cased, but the field and its getter are spelled countrycode and
         * getCountrycode.
         */
        public Builder countryCode(String countryCode) {
            config.countrycode = countryCode;
            return this;
        }

        /**
         * The value is stored in articlesReadCount, which both getArticlesReadCount and
         * getReadCountDetails return.
         */
        public Builder articlesReadCountDetails(String articlesReadCount) {
            config.articlesReadCount = articlesReadCount;
            return this;
        }

        /**
         * Keeps the caller's list reference without copying it, so changes the caller makes to
         * that list later show up in every permission check.
         */
        public Builder permissions(ArrayList permissions) {
            config.permissions = permissions;
            return this;
        }

        public Builder sessionToken(String sessionToken) {
            config.sessionToken = sessionToken;
            return this;
        }

        public Builder ssoId(String ssoId) {
            config.ssoId = ssoId;
            return this;
        }

        public Builder ssoMobileNumber(String ssoMobileNumber) {
            config.ssoMobileNumber = ssoMobileNumber;
            return this;
        }

        /**
         * The setter is named ssoFirstNAme; it fills ssoFirstName.
         */
        public Builder ssoFirstNAme(String ssoFirstName) {
            config.ssoFirstName = ssoFirstName;
            return this;
        }

        public Builder ssoEmail(String ssoEmailId) {
            config.ssoEmailId = ssoEmailId;
            return this;
        }

        public Builder ssoLoginType(String ssoLoginType) {
            config.ssoLoginType = ssoLoginType;
            return this;
        }

        public Builder transactionId(String transactionId) {
            config.transactionId = transactionId;
            return this;
        }

        public Builder ticketId(String ticketId) {
            config.ticketId = ticketId;
            return this;
        }

        public Builder showDealCodeCancel(boolean showDealCodeCancel) {
            config.showDealCodeCancel = showDealCodeCancel;
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            config.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder paymentMode(String paymentMode) {
            config.paymentMode = paymentMode;
            return this;
        }

        public Builder tncUrl(String tncUrl) {
            config.tncUrl = tncUrl;
            return this;
        }

        /**
         * Takes the tracker class as a String name, not a Class object, and stores it in
         * subsAnalyticsTrackerClass.
         */
        public Builder trackerAnalyticsClass(String subsAnalyticsTrackerClass) {
            config.subsAnalyticsTrackerClass = subsAnalyticsTrackerClass;
            return this;
        }


        /**
         * Stores a class-name String in subsChromeTabClass, read back by getSubsChromeTabClass.
         */
        public Builder utilChromeTabClass(String subsChromeTabClass) {
            config.subsChromeTabClass = subsChromeTabClass;
            return this;
        }

        /**
         * Replaces the default product code that the productCode field initializer assigns when
         * the config is created.
         */
        public Builder productCode(String productCode) {
            config.productCode = productCode;
            return this;
        }

        public Builder faqUrl(String faqUrl) {
            config.faqUrl = faqUrl;
            return this;
        }

        public Builder context(Context context) {
            config.context = context;
            return this;
        }

        public Builder loginActivityClass(Class loginActivityClass) {
            config.loginActivityClass = loginActivityClass;
            return this;
        }

        public Builder messageConfigData(HashMap<String, String> messageConfig) {
            config.messageConfig = messageConfig;
            return this;
        }

        public Builder cmsMessageConfigData(HashMap<String, String> cmsMessageConfig) {
            config.cmsMessageConfig = cmsMessageConfig;
            return this;
        }

        public Builder errorConfigData(HashMap<String, String> errorConfig) {
            config.errorConfig = errorConfig;
            return this;
        }

        public Builder merchantCode(String merchantCode) {
            config.merchantCode = merchantCode;
            return this;
        }

        public Builder userAgent(String userAgent) {
            config.userAgent = userAgent;
            return this;
        }

        public Builder subscriptionPlanGroup(String subscriptionPlanGroup) {
            config.subscriptionPlanGroup = subscriptionPlanGroup;
            return this;
        }

        public Builder oAuthJsonResponse(String oAuthJsonResponse) {
            config.oAuthJsonResponse = oAuthJsonResponse;
            return this;
        }

        public Builder siMandateOfferCode(String siMandateOfferCode) {
            config.siMandateOfferCode = siMandateOfferCode;
            return this;
        }

        /**
         * Sets isExploreMoreSRPlusShown, which showExploreMoreSRPlus returns.
         */
        public Builder isExploreMoreSRPlusAvailable(boolean isExploreMoreSRPlusShown) {
            config.isExploreMoreSRPlusShown = isExploreMoreSRPlusShown;
            return this;
        }

        public Builder seldeLixEventsGaDimensionMap(Map<Integer, String> seldeLixEventsGaDimensionMap) {
            config.seldeLixEventsGaDimensionMap = seldeLixEventsGaDimensionMap;
            return this;
        }

        public Builder primeBenefitsUrl(String primeBenefitsUrl) {
            config.primeBenefitsUrl = primeBenefitsUrl;
            return this;
        }

        public Builder isStockReportsBenefitsAvailable(boolean isStockReportsBenefitsAvailable) {
            config.isStockReportsBenefitsAvailable = isStockReportsBenefitsAvailable;
            return this;
        }

        public Builder isRefreshToken(boolean isRefreshToken) {
            config.isRefreshToken = isRefreshToken;
            return this;
        }

        /**
         * Links the config back to this builder and returns the same object the setters wrote to,
         * so setters called on this builder after build() still change the returned config;
         * calling build() again returns the same instance.
         */
        public SubscriptionConfig build() {
            config.builder = this;
            return config;
        }

        /**
         * Defined after build() yet usable before or after it, since it writes into the same
         * config object that build() returns.
         */
        public Builder gaDimensions(Map<Integer, String> gaDimensions) {
            config.gaDimensions = gaDimensions;
            return this;
        }


        /**
         * Returns the config in progress without setting its builder link, so getBuilder() on the
         * result stays null unless build() has been called.
         */
        public SubscriptionConfig getConfig() {
            return config;
        }

    }

    /**
     * Set only by Builder.build(); null for a config obtained through getConfig() alone.
     */
    private Builder builder;
    /**
     * Written by Builder.isPermissionChanged(...) and read by isPermissionChanged(); false until
     * set.
     */
    private boolean isPermissionChanged;
    private boolean isDarkMode;

    public boolean showExploreMoreSRPlus() {
        return isExploreMoreSRPlusShown;
    }

    /**
     * Gives back the builder that produced this config, so callers can chain more setter calls
     * onto it and change this same object.
     */
    public Builder getBuilder() {
        return builder;
    }

    public String getDealCode() {
        return dealCode;
    }

    public boolean isCategoryFollowed() {
        return isCategoryFollowed;
    }

    public boolean isTalsanoEnabled() {
        return isTalsanoEnabled;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isClevertapEnabled() {
        return clevertapEnabled;
    }

    /**
     * Returns the stored list itself, so edits through it change what the permission checks see.
     */
    public ArrayList getPermissions() {
        return permissions;
    }

    public boolean isPermissionChanged() {
        return isPermissionChanged;
    }

    public PrimeSubscriptionBannerDetails getBannerDetails() {
        return bannerDetails;
    }


    public String getLocation() {
        return location;
    }

    public PrimeCarouselBenefits getPrimeCarouselBenefits() {
        return primeCarouselBenefits;
    }

    public ArrayList<PrimeExtraBenefits> getPrimeExtraBenefits() {
        return primeExtraBenefits;
    }

    public ArrayList<PrimeBenefitData> getPrimeBenefitDataArrayList() {
        return primeBenefitDataArrayList;
    }

    public String getPrimeExtraBenefitsHeading() {
        return primeExtraBenefitsHeading;
    }

    public String getSingleCTASubHeadingForDiscount() {
        return singleCTASubHeadingForDiscount;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getArticlesReadCount() {
        return articlesReadCount;
    }

    public String getDomainApi() {
        return domainApi;
    }

    public String getDomainAuth() {
        return domainAuth;
    }

    public String getDomainSubs() {
        return domainSubs;
    }

    public String getDomainSubsAnalytics() {
        return domainSubsAnalytics;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getEtUUId() {
        return etUUId;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    /**
     * Returns the OAuth JSON string exactly as given to the builder; nothing here parses it.
     */
    public String getoAuthJsonResponse() {
        return oAuthJsonResponse;
    }

    public String getSiMandateOfferCode() {
        return siMandateOfferCode;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getSsoMobileNumber() {
        return ssoMobileNumber;
    }

    public String getSsoFirstName() {
        return ssoFirstName;
    }

    public String getSsoLoginType() {
        return ssoLoginType;
    }

    public String getSsoEmailId() {
        return ssoEmailId;
    }

    public boolean isRefreshToken() {
        return isRefreshToken;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public boolean isDarkMode() {
        return isDarkMode;
    }

    /**
     * Uses a get prefix although it returns a boolean, unlike the is-prefixed getters.
     */
    public boolean getShowDealCodeCancel() {
        return showDealCodeCancel;
    }


    public String getTncUrl() {
        return tncUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getSubsAnalyticsTrackerClass() {
        return subsAnalyticsTrackerClass;
    }

    public String getSubsChromeTabClass() {
        return subsChromeTabClass;
    }

    public Context getContext() {
        return context;
    }

    public Class getLoginActivityClass() {
        return loginActivityClass;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getSubscriptionPlanGroup() {
        return subscriptionPlanGroup;
    }

    public String getPlanViewType() {
        return planViewType;
    }

    public int getLoginRequestCode() {
        return loginRequestCode;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public HashMap<String, String> getMessageConfig() {
        return messageConfig;
    }

    public HashMap<String, String> getCmsMessageConfig() {
        return cmsMessageConfig;
    }

    public HashMap<String, String> getErrorConfig() {
        return errorConfig;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Map<Integer, String> getGaDimensions() {
        return gaDimensions;
    }

    public Map<Integer, String> getSeldeLixEventsGaDimensionMap() {
        return seldeLixEventsGaDimensionMap;
    }

    public String getPrimeBenefitsUrl() {
        return primeBenefitsUrl;
    }

    /**
     * Private so that instances are made only through the nested Builder.
     */
    private SubscriptionConfig() {
    }

    /**
     * The field initializer runs when new SubscriptionConfig() executes in the Builder
     * constructor, so this default is in place before any setter and stays unless productCode(...)
     * is called.
     */
    private String productCode = SubscriptionConstant.PRODUCTCODE_PRIME;

    public String getGaLabelReference() {
        return gaLabelReference;
    }

    /**
     * Requires both "group_subscription" and "active_subscription"; for example,
     * ["group_subscription"] alone gives false, and a "super" tag does not count here.
     */
    public boolean isGroupSubscriptionUser() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("group_subscription") && permissions.contains("active_subscription");
    }

    /**
     * True for "loggedin" or "super"; for example, ["super"] gives true even without "loggedin".
     */
    public boolean isUserLoggedin() {
        return permissions != null && !permissions.isEmpty() && (permissions.contains("loggedin") || permissions.contains("super"));
    }

    /**
     * Same pattern as isUserLoggedin, with "author" in place of "loggedin".
     */
    public boolean isUserAuthor() {
        return permissions != null && !permissions.isEmpty() && (permissions.contains("author") || permissions.contains("super"));
    }

    /**
     * Matches only "etadfree_subscribed"; "super" does not imply it.
     */
    public boolean isUserAdFree() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("etadfree_subscribed");
    }

    /**
     * Combines isUserExpired and canRenewSubscription: ["can_renew_subscription"] gives true,
     * while ["etadfree_expired_subscription"] alone gives false because neither check looks for
     * that tag.
     */
    public boolean userExpiredOrCanRenewSubscription() {
        return isUserExpired() || canRenewSubscription();
    }

    /**
     * True for "subscribed" or "super", so a super user counts as subscribed even with no
     * subscription tag.
     */
    public boolean isUserSubscried() {
        return permissions != null && !permissions.isEmpty() && (permissions.contains("subscribed") || permissions.contains("super"));
    }

    /**
     * This is the single tag that the loggedin, author, subscribed and contributor checks each
     * accept as a substitute.
     */
    public boolean isSuperUser() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("super");
    }

    /**
     * Matches only the exact element "expired_subscription", not tags that merely contain that
     * text.
     */
    public boolean isUserExpired() {
        return permissions != null && !permissions.isEmpty() && permissions.contains("expired_subscription");
    }

    /**
     * True for "contributor" or "super".
     */
    public boolean isUserContributor() {
        return permissions != null && !permissions.isEmpty() && (permissions.contains("contributor") || permissions.contains("super"));
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns the same articlesReadCount field as getArticlesReadCount.
     */
    public String getReadCountDetails() {
        return articlesReadCount;
    }

    /**
     * True when banner details exist and getPrimePlanBanner() is neither null nor an empty string,
     * since TextUtils.isEmpty treats both as empty; a null bannerDetails short-circuits before the
     * getter is called.
     */
    public boolean isPrimeDealsActive() {
        return bannerDetails != null && !TextUtils.isEmpty(bannerDetails.getPrimePlanBanner());
    }

}
