// Stand-in for Google Analytics for Android's tracker (not served by any registry): every call
// is accepted and no hit is sent.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    public void setAnonymizeIp(boolean anonymize) {
    }

    public void setClientId(String clientId) {
    }

    public void send(Map<String, String> params) {
    }
}
