package com.seldelix.entity.tracker;

/**
 * What every tracked item has in common: an analytics event ({@link SeldeLixEvent}) or a
 * profile update ({@link SeldeLixUserProfile}).
 */
public interface SeldeLixBaseEvent {

    String getEventName();

    String getUserId();

    boolean isAutoCollectedEvent();

    boolean isBackGroundEvent();
}
