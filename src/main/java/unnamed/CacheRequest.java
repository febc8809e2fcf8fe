package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective handle on the billing library's SkuDetailsParams (class, builder class and builder
 * methods), built once by {@link CacheRequestLoader#load()} and kept in instance. Reads and the
 * first build happen under LOCK.
 */
public final class CacheRequest {
    public static final Object LOCK = new Object();
    public static CacheRequest instance;

    public final Object skuDetailsParamsClass;
    public final Class builderClass;
    public final Method newBuilderMethod;
    public final Method setTypeMethod;
    public final Method setSkusListMethod;
    public final Method buildMethod;

    public CacheRequest(Class skuDetailsParamsClass, Class builderClass, Method newBuilderMethod,
            Method setTypeMethod, Method setSkusListMethod, Method buildMethod) {
        this.skuDetailsParamsClass = skuDetailsParamsClass;
        this.builderClass = builderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setTypeMethod = setTypeMethod;
        this.setSkusListMethod = setSkusListMethod;
        this.buildMethod = buildMethod;
    }

    /**
     * SkuDetailsParams for skuType and skuIds, built through newBuilder, setType, setSkusList and
     * build. Null when any step returns null.
     */
    public Object getSkuDetailsParams(String skuType, java.util.List skuIds) {
        Class paramsClass = (Class) this.skuDetailsParamsClass;
        Object builder = FlowWaiter.invokeMethod(paramsClass, null, this.newBuilderMethod);
        if (builder == null) {
            return null;
        }
        Object withType = FlowWaiter.invokeMethod(this.builderClass, builder, this.setTypeMethod, skuType);
        if (withType == null) {
            return null;
        }
        Object withSkus = FlowWaiter.invokeMethod(this.builderClass, withType, this.setSkusListMethod, skuIds);
        if (withSkus == null) {
            return null;
        }
        return FlowWaiter.invokeMethod(this.builderClass, withSkus, this.buildMethod);
    }
}
