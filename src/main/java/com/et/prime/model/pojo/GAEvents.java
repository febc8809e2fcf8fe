package com.et.prime.model.pojo;

/**
 * One analytics event as the prime screens build it: category, action and label, and whether it
 * is a non-interaction hit. PrimeGoogleAnalyticsManager.trackAnalytics sends it.
 */
public class GAEvents {

    private String category;
    private String action;
    private String label;
    private boolean nonInteraction;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isNonInteraction() {
        return nonInteraction;
    }

    public void setNonInteraction(boolean nonInteraction) {
        this.nonInteraction = nonInteraction;
    }
}
