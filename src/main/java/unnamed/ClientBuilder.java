/*
 * Supplies the Play services Api framework with its client: when the app set id API is connected,
 * buildClient creates a new AppSetServiceClient from the given context, looper, settings and
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the app set id service client for AppSetIdClientImpl.APPSET_API (kind 4).
 */
public final class ClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final AppSetServiceClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                                 com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks,
                                                 com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        // The NoOptions argument carries nothing, so it is not passed on.
        return new AppSetServiceClient(context, looper, settings, callbacks, listener);
    }
}
