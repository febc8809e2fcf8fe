/*
 * Every field is a static final String with a constant initializer, so each use is inlined into
 * the class that reads it. That includes WelraroOTPFragment, which reads them through its static
 * wildcard import, and a changed value reaches it only after it is recompiled. The preference and
 * argument key constants each hold their own name as their value, so no two of them share a value.
 */
package com.et.reader.constants;

/**
 * Welraro strings: analytics screen names, GA category/action/label triples, keys for preferences
 * and fragment arguments, and messages shown to the user.
 */
public class WelraroConstant {

    /**
     * Inlined into WELRARO_GA_SCREEN_USER_HOME_PAGE at compile time, giving "/personal
     * assistant/chat/<exp>/inbox". Changing this token changes that screen name too.
     */
    public static final String INBOX_EXPERIENCE = "<exp>";
    public static final String WELRARO_GA_SCREEN_USER_HOME_PAGE = "/personal assistant/chat/" + INBOX_EXPERIENCE + "/inbox";
    public static final String WELRARO_GA_SCREEN_USER_NAVIGATE_USER_DETAIL  = "/personal assistant/user details";
    public static final String WELRARO_GA_SCREEN_USER_NAVIGATE__VERIFY_OTP_SCREEN  = "/personal assistant/verify mobile otp";
    /**
     * This is the only screen name here that ends in a slash, so anything matching on it must
     * include that slash.
     */
    public static final String WELRARO_GA_SCREEN_USER_NAVIGATE__WELCOME_SCREEN  = "/personal assistant/welcome screen/";
    public static final String WELRARO_GA_SCREEN_USER_OPEN_INBOX  = "/personal assistant/inbox";
    public static final String WELRARO_GA_SCREEN_USER_OPEN_TRANSACTION  = "/personal assistant/my transactions";
    /**
     * GA events are category, action and label triples. Every category here is "Welraro", so only
     * the action and label tell events apart.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_ADD_MONEY  = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_ADD_MONEY  = "Add money";
    /**
     * Underscore-style names such as this one, EVENT_RATE, EVENT_FEEDBACK and EVENT_SCREEN_EXP are
     * single event names with no category, action or label of their own here.
     */
    public static final String EVENT_ADDMONEY  = "Wallet_Activity";

