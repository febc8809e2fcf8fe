/*
 * Captures a name, a bundle and a callback kind as a Runnable. The call into ConnectionStub's
 * owner happens when run is invoked, not when the task is built.
 */
package unnamed;

import android.os.Bundle;

/**
 * Forwards name and bundle to the owner's owner. Type 0 calls extraCallback; every other type calls
 * onPostMessage.
 */
public final class BundleCallbackTask implements Runnable {
    public final Bundle bundle;
    public final String name;
    public final ConnectionStub owner;
    public final int type;

    public BundleCallbackTask(ConnectionStub owner, String name, Bundle bundle, int type) {
        this.type = type;
        this.owner = owner;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        int type = this.type;
        Bundle bundle = this.bundle;
        String str = this.name;
        ConnectionStub instance = this.owner;
        // The fields are final, so repeated runs repeat the same call.
        switch (type) {
            case 0:
                instance.owner.extraCallback(str, bundle);
                return;
            // Any type other than 0, including negative values, takes this branch.
            default:
                instance.owner.onPostMessage(str, bundle);
                return;
        }
    }
}
