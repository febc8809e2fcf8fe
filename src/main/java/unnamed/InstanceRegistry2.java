/*
 * Thread-safe map from AttributeKey2 to instances, with lookups, a lazy get-or-create and plain
 * puts. Null keys and null stored values fail with NullPointerException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class InstanceRegistry2 {
    public final ConcurrentHashMap instances = new ConcurrentHashMap<>();

    public final Map getMap() {
        return (Map) this.instances;
    }

    public final boolean contains(AttributeKey2 attributeKey2) {
        attributeKey2.getClass();
        return getMap().containsKey(attributeKey2);
    }

    public final Object get3(AttributeKey2 attributeKey2) {
        attributeKey2.getClass();
        return getMap().get(attributeKey2);
    }

    /**
     * An existing value is returned at once without locking. Otherwise the factory runs and
     * putIfAbsent picks the winner. Under contention the factory may run in several threads, but
     * every caller gets the one stored instance. A factory that returns null makes putIfAbsent
     * throw NullPointerException.
     */
    public final Object getOrCreate(AttributeKey2 attributeKey2, Function0 function0) {
        attributeKey2.getClass();
        Object obj = this.instances.get(attributeKey2);
        if (obj != null) {
            return obj;
        }
        Object invoke = function0.invoke();
        Object putIfAbsent = this.instances.putIfAbsent(attributeKey2, invoke);
        if (putIfAbsent != null) {
            invoke = putIfAbsent;
        }
        invoke.getClass();
        return invoke;
    }

    public final Object getRequired(AttributeKey2 attributeKey2) {
        attributeKey2.getClass();
        Object obj = get3(attributeKey2);
        if (obj != null) {
            return obj;
        }
        ErrorHelper.illegalStateWith(attributeKey2, "No instance for key ");
        return null;
    }

    public final void put2(AttributeKey2 attributeKey2, Object obj) {
        attributeKey2.getClass();
        obj.getClass();
        getMap().put(attributeKey2, obj);
    }
}
