/*
 * One listener for both outcomes on a RemoteConfigManager. A failure hands the exception to
 * RemoteConfigManager.a, and a success casts the result to Boolean and hands it to
 * RemoteConfigManager.b.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements FailureListener, SuccessListener {
    public final RemoteConfigManager manager;

    @Override // unnamed.FailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }

    public RemoteConfigListener(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }
}
