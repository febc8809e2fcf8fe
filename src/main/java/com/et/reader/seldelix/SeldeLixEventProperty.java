package com.et.reader.seldelix;

import android.text.TextUtils;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.manager.FirebaseAnalyticsManager;
import com.et.reader.manager.PersonalizationManager;
import com.et.reader.models.GADimensions;
import com.et.reader.models.NewsItem;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.DateUtil;
import com.et.reader.util.FetchUUID;
import com.et.reader.util.Utility;
import com.et.reader.util.Utils;
import com.seldelix.entity.tracker.SeldeLixEvent;

import java.util.Date;
import java.util.Map;

/**
 * SeldeLix event properties
 */

public class SeldeLixEventProperty {

    /**
     * The last visited date is computed once per process, on the first setLastVisitedDate call,
     * unless updateLastVisitedDate is called again.
     */
    private static String lastVisitedDate = "";
    /**
     * The first install date, formatted, is cached for the process lifetime once non-empty. Both
     * setFirstDateOnET overloads read and fill it.
     */
    private static String firstDateOnET = "";

    //Set GR Property as Logged in.
    public static void setLoggedInStatus(Map<String, String> mapAnalyticsProperties) {

        // Every setter returns silently on a null map and otherwise mutates the caller's map in
        // place. A later put for the same key overwrites an earlier one.
        if (mapAnalyticsProperties == null) return;

        if (Utils.isUserLoggedIn()) {
            mapAnalyticsProperties.put("logged_in", "Y");
        } else {
            mapAnalyticsProperties.put("logged_in", "N");
        }
    }

    //Set GR Property as User Login Status Session Level.
    public static void setLoggedinStatusSessionLevel(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        // This reads the state stored on the SeldeLix user object, not the live login check that
        // setLoggedInStatus uses. A missing value is written as "" so the key is always present.
        String userSessionLoggedInState = SeldeLixHelper.getInstance().getSeldeLixUser().getLoggedIn();

        if (!TextUtils.isEmpty(userSessionLoggedInState)) {
            mapAnalyticsProperties.put("user_login_status_session", userSessionLoggedInState);
        } else {
            mapAnalyticsProperties.put("user_login_status_session", "");
        }
    }

    //Set GR Property as User ID (SSO id) for logged-in users.
    public static void setUserIdEventProperty(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        // The userId key is only added for a logged-in user with a non-empty SSO id. Otherwise it
        // is left out rather than set to empty.
        if (Utils.isUserLoggedIn()) {
            String userSSOID = TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid();
            if (!TextUtils.isEmpty(userSSOID)) {
                mapAnalyticsProperties.put("userId", userSSOID);
            }
        }
    }

    //Set GR Property as ET UUID. API expected Key is "et_uuid".
    public static void setETUuidEventProperty(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;
        // The value is written without an empty check, so the key is always present.
        mapAnalyticsProperties.put("et_uuid", FetchUUID.getInstance().getUuid(null, null));
    }

    //Set GR Property as News Letter Active Subscriptions.
    public static void setNewsLetterActiveSubscriptionsToUserLevel(Map<String, String> mapAnalyticsProperties) {
        if (mapAnalyticsProperties == null) return;

        String userNewsLetterActiveSubscription = PersonalizationManager.getInstance().getNewsLetterActiveSubscriptionsFromPreferences();

        if (!TextUtils.isEmpty(userNewsLetterActiveSubscription)) {
            mapAnalyticsProperties.put("subscribed_newsletters", userNewsLetterActiveSubscription);
        }
    }

    //Set GR Property as ET AppUser. Value is always "Y"
    public static void setETAppUser(Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        // This key is always written with "Y" whenever the map is non-null.
        mapProperties.put("et_app_user", "Y");
    }

    //Set GR Property as User's Mobile Number
    public static void setPhoneNumber(Map<String, String> mapAnalyticsProperties) {
        if (mapAnalyticsProperties == null) return;

        // The verified mobile number is preferred, and the SSO primary number is used only when it
        // is empty. Logged-out users get no phone key at all.
        if (Utils.isUserLoggedIn()) {
            String userMobileNumber = Utils.getUserVerifiedMobileNo();
            if (!TextUtils.isEmpty(userMobileNumber)) {
                mapAnalyticsProperties.put("phone", userMobileNumber);
            } else if(!TextUtils.isEmpty(TILSDKSSOManager.getInstance().getPrimaryMobileNo())){
                mapAnalyticsProperties.put("phone", TILSDKSSOManager.getInstance().getPrimaryMobileNo());
            }
        }
    }

