package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;

/** Builds the shared {@link CacheRequest} when the billing library's SkuDetailsParams is present. */
public final class CacheRequestLoader {

    private CacheRequestLoader() {
    }

    /**
     * Looks up SkuDetailsParams and its builder. Returns null, and stores nothing, when a class or
     * method is missing; otherwise stores the new handle in CacheRequest.instance and returns it.
     */
    public static CacheRequest load() {
        Class paramsClass = FlowWaiter.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = FlowWaiter.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        if (paramsClass == null || builderClass == null) {
            return null;
        }
        Method newBuilderMethod = FlowWaiter.findMethod(paramsClass, "newBuilder");
        Method setTypeMethod = FlowWaiter.findMethod(builderClass, "setType", String.class);
        Method setSkusListMethod = FlowWaiter.findMethod(builderClass, "setSkusList", java.util.List.class);
        Method buildMethod = FlowWaiter.findMethod(builderClass, "build");
        if (newBuilderMethod == null || setTypeMethod == null || setSkusListMethod == null || buildMethod == null) {
            return null;
        }
        CacheRequest cache = new CacheRequest(paramsClass, builderClass, newBuilderMethod, setTypeMethod, setSkusListMethod, buildMethod);
        CacheRequest.instance = cache;
        return cache;
    }
}
