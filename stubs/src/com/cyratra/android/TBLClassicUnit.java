// Stand-in for the sponsored-content SDK (not served by any registry): the unit is an empty view;
// fetching content always reports that no ad was received.
package com.cyratra.android;

import android.content.Context;
import android.widget.FrameLayout;

import com.cyratra.android.listeners.TBLClassicListener;

import java.util.HashMap;
import java.util.Map;

public class TBLClassicUnit extends FrameLayout {

    private final String placement;
    private final String mode;
    private final int placementType;
    private final TBLClassicListener listener;
    private final Map<String, String> unitExtraProperties = new HashMap<>();

    public TBLClassicUnit(Context context, String placement, String mode, int placementType, TBLClassicListener listener) {
        super(context);
        this.placement = placement;
        this.mode = mode;
        this.placementType = placementType;
        this.listener = listener;
    }

    public String getPlacement() {
        return placement;
    }

    public String getMode() {
        return mode;
    }

    public int getPlacementType() {
        return placementType;
    }

    public void setUnitExtraProperties(Map<String, String> properties) {
        if (properties != null) {
            unitExtraProperties.putAll(properties);
        }
    }

    /**
     * In this stub the listener only ever gets a failure and nothing is requested or shown, unlike
     * the real SDK's fetchContent, which requests content for the unit.
     */
    public void fetchContent() {
        if (listener != null) {
            listener.onAdReceiveFail("Sponsored content is not available");
        }
    }
}
