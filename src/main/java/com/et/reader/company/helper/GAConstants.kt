/*
 * Declares top-level string constants that name screens, sections, actions and labels, so callers
 * share one spelling instead of repeating literals. Kotlin compiles them into static final fields
 * of a facade class named GAConstantsKt, which Java code reaches as GAConstantsKt.NAME, and each
 * const value is inlined into its call sites at compile time. No constant is built from another:
 * values that look derived, such as the Screener-View Settings family, are written out in full, so
 * editing one leaves the others unchanged. All names share one package namespace, so a second
 * top-level declaration with the same name in com.et.reader.company.helper fails to compile.
 */
package com.et.reader.company.helper

/**
 * The AOS-prefixed values further down spell this text out and do not reference this constant, so
 * changing it does not change them.
 */
const val PLATFORM = "AOS"
const val SELECT_RECO_TYPE = "Select-RecoType"
const val ACTION_SCREENER_ADD_TO_WATCHLIST = "Screener-AddToWatchlist"
const val ACTION_SCREENER_TOOLTIPS = "Screener-ToolTips"
const val ACTION_SCREENER_GLOBAL_FILTER = "Screener-Global Filter"
const val ACTION_SCREENER_MANAGE_FILTER = "Screener-Manage Filter"
const val ACTION_SCREENER_SORT_BY = "Screener-Sort By"
/**
 * Equals ACTION_SCREENER_SORT_BY plus "-Select", giving "Screener-Sort By-Select"; the suffix is
 * spelled out rather than concatenated, so both must be edited together to stay in step.
 */
const val ACTION_SCREENER_SORT_BY_SELECT = "Screener-Sort By-Select"
const val ACTION_SCREENER_VIEW_SETTINGS = "Screener-View Settings"
/**
 * This and the View Settings actions that follow each append a verb to the
 * ACTION_SCREENER_VIEW_SETTINGS text, e.g. "-Apply" gives "Screener-View Settings-Apply".
 */
const val ACTION_SCREENER_VIEW_SETTINGS_APPLY = "Screener-View Settings-Apply"
const val ACTION_SCREENER_VIEW_SETTINGS_CHECK = "Screener-View Settings-Check"
const val ACTION_SCREENER_VIEW_SETTINGS_CREATE_NEW_VIEW = "Screener- View Settings-Create New View"
const val ACTION_SCREENER_VIEW_SETTINGS_EDIT = "Screener-View Settings-Edit"
const val ACTION_SCREENER_VIEW_SETTINGS_SAVE_THIS_VIEW = "Screener-View Settings-Save This View"
const val ACTION_SCREENER_VIEW_SETTINGS_UNCHECK = "Screener-View Settings-Uncheck"
const val ACTION_SCROLL_CREATE_A_SCREENER = "Scroll-Create A Screener"
const val ACTION_SCREENER_PAGE = "Screener Page"
const val ACTION_SCREENER_VIEW_TAB = "Screener-View Tab"
const val ACTION_SCREENER_SHARE = "Screener-Share"
const val ACTION_COLLECTION_SCREENER_SHARE = "Collection-Share Screener"
const val ACTION_TOP_SCREENER_SHARE = "Top-Share Screener"
const val ACTION_SCREENER_SAVE_INITIATED =
    "Screener-Save-Intiated"
const val ACTION_SCREENER_SAVE_SUCCESSFULLY = "Screener-Save-Successfully" 
const val ACTION_SCREENER_UPDATE_SUCCESSFULLY = "Screener-Update-Successfully"
const val ET_PRIME_EMBEDDED_BLOCKER = "ETPrime-embedded blocker"
const val TOP_CREATE_SCREENER = "Top-Create A Screener"
const val WIDGET_CREATE_SCREENER = "Widget-Create A Screener"
const val CREATE_SCREENER_APPLY = "Create Screener-Apply"

const val COMPANY_DETAILS = "Company Details"
const val ABOUT_COMPANY = "About Company"

//Category Section
const val CATEGORY_SEARCH_TYPE =
    "Category-Search-Type"
const val CATEGORY_SEARCH_CLICK = "Category-Search-Click"
/**
 * This value and CATEGORY_SEARCH_APPLY read "Filter", not "Search"; callers receive the value, so
 * the name alone does not show the emitted text.
 */
const val CATEGORY_SEARCH_CHECK =
    "Category-Filter-Check"
const val CATEGORY_SEARCH_APPLY = "Category-Filter-Apply"

