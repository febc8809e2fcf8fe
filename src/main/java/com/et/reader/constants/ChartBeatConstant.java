/*
 * String constants for Chartbeat reporting: a preference key, account and domain data, and the
 * section names that screens report under. The section values are final compile-time constants, so
 * they are inlined into any class that uses them. The app data fields are not final, so any code
 * can reassign them at run time, and later readers see the new value.
 */
package com.et.reader.constants;

public class ChartBeatConstant {

    //Prefrence
    public final static String PREFERENCE_CHARTBEAT_ENABLED = "pref_chartbeat_enabled";

    //App Data
    public static String CB_DOMAINNAME = "news.example";
    public static String CB_ACCOUNTID = "YOUR_CHARTBEAT_ACCOUNT_ID";
    public static boolean IS_LOG_ENABLED = false;
    public static String DOMAIN_SPLIT_VALUE = "http://news.example/";

    //Segment/Section
    public static final String CB_SECTION_HOME = "home";
    public static final String CB_SECTION_LHS = "lhs";
    public static final String CB_SECTION_SLIDESHOW = "slideshow";
    public static final String CB_SECTION_PORTFOLIO = "portfolio";
    public static final String CB_SECTION_SETTINGS = "lhs/settings";
    public static final String CB_SECTION_SEARCH = "search";
    public static final String CB_SECTION_WITH_PARENT_SEARCH = "search/text";
    public static final String CB_SECTION_FEEDBACK = "feedback";
    public static final String CB_SECTION_LIVEBLOG="home/liveblog";
    public static final String CB_SECTION_LIVETV="lhs/livetv";
    public static final String CB_SECTION_LOGIN = "lhs/login";
    /**
     * This and CB_SECTION_FORGOTPASSWORD are the only section values that contain a space.
     */
    public static final String CB_SECTION_SHAREAPP = "share app";

    public static final String CB_SECTION_SIGNUP = "login/signup";
    public static final String CB_SECTION_FORGOTPASSWORD = "login/forgot password";

    public static final String CB_SECTION_COMMODITY = "commoditydetails";
    public static final String CB_SECTION_COMPANY = "companydetails";
    public static final String CB_SECTION_CURRENCY = "currencydetails";
    public static final String CB_SECTION_MUTUALFUND = "mutualfunddetails";


    /**
     * This is the same separator that nested sections such as lhs/settings already contain.
     */
    public static final String CB_SECTION_SLASH = "/";

}
