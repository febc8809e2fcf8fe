/*
 * A weak reference to one object that also keeps a strong key, still readable after the referent
 * is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class KeyedWeakReference extends WeakReference {
    public final Object key;

    public KeyedWeakReference(Object httpCall2, Object obj) {
        super(httpCall2);
        this.key = obj;
    }
}
