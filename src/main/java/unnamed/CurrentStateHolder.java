/*
 * Looks up keys in a map held in a volatile field, which starts as sn3.a.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class CurrentStateHolder {

    @NotNull
    private volatile Object current = sn3.a;

    static {
        AtomicReferenceFieldUpdater.newUpdater(CurrentStateHolder.class, Object.class, "current");
    }

    public final Object get(@NotNull Analytics2 key) {
        // Fails with ClassCastException if the current value is not a Map.
        return ((Map) this.current).get(key);
    }
}