    //Set GR Property as User's FirstName.
    public static void setFirstName(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        // The first name is added only when the user is logged in and user details are available.
        if (Utils.isUserLoggedIn() && (TILSDKSSOManager.getInstance().getCurrentUserDetails() != null)) {
            String firstName = TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName();
            if (Utils.isNotNull(firstName)) {
                mapAnalyticsProperties.put("first_name ", firstName);
            }
        }
    }

    //Set GR Property as User's Email Id.
    public static void setEmailId(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        if (Utils.isUserLoggedIn()) {
            User loggedInUser = TILSDKSSOManager.getInstance().getCurrentUserDetails();
            if (!TextUtils.isEmpty(loggedInUser.getEmailId())) {
                mapProperties.put("email", loggedInUser.getEmailId());
            }
        }
    }

    //Set GR Property as new value for Subscription End Date.Format is "dd-MM-yyyy".
    public static void setSubscriptionEndDate(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String subscriptionEndDate = AnalyticsUtil.getSubscriptionExpiryDate();
        //Subscription End Date : "yyyy-MM-dd" to "dd-MM-yyyy"
        if (!TextUtils.isEmpty(subscriptionEndDate)) {
            // The stored value is parsed as "yyyy-MM-dd" and written with day and year swapped to
            // the ends. An empty source date adds no key.
            mapAnalyticsProperties.put("subscription_end_date", DateUtil.convertDateToChangedFormat(subscriptionEndDate, "yyyy-MM-dd", "dd-MM-yyyy"));
        }
    }


    //Set GR Property as new value for Subscription Start Date.Format is "dd-MM-yyyy".
    public static void setSubscriptionStartDate(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String subscriptionStartDate = AnalyticsUtil.getSubscriptionStartDate();
        //Subscription Start Date : "yyyy-MM-dd" to "dd-MM-yyyy"
        if (!TextUtils.isEmpty(subscriptionStartDate)) {
            mapAnalyticsProperties.put("subscription_start_date", DateUtil.convertDateToChangedFormat(subscriptionStartDate, "yyyy-MM-dd", "dd-MM-yyyy"));
        }
    }

    //Set GR Property as new value for Subscription Cancellation Date.Format is "dd-MM-yyyy".
    public static void setSubscriptionCancellationDate(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String subscriptionCancellationDate = AnalyticsUtil.getSubscriptionCancellationDate();
        //Subscription Cancellation Date : "yyyy-MM-dd" to "dd-MM-yyyy"
        if (!TextUtils.isEmpty(subscriptionCancellationDate)) {
            mapAnalyticsProperties.put("subscription_cancellation_date", DateUtil.convertDateToChangedFormat(subscriptionCancellationDate, "yyyy-MM-dd", "dd-MM-yyyy"));
        }
    }

    //Set GR Property as new value for Subscription Trial End Date.Format is "dd-MM-yyyy".
    public static void setSubscriptionTrialEndDate(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        String subscriptionTrialEndDate = AnalyticsUtil.getSubscriptionTrialEndDate();
        //Subscription TrialEnd Date : "yyyy-MM-dd" to "dd-MM-yyyy"
        if (!TextUtils.isEmpty(subscriptionTrialEndDate)) {
            mapProperties.put("trial_end_date", DateUtil.convertDateToChangedFormat(subscriptionTrialEndDate, "yyyy-MM-dd", "dd-MM-yyyy"));
        }
    }

    //Set GR Property as Prime User Acquisition Type.
    public static void setPrimeUserAcquisitionType(Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        String primeUserAcquisitionType = AnalyticsUtil.getSubscriptionUserAcquisitionType();
        if (!TextUtils.isEmpty(primeUserAcquisitionType)) {
            mapProperties.put("prime_user_acquisition_type", primeUserAcquisitionType);
        }
    }

