// Stand-in for the Google Now auth state (play-services-search, not served by any registry); the
// stand-in SearchAuthApi never produces one.
package com.google.android.gms.search;

public final class GoogleNowAuthState {
    private GoogleNowAuthState() {
    }

    public String getAuthCode() {
        return null;
    }

    public String getAccessToken() {
        return null;
    }
}
