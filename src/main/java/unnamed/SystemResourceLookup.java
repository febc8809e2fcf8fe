package unnamed;

import java.net.URL;

/** ServiceHolder type 1's lookup: resolves a name through the system class loader. */
public final class SystemResourceLookup implements ResourceLookup {
    @Override
    public final Resource resolve(String resource) {
        URL url = ClassLoader.getSystemResource(resource);
        return url == null ? EmptyResource.INSTANCE : new Resource(url);
    }
}
