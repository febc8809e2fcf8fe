// Stand-in for the Singular attribution SDK (not served by any registry): attribution and event
// calls do nothing.
package com.singular.sdk;

import android.content.Context;

import java.util.Map;

public final class Singular {

    private Singular() {
    }

    public static void init(Context context, SingularConfig config) {
    }

    public static void event(String eventName, String... attributes) {
    }

    public static void revenue(String currency, double amount, Map<String, ?> attributes) {
    }

    public static void setFCMDeviceToken(String token) {
    }

    public static void customRevenue(String eventName, String currency, double amount, Map<String, Object> attributes) {
    }

    public static void trackingOptIn() {
    }

    public static void stopAllTracking() {
    }

    public static void resumeAllTracking() {
    }

    public static void limitDataSharing(boolean shouldLimitDataSharing) {
    }
}
