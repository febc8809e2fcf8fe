/*
 * Indexes lifecycle observer methods by event and calls them through reflection. The constructor
 * keeps the given method-to-event map and builds the reverse map, from each event to the list of
 * its methods. invokeCallbacks then runs one such list against an observer object, passing as many
 * arguments as each method's kind calls for.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObserverRegistry2 {

    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    public ObserverRegistry2(HashMap map) {
        this.handlerToEvent = map;
        this.eventToHandlers = new HashMap<>();

        Iterator iterator = map.entrySet().iterator();

        // Group the observer methods by the event they handle
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            LifecycleEvent event = (LifecycleEvent) entry.getValue();

            // A list is created the first time its event appears, and its order follows the
            // HashMap's iteration order, which is unspecified.
            List list = (List) eventToHandlers.get(event);
            if (list == null) {
                list = new ArrayList();
                eventToHandlers.put(event, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
    }


    public static void invokeCallbacks(List list, LifecycleOwner lifecycleOwner, LifecycleEvent event, Object object) {
        if (list != null) {
            int lastIndex = list.size() - 1;
            // Walks from the last entry to the first; a null list does nothing.
            while (lastIndex >= 0) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(lastIndex);
                Method method = observerMethod.method;
                try {
                    int kind = observerMethod.kind;
                    // Kind 0 calls with no arguments, kind 1 with the owner, and kind 2 with the
                    // owner and the event. Any other kind calls nothing and moves on.
                    switch (kind) {
                        case 0:
                            method.invoke(object, null);
                            break;
                        case 1:
                            method.invoke(object, lifecycleOwner);
                            break;
                        case 2:
                            method.invoke(object, lifecycleOwner, event);
                            break;
                    }
                    --lastIndex;
                } catch (InvocationTargetException e) {
                    // The first failing callback ends the loop, so the methods at lower indexes
                    // are not called.
                    ThrowingHelper.throwRuntimeWithCause("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    ErrorHelper.runtimeWrap(e2);
                    return;
                }
            }
        }
    }
}