const val FILTER_TAB_SELECT = "Filter-Tab-Select"
const val FILTER_TAB_CHANGE = "Filter-Tab-Change"
const val FILTER_APPLIED_EDIT = "Filter Applied-Edit"
const val FILTER_SEARCH_KEYWORD = "Filter-Search-Keyword"
const val FILTER_SEARCH_CLICK = "Filter-Search-Click"
const val FILTER_SEARCH_RESULT_SELECT = "Filter-Search-Result-Select"
const val TOP_TAB_MENU = "Top-Tab-Menu"
/**
 * Ends in an underscore so a value can be appended directly: "Top Menu_" + "News" gives "Top
 * Menu_News".
 */
const val TOP_MENU = "Top Menu_"

/**
 * Despite the trailing underscore in the name, the value has no trailing separator, unlike prefix
 * constants such as TOP_MENU.
 */
const val ADD_TO_WATCHLIST_ = "Add to Watchlist"
const val AUDITORS = "Auditors"
const val APPLY = "Apply"
const val BULK_BLOCK = "BULK/BLOCK"
const val CANDLESTICK = "Candlestick"
const val CASH_FLOW = "Cash Flow"
const val CHECK = "Check"
const val UNCHECK = "Uncheck"
const val CLICK = "Click"
const val CLICKS = "Clicks"
const val CLOSE = "Close"
const val CONTACT = "Contact"
const val CORPORATE_ACTIONS = "Corporate Actions"
const val DOWNLOAD = "Download"
const val DELETE = "Delete"
const val EARNING_FORECAST = "Earning Forecast"
const val EXPAND = "Expand"
const val EXECUTIVE_LEADERSHIP = "Executive Leadership"
const val FH = "FH"
const val MF_OWNERSHIP = "MF Ownership"
const val FINANCIALS = "Financials"
const val INVESTORS = "INVESTORS"
const val KEYS_CHANGES = "KEY CHANGES"
const val NEW_RECOS = "New Recos"

const val LIST = "List"
const val NEWS_AND_ANALYSIS = "News & Analysis"
const val PEERS_COMPARISON = "Peers Comparison"

const val INFO = "Info"
const val SUBMIT_FEEDBACK = "Submit Feedback"
const val FILTER_OPTION = "FilterOption"
const val CHANGE_IN_HOLDINGS_TAB = "Change in holdings Tab"


const val COMPANY_DESCRIPTION = "Company Description"

/**
 * The screener-* values here and below are lowercase and hyphenated, unlike the title-case action
 * labels, so they never equal strings such as ACTION_SCREENER_PAGE.
 */
const val SCREENER_MANAGE_COLUMN = "screener-manage-column"

const val SCREENER_DETAIL = "screener-detail"
const val SCREENER_COLLECTION = "screener-collection"
const val SCREENER_QUERY = "screener-advance-query"
const val SCREENER_HOME = "screener-home"
const val SCREENER_CREATE_VIEW = "screener-create-view"
const val SCREENER_FILTER = "screener-view-filter"
/**
 * WATCHLIST_TITLE, COLLECTION_ID and SCREENER_ID end in a separator and act as prefixes:
 * SCREENER_ID + "42" gives "screener_42".
 */
const val WATCHLIST_TITLE = "watchlist-"
const val COLLECTION_ID = "collection_"
const val SCREENER_ID = "screener_"


const val CHANGE_IN_HOLDINGS_FROM_LAST_QUARTERS = "CHANGE IN HOLDINGS FROM LAST QUARTERS"

const val TOTAL_SHAREHOLDINGS = "Total Shareholdings"

const val MOST_HELD = "MOST HELD"

/**
 * The value keeps an underscore instead of a space, unlike most labels in this file.
 */
const val RECENT_DEALS = "RECENT_DEALS"


const val NEWS = "News"
const val ANNOUNCEMENTS = "Announcements"

/**
 * CORP_ANNOUNCEMENT and CORP_ANNOUNCEMENTS differ only by a trailing s, so picking the other one
 * produces a different string.
 */
const val CORP_ANNOUNCEMENT = "Corp - Announcement"
const val CORP_ANNOUNCEMENTS = "Corp - Announcements"
const val CORP_ANNOUNCEMENT_CATEGORY = "Corp - Announcement Category"

const val IMPRESSION = "Impression"
const val CHART = "Chart"

const val SCREENER_SCROLL = "Scroll-Screener"
const val INCREASE_DECREASE = "Increase-Decrease"

