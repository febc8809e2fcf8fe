// Stand-in for Google Analytics for Android's hit builders (not served by any registry): a
// builder only gathers the fields its callers set into the map that build() returns (keys are
// this stand-in's own plain names); the stand-in Tracker sends nothing.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    private HitBuilders() {
    }

    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> fields = new HashMap<>();

        @SuppressWarnings("unchecked")
        public final T set(String name, String value) {
            fields.put(name, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("customDimension" + index, dimension);
        }

        public T setNonInteraction(boolean nonInteraction) {
            return set("nonInteraction", String.valueOf(nonInteraction));
        }

        public Map<String, String> build() {
            return new HashMap<>(fields);
        }
    }

    /**
     * The library's builders put their hit type into the map when constructed; these put none, so
     * build() holds only the fields set, e.g. setCategory("c") then setValue(5) gives {category=c,
     * value=5}.
     */
    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder setCategory(String category) {
            return set("category", category);
        }

        public EventBuilder setAction(String action) {
            return set("action", action);
        }

        public EventBuilder setLabel(String label) {
            return set("label", label);
        }

        public EventBuilder setValue(long value) {
            return set("value", String.valueOf(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder setCategory(String category) {
            return set("category", category);
        }

        public TimingBuilder setValue(long intervalMillis) {
            return set("value", String.valueOf(intervalMillis));
        }

        public TimingBuilder setVariable(String variable) {
            return set("variable", variable);
        }

        public TimingBuilder setLabel(String label) {
            return set("label", label);
        }
    }
}
