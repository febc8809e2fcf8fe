/*
 * Builds the key-value property maps and Bundles that analytics events carry, using news items,
 * subscription plans, device settings and remote config. Event and screen-view paths start from a
 * GaModel or a screen name and copy the non-empty custom and GA4 properties into a new HashMap.
 * They then stamp shared values such as user id, campaign, location, article counts and cohort,
 * and getBundleItems turns such a map into a length-limited Bundle. Most subscription getters read
 * the current ETPrime plan from AnalyticsTracker, while the plan-search helpers read a
 * MySubscriptionFeed that is cached in ETApp and stored as JSON in preferences under
 * my_subs_feed_items. All members are static, and the fixed GA dimension table is the only field.
 */
package com.et.reader.analytics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.et.reader.ETApp;
import com.et.reader.activities.ETActivity;
import com.et.reader.analytics.appsflyer.AppsflyerHelper;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.seldelix.SeldeLixEventProperty;
import com.et.reader.seldelix.SeldeLixHelper;
import com.et.reader.helper.PrimeHelper;
import com.et.reader.helper.SubscriptionHelper;
import com.et.reader.manager.InstallRefererManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.models.RelAudio;
import com.et.reader.util.DateUtil;
import com.et.reader.util.GrxLogFileManager;
import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.til.subscription.common.SubscriptionSdk;
import in.til.subscription.model.feed.MySubscriptionFeed;
import in.til.subscription.model.pojo.SubscriptionDetails;
import in.til.subscription.model.pojo.SubscriptionPlan;
import in.til.subscription.model.pojo.SubscriptionPurchase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The unchecked warnings come from casting the Map values returned by GaModel, and the map
 * returned from mergeGa4MapIntoGrxMap, to HashMap.
 */
@SuppressWarnings("unchecked")
public class AnalyticsUtil {

    /**
     * Table from index to name for numbered GA custom dimensions, built once when the class loads.
     * The numbers are sparse (3, 13 and 15 are among the missing ones), so a look-up of an absent
     * index returns null.
     */
    public static final Map<Integer, String> mapGaDimensions = setGaDimensionValues();

