package com.et.reader.analytics;

/**
 * Contract for a sink that handles both analytics events and screen views.
 */
public interface ITracker {
    public void processEvent(GaModel event);

    public void processScreenView(AnalyticsScreenViewModel screenViewModel);
}
