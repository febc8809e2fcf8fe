package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObjectRegistry {
    public final ConcurrentHashMap entries;
    public final RegistryHandler handler;

    public ObjectRegistry(RegistryHandler handler) {
        entries = new ConcurrentHashMap();
        this.handler = handler;
    }
}