const val PRODUCT_TYPE_STOCK_REPORT_COMPANY_PAGE = "Stock Report_Company Page"
const val STOCK_REPORT = "Stock Report"
const val STOCK_REPORT_PLUS = "SR+"


/**
 * Three distinct spellings exist for corporate actions: CORPORATE_ACTIONS "Corporate Actions",
 * this "Corp-Actions" and CORP_ACTION "Corp.Action"; no two are equal.
 */
const val CORP_ACTIONS = "Corp-Actions"

const val  ADVANCE_DECLINE = "Advance/Decline"
const val  INVESTOR_CARD = "Investor Card"
const val  INVESTOR_DETAILS_PAGE ="Investor Details Page"
const val  INVESTOR_TOGGLE = "Investor Toggle"
const val  DURATION_TOGGLE  = "Duration Toggle"
const val  TOGGLE = "Toggle"
const val  EXCLUDE   ="Exclude"
/**
 * Lowercase, so it does not equal a title-case "Forecast"; EARNING_FORECAST and REVENUE_FORECAST
 * use title case.
 */
const val FORECAST = "forecast"
const val TIME_SPENT_TABMENU = "Time-Spent-TabMenu"
const val RATIO_PERFORMANCE = "Ratio Performance"
const val STOCK_PERFORMANCE = "Stock Performance"
const val PERIODIC = "Periodic H/L"
const val RATINGS = "Ratings"

const val HP_EXPERT = "Expert Views"
const val HP_ANALYST_CORNER = "Analyst Corner"
const val HP_TOP_NEWS = "Top News"
const val HP_SCREENER = "Screeners"
const val HP_RECOS = "Stock Recos"
const val HP_COMMODITY = "Commodity (MCX)"
const val HP_MUTUAL_FUND = "Mutual Fund"
const val HP_IPO = "IPOs"
const val HP_TECHNICAL_SIGNAL = "Technical Signals"

const val BEST_PICKS = "BEST PICKS"
const val BIG_BULL = "Big Bull"
const val BIG_BULL_INVESTORS = "Big Bull Investors"
const val INDICES_FILTER = "Indices Filter"
const val MARKET_DROPDOWN_LIST="Market Dropdown List"
const val SMART_ALERTS = "Smart Alerts"
const val SECTION_SCROLL = "Scroll-Section"
const val SECTION_SELECT = "Section-Select"
const val VIEW_REPORT_SECTION = "View Report-Section"
const val FUND_HOUSE_SECTION = "Fund House-Section"
const val SCROLL_SCREEN = "Scroll-Screen"
const val SCROLL = "Scroll"
const val SCROLL_DEPTH = "Scroll Depth"
const val VIEW_ALL = "View All"
const val VIEW_REPORT = "View Report"
const val FUND_HOUSE = "Fund House"
const val BROKERAGE = "Brokerage"
const val SHARK_PORTFOLIO = "Shark Portfolio"
const val CLICK_RECOS_COMPANY = "Clicks-Recos-Company"
const val CLICK_RECOS_BROKERAGE = "Clicks-Recos-Brokerage"
const val CLICK_RECOS_VIEW_REPORT = "Clicks-Recos-View Report"
const val WATCHNOW = "Watchnow"
const val CLICKS_WATCHLIST = "Clicks-Watchlist"
const val MARKET_MOOD = "Market Mood"
const val DROPDOWN = "Dropdown"
const val VIEW_SETTING = "View Setting"
const val CORP_ACTION = "Corp.Action"
const val SHAREHOLDING_PATTERN = "Shareholding Pattern"
const val PRICE_ANALYSIS = "Price Analysis"
const val ANNUAL_REPORT = "Annual Report"
const val OVERFLOW = "Overflow"
const val EXCHANGE_DROPDOWN = "Exchange Dropdown"
const val PRICE_CHART = "Price Chart"
/**
 * The value is plural, while VIEW_ANNOUNCE holds the singular "View Announcement".
 */
const val VIEW_ANNOUNCEMENT = "View Announcements"
const val MARKET_MOOD_SHARE = "Share Market Mood"
/**
 * These four values start with the literal text of PLATFORM followed by a space.
 */
const val SCREENER_IMPRESSION = "AOS Screener Impression"
const val SCREENER_CLICKS = "AOS Screener Clicks"
const val MKT_HP_IMPRESSION = "AOS MKT HP Impression"
const val MKT_HP_CLICKS = "AOS MKT HP Clicks"
const val TOP_BAND = "Top Band"
/**
 * Same text as MARKET_DROPDOWN_LIST, so the two names produce equal strings.
 */
