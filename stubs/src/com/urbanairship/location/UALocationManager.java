// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): location updates
// are not collected; the settings are only remembered.
package com.urbanairship.location;

public class UALocationManager {

    private boolean locationUpdatesEnabled;
    private boolean backgroundLocationAllowed;

    public void setLocationUpdatesEnabled(boolean enabled) {
        this.locationUpdatesEnabled = enabled;
    }

    public void setBackgroundLocationAllowed(boolean allowed) {
        this.backgroundLocationAllowed = allowed;
    }
}
