/*
 * Passes one task outcome on to RemoteConfigManager: a failure goes to RemoteConfigManager.a with
 * the exception, and a success goes to RemoteConfigManager.b with the result.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements SuccessCallback, FailureCallback {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A success result that is not a Boolean throws ClassCastException here.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
