/*
 * A process-wide singleton that tells registered listeners when the combined lock state flips.
 * dispatchLockState treats the device as locked if either argument is true and compares that with
 * the two flags held here. On a change, it sends "locked" or "unlocked" through PriceCache.cache
 * for each registry entry whose listener is still reachable. The method reads the stored flags but
 * does not write them.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class DeviceLockStateManager {
    public static final DeviceLockStateManager INSTANCE;
    public WeakReference listenerRef;

    public boolean keyguardLocked;
    public boolean deviceLocked;

    static {
        final DeviceLockStateManager instance = new DeviceLockStateManager();
        instance.keyguardLocked = false;
        instance.deviceLocked = false;
        INSTANCE = instance;
    }

    public final void dispatchLockState(boolean deviceLocked, final boolean deviceLocked2) {
        boolean newLocked;
        if (deviceLocked2 || deviceLocked) {
            newLocked = true;
        } else {
            newLocked = false;
        }
        boolean oldLocked;
        if (this.keyguardLocked || this.deviceLocked) {
            oldLocked = true;
        } else {
            oldLocked = false;
        }
        // Only a transition notifies anyone. With both stored flags false from the static
        // initializer, a call with both arguments false returns here.
        if (newLocked == oldLocked) {
            return;
        }


        // The registry's list is iterated through a read-only view, so this loop cannot add or
        // remove entries.
        for (final Object item : Collections.unmodifiableCollection(ListenerRegistry2.instance.listeners)) {
            final ListenerEntry listenerEntry = (ListenerEntry) item;
            final ListenerHolder holder = (ListenerHolder)listenerEntry.holder;

            boolean nowLocked;
            if (deviceLocked2 || deviceLocked) {
                nowLocked = true;
            } else {
                nowLocked = false;
            }
            // Entries whose weak reference has been cleared are skipped, not removed.
            if (((WeakRef)holder.listenerRef).get() != null) {
                final String state = nowLocked ? "locked" : "unlocked";
                PriceCache.cache.dispatch(holder.tag(), "setDeviceLockState", state);
            }

        }
    }
}
