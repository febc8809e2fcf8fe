/*
 * Holds analytics strings as public static final interface fields: screen paths under SCREEN_,
 * category, action and label texts under CATEGORY_, ACTION_ and LABEL_, and two key names. As
 * compile-time constants their values are copied into each class that reads them. Several fields
 * share one value, so equals cannot tell those apart.
 */
package com.et.prime;

public interface PrimeGaConstants {

    /**
     * Screen paths are slash-separated with no leading slash; the success path adds a third
     * segment ("checkout/success"), while the initiated one uses a hyphen.
     */
    String SCREEN_PLAN = "etprime/plan";
    String SCREEN_VIRTUAL_CHECKOUT_INIT = "etprime/checkout-initiated";
    String SCREEN_VIRTUAL_CHECKOUT_SUCCESS = "etprime/checkout/success";

    String ET_PRIME = "etprime";
    String ACTION_PLAN_SELECTED = "Plan Selected";

    /**
     * Unlike the rest, these two hold their own names, so they are keys rather than reported text.
     */
    String GA_EVENT_CATEGORY = "GA_EVENT_CATEGORY";
    String GA_EVENT_LABEL = "GA_EVENT_LABEL";

    String ACTION_FLOW_STARTED = "Flow Started";
    String ACTION_FLOW_COMPLETED = "Flow Completed";
    String PAID_USER = "Paid User";
    String FREE_USER = "Free User";
    String LOGGED_IN = "Logged-in";
    String NOT_LOGGED_IN = "Not Logged-in";
    String LABEL_NOT_LOGIN_USER_ERROR_PAGE = "Error Page";
    String CATEGORY_EVENT_CHECKOUT_ET_PAYWALL = "ET Paywall - Checkout Native";
    String CATEGORY_EVENT_CHECKOUT = "Prime - Checkout Native";
    String ACTION_PAYMENT_GETWAY = "PayGateway";
    String LABEL_PAY_INITIATED = "initiated";
    String LABEL_PAY_COMPLETED = "Completed";
    String ACTION_SUCCESS = "Success";
    /**
     * Differs from ET_PRIME only by the capital E, so the two are distinct under equals.
     */
    String CATEGORY_ET_PRIME = "Etprime";
    String ACTION_SAVE_LISTING = "articleListing";
    String ACTION_SAVE_ARTICLE_SHOW = "articleShow";
    String ACTION_SAVE_MY_LIBRARY = "my library";
    String LABEL_BUTTON_CLICK = "Button Click";
    String LABEL_SAVE = "Save";
    String LABEL_REMOVE = "Remove";
    /**
     * Label prefixes end in " - ", so a suffix is appended directly: LABEL_AUTHOR + "Name" gives
     * "Author - Name". LABEL_CONTRIBUTOR, LABEL_MAPPING_FAILURE and LABEL_RESTORE_FAILURE have the
     * same form.
     */
    String LABEL_ARTICLE = "Article Box - ";
    String LABEL_AUTHOR = "Author - ";
    String AUTHOR = "AUTHOR";
    String CONTRIBUTOR = "CONTRIBUTOR";
    String LABEL_CONTRIBUTOR = "Contributor - ";
    String LABEL_MAPPING_FAILURE = "Failure - ";
    String LABEL_MY_LIBRARY = "My library";
    String CATEGORY_FOLLOW = "Follow";
    String ACTION_MOBILE_SENT = "Mobile sent";
    String LABEL_HOME_PAGE = "Home page";
    String CATEGORY_PRIME_HOME = "prime home";
    String CATEGORY_GIFT_ARTICLE = "Gift Article";
    String ACTION_GIFT_ARTICLE_SENT = "Send Click";
    /**
     * Same "Button Click" as LABEL_BUTTON_CLICK, so a recorded value cannot show which field
     * supplied it.
     */
    String ACTION_GIFT_ARTICLE_BUTTON_CLICK = "Button Click";
    String CATEGORY_SAVE_ARTICLE = "Save Article";
    String CATEGORY_SUBSCRIPTION = "Subscription";
    String ACTION_RESTORE_PURCHASE = "Restore Purchase";
    String LABEL_RESTORE_SUCCESS = "Restore Success";
    String LABEL_RESTORE_FAILURE = "Restore Failure - ";
    String CATEGORY_DOWNLOAD_ARTICLE = "Download Article";
    String ACTION_CURRENT_EDITION = "current edition";
    String ACTION_PREVIOUIS_EDITION = "previous edition";
    String ACTION_AUDIO_ARTICLE = "Audio article";
    String LABEL_AUDIO_BELOW_DESC = "below description";
    String LABEL_AUDIO_ON_IMAGE = "On Image";
    String LABEL_NEXT = "next";
    String LABEL_PREV = "prev";
    String ACTION_FEATURED_COMMENTS = "featured comments";
    String LABEL_FULL_COMMENTS = "read full comments";
    String ACTION_MENU = "menu";
    /**
     * Same "Follow" as CATEGORY_FOLLOW.
     */
    String ACTION_FOLLOW = "Follow";
    String ACTION_UNFOLLOW = "Unfollow";
    String AUTHOR_DETAIL = "Author detail";
    String CONTRIBUTOR_DETAIL = "Contributor detail";
    /**
     * The value is "NEWS", not the field name.
     */
    String BROWSE = "NEWS";
    String ACTION_MAPPING = "Mapping";
    /**
     * Equals ACTION_SUCCESS.
     */
    String LABEL_SUCCESS = "Success";
    String DIMENSION_FOLLOWED = "Followed";
    String DIMENSION_UNFOLLOWED = "Non-followed";

}
