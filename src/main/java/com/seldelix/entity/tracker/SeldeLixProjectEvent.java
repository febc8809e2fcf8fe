package com.seldelix.entity.tracker;

import com.seldelix.entity.keys.SeldeLixEventTypes;

/**
 * A tracked item addressed to one project: the event or profile update, the project id and the
 * kind of item. The value class is {@link AutoValue_SeldeLixProjectEvent}.
 */
public abstract class SeldeLixProjectEvent {

    public abstract SeldeLixBaseEvent getSeldeLixBaseEvent();

    public abstract String getProjectID();

    public abstract SeldeLixEventTypes getEventType();

    public static Builder builder() {
        return new AutoValue_SeldeLixProjectEvent.Builder();
    }

    /**
     * @throws IllegalStateException when one of the three values is null
     */
    public static SeldeLixProjectEvent createResponse(String projectID, SeldeLixBaseEvent event,
                                                      SeldeLixEventTypes eventType) {
        return builder()
                .setSeldeLixBaseEvent(event)
                .setProjectID(projectID)
                .setEventType(eventType)
                .build();
    }

    public abstract static class Builder {

        public abstract Builder setSeldeLixBaseEvent(SeldeLixBaseEvent seldeLixBaseEvent);

        public abstract Builder setProjectID(String projectID);

        public abstract Builder setEventType(SeldeLixEventTypes eventType);

        public abstract SeldeLixProjectEvent build();
    }
}
