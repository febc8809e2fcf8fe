package com.seldelix.entity.tracker;

import javax.annotation.Nullable;

/**
 * The base event of a DEDUPE project event: the tracker sends it with the device's FCM id as its
 * only property (see the DEDUPE branch of the event tracker). It is never collected automatically
 * or in the background.
 */
public final class SeldeLixDedupe implements SeldeLixBaseEvent {

    private final String eventName;
    @Nullable
    private final String userId;
    @Nullable
    private final String fcmId;

    public SeldeLixDedupe(String eventName, @Nullable String userId, @Nullable String fcmId) {
        this.eventName = eventName;
        this.userId = userId;
        this.fcmId = fcmId;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getFcmId() {
        return fcmId;
    }

    @Override
    public boolean isAutoCollectedEvent() {
        return false;
    }

    @Override
    public boolean isBackGroundEvent() {
        return false;
    }
}
