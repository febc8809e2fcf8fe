/*
 * Is a singleton wrapper around the CleverTap SDK default instance, reached through its Companion.
 * initialize must run first with a Context; until it does, every push and profile update is
 * dropped silently because the instance field is null. Events and screen views are both pushed as
 * CleverTap events, named "event" and "page_view". They are pushed only when the subscription
 * config enables CleverTap and the property map is non-empty. Profile updates skip that config
 * check.
 */
package com.dortazo.et.common.analytics.clevertap;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dortazo.et.common.SubscriptionConfig;
import com.dortazo.et.common.SubscriptionManager;
import com.dortazo.et.common.SubscriptionUtil;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleverTapHelper {
    /**
     * Fixed CleverTap event name under which every pushEvent call is recorded; the properties map
     * carries the detail.
     */
    private final String cleverTapEventName = "event";
    private final String cleverTapPageView = "page_view";
    /**
     * Stays null until initialize runs, and each push method checks it.
     */
    private CleverTapAPI clevertapDefaultInstance;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static CleverTapHelper cleverTapHelperInstance;

    private CleverTapHelper() {
    }

    public CleverTapHelper(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final synchronized CleverTapHelper getInstance() {
        return Companion.getInstance();
    }

    public final void initialize(Context context) {
        // A null context is rejected with an exception before the SDK is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
    }

    public final void pushEvent(HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "mapEventProperties");
        SubscriptionConfig config = SubscriptionManager.getSubscriptionConfig();
        // Reads the config on each call, so turning CleverTap off in the config takes effect on
        // the next push.
        if (!config.isClevertapEnabled() || hashMap.isEmpty()) {
            return;
        }
        // Logging happens before the instance check, so the properties are printed even when
        // nothing is sent.
        SubscriptionUtil.printTrackingDetails((Map) hashMap, "=========   track clevertap event properties :: Subs  =========== ", CleverTapHelper.class.getName());
        CleverTapAPI defaultInstance = clevertapDefaultInstance;
        if (defaultInstance != null) {
            defaultInstance.pushEvent(cleverTapEventName, (Map) hashMap);
        }
    }

    public final void pushScreenView(HashMap<String, String> hashMap) {
       Intrinsics.checkNotNullParameter(hashMap, "mapEventProperties");
        SubscriptionConfig config = SubscriptionManager.getSubscriptionConfig();
        if (!config.isClevertapEnabled() || hashMap.isEmpty()) {
            return;
        }
        SubscriptionUtil.printTrackingDetails((Map) hashMap, "\n =========   track clevertap ScreenView properties :: Subs  =========== ", CleverTapHelper.class.getName());
        CleverTapAPI defaultInstance = clevertapDefaultInstance;
        if (defaultInstance != null) {
            // Screen views go through pushEvent too; only the event name "page_view" sets them
            // apart from plain events.
            defaultInstance.pushEvent(cleverTapPageView, (Map) hashMap);
        }
    }

    /**
     * Unlike the push methods, this ignores the CleverTap-enabled flag and sends an empty map as
     * well.
     */
    public final void updateUserProfile(HashMap<String, String> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "mapUserData");
        CleverTapAPI defaultInstance = clevertapDefaultInstance;
        if (defaultInstance != null) {
            defaultInstance.pushProfile((Map) hashMap);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Synchronized, so concurrent first calls through the Companion create one helper; after
         * the null check the helper is never null.
         */
        public final synchronized CleverTapHelper getInstance() {
            if (cleverTapHelperInstance == null) {
                cleverTapHelperInstance = new CleverTapHelper((DefaultConstructorMarker) null);
            }
            CleverTapHelper helper = cleverTapHelperInstance;
            Intrinsics.checkNotNull(helper);
            return helper;
        }

        public static void getInstance$annotations() {
        }
    }
}
