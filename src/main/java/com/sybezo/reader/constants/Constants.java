/*
 * Holds the app's shared configuration as static fields: feed and ad endpoints, refresh spans,
 * limits, settings tables, user-facing messages, swipe thresholds and Intent action names. No
 * logic runs here except static initialization, where AD_URL and TAN_CONST are derived from fields
 * declared above them. Several tables work as parallel arrays or index lookups: each label array
 * lines up with its int array, and the SETTINGS_*_INDEX values address rows of setting_main_str.
 * Fields not marked final are mutable state for the whole process, so a write from any class is
 * seen by every reader.
 */
package com.sybezo.reader.constants;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class Constants {

	/**
	 * Every member is static, so an instance carries no state of its own.
	 */
	public Constants() {

	}

	/**
	 * Concatenates to the same text as the zone parameter value at the end of AD_URL, which is
	 * built from AD_PUBLISHER_ID at class initialization.
	 */
	public static String AD_URL_const = "zone" + "id";

	public final static String ZoneIdListing ="126";
	public final static String ZoneIdInpageStory = "128";
	public final static String ZoneIdBottomStory = "127";
	/**
	 * Starts null and nothing in this class assigns it, so any reader has to allow for null until
	 * other code sets it.
	 */
	public static GoogleAnalyticsTracker tracker;
	/**
	 * Holds the same text as the final analyticsText field further down, but this one can be
	 * reassigned.
	 */
	public static String ANALYTICS_TEXT = "analyticsText";
	public static String TOP_NEWS_URL = "http://mfeeds.dailychronicle.example/Feeds/jsonfeed?newsid=newsmldefault&format=simplejson";

	// Constants for adds//
	public static int adPhotoCount = 0;
	/**
	 * Like adPhotoCount just above, a non-final counter shared across the process that starts at
	 * zero and keeps whatever value was last written.
	 */
	public static int adStoryCount = 0;
	public static final int SCREEN_DELAY = 180000;
	public static final int COUNT_TO_SHOW_ADD = 2;
	public static final String AD_PUBLISHER_ID = "58";
	public static final int THRESHOLD_IMAGE_SIZE = 2500;
	/**
	 * 5 * 60 = 300, which is five minutes if counted in seconds as the name says; unlike the score
	 * span below it is not final, so it can be changed at runtime.
	 */
	public static int REFRASH_SPAN_INSECOND_FOR_NEWS = 5 * 60;
	/**
	 * The shortest span here: 30, against 300 for news and 180 (3 * 60) for other feeds and for
	 * portfolios.
	 */
	public static final int REFRASH_SPAN_INSECOND_FOR_SCORE = 30;

	public static int REFRASH_SPAN_INSECOND_FOR_OTHERFEEDS = 3 * 60;

	public static int REFRASH_SPAN_INSECOND_FOR_PORTFOLIOS = 3 * 60;

	public static int MAX_COMMENT_OFFLINE = 10;

	// Categories

	public static final int TOPNEWS_CATEGORY_INDEX = 0;
	public static final int OPINION_CATEGORY_INDEX = 9;
	public static final int PHOTO_CATEGORY_INDEX = 10;
	public static final int VIDEO_CATEGORY_INDEX = 11;
	public static final int MOVIE_REVIEW_CATEGORY_INDEX = 12;
	public static final int CITY_CATEGORY_INDEX = 13;
	public static final int CRICKET_CATEGORY_INDEX = 6;
	/**
	 * A comma-separated list of category indexes covering 0 to 8, so TOPNEWS_CATEGORY_INDEX (0)
	 * and CRICKET_CATEGORY_INDEX (6) are included while the indexes 9 to 13 declared above are
	 * not.
	 */
	public static String DEFAULT_CATEGORIS_ON_HOMEPAGE = "0,1,2,3,4,5,6,7,8";

	// constant for category action
	public static String DEFAULT_CATEGORY = "All";
	public static String FEATURED_CATEGORY = "Featured";
	public static String SECTION_SPINNER_HEADER_STR = "Sections";

	public static String ALERT_MESSAGE_FOR_NO_FEED = "Check your network connection";
	public static String ALERT_MESSAGE_FOR_NO_FEED_FOR_COMMENT = "No comment posted for this article";
	public static String ALERT_MESSAGE_FOR_NO_FEED_FOR_MOVIE_REVIEWS_COMMENT = "No readers' review posted for this movie";
	/**
	 * Same text as ALERT_MESSAGE_FOR_NO_FEED.
	 */
	public static String ALERT_MESSAGE_FOR_NO_FEED_GALLERY = "Check your network connection";
	/**
	 * Keeps a leading and a trailing space, unlike the other messages.
	 */
	public static String ALERT_MESSAGE_FOR_NO_FEED_SEARCH = " Try different word or Check Your Network Connection ";
	public static String ALERT_MESSAGE_FOR_NO_SCORE = "There are no live matches";
	public static String ALERT_MESSAGE_FOR_RECENT_MATCHES = "No matches have been played this month";
	public static String ALERT_MESSAGE_FOR_COMING_MATCHES = "No matches are scheduled for this month";
	
	public static String USER_NOTIFICATION_TEXT = "Updating...";


	// URL of feeds
	public static String SEARCH_URL = "http://mfeeds.dailychronicle.example/Feeds/Search?searchType=articlesearch&query=";
	public static String BREAKING_NEWS_URL = "http://mfeeds.dailychronicle.example/Feeds/bnews";
	/**
	 * Ends with "articleId=", so the article id is appended directly to form the request;
	 * COMMENT_URL below works the same way with "newsid=".
	 */
	public static String COMMENT_COUNT_URL = "http://mfeeds.dailychronicle.example/Feeds/newsfeed?articleId=";
	public static String COMMENT_URL = "http://mfeeds.dailychronicle.example/Feeds/commentfeed?newsid=";
	/**
	 * Ends with "?", so parameters are appended without a separator; GET_READER_RATING_URL follows
	 * the same pattern.
	 */
	public static String POST_COMMENT_URL = "http://feeds.dailychronicle.example/postcomment.cms?";

	// download count URLs per app version
	public static String DOWNLOAD_LAVA_URL = "http://mfeeds.dailychronicle.example/Feeds/Android/Lava?downloadcount=1";
	public static String DOWNLOAD_SPICE_URL = "http://mfeeds.dailychronicle.example/Feeds/Android/Spice?downloadcount=1";
	public static String DOWNLOAD_VIDEOCON_URL = "http://mfeeds.dailychronicle.example/Feeds/Android/Videocon?downloadcount=1";
	public static String DOWNLOAD_GETJAR_URL = "http://mfeeds.dailychronicle.example/Feeds/Android/Getjar?downloadcount=1";

	// ad url

	public static String AD_URL = "http://ads.adserver.example/adserver/www/delivery/requestad.php?medium=android&publisher=" + AD_PUBLISHER_ID + "&zone=zoneid";

	// Data constant for settings

	// for general setting//

	public static String[] refresh_interval = { "10 min", "20 min", "30 min", "60 min" };
	/**
	 * Parallel to refresh_interval: index i holds the minutes shown by label i, e.g. index 2 pairs
	 * "30 min" with 30.
	 */
	public static int[] refresh_interval_int = { 10, 20, 30, 60 };

	public static String[] article_per_section = { "All", "10", "15", "20" };
	/**
	 * Parallel to article_per_section; the "All" label at index 0 maps to the value 0, so code
	 * reading this value has to treat 0 as that label rather than as a count of articles.
	 */
	public static int[] article_per_section_int = { 0, 10, 15, 20 };

	public static String[] tickers = { "Cricket Scorecard", "Market", "Breaking News" };

	// for Text settings//

	public static String[] fontsize = { "Tiny", "Small", "Medium", "Large", "Huge" };

    /**
     * 10, which is below the first fontsize_int entry of 12.
     */
    public static int seeting_smallest_fontsize = 10;
	/**
	 * Parallel to fontsize: five sizes, each 2 apart, e.g. "Medium" at index 2 maps to 16.
	 */
	public static int[] fontsize_int = { 12, 14, 16, 18, 20 };

	// for theme settings//

	public static String[] themes = { "White", "Black" };

	/**
	 * Each row is a pair of opaque ARGB colors (alpha 0xff). Rows 0 and 1 sit at the indexes of
	 * the "White" and "Black" labels in themes, so row 0 starts with 0xffffffff (white) and row 1
	 * with 0xff000000 (black).
	 */
	public static int[][] allthemes_int = { { 0xffffffff, 0xff154B5A }, { 0xff000000, 0xffffffff }, { 0xffffffff, 0xff0000ff }, { 0xffffff00, 0xffff0000 },
			{ 0xff00ffff, 0xffff00ff } };

    public static String 	instruction_fontsize="";
	/**
	 * Each row holds a preference key, a title, a description that may be empty, and a widget kind
	 * ("button", "button2" or "checkbox"). Row order must match the SETTINGS_*_INDEX constants
	 * below: for example, row 4 is SETTINGS_REFRESH_INTERVAL and SETTINGS_REFRESH_INTERVAL_INDEX
	 * is 4. Inserting or moving a row therefore shifts every later index.
	 */
	public static String[][] setting_main_str = { { "SETTINGS_CUSTOMIZE_SECTION", "Customize sections ", "Choose and move up/down the sections displayed in the navigation bar", "button" },
			{ "SETTINGS_DEFAULT_CITY", "Choose your default city ", "", "button" },

			{ "SETTINGS_SELECT_SECTIONS_FOR_OFFLINE_READING", "Save for offline reading", "", "button" },
			{ "SETTINGS_DELETE_OFFLINE", "Clear offline data  ", "", "button2" },
			{ "SETTINGS_REFRESH_INTERVAL", "Refresh interval", "Set the interval for the app to refresh the content (the shorter the interval, the higher your data consumption)", "button" },
			{ "SETTINGS_DEFAULT_TEXTSIZE", "Text size ", "Choose default text size for story pages", "button" },
			{ "SETTINGS_ARTICLE_PER_SECTION", "Articles per section ", "The maximum number of articles to display", "button" },
			{ "SETTINGS_THEME", "Background ", "Background colour for section and story pages", "button" },
			{ "SETTINGS_AUTO_ROTATION_ENABLED", "Autorotate screen ", "Switch orientation automatically when rotating phone", "checkbox" },
			{ "SETTINGS_REPORTBUG", "Report bug/Request feature ", "", "button" }, { "SETTINGS_SHARE_APP_WITH_FRIENDS", "Share this app with a friend ", "", "button" } };
	
	public static String PHOTO_ARTICLESHOW="articleshow";
	public static String HomePageSettings = "HomePageSettings";
	public static String Categories = "Categories";
	/**
	 * Except for SETTINGS_PHOTO_ONOFF, SETTINGS_SET_BRIGHTNESS and SETTINGS_NOTIFICATION_ENABLED,
	 * each key string below equals the first column of a setting_main_str row, so the two must be
	 * renamed together.
	 */
	public static String SETTINGS_REFRESH_INTERVAL = "SETTINGS_REFRESH_INTERVAL";
	public static String SETTINGS_DEFAULT_CITY = "SETTINGS_DEFAULT_CITY";
	public static String SETTINGS_DEFAULT_TEXTSIZE = "SETTINGS_DEFAULT_TEXTSIZE";
	public static String SETTINGS_CUSTOMIZE_SECTION = "SETTINGS_CUSTOMIZE_SECTION";

	public static String SETTINGS_AUTO_ROTATION_ENABLED = "SETTINGS_AUTO_ROTATION_ENABLED";
	public static String SETTINGS_SHARE_APP_WITH_FRIENDS = "SETTINGS_SHARE_APP_WITH_FRIENDS";
	public static String SETTINGS_REPORTBUG = "SETTINGS_REPORTBUG";
	public static String SETTINGS_PHOTO_ONOFF = "SETTINGS_PHOTO_ONOFF";
	public static String SETTINGS_SET_BRIGHTNESS = "SETTINGS_SET_BRIGHTNESS";
	public static String SETTINGS_THEME = "SETTINGS_THEME";

	public static String SETTINGS_ARTICLE_PER_SECTION = "SETTINGS_ARTICLE_PER_SECTION";
	public static String SETTINGS_NOTIFICATION_ENABLED = "SETTINGS_NOTIFICATION_ENABLED";

	/**
	 * -1 lies outside setting_main_str's row range of 0 to 10, so it addresses no row there.
	 */
	public static final int SETTINGS_TICKERS_INDEX = -1;
	/**
	 * From here on, each index names exactly one setting_main_str row, running 0 through 10 in
	 * table order.
	 */
	public static final int SETTINGS_CUSTOMIZE_SECTION_INDEX = 0;

	public static final int SETTINGS_DEFAULT_CITY_INDEX = 1;

	public static final int SETTINGS_SELECT_SECTIONS_FOR_OFFLINE_READING_INDEX = 2;

	public static final int SETTINGS_DELETE_OFFLINE_INDEX = 3;
	public static final int SETTINGS_REFRESH_INTERVAL_INDEX = 4;
	public static final int SETTINGS_DEFAULT_TEXTSIZE_INDEX = 5;
	public static final int SETTINGS_ARTICLE_PER_SECTION_INDEX = 6;
	public static final int SETTINGS_THEME_INDEX = 7;
	public static final int SETTINGS_AUTO_ROTATION_ENABLED_INDEX = 8;
	public static final int SETTINGS_REPORTBUG_INDEX = 9;
	public static final int SETTINGS_SHARE_APP_WITH_FRIENDS_INDEX = 10;

	public static String POST_READER_RATING_URL = "http://feeds.dailychronicle.example/movieratingapi.cms?msid=mymsid_&criticrating=mycriticrating_&vote=myvote_&PhotoratingAppId=YOUR_APP_ID";
	public static String GET_READER_RATING_URL = "http://feeds.dailychronicle.example/movieratingapi.cms?";

	public static String ROLLING_TICKER_URL = "http://mfeeds.dailychronicle.example/Feeds/rollingtickerfeed";

	public static String FAVORTITES_CATEGORY = "Saved";
	public static int FAVORITE_MAX_LIMIT = 50;

	public static String SETTINGS_ABOUTUS_FIRSTPARA = "The Daily Chronicle is India\u2019s most-read English newspaper. More than 13.5 million readers wake up to one of its 13 editions every morning. With a daily circulation of more than 4 million copies, it is the world\u2019s largest-selling English newspaper. The Daily Chronicle\u2019s website (www.dailychronicle.example) ranks among the world\u2019s most-visited news sites.";
	public static String SETTINGS_DEFAULT_ANDROID_MAILID = "android@dailychronicle.example";
	public static String SETTINGS_ABOUTUS_SECONDPARA = "Published since 1838, the paper has shown no signs of aging and keeps reinventing itself to remain in step with its young readership. Known as a trend-setter that adheres to the highest standards of journalism, The Daily Chronicle not only provides news coverage of unrivalled depth and breadth but also places equal, often greater, emphasis on perspective and context to empower the reader. Its coverage includes every topic and trend of interest to the reader \u2013 national, international, city, community, business, health, science, technology, sports, lifestyle and entertainment. Instead of taking the traditional role of newspapers to \u201cmould public opinion\u201d, The Daily Chronicle provides the choices that enable readers to arrive at their own conclusions. The reader is the centre of its universe.";

	public static final int MAX_LIMIT_OFFLINE_IMAGES = 25;
	public static final int MAX_LIMIT_OFFLINE_THUMBNAIL_IMAGES = 50;

	public static final int MAX_LIMIT_IMAGES = 100;

	public static final int MAX_LIMIT_FAV_IMAGES = 50;

	public static final int MAXSIZE_FOR_THUMBNAIL_IN_DB = 12000;

	/**
	 * A SimpleDateFormat pattern with a 24-hour clock and zero-padded fields ordered from year
	 * down to seconds, so formatted values sort as text in time order.
	 */
	public static String DATEFORMAT_DB = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Uses a 12-hour hour without padding, a literal period before the minutes, and the am/pm
	 * marker with no space in front of it.
	 */
	public static String DATEFORMAT_REFRESH = "MMM dd, yyyy, h.mma";

	// constants for swape action
	public static final int SWIPE_MIN_DISTANCE = 50;
	public static final float SWIPE_MAX_OFF_PATH = 80;

	public static float MAX_SWAPE_DEGREE = 38;

	public static int SWAPE_ON_ARRAOW = 120;
	/**
	 * Computed once during class initialization as tan(38°), about 0.781. Later writes to
	 * MAX_SWAPE_DEGREE do not update it, and MAX_SWAPE_DEGREE has to stay declared above, since a
	 * static initializer cannot read a later field by its simple name.
	 */
	public static float TAN_CONST = (float) Math.tan(Math.toRadians(MAX_SWAPE_DEGREE));
	public static final int SWIPE_THRESHOLD_VELOCITY = 200;

	// activity Constants
	public static final String INTENT_ACTION_HOME_VIEW = "com.et.reader.HOME_VIEW";
	/**
	 * Action strings are matched exactly against intent filters, so any change must be mirrored
	 * wherever the matching activity declares the action; otherwise an implicit Intent carrying it
	 * resolves to no activity.
	 */
	public static final String INTENT_ACTION_HOME_CONTAINER = "com.et.reader.HOME_CONTAINER";
	public static final String INTENT_ACTION_NEWS_FEED_LIST = "com.et.reader.newsfeed.VIEW_LIST";
	public static final String INTENT_ACTION_NEWS_FEED_LIST_NEW = "com.et.reader.newsfeed.VIEW_LIST_NEW";
	
	public static final String INTENT_ACTION_CUSOTM_LIST_VIEW = "com.et.reader.newsfeed.CUSOTMVIEW_LIST_NEW"; 

	public static final String INTENT_ACTION_NEWS_FEED_DETAIL = "com.et.reader.newsfeed.VIEW_NEWS_DETAIL";
	public static final String INTENT_ACTION_NEWS_HOMEFEED_DETAIL = "com.et.reader.newsfeed.VIEW_HOMENEWS_DETAIL";

	// News grid
	public static final String INTENT_ACTION_NEWS_GRID = "com.et.reader.newsfeed.VIEW_NEWS_GRID";

	public static final String INTENT_ACTION_MOVIEREVIEW_FEED_LIST = "com.et.reader.moviereview.VIEW_LIST";
	public static final String INTENT_ACTION_MOVIEREVIEW_FEED_DETAIL = "com.et.reader.moviereview.VIEW_DETAIL";

	public static final String INTENT_ACTION_VIDEOS_LIST = "com.et.reader.newsfeed.VIEW_VIDEO_LIST";
	public static final String INTENT_ACTION_VIDEO_VIEWER = "com.et.reader.newsfeed.VIEW_VIDEO";
	public static final String INTENT_ACTION_NEWS_CRICKETFEED_LIST = "com.et.reader.newscricketfeed.VIEW_LIST";

    public static final String INTENT_ACTION_NEWS_TABCRICKETFEED_LIST = "com.et.reader.tabnewscricketfeed.VIEW_LIST";
    public static final String INTENT_ACTION_CRICKET_VIEW = "com.et.reader.cricket.VIEW";
    public static final String INTENT_ACTION_CRICKET_SCORE_VIEW = "com.et.reader.cricket.SCORE_VIEW";

	public static final String INTENT_ACTION_SETTINGS_LIST = "com.et.reader.settings.LIST_VIEW";
	public static final String INTENT_ACTION_ABOUTUS_VIEW = "com.et.reader.aboutus.VIEW";
	public static final String INTENT_ACTION_OFFLINE_LIST_VIEW = "com.et.reader.offline.VIEW_LIST";

	public static final String INTENT_ACTION_PHOTO_GALLERY_VIEW = "com.et.reader.newsfeed.VIEW_PHOTO_GALLERY";
	public static final String INTENT_ACTION_PHOTO_GALLERY_FEED_LIST = "com.et.reader.newsfeed.VIEW_PHOTO_GALLERY_LIST";

	public static final String INTENT_ACTION_FAVORITE_LIST = "com.et.reader.newsfeed.VIEW_FAVORITE_LIST";
	public static final String INTENT_ACTION_FAVORITE_GALLERY_LIST = "com.et.reader.newsfeed.VIEW_FAVORITE_GALLERY_LIST";

	public static final String INTENT_ACTION_SETTINGMAIN_LIST = "com.et.reader.settingmain.VIEW_LIST";
	public static final String INTENT_ACTION_SEARCH_VIEW = "com.et.reader.search.VIEW_LIST";

	public static final String INTENT_ACTION_CUSTOMIZE_NOTIFICATION_LIST = "com.et.reader.customize_notification.VIEW_LIST";

	public static final String INTENT_ACTION_MORE_HOME = "com.et.reader.more.MORE_HOME";
	
	public static final String INTENT_ACTION_PORTFOLIO_HOME = "com.et.reader.portfolio.PORTFOLIO_HOME";
	
	public static final String INTENT_ACTION_MARKET_HOME = "com.et.reader.market.MARKET_HOME";
	
	public static final String INTENT_ACTION_CITIES_LIST = "com.et.reader.newsfeed.VIEW_CITIES_LIST";

	public static final int ET_INDUSTRY_INDEX = 2;
	public static final int ET_HOME_INDEX = 0;

	/**
	 * Same text as ANALYTICS_TEXT, but final.
	 */
	public static final String analyticsText = "analyticsText";

	public static final int flurry_millisecond = 0;

	/**
	 * Non-final and shared across the process, like the two start times below; all three read 0
	 * until some code writes them.
	 */
	public static int flurryCount = 0;

	public static long locosticStartTime = 0;
	public static long sessionStartTime = 0;

	/**
	 * Starts null, so readers must allow for null before it is set.
	 */
	public static String eventTag = null;

	public static String timespent = "Time spent";

	public static String action = "Action";

}
