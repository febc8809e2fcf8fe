/*
 * Manages the analytics tracker SDK for the app through a lazily created singleton that holds the
 * tracker, the custom in-app campaign and a session holder, alongside one static SeldeLixUser
 * shared by all callers. populateAnalyticsUser gathers config, preference, login and subscription
 * values into that shared user. sendUserProfile copies the user into a profile builder and hands
 * it to pushUserProfile, or to a token fetch first when no FCM id is set. trackEvent and
 * trackScreenView turn string maps into events through addEventProperties and sendEvent, which
 * drops them when the SDK is disabled or no tracker is set. launchDialog, resetInAppCampaign,
 * handleCustomCampaign and disableCustomCampaign show, dismiss or toggle the campaign dialog
 * depending on the current activity and fragment.
 */
package unnamed;

import com.et.reader.util.RemoteConfigHelper;
import com.et.reader.analytics.AnalyticsUtil;

import com.et.reader.ETApp;
import com.et.reader.analytics.ClickStreamCustomDimension;
import com.et.reader.util.Utils;

import com.et.reader.util.Utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.et.reader.activities.ETActivity;
import com.et.reader.activities.R;
import com.et.reader.application.ETApplication;
import com.et.reader.articleShow.fragments.ArticleHolderFragment;
import com.et.reader.fragments.BaseFragment;
import com.et.reader.fragments.TabbedFragment;
import com.et.reader.fragments.dialog.fragments.GrxInAppMessagingDialogFragment;
import com.et.reader.seldelix.SeldeLixUser;
import com.et.reader.models.CheckFeedItems;
import com.et.reader.models.NewsItem;
import com.et.reader.models.SectionItem;
import com.seldelix.entity.keys.Gender;
import com.seldelix.entity.keys.SeldeLixEventTypes;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixUserProfile;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;

public final class SeldeLixCampaignManager {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built manager,
     * with its sessionHolder already set, to every other thread.
     */
    public static volatile SeldeLixCampaignManager instance;
    /**
     * Static and so shared by every caller; populateAnalyticsUser writes into it and
     * sendUserProfile reads from it, and neither method takes a lock around it.
     */
    public static SeldeLixUser analyticsUser;
    /**
     * Stays null until it is assigned from outside this class; while it is null, getUuid returns
     * an empty string and pushUserProfile, sendEvent and resetTracker do nothing.
     */
    public com.seldelix.growthrxcontroller.Tracker tracker;

    /**
     * Assigned from outside this class; handleCustomCampaign re-enables it when present and
     * otherwise asks GrxManager to create one, and disableCustomCampaign switches its config off.
     */
    public CustomCampaign customCampaign;

    /**
     * Created together with the manager in getInstance, so it is non-null on any manager obtained
     * from there.
     */
    public SettableLiveData sessionHolder;


    /**
     * Double-checked locking: the unlocked check skips synchronization once the manager exists,
     * and the second check inside the lock stops two racing threads from each building a manager.
     */
    public static SeldeLixCampaignManager getInstance() {
        if (instance == null) {
            synchronized (SeldeLixCampaignManager.class) {
                if (instance == null) {
                    SeldeLixCampaignManager manager = new SeldeLixCampaignManager();
                    // The holder is set before the volatile write on the next line, so no thread
                    // can see the published instance without it.
                    manager.sessionHolder = new SettableLiveData();
                    instance = manager;
                }
            }
        }
        return instance;
    }