const val MKT_DROPDOWN_LIST="Market Dropdown List"
const val NO_DATA = "No Data"
const val MKT_TOP_NAV="MKT Top Nav"
const val RECOS_IMPRESSION = "Recos Impression"
const val RECOS_CLICKS = "Recos Clicks"
const val RECOS_ENGAGEMENT = "Recos Engagement"
const val RECOS_TAB_MENU = "Recos-Tab-Menu"
const val FLOATING_ICON = "Floating Icon"
const val VIEW_MORE = "View More"
const val ARTICLE = "Article"

const val  TIME_DURATION = "Time Duration"
const val  TABLE = "Table"
const val LIVESTREAM = "LiveStream"
const val  PPL = "PPL"
const val   LABEL = "Label"

const val SEARCH="Search"
const val SEARCH_RESULT="Search-Result"
const val SORT="Sort"
const val VIEW="View"

const val  MANAGE_FILTER= "Manage Filter"
const val BENEFITS_WIDGET = "Benefits Widget"
const val DATE_RANGE = "Date Range"
const val STOCK = "Stock"
const val STOCK_POP_UP = "Stock-Pop Up"
const val ET_PRIME_POP_UP = "ETPrime-Pop Up"
const val HOLDINGS = "HOLDINGS"
/**
 * Underscore-joined, and differs from PPL_NEW_NUDGE only by the "New_" part.
 */
const val PPL_NUDGE = "PPL_Nudges"
const val PPL_NEW_NUDGE = "PPL_New_Nudges"

/**
 * Separator for joining parts: STOCK + HYPHEN + "Pop Up" gives "Stock-Pop Up", the same text as
 * STOCK_POP_UP.
 */
const val  HYPHEN = "-"
const val  PAGE = "Page"
const val  LABEL_WEBSTORIES = "Webstories"
const val  LABEL_ARTICLESHOW = "Articleshow"
const val  LOAD_MORE = "Load More"
const val   ADD = "Add"
/**
 * Differs from CANDLESTICK ("Candlestick") by the space, so the two are separate values.
 */
const val CANDLE_STICK = "Candle Stick"
const val ALL_POSITIONS_DROPDOWN = "All Positions Dropdown"

const val   TABS = "Tabs"
const val PRICE = "Price"
const val READ_MORE = "Read More"
const val MARKETSTABHEADER = "MarketsTabHeader"
const val ETPTABHEADER = "ETPTabHeader"
const val ETPBBANNER = "ETPBBanner"
const val SHARK_DETAILS_TABS = "Shark Details Tabs"
const val TAB_MENU = "Tab Menu"
const val BALANCE_SHEET = "Balance Sheet"
const val RATIOS  = "Ratios"
const val INCOME_PL = "Income PL"
const val VIEW_ANNOUNCE  = "View Announcement"
const val TECHNICALS = "Technicals"
const val REVENUE_FORECAST = "Revenue Forecast"
const val PROGRESS = "Progress"
const val QOQ_CHANGE  = "QoQ Change"
const val SORTING_FILTER = "Sorting Filter"
const val FRESH_ENTRY_AND_EXIT = "Fresh Entry And Exit"
const val  POPULAR_COLLECTION = "Popular Collection"
const val COLLECTION_LIST = "Collection List"
const val SORT_BY = "Sort-By"
const val SORT_INDEX = "Sort-Index"
const val SORT_RECO_TYPE = "Sort-RecoType"
/**
 * Lowercase with no leading space, so "5" + SEC gives "5sec".
 */
const val SEC = "sec"

const val TIME_FRAME = "Time Frame"
const val TIME_PERIOD_DROPDOWN = "Time Period Dropdown"

const val SUBSCRIBE_ET_PRIME = "Subscribe to ET Prime"
const val LOGIN_NOW = "Login Now"

/**
 * Path-like prefixes ending in a slash: MAIN_SCREENER + "abc" gives "main/screener/abc" with no
 * extra separator needed.
 */
const val  MAIN_SCREENER  = "main/screener/"
const val  MAIN_WATCHLIST = "main/watchlist/"

const val WATCHLIST_STOCKS = "watchlist-stocks"
const val TIME_FILTER = "Time-Filter"
const val TITLE_NAV = "Title Nav"
const val COLLAPSE = "Collapse"
const val PRIME_TOP_NAV = "Prime Top Nav"
