// Stand-in for App Indexing (play-services-appindexing, not served by any registry). A
// GoogleApiClient built with AppIndex.API never connects (the search stand-in's unavailable
// client), and AppIndexApi's start and end give an already-failed result
// (Status.RESULT_API_NOT_CONNECTED): nothing is indexed.
package com.google.android.gms.appindexing;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.search.SearchAuth.UnavailableClient;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppIndex.API",
            new Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions>() {
                @Override
                public UnavailableClient buildClient(Context context, Looper looper,
                        ClientSettings settings, Api.ApiOptions.NoOptions options,
                        ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                    return new UnavailableClient(looper);
                }
            },
            new Api.ClientKey<UnavailableClient>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi() {
        @Override
        public PendingResult<Status> start(GoogleApiClient client, Action action) {
            // The client is neither checked nor used: start fails the same way whether or not it
            // was ever connected, and end does likewise.
            return PendingResults.immediateFailedResult(Status.RESULT_API_NOT_CONNECTED, client);
        }

        @Override
        public PendingResult<Status> end(GoogleApiClient client, Action action) {
            return PendingResults.immediateFailedResult(Status.RESULT_API_NOT_CONNECTED, client);
        }
    };

    private AppIndex() {
    }
}
