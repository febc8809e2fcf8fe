// Stand-in for the Google Search auth API interface (play-services-search, not served by any
// registry); the only instance, SearchAuth.SearchAuthApi, always gives a failed result.
package com.google.android.gms.search;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface SearchAuthApi {
    PendingResult<GoogleNowAuthResult> getGoogleNowAuth(GoogleApiClient client, String webAppClientId);

    interface GoogleNowAuthResult extends Result {
        GoogleNowAuthState getGoogleNowAuthState();
    }
}
