package com.dortazo.et.common.analytics.seldelix;

/**
 * Key and event-name strings shared by the SeldeLix code; changing a value changes the key that
 * every tracked event is sent with.
 */
public class SeldeLixConstant {

    // Event names
    public static final String EVENT_NAME_PAGE_VIEW = "page_view";

    /**
     * Name given to every event sent through setAndTrackEvents, as opposed to page views.
     */
    public static final String EVENT_NAME_EVENT = "eventname";

    // PageView Event property
    public static final String PROPERTY_PAGE_VIEW_SCREEN_NAME = "url";

    // Event Properties
    public static final String PROPERTY_EVENT_CATEGORY = "event_category";
    public static final String PROPERTY_EVENT_ACTION = "event_action";
    public static final String PROPERTY_EVENT_LABEL = "event_label";

    // Generic Properties
    public static final String PROPERTY_UUID = "uuid";
    public static final String PROPERTY_EVENT_USERID = "userId";
    public static final String PROPERTY_EVENT_ET_UUID = "et_uuid";
}
