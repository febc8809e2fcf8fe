/*
 * Central singleton for the TimesPoint feature, obtained through getInstance, whose methods share
 * two lookup maps: activity names to codes, read when hashing a transaction, and message types to
 * display texts, read by getMessage. Several public entry points first ask RootFeedManager whether
 * TimesPoint is enabled and return at once when it is not. getTransactionId picks either the name
 * itself or a millisecond timestamp as the id, and getTransactionHash turns the name, that id and
 * fixed fields into a SHA-256 hex string. Popup counters are stored and read through Utils
 * preferences, and launchLogin opens the login screen for a result.
 */
package com.et.reader.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.et.jni.JNIHandler;
import com.et.reader.activities.LoginActivity;
import com.et.reader.constants.TimesPointConstant;
import com.et.reader.feed.RootFeedManager;
import com.et.reader.models.TimesPointActivityModel;
import com.et.reader.sso.library.manager.TILSDKSSOManager;
import com.et.reader.sso.library.models.User;
import com.et.reader.util.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class TILSDKTPManager {
    /**
     * Single shared instance, created on the first getInstance call and reused for every later
     * call.
     */
    private static TILSDKTPManager mInstance;
    /**
     * Maps activity names to activity codes; filled by setActivityCode and read by getActivityCode
     * when a transaction hash is built.
     */
    private HashMap<String, String> hmActivityNameActivityCode = new HashMap<>();
    /**
     * Maps message types to display texts; filled by setMessages and read by getMessage.
     */
    private HashMap<String, String> hmMsgTypeMsg = new HashMap<>();
    private String ERROR_CONTEXT_MISSING = "Context is missing";
    private String ERROR_PARAMETER_MISSING = "One or More of mandatory parameters are missing.";
    /**
     * Holds the application context weakly so the singleton does not keep it alive; get() may
     * return null once it has been collected.
     */
    private WeakReference<Context> mAppContext;

    /**
     * Value reported by isTimesPointSdkInitialized; it starts as false.
     */
    private boolean IS_TIMESPOINT_INITIALIZED = false;
    private final String tag = "timespoint";

    /**
     * Returns null for any name that setActivityCode has not stored.
     */
    private String getActivityCode(String activity_name) {
        return hmActivityNameActivityCode.get(activity_name);
    }

    /**
     * Lazy creation with no locking: the first caller creates the instance and later callers
     * receive the same one.
     */
    public static TILSDKTPManager getInstance() {
        if (mInstance == null)
            mInstance = new TILSDKTPManager();
        return mInstance;
    }

    public void getCurrentTimesPointValue(OnGettingUserTimesPointValue listner, String sso_id) {
    }

    public void getTimespointFeedData(OnGettingTPDetails listner) {
        RootFeedManager.getInstance().getRootFeedItems().getTpUrl();
        RootFeedManager.getInstance().getRootFeedItems().getTpUpd();
    }

    public void initTimesPoint(Context context, String userTicketId, String identityType) {
        try {
            if (!RootFeedManager.getInstance().isTimesPointEnabled()) {
                return;
            }
            // Only the first call stores a context, so later calls keep the first application
            // context. A null context throws here, the exception is caught below, and mAppContext
            // stays null.
            if (mAppContext == null)
                mAppContext = new WeakReference<Context>(context.getApplicationContext());

            if (mAppContext != null) {
                Utils.getDeviceAndroidId(mAppContext.get());
            }
            // Falls back to an empty string when the SSO manager has no current user.
            String ssoid_userid = TILSDKSSOManager.getInstance().getCurrentUserDetails() != null
                    ? TILSDKSSOManager.getInstance().getCurrentUserDetails().getSsoid()
                    : "";
            String ticketid = TILSDKSSOManager.getInstance().getCurrentUserDetails() != null ?
                    TILSDKSSOManager.getInstance().getCurrentUserDetails().getUserSession().getSessionTickedId() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Milliseconds since the epoch as a decimal string, so 1500 ms gives "1500".
     */
    private static String getTimeStampAsTransactionId() {
        long millisec = new Date().getTime();
        return Long.toString(millisec);
    }

    public boolean isTimesPointSdkInitialized() {
        return IS_TIMESPOINT_INITIALIZED;
    }

    /**
     * Starts LoginActivity for a result with request code 9001, which the caller's
     * onActivityResult can match. The context must be an Activity, or the cast throws
     * ClassCastException. Flags recording where login was opened travel as intent extras.
     */
    public void launchLogin(Context mContext, boolean isFromLHS, boolean isFromBelowArticle, boolean isShowingExpiryPopup, String login_position) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.putExtra(TimesPointConstant.IS_LOGIN_TP_FROM_LHS, isFromLHS);
        intent.putExtra(TimesPointConstant.IS_LOGIN_TP_FROM_BELOW_ARTICLE, isFromBelowArticle);
        intent.putExtra(TimesPointConstant.IS_LOGIN_TP_FROM_CLAIM_POPUP, isShowingExpiryPopup);
        intent.putExtra("LABEL_LOGIN_POSITION", login_position);
        ((Activity) mContext).startActivityForResult(intent, 9001);
    }

    public void showProfile(Context mContext, String identityType) {
        if (!RootFeedManager.getInstance().isTimesPointEnabled()) {
            return;
        }
    }

    public void showTimesPointsPopUp(Context context, DisplayTPPopup mDisplayTPPopup) {
        if (!RootFeedManager.getInstance().isTimesPointEnabled()) {
            return;
        }
    }

    /**
     * Copies each item's name and code into the lookup map. A null list changes nothing, and a
     * repeated name keeps the code of its last item.
     */
    private void setActivityCode(ArrayList<TimesPointActivityModel.ActivityCodeItem> activityCode) {
        if (activityCode != null) {
            for (int j = 0; j < activityCode.size(); j++) {
                hmActivityNameActivityCode.put(activityCode.get(j).getAname(), activityCode.get(j).getAcode());
            }
        }
    }

    public void captureActivity(String msid, String deviceId) {
        if (!RootFeedManager.getInstance().isTimesPointEnabled()) {
            return;
        }
    }

    public void flushTPDataOnLogout() {
    }

    /**
     * Login, signup and video-play names, compared ignoring case, get a fresh timestamp id so each
     * such event is distinct. Any other name is its own id, so repeated events share it. A null
     * name matches none of the three and is returned as null.
     */
    private static String getTransactionId(String name) {
        if (TimesPointConstant.TP_TRANSACTIONNAME_LOGIN.equalsIgnoreCase(name) || TimesPointConstant.TP_TRANSACTIONNAME_SIGNUP.equalsIgnoreCase(name) || TimesPointConstant.TP_TRANSACTIONNAME_VIDEO_PLAY_URL.equalsIgnoreCase(name))
            return getTimeStampAsTransactionId();
        else
            return name;
    }

    /**
     * Joins the product code, the activity code for the name, the transaction id, the JNIHandler
     * value and TP_NAME with pipes. An unmapped name puts the text null into the activity-code
     * slot. If SHA-256 or UTF-8 is unavailable, the result is an empty string.
     */
    private String getTransactionHash(String transactionName, String transactionId) {
        // SHA-256 hex digest of the pipe-joined transaction fields
        String transactionHash = TimesPointConstant.TP_PCODE + "|" + getActivityCode(transactionName) + "|" + transactionId + "|"
                + JNIHandler.getInstance().getHashCodeForTP() + "|" + TimesPointConstant.TP_NAME;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.reset();
            byte[] buffer = transactionHash.getBytes("UTF-8");
            md.update(buffer);
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading 1 to
                // leave a zero-padded pair. Byte 0x0A gives 266, "10a", then "0a"; byte -1 gives
                // 511, "1ff", then "ff". The 32-byte digest yields 64 characters.
                sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
            transactionHash = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            transactionHash = "";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            transactionHash = "";
        }

        return transactionHash;
    }

    /**
     * Each popup counter lives in shared preferences under its own key, and each matching getter
     * returns 0 when its key was never written.
     */
    public void setLoginNClaimPopupCounterToPref(Context context, int value) {
        Utils.writeToPreferences(context, TimesPointConstant.LOGIN_N_CLAIM_POPUP_COUNT_PREF, value);
    }

    private int getLoginNCliamPopupCounterFromPref(Context context) {
        return Utils.getIntPreferences(context, TimesPointConstant.LOGIN_N_CLAIM_POPUP_COUNT_PREF, 0);
    }

    public void setLoginNClaimPopupExpiryCounterToPref(Context context, int value) {
        Utils.writeToPreferences(context, TimesPointConstant.LOGIN_N_CLAIM_POPUP_EXPIRY_COUNT_PREF, value);
    }

    private int getLoginNCliamPopupExpiryCounterFromPref(Context context) {
        return Utils.getIntPreferences(context, TimesPointConstant.LOGIN_N_CLAIM_POPUP_EXPIRY_COUNT_PREF, 0);
    }

    public void setRedeemPopupCounterToPref(Context context, int value) {
        Utils.writeToPreferences(context, TimesPointConstant.REDEEM_POPUP_COUNT_PREF, value);
    }

    private int getRedeemPopupCounterFromPref(Context context) {
        return Utils.getIntPreferences(context, TimesPointConstant.REDEEM_POPUP_COUNT_PREF, 0);
    }

    public void setRedeemPopupExpiryCounterToPref(Context context, int value) {
        Utils.writeToPreferences(context, TimesPointConstant.REDEEM_POPUP_EXPIRY_COUNT_PREF, value);
    }

    private int getRedeemPopupExpiryCounterFromPref(Context context) {
        return Utils.getIntPreferences(context, TimesPointConstant.REDEEM_POPUP_EXPIRY_COUNT_PREF, 0);
    }

    /**
     * Callback the caller implements to render the redeem and login-and-claim popups from the
     * given threshold, expiry and count values.
     */
    public interface DisplayTPPopup {
        void showRedeemPopUp(int redeemPoints, User currentUserDetails, int tpRedeemPointsRegThreshold, int tpRedeemPointsRegExpiry, int tpRedeemPointsRegSession, int mCount);

        void showLoginNClaimPopUp(int tpLoginNClaimThreshold, int tpLoginNClaimExpiry, int tpLoginNClaimPopupCount, TimesPointActivityModel model, int mCount);
    }

    /**
     * Returns null for any type that setMessages has not loaded.
     */
    public String getMessage(String type) {
        return hmMsgTypeMsg.get(type);
    }

    /**
     * A non-null list overwrites matching types and keeps the others, and an empty list changes
     * nothing. A null list installs built-in English defaults for nine message types instead.
     */
    public void setMessages(ArrayList<TimesPointActivityModel.MessageItem> messages) {
        if (messages != null) {
            for (int j = 0; j < messages.size(); j++) {
                hmMsgTypeMsg.put(messages.get(j).getMsg_type(), messages.get(j).getMsg());
            }
        } else {
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_POPUP_REDEEM, "Your Total Earned TimesPoints are");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_POPUP_LOGIN_CLAIM, "You are one step away from claiming");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_LOGIN_CLAIM_MSG, "Login & Claim");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_REDEEM_MSG, "You have");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_CLAIM_NOW_BTN, "Login Now");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_REDEEM_BTN, "Redeem Now");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_USER_MSG, "Hi");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_MYPOINTS_MSG, "My TimesPoints");
            hmMsgTypeMsg.put(TimesPointConstant.TP_MSG_TYPE_MYPOINTS_LHS_MSG, "My Points");
        }
    }

    public void whenApplicationMiniMize(int minimizePoints) {
        if (!RootFeedManager.getInstance().isTimesPointEnabled()) {
            return;
        }
    }

    /**
     * Asynchronous result callback: onSuccess receives the point value, and onFailure receives an
     * error text.
     */
    public interface OnGettingUserTimesPointValue {
        void onSuccess(int results);

        void onFailure(String errorMessage);
    }

    public interface OnGettingTPDetails {
        void onSuccess(TimesPointActivityModel model);
        void onFailure(String errorMessage);
    }
}
