/*
 * Runs a sign-in client through its lifecycle. startSignIn builds a fresh SignInClientImpl through
 * the shared factory on the handler's looper, and this object receives that client's connection
 * callbacks. Sign-in responses and the no-scope case are posted to the handler instead of being
 * handled inline. The callbacks field set by startSignIn is read by the failure and suspension
 * callbacks, so startSignIn has to run before any of them.
 */
package unnamed;

import com.google.android.gms.signin.internal.SignInClientImpl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class GmsSignInClient extends SignInClientBase implements ConnectionCallbacks2, ListenerMarker {
    /**
     * Every instance uses this shared factory, because the constructor takes no other.
     */
    public static final ClientFactory DEFAULT_FACTORY = SignInConstants.signInClient;
    public SignInRequest callbacks;
    public final ClientFactory clientFactory;
    public final Context context;
    public final FilteredSettings clientSettings;
    public SignInClientImpl client;
    public final Handler handler;
    /**
     * Taken from the settings' keys. When it is null or empty, startSignIn posts a ConnectTask
     * instead of calling the client's zab.
     */
    public final Set scopes;

    public GmsSignInClient(Context context, Handler handler, FilteredSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        scopes = clientSettings.keys;
        clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onSignInResponse(zak result) {
        // Posts the response so it is handled on the handler's thread instead of the calling one.
        handler.post(new AdapterInitTask(this, result, false, 13));
    }

    public final void startSignIn(SignInRequest result) {
        // An earlier client is disconnected before its reference is overwritten by the new build.
        if (this.client != null) {
            this.client.disconnect();
        }
        // Stores this object's identity hash in the shared settings before the client is built
        // from them.
        this.clientSettings.cachedHash = Integer.valueOf(System.identityHashCode(this));
        Handler handler = this.handler;
        // This object is passed twice, as the connection callbacks and as the failure listener.
        // The client runs on the handler's looper.
        this.client = (SignInClientImpl) this.clientFactory.buildClient(this.context, handler.getLooper(), this.clientSettings, this.clientSettings.policy, this, this);
        this.callbacks = result;
        if (this.scopes == null || this.scopes.isEmpty()) {
            this.handler.post(new ConnectTask(this, 9));
        } else {
            this.client.zab();
        }
    }

    public final void stopSignIn() {
        if (this.client != null) {
            this.client.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The client must already have been built by startSignIn.
        this.client.attachTo(this);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callbacks.notifyFailed(connectionResult);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        final SignInRequest request = this.callbacks;
        // Looks up the request's client in its api manager by key. If none is registered, the
        // suspension is dropped.
        final ClientRequest clientRequest = (ClientRequest) request.apiManager.clients.get(request.clientKey);
        if (clientRequest != null) {
            // A cancelled request is failed with a ConnectionResult of code 17 instead of being
            // told about the suspension.
            if (clientRequest.cancelled) {
                clientRequest.fail(new ConnectionResult(17, null, null));
            } else {
                clientRequest.onConnectionSuspended(i);
            }
        }
    }
}
