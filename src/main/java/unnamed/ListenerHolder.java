/*
 * Holds a volatile HostActivity reference and a copy-on-write set of listeners that is safe for
 * concurrent iteration.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public volatile HostActivity listener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