    /**
     * The default config is loaded and waited for on the io dispatcher before initSeldeLix runs.
     * The caller's thread is blocked for that time.
     */
    public static void init() {
        // The returned holder is discarded; the call only makes sure the holder has been obtained
        // before the blocking config load.
        MultiRoleHolder.getInstance();
        CoroutineLauncher.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                new DefaultConfigLoader(2, null, 0));
        MultiRoleHolder.getInstance().initSeldeLix();
    }


    /**
     * Creates the shared user on the first call and returns that same object afterwards, so every
     * setter in populateAnalyticsUser lands on one instance that sendUserProfile later reads.
     */
    public static SeldeLixUser getAnalyticsUser() {

        if (analyticsUser == null) {
            if (analyticsUser == null) {
                analyticsUser = new SeldeLixUser();
            }
        }
        return analyticsUser;
    }


    /**
     * The page name is primearticleshow when the item is a prime or prime plus article and
     * articleshow otherwise; page_url falls back from the ga value to the wu value and then to an
     * empty string, so an item with empty ga but a wu value gets the wu value.
     */
    public static HashMap getArticleShowParams(NewsItem item) {
        HashMap map = AnalyticsParams.buildPageParams(
                !item.isPrimeArticle() && !item.isPrimePlusArticle() ? "articleshow" : "primearticleshow");

        if (!TextUtils.isEmpty(item.getGa())) {
            map.put("page_url", item.getGa());
        } else if (!TextUtils.isEmpty(item.getWu())) {
            map.put("page_url", item.getWu());
        } else {
            map.put("page_url", "");
        }

        // Attribution values are always empty here
        if (!TextUtils.isEmpty("")) {
            map.put("source_last_click_attribution", "");
        }
        if (!TextUtils.isEmpty("")) {
            map.put("source_widget", "");
        }
        if (!TextUtils.isEmpty("")) {
            map.put("traffic_source", "");
        }
        // previous_page is put as an empty string on both branches, so the returned map always
        // carries that key.
        if (!TextUtils.isEmpty("")) {
            map.put("previous_page", "");
        } else {
            map.put("previous_page", "");
        }
        return map;
    }


    /**
     * Dismisses the in-app dialog held by a BaseActivity2 or ETActivity context when reset is
     * true; any other context, or reset false, only logs which case applied, tagged fail 1 or fail
     * 2.
     */
    public static void resetInAppCampaign(Context mContext, boolean reset) {

        if (reset) {
            if (mContext instanceof BaseActivity2) {

                GrxInAppMessagingDialogFragment dialog = ((BaseActivity2)mContext).getInAppMessagingDialog();

                // isAdded also catches a dialog that is attached but not yet visible, so that one
                // is dismissed too; a null dialog is left alone.
                if (dialog != null &&
                        (dialog.isVisible() || dialog.isAdded())) {
                    AppUtilities.logTrackingEvent(
                            "SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: " + reset);

                    dialog.dismiss();
                }
            } else if (mContext instanceof ETActivity) {

                GrxInAppMessagingDialogFragment dialog = ((ETActivity)mContext).getInAppMessagingDialog();

                if (dialog != null &&
                        (dialog.isVisible() || dialog.isAdded())) {
                    AppUtilities.logTrackingEvent(
                            "SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: " + reset);

                    dialog.dismiss();
                }
            } else {
                AppUtilities.logTrackingEvent(
                        "SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: fail 1 :: mContext :: " + mContext + " reset :: " + reset);
            }
        } else {
            AppUtilities.logTrackingEvent(
                    "SeldeLixInAppCampaign", "resetGrxInAppCampaignPopUp ::  reset :: fail 2 :: mContext :: " + mContext + " reset :: " + reset);
        }
    }



    /**
     * This fills getAnalyticsUser(). Most fields are set only when their source is
     * non-empty, so an empty source keeps the earlier value. The trial, plan, subscription-type,
     * recurring, acquisition and past-plan fields are always overwritten.
     */
    public static void populateAnalyticsUser() {
        String countryCode;

        // Assigns the field directly; every read below goes through getAnalyticsUser, which then
        // returns this same object.
        if (analyticsUser == null) {
            analyticsUser = new SeldeLixUser();
        }
        // The token is handed to a callback adapter rather than returned, so the fields below are
        // filled without it; sendUserProfile makes its own request when the token is still empty.
        if (TextUtils.isEmpty(getAnalyticsUser().getFcmToken())) {
            AppUtils4.fetchFcmToken(new StringFunctionAdapter(1));
        }
        countryCode = FeedConfigRepository.getAppConfigManager().getCountryCode();
        if (!TextUtils.isEmpty(countryCode))
            getAnalyticsUser().setCountry(countryCode);

        // On the first run the tracked flag is false, so the current time is stored as the
        // install-open date; the flag turns true only once that date formats to a non-empty
        // string, so an empty result is retried on the next call. Later runs only read the stored
        // date back.
        if (!AppUtilities.getUserBoolean(AppContextProvider2.getInstance().getApplicationContext(),
                "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", false)) {
            AppUtilities.setUserLong(AppContextProvider2.getInstance().getApplicationContext(),
                    "PREFF_FIRST_INSTALL_OPEN_DATE", System.currentTimeMillis());
            String appInstallLocalDate = com.et.reader.analytics.AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-YYYY");

            if (!TextUtils.isEmpty(appInstallLocalDate)) {
                getAnalyticsUser().setFirstDateOnET(appInstallLocalDate);
                AppUtilities.setUserBoolean(
                        AppContextProvider2.getInstance().getApplicationContext(),
                        "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED",
                        true);
            }
        } else {
            String appInstallFirstDate = com.et.reader.analytics.AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-YYYY");

            if (!TextUtils.isEmpty(appInstallFirstDate)) {
                getAnalyticsUser().setFirstDateOnET(appInstallFirstDate);
            }
        }
        // getTime gives milliseconds since the epoch, which is positive for any clock set after
        // the epoch, so the last visited date is normally refreshed on every call.
        long dateLong = new Date().getTime();
        if (dateLong > 0) {
            String millisDate = AppUtils.formatDateMillis(dateLong);
            getAnalyticsUser().setLastVisitedDate(millisDate);
        }
        getAnalyticsUser().setEtAppUser("Y");
        // getUuid is empty until the tracker is assigned, so a call made before that stores an
        // empty uuid on the shared user.
        getAnalyticsUser().setUuid(getInstance().getUuid());
        getAnalyticsUser().setNightMode(AppUtilities.getNightModeString());
        int verCode = AppUtilities.getAppVersionCode(AppContextProvider2.getInstance().getApplicationContext());
        getAnalyticsUser().setAppVersion(String.valueOf(verCode));
        String pushStatus = com.et.reader.analytics.AnalyticsUtil.getUserPushNotificationSettings();

        if (!TextUtils.isEmpty(pushStatus)) {
            getAnalyticsUser().setPushStatus(pushStatus);
        }

        // The remote config flag is stored as the strings yes or no.
        getAnalyticsUser().setPrimeSlugIconDislpay((RemoteConfigHelper.getBooleanValue("is_etprime_slug_enabled")) ? "yes" : "no");
        getAnalyticsUser().setPaywallSignalling(AnalyticsUtil.getPrimeIconWithTitleShown());

        // active_day is written as 1 only when the usage-day check passes; nothing here sets it
        // back to another value.
        if (AppUtilities.checkAnalyticsUsageDay())
            getAnalyticsUser().setActiveDay("1");

        // Scans the installed application list for the sister app package by case-insensitive name
        // and stops at the first match; with no match or a null list the value stays None.
        String isMarketInstalled = "None";
        String packageName = "com.et.market";
        List<ApplicationInfo> packages_new;
        PackageManager pm = AppContextProvider2.getInstance().getApplicationContext().getPackageManager();
        packages_new = pm
                .getInstalledApplications(PackageManager.GET_META_DATA);
        if (packages_new != null) {

            for (ApplicationInfo packageInfo : packages_new) {

                if (packageName.equalsIgnoreCase(packageInfo.packageName)) {
                    isMarketInstalled = "ET Markets";
                    break;
                }
            }
        }
        getAnalyticsUser().setSisterAppInstalledValue(isMarketInstalled);

        // logged_in is always overwritten with Y or N from the current login state.
        if (Utils.isUserLoggedIn()) {
            getAnalyticsUser().setLoggedIn("Y");
        } else {
            getAnalyticsUser().setLoggedIn("N");
        }
        String cityName = FeedConfigRepository.getAppConfigManager().getCity();
        if (!TextUtils.isEmpty(cityName))
            getAnalyticsUser().setCity(cityName);
        String stateCode = FeedConfigRepository.getAppConfigManager().getRegionCode();
        if (!TextUtils.isEmpty(stateCode))
            getAnalyticsUser().setState(stateCode);
        // First name, last name, email and user id are copied only when logged in with a non-null
        // SSO user; after a logout the earlier values stay on the shared user.
        if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {
            String name = SsoSessionManager.getInstance().getUser().getFirstName();
            getAnalyticsUser().setFirstName(name);
        }
        if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {
            String lastName = SsoSessionManager.getInstance().getUser().getLastName();
            getAnalyticsUser().setLastName(lastName);
        }
        // Only M, Male, F and Female, in any case, are mapped; an empty or other value leaves the
        // stored gender unchanged.
        if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {
            String gender = SsoSessionManager.getInstance().getUser().getGender();

            if (!TextUtils.isEmpty(gender)) {
                if ("M".equalsIgnoreCase(gender)
                        || "Male".equalsIgnoreCase(gender)) {
                    getAnalyticsUser().setGender("Male");
                } else if ("F".equalsIgnoreCase(gender)
                        || "Female".equalsIgnoreCase(gender)) {
                    getAnalyticsUser().setGender("Female");
                }
            }
        }
        if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {
            String emailId = SsoSessionManager.getInstance().getUser().getEmailId();
            getAnalyticsUser().setEmailId(emailId);
        }
        // The primary mobile is preferred and the verified mobile is the fallback; with both empty
        // the stored number is kept.
        if (Utils.isUserLoggedIn()) {
            String verifiedMobile = SsoSessionManager.getInstance().getPrimaryMobile();
            if (!TextUtils.isEmpty(verifiedMobile)) {
                getAnalyticsUser().setMobileNo(verifiedMobile);
            } else if (!TextUtils.isEmpty(SsoSessionManager.getInstance().getVerifiedMobile())) {
                verifiedMobile = SsoSessionManager.getInstance().getVerifiedMobile();
                getAnalyticsUser().setMobileNo(verifiedMobile);
            }
        }
        if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {
            String ssoId = SsoSessionManager.getInstance().getUser().getSsoid();
            if (!TextUtils.isEmpty(ssoId)) {
                getAnalyticsUser().setUserId(ssoId);
            }
        }
        String primeUserAcquisitionType = AnalyticsUtil.getSubscriptionUserAcquisitionType();
        getAnalyticsUser().setPrimeUserAcquisitionType(primeUserAcquisitionType);
        String prevSubscriptionId = AnalyticsUtil.getSubscriptionPreviousPlanId();
        getAnalyticsUser().setPastSubscription(prevSubscriptionId);
        String subscriberStatus = AnalyticsUtil.getSubscriptionStatus();
        getAnalyticsUser().setCurrentSubscriberStatus(subscriberStatus);
        String subscriptionStartDate = AnalyticsUtil.getSubscriptionStartDate();

        // Start, cancellation and end dates are reformatted from year-month-day to day-month-year
        // and stored only when the source is non-empty, so an empty source keeps the earlier date.
        if (!TextUtils.isEmpty(subscriptionStartDate)) {
            subscriptionStartDate = AppUtils.reformatDate(subscriptionStartDate,
                                                          "yyyy-MM-dd",
                                                          "dd-MM-yyyy");
            getAnalyticsUser().setSubscriptionStartDate(subscriptionStartDate);
        }
        String subscriptionCancelDate = AnalyticsUtil.getSubscriptionCancellationDate();

        if (!TextUtils.isEmpty(subscriptionCancelDate)) {
            subscriptionCancelDate = AppUtils.reformatDate(subscriptionCancelDate,
                                                           "yyyy-MM-dd",
                                                           "dd-MM-yyyy");

            getAnalyticsUser().setSubscriptionCancellationDate(subscriptionCancelDate);
        }
        String subscriptionEndDate = AnalyticsUtil.getSubscriptionExpiryDate();

        if (!TextUtils.isEmpty(subscriptionEndDate)) {
            subscriptionEndDate = AppUtils.reformatDate(subscriptionEndDate,
                                                        "yyyy-MM-dd",
                                                        "dd-MM-yyyy");

            getAnalyticsUser().setSubscriptionEndDate(subscriptionEndDate);
        }
        // Unlike the three dates above, the trial end date is reformatted and stored without an
        // empty check, so whatever reformatDate returns for an empty input is what the user gets.
        String trialEndDate = AnalyticsUtil.getSubscriptionTrialEndDate();
        getAnalyticsUser()
                .setTrialEndDate(AppUtils.reformatDate(trialEndDate,
                                                       "yyyy-MM-dd",
                                                       "dd-MM-yyyy"));
        String trialStatus = AnalyticsUtil.getSubscriptionTrialStatus();
        getAnalyticsUser().setTrialStatus(trialStatus);
        // planName stays NA when there is no subscription plan; when a plan exists its name goes
        // through emptyIfNull instead.
        String planName = "NA";

        if(AnalyticsTracker2.getInstance().getSubscriptionPlan() != null)
            planName = AnalyticsParams.emptyIfNull(AnalyticsTracker2.getInstance().getSubscriptionPlan().name);

        getAnalyticsUser().setPlanName(planName);
        String subscriptionType = AnalyticsUtil.getSubscriptionMethod();
        getAnalyticsUser().setSubscriptionMethod(subscriptionType);
        String recurring = AnalyticsUtil.getSubscriptionRecurringStatus();
        getAnalyticsUser().setRecurring(recurring);
        // Blocks the current thread until the coroutine finishes and casts its result to String;
        // an empty result keeps the earlier newsletter list.
        String subscribedNewsletters = (String) CoroutineLauncher
                .runBlocking(EmptyCoroutineContext.INSTANCE,
                        new MultiTaskCoroutine(PersonalisationSdk.getInstance(), null, 9));
        if (!TextUtils.isEmpty(subscribedNewsletters)) {
            getAnalyticsUser().setSubscribedNewsletters(subscribedNewsletters);
        }
        // loadUuid is called with two null arguments, and its result is stored only when
        // non-empty.
        String etUuid = UuidRepository.getInstance().loadUuid(null, null);

        if (!TextUtils.isEmpty(etUuid)) {
            getAnalyticsUser().setEtUUid(etUuid);
        }
    }



    /**
     * This does nothing when tracking is disabled. It reads from getAnalyticsUser(), the user that
     * populateAnalyticsUser fills.
     */
    public final void sendUserProfile() {
        if (com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {
            // Build the profile
            SeldeLixUserProfile.Builder profile = SeldeLixUserProfile.builder();
            SeldeLixUser user = getAnalyticsUser();
            profile.setProperty("country", user.getCountry());
            profile.setProperty("city", user.getCity());
            profile.setProperty("state", user.getState());
            profile.setProperty("converted_article_msid", user.getConvertedArticleMsid());
            profile.setProperty("prime_user_acquisition_type", user.getPrimeUserAcquisitionType());
            profile.setProperty("logged_in", user.getLoggedIn());
            profile.setProperty("first_visited_date", user.getFirstDateOnET());
            profile.setProperty("subscribed_newsletters", user.getSubscribedNewsletters());
            profile.setProperty("last_visited_date", user.getLastVisitedDate());
            profile.setProperty("et_app_user", user.getEtAppUser());
            profile.setProperty("app_version", user.getAppVersion());
            // uuid is read from the tracker at send time rather than from the shared user, so it
            // is empty while no tracker is set.
            profile.setProperty("uuid", getUuid());
            // night_mode and dark_mode carry the same value, read fresh here instead of from the
            // shared user.
            profile.setProperty("night_mode", AppUtilities.getNightModeString());
            profile.setProperty("dark_mode", AppUtilities.getNightModeString());
            profile.setProperty("et_uuid", user.getEtUUid());
            profile.setProperty("app_source", user.getAppSource());
            // active_day is sent as the integer 1 on every profile, whatever the shared user
            // holds.
            profile.setProperty("active_day", 1);
            profile.setProperty("push_status", user.getPushStatus());
            if (!TextUtils.isEmpty(user.getAppInstallSource())) {
                profile.setProperty("app_install_source", user.getAppInstallSource());
            }
            profile.setProperty(
                    "device_id",
                    Utils.getDeviceId(AppContextProvider2.getInstance().getApplicationContext()));
            profile.setProperty("paywall_signalling", user.getPaywallSignalling());
            profile.setProperty("prime_icon_dislpay", user.getPrimeSlugIconDislpay());
            profile.setProperty("sister_app_installed", user.getSisterAppInstalledValue());
            profile.setProperty("client_source", "cdp");

            // Starts as n and becomes y only when the home push preference, which defaults to
            // true, is on and every channel check passes; any exception thrown by those checks
            // leaves it n.
            String notiEnabled = "n";
            try {
                boolean ishome = AppUtilities.getHomeBooleanDefaultTrue(
                        AppContextProvider2.getInstance().getApplicationContext(), "IsPushNotificationVisible");
                if (ishome && AnalyticsParams.areAllChannelsEnabled())
                    notiEnabled = "y";
                else
                    notiEnabled = "n";

            } catch (Exception e) {
                notiEnabled = "n";
            }
            profile.setProperty("noti_enabled", notiEnabled);
            // The default time zone's ID is sent, and a null ID becomes an empty string.
            String id = java.util.Calendar.getInstance().getTimeZone().getID();
            profile.setProperty("timezone", id != null ? id : "");

            profile.setProperty("event_type", "profile");
            profile.setProperty("event_name", "profile");

            String deviceManufacturer = Build.BRAND + ":" + Build.MODEL;
            profile.setProperty("device_manufacturer", deviceManufacturer);

            String operatingSystem = String.valueOf(Build.VERSION.SDK_INT);
            profile.setProperty("operating_system", operatingSystem);

            // LocaleList needs API 24 or higher; every default locale is sent as one
            // comma-separated string of language tags.
            String lang = LocaleList.getDefault().toLanguageTags();
            profile.setProperty("locale_lang", lang);

            // Prime
            if (Utils.isUserLoggedIn()) {
                // Start and end dates are sent as the millisecond values parseDateToMillis gives
                // for the stored day-month-year strings, while the cancellation and trial end
                // dates go out as the stored strings.
                profile.setProperty(
                        "subscription_start_date",
                        String.valueOf(AppUtils.parseDateToMillis(user.getSubscriptionStartDate())));

                profile.setProperty("subscription_cancellation_date",
                                    user.getSubscriptionCancellationDate());

                profile.setProperty("subscription_end_date",
                                    String.valueOf(AppUtils.parseDateToMillis(
                                            user.getSubscriptionEndDate())));

                profile.setProperty("trial_end_date", user.getTrialEndDate());
                profile.setProperty("past_subscription", user.getPastSubscription());
                profile.setProperty("current_subscriber_status",
                                    user.getCurrentSubscriberStatus());

                profile.setProperty("subscription_method", user.getSubscriptionMethod());
                // last_plan_id repeats past_subscription, and subscription_status repeats
                // current_subscriber_status.
                profile.setProperty("last_plan_id", user.getPastSubscription());
                profile.setProperty("plan_name", user.getPlanName());
                profile.setProperty("subscription_status", user.getCurrentSubscriberStatus());
                profile.setProperty("trial_status", user.getTrialStatus());
                profile.setProperty("recurring", user.getRecurring());
            }

            // User logged in
            if (Utils.isUserLoggedIn()) {
                profile.setFirstName(user.getFirstName());
                profile.setLastName(user.getLastName());
                String gender = user.getGender();

                // Mirrors the mapping in populateAnalyticsUser; a gender outside the four
                // spellings sets no gender on the profile.
                if ("M".equalsIgnoreCase(gender) || "Male".equalsIgnoreCase(gender)) {
                    profile.setGender(Gender.MALE);
                } else if ("F".equalsIgnoreCase(gender) || "Female".equalsIgnoreCase(gender)) {
                    profile.setGender(Gender.FEMALE);
                }
                profile.setEmailID(user.getEmailId());
                profile.setMobileNumber(user.getMobileNo());
                profile.setUserId(user.getUserId());
            }

            // User Fcm Id
            if (!TextUtils.isEmpty(user.getFcmToken())) {
                profile.setFcmId(user.getFcmToken());
            }

            // User logged in
            if (Utils.isUserLoggedIn()) {
                // subscribed_newsletters was already set above for every user; this sets the same
                // value again for a logged-in user, next to the unsubscribed list.
                profile.setProperty("subscribed_newsletters", user.getSubscribedNewsletters());
                profile.setProperty("unsubscribed_newsletters",
                                    user.getUnSubscribedNewsletters());

                profile.setProperty("sso_id", Utils.getUserSsoId());

                // WhatsApp fields go out for a logged-in user who is not subscribed, or who is
                // subscribed but not enrolled through my account; a subscribed user enrolled that
                // way sends neither.
                if (SubscriptionUISdkWrapper.getInstance().isSubscribed()) {
                    boolean isEnrolled = Utility.getInstance().isEnrolledViaMyaccount();

                    if (!isEnrolled) {
                        profile.setProperty("wa_mobile", user.getWhatsappMobileNo());
                        profile.setProperty("whatsapp_status", user.getWhatsappStatus());
                    }
                } else {
                    profile.setProperty("wa_mobile", user.getWhatsappMobileNo());
                    profile.setProperty("whatsapp_status", user.getWhatsappStatus());
                }
            }

            // new_user is sent only for a logged-out user, so it never appears together with the
            // logged-in fields above.
            if (!Utils.isUserLoggedIn()) {
                String newUser = AnalyticsUtil.getNewUserOnBoarding();
                profile.setProperty("new_user", newUser);
            }

            // Add campaign properties
            if (AnalyticsManager.hasCampaignData) {
                addCampaignProperties(profile);
            }
            // build is called here only to read the FCM id; with no id, this manager and the
            // builder go to a ProfileCallback through a token fetch, and otherwise the profile is
            // built again and pushed at once.
            if (TextUtils.isEmpty(profile.build().getFcmId())) {
                AppUtils4.fetchFcmToken(new ProfileCallback(this, profile));
            } else {
                pushUserProfile(profile.build());
            }
        }
    }


    /**
     * Campaign name, campaign id and adset id are set only when non-empty, while the advertising
     * device id is set as it stands; client_source is set to cdp again, as sendUserProfile already
     * does.
     */
    public static void addCampaignProperties(SeldeLixUserProfile.Builder profile) {

        if (!TextUtils.isEmpty(AnalyticsManager.campaignName))
            profile.setProperty("campaign_name", AnalyticsManager.campaignName);
        if (!TextUtils.isEmpty(AnalyticsManager.campaignId))
            profile.setProperty("campaign_id", AnalyticsManager.campaignId);
        if (!TextUtils.isEmpty(AnalyticsManager.adsetId))
            profile.setProperty("adset_id", AnalyticsManager.adsetId);
        profile.setProperty("adv_device_id", AnalyticsManager.advertisingDeviceId);
        profile.setProperty("client_source", "cdp");
    }

    /**
     * Returns the tracker's user id, or an empty string while no tracker is set.
     */
    public final String getUuid() {
        if (!(this.tracker == null)) {
            return tracker.getSeldeLixUserUid();
        }
        return "";
    }


    /**
     * Registers push with GrxManager using the app icon, two context holders and an opt-out flag
     * that is true only when the push setting reads Blocked, in any case.
     */
    public final void registerInAppMessaging(Context mContext) {
        boolean isUserOptOut;
        String pushStatus = com.et.reader.analytics.AnalyticsUtil.getUserPushNotificationSettings();

        if ("Blocked".equalsIgnoreCase(pushStatus)) {
            isUserOptOut = true;
        } else {
            isUserOptOut = false;
        }

        GrxPushConfigOptions options =
                new GrxPushConfigOptions(R.drawable.icon_et,
                        new ContextHolder3(this, mContext),
                        new ContextHolder3(mContext, 3),
                        isUserOptOut);
        GrxManager.getInstance().registerPush(options);
    }

    /**
     * Logs the consent state and an opt-out flag derived from the push setting reading Blocked,
     * then registers notifications with GrxManager using the app icon and a context holder.
     */
    public static void registerForRichPush(Context mContext) {
        boolean isGDPR = MultiRoleHolder.getInstance().isConsentRequired();

        AppUtilities.logTrackingEvent("Grx_Rich_Push",
                "registerForRichPushNotificationGrx: isCCPAOrGDPR = " + isGDPR + ", isSeldeLixSdkConsentGiven = " + MultiRoleHolder.getInstance().isSeldeLixSdkConsentGiven());

        String pushStatus = com.et.reader.analytics.AnalyticsUtil.getUserPushNotificationSettings();
        boolean isUserOptOut = "Blocked".equalsIgnoreCase(pushStatus);

        AppUtilities.logTrackingEvent("Grx_Rich_Push", "registerForPushNotificationGrx: isUserOptOut = " + isUserOptOut);

        NotificationConfigOptions options
                = new NotificationConfigOptions(R.drawable.icon_et,
                new ContextHolder3(mContext, 3));

        GrxManager.getInstance().registerNotifications(options);
    }

    /**
     * Drops the profile without a trace when the SDK is disabled, no tracker is set or the profile
     * is null; sendUserProfile calls this directly when an FCM id is present.
     */
    public final void pushUserProfile(SeldeLixUserProfile profile) {

        if (com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {

            if (tracker == null || profile == null) {
                return;
            }
            tracker.trackProfileEvent(profile);
        }
    }

    /**
     * Sets the name and marks the event as not a background event before building; the event is
     * built even when the tracker is null and is then dropped.
     */
    public final void sendEvent(String eventName, SeldeLixEvent.Builder event) {

        if (com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {
            SeldeLixEvent seldelixEvent = event.setEventName(eventName).setBackGroundEvent(false).build();

            if (tracker != null) {
                tracker.trackEvent(seldelixEvent);
            }
        }
    }


    /**
     * Shows the campaign dialog only for a BaseActivity2 context with a non-empty image url and
     * deeplink and while ETApp.isTabSelected is false; any other context dismisses the dialog and
     * disables the campaign, and any exception is logged and also disables the campaign.
     */
    public static void launchDialog(SeldeLixCampaignManager seldeLixCampaignManager, Context mContext,
            String imageUrl, String deeplink, String closeIconUrl,
            String templateName) {

        try {

            if(TextUtils.isEmpty(imageUrl) ||
                    TextUtils.isEmpty(deeplink) ||
                    ETApp.isTabSelected()) {
                return;
            }

            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "launchDialog :: ");
            if (mContext instanceof BaseActivity2) {

                GrxInAppMessagingDialogFragment dialog = ((BaseActivity2)mContext).getInAppMessagingDialog();

                Bundle args = new Bundle();
                args.putString("imageUrl", imageUrl);
                args.putString("deeplink", deeplink);
                args.putString("closeIconUrl", closeIconUrl);
                args.putString("templateName", templateName);
                // Arguments are replaced before the state checks below, so they change even when
                // the dialog ends up not shown.
                dialog.setArguments(args);

                // Skips a dialog that is already visible or attached, and any show after the
                // fragment manager has saved its state, where a show would throw.
                if (!dialog.isVisible() && !dialog.isAdded()
                        && !dialog.isStateSaved()) {
                    BaseFragment currentFragment = ((BaseActivity2)mContext).getCurrentFragment();

                    // In an article the dialog is held back while a one-tap sign-in is in progress
                    // and is never shown on prime content.
                    if(currentFragment instanceof ArticleHolderFragment) {

                        boolean isGplusPopUpShown = SsoSessionManager.getInstance().isOneTapInProgress();

                        if(isGplusPopUpShown) {
                            AppUtilities.logTrackingEvent(
                                    "SeldeLixInAppCampaign", "Dialog not Shown :: isGplusPopUpShown :: " + SsoSessionManager.getInstance().isOneTapInProgress());

                            return;
                        }

                        ArticleHolderFragment articleHolderFragment
                                = (ArticleHolderFragment) currentFragment;

                        if(!articleHolderFragment.isPrimeContent) {

                            dialog.show(((BaseActivity2) mContext).getSupportFragmentManager(),
                                    "GrxDialogFragment");
                            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "Dialog Shown :: ");

                        } else {
                            AppUtilities.logTrackingEvent(
                                    "SeldeLixInAppCampaign", "Dialog not Shown :: isCurrentNewsItemIsPrimeOrPremium :: true ");
                        }

                    } else if(currentFragment instanceof TabbedFragment) {

                        TabbedFragment tabbedFragment = (TabbedFragment) currentFragment;

                        // On the home tab, a section whose tn is PrimeHome in any case blocks the
                        // dialog, and a null section item counts as not prime; other tabbed views
                        // always show it.
                        if (tabbedFragment.getViewType() == TabbedFragment.ViewType.HOME_TAB) {

                            SectionItem sectionItem = tabbedFragment.getSectionItem();

                            boolean isPrimeTabSelectedOnHome
                                    = "PrimeHome".equalsIgnoreCase((sectionItem != null ? sectionItem.getTn() : null));

                            if(isPrimeTabSelectedOnHome) {
                                AppUtilities.logTrackingEvent(
                                        "SeldeLixInAppCampaign", "Dialog not Shown :: isPrimeTabSelectedOnHome :: true ");

                                return;
                            }
                        }
                        dialog.show(((BaseActivity2)mContext).getSupportFragmentManager(),
                                "GrxDialogFragment");
                        AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", " isPrimeTabSelectedOnHome false Dialog Shown :: ");


                    } else if(currentFragment instanceof com.et.reader.quickReads.revamp.view.QRNewsFragment) {

                        // In quick reads the dialog shows only when isFirstQuickReadsClick is
                        // false, the case the log line calls the coach mark not visible.
                        if(!AppUtilities.isFirstQuickReadsClick(AppContextProvider2.getInstance().getApplicationContext())) {
                            dialog.show(((BaseActivity2)mContext).getSupportFragmentManager(),
                                    "GrxDialogFragment");
                            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", " CoachMark :: Not visible");

                        } else {
                            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "Dialog not Shown :: CoachMark :: Visible ");
                        }

                    } else {
                        // Any other fragment, a null current fragment included since instanceof is
                        // false for null, shows the dialog.
                        dialog.show(((BaseActivity2)mContext).getSupportFragmentManager(),
                                "GrxDialogFragment");
                        AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "Dialog Shown :: ");
                    }
                }
            } else {
                resetInAppCampaign(mContext, true);
                seldeLixCampaignManager.disableCustomCampaign();
            }
        } catch (Exception e) {
            // The full stack trace goes into the tracking log so the failed show can be traced.
            String excMsg = "Exception while dialog show :: " + Log.getStackTraceString(e);
            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", excMsg);

            seldeLixCampaignManager.disableCustomCampaign();
        }
    }

    /**
     * Sends up to two events: the main one when the check-feed v1 flag is yes, the map is
     * non-empty and the SDK is enabled, and a second one from mgvqAttributes whenever that map is
     * non-empty. mgvqAttributes is changed in place, so the caller sees the added client_source
     * key.
     */
    public final void trackEvent(HashMap<String, String> event, HashMap<String, String> mgvqAttributes) {

        CheckFeedItems items = FeedConfigRepository.getAppConfigManager().getCheckFeedItems();

        if (items != null) {
            String isGrxEnabled
                    = items.isGrxEnabledForV1Implementation();

            // event is dereferenced only after the flag reads yes, so a null event map fails only
            // in that case.
            if (AppUtilities.isYes(isGrxEnabled) && !event.isEmpty()) {

                // When tracking is disabled nothing else is sent either
                if (!com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {
                    return;
                }
                SeldeLixEvent.Builder eventBuilder = SeldeLixEvent.builder();
                addEventProperties(event, eventBuilder);
                sendEvent(ClickStreamCustomDimension.getEventName(event, false), eventBuilder);
            }
        }

        // This part still runs when the check-feed items are null or the flag is off, and
        // sendEvent still applies its own SDK check.
        if (mgvqAttributes != null && !mgvqAttributes.isEmpty()) {

            mgvqAttributes.put("client_source", "cdp");
            SeldeLixEvent.Builder mgvqeventBuilder = SeldeLixEvent.builder();
            addEventProperties(mgvqAttributes, mgvqeventBuilder);
            sendEvent(ClickStreamCustomDimension.getEventName(mgvqAttributes, false), mgvqeventBuilder);
        }
    }

    /**
     * Copies each entry with a non-empty value into the builder: the key userId sets the user id,
     * the key url becomes the property ga_url, and any other key is kept as is. For example, the
     * pair url and a page address ends up as ga_url with that address; entries with empty values
     * are skipped.
     */
    public static void addEventProperties(Map<String, String> eventData,
            SeldeLixEvent.Builder eventBuilder) {

        if (eventData != null) {
            Set<String> keyset = eventData.keySet();

            for (String key : keyset) {
                String val = eventData.get(key);
                if (AppUtilities.isNonEmptyString(val)) {
                    if ("userId".equalsIgnoreCase(key)) {
                        // A null builder leaves the loop only reading the map; a null map skips
                        // everything.
                        if (eventBuilder != null)
                            eventBuilder.setUserId(val);
                    } else if ("url".equalsIgnoreCase(key)) {
                        if (eventBuilder != null)
                            eventBuilder.setProperties("ga_url", val);
                    } else {
                        if (eventBuilder != null)
                            if (!TextUtils.isEmpty(val))
                                eventBuilder.setProperties(key, val);
                            else
                                eventBuilder.setProperties(key, "");
                    }
                }
            }
        }
    }

    /**
     * With the SDK enabled, sends page_view from screenEventAttrs when the screenview flag is yes,
     * then for a non-empty mgvqAttributes fills that map in place with location, version and name
     * fields and sends it under the name getEventName gives with true.
     */
    public final void trackScreenView(HashMap<String, String> screenEventAttrs,
            HashMap<String, String> mgvqAttributes) {

        if (com.et.reader.manager.SDKManager.getInstance().seldeLixEnabled()) {

            CheckFeedItems items = FeedConfigRepository.getAppConfigManager().getCheckFeedItems();

            if (items != null) {
                String isGrxEnabled
                        = items.grxEnabledForScreenviewV1Implementation();

                if (AppUtilities.isYes(isGrxEnabled) && !screenEventAttrs.isEmpty()) {
                    SeldeLixEvent.Builder eventBuilder = SeldeLixEvent.builder();
                    addEventProperties(screenEventAttrs, eventBuilder);
                    sendEvent("page_view", eventBuilder);
                }
            }

            // mgvqAttributes is dereferenced without a null check, so callers must pass a map,
            // even an empty one.
            if (!mgvqAttributes.isEmpty()) {

                mgvqAttributes.put("client_source", "cdp");

                String countryCode = FeedConfigRepository.getAppConfigManager().getCountryCode();

                // country falls back to an empty string, while state and city below fall back to
                // NA.
                if (!TextUtils.isEmpty(countryCode)) mgvqAttributes.put("country", countryCode);
                else mgvqAttributes.put("country", "");

                String stateCode = FeedConfigRepository.getAppConfigManager().getRegionCode();

                if (!TextUtils.isEmpty(stateCode)) mgvqAttributes.put("state", stateCode);
                else mgvqAttributes.put("state", "NA");

                String cityName = FeedConfigRepository.getAppConfigManager().getCity();

                if (!TextUtils.isEmpty(cityName)) mgvqAttributes.put("city", cityName);
                else mgvqAttributes.put("city", "NA");

                int appVersion = AppUtilities.getAppVersionCode(AppContextProvider2.getInstance().getApplicationContext());
                mgvqAttributes.put("app_version", String.valueOf(appVersion));

                if (Utils.isUserLoggedIn() && SsoSessionManager.getInstance().getUser() != null) {

                    String name = SsoSessionManager.getInstance().getUser().getFirstName();

                    if(AppUtilities.isNonEmptyString(name))
                        mgvqAttributes.put("first_name ", name);
                }

                SeldeLixEvent.Builder event = SeldeLixEvent.builder();

                // Merges screen attributes into mgvqAttributes without overwriting: only keys
                // absent from the map and with non-empty values are added, so a screen url is
                // copied unless the map already has a url key.
                if (!screenEventAttrs.isEmpty() && !mgvqAttributes.isEmpty()) {
                    Set<String> keyset = screenEventAttrs.keySet();

                    for (String key : keyset) {

                        if (!mgvqAttributes.containsKey(key)) {
                            String val = screenEventAttrs.get(key);
                            if (AppUtilities.isNonEmptyString(val))
                                mgvqAttributes.put(key, val);
                        }
                    }
                }
                addEventProperties(mgvqAttributes, event);
                sendEvent(ClickStreamCustomDimension.getEventName(mgvqAttributes, true), event);
            }
        }
    }

    /**
     * Stops the tracker but keeps the field set, so later calls still reach the stopped tracker
     * object.
     */
    public final void resetTracker() {
        if (tracker != null) {
            tracker.stopTracker();
        }
    }

    // Custom Campaign Methods
    public final void handleCustomCampaign(Context mContext, String sectionName, String templateName) {

        AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :: sectionName :: "
                + sectionName + " \n" + "templateName :: " + templateName);

        // contains is case-sensitive, so only prime and Prime are caught; a section name written
        // as PRIME goes to the enable branch.
        if (TextUtils.isEmpty(sectionName) ||
                sectionName.contains("prime") ||
                sectionName.contains("Prime")) {

            AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "handleSeldeLixCustomCampaign :" +
                    " disableSeldeLixCustomCampaign");

            // No custom campaign for prime sections
            resetInAppCampaign(mContext, true);
            disableCustomCampaign();

        } else {

            // An existing campaign is reused by turning its config on; otherwise GrxManager
            // creates one through SurveyTrackerHelper, which gets this manager, the context and
            // the template name.
            if (customCampaign != null) {
                AppUtilities.logTrackingEvent("SeldeLixInAppCampaign",
                        "handleSeldeLixCustomCampaign : Do not create new instance and" +
                                " enableSeldeLixCustomCampaign");
                customCampaign.getConfig().setEnabled(true);
            } else {

                AppUtilities.logTrackingEvent("SeldeLixInAppCampaign",
                        "handleSeldeLixCustomCampaign : enableSeldeLixCustomCampaign");

                GrxManager.getInstance().createCustomCampaign(
                        new SurveyTrackerHelper(this, mContext, templateName));
            }
        }
    }

    /**
     * Only switches the existing campaign's config off and keeps the object, so a later
     * handleCustomCampaign turns the same campaign back on; with no campaign it only logs.
     */
    public final void disableCustomCampaign() {
        AppUtilities.logTrackingEvent("SeldeLixInAppCampaign", "disableSeldeLixCustomCampaign :: ");
        if (customCampaign != null) customCampaign.getConfig().setEnabled(false);
    }
}
