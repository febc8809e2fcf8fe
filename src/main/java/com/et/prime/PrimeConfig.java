/*
 * Holds the settings and session state of the subscription module: service domains, client, device
 * and SSO identifiers, a permission list, display, message and error maps, and names of host-app
 * classes. The nested Builder creates one instance up front and writes each option straight into
 * it, and build() hands back that same instance with a link to the builder. Getters return stored
 * values, each header method builds a fresh HashMap of HTTP headers per call, and the is* checks
 * derive user status from string entries in the permission list.
 */
package com.et.prime;

import android.content.Context;
import android.text.TextUtils;

import com.et.prime.model.pojo.Display;
import com.et.prime.model.pojo.PrimeBannerDetails;
import com.et.prime.model.pojo.UserProfile;
import com.et.prime.view.templates.DisplayTemplates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class PrimeConfig {

    /**
     * JSON media type, sent as Content-Type by getHeaderMapForUUIDAPIs, getHeaderMapToFetchUUID
     * and getHeaderMapWithContentType.
     */
    private static final String CONTENT_VALUE = "application/json";
    /**
     * Form-encoded media type; within this class only getHeaderMapToPostUserActivity sends it.
     */
    private static final String CONTENT_VALUE_FORM_URLENCODED = "application/x-www-form-urlencoded";

    /**
     * Banner settings; isPrimeBannerDealActive is true only when these exist and carry a non-empty
     * home banner URL.
     */
    private PrimeBannerDetails primeBannerDetails;
    /**
     * Fixed image size of 320 by 180; these are final with constant values, so no builder step can
     * change them.
     */
    public final int imageHeight = 180;
    public final int imageWidth = 320;
    private String domain;
    private String domain_subs;
    private String domain_api;
    private String domain_auth;
    /**
     * Set either by the builder's listenPodcastCtaOnImage or later by setPodcastListenOnImage.
     */
    private boolean isPodcastListenOnImage;
    /**
     * Back-link written by Builder.build(), so getBuilder() returns the builder that produced this
     * instance.
     */
    private Builder builder;
    /**
     * Holds the application context taken from the context given to the Builder, not that context
     * itself.
     */
    private Context appContext;
    /**
     * Keyed by display tag; getDisplayTemplate looks tags up in this map through the config that
     * PrimeManager returns.
     */
    private HashMap<String, Display> displayConfigMap;
    private HashMap<String, String> messageConfig;
    private HashMap<String, String> errorConfig;
    private String client_id;
    private String grant_type;
    private String merchant_code;
    private String deviceId;
    private String productCode;
    private String countrycode;
    private String uaChannelId;
    /**
     * Class names held as plain strings; this class only stores them and hands them out through
     * getters.
     */
    private String utilClass;
    private String utilSaveUUIDClassName;
    private String utilOpenETArticleClassName;
    private String utilOpenETHomeClassName;
    private String utilChromeTabClassName;
    private String deepLinkerClassName;
    private String uuid;
    private UserProfile userProfile;
    private String userLocation;
    private String ticketId;
    private String transactionId;
    private HashSet<String> followedCategoryIds = new HashSet<>();
    private String ssoId;
    private String ssoLoginType;
    private String ssoMobileNumber;
    private String ssoEmailId;
    private Class loginActivityClass;
    private String ssoCode;
    private String firstName;
    private String lastName;
    /**
     * Raw list of permission strings; when it is null or empty, every is* permission check returns
     * false, and unSetSessionToken sets it back to null.
     */
    private ArrayList permissions;
    private String sessionToken;
    private String gaid;
    private int menuResID;
    private int containerId;
    /**
     * Read by PrimeAppsflyerManager.trackAppsFlyerEvents on every event, so a change through
     * setAppsFlyerClass applies from the next event on.
     */
    private String appsFlyerClassName;
    private int loginRequestCode;

    public Context getAppContext() {
        return appContext;
    }

    public String getAppsFlyerClass() {
        return appsFlyerClassName;
    }

    /**
     * Returns the builder used by build(); its setters still write into this same instance, so
     * calling them later changes this config in place.
     */
    public Builder getBuilder() {
        return builder;
    }

    public String getChromeTabClass() {
        return utilChromeTabClassName;
    }

    public String getClientId() {
        return client_id;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getDeepLinkerClass() {
        return deepLinkerClassName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public HashMap<String, Display> getDisplayConfigMap() {
        return displayConfigMap;
    }

    /**
     * Uses the display map of PrimeManager.getPrimeConfig() rather than this instance's own map.
     * If the tag is present, that Display's template value is converted by
     * DisplayTemplates.getEnum; if the map is null or lacks the tag, the given default is returned
     * unchanged.
     */
    public DisplayTemplates getDisplayTemplate(String tag, DisplayTemplates defaultDisplayTemplate) {
        if (PrimeManager.getPrimeConfig().getDisplayConfigMap() != null && PrimeManager.getPrimeConfig().getDisplayConfigMap().containsKey(tag)) {
            return DisplayTemplates.getEnum(PrimeManager.getPrimeConfig().getDisplayConfigMap().get(tag).getDisplayTemplate());
        }
        return defaultDisplayTemplate;
    }

    public String getDomain() {
        return domain;
    }

    public String getDomain_api() {
        return domain_api;
    }

    public String getDomain_auth() {
        return domain_auth;
    }

    public String getDomain_subs() {
        return domain_subs;
    }

    public HashMap<String, String> getErrorConfig() {
        return errorConfig;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGaId() {
        return this.gaid;
    }

    public String getGrantType() {
        return grant_type;
    }

    /**
     * Builds a new map per call, so callers may add to it without touching other requests.
     * X-TICKET-ID is added only for a non-empty ticketId: with a ticket the map holds 5 headers,
     * with null or "" it holds 4. X-OAUTH-ID is always the empty string, and X-TOKEN is null once
     * unSetSessionToken has run, which HashMap accepts as a value.
     */
    public HashMap<String, String> getHeaderMapForOtherAPIs() {

        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("X-CLIENT-ID", client_id);
        if(!TextUtils.isEmpty(ticketId)){
            headerList.put("X-TICKET-ID", ticketId);
        }
        headerList.put("X-DEVICE-ID", deviceId);
        headerList.put("X-OAUTH-ID", "");
        headerList.put("X-TOKEN", sessionToken);

        return headerList;
    }

    /**
     * Same client, ticket and device headers as getHeaderMapForOtherAPIs but without X-OAUTH-ID or
     * X-TOKEN, so it holds 2 or 3 entries and does not depend on sessionToken.
     */
    public HashMap<String, String> getHeaderMapForTokenAPI() {

        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("X-CLIENT-ID", client_id);
        if(!TextUtils.isEmpty(ticketId)){
            headerList.put("X-TICKET-ID", ticketId);
        }
        headerList.put("X-DEVICE-ID", deviceId);

        return headerList;
    }

    /**
     * Sends the stored uuid as the Authorization value with a JSON Content-Type; a null uuid goes
     * in as a null value.
     */
    public HashMap<String, String> getHeaderMapForUUIDAPIs() {
        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("Content-Type", CONTENT_VALUE);
        headerList.put("Authorization", uuid);
        return headerList;
    }

    /**
     * Authorization depends on login state: when permissions contain "loggedin" or "super" it is
     * ssoId and a separate deviceid header is added, giving 4 entries; otherwise it is deviceId
     * and deviceid is left out, giving 3. The uachannelid header is always put in, even when it is
     * null.
     */
    public HashMap<String, String> getHeaderMapToFetchUUID() {
        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("Content-Type", CONTENT_VALUE);
        headerList.put("Authorization", isUserLoggedin() ? ssoId : deviceId);
        if(isUserLoggedin()){
            headerList.put("deviceid", deviceId);
        }

        headerList.put("uachannelid", uaChannelId);

        return headerList;
    }

    /**
     * Only sets the form-encoded Content-Type; no client, device or token headers are sent.
     */
    public HashMap<String, String> getHeaderMapToPostUserActivity() {
        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("Content-Type", CONTENT_VALUE_FORM_URLENCODED);
        return headerList;
    }

    /**
     * Same headers as getHeaderMapForOtherAPIs plus a JSON Content-Type, giving 6 entries with a
     * ticket and 5 without one.
     */
    public HashMap<String, String> getHeaderMapWithContentType() {
        HashMap<String, String> headerList = new HashMap<String, String>();
        headerList.put("X-CLIENT-ID", client_id);
        if(!TextUtils.isEmpty(ticketId)){
            headerList.put("X-TICKET-ID", ticketId);
        }
        headerList.put("X-DEVICE-ID", deviceId);
        headerList.put("X-OAUTH-ID", "");
        headerList.put("X-TOKEN", sessionToken);
        headerList.put("Content-Type", CONTENT_VALUE);

        return headerList;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocation() {
        return userLocation;
    }

    public Class getLoginActivityClass() {
        return loginActivityClass;
    }

    public int getLoginRequestCode() {
        return loginRequestCode;
    }

    public int getMenuResId() {
        return menuResID;
    }

    public String getMerchantCode() {
        return merchant_code;
    }

    public HashMap<String, String> getMessageConfig() {
        return messageConfig;
    }

    public String getOpenETArticleClass() {
        return utilOpenETArticleClassName;
    }

    public String getOpenETHomeClass() {
        return utilOpenETHomeClassName;
    }

    public ArrayList getPermissions() {
        return permissions;
    }

    public PrimeBannerDetails getPrimeBannerDetails() {
        return primeBannerDetails;
    }

    public int getPrimeContainerId() {
        return containerId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSaveUUIDClass() {
        return utilSaveUUIDClassName;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSsoCode() {
        return ssoCode;
    }

    public String getSsoEmailId() {
        return ssoEmailId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getSsoLoginType() {
        return ssoLoginType;
    }

    public String getSsoMobileNumber() {
        return ssoMobileNumber;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUaChannelId() {
        return uaChannelId;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public String getUtilClass() {
        return utilClass;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * True only when the list contains "etadfree_subscribed"; the null check keeps a missing list
     * from throwing, and "super" does not count here.
     */
    public boolean isAdFreeUser() {
        if (permissions != null && !permissions.isEmpty()) {
            return permissions.contains("etadfree_subscribed");
        } else {
            return false;
        }
    }

    /**
     * Looks only for "etadfree_expired_subscription"; for example ["etadfree_subscribed"] gives
     * false here and true from isAdFreeUser.
     */
    public boolean isAdFreeUserExpired() {
        if (permissions != null && !permissions.isEmpty()) {
            return permissions.contains("etadfree_expired_subscription");
        } else {
            return false;
        }
    }

    /**
     * Needs both entries: ["group_subscription"] alone gives false, and adding
     * "active_subscription" makes it true.
     */
    public boolean isGroupSubscriptionUser() {
        if (permissions != null && !permissions.isEmpty()) {
            return permissions.contains("group_subscription") && permissions.contains("active_subscription");
        } else {
            return false;
        }
    }

    public boolean isPodcastListenOnImage() {
        return isPodcastListenOnImage;
    }

    /**
     * A banner object whose home banner URL is null or "" still counts as inactive.
     */
    public boolean isPrimeBannerDealActive() {
        return primeBannerDetails != null && !TextUtils.isEmpty(primeBannerDetails.getHomeBannerUrl());
    }

    /**
     * Only an exact "super" entry counts; the author, contributor, login and subscription checks
     * below also accept it.
     */
    public boolean isSuperUser() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("super");
        } else {
            return false;
        }
    }

    /**
     * For example ["super"] passes this check as well as isUserContributor, isUserLoggedin and
     * isUserSubscried, while isUserExpired and the ad-free checks stay false.
     */
    public boolean isUserAuthor() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("author") || this.permissions.contains("super");
        } else {
            return false;
        }
    }

    public boolean isUserContributor() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("contributor") || this.permissions.contains("super");
        } else {
            return false;
        }
    }

    /**
     * Unlike the role checks, "super" does not make this true; only "expired_subscription" does.
     */
    public boolean isUserExpired() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("expired_subscription");
        } else {
            return false;
        }
    }

    /**
     * This result also picks the Authorization value and decides on the deviceid header in
     * getHeaderMapToFetchUUID.
     */
    public boolean isUserLoggedin() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("loggedin") || this.permissions.contains("super");
        } else {
            return false;
        }
    }

    /**
     * True for "subscribed" or "super"; a list holding only "expired_subscription" gives false.
     */
    public boolean isUserSubscried() {
        if (this.permissions != null && !this.permissions.isEmpty()) {
            return this.permissions.contains("subscribed") || this.permissions.contains("super");
        } else {
            return false;
        }
    }

    public void setAppsFlyerClass(String appsFlyerClassName) {
        this.appsFlyerClassName = appsFlyerClassName;
    }

    public void setPodcastListenOnImage(boolean podcastListenOnImage) {
        isPodcastListenOnImage = podcastListenOnImage;
    }

    /**
     * Clears the token and the permission list together, so afterwards every permission check
     * returns false, the client header maps carry a null X-TOKEN, and getHeaderMapToFetchUUID
     * falls back to deviceId.
     */
    public void unSetSessionToken(){
        this.sessionToken = null;
        this.permissions = null;
    }

    /**
     * Fills one PrimeConfig field by field; each setter stores its argument as given and returns
     * this builder so calls can be chained.
     */
    public static class Builder {

        private PrimeConfig config;

        /**
         * Creates the config at once and keeps only the application context; context must not be
         * null, since getApplicationContext is called on it.
         */
        public Builder(Context context) {
            config = new PrimeConfig();
            config.appContext = context.getApplicationContext();
        }

        public Builder appsFlyerClass(String appsFlyerClassName) {
            config.appsFlyerClassName = appsFlyerClassName;
            return this;
        }

        /**
         * Returns the same instance on every call rather than a copy, after linking this builder
         * into it, so setters called after build still change configs already handed out.
         */
        public PrimeConfig build() {
            config.builder = this;
            return config;
        }

        /**
         * Sent as X-CLIENT-ID in the three client header maps.
         */
        public Builder clientId(String client_id) {
            config.client_id = client_id;
            return this;
        }

        public Builder countryCode(String countrycode) {
            config.countrycode = countrycode;
            return this;
        }

        public Builder deepLinkerClass(String className) {
            config.deepLinkerClassName = className;
            return this;
        }

        /**
         * Sent as X-DEVICE-ID in the client headers, and as the Authorization or deviceid header
         * when fetching a uuid.
         */
        public Builder deviceId(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder displayConfigMap(HashMap<String, Display> displayConfigMap) {
            config.displayConfigMap = displayConfigMap;
            return this;
        }

        public Builder domain(String domain) {
            config.domain = domain;
            return this;
        }

        public Builder domainApi(String domain_api) {
            config.domain_api = domain_api;
            return this;
        }

        public Builder domainAuth(String domain_auth) {
            config.domain_auth = domain_auth;
            return this;
        }

        public Builder domainSubs(String domain_subs) {
            config.domain_subs = domain_subs;
            return this;
        }

        public Builder errorConfigData(HashMap<String, String> errorConfig) {
            config.errorConfig = errorConfig;
            return this;
        }

        public Builder gaId(String gaId) {
            config.gaid = gaId;
            return this;
        }

        public Builder grantType(String grant_type) {
            config.grant_type = grant_type;
            return this;
        }

        /**
         * Goes through the config's public setter rather than the field, with the same effect.
         */
        public Builder listenPodcastCtaOnImage(boolean isListenOnImage) {
            config.setPodcastListenOnImage(isListenOnImage);
            return this;
        }

        public Builder location(String locationID) {
            config.userLocation = locationID;
            return this;
        }

        public Builder loginActivityClass(Class loginActivityClass) {
            config.loginActivityClass = loginActivityClass;
            return this;
        }

        public Builder loginRequestCode(int requestCode) {
            config.loginRequestCode = requestCode;
            return this;
        }

        public Builder menuResId(int menuResId) {
            config.menuResID = menuResId;
            return this;
        }

        public Builder merchantCode(String merchant_code) {
            config.merchant_code = merchant_code;
            return this;
        }

        public Builder messageConfigData(HashMap<String, String> messageConfig) {
            config.messageConfig = messageConfig;
            return this;
        }

        /**
         * Stores the caller's list itself, so later changes to that list change what the
         * permission checks see.
         */
        public Builder permissions(ArrayList permissions) {
            config.permissions = permissions;
            return this;
        }

        public Builder primeBannerDetail(PrimeBannerDetails primeBannerDetails) {
            config.primeBannerDetails = primeBannerDetails;
            return this;
        }

        public Builder primeContainerId(int containerId) {
            config.containerId = containerId;
            return this;
        }

        public Builder productCode(String productCode) {
            config.productCode = productCode;
            return this;
        }

        /**
         * The token sent as X-TOKEN by getHeaderMapForOtherAPIs and getHeaderMapWithContentType.
         */
        public Builder sessionToken(String sessionToken) {
            config.sessionToken = sessionToken;
            return this;
        }

        public Builder ssoCode(String ssoCode) {
            config.ssoCode = ssoCode;
            return this;
        }

        public Builder ssoEmail(String ssoEmailId) {
            config.ssoEmailId = ssoEmailId;
            return this;
        }

        public Builder ssoFirstName(String firstName) {
            config.firstName = firstName;
            return this;
        }

        /**
         * Used as the Authorization header when a uuid is fetched for a logged-in user.
         */
        public Builder ssoId(String ssoId) {
            config.ssoId = ssoId;
            return this;
        }

        public Builder ssoLastName(String lastName) {
            config.lastName = lastName;
            return this;
        }

        public Builder ssoLoginType(String ssoLoginType) {
            config.ssoLoginType = ssoLoginType;
            return this;
        }

        public Builder ssoMobileNumber(String ssoMobileNumber) {
            config.ssoMobileNumber = ssoMobileNumber;
            return this;
        }

        /**
         * A non-empty ticket id adds X-TICKET-ID to the client header maps; null or "" leaves it
         * out.
         */
        public Builder ticketId(String ticketId) {
            config.ticketId = ticketId;
            return this;
        }

        public Builder transactionId(String transactionId) {
            config.transactionId = transactionId;
            return this;
        }

        /**
         * Sent as the uachannelid header when fetching a uuid.
         */
        public Builder uaChannelId(String uachannelId) {
            config.uaChannelId = uachannelId;
            return this;
        }

        public Builder userProfileData(UserProfile userProfileData) {
            config.userProfile = userProfileData;
            return this;
        }

        public Builder utilChromeTabClass(String className) {
            config.utilChromeTabClassName = className;
            return this;
        }

        public Builder utilClass(String className) {
            config.utilClass = className;
            return this;
        }

        public Builder utilOpenETArticleClass(String className) {
            config.utilOpenETArticleClassName = className;
            return this;
        }

        public Builder utilOpenETHomeClass(String className) {
            config.utilOpenETHomeClassName = className;
            return this;
        }

        public Builder utilSaveUUIDClass(String className) {
            config.utilSaveUUIDClassName = className;
            return this;
        }

        /**
         * Becomes the Authorization value of getHeaderMapForUUIDAPIs.
         */
        public Builder uuId(String uuid) {
            config.uuid = uuid;
            return this;
        }
    }
}
