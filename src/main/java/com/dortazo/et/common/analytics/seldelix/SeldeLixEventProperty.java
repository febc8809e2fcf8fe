/*
 * Writes individual properties onto a SeldeLixEvent.Builder on behalf of SeldeLixHelper.
 * SeldeLixHelper calls the three identity setters for each event it builds and calls
 * setEventNameAndValue for each custom entry. The identity setters read SubscriptionManager's
 * config and SeldeLixHelper at the moment the event is built, so their values reflect global state
 * at that time.
 */
package com.dortazo.et.common.analytics.seldelix;

import android.text.TextUtils;

import com.dortazo.et.common.SubscriptionManager;

import com.seldelix.entity.tracker.SeldeLixEvent;

/**
 * Static setters for a SeldeLix builder. Each one returns without touching the builder when the
 * builder is null, and most also skip empty values.
 */
public class SeldeLixEventProperty {

    public static void setScreenNameAsPageView(String screenName, SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        builder.setProperties(SeldeLixConstant.PROPERTY_PAGE_VIEW_SCREEN_NAME, screenName);
    }

    public static void setEventCategory(String eventCategory, SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (TextUtils.isEmpty(eventCategory)) {
            return;
        }
        builder.setProperties(SeldeLixConstant.PROPERTY_EVENT_CATEGORY, eventCategory);
    }

    public static void setEventLabel(String eventLabel, SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (TextUtils.isEmpty(eventLabel)) {
            return;
        }
        builder.setProperties(SeldeLixConstant.PROPERTY_EVENT_LABEL, eventLabel);
    }

    public static void setEventAction(String eventAction, SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (TextUtils.isEmpty(eventAction)) {
            return;
        }
        builder.setProperties(SeldeLixConstant.PROPERTY_EVENT_ACTION, eventAction);
    }

    /**
     * Reads the id from SeldeLixHelper, which returns an empty string until a tracker exists.
     * Events built before that carry no user id. The id is set through setUserId rather than as a
     * named property.
     */
    public static void setUUID(SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (!TextUtils.isEmpty(SeldeLixHelper.getInstance().getUuId())) {
            builder.setUserId(SeldeLixHelper.getInstance().getUuId());
        }
    }

    /**
     * Logged-out users get no userId property. For logged-in users, the SSO id is written without
     * an emptiness check.
     */
    public static void setUserIdEventProperty(SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (!SubscriptionManager.getSubscriptionConfig().isUserLoggedin()) {
            return;
        }
        builder.setProperties(SeldeLixConstant.PROPERTY_EVENT_USERID, SubscriptionManager.getSubscriptionConfig().getSsoId());
    }

    /**
     * Unlike most setters here, this writes et_uuid with whatever value the config returns, with
     * no emptiness check.
     */
    public static void setETUuidEventProperty(SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        builder.setProperties(SeldeLixConstant.PROPERTY_EVENT_ET_UUID, SubscriptionManager.getSubscriptionConfig().getEtUUId());
    }

    /**
     * Used for every custom map entry. An entry is dropped when either its key or its value is
     * null or empty.
     */
    public static void setEventNameAndValue(String eventName, String eventValue, SeldeLixEvent.Builder builder) {
        if (builder == null) return;
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(eventValue)) {
            return;
        }
        builder.setProperties(eventName, eventValue);
    }
}
