// Stand-in for the Urban Airship (Airship) push SDK (not served by any registry): events are not
// sent anywhere.
package com.urbanairship.analytics;

public class Analytics {

    public void addEvent(CustomEvent event) {
    }
}
