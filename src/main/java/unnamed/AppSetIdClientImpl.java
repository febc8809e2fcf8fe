/*
 * Gets the app-set ID through Google Play services. getAppSetIdInfo first asks the stored
 * GoogleApiAvailabilityLight whether Play services is available for the given context. If it is,
 * the method builds a TaskApiCall that requires the app-set feature, runs an AppSetRemoteCall
 * bound to this client, and reads the call through doRead. If it is not, the method returns a Task
 * that has already failed and never contacts the service. Every instance shares the static
 * APPSET_API, which registers the client key and ClientBuilder(4) under the name "AppSet.API".
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClientImpl extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> implements com.google.android.gms.appset.AppSetIdClient {
    /**
     * Built once in the static block below and handed to the GoogleApi base constructor by every
     * instance.
     */
    public static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> APPSET_API;
    public final com.google.android.gms.common.GoogleApiAvailabilityLight clientSettings;
    public final Context context;

    static {
        com.google.android.gms.common.api.Api.ClientKey clientId = new com.google.android.gms.common.api.Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(4);
        APPSET_API = new com.google.android.gms.common.api.Api<>("AppSet.API", clientBuilder, clientId);
    }

    public AppSetIdClientImpl(Context context, com.google.android.gms.common.GoogleApiAvailabilityLight clientSettings) {
        super(context, APPSET_API, com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS, com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.clientSettings = clientSettings;
    }

    @Override
    public final Task<com.google.android.gms.appset.AppSetIdInfo> getAppSetIdInfo() {
        // A result of 0 means the availability check succeeded. Any other result skips the remote
        // call and goes to the failed task below.
        if (this.clientSettings.isGooglePlayServicesAvailable(this.context, 212800000) == 0) {
            com.google.android.gms.common.api.internal.TaskApiCall.Builder<AppSetServiceClient, com.google.android.gms.appset.AppSetIdInfo> builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
            builder.setFeatures(new Feature[]{AppSetIdFeatures.APP_SET_ID_FEATURE});
            builder.run(new AppSetRemoteCall(this));
            // Auto-resolution is off, so a service without the required feature is not asked to
            // resolve it for this call.
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            return doRead(builder.build());
        }
        // The caller never sees a thrown exception here. The failure travels inside the Task as an
        // ApiException with status code 17.
        return com.google.android.gms.tasks.Tasks.forException(new ApiException(new Status(17, null, null)));
    }
}
