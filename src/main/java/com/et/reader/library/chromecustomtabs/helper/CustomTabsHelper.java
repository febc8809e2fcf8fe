package com.et.reader.library.chromecustomtabs.helper;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Picks the browser package that will serve Custom Tabs. The answer is looked up once and kept
 * for the process; null means no installed browser supports Custom Tabs, and callers then fall
 * back to a WebView.
 */
public class CustomTabsHelper {
    private static String sPackageNameToUse;

    private CustomTabsHelper() {
    }

    /**
     * The default browser is preferred when it supports Custom Tabs; otherwise the first browser
     * that does.
     */
    public static String getPackageNameToUse(Context context) {
        if (sPackageNameToUse != null) return sPackageNameToUse;
        sPackageNameToUse = CustomTabsClient.getPackageName(context, null);
        return sPackageNameToUse;
    }
}