    /**
     * Returns true only on the first call after install. That call finds APP_OPEN_FIRST_INSTALL
     * unset, stores true and returns the stored value, and every later call finds it true and
     * returns false. The call itself flips the flag, so a second caller in the same session
     * already sees false.
     */
    public static boolean appOpenAfterInstall() {
        if (!Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(),
                "APP_OPEN_FIRST_INSTALL", false)) {
            Utils.addBooleanToSharedPref(ETApplication.getInstance().getApplicationContext(),
                    "APP_OPEN_FIRST_INSTALL", true);
            return Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(),
                    "APP_OPEN_FIRST_INSTALL");// value just set would be true on entry
        } else {
            return !Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(),
                    "APP_OPEN_FIRST_INSTALL");// always false
        }
    }

    /**
     * Notifications count as enabled only if the app-level switch is on and no channel has
     * importance NONE. A single blocked channel is enough to report false, even when other
     * channels are allowed.
     */
    private static boolean areNotificationsEnabled() {
        NotificationManager m = (NotificationManager) ETApplication.getInstance().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (m != null) {
            if (!m.areNotificationsEnabled())
                return false;
        }

        List<NotificationChannel> channels = m.getNotificationChannels();
        for (NotificationChannel channel : channels) {
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the first related-audio item exists and carries a non-empty ad id. Only index 0 is
     * checked, so later items never change the answer.
     */
    public static boolean audioArticle(RelAudio relAudio) {
        return relAudio != null && relAudio.getItemList() != null && !relAudio.getItemList().isEmpty()
                && relAudio.getItemList().get(0) != null
                && !TextUtils.isEmpty((relAudio.getItemList().get(0)).getAdId());
    }

    /**
     * Prime and Prime Plus articles are searched in content1 and other articles in story. This is
     * a plain substring test, so the opening tag text appearing anywhere in the HTML counts.
     */
    public static boolean audioEmbedInArticle(NewsItem newsItem) {
        if (newsItem != null) {
            if (newsItem.isPrimePlusArticle() || newsItem.isPrimeArticle()) {
                return (!TextUtils.isEmpty(newsItem.getContent1()) && newsItem.getContent1().contains("<audio"));
            } else {
                return (!TextUtils.isEmpty(newsItem.getStory()) && newsItem.getStory().contains("<audio"));
            }
        } else {
            return false;
        }
    }

    /**
     * Maps both null and empty to an empty string, so the getters that use it never hand null into
     * a property map.
     */
    private static String getValue(String val) {
        return TextUtils.isEmpty(val) ? "" : val;
    }

    /**
     * Fills the map through SeldeLixEventProperty setters in a fixed sequence. Location, visit
     * dates, user and UUID defaults come first, then app state such as version, push settings,
     * night mode, paywall signal and experiment variant. Every setter writes into the same map
     * passed in.
     */
    private static void setGenericEventProperties(final Map<String, String> mapGrxProperties) {
        // GRX Default

        SeldeLixEventProperty.setCountry(mapGrxProperties);

        SeldeLixEventProperty.setEventState(mapGrxProperties);

        SeldeLixEventProperty.setEventCity(mapGrxProperties);


        SeldeLixEventProperty.setFirstDateOnET(mapGrxProperties);

        SeldeLixEventProperty.setLastVisitedDate(mapGrxProperties);

        SeldeLixEventProperty.setETAppUser(mapGrxProperties);

        SeldeLixEventProperty.setUUId(mapGrxProperties);

        ////// ADAPTIVE EVENT PROPERTIES/////////

        SeldeLixEventProperty.setAppVersion(mapGrxProperties);

        SeldeLixEventProperty.setPushNotificationSettings(mapGrxProperties);

        SeldeLixEventProperty.setNightModeStatus(mapGrxProperties);

        SeldeLixEventProperty.setPaywallSignalling(mapGrxProperties);

        SeldeLixEventProperty.setLoggedinStatusSessionLevel(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionConvertedArticleMsid(mapGrxProperties);

        SeldeLixEventProperty.setSisterAppInstalled(mapGrxProperties);

        SeldeLixEventProperty.setExperimentVariantNameFromFirebase(mapGrxProperties);
    }

    /**
     * Add all SSO properties here
     */
    private static void setUserSSOProperty(Map<String, String> mapGrxProperties) {
        // GRX SSO Properties
        SeldeLixEventProperty.setLoggedInStatus(mapGrxProperties);

        SeldeLixEventProperty.setEmailId(mapGrxProperties);

        SeldeLixEventProperty.setPhoneNumber(mapGrxProperties);

        SeldeLixEventProperty.setUserIdEventProperty(mapGrxProperties);

        SeldeLixEventProperty.setETUuidEventProperty(mapGrxProperties);

        SeldeLixEventProperty.setNewsLetterActiveSubscriptionsToUserLevel(mapGrxProperties);
    }

    /**
     * Add all Campaign related properties here
     */
    public static HashMap<String, String> setCampaignRelatedProperties(HashMap<String, String> mapGrxProperties) {

        // A null map is returned unchanged. Otherwise the same map is filled in place and
        // returned, so callers may ignore the return value.
        if (mapGrxProperties == null) return mapGrxProperties;

        // The campaign keys are written with whatever AppsflyerHelper returns, empty or null
        // included, and they overwrite earlier values under the same keys.
        mapGrxProperties.put("campaign_name", AppsflyerHelper.getCampaignName());
        mapGrxProperties.put("campaign_id", AppsflyerHelper.getCampaignId());
        mapGrxProperties.put("adset_id", AppsflyerHelper.getAdsetId());
        mapGrxProperties.put("adv_device_id", AppsflyerHelper.getAdvertisingId());
        String deviceId = Utils.getDeviceId(ETApplication.getInstance().getApplicationContext());
        new StringBuilder().append("setGenericProperties: ").append("CampaignName = ").append(AppsflyerHelper.getCampaignName()).append(", ").append("CampaignId = ").append(AppsflyerHelper.getCampaignId()).append(", ").append("AdsetId = ").append(AppsflyerHelper.getAdsetId()).append(", ").append("AdvertisingId = ").append(AppsflyerHelper.getAdvertisingId()).append(", ").append("deviceId = ").append(deviceId);
        // device_id is put after the campaign keys and comes from Utils rather than from
        // AppsflyerHelper.
        mapGrxProperties.put("device_id", deviceId);
        return mapGrxProperties;
    }

    /**
     * Add all common properties here
     */
    private static void setAnalyticsCommonProperties(final Map<String, String> mapGrxProperties) {
        // Generic properties go in first, then SSO, then subscription. Where two setters share a
        // key, the later group's value stays in the map.
        setGenericEventProperties(mapGrxProperties);
        setUserSSOProperty(mapGrxProperties);
        setSubscriptionProperty(mapGrxProperties);
    }


    /**
     * Builds an event map from category, action and label, then layers its sources so a later
     * source wins on the same key: GA dimensions, then non-empty custom properties, then non-empty
     * GA4 properties. Shared values (user id, experiment variant, location and counts, campaign,
     * cohort, user id property) come last and overwrite anything the caller sent under those keys.
     * For example, a custom property country=XX is replaced by the country from RootFeedManager.
     */
    public static HashMap<String, String> convertToAnalyticsMapWithCAL(final GaModel analyticsObj) {
        HashMap<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("event_category", analyticsObj.getGaCategory());
        analyticsMap.put("event_action", analyticsObj.getGaAction());
        analyticsMap.put("event_label", analyticsObj.getGaLabel());
        // The dimension map and the custom-property map are cast to HashMap. A null map is skipped
        // and an empty one adds nothing.
        HashMap<String, String> customDimensions = (HashMap<String, String>) analyticsObj.getGaDimension();
        if (customDimensions != null) analyticsMap.putAll(customDimensions);

        HashMap<String, String> customProperties = (HashMap<String, String>) analyticsObj.getCustomProperties();

        if (customProperties != null && !customProperties.isEmpty()) {
            for (String key : customProperties.keySet()) {
                final String value = customProperties.get(key);
                // Entries with an empty key or an empty value are dropped rather than stored, so a
                // caller cannot blank out a dimension by sending an empty string.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    analyticsMap.put(key, value);
                }
            }
        }

        // GA4 properties are copied after the custom properties, so a GA4 value replaces a custom
        // value under the same key.
        HashMap<String, String> ga4CustomProperties = analyticsObj.getGa4CustomProperties();
        if (ga4CustomProperties != null && !ga4CustomProperties.isEmpty()) {
            for (String key : ga4CustomProperties.keySet()) {
                final String value = ga4CustomProperties.get(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    analyticsMap.put(key, value);
                }
            }
        }
        setUserSeldeLixId(analyticsMap);

        SeldeLixEventProperty.setExperimentVariantNameFromFirebase(analyticsMap);
        setAdaptiveProperties(analyticsMap);
        setCampaignRelatedProperties(analyticsMap);
        setCohortId(analyticsMap);

        SeldeLixEventProperty.setUserIdEventProperty(analyticsMap);

        return analyticsMap;
    }

    /**
     * Screen-view counterpart of the CAL builder. url holds the screen name, then the cd map, the
     * custom properties and the GA4 properties are copied in that order, each later one winning on
     * a shared key.
     */
    public static HashMap<String, String> convertToAnalyticsMapWithScreenName(final String screenName, Map<String, String> cdMap, final Map<String, String> customProperties, final HashMap<String, String> ga4CustomProperties) {
        final HashMap<String, String> analyticsMap = new HashMap<>();
        analyticsMap.put("url", screenName);
        // cdMap may be null, which is what getPageViewPropertiesBundle passes.
        if (cdMap != null) analyticsMap.putAll(cdMap);
        if (customProperties != null && !customProperties.isEmpty()) {
            for (String key : customProperties.keySet()) {
                final String value = customProperties.get(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    analyticsMap.put(key, value);
                }
            }
        }

        if (ga4CustomProperties != null && !ga4CustomProperties.isEmpty()) {
            for (String key : ga4CustomProperties.keySet()) {
                final String value = ga4CustomProperties.get(key);
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    if (key.equalsIgnoreCase("page_template")) {
                        if (TextUtils.isEmpty(value))
                            analyticsMap.put(key, value);
                    } else {
                        analyticsMap.put(key, value);
                    }
                }
            }
        }

        // The shared values are stamped after all caller maps, so user_grx_id, campaign, location,
        // counts, cohort and the user id property overwrite caller values under the same keys.
        setUserSeldeLixId(analyticsMap);
        setCampaignRelatedProperties(analyticsMap);
        setAdaptiveProperties(analyticsMap);
        setCohortId(analyticsMap);
        SeldeLixEventProperty.setUserIdEventProperty(analyticsMap);
        // Runs last, and it can only rewrite an experiment_name that came in through the caller's
        // maps, because this method stores none itself.
        excludeExperimentNameForDeeplink(analyticsMap);
        return analyticsMap;
    }

    /**
     * The click-stream map is copied with the HashMap copy constructor, so it must be non-null and
     * the caller's map stays unchanged. level_full is derived before url is added, and url is
     * filled only when the caller did not send one.
     */
    public static HashMap<String, String> convertToAnalyticsMapWithScreenNameAndClickStream(final String screenName, final Map<String, String> customPropertiesClickStream) {
        final HashMap<String, String> analyticsMap = new HashMap<>(customPropertiesClickStream);
        AnalyticsUtil.setLevelFullForCdp(analyticsMap);
        //analytics map should set screen level property, if not available inside custom properties
        analyticsMap.putIfAbsent("url", screenName);
        ClickStreamCustomDimension.setCommonProperties(analyticsMap);

        // Runs after the common properties, so product falls back to other and login_status is
        // written last.
        AnalyticsUtil.setProductProperty(analyticsMap);

        return analyticsMap;
    }

    /**
     * @param mapProperties
     * @return to verify the custom dimensions and properties sent in HashMap over analytics
     */
    public static Map<String, Object> covertToAnalyticsVerificationMap(final Map<String, String> mapProperties) {
        // Copies the string map into a map with Object values. String.valueOf turns a null key
        // into the text null. Null or empty input gives an empty map.
        Map<String, Object> analyticsVerificationMap = new HashMap<>();

        if (mapProperties != null && !mapProperties.isEmpty()) {
            for (String key : mapProperties.keySet()) {
                analyticsVerificationMap.put(String.valueOf(key), mapProperties.get(key));
            }
        }

        return analyticsVerificationMap;
    }

    /**
     * used to exclude experiment_name for deeplink
     */
    private static void excludeExperimentNameForDeeplink (final HashMap<String, String> analyticsMap) {

        // Acts only when url contains deeplink/. The experiment name then goes through
        // splitStringAndRemoveLastPart with the pipe separator and is trimmed. A missing
        // experiment_name stays absent.
        if (analyticsMap == null) {
            return;
        }
        if (analyticsMap.containsKey("url") && !TextUtils.isEmpty(analyticsMap.get("url")) && analyticsMap.get("url").contains("deeplink/")) {
            String experimentName = analyticsMap.get("experiment_name");
            if (experimentName != null) {

                experimentName = Utility.splitStringAndRemoveLastPart(experimentName, "|");
                analyticsMap.put("experiment_name", experimentName.trim());
            }
        }
    }

    /**
     * Numbered GA dimensions keyed by their index as text, so they go through the String-keyed
     * helpers. Null stays null.
     */
    public static Map<String, String> toStringKeyMap(final Map<Integer, String> numberedDimensions) {
        if (numberedDimensions == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        // For example {25=page_template} becomes {"25"=page_template}, and values are kept as they
        // are.
        for (Map.Entry<Integer, String> entry : numberedDimensions.entrySet()) {
            result.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        return result;
    }

    /**
     * To filter custom dimensions&Metrics and remove empty/NA objects
     *
     * @param mapGaDimensions custom dimensions&Metrics to be sent over GA SDK
     * @return resultant map with all the valid dimensions
     */
    public static Map<String, String> filteredCustomDimensionMap(final Map<String, String> mapGaDimensions) {

        // Unlike filteredCustomPropertiesMap, null or empty input is returned as it is, so this
        // method can return null or the caller's own map.
        if (mapGaDimensions == null || mapGaDimensions.isEmpty()) {
            return mapGaDimensions;
        }
        Map<String, String> resultantMap = new HashMap<>();
        for (String key : mapGaDimensions.keySet()) {
            String value = mapGaDimensions.get(key);
            // Values that are empty or equal to NA in any letter case, such as na, are dropped.
            // Keys are kept as given.
            if (!TextUtils.isEmpty(value) && !"NA".equalsIgnoreCase(value)) {
                resultantMap.put(key, mapGaDimensions.get(key));
            }
        }
        return resultantMap;

    }

    /**
     * To filter custom dimensions&Metrics and remove empty/NA objects
     *
     * @param mapGaDimensions custom dimensions&Metrics to be sent over GA SDK
     * @return resultant map with all the valid dimensions
     */
    public static HashMap<String, String> filteredCustomPropertiesMap(final Map<String, String> mapGaDimensions) {

        // Always returns a new HashMap, empty for null or empty input, so callers can add to the
        // result without a null check.
        HashMap<String, String> resultantMap = new HashMap<>();
        if (mapGaDimensions == null || mapGaDimensions.isEmpty()) {
            return resultantMap;
        }

        for (String key : mapGaDimensions.keySet()) {
            String value = mapGaDimensions.get(key);
            if (!TextUtils.isEmpty(value) && !"NA".equalsIgnoreCase(value)) {
                resultantMap.put(key, mapGaDimensions.get(key));
            }
        }
        return resultantMap;

    }

    /**
     * Only page_location is filled, and only when the item has a web url; otherwise the returned
     * map is empty.
     */
    public static HashMap<String, String> getAnalyticsPropertiesMapForArticleScreenView(final NewsItem newsItem) {
        final HashMap<String, String> mapProperties = new HashMap<>();
        setPageLocation(newsItem, mapProperties);
        return mapProperties;
    }


    /**
     * Because appOpenAfterInstall flips its flag on its first call, the referrer url comes back
     * only from the first call that reaches it, and every later call gets an empty string.
     */
    public static String getAppInstallSource() {
        if (appOpenAfterInstall()) {
            return InstallRefererManager.getInstallReferrerUrl();
        } else {
            return "";
        }
    }

    public static Map<String, String> getMapGaDimensionsForEvent(final String sectionName) {
        // sectionName must be non-null, since equalsIgnoreCase is called on it. Only etprime, in
        // any case, selects the Prime home dimensions.
        if (sectionName.equalsIgnoreCase("etprime")) {
            return GADimensions.getPrimeHomePageGADimension(null);
        } else {
            return GADimensions.getETHomePageGADimension();
        }
    }

    public static Map<String, String> getMapGaDimensionsForScreenView(final String sectionName) {
        // Unlike the event variant, a null or empty name falls back to the ET home dimensions. A
        // name containing primetab/prime also selects Prime.
        if (!TextUtils.isEmpty(sectionName) && (sectionName.equalsIgnoreCase("etprime") || sectionName.contains("primetab/prime"))) {
            return GADimensions.getPrimeHomePageScreenViewGADimension();
        } else {
            return GADimensions.getETHomePageScreenViewGADimension();
        }
    }


    /**
     * Returns the topic of the tags, which can itself be null. Only a null tags object gives an
     * empty string.
     */
    public static String getKeywords(NewsItem.Tags tags) {
        if (tags != null) {
            return tags.getTopic();
        }
        return "";
    }

    /**
     * Prefers the ga field and falls back to the web url wu. The result is empty when both are
     * empty or when the item is null.
     */
    public static String getGaFromNewsItem(NewsItem newsItem) {
        if (newsItem == null) {
            return "";
        }
        if (!TextUtils.isEmpty(newsItem.getGa())) {
            return newsItem.getGa();
        }
        if (!TextUtils.isEmpty(newsItem.getWu())) {
            return newsItem.getWu();
        }
        return "";
    }

    /**
     * Has an empty body, like the two bundle-printing methods below, so calls to them have no
     * effect beyond evaluating their arguments.
     */
    public static void printTrackingDetails(final Map<String, ?> mapProps, final String screenName, String tag) {
    }

    public static void printBundleTrackingDetails(final Bundle bundle, final String screenName, final String tag) {
    }


    public static void printGa4TrackingDetails(final Bundle bundle, final String screenName, final String tag) {
    }

    /**
     * @return first subscription plan of the logged in user, or null
     */
    public static SubscriptionPlan getCurrentSubscriptionPlan() {
        SubscriptionPlan instance = null;
        if (Utils.isUserLoggedIn()) {
            MySubscriptionFeed subsFeed = getSubscriptionAnalyticsDataFromPref();
            // Returns the plan at index 0 of the feed, whatever its product code. Logged-out users
            // get null without the feed being read.
            if (subsFeed != null && !subsFeed.getData().isEmpty()) {
                instance = subsFeed.getData().get(0);
            }
        }
        return instance;
    }

    /**
     * Goes through every plan and keeps overwriting the result, so it returns the last ETPR plan
     * in list order that has a trial end date.
     */
    public static SubscriptionPlan getFirstPurchasedSubscriptionPlan() {
        SubscriptionPlan subscriptionFirstTime = null;
        if (Utils.isUserLoggedIn()) {
            MySubscriptionFeed subsFeed = getSubscriptionAnalyticsDataFromPref();
            if (subsFeed != null && !subsFeed.getData().isEmpty()) {
                List<SubscriptionPlan> plans = subsFeed.getData();
                if (plans != null && !plans.isEmpty()) {
                    for (SubscriptionPlan subscriptionPlan : plans) {
                        if ("ETPR".equalsIgnoreCase(subscriptionPlan.getProductCode()) && !TextUtils.isEmpty(subscriptionPlan.getTrialEndDate())) {
                            subscriptionFirstTime = subscriptionPlan;
                        }
                    }
                }
            }
        }
        return subscriptionFirstTime;
    }

    public static SubscriptionPlan getLastPurchasedSubscriptionPlan() {
        if (Utils.isUserLoggedIn()) {
            MySubscriptionFeed subsFeed = getSubscriptionAnalyticsDataFromPref();
            if (subsFeed != null && subsFeed.getData() != null && !subsFeed.getData().isEmpty()) {
                List<SubscriptionPlan> plans = subsFeed.getData();
                if (plans != null && !plans.isEmpty()) {
                    for (SubscriptionPlan subscriptionPlan : plans) {
                        // Returns the first ETPR plan in list order whose status is Expired in any
                        // case. The result is null when logged out, when the feed is missing, or
                        // when no plan matches.
                        if ("ETPR".equalsIgnoreCase(subscriptionPlan.getProductCode()) && "Expired".equalsIgnoreCase(subscriptionPlan.getSubscriptionStatus())) {
                            return subscriptionPlan;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * @return true if current sub status is CANCELLED
     */
    public static boolean isUserSubscriptionStatusCancel() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        if (instance == null)
            return false;
        else return "cancelled".equalsIgnoreCase(instance.getSubscriptionStatus());
    }

    /**
     * @return current subscription details for sub details event property
     */
    public static String getSubscriptionDetails() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        // Joins name, plan id, deal code and purchase date with pipes. getDealCode adds its own
        // trailing separator, so a missing deal code leaves a blank slot between two pipes rather
        // than dropping the slot.
        return instance != null ? instance.getName() + " | " + instance.getPlanId() + " | " + getDealCode(instance.getDealCode()) + instance.getPurchaseDate() : "";
    }

    /**
     * @return dealcode event property has different format as " <nuller> | "
     */
    private static String getDealCode(String dealcode) {
        // A deal code D becomes "D | ", and an empty or null code becomes a single space followed
        // by the separator.
        if (!TextUtils.isEmpty(dealcode)) {
            return dealcode + " | ";
        }

        return " " + " | ";
    }

    /**
     * @return current subscription payment mode which is for sub payment mode event property
     */
    public static String getSubscriptionPaymentMode() {
        // Reads the current ETPrime plan twice. The result is empty when there is no plan or the
        // plan has no payment mode.
        return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getPaymentMode()) : "";
    }

    /**
     * @return true if current plan is recurring
     */
    public static boolean isCurrentPlanRecurring() {
        // Only the exact text 1 counts as recurring; 0, an empty string or any other value gives
        // false.
        return !TextUtils.isEmpty(getSubscriptionRecurringStatus()) && ("1".equals(getSubscriptionRecurringStatus()));
    }

    /**
     * @return current subscription recurring status for recurring status event property
     */
    public static String getSubscriptionRecurringStatus() {
        return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getRecurring()) : "";
    }

    /**
     * @return exhausted plan days i.e user is prime from past days
     */
    public static String getExhaustedDayAfterPurchase() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        // calculating exhaused plan days only if it is active
        if (instance != null && "active".equalsIgnoreCase(instance.getSubscriptionStatus())) {
            // DateUtil computes the day count from the purchase date in yyyy-MM-dd HH:mm:ss form.
            // Plans that are not active, such as cancelled ones, give an empty string.
            return String.valueOf(DateUtil.getDateDifferenceInDays(instance.getPurchaseDate(), "yyyy-MM-dd HH:mm:ss"));
        } else return "";


    }


    /*
     * Removes PII data from the GA4 bundle
     * */
    private static Bundle removePIIData(final Bundle mapGa4) {
        // Only the email key is removed, and the same Bundle that was passed in is returned.
        mapGa4.remove("email");
        return mapGa4;
    }


    /*
     * Converts the GA4 properties map into a bundle, trimming long values
     * */
    public static Bundle getBundleItems(final HashMap<String, String> mapGa4) {
        // A null map gives null. Each key is written at most once, so the HashMap's iteration
        // order does not change the result.
        if (mapGa4 != null) {
            final Bundle bundle = new Bundle();
            for (String key : mapGa4.keySet()) {
                String value = mapGa4.get(key);
                // page_location is cut shorter than other values. A 430-character page_location
                // keeps its first 419 characters, and a 600-character value under any other key
                // keeps its first 499.
                if ("page_location".equalsIgnoreCase(key)) {
                    if (Utils.isNotNull(value) && value.length() > 420) {
                        value = value.substring(0, 419);
                    }
                } else {
                    if (Utils.isNotNull(value) && value.length() > 500) {
                        value = value.substring(0, 499);
                    }
                }
                // Empty values are skipped, and the url key is renamed to screen_name, which is
                // the screen key this Bundle uses.
                if (!TextUtils.isEmpty(value))
                    bundle.putString("url".equalsIgnoreCase(key) ? "screen_name" : key, value);
            }

            // When no page_location survived, it falls back to the screen name, so a Bundle with a
            // screen name always has a location.
            if (!bundle.containsKey("page_location") && !TextUtils.isEmpty(bundle.getString("screen_name"))) {
                bundle.putString("page_location", bundle.getString("screen_name"));
            }

            return removePIIData(bundle);
        }
        return null;
    }

    public static Bundle getPageViewPropertiesBundle(final String screenName, final Map<String, String> customProperties, final HashMap<String, String> ga4CustomProperties) {
        // Builds the screen-view map with no cd map and converts it, so the result gets the length
        // limits, the url to screen_name renaming and the email removal of getBundleItems.
        return getBundleItems(convertToAnalyticsMapWithScreenName(screenName, null, customProperties, ga4CustomProperties));
    }

    public static String getHomeHeaderClickGaCategory(final String gaCategory, final String textLabel) {
        // When the caller sent no category, a default is built from the label; for example, the
        // label Markets gives UB - ATF - Markets Click.
        return TextUtils.isEmpty(gaCategory) ? "UB - ATF - " + textLabel + " Click" : gaCategory;
    }

    /**
     * @return first ETPR subscription plan of the logged in user, or null
     */
    public static SubscriptionPlan getCurrentPurchasedETPrimeSubscriptionPlan() {
        SubscriptionPlan instance = null;
        if (Utils.isUserLoggedIn()) {
            MySubscriptionFeed subsFeed = getSubscriptionAnalyticsDataFromPref();
            // Unlike getCurrentSubscriptionPlan, this picks the first plan in list order whose
            // product code is ETPR and skips other products.
            if (subsFeed != null && !subsFeed.getData().isEmpty()) {
                List<SubscriptionPlan> plans = subsFeed.getData();

                if (plans != null && !plans.isEmpty()) {

                    for (SubscriptionPlan current : plans) {
                        if ("ETPR".equalsIgnoreCase(current.getProductCode())) {
                            instance = current;
                            break;
                        }
                    }
                }
            }
        }
        return instance;
    }

    /**
     * builds the map of GA4 user properties
     */
    public static HashMap<String, String> getUserPropertyMapForGA4() {
        // Each setter writes into the same map, but several add nothing in some cases. login_type,
        // user_identifier, user_grx_id and app_install_source are skipped when their source is
        // empty, new_user is added only for logged-out users, and ab_experiment only when market
        // redirection is enabled.
        HashMap<String, String> userGA4Map = new HashMap<>();

        setAppInstallSource(userGA4Map);
        setFeaturePermission(userGA4Map);
        setUserSeldeLixId(userGA4Map);
        setNightModeProperty(userGA4Map);
        setUserIdentifier(userGA4Map);
        setUserLoginStatus(userGA4Map);
        setLoginType(userGA4Map);
        setSubscriptionStatus(userGA4Map);
        setSubscriptionType(userGA4Map);
        setNewUserOnboarding(userGA4Map); // set new user onBoarding
        setABExperimentValue(userGA4Map);
        return userGA4Map;
    }

    /**
     * set the experiment name and variant to user property and page property
     *
     * @param map
     */
    private static void setABExperimentValue(HashMap<String, String> map) {
        if (map == null) return;

        // When redirection is disabled, ab_experiment is not written at all, so an earlier value
        // in the map is kept.
        if (Utils.isETMarketAppRedirectionEnabled()) {
            map.put("ab_experiment", "enable_goto_markets_tab");
        }
    }

    /**
     * set the new user onboarding status for users that are not logged in
     *
     * @param map
     */
    private static void setNewUserOnboarding(HashMap<String, String> map) {
        // Logged-in users get no new_user key at all.
        if (Utils.isUserLoggedIn()) return;
        map.put("new_user", getNewUserOnBoarding());
    }

    /**
     * @return the name of the current bottom tab, or empty if the context is not an ETActivity
     */
    private static String getCurrentBottomTabName(final Context context) {

        // Only an ETActivity reports a bottom tab. Any other context, null included, gives an
        // empty string.
        if (context instanceof ETActivity) {
            ETActivity mActivity = (ETActivity) context;
            return mActivity.getCurrentBottomTab();
        }
        return "";
    }

    /**
     * describes the user as new or old, whether onboarding was seen,
     * and whether the user is non-intrusive or intrusive
     *
     * @return onboarding status string
     */
    public static String getNewUserOnBoarding() {
        String existingUser;

        // Joins three parts. For example, a first install with the remote flag on and an intrusive
        // user gives Newuser_onboarding_not_seen_intrusive.
        existingUser = ETApp.isFirstInstall() ? "New" : "Old";

        String data = RemoteConfigHelper.getInstance().getBooleanValue("onboarding_user_property") ? existingUser + "user_onboarding_not_seen" : existingUser + "user_onboarding_seen";

        if (Utility.isNonIntrusiveNewUser(ETApplication.getInstance().getApplicationContext())) {
            data += "_non_intrusive";
        } else {
            data += "_intrusive";
        }

        return data;
    }

    /**
     * @return subscription user_acquisition_type for sub user acquisition type event property
     */
    public static String getSubscriptionUserAcquisitionType() {
        // NA means there is no current ETPrime plan. A plan with no acquisition type gives an
        // empty string, which setSubscriptionType treats like NA.
        return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getUserAcquisitionType()) : "NA";

    }

    /**
     * @return user_acquisition_type from the subscription details of the oauth token, or free
     */
    public static String getSubscriptionUserAcquisitionTypeFromTokenResponse() {
        // Reads the subscription details held with the OAuth token and gives free when the SDK
        // returns none. The type inside the details can still be null.
        SubscriptionDetails subscriptionDetails = SubscriptionSdk.getSubscriptionDetailsFromOauth(ETApplication.getInstance().getApplicationContext());
        if (subscriptionDetails != null) {
            return subscriptionDetails.getUserAcquisitionType();
        }
        return "free";
    }

    /**
     * @return true if current subscription user_acquisition_type is GROUP_SUBSCRIPTION
     */
    public static boolean isAcquisitionStatusGroup() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        if (instance == null)
            return false;
        else return "GROUP_SUBSCRIPTION".equalsIgnoreCase(instance.getUserAcquisitionType());

    }

    /**
     * @return current subscription plan cancelled date in format for sub cancellation event property
     */
    public static String getSubscriptionCancellationDate() {
        // Like the other date getters below, this returns an empty string for logged-out users,
        // when there is no current plan and when the plan lacks the date. Otherwise the text is
        // passed on as the plan stores it.
        if (!Utils.isUserLoggedIn())
            return "";
        else
            return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getCancelledOn()) : "";
    }

    /**
     * @return current subscription plan expiry date in format yyyy-mm-dd for sub end date event property
     */
    public static String getSubscriptionExpiryDate() {
        if (!Utils.isUserLoggedIn())
            return "";
        else
            return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getExpiryDate()) : "";
    }

    /**
     * @return current subscription plan expiry date of grace period in format yyyy-mm-dd for sub grace period end date event property
     */
    public static String getSubscriptionGraceEndDate() {
        if (!Utils.isUserLoggedIn())
            return "";
        else
            return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getGraceEndDate()) : "";
    }

    /**
     * @return trial end date mentioned in the first non free prime acquisition
     */
    public static String getSubscriptionTrialEndDate() {
        if (!Utils.isUserLoggedIn())
            return "";
        else
            return getFirstPurchasedSubscriptionPlan() != null ? getValue(getFirstPurchasedSubscriptionPlan().getTrialEndDate()) : "";
    }

    /**
     * @return "true" if the current plan is active and in trial, "false" otherwise, "NA" without a plan
     */
    public static String getSubscriptionTrialStatus() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        if (instance == null)
            return "NA";
        // Only an active plan flagged as trial gives true. Every other plan gives false, including
        // a cancelled plan that is still flagged as trial.
        if ("active".equalsIgnoreCase(instance.getSubscriptionStatus()) && instance.getTrial())
            return "true";
        return "false";
    }

    /**
     * @return subscription start date in format yyyy-mm-dd for sub start date event property
     */
    public static String getSubscriptionStartDate() {
        if (!Utils.isUserLoggedIn())
            return "";
        else
            return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getPurchaseDate()) : "";
    }

    /**
     * @return subscription previous plan id for event property
     */
    public static String getSubscriptionPreviousPlanId() {
        if (!Utils.isUserLoggedIn())
            return "";
        else return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getPreviousPlanId()) : "";
    }

    /**
     * @return subscription method: group, discounted or regular subscription
     */
    public static String getSubscriptionMethod() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        if (instance != null) {
            // The checks run in order, so a group name wins over a discount. For example, a plan
            // with discount 15.0 and no group gives Discounts, while a discount of 0.0 counts as
            // no discount.
            if (!TextUtils.isEmpty(instance.getGroupName())) {
                return "Group Subscription";
            }
            if (!TextUtils.isEmpty(instance.getDiscount()) && !"0.0".equalsIgnoreCase(instance.getDiscount())) {
                return "Discounts";
            }
            return "Regular Subscription";
        }
        return "";
    }

    /**
     * @return current plan name
     */
    public static String getCurrentSubscriptionPlanName() {
        // NA when there is no current plan, and an empty string when the plan has no name.
        return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getName()) : "NA";
    }


    /**
     * @return current plan id
     */
    public static String getCurrentSubscriptionPlanCode() {
        return AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null ? getValue(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getPlanId()) : "";
    }


    /**
     * used to get the push notification setting status
     *
     * @return "Enabled" or "Blocked"
     */
    public static String getUserPushNotificationSettings() {
        // Starts as Blocked and becomes Enabled only when the stored IsPushNotificationVisible
        // flag is set and the system allows notifications. Any exception thrown during the check
        // leaves Blocked.
        String pushNotificationEnabled = "Blocked";

        try {
            if (Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(), "IsPushNotificationVisible") && AnalyticsUtil.areNotificationsEnabled()) {
                pushNotificationEnabled = "Enabled";
            }
        } catch (Exception ignore) {
        }

        return pushNotificationEnabled;
    }

    /**
     * used to get the push notification setting as 'y' or 'n' for CDP push_notification_enabled
     *
     * @return "y" or "n"
     */
    public static String getNotificationEnabled() {
        // Uses the same test as getUserPushNotificationSettings but answers y or n. An exception
        // leaves n.
        String pushNotificationEnabled = "n";

        try {
            if (Utils.getBooleanDataFromSharedPref(ETApplication.getInstance().getApplicationContext(), "IsPushNotificationVisible") && AnalyticsUtil.areNotificationsEnabled()) {
                pushNotificationEnabled = "y";
            }
        } catch (Exception ignore) {
        }

        return pushNotificationEnabled;
    }

    /**
     * @return current subscription purchase status for status event property
     */
    public static String getSubscriptionStatus() {
        // Logged-out users and plans with no status get an empty string. Active plans split on the
        // trial flag into a trial text and a paid-active text. Every other status becomes Free -
        // followed by the raw status, for example Free - cancelled.
        if (!Utils.isUserLoggedIn())
            return "";
        else if (AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null && !TextUtils.isEmpty(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus()))
            if ("active".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus()) && AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getTrial()) {
                return "Paid -  In Trial";
            } else if ("active".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus()) && !AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getTrial()) {
                return "Paid - Active";
            } else {
                return "Free - " + AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus();
            }
        else
            return "";
    }


    /**
     * @return current subscription purchase status for status event property
     */
    public static String getSubscriptionStatusForCdp() {
        // Uses fixed lower-case words. free covers logged-out users, no plan, a missing status and
        // unknown statuses. Active plans give trial or paid depending on the trial flag, and
        // cancelled and expired are matched in any case and returned as they are.
        if (!Utils.isUserLoggedIn())
            return "free";
        else if (AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan() != null && !TextUtils.isEmpty(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus())) {
            if ("active".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus()) && AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getTrial()) {
                return "trial";
            } else if ("active".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus()) && !AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getTrial()) {
                return "paid";
            } else if ("cancelled".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus())) {
                return "cancelled";
            } else if ("expired".equalsIgnoreCase(AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan().getSubscriptionStatus())) {
                return "expired";
            }
        }
        return "free";
    }

    /**
     * @return current subscription purchase status for status event property
     */
    public static String getSubscriptionStatusForCdp(SubscriptionPurchase subscriptionPurchase) {
        // Same mapping as the version without arguments, but it reads the given purchase and uses
        // isTrialAvailable as the trial flag.
        if (!Utils.isUserLoggedIn()) {
            return "free";
        } else if (subscriptionPurchase != null && !TextUtils.isEmpty(subscriptionPurchase.getSubscriptionStatus())) {
            if ("active".equalsIgnoreCase(subscriptionPurchase.getSubscriptionStatus()) && subscriptionPurchase.isTrialAvailable()) {
                return "trial";
            } else if ("active".equalsIgnoreCase(subscriptionPurchase.getSubscriptionStatus()) && !subscriptionPurchase.isTrialAvailable()) {
                return "paid";
            } else if ("cancelled".equalsIgnoreCase(subscriptionPurchase.getSubscriptionStatus())) {
                return "cancelled";
            } else if ("expired".equalsIgnoreCase(subscriptionPurchase.getSubscriptionStatus())) {
                return "expired";
            }
        }
        return "free";
    }

    /**
     * @return current subscription renewal or trial expiry days of current plan for sub renewal days event property
     */
    public static String getRenewalDays() {
        SubscriptionPlan currentPlan = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();

        if (currentPlan != null) {
            String mSubscriptionExpiry = currentPlan.getExpiryDate();
            // The expiry date must be in yyyy-MM-dd HH:mm:ss form, and it is read in the device's
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date subscriptionExpiryDate = null;
            try {
                subscriptionExpiryDate = sdf.parse(mSubscriptionExpiry);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long difference = subscriptionExpiryDate.getTime() - System.currentTimeMillis();
            // Whole days until expiry, truncated toward zero. With 36 hours left, days is 1 and
            // the message names 1 day. With 20 hours left, days is 0 and the expiring-today text
            // is used. A past expiry gives a negative count and an empty string.
            int days = (int) (difference / (1000 * 60 * 60 * 24));
            if (days > 0) {
                return "Plan is expiring in " + days + " days!";
            } else if (days == 0) {
                return "Plan is  expiring today!";
            }

        }
        return "";

    }

    /**
     * @return true if payment mode is ETPAY, country is IN, user is subscribed and the subscription is cancelled
     */
    public static boolean isUserEligibleForCancelledNudge() {
        // All four checks must hold. The country comparison is exact and case-sensitive, so in
        // does not match IN.
        return "ETPAY".equalsIgnoreCase(AnalyticsUtil.getSubscriptionPaymentMode()) && "IN".equals(RootFeedManager.getInstance().getCountryFromAPI()) && PrimeHelper.getInstance().isUserSubscribed() && isUserSubscriptionStatusCancel();
    }

    /**
     * @return true if satisfy both ETPAY and in-grace period at the same time
     */
    public static boolean isUserEligibleForGracePeriodNudge() {
        // Unlike the cancelled and non-recurring nudges, this one has no country check.
        return "ETPAY".equalsIgnoreCase(AnalyticsUtil.getSubscriptionPaymentMode()) && PrimeHelper.getInstance().isUserSubscribed() && isUserInGracePeriod();
    }

    /**
     * @return true if subs currently in Grace period
     */
    public static boolean isUserInGracePeriod() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        // Needs a grace end date and compares two DateUtil day differences. The one for the expiry
        // date must be above zero, and the one for the grace end date must be zero or below.
        return instance != null && instance.getGraceEndDate() != null && DateUtil.getDateDifferenceInDays(instance.getExpiryDate(), "yyyy-MM-dd HH:mm:ss") > 0 && DateUtil.getDateDifferenceInDays(instance.getGraceEndDate(), "yyyy-MM-dd HH:mm:ss") <= 0;
    }

    /**
     * @return true if user not recurring
     */
    public static boolean isUserEligibleForNonRecurringNudge() {
        // Only an explicit 0 recurring flag qualifies; an empty status does not.
        return "ETPAY".equalsIgnoreCase(AnalyticsUtil.getSubscriptionPaymentMode()) && "IN".equals(RootFeedManager.getInstance().getCountryFromAPI()) && PrimeHelper.getInstance().isUserSubscribed() && "0".equals(getSubscriptionRecurringStatus());
    }

    /*
     * checks if user purchased the plan that can be upgradable
     * */
    public static boolean isEligibleToUpgrade() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        return instance != null && instance.isEligibleForUpgrade();
    }

    /*
     * checks if long term plan is purchased by user
     * */
    public static boolean isUserOptedLongTermPlan() {
        SubscriptionPlan instance = AnalyticsTracker.getInstance().getCurrentETPrimeSubscriptionPlan();
        // A plan period unit of YEAR in any case counts as long term; MONTH and other units do
        // not.
        return instance != null && "YEAR".equalsIgnoreCase(instance.getPlanPeriodUnit());
    }

    public static HashMap<String, String> prepareClickStreamProperties(GaModel gaModel) {
        // Returns null when there are no click-stream properties, so callers must handle null. The
        // copy gets the product and login_status defaults first, and then category, action and
        // label only where the caller left them out.
        if (gaModel.getCustomPropertiesClickStream() == null || gaModel.getCustomPropertiesClickStream().isEmpty()) {
            return null;
        }

        //event category, action and label are set only if not available inside custom properties
        final HashMap<String, String> analyticsMap = new HashMap<>(gaModel.getCustomPropertiesClickStream());
        AnalyticsUtil.setProductProperty(analyticsMap);

        analyticsMap.putIfAbsent("event_category", gaModel.getGaCategory());
        analyticsMap.putIfAbsent("event_action", gaModel.getGaAction());
        analyticsMap.putIfAbsent("event_label", gaModel.getGaLabel());

        return analyticsMap;
    }

    /**
     * Add all subscription related properties here
     */
    private static void setSubscriptionProperty(Map<String, String> mapGrxProperties) {
        //GRX sub Properties

        SeldeLixEventProperty.setPrimeUserAcquisitionType(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionPastStatus(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionCurrentStatus(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionStartDate(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionCancellationDate(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionEndDate(mapGrxProperties);


        SeldeLixEventProperty.setSubscriptionTrialEndDate(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionTrialStatus(mapGrxProperties);

        SeldeLixEventProperty.setSubscriptionRecurringStatus(mapGrxProperties);

    }

    /*
     * stores the previous plan's name and price as custom properties for subscription events
     * */
    public static void setSubscriptionCustomProperties() {

        // Replaces SubscriptionHelper.analyticsCustomPropertiesMap with a new map on every call.
        // Without an expired ETPR plan the new map is empty, which clears any earlier
        // previous-plan values.
        SubscriptionPlan previousSubscriptionPlan = AnalyticsUtil.getLastPurchasedSubscriptionPlan();
        HashMap<String, String> subsMap = new HashMap<>();

        if (previousSubscriptionPlan != null) {
            subsMap.put("previous_plan", previousSubscriptionPlan.getName());
            subsMap.put("previous_price_point_of_the_plan", previousSubscriptionPlan.getFinalBillingAmount());
        }
        SubscriptionHelper.analyticsCustomPropertiesMap = subsMap;
    }

    /**
     * Add the page template property
     *
     * @param mapGrxProperties
     * @param pageTemplate
     */
    private static void setPageTemplate(final Map<String, String> mapGrxProperties, final String pageTemplate) {

        // An empty template adds nothing. Any other template gets a content_ prefix, so
        // articleshow becomes content_articleshow.
        if (!TextUtils.isEmpty(pageTemplate))
            mapGrxProperties.put("page_template", "content_" + pageTemplate);
    }


    /**
     * Unlike the String overloads, this stores page_template as given, with no content_ prefix.
     * Only non-empty fields are copied, and the common properties are added afterwards even when
     * the data is null.
     */
    public static Map<String, String> getSeldeLixProperties(final AnalyticsData analyticsData) {

        final Map<String, String> mapGrxProperties = new HashMap<>();


        if (analyticsData != null) {
            if (!TextUtils.isEmpty(analyticsData.getPageTemplate())) {
                mapGrxProperties.put("page_template", analyticsData.getPageTemplate());
            }

            if (!TextUtils.isEmpty(analyticsData.getEtProduct())) {
                mapGrxProperties.put("et_product", analyticsData.getEtProduct());
            }

            if (!TextUtils.isEmpty(analyticsData.getFeatureName())) {
                mapGrxProperties.put("feature_name", analyticsData.getFeatureName());
            }
        }

        setAnalyticsCommonProperties(mapGrxProperties);

        return mapGrxProperties;
    }


    public static Map<String, String> getSeldeLixProperties(final String pageTemplate) {

        final HashMap<String, String> mapGrxProperties = new HashMap<>();

        setPageTemplate(mapGrxProperties, pageTemplate);
        setAnalyticsCommonProperties(mapGrxProperties);

        return mapGrxProperties;
    }

    /**
     * Always returns a new map, empty for null input, and the source map stays unchanged.
     */
    public static HashMap<String, String> getPropertiesMapFromCD(final HashMap<String, String> map) {
        final HashMap<String, String> analyticsMapCD = new HashMap<>();
        if (map != null) {
            analyticsMapCD.putAll(map);
        }
        return analyticsMapCD;
    }

    public static Map<String, String> getSeldeLixProperties(final String pageTemplate, final String level2) {

        final HashMap<String, String> mapGrxProperties = new HashMap<>();
        setPageTemplate(mapGrxProperties, pageTemplate);

        // level2 is stored as page_location here, not as a section level.
        setPageLocation(mapGrxProperties, level2);
        setAnalyticsCommonProperties(mapGrxProperties);

        return mapGrxProperties;
    }

    /**
     * Splits the url path on slashes. A path that starts with a slash gives an empty first
     * element, so /news/economy/policy yields economy at index 2. A path with fewer than three
     * parts gives an empty string.
     */
    public static String getSectionL2(final String webUrl) {

        if (!TextUtils.isEmpty(webUrl)) {
            final String level2 = Utils.parseUrlForPath(webUrl);

            if (!TextUtils.isEmpty(level2) && level2.contains("/")) {
                String[] urlArr = level2.split("/");
                if (urlArr.length > 2) {
                    return urlArr[2];
                }
            }
        }
        return "";
    }


    public static String getSectionL1(final String webUrl) {

        if (!TextUtils.isEmpty(webUrl)) {
            final String level1 = Utils.parseUrlForPath(webUrl);

            if (!TextUtils.isEmpty(level1) && level1.contains("/")) {

                String[] urlArr = level1.split("/");

                // Index 1 is the first path segment after the leading slash; for /news/economy
                // that is news.
                return urlArr[1];
            }
        }
        return "";
    }

    /**
     * Does nothing for a null map, a null item or an item without wu. Otherwise the path part of
     * wu becomes page_location.
     */
    public static void setPageLocation(final NewsItem newsItem, final Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        if (newsItem != null && !TextUtils.isEmpty(newsItem.getWu())) {
            setPageLocation(mapProperties, Utils.parseUrlForPath(newsItem.getWu()));
        }
    }

    public static void setPageLocation(final Map<String, String> mapProperties, final String level2) {

        if (mapProperties == null) return;

        if (!TextUtils.isEmpty(level2))
            mapProperties.put("page_location", level2);
    }

    /*
     * set product value to "other" when missing or empty
     * */
    public static void setProductProperty(HashMap<String, String> map) {
        // An empty map is left alone entirely, login_status included. Otherwise product becomes
        // other when it is missing or empty, and login_status is always refreshed.
        if (map == null || map.isEmpty())
            return;

        if (map.containsKey("product")) {
            if (TextUtils.isEmpty(map.get("product"))) {
                map.put("product", "other");
            }
        } else {
            map.put("product", "other");
        }
        setUserLoginStatus(map);
    }

    /*
     * set user login status
     * */
    public static void setUserLoginStatus(HashMap<String, String> map) {
        if (map == null) return;

        map.put("login_status", GADimensions.getUserLoginStatus());
    }

    /*
     * set feature permission
     * */
    public static void setFeaturePermission(HashMap<String, String> map) {
        if (map == null) return;

        // Joins the accessible features with commas, so [a, b] gives a,b and an empty list gives
        // an empty string.
        map.put("feature_permission", String.join(",", PrimeHelper.getInstance().getUserAccessibleFeatures()));
    }

    /*
     *This will return subscription status and is useful for setting global event property
     * */
    public static void setSubscriptionStatus(HashMap<String, String> map) {
        if (map == null) return;

        // getSubscriptionStatus returns an empty string for plans with no status, and that case is
        // stored as free.
        if (!Utils.isUserLoggedIn() || TextUtils.isEmpty(getSubscriptionStatus())) {
            map.put("subscription_status", "free");
        } else {
            map.put("subscription_status", getSubscriptionStatus());
        }
    }

    /*
     * As per event property and GA dimension of subscription_type
     *This will return subscription type and is useful for setting global event property
     * */
    public static void setSubscriptionType(HashMap<String, String> map) {
        if (map == null) return;

        // free covers logged-out users, no plan (NA) and a plan with an empty acquisition type.
        if (!Utils.isUserLoggedIn() || TextUtils.isEmpty(getSubscriptionUserAcquisitionType()) || "NA".equalsIgnoreCase(getSubscriptionUserAcquisitionType())) {
            map.put("subscription_type", "free");
        } else {
            map.put("subscription_type", getSubscriptionUserAcquisitionType());
        }
    }

    /**
     * As per event property and GA dimension of login_type
     * This will return Login Detail of user whether the user if logged in SSO, Gmail, Facebook etc.
     *
     * @param map
     */
    public static void setLoginType(HashMap<String, String> map) {
        if (map == null) return;

        // When the login type is empty, no login_type key is written, and an earlier value in the
        // map stays.
        if (!TextUtils.isEmpty(GADimensions.getUserLoginType())) {
            map.put("login_type", GADimensions.getUserLoginType());
        }
    }

    /*
     * returns "night" when night mode is on, otherwise "day"
     * */
    public static String getNightModeStatus() {

        return Utils.isNightMode(ETApplication.getInstance().getApplicationContext()) ? "night" : "day";
    }

    /*
     * set night mode status based on current system mode and in-app configuration
     * */
    public static void setNightModeProperty(HashMap<String, String> map) {
        if (map == null) return;

        map.put("night_mode", getNightModeStatus());
    }

    /**
     * used to add the UserSeldeLixId to GA custom properties map & grx custom map
     *
     * @param map
     */
    public static void setUserSeldeLixId(HashMap<String, String> map) {
        if (map == null) return;

        // The user_grx_id key is omitted when the SeldeLix id is empty.
        if (!TextUtils.isEmpty(SeldeLixHelper.getInstance().getUuId())) {
            map.put("user_grx_id", SeldeLixHelper.getInstance().getUuId());
        }
    }

    /**
     * used to add the Et identifier for tracking user details to GA custom properties map & grx custom map
     *
     * @param map
     */
    public static void setUserIdentifier(HashMap<String, String> map) {
        if (map == null) return;
        // user_identifier is omitted when there is no SSO id, for example for logged-out users
        // whose id is empty.
        if (!TextUtils.isEmpty(Utils.getUserSsoId())) {
            map.put("user_identifier", Utils.getUserSsoId());
        }
    }

    /*
     * adding app install source as user property
     * */
    public static void setAppInstallSource(HashMap<String, String> map) {
        if (map == null) return;

        if (!TextUtils.isEmpty(getAppInstallSource())) {
            map.put("app_install_source", getAppInstallSource());
        }
    }

    /*
     * isEMarketsAppInstalled.
     * */
    public static String getSisterAppInstalledValue() {
        // Lists every installed application and compares package names while ignoring case. The
        // first match ends the scan, and no match gives None.
        List<ApplicationInfo> packages = ETApplication.getInstance().getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        if (packages != null) {
            for (ApplicationInfo packageInfo : packages) {
                if ("com.et.market".equalsIgnoreCase(packageInfo.packageName)) {
                    return "ET Markets";
                }
            }
        }
        return "None";
    }

    public static String getPrimeIconWithTitleShown() {
        // The && operators bind tighter than ||, so the three user-type cases are independent of
        // each other. Any other user type, or the feature flag being off, gives no.
        if (RemoteConfigHelper.getInstance().getBooleanValue("should_show_prime_tag_with_title")) {
            String userType = RemoteConfigHelper.getInstance().getStringValue("should_show_prime_tag_with_title_user_type");
            // 0: non subscribed users, 1: all users, 2: subscribed users
            if ("0".equalsIgnoreCase(userType) && !PrimeHelper.getInstance().isUserSubscribed()
                    || "1".equalsIgnoreCase(userType)
                    || "2".equalsIgnoreCase(userType) && PrimeHelper.getInstance().isUserSubscribed()) {
                return "yes";
            }
        }
        return "no";
    }

    public static String getPrimeSlugIconDisplay() {
        // Depends only on the remote flag, not on the user's subscription.
        return RemoteConfigHelper.getInstance().getBooleanValue("is_etprime_slug_enabled") ? "yes" : "no";
    }

    private static Map<Integer, String> setGaDimensionValues() {

        final Map<Integer, String> mapGaDimension = new HashMap<>();
        mapGaDimension.put(1, "et_product");
        mapGaDimension.put(2, "content_theme_the_primary_tag");
        mapGaDimension.put(4, "screen_title");
        mapGaDimension.put(5, "agency");
        mapGaDimension.put(6, "author");
        mapGaDimension.put(7, "publish_date");
        mapGaDimension.put(8, "sub_section_name");
        mapGaDimension.put(9, "tags_meta_keyword");
        mapGaDimension.put(10, "prime_author_name");
        mapGaDimension.put(11, "article_publish_date");
        mapGaDimension.put(12, "article_publish_time");
        mapGaDimension.put(14, "special_coverage");
        mapGaDimension.put(16, "user_id_hit");
        mapGaDimension.put(17, "user_id_users");
        mapGaDimension.put(21, "prime_user_acquisition_type");
        mapGaDimension.put(24, "syft_initiate_page");
        mapGaDimension.put(25, "page_template");
        mapGaDimension.put(26, "site_section");
        mapGaDimension.put(27, "site_sub_section");
        mapGaDimension.put(28, "prime_deal_code");
        mapGaDimension.put(31, "section_id");
        mapGaDimension.put(32, "prime_article_read_before_syft");
        mapGaDimension.put(33, "prime_article_read_before_success");
        mapGaDimension.put(34, "content_age");
        mapGaDimension.put(35, "subscription_method");
        mapGaDimension.put(36, "sign_in_initiation_position");
        mapGaDimension.put(38, "personalized_content");
        mapGaDimension.put(42, "audio_embed");
        mapGaDimension.put(43, "video_embed");
        mapGaDimension.put(44, "et_product_item");
        mapGaDimension.put(48, "content_msid");
        mapGaDimension.put(49, "syft_initiate_position");
        mapGaDimension.put(50, "signin_initiate_page");
        mapGaDimension.put(51, "subscription_details_user");
        mapGaDimension.put(53, "content_target_audience");
        mapGaDimension.put(54, "content_shelf_life");
        mapGaDimension.put(55, "content_tone");
        mapGaDimension.put(57, "staging_user");
        mapGaDimension.put(59, "show_paywall_final");
        mapGaDimension.put(60, "paywall_score");
        mapGaDimension.put(61, "paywall_probability");
        mapGaDimension.put(62, "eligibility_paywall_rule");
        mapGaDimension.put(63, "paid_articles_read");
        mapGaDimension.put(64, "free_articles_read");
        mapGaDimension.put(65, "bureau_articles_read");
        mapGaDimension.put(66, "article_length");
        mapGaDimension.put(67, "loyalty");
        mapGaDimension.put(68, "paywall_hits");
        mapGaDimension.put(69, "eligible_paywall_score_10k");
        mapGaDimension.put(71, "plan_group_id");
        mapGaDimension.put(72, "paywall_experiment");
        mapGaDimension.put(73, "plan_page_experiment");
        mapGaDimension.put(92, "last_click_source");

        mapGaDimension.put(104, "night_mode");

        // Paywall
        mapGaDimension.put(110, "paywall_signalling");
        mapGaDimension.put(111, "response_source");
        mapGaDimension.put(112, "ml_status");
        mapGaDimension.put(113, "ml_score");
        mapGaDimension.put(114, "ml_threshold_value");
        //adaptive
        mapGaDimension.put(115, "adaptive_status");
        mapGaDimension.put(118, "is_monetizable");

        mapGaDimension.put(125, "payment_mode");
        mapGaDimension.put(129, "plan_name");

        mapGaDimension.put(140, "plan_group");

        mapGaDimension.put(142, "login_method");
        mapGaDimension.put(143, "feature_permission");
        mapGaDimension.put(144, "feature_name");

        return mapGaDimension;
    }

    /**
     * Builds level_full from level_1, level_2 and level_3 when it is missing or empty
     *
     * @param m
     */
    private static void setLevelFullForCdp(HashMap<String, String> m) {
        // Runs only when level_full is absent or empty. Non-empty levels are joined with slashes,
        // so level_1 markets and level_2 stocks give markets/stocks. With only level_2 stocks the
        // result is /stocks, because the slash is added before each later level whether level_1 is
        // set or not.
        if (!m.containsKey("level_full") || TextUtils.isEmpty(m.get("level_full"))) {
            String l1 = "";
            if (m.containsKey("level_1") && !TextUtils.isEmpty(m.get("level_1"))) {
                l1 = m.get("level_1");
            }

            if (m.containsKey("level_2") && !TextUtils.isEmpty(m.get("level_2"))) {
                l1 = l1 + "/" + m.get("level_2");
            }

            if (m.containsKey("level_3") && !TextUtils.isEmpty(m.get("level_3"))) {
                l1 = l1 + "/" + m.get("level_3");
            }

            if (Utils.isNotNull(l1))
                m.put("level_full", l1);
        }
    }

    /**
     * used to add adaptive properties to event
     *
     * @param map
     */
    public static void setAdaptiveProperties(HashMap<String, String> map) {
        if (map == null) return;

        // Overwrites country, city, state, OS version, login status and five article counters on
        // every call, so these keys reflect current app state rather than what the caller sent.
        // The counts are stored as decimal text.
        map.put("country", RootFeedManager.getInstance().getCountryFromAPI());
        setUserLoginStatus(map);
        map.put("city", RootFeedManager.getInstance().getCityFromLocationAPI());
        map.put("state", RootFeedManager.getInstance().getStateFromLocationAPI());
        map.put("osVersion", "Android " + Utils.getAndroidDeviceVersion(ETApplication.getInstance()));
        map.put("daily_article_count", String.valueOf(ETApp.getTotalArticleReadCountForToday()));
        map.put("monthly_article_count", String.valueOf(ETApp.getTotalArticleReadCountForMonth()));
        map.put("continuous_paywall_hits", String.valueOf(ETApp.getContinousPaywallArticleReadCount()));
        map.put("monthly_paid_article_count", String.valueOf(ETApp.getTotalPaidArticleReadCountForMonth()));
        map.put("daily_paid_article_count", String.valueOf(ETApp.getPaidArticleReadCountForToday()));


    }

    private static void setCohortId(HashMap<String, String> map) {
        // There is no null check, so the map must be non-null.
        map.put("cohort_id", Utility.getDiscountingCohortId());
    }

    /**
     * Four cases. When both maps are usable, the second is merged into the first, which is changed
     * and returned. When the second is null or empty, the first is returned if non-empty,
     * otherwise the second if non-empty, otherwise a new empty map. For example, first {a=1} and
     * second {a=2, b=3} give the first map changed to {a=2, b=3}.
     */
    public static HashMap<String, String> updateGa4Properties(HashMap<String, String> firstMap, HashMap<String, String> secondMap) {
        if (firstMap != null && secondMap != null && !secondMap.isEmpty()) {
            firstMap.putAll(secondMap);
            return firstMap;
        }
        if (firstMap != null && !firstMap.isEmpty()) {
            return firstMap;
        }
        if (secondMap != null && !secondMap.isEmpty()) {
            return secondMap;
        }
        return new HashMap<>();
    }

    public static boolean videoEmbedInArticle(NewsItem newsItem) {

        if (newsItem != null) {
            // Same content choice as audioEmbedInArticle, but it looks for the opening video tag
            // text.
            if (newsItem.isPrimePlusArticle() || newsItem.isPrimeArticle()) {
                return (!TextUtils.isEmpty(newsItem.getContent1()) && newsItem.getContent1().contains("<video"));
            } else {
                return (!TextUtils.isEmpty(newsItem.getStory()) && newsItem.getStory().contains("<video"));
            }
        } else {
            return false;
        }

    }

    public static void writeScreenViewLogToGrxFile(final String tag, final String log) {

        // Only the two screen-view tags are written to the log file, and both use the same call.
        if (!TextUtils.isEmpty(tag) && tag.equals("SeldeLixTracking_screenview")) {
            GrxLogFileManager.writeLog(log);
        } else if (tag.equals("CDP_SeldeLixTracking_screenview")) {
            GrxLogFileManager.writeLog(log);
        }
    }

    /*
     * merges Ga4 Custom properties in Grx Props
     *
     * @param getGa4PropMap Map(HashMap<String,String>)
     * @param getGrxPropMap Map(Map<String,String)
     * */
    public static HashMap<String, String> mergeGa4MapIntoGrxMap(HashMap<String, String> getGa4PropMap, Map<String, String> getGrxPropMap) {
        // Existing Grx keys win, because a GA4 entry is copied only when its key is absent; {a=1}
        // merged into {a=0} keeps a=0. A null GA4 map returns the Grx map as it is, which may be
        // null. A null Grx map is replaced by a new one only when there is GA4 data to copy.
        if (getGa4PropMap != null) {
            if (getGrxPropMap == null) getGrxPropMap = new HashMap<>();
            for (String key : getGa4PropMap.keySet()) {
                if (!getGrxPropMap.containsKey(key)) {
                    getGrxPropMap.put(key, getGa4PropMap.get(key));
                }
            }
        }

        return (HashMap<String, String>) getGrxPropMap;
    }

    /**
     * clears the cached and persisted subscription analytics data
     */
    public static void reSetSubscriptionAnalyticsData() {
        // Clears both the in-memory copy and the stored JSON, so
        // getSubscriptionAnalyticsDataFromPref returns null until new data is persisted.
        ETApp.setMySubscriptionFeed(null);
        Utils.writeToPreferences(ETApplication.getInstance().getApplicationContext(), "my_subs_feed_items", null);
        String data = "MY_SUBS_FEED_ITEMS after logout :: " + Utils.getStringPreferences(ETApplication.getInstance().getApplicationContext(), "my_subs_feed_items");
    }

    /**
     * used to get a date saved in user settings preferences as formatted text
     *
     * @param preferenceKey, formate
     * @return formatted date, or empty if nothing is saved
     */
    public static String getPreferenceSavedDate(String preferenceKey, String formate) {
        String lastVisitTime = "";
        // Zero, which is the default for a missing key, and negative timestamps give an empty
        // string.
        long lastVisitTimestamp = Utils.getlongFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), preferenceKey, 0);
        if (lastVisitTimestamp > 0) {
            lastVisitTime = DateUtil.convertLongDateToStringDate(lastVisitTimestamp, formate);
        }
        return lastVisitTime;
    }

    /**
     * method is used for preparing the customProperties for epaper
     *
     * @param cdpProperties
     * @param level2
     * @return
     */
    public static HashMap<String, String> getEPaperCDPProperties(HashMap<String, String> cdpProperties, String level2) {
        // A null map is replaced with a new one. Otherwise the caller's own map is filled and
        // returned.
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }

        if (Utils.isNotNull(level2)) {
            // The paywalled flag depends on level2 and is set before the common properties.
            ClickStreamCustomDimension.setPaywalledProperty(cdpProperties, level2); // isPaywalled
        }

        ClickStreamCustomDimension.setCommonProperties(cdpProperties);

        // Epaper, slideshow, podcast and video pages are all marked non-monetizable with a fixed
        // false.
        ClickStreamCustomDimension.setCdpMonetization(cdpProperties, false);
        return cdpProperties;
    }

    /**
     * method is used for preparing the customProperties for slideshow
     */
    public static HashMap<String, String> getSlideShowCDPProperties(HashMap<String, String> cdpProperties) {
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }
        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        ClickStreamCustomDimension.setCdpMonetization(cdpProperties, false);
        return cdpProperties;
    }

    /**
     * method is used for preparing the customProperties for Podcasts
     *
     * @param cdpProperties
     * @return
     */
    public static HashMap<String, String> getPodcastCDPProperties(HashMap<String, String> cdpProperties) {
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }
        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        ClickStreamCustomDimension.setCdpMonetization(cdpProperties, false);
        return cdpProperties;
    }

    public static HashMap<String, String> getVideCDPProperties(HashMap<String, String> cdpProperties) {
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }

        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        ClickStreamCustomDimension.setCdpMonetization(cdpProperties, false);
        return cdpProperties;
    }

    /**
     * method is used for preparing the customProperties for market pages
     */
    public static HashMap<String, String> getMarketCDPProperties(HashMap<String, String> cdpProperties) {
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }

        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        // Market pages take the monetization flag from the level properties already in the map,
        // after the common properties have been added.
        ClickStreamCustomDimension.setCdpMonetization(cdpProperties, Utility.checkMonetizationWithLevel(cdpProperties));
        return cdpProperties;
    }

    /**
     * method is used for preparing the customProperties for Article pages (Articleshow,primeShow, primePlusShow)
     */
    public static HashMap<String, String> getArticleShowCDPProperties(HashMap<String, String> cdpProperties, HashMap<String, String> customPropertiesClickStream) {
        // An empty input map is also swapped for a new one. Click-stream properties are copied
        // after the common ones, so the caller's click-stream values win on shared keys.
        if (cdpProperties == null || cdpProperties.isEmpty()) {
            cdpProperties = new HashMap<>();
        }
        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        if (customPropertiesClickStream != null && customPropertiesClickStream.size() > 0) {
            cdpProperties.putAll(customPropertiesClickStream);
        }
        return cdpProperties;
    }

    /**
     * method is used for preparing the customProperties for Other pages
     */
    public static HashMap<String, String> getCDPProperties(HashMap<String, String> cdpProperties) {
        if (cdpProperties == null) {
            cdpProperties = new HashMap<>();
        }
        // Only the common properties are added here, with no monetization flag.
        ClickStreamCustomDimension.setCommonProperties(cdpProperties);
        return cdpProperties;
    }

    /**
     * Persists the subscription feed to preferences and clears the cached copy
     */
    public static void persistSubscriptionAnalyticsData(MySubscriptionFeed mySubsFeed) {
        // The cached copy is cleared rather than replaced, so the next read parses the stored JSON
        // again and caches the result.
        ETApp.setMySubscriptionFeed(null);
        Gson gson = new GsonBuilder().create();
        Utils.writeToPreferences(ETApplication.getInstance().getApplicationContext(), "my_subs_feed_items", gson.toJson(mySubsFeed));
    }

    /**
     * @return retrieve my subscription (mysubs) feed from pref if exist
     */
    public static MySubscriptionFeed getSubscriptionAnalyticsDataFromPref() {
        // Returns the ETApp cache when it is set. Otherwise it parses the stored JSON, caches the
        // result and returns it. An empty preference gives null, and a parse or other failure is
        // logged to Crashlytics and also gives null, with the stored value left in place.
        try {
            MySubscriptionFeed result;
            if (ETApp.getMySubscriptionFeed() != null) {
                return ETApp.getMySubscriptionFeed();
            } else {
                String json = Utils.getStringPreferences(ETApplication.getInstance().getApplicationContext(), "my_subs_feed_items");

                Gson gson = new GsonBuilder().create();

                if (!TextUtils.isEmpty(json)) {
                    result = gson.fromJson(json, MySubscriptionFeed.class);
                    ETApp.setMySubscriptionFeed(result);
                    return result;
                } else {
                    return null;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Exception occurred while de-serializing MySubscription feed");
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

}
