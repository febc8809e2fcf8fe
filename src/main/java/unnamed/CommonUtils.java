package unnamed;

import java.util.Collections;
import java.util.Set;

public class CommonUtils {
    public CommonUtils() {}

    /**
     * Returns the given result only when its counter, after a refresh, reports at least one active
     * entry; otherwise NONE.
     */
    public static DeferredResult selectIfActive(final DeferredResult deferred) {
        ActivityCounter machine = deferred.machine;
        machine.refresh();
        final boolean active = machine.activeCount > 0;
        return active ? deferred : DeferredResult.NONE;
    }

    public static Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        set.getClass();
        return set;
    }

    public CommonUtils(int i) {}
}
