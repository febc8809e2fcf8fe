/*
 * Pairs a handler, fixed at construction, with a concurrent map that starts empty; nothing here
 * reads or fills either.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectRegistry {
    public final ConcurrentHashMap entries;
    public final Object handler;

    public ObjectRegistry(Object handler) {
        entries = new ConcurrentHashMap();
        this.handler = handler;
    }
}
