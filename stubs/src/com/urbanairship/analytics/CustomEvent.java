// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry).
package com.urbanairship.analytics;

public class CustomEvent {

    private final String eventName;

    CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public static class Builder {

        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent create() {
            return new CustomEvent(eventName);
        }
    }
}