    //Set GR Property as Current Prime User Subscription Status.
    public static void setSubscriptionCurrentStatus(Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        String currentSubscriptionStatus = AnalyticsUtil.getSubscriptionStatus();
        if (!TextUtils.isEmpty(currentSubscriptionStatus)) {
            mapProperties.put("current_subscriber_status", currentSubscriptionStatus);
        }
    }

    //Set GR Property as Past Subscription, taken from the previous plan id.
    public static void setSubscriptionPastStatus(Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        String pastSubscriptionStatus = AnalyticsUtil.getSubscriptionPreviousPlanId();
        if (!TextUtils.isEmpty(pastSubscriptionStatus)) {
            mapProperties.put("past_subscription", pastSubscriptionStatus);
        }
    }

    //Set GR Property as Subscription ConvertedArticleMsid.
    public static void setSubscriptionConvertedArticleMsid(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        // The key is always written, as "" when the user object has no converted article id.
        String convertedArticleMsid = SeldeLixHelper.getInstance().getSeldeLixUser().getConvertedArticleMsid();
        if (!TextUtils.isEmpty(convertedArticleMsid)) {
            mapProperties.put("converted_article_msid", convertedArticleMsid);
        } else {
            mapProperties.put("converted_article_msid", "");
        }
    }

    //Set GR Property as Recurring or Non Recurring.
    public static void setSubscriptionRecurringStatus(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        String recurringStatus = AnalyticsUtil.getSubscriptionRecurringStatus();
        if (!TextUtils.isEmpty(recurringStatus)) {
            mapProperties.put("recurring", recurringStatus);
        }
    }

    //Set GR Property as Trial Status.
    public static void setSubscriptionTrialStatus(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        String trialStatus = AnalyticsUtil.getSubscriptionTrialStatus();
        if (!TextUtils.isEmpty(trialStatus)) {
            mapProperties.put("trial_status", trialStatus);
        }
    }

    //Set GR Property as City from the location API.
    public static void setEventCity(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String currentCity = RootFeedManager.getInstance().getCityFromLocationAPI();

        if (!TextUtils.isEmpty(currentCity)) {
            // City and state fall back to "NA" rather than "", so the key is always present.
            mapAnalyticsProperties.put("city", currentCity);
        } else {
            mapAnalyticsProperties.put("city", "NA");
        }
    }


    //Set GR Property as State from the location API.
    public static void setEventState(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String currentState = RootFeedManager.getInstance().getStateFromLocationAPI();

        if (!TextUtils.isEmpty(currentState)) {
            mapAnalyticsProperties.put("state", currentState);
        } else {
            mapAnalyticsProperties.put("state", "NA");
        }
    }

    //Set GR Property as App uuid.
    public static void setUUId(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        // This is written unconditionally with whatever the helper returns, so the value may be
        // empty.
        mapAnalyticsProperties.put("uuid", SeldeLixHelper.getInstance().getUuId());

    }

    //Set GR Property as First Install Date of the App.dd-MM-yyyy
    public static void setFirstDateOnET(Map<String, String> mapAnalyticsProperties) {
        // The tracked flag does not change the outcome here. Both branches read the same
        // preference, fill the same static cache and always write the key, as "" when no date is
        // available.
        if (mapAnalyticsProperties == null) return;

        // This local shadows the static field of the same name, so the field is always reached
        // through the class name.
        String firstDateOnET = "";

        if (!Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", false)) {
            // The static cache is filled on the first non-empty read and reused for the rest of
            // the process. An empty read is retried on the next call.
            if (TextUtils.isEmpty(SeldeLixEventProperty.firstDateOnET)) {
                SeldeLixEventProperty.firstDateOnET = AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-yyyy");
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            } else {
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            }
            if (!TextUtils.isEmpty(firstDateOnET)) {
                mapAnalyticsProperties.put("first_date_on_et", firstDateOnET);
            } else {
                mapAnalyticsProperties.put("first_date_on_et", "");
            }
        } else {
            if (TextUtils.isEmpty(SeldeLixEventProperty.firstDateOnET)) {
                SeldeLixEventProperty.firstDateOnET = AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-yyyy");
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            } else {
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            }

            if (!TextUtils.isEmpty(firstDateOnET)) {
                mapAnalyticsProperties.put("first_date_on_et", firstDateOnET);
            } else {
                mapAnalyticsProperties.put("first_date_on_et", "");
            }
        }
    }

