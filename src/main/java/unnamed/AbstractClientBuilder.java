/*
 * Abstract factory for API client objects: subclasses must override the six-argument buildClient
 * that takes ConnectionCallbacks and OnConnectionFailedListener, because the base version only
 * throws. The overload taking ConnectionCallbacks2 and ListenerMarker casts its two listener
 * arguments and forwards them, so whatever is passed there must also implement the other pair of
 * interfaces.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

public abstract class AbstractClientBuilder extends ApiPriorityScopes {
    @NonNull
    public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener)  {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks2 callbacks, ListenerMarker listener) {
        // The casts fail with ClassCastException when callbacks or listener do not implement
        // ConnectionCallbacks or OnConnectionFailedListener.
        return buildClient(context, looper, clientSettings, apiOptions, (ConnectionCallbacks) callbacks, (OnConnectionFailedListener) listener);
    }
}
