package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AppSetIdClientImpl extends ApiClientBase implements AppSetIdSource {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final ApiClientKey APPSET_API;
    public final AvailabilityChecker clientSettings;
    public final Context context;

    static {
        ApiClientId clientId = new ApiClientId();
        ClientBuilder clientBuilder = new ClientBuilder(4);
        APPSET_API = new ApiClientKey("AppSet.API", clientBuilder, clientId);
    }

    public AppSetIdClientImpl(Context context, AvailabilityChecker clientSettings) {
        super(context, null, APPSET_API, SharedDefaults2.DEFAULT_HOLDER, ApiSettings.DEFAULT);
        this.context = context;
        this.clientSettings = clientSettings;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // The remote call is made only when the availability check returns 0.
        if (this.clientSettings.checkAvailability(this.context, 212800000) == 0) {
            RequestBuilder4 builder = ApiCallFactory.builder();
            builder.features = new Feature[]{AppSetIdFeatures.APP_SET_ID_FEATURE};
            builder.apiClient = new AppSetRemoteCall(this);
            builder.enabled = false;
            builder.clientVersion = 27601;
            return doRead(builder.build());
        }
        // Failure comes back as an already failed task carrying an ApiException with status 17,
        // not as a thrown exception.
        return TaskUtils.forException(new ApiException(new Status(17, null, null, null)));
    }
}
