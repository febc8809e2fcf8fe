/*
 * Holds a single shared registry, created in the static block, with two separate lists: listeners
 * and pendingListeners. Both start empty, and nothing in this class adds to or reads them.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry2 {
    public static final ListenerRegistry2 instance;
    public final ArrayList listeners;
    public final ArrayList pendingListeners;

    static {
        ListenerRegistry2 registry = new ListenerRegistry2();
        instance = registry;
    }

    public ListenerRegistry2() {
        ArrayList listenerList = new ArrayList();
        this.listeners = listenerList;
        ArrayList pendingList = new ArrayList();
        this.pendingListeners = pendingList;
    }
}
