package com.et.reader.util;

/**
 * GA event categories shared by several screens.
 */
public interface GoogleAnalyticsConstants {

    /** The one-article app-download access offer (twin of the "App Download 15 Days" category). */
    String CATEGORY_APP_DOWNLOAD_1_ARTICLE = "App Download 1 Article";
}
