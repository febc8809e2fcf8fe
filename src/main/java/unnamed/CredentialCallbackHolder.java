/*
 * One holder serves three unrelated callbacks by keeping five untyped slots. Each callback casts
 * the slots to the types it expects, so the constructor that filled them decides which callback
 * may run. As an SDK init callback, it posts a load-with-ads call to the player's main handler. As
 * a credential failure callback, it re-sends the credential request through a Play services
 * controller chosen from the request's options. As a stream-path callback, it either forwards the
 * error or stores the path on the media item and requests an authorised stream.
 */
package unnamed;

import in.slike.player.v3core.ui.RenderingObjects;

import in.slike.player.v3core.IMediaStatus;

import in.slike.player.v3core.utils.Pair;

import in.slike.player.v3core.utils.SAException;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CredentialCallbackHolder implements SerializableCallback, InitCallback, FailureCallback {
    /**
     * What each slot holds depends on the callback: the first slot is the player, the credential
     * request or the stream loader.
     */
    public final Object target;
    public final Object sources;
    public final Object config;
    public final Object executor;
    public final Object signal;

    /**
     * Fills the slots for onInitialized. The listener goes into signal and the rendering objects
     * into executor, matching the reads there.
     */
    public CredentialCallbackHolder(ImaSamplePlayer activity, in.slike.player.v3core.configs.MediaConfig[] relatedSources, Pair proxy, IMediaStatus listener, RenderingObjects subs) {
        this.target = activity;
        this.sources = relatedSources;
        this.config = proxy;
        this.signal = listener;
        this.executor = subs;
    }

    @Override
    public void onInitialized(AdRequestConfig config, SAException exception) {
        ImaSamplePlayer activity = (ImaSamplePlayer) this.target;
        in.slike.player.v3core.configs.MediaConfig[] relatedSources = (in.slike.player.v3core.configs.MediaConfig[]) this.sources;
        Pair proxy = (Pair) this.config;
        IMediaStatus listener = (IMediaStatus) this.signal;
        RenderingObjects subs = (RenderingObjects) this.executor;
        Handler handler = activity.mainHandler;
        // Once the SDK is initialised, the tracks are loaded with ads on the player's main handler.
        Runnable runnable = () -> activity.loadWithAds(relatedSources, subs, proxy, listener);
        handler.post(runnable);
    }

    @Override
    public void onFailure(Exception it) {
        // For this callback the slots must hold, in order, the request, the controller that
        // supplies the context, the result callback, the executor and the cancellation signal.
        // Other contents make these casts throw.
        androidx.credentials.GetCredentialRequest getCredentialRequest = (androidx.credentials.GetCredentialRequest) this.target;
        Context context = ((androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController) this.sources).getContext();
        androidx.credentials.CredentialManagerCallback resultCallback15 = (androidx.credentials.CredentialManagerCallback) this.config;
        Executor executor = (Executor) this.executor;
        CancellationSignal cancellationSignal = (CancellationSignal) this.signal;
        CredentialProviderPlayServicesImpl.Companion.getClass();
        Iterator it2 = getCredentialRequest.getCredentialOptions().iterator();
        // Scans the options in order. The first sign-in-with-Google option picks the
        // sign-in-intent controller. Reaching the end without one, including with an empty list,
        // picks the begin-sign-in controller.
        while (true) {
            boolean hasNext = it2.hasNext();
            if (!hasNext) {
                androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController beginSignInController = new androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController(context);
                beginSignInController.invokePlayServices(getCredentialRequest, resultCallback15, executor, cancellationSignal);
                return;
            } else if (((androidx.credentials.CredentialOption) it2.next()) instanceof com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption) {
                androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController signInIntentController = new androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController(context);
                signInIntentController.invokePlayServices(getCredentialRequest, resultCallback15, executor, cancellationSignal);
                return;
            }
        }
    }

    @Override
    public void accept2(Serializable dbPath, SAException exception) {
        StreamLoader innerPlayer = (StreamLoader) this.target;
        MediaErrorCallback callback = (MediaErrorCallback) this.sources;
        in.slike.player.v3core.configs.MediaConfig tdMediaItems = (in.slike.player.v3core.configs.MediaConfig) this.config;
        MediaConfig requestConfig = (MediaConfig) this.executor;
        IMediaStatus mediaConfig = (IMediaStatus) this.signal;
        // A non-null exception goes straight to the callback with no result, and no stream request
        // is made.
        if (exception != null) {
            callback.onResult(null, exception);
        } else {
            // On success the value must be a String, or this cast throws.
            String dbPath2 = (String) dbPath;
            String streamType = tdMediaItems.getDisplayName();
            // The path becomes the fallback URL. The display name is taken from its getter before
            // this write and stored in the field, so later reads see that value.
            tdMediaItems.fallbackUrl = dbPath2;
            tdMediaItems.displayName = streamType;
            // The id, the fallback URL just stored and the name are read back from the item. They
            // are passed, with both configs and the callback, to the authorised stream request.
            String id = tdMediaItems.getResolvedId();
            String str = tdMediaItems.fallbackUrl;
            String name = tdMediaItems.getDisplayName();
            innerPlayer.requestStreamWithAuth(requestConfig, mediaConfig, id, str, name, callback);
        }
    }

    /**
     * General constructor for the other two callbacks. The caller must pass slot values in the
     * order that callback reads them.
     */
    public CredentialCallbackHolder(Object target, Object sources, Object config, Object executor, Object signal) {
        this.target = target;
        this.sources = sources;
        this.config = config;
        this.executor = executor;
        this.signal = signal;
    }
}
