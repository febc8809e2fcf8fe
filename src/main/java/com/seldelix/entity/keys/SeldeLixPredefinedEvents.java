/*
 * Fixed set of event kinds, each carrying the lowercase string key that getKey returns. LOG_IN and
 * LOG_OUT map to "login" and "logout", without the underscore their constant names suggest.
 */
package com.seldelix.entity.keys;

public enum SeldeLixPredefinedEvents {
    READ("read"),
    PAGE_VIEW("page_view"),
    NOTIFICATION_DELIVERED("notification_delivered"),
    NOTIFICATION_OPENED("notification_opened"),
    ADD_TO_CART("add_to_cart"),
    PURCHASE("purchase"),
    LOG_IN("login"),
    LOG_OUT("logout"),
    SHARE("share"),
    COMMENT("comment"),
    INSTALL("install"),
    APP_LAUNCH("app_launch"),
    APP_UPDATED("app_updated"),
    APP_FOREGROUND("app_foreground"),
    APP_BACKGROUND("app_background");
    /**
     * Set once by the constructor; it is not final, but no member here reassigns it.
     */
    private String key;

    SeldeLixPredefinedEvents(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
