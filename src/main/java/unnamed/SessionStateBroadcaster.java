/*
 * Forwards each session state change to every CacheManager in SessionRegistry.caches.
 */
package unnamed;

import android.webkit.CacheManager;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionStateBroadcaster implements SessionStateListener {
    public static final AtomicReference sharedReference = new AtomicReference();

    @Override
    public final void onStateChanged(boolean state) {
        Random random = SessionRegistry.random;
        // Iterating under the SessionRegistry class lock keeps code that also synchronizes on it
        // from changing the registry during the loop.
        synchronized (SessionRegistry.class) {
            for (CacheManager facadeConfigurationList : (Collection<CacheManager>) SessionRegistry.caches.values()) {
                facadeConfigurationList.applyState(state);
            }
        }
    }
}
