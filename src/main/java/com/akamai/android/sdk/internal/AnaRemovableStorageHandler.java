/*
 * Keeps one process-wide list of observers and relays removable-storage actions to them. register,
 * unregister and notifyObservers all lock the singleton. Notifications therefore run on the
 * caller's thread, one observer at a time, in registration order.
 */
package com.akamai.android.sdk.internal;

import com.akamai.android.sdk.Logger;

import java.util.ArrayList;
import java.util.List;

public class AnaRemovableStorageHandler implements AnaRemovableStorageActionObservable {
    private static AnaRemovableStorageHandler instance = null;
    /**
     * Created on the first successful register and null until then; unregister and notifyObservers
     * treat null as having no observers. Duplicates are allowed, so an observer registered twice
     * is notified twice.
     */
    private List<AnaRemovableStorageActionObservable.AnaRemovableStorgeActionObserver> observers = null;

    private static final String logTag = AnaRemovableStorageHandler.class.getSimpleName();

    private AnaRemovableStorageHandler() {

    }

    public static synchronized AnaRemovableStorageHandler getInstance() {
        if (instance == null) {
            instance = new AnaRemovableStorageHandler();
        }

        return instance;
    }

    @Override
    public synchronized boolean register(AnaRemovableStorageActionObservable.AnaRemovableStorgeActionObserver observer) {
        boolean reg = false;

        try {
            if (observer != null) {
                if (observers == null) {
                    observers = new ArrayList<>();
                }

                observers.add(observer);
                reg = true;
            }
        } catch (IllegalArgumentException e) {
            Logger.e(logTag + ": " + e.getMessage());
        }

        return reg;
    }

    @Override
    public synchronized boolean unregister(AnaRemovableStorageActionObservable.AnaRemovableStorgeActionObserver observer) {
        boolean ret = false;

        if (observer != null && observers != null) {
            // Returns true whenever the list exists, even if the observer was not in it; remove
            // drops only the first matching entry.
            observers.remove(observer);
            ret = true;
        }

        return ret;
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public synchronized void notifyObservers(AnaRemovableStorageActions action) {
        if (observers != null) {
            for (AnaRemovableStorgeActionObserver observer : observers) {
                // Both removal actions call removableStorageRemoved, passing false for
                // STORAGE_REMOVED and true for ENABLED_STORAGE_REMOVED; other actions are ignored.
                // Callbacks must not register or unregister, because the list is being iterated on
                // the same thread.
                switch (action) {
                    case STORAGE_ADDED:
                        observer.removableStorageAdded();
                        break;
                    case STORAGE_REMOVED:
                        observer.removableStorageRemoved(false);
                        break;
                    case ENABLED_STORAGE_REMOVED:
                        observer.removableStorageRemoved(true);
                        break;
                }
            }
        }
    }
}
