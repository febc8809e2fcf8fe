/*
 * Gathers user attributes from login details, location feeds, preferences and analytics helpers,
 * and writes them to the single user object returned by
 * SeldeLixHelper.getInstance().getSeldeLixUser(), which all methods here share. Every method is
 * static and void, reads its source when it is called, and writes at most one field of that user.
 * Callers may use them in any order. Two methods keep state between calls: setFCMToken() fetches a
 * token only while none is stored, and setFirstDateOnET() saves the first-open time in preferences
 * on its first successful run and reads it back on later runs.
 */
package com.et.reader.seldelix;

import android.text.TextUtils;

import com.et.reader.analytics.AnalyticsUtil;
import com.et.reader.application.ETApplication;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.pushnotification.FCMUtil;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.util.DateUtil;
import com.et.reader.util.Utils;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Static setters that each copy one property onto the SeldeLix user held by SeldeLixHelper. Most
 * skip empty input so that a value stored earlier is kept rather than blanked.
 */
public class SeldeLixUserProperty {

    /**
     * Also serves as the callback target of the no-argument setFCMToken(). A null or empty token
     * is dropped, so a token that is already stored stays in place.
     */
    public static void setFCMToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setFcmToken(token);
        }
    }

    /*
     * set the Fcm Token
     * and if exist do not set token
     *
     * */
    public static void setFCMToken() {
        // Fetches a token only when none is stored, so this path never replaces an existing token.
        // The fetched value is written from inside the callback, not by this method directly.
        if (TextUtils.isEmpty(SeldeLixHelper.getInstance().getSeldeLixUser().getFcmToken())) {
            FCMUtil.getFcmToken(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String token) {
                    setFCMToken(token);
                    // Java code must return something for the Kotlin Unit return type, so null is
                    // returned here.
                    return null;
                }
            });
        }
    }

    public static void setAppFirstLaunchOfTheDay() {
        // Writes "1" only when Utils reports the day's first launch. On later launches the field
        // is left as it was rather than reset.
        if (Utils.isAppFirstLaunchOfTheDayAnalytics()) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setActiveDay("1");
        }
    }

    /*
     * set app install source
     *
     * */
    public static void setAppInstallSource(String source) {
        if (TextUtils.isEmpty(source)) return;
        // Besides the empty-source check, this setter also checks the user object for null before
        // writing to it.
        if (SeldeLixHelper.getInstance().getSeldeLixUser() != null) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setAppInstallSource(source);
        }
    }

    public static void setAppSource(String source) {
        // There is no empty check here, so a null or empty source is passed on and replaces the
        // stored value.
        SeldeLixHelper.getInstance().getSeldeLixUser().setAppSource(source);
    }

    /* set app Version code
     *
     * */
    public static void setAppVersion() {
        // The integer version code is sent as its decimal string; for example, 1234 becomes
        // "1234".
        int version = Utils.getVersionCode(ETApplication.getInstance().getApplicationContext());
        SeldeLixHelper.getInstance().getSeldeLixUser().setAppVersion(String.valueOf(version));
    }

    /*
     * Set City
     *
     * */
    public static void setCity() {
        // The city comes from the location feed. If it is empty, nothing is written and any
        // earlier city is kept.
        String city = RootFeedManager.getInstance().getCityFromLocationAPI();
        if (!TextUtils.isEmpty(city)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setCity(city);
        }
    }

    /*
     * Set Country
     * */
    public static void setCountry() {
        // The country is kept from an earlier call when the feed returns nothing.
        String country = RootFeedManager.getInstance().getCountryFromAPI();
        if (!TextUtils.isEmpty(country)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setCountry(country);
        }
    }

    public static void setETAppUser() {
        // Writes the constant "Y" with no condition, so every call marks the user as an app user.
        SeldeLixHelper.getInstance().getSeldeLixUser().setEtAppUser("Y");
    }

    public static void setETUuId(String uuid) {
        if (!TextUtils.isEmpty(uuid)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setEtUUid(uuid);
        }
    }

    public static void setEmailId() {
        // Both login and non-null user details are required. The email itself is not checked, so
        // an empty address from the details is written as it is.
        if (Utils.isUserLoggedIn() && TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            String emailId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getEmailId();
            SeldeLixHelper.getInstance().getSeldeLixUser().setEmailId(emailId);
        }
    }

    public static void setFirstDateOnET() {
        // The tracked flag decides whether the current time becomes the saved first-open time. On
        // the first call the timestamp is stored and read back as a dd-MM-yyyy string.
        if (!Utils.getBooleanFromUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", false)) {
            Utils.writeLongToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE", System.currentTimeMillis());
            String firstDate = AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-yyyy");
            if (!TextUtils.isEmpty(firstDate)) {
                SeldeLixHelper.getInstance().getSeldeLixUser().setFirstDateOnET(firstDate);
                // The flag is set only after a non-empty date has been read back. If the read
                // comes back empty, the flag stays false, and the next call stores a newer
                // timestamp and tries again.
                Utils.writeBooleanToUserSettingsPreferences(ETApplication.getInstance().getApplicationContext(), "PREFF_FIRST_INSTALL_OPEN_DATE_TRACKED", true);
            }
        } else {
            // Later calls reuse the saved timestamp, so the date sent stays the same from run to
            // run.
            String firstDate = AnalyticsUtil.getPreferenceSavedDate("PREFF_FIRST_INSTALL_OPEN_DATE", "dd-MM-yyyy");
            if (!TextUtils.isEmpty(firstDate)) {
                SeldeLixHelper.getInstance().getSeldeLixUser().setFirstDateOnET(firstDate);
            }
        }
    }

    public static void setFirstName() {
        if (Utils.isUserLoggedIn() && TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            // Same guard as the email: the first name is written as received, even when it is
            // empty.
            String firstName = TILSDKSSOManager.getInstance().getCurrentUserDetails().getFirstName();
            SeldeLixHelper.getInstance().getSeldeLixUser().setFirstName(firstName);
        }
    }

    public static void setGender() {
        if (Utils.isUserLoggedIn()) {
            String gender = TILSDKSSOManager.getInstance().getCurrentUserDetails().getGender();
            if (!TextUtils.isEmpty(gender)) {
                // The codes are matched case-insensitively. "m" or "MALE" become "Male", and "f"
                // or "female" become "Female". Any other non-empty value, such as "U", writes
                // nothing and leaves the earlier gender in place.
                if ("M".equalsIgnoreCase(gender) || "Male".equalsIgnoreCase(gender)) {
                    SeldeLixHelper.getInstance().getSeldeLixUser().setGender("Male");
                } else if ("F".equalsIgnoreCase(gender) || "Female".equalsIgnoreCase(gender)) {
                    SeldeLixHelper.getInstance().getSeldeLixUser().setGender("Female");
                }
            }
        }
    }

    public static void setLastName() {
        if (Utils.isUserLoggedIn() && TILSDKSSOManager.getInstance().getCurrentUserDetails() != null) {
            // The last name is written as received once login and details are present.
            String lastName = TILSDKSSOManager.getInstance().getCurrentUserDetails().getLastName();
            SeldeLixHelper.getInstance().getSeldeLixUser().setLastName(lastName);
        }
    }

    public static void setLastVisitedDate() {
        long timeInMills = new Date().getTime();
        // The time is in milliseconds since 1970, so this check passes for any clock set after
        // that point.
        if (timeInMills > 0) {
            // The visit date uses the same dd-MM-yyyy pattern as the install and subscription
            // dates, so all date properties share one format.
            String lastVisited = DateUtil.convertLongDateToStringDate(timeInMills, "dd-MM-yyyy");
            SeldeLixHelper.getInstance().getSeldeLixUser().setLastVisitedDate(lastVisited);
        }
    }

    public static void setLoggedInStatus() {
        // This setter writes in both branches, so logging out switches the stored flag from "Y" to
        // "N".
        if (Utils.isUserLoggedIn()) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setLoggedIn("Y");
        } else {
            SeldeLixHelper.getInstance().getSeldeLixUser().setLoggedIn("N");
        }
    }

    public static void setMobileNo() {
        if (Utils.isUserLoggedIn()) {
            // The primary number is preferred and the verified number is the fallback. If both are
            // empty, the stored number is left untouched.
            String msisdn = TILSDKSSOManager.getInstance().getPrimaryMobileNo();
            if (!TextUtils.isEmpty(msisdn)) {
                SeldeLixHelper.getInstance().getSeldeLixUser().setMobileNo(msisdn);
            } else {
                if (!TextUtils.isEmpty(TILSDKSSOManager.getInstance().getVerifiedMobileNo())) {
                    SeldeLixHelper.getInstance().getSeldeLixUser().setMobileNo(TILSDKSSOManager.getInstance().getVerifiedMobileNo());
                }
            }
        }
    }

    public static void setNewsLetterActiveSubscriptionsToUserLevel(String source) {
        if (!TextUtils.isEmpty(source)) {
            // The subscribed-newsletter value is written only when it is non-empty.
            SeldeLixHelper.getInstance().getSeldeLixUser().setSubscribedNewsletters(source);
        }
    }

    public static void setNightMode() {
        // Writes whatever Utils reports as the current night mode, with no check.
        SeldeLixHelper.getInstance().getSeldeLixUser().setNightMode(Utils.currentNightMode());
    }

    public static void setPrimeIconWithTitleShown() {
        // The paywall-signalling field receives the icon-with-title value from AnalyticsUtil.
        SeldeLixHelper.getInstance().getSeldeLixUser().setPaywallSignalling(AnalyticsUtil.getPrimeIconWithTitleShown());
    }

    public static void setPrimeSlugIconDisplay() {
        // Copies the slug-icon display value from AnalyticsUtil, with no empty check.
        SeldeLixHelper.getInstance().getSeldeLixUser().setPrimeSlugIconDislpay(AnalyticsUtil.getPrimeSlugIconDisplay());
    }

    public static void setPrimeUserAcquisitionType(String acquisitionType) {
        // The acquisition type is passed through unchecked, including null.
        SeldeLixHelper.getInstance().getSeldeLixUser().setPrimeUserAcquisitionType(acquisitionType);
    }

    public static void setPushNotificationSettings() {
        // The push status is read from AnalyticsUtil, and an empty status keeps the earlier value.
        String pushPermissionStatus = AnalyticsUtil.getUserPushNotificationSettings();
        if (!TextUtils.isEmpty(pushPermissionStatus)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setPushStatus(pushPermissionStatus);
        }
    }

    public static void setSisterAppInstalled() {
        // Writes AnalyticsUtil's sister-app value unconditionally.
        SeldeLixHelper.getInstance().getSeldeLixUser().setSisterAppInstalledValue(AnalyticsUtil.getSisterAppInstalledValue());
    }

    public static void setState() {
        // The state is read from the location feed and skipped when empty, like city and country.
        String state = RootFeedManager.getInstance().getStateFromLocationAPI();
        if (!TextUtils.isEmpty(state)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setState(state);
        }
    }

    public static void setSubscriptionCancellationDate(String date) {
        if (TextUtils.isEmpty(date)) return;
        // Incoming dates are expected as yyyy-MM-dd and are re-sent in the dd-MM-yyyy pattern used
        // by the other date properties. Empty input returns early, so the stored date is kept.
        date = DateUtil.convertDateToChangedFormat(date, "yyyy-MM-dd", "dd-MM-yyyy");
        SeldeLixHelper.getInstance().getSeldeLixUser().setSubscriptionCancellationDate(date);
    }

    public static void setSubscriptionConversionMsid(String conversionMsid) {
        // The values in this group of subscription setters (conversion msid, current and past
        // status, method, plan name, recurring, trial status) are written exactly as given, so
        // null or empty values replace what was stored.
        SeldeLixHelper.getInstance().getSeldeLixUser().setConvertedArticleMsid(conversionMsid);
    }

    public static void setSubscriptionCurrentStatus(String status) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setCurrentSubscriberStatus(status);
    }

    public static void setSubscriptionEndDate(String date) {
        if (TextUtils.isEmpty(date)) return;
        // The end date is reformatted from yyyy-MM-dd to dd-MM-yyyy, with the day and year fields
        // swapping places; empty input returns before the conversion.
        date = DateUtil.convertDateToChangedFormat(date, "yyyy-MM-dd", "dd-MM-yyyy");
        SeldeLixHelper.getInstance().getSeldeLixUser().setSubscriptionEndDate(date);
    }

    public static void setSubscriptionMethod(String source) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setSubscriptionMethod(source);
    }

    public static void setSubscriptionPastStatus(String status) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setPastSubscription(status);
    }

    public static void setSubscriptionPlanName(String planName) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setPlanName(planName);
    }

    public static void setSubscriptionRecurringStatus(String status) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setRecurring(status);
    }

    public static void setSubscriptionStartDate(String date) {
        if (TextUtils.isEmpty(date)) return;
        // The start date follows the same rule: empty input keeps the stored date, and any other
        // input is reformatted to dd-MM-yyyy.
        date = DateUtil.convertDateToChangedFormat(date, "yyyy-MM-dd", "dd-MM-yyyy");
        SeldeLixHelper.getInstance().getSeldeLixUser().setSubscriptionStartDate(date);
    }

    public static void setSubscriptionTrialEndDate(String date) {
        // There is no empty check here, so any input, null included, goes straight to the
        // converter, and the result is written as returned.
        date = DateUtil.convertDateToChangedFormat(date, "yyyy-MM-dd", "dd-MM-yyyy");
        SeldeLixHelper.getInstance().getSeldeLixUser().setTrialEndDate(date);
    }

    public static void setSubscriptionTrialStatus(String status) {
        SeldeLixHelper.getInstance().getSeldeLixUser().setTrialStatus(status);
    }

    public static void setUUId() {
        // Copies the uuid that SeldeLixHelper itself holds onto its user object.
        SeldeLixHelper.getInstance().getSeldeLixUser().setUuid(SeldeLixHelper.getInstance().getUuId());
    }

    public static void setUserId() {
        if (Utils.isUserLoggedIn()) {
            // Takes the SSO id of the logged-in user. An empty id leaves the stored id unchanged.
            String userId = TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid();
            if (!TextUtils.isEmpty(userId)) {
                SeldeLixHelper.getInstance().getSeldeLixUser().setUserId(userId);
            }
        }
    }

    public static void setWhatsappMobileNo(String whatsappMobileNo) {
        // The WhatsApp number is written only when it is non-empty, so an earlier number is never
        // blanked.
        if (!TextUtils.isEmpty(whatsappMobileNo)) {
            SeldeLixHelper.getInstance().getSeldeLixUser().setWhatsappMobileNo(whatsappMobileNo);
        }
    }
}