    public static final String WELRARO_ACTIONBAR_TITLE = "Personal Assistant"; // actionbar title
    public static final String PREF_LAST_ENTERED_MOBILE_WELRARO = "PREF_LAST_ENTERED_MOBILE_WELRARO"; //for welraro entered mobile screen
    /**
     * Argument keys read by WelraroOTPFragment.getValuesFromBundle. The sender must use these same
     * constants, because a missing key reads as null or false.
     */
    public static final String WELRARO_MOBILE_NO_FOR_OTP = "WELRARO_MOBILE_NO_FOR_OTP"; // for bundle saving mobileno sms_verification screen
    public static final String WELRARO_PROCESSING_ERROR_MSG = "There is some error while processing your request.Kindly try after some time.";
    public static final String WELRARO_USER_NAME = "WELRARO_USER_NAME";
    public static final String PD_MESSAGE = "Processing...";
    public static final String PD_SIGNUP_SUCCESS_MESSAGE = "Signing Up...";
    /**
     * WelraroOTPFragment reads this with getBoolean and passes it, together with
     * IS_VERIFY_UNVERIFIED_MOBILE, to WelraroManager.verifyOTP. A sender that leaves it out gets
     * false.
     */
    public static final String IS_VERIFY_UNREGISTERED_MOBILE = "IS_VERIFY_UNREGISTERED_MOBILE";
    public static final String AMOUNT = "Amount";
    /**
     * The mobile-number input group has a category and two labels but no action constant of its
     * own.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_INPUT_MOBILE_NO = "Welraro";
    public static final String WELRARO_GA_EVENT_LABEL_INPUT_MOBILE_NO_PREFILLED = "Prefilled";
    public static final String WELRARO_GA_EVENT_LABEL_INPUT_MOBILE_NO_MANUAL = "Manual";

    public static final String IS_VERIFY_UNVERIFIED_MOBILE = "IS_VERIFY_UNVERIFIED_MOBILE";
    public static final String WELRARO_NOTIFICATION_BUSINESSNAME = "ET";
    public static final String EVENT_RATE = "Rate_Welraro_Tapped";
    public static final String EVENT_FEEDBACK = "Feedback_Submitted";
    public static final String EVENT_SCREEN_EXP = "Channel_Tapped";
    public static final String CHANNEL_NAME = "Channel_Name";
    /**
     * The wallet and location groups both use the label Accessed, so only their actions tell them
     * apart.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_WALLET = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_WALLET = "Wallet";
    public static final String WELRARO_GA_EVENT_LABEL_WALLET = "Accessed";

    public static final String WELRARO_GA_EVENT_CATEGORY_LOCATION = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_LOCATION = "Precise Location";
    public static final String WELRARO_GA_EVENT_LABEL_LOCATION = "Accessed";

    /**
     * This group has one action, SMS Permission, and two labels, Ok and Not now, so the label
     * carries the choice.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_AUTO_READ_SMS = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_AUTO_READ_SMS = "SMS Permission";
    public static final String WELRARO_GA_EVENT_LABEL_AUTO_READ_SMS_OK = "Ok";
    public static final String WELRARO_GA_EVENT_LABEL_AUTO_READ_SMS_NOT_NOW = "Not now";

    /**
     * Auto verify, manual verify and resend all use the action OTP, so only the label separates
     * them. WelraroOTPFragment.verifyOTP picks which group is sent.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_AUTO_VERIFY_OTP = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_AUTO_VERIFY_OTP = "OTP";
    public static final String WELRARO_GA_EVENT_LABEL_AUTO_VERIFY_OTP = "Auto Verify";

    public static final String WELRARO_GA_EVENT_CATEGORY_VERIFY_OTP = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_VERIFY_OTP = "OTP";
    public static final String WELRARO_GA_EVENT_LABEL_VERIFY_OTP = "Manual Verify";

    /**
     * When this argument is false or absent, WelraroOTPFragment registers no SMS receiver and
     * binds no listener, so the OTP can only be typed in.
     */
    public static final String IS_AUTO_DETECT_OTP_ENABLED = "IS_AUTO_DETECT_OTP_ENABLED";

    public static final String WELRARO_GA_EVENT_CATEGORY_RESEND_OTP = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_RESEND_OTP = "OTP";
    public static final String WELRARO_GA_EVENT_LABEL_RESEND_OTP = "Resend";


    public static final String WELRARO_GA_EVENT_CATEGORY_SIGNUP = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_SIGNUP = "SignUp";
    public static final String WELRARO_GA_EVENT_LABEL_SIGNUP = "Completed";

    /**
     * Both onboarding groups share the action Onboard and differ only in the label, LHS Top or
     * LHS.
     */
    public static final String WELRARO_GA_EVENT_CATEGORY_ONBOARD_FROM_LHS_TOP = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_ONBOARD_FROM_LHS_TOP = "Onboard";
    public static final String WELRARO_GA_EVENT_LABEL_ONBOARD_FROM_LHS_TOP = "LHS Top";

    public static final String WELRARO_GA_EVENT_CATEGORY_ONBOARD_FROM_LHS = "Welraro";
    public static final String WELRARO_GA_EVENT_ACTION_ONBOARD_FROM_LHS = "Onboard";
    public static final String WELRARO_GA_EVENT_LABEL_ONBOARD_FROM_LHS = "LHS";
    /**
     * Shown by WelraroOTPFragment when Utils.isNotNull rejects the entered OTP.
     */
    public static final String WELRARO_ENTER_VALID_OTP_MSG = "Please Enter Valid OTP";
    public static final String WELRARO_CHOOSE_LOCATION_MSG = "Choose location";
}
