/*
 * Calls the wrapped factory at most once per instance and caches its result for later get calls,
 * using double-checked locking on a private lock object.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements Serializable, ObjectFactory {

    public final transient SerializableArrayListFactory lock = new SerializableArrayListFactory();

    public final ObjectFactory delegate;

    public transient volatile boolean initialized;

    public transient Object value;

    public MemoizingSupplier(ObjectFactory objectFactory) {
        this.delegate = objectFactory;
    }

    @Override
    public final String toString() {
        // Before the first get, toString shows the delegate; afterwards it shows the cached value.
        Object obj = this.delegate;
        if (this.initialized) {
            obj = CompatHelpers.concatThree("<supplier that returned ", String.valueOf(this.value), ">");
        }
        return CompatHelpers.concatThree("Suppliers.memoize(", obj.toString(), ")");
    }

    @Override
    public final Object get() {
        // The volatile flag lets the fast path skip the lock. The value is written before
        // initialized is set, so a thread that sees true also sees the value.
        if (!this.initialized) {
            SerializableArrayListFactory serializableArrayListFactory = this.lock;
            synchronized (serializableArrayListFactory) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
