/*
 * Cache keeping one factory-built value per Class in a ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class SingletonCache extends AppUtils4 {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    public final Object getOrCreate(Class clazz) {
        clazz.getClass();
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object obj = concurrentHashMap.get(clazz);
        if (obj == null) {
            Function1 function1 = this.factory;
            obj = function1.invoke(clazz);
            // If another thread stored a value first, its value wins and this one is dropped, so
            // the factory may run twice while callers still share one value; a null factory result
            // makes putIfAbsent throw.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(clazz, obj);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return obj;
    }

    public SingletonCache(Function1 factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap();
    }
}
