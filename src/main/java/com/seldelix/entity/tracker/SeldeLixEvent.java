package com.seldelix.entity.tracker;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * One analytics event for the SeldeLix tracker: its name, the flags telling whether the SDK
 * collected it by itself or in the background, the user it belongs to and its custom properties.
 * Built with {@link #builder()}; the value class is {@link AutoValue_SeldeLixEvent}.
 */
public abstract class SeldeLixEvent implements SeldeLixBaseEvent {

    @Override
    public abstract String getEventName();

    @Override
    public abstract boolean isAutoCollectedEvent();

    @Override
    public abstract boolean isBackGroundEvent();

    @Override
    @Nullable
    public abstract String getUserId();

    @Nullable
    public abstract Map<String, Object> getProperties();

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fluent builder; every setter returns this builder. Both flags default to false, and a
     * repeated property key replaces the earlier value.
     */
    public static class Builder {

        private String eventName;
        private boolean autoCollectedEvent = false;
        private boolean backGroundEvent = false;
        private String userId;
        private final HashMap<String, Object> properties = new HashMap<>();

        public Builder() {
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setAutoCollectedEvent(boolean autoCollectedEvent) {
            this.autoCollectedEvent = autoCollectedEvent;
            return this;
        }

        public Builder setBackGroundEvent(boolean backGroundEvent) {
            this.backGroundEvent = backGroundEvent;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /** Adds one custom property (string, number, boolean, date or list of strings). */
        public Builder setProperties(String key, Object value) {
            if (key != null) {
                properties.put(key, value);
            }
            return this;
        }

        /** Adds every entry of the map as a custom property. */
        public Builder setProperties(Map<String, ?> values) {
            if (values != null) {
                for (Map.Entry<String, ?> entry : values.entrySet()) {
                    setProperties(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        /**
         * @throws NullPointerException when no event name was set
         */
        public SeldeLixEvent build() {
            return new AutoValue_SeldeLixEvent(eventName, autoCollectedEvent, backGroundEvent, userId,
                    new HashMap<>(properties));
        }
    }
}
