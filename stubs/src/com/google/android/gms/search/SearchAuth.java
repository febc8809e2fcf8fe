// Stand-in for the Google Search auth API (play-services-search, not served by any registry). A
// GoogleApiClient built with SearchAuth.API never connects (connect() ends, on the client's
// looper, in ConnectionResult.API_UNAVAILABLE), and SearchAuthApi.getGoogleNowAuth gives an
// already-failed result (Status.RESULT_API_NOT_CONNECTED, no auth state), the callers' "no auth
// code" path.
package com.google.android.gms.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.search.SearchAuthApi.GoogleNowAuthResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class SearchAuth {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SearchAuth.API",
            new Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions>() {
                @Override
                public UnavailableClient buildClient(Context context, Looper looper,
                        ClientSettings settings, Api.ApiOptions.NoOptions options,
                        ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                    return new UnavailableClient(looper);
                }
            },
            new Api.ClientKey<UnavailableClient>());

    public static final SearchAuthApi SearchAuthApi = new SearchAuthApi() {
        @Override
        public PendingResult<GoogleNowAuthResult> getGoogleNowAuth(GoogleApiClient client, String webAppClientId) {
            GoogleNowAuthResult failed = new GoogleNowAuthResult() {
                @Override
                public Status getStatus() {
                    return Status.RESULT_API_NOT_CONNECTED;
                }

                @Override
                public GoogleNowAuthState getGoogleNowAuthState() {
                    return null;
                }
            };
            return PendingResults.immediateFailedResult(failed, client);
        }
    };

    private SearchAuth() {
    }

    /** A client whose connection attempt always reports the API as unavailable. */
    public static final class UnavailableClient implements Api.Client {
        private final Handler handler;
        private volatile boolean connecting;

        public UnavailableClient(Looper looper) {
            handler = new Handler(looper);
        }

        @Override
        public void connect(final BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            handler.post(() -> {
                connecting = false;
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
            });
        }

        @Override
        public void disconnect() {
            connecting = false;
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public boolean isConnected() {
            return false;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public int getMinApkVersion() {
            // The stub gives 0, unlike BaseGmsClient, which gives the minimum Google Play services
            // version code it needs, so no version check can fail here.
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // The stub gives false, unlike BaseGmsClient, which gives true by default, so
            // connecting never waits on a Google Play services availability check.
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
