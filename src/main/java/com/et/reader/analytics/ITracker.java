package com.et.reader.analytics;

/**
 * Contract for a sink that handles both analytics events and screen views.
 */
public interface ITracker {
    public void processEvent(GaModel event);

    public void processScreenView(AnalyticsScreenViewModel screenViewModel);

    /**
     * A screen view given by name with numbered GA custom dimensions.
     */
    default void processScreenView(String screenName, java.util.Map<Integer, String> customDimensions) {
        processScreenView(screenName, customDimensions, null);
    }

    /**
     * Trackers that only know the screen-view model receive the name and the properties; the
     * numbered GA dimensions are not part of that model.
     */
    default void processScreenView(String screenName, java.util.Map<Integer, String> customDimensions, java.util.Map<String, String> customProperties) {
        processScreenView(new AnalyticsScreenViewModel(screenName, null, customProperties, null));
    }
}
