package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.events.EventHandler;

/**
 * Mutable builder of one ad request's parameters, shared by a request factory: each request
 * overwrites the parameters, extras and request-context holder before ScreenArgs snapshots them.
 */
public final class RequestState {
    public final int kind;
    public Context context;
    /** The ad loader parameters of the request. */
    public AdLoaderParams navigator;
    /** The request's extras. */
    public Bundle arguments;
    public Object sessionInfo;
    /** The request context (signal listener, ad configuration, third value). */
    public AsyncHolder analytics;
    /** Event handler attached when the event-handler flag is on. */
    public EventHandler payload;
    /** Signal override copied from the ad unit when the override flag is on. */
    public Object override;

    public RequestState(int kind) {
        this.kind = kind;
    }
}
