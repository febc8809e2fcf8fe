// Stand-in for Firebase Remote Config's value (not served by any registry): tells where the
// stand-in FirebaseRemoteConfig found a key, 1 for the in-app defaults or the settings file and 0
// for the static defaults; never FirebaseRemoteConfig.VALUE_SOURCE_REMOTE.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final int source;

    FirebaseRemoteConfigValue(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
