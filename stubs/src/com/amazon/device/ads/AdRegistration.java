// Stand-in for the Amazon Publisher Services (APS) display-ads SDK (not served by any registry):
// registration only remembers the context and test flag; bid requests never fill.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {

    private static AdRegistration instance;
    private static Context context;
    private static boolean testMode;

    private AdRegistration() {
    }

    public static synchronized AdRegistration getInstance(String appKey, Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static void enableTesting(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void enableLogging(boolean enabled) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo networkInfo) {
    }
}
