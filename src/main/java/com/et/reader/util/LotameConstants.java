package com.et.reader.util;

/**
 * Client id and event strings for event logging. The string value, not the constant name,
 * identifies the recorded event, so editing a value changes what gets recorded.
 */
public class LotameConstants {

    /**
     * Client ID to use for major events when logging Lotame data.
     */
    public final static int LOTAME_CLIENT_ID = 2802;

    /**
     * A compile-time constant, so other classes inline its value. Changing it needs those classes
     * rebuilt too.
     */
    public final static boolean IS_LOTAME_ENABLED = true;

    /**
     * Event names recorded in Lotame.
     */
    public static class Events {

        /**
         * Values ending in ':' are prefixes, and the caller appends the variable part, such as the
         * text size. Dotted values are complete event names.
         */
        public static final String ACTION_TEXTSIZE = "textsz:";
        public static final String ACTION_SHARE = "action.share";
        public static final String ACTION_SEARCH = "action.search";

        /**
         * The method used to log Bookmark Add events into Lotame
         */
        public static final String BOOKMARK_ADD = "bookmark.add";

        /**
         * BookMark method being used to only remove the Bookmark in Lotame.
         */
        public static final String BOOKMARK_REMOVE = "bookmark.remove";

        /**
         * Bookmark prefix used when logging events into Lotame.
         */
        public static final String BOOKMARK = "bkm:";

        /**
         * The method used to log SMS share events into Lotame.
         */
        public static final String SHARE_SMS = "share.sms";

        /**
         * The method used to log Whats app share events into Lotame.
         */
        public static final String SHARE_WHATSAPP = "share.whatsapp";

        /**
         * The method used to log FaceBook events into Lotame.
         */
        public static final String SHARE_FACEBOOK = "share.facebook";

        /**
         * The method used to log email share events into Lotame.
         */
        public static final String SHARE_EMAIL = "share.email";

        /**
         * The method used to log Twitter events into Lotame.
         */
        public static final String SHARE_TWITTER = "share.twitter";

        /**
         * The method used to log Google plus events into Lotame.
         */
        public static final String SHARE_GOOGLEPLUS = "share.googleplus";

        /**
         * Share Generic event which dynamically prefix the source before
         * posting the event.
         */
        public static final String SHARE = "share:";

        /**
         * Lotame method used to log behavioural events.
         */
        public static final String BEHAVIOUS_UA = "ua";

        /**
         * Lotame method used to log EconomicTimes events.
         */
        public static final String ECONOMIC_TIMES = "economictimes/";

        /**
         * Lotame section. To be prefixed before posting the event.
         */
        public static final String SECTION = "sxn:";

        /**
         * Events from the Articles e.g. Home page
         */
        public static final String ARTICLE_HOME = "article.home";

        /**
         * Events from the Articles e.g. Search pages
         */
        public static final String ARTICLE_SEARCH = "article.search";

        /**
         * Events from the Articles e.g. LHS
         */
        public static final String ARTICLE_LHS = "article.lhs";

        /**
         * Events from the NIFTY
         */
        public static final String NIFTY_LHS = "LHS.nifty";

        /**
         * Events from the SENSEX
         */
        public static final String SENSEX_LHS = "LHS.sensex";

        /**
         * Events from the LOSERS
         */
        public static final String LOSERS_LHS = "LHS.losers";

        /**
         * Events from the GAINERS
         */
        public static final String GAINERS_LHS = "LHS.gainers";

        /**
         * Events from the SILVER
         */
        public static final String SILVER_RHS = "RHS.silver";

        /**
         * Events from the MOVERS
         */
        public static final String MOVERS_LHS = "LHS.movers";

        /**
         * Events from the COMMODITY
         */
        public static final String COMMODITY_LHS = "commodity.lhs";

        /**
         * Events from the FOREX
         */
        public static final String FOREX_LHS = "forex.rhs";

        /**
         * Events from the Mutual funds
         */
        public static final String MUTUALFUND_LHS = "mutualfund.lhs";

        /**
         * Events from the PORTFOLIO
         */
        public static final String PORTFOLIO_LHS = "portfolio.lhs";

        /**
         * Events from the COMPANY
         */
        public static final String COMPANY_LHS = "company.lhs";

        /**
         * Events from the watchlist
         */
        public static final String WATCHLIST_LHS = "watchlist.lhs";

        /**
         * Events from the COMMODITY SEARCH
         */
        public static final String COMMODITY_SEARCH = "commodity.search";

        /**
         * Events from the FOREX SEARCH
         */
        public static final String FOREX_SEARCH = "forex.search";

        /**
         * Events from the MUTUALFUND SEARCH
         */
        public static final String MUTUALFUND_SEARCH = "mutualfund.search";

        /**
         * Events from the COMPANY SEARCH
         */
        public static final String COMPANY_SEARCH = "company.search";

        /**
         * The comment events; COMMENT below is their matching prefix.
         */
        public static final String POST_COMMENT = "comment.post";

        public static final String READ_COMMENT = "comment.read";

        public static final String ADD_COMMENT = "comment.add";

        /**
         * A prefix like BOOKMARK, SHARE and SECTION; the comment detail is appended after it.
         */
        public static final String COMMENT = "cmt:";

        /**
         * Names here are written as area.place, while the market entries above use LHS.name. Keep
         * each value exactly as it is.
         */
        public static final String FOREX_HOME = "forex.home";

        public static final String PORTFOLIO_HOME = "portfolio.home";

        public static final String PORTFOLIO_RHS = "portfolio.rhs";

        /**
         * Login source labels are plain words rather than dotted names and are recorded exactly as
         * spelled, including spaces and case.
         */
        public static final String NATIVE_LOGIN = "email";

        public static final String SOCIAL_GOOGLEPLUS_LOGIN = "google";

        public static final String SOCIAL_TIL_LOGIN = "Times Intenet";

        public static final String SOCIAL_TRUECALLER_LOGIN = "truecaller";

        /**
         * Already in full form with its label, so it is logged as is, not built from a prefix.
         */
        public static final String ET_VIDEO = "vid:Live:ET Now LIVE";

        /**
         * Joins the video prefix with SECTION's 'sxn:', and the section name is appended after it.
         */
        public static final String ET_VIDEO_LIVE = "vid:sxn:";

        public static final String ET_AUDIO = "aud:Live:ET Now LIVE";

    }
}
