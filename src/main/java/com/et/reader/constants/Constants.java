/*
 * Holds app-wide values: error and event codes, poll timings, settings keys, text placeholders,
 * template names and small enums, plus a helper mapping period labels to query values. Both log
 * methods have empty bodies, so every call to them does nothing. Several fields are public static
 * without final, so any code can reassign them and later readers see the new value.
 */
package com.et.reader.constants;

import com.et.reader.application.ETApplication;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class Constants {
    /**
     * Holds the application class's fully qualified name.
     */
    public static final String TAG = ETApplication.class.getName();
    /**
     * These codes are boxed Integer objects, so compare them with equals; == checks identity, and
     * 404 lies outside the range of values Java caches, so two boxes of 404 may be different
     * objects.
     */
    public static final Integer ERROR_CODE = 404;
    // Seconds between reloads of the live poll video, and between updates of its poll data.
    public static final String LIVEPOLL_VIDEO_RELOAD_TIME = "60";
    public static final String LIVEPOLL_VIDEO_UPDATE_TIME = "30";
    // User settings key of the last location fetch status message.
    public static final String LOCATION_FETCH_STATUS = "location_fetch_status";
    // Event id posted when a home market section asks to open its full listing, and the extra key
    // of the section name it carries.
    public static final int EVENT_LOAD_LISTING = 2;
    public static final String SECTION_KEY = "section_name";
    @Nullable
    public static final CharSequence MANAGE_INTERESTS = "Manage Interests";
    public static final CharSequence FOR_YOU_NO_NEWS = "Currently no new stories are available for the topics of your interest. Select more topics to personalise your reading experience";
    public static final String[] ARR_CONTINENT = new String[]{"ASIA","AFRICA" , "AMERICAS", "GULF", "EUROPE", "OCEANIA"};
    public static final String [] ARR_CURRENCYCODE = new String []{"USD","INR"};
    public static String CONTINENT = "<CONTINENT>";
    public static String CURRENCYCODE= "<CURRENCYCODE>";
    /**
     * Labels whose query values come from getDays, for example "Month" maps to "1month".
     */
    public static final String [] ARR_DAYS = new String []{"Day","Week","Month","Year"};
    public static String PERIOD = "<PERIOD>";
    public static String PERCENTAGE = "%";
    /**
     * Non-final default of MONTSERRAT_REGULAR, which other code can replace at run time.
     */
    public static Fonts SELECTED_FONT = Fonts.MONTSERRAT_REGULAR;

    public static final Integer STOCKTALK_EXPERT_ID = 133;

    /* Athena event constants */
    public static final Integer ATHENA_EVENT_LIVE = 3;
    public static final Integer ATHENA_EVENT_RECORDED = 5;

    /**
     * Builds a new map on each call, so a caller can change its copy without affecting others; the
     * keys are exactly the four ARR_DAYS labels, so "Week" gives "7days" and any other label gives
     * null.
     */
    public static final HashMap<String, String> getDays() {
        HashMap<String, String> days = new HashMap<>();
        days.put("Day", "1days");
        days.put("Week", "7days");
        days.put("Month", "1month");
        days.put("Year", "1year");
        return days;
    }

    /**
     * Both overloads discard the message, so even null input is harmless.
     */
    public static void log(String message)
    {
    }

    public static void log(String tag, String message)
    {
    }

    public static enum MARKET_STATUS
    {
        MARKET_OFF, MARKET_ON
    }

    public static enum ErrorType
    {
        NETWORK_ERROR,
        PLAYER_ERROR,
        JSON_ERROR,
        OTHER
    }

    public interface SortOrder {
    }

    public enum Fonts {
        MONTSERRAT_BOLD,
        MONTSERRAT_MEDIUM,
        MONTSERRAT_REGULAR,
        MONTSERRAT_SEMIBOLD,
        HINDVADODARA_REGULAR,
        HINDVADODARA_MEDIUM,
        HINDVADODARA_SEMIBOLD,
        HINDVADODARA_BOLD,
        HINDVADODARA_LIGHT
    }

    /**
     * These names are non-final static fields, so they are not compile-time constants and cannot
     * serve as switch case labels.
     */
    public static final class Template {
        public static String SHARK_PORT_FOLIO = "sharkPortfolio";
        public static String TRADE_RECOS_VIEW = "pro_trades";
        public static String AI_BYTZ = "aiBytz";
        public static String MARKET_GPT = "marketGpt";
        public static String PRIME_HEADER = "PrimeHeader";
        public static String PRIME_VIEW_ALL = "PrimeViewAll";
        public static String PRIME_BENEFIT = "PrimeBenefit";
        public static String PRIME_E_PAPER = "ePaper";
        public static String PRIME_EXCLUSIVES = "PrimeExclusives";
        public static String PRIME_INVESTMENT = "PrimeInvesment";
        public static String PRIME_WEALTH_EDITION = "WealthEdition";
        public static String REDEEM_BENIFITS = "redeembenefits";
        public static String VIEW_MORE = "viewMore";
        public static String MASTER_CLASS_TAB = "masterClassTab";
        public static String INVESTING_WIDGET="investing_widget";
        public static String COURSE_WIDGET="exploreCourseWidget";
        public static String MASTER_CLASS_WIDGET="masterclass_widget";
        public static String AI_BYTZ_WIDGET="aiBytzWidget";
        public static String STOCK_TALK_WIDGET="stockTalkWidget";
        public static String STOCK_TALK="stocktalk";
        public static String STOCK_REPORT_PLUS="StockReportPlus";
    }

    public interface AttributeConstants {
    }

    public enum ShareTypes {
        WHATSAPP, GOOGLE_PLUS, FACEBOOK, TWITTER, SMS
    }

    public interface BUNDLE_KEYS {
    }

    public interface ApiFailure{
    }

    public interface ScreenerType{
    }

    public interface ScreenerFilterContext{
    }

    public interface FollowSubType{
    }

    public interface ApiErrorType{
    }

}