    //Store the First Install Date of the App once and mark it as tracked.
    public static void setFirstDateOnET() {

        String firstDateOnET = "";

        if (!Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", false)) {
            // The timestamp must be written before it is read back below, so a cold cache picks up
            // the value just stored. If the cache already holds a date, the new timestamp is not
            // reread in this process.
            Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(),
                    "PREFF_FIRST_INSTALL_OPEN_DATE", System.currentTimeMillis());

            if (TextUtils.isEmpty(SeldeLixEventProperty.firstDateOnET)) {
                SeldeLixEventProperty.firstDateOnET = AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-yyyy");
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            } else {
                firstDateOnET = SeldeLixEventProperty.firstDateOnET;
            }

            if (!TextUtils.isEmpty(firstDateOnET)) {
                Utils.writeBooleanToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(),
                        "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", true);
            }
        }
    }

    //Set GR Property as Last Visited Date of the App.dd-MM-yyyy
    public static void setLastVisitedDate(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        //Update lastVisitedDate only if it has not been set yet.
        if (TextUtils.isEmpty(lastVisitedDate)) {
            // Only an empty cache triggers a refresh, so events later in the same process keep the
            // first computed date.
            updateLastVisitedDate();
        }
        // The key is written even when the conversion left the date empty.
        mapAnalyticsProperties.put("last_visited_date", lastVisitedDate);
    }

    //Update LastVisited Date to the current date.
    public static void updateLastVisitedDate() {
        long currentTimeInMilliSeconds = new Date().getTime();
        // A non-positive clock reading leaves the previous value unchanged.
        if (currentTimeInMilliSeconds > 0)
            lastVisitedDate = DateUtil.convertLongDateToStringDate(currentTimeInMilliSeconds, "dd-MM-yyyy");
    }

    //Set GR Property as sisterApp Installed.
    public static void setSisterAppInstalled(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String sisterAppInstalled = SeldeLixHelper.getInstance().getSeldeLixUser().getSisterAppInstalledValue();
        // The value is stored exactly as returned, with no empty check.
        mapAnalyticsProperties.put("sister_app_installed", sisterAppInstalled);
    }

    //Set GR Event Property as Comment Length.
    public static void setEventCommentLength(String commentLength, Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        if (!TextUtils.isEmpty(commentLength)) {
            // This is the length after trimming. For example, "  hi  " gives "2", and a
            // whitespace-only comment gives "0" because TextUtils.isEmpty does not treat spaces as
            // empty.
            mapProperties.put("comment_length", String.valueOf(commentLength.trim().length()));
        } else {
            // A null or empty comment still writes the key, with an empty value.
            mapProperties.put("comment_length", "");
        }
    }

    //Set GR Event Property as Paywall SignalledState.
    public static void setPaywallSignalling(Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        // The key is always written, as "" when nothing is returned.
        String paywallSignalling = AnalyticsUtil.getPrimeIconWithTitleShown();
        if (!TextUtils.isEmpty(paywallSignalling)) {
            mapProperties.put("paywall_signalling", paywallSignalling);
        } else {
            mapProperties.put("paywall_signalling", "");
        }
    }

    //Set GR Event Property Experiment Variant Name from FirebaseManager.
    public static void setExperimentVariantNameFromFirebase(Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        //Obtain expVarName/runningExperimentNames from firebase and add entry to map if required.
        if (!FirebaseAnalyticsManager.getInstance().getExperimentVariantName().isEmpty()
                && !mapProperties.containsKey("experiment_variant_name")) {

            //Add experimentVariantName to the properties.
            mapProperties.put("experiment_variant_name", FirebaseAnalyticsManager.getInstance().getExperimentVariantName());
        }

        // An experiment_name entry that passes this helper check is kept. Otherwise the running
        // experiments value replaces it.
        if (!Utility.checkKeyContainsAndNotNull(mapProperties, "experiment_name")) {

            //Add RunningExperimentsNames to the properties.
            mapProperties.put("experiment_name", GADimensions.getFirebaseRunningExperiments());
        }
    }


    //Set GR property as last-click-attribution
    public static void setEventLastClickAttribution(String sourceLastClickAttribution, Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        // An empty attribution leaves the key out rather than writing "".
        if (TextUtils.isEmpty(sourceLastClickAttribution)) return;
        mapProperties.put("source_last_click_attribution", sourceLastClickAttribution);

    }

    //Set GR property as PageUrl
    public static void setEventPageUrl(NewsItem newsItem, Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        if (newsItem != null) {

            // The ga value takes precedence over wu. A null item leaves the map untouched, while
            // an item with neither value writes an empty page_url.
            if (!TextUtils.isEmpty(newsItem.getGa())) {
                mapProperties.put("page_url", newsItem.getGa());
            } else if (!TextUtils.isEmpty(newsItem.getWu())) {
                mapProperties.put("page_url", newsItem.getWu());
            } else {
                mapProperties.put("page_url", "");
            }
        }
    }

    //Set GR property as Previous Page.
    public static void setEventPreviousPage(String previousPage, Map<String, String> mapProperties) {

        if (mapProperties == null) return;

        // The key is always written, as "" when there is no previous page.
        if (!TextUtils.isEmpty(previousPage)) {
            mapProperties.put("previous_page", previousPage);
        } else {
            mapProperties.put("previous_page", "");
        }
    }

    //Set GR property as Source widget value of Story Page.
    public static void setEventSourceWidget(String sourceWidget, Map<String, String> mapProperties) {

        if (mapProperties == null) return;
        // An empty widget leaves the key out rather than writing "".
        if (TextUtils.isEmpty(sourceWidget)) return;
        mapProperties.put("source_widget", sourceWidget);

    }

    //Set GR property as Night mode status.
    public static void setNightModeStatus(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String nightModeStatus = AnalyticsUtil.getNightModeStatus();

        if (!TextUtils.isEmpty(nightModeStatus)) {
            mapAnalyticsProperties.put("night_mode", nightModeStatus);
        }
    }

    //Set GR property as Push notification settings.
    public static void setPushNotificationSettings(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;

        String pushNotificationSettings = AnalyticsUtil.getUserPushNotificationSettings();

        if (!TextUtils.isEmpty(pushNotificationSettings)) {
            mapAnalyticsProperties.put("push_status", pushNotificationSettings);
        }
    }

    //Set GR property as Current app version.
    public static void setAppVersion(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;
        // The numeric version code is stored as a string, so 512 becomes "512".
        mapAnalyticsProperties.put("app_version", String.valueOf(Utils.getVersionCode(ETApplication.getInstance().getApplicationContext())));

    }

    //Set event traffic source
    public static void setEventSourceTraffic(String sourceTraffic, Map<String, String> mapProperties) {
        if (mapProperties == null) return;
        // An empty traffic source leaves the key out rather than writing "".
        if (TextUtils.isEmpty(sourceTraffic)) return;
        mapProperties.put("traffic_source", sourceTraffic);
    }

    public static void setEventNameAndValue(String eventName, String eventValue, SeldeLixEvent.Builder seldeLixEventBuilder) {
        if (seldeLixEventBuilder == null) return;
        // This writes straight to the event builder rather than a map. A null or empty value is
        // sent as "", and eventName is passed through unchecked.
        if (!TextUtils.isEmpty(eventValue)) {
            seldeLixEventBuilder.setProperties(eventName, eventValue);
        } else {
            seldeLixEventBuilder.setProperties(eventName, "");
        }
    }

    //Set GR Property as Country.
    public static void setCountry(Map<String, String> mapAnalyticsProperties) {

        if (mapAnalyticsProperties == null) return;


        String country = RootFeedManager.getInstance().getCountryFromAPI();

        // An unknown country is written as "", unlike city and state, which fall back to "NA".
        if (!TextUtils.isEmpty(country)) {
            mapAnalyticsProperties.put("country", country);
        } else {
            mapAnalyticsProperties.put("country", "");
        }

    }
}
