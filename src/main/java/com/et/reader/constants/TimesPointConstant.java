package com.et.reader.constants;

/**
 * TimesPoint keys: intent extras for the login flow, preference keys for the popup counters,
 * transaction names, message types of the activity feed and the partner code and name joined
 * into the transaction hash.
 */
public class TimesPointConstant {

    //Intent extras
    public static final String IS_LOGIN_TP_FROM_LHS = "is_login_tp_from_lhs";
    public static final String IS_LOGIN_TP_FROM_BELOW_ARTICLE = "is_login_tp_from_below_article";
    public static final String IS_LOGIN_TP_FROM_CLAIM_POPUP = "is_login_tp_from_claim_popup";

    //Prefrence
    public static final String LOGIN_N_CLAIM_POPUP_COUNT_PREF = "pref_tp_login_n_claim_popup_count";
    public static final String LOGIN_N_CLAIM_POPUP_EXPIRY_COUNT_PREF = "pref_tp_login_n_claim_popup_expiry_count";
    public static final String REDEEM_POPUP_COUNT_PREF = "pref_tp_redeem_popup_count";
    public static final String REDEEM_POPUP_EXPIRY_COUNT_PREF = "pref_tp_redeem_popup_expiry_count";

    //Transaction names
    public static final String TP_TRANSACTIONNAME_LOGIN = "login";
    public static final String TP_TRANSACTIONNAME_SIGNUP = "signup";
    public static final String TP_TRANSACTIONNAME_VIDEO_PLAY_URL = "video_play";

    //Message types
    public static final String TP_MSG_TYPE_POPUP_REDEEM = "popup_redeem";
    public static final String TP_MSG_TYPE_POPUP_LOGIN_CLAIM = "popup_login_claim";
    public static final String TP_MSG_TYPE_LOGIN_CLAIM_MSG = "login_claim_msg";
    public static final String TP_MSG_TYPE_REDEEM_MSG = "redeem_msg";
    public static final String TP_MSG_TYPE_CLAIM_NOW_BTN = "claim_now_btn";
    public static final String TP_MSG_TYPE_REDEEM_BTN = "redeem_btn";
    public static final String TP_MSG_TYPE_USER_MSG = "user_msg";
    public static final String TP_MSG_TYPE_MYPOINTS_MSG = "mypoints_msg";
    public static final String TP_MSG_TYPE_MYPOINTS_LHS_MSG = "mypoints_lhs_msg";

    //Partner
    public static final String TP_PCODE = "YOUR_TP_PCODE";
    public static final String TP_NAME = "YOUR_TP_NAME";
}
