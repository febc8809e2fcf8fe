/*
 * Rebuilds a project event as a copy with filtered, type-checked properties. It copies the event
 * type, project ID and the base event's flags, name and user ID. The base event must be a
 * SeldeLixEvent, or the cast throws. Properties whose keys match an excluded key are dropped, and
 * each remaining value is re-added according to its runtime type.
 */
package unnamed;

import com.seldelix.entity.tracker.SeldeLixBaseEvent;
import com.seldelix.entity.tracker.SeldeLixEvent;
import com.seldelix.entity.tracker.SeldeLixProjectEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventSanitizer {
    /**
     * Its data is read as a String[] of property keys to exclude.
     */
    public final MultiHandler filter;

    public EventSanitizer(MultiHandler socket) {
        // Fails fast with NullPointerException on a null handler.
        socket.getClass();
        filter = socket;
    }

    public final SeldeLixProjectEvent sanitize(SeldeLixProjectEvent event) {
        SeldeLixProjectEvent.Builder projectBuilder = SeldeLixProjectEvent.builder().setEventType(event.getEventType())
                .setProjectID(event.getProjectID());
        SeldeLixBaseEvent seldeLixBaseEvent = event.getSeldeLixBaseEvent();
        seldeLixBaseEvent.getClass();
        SeldeLixEvent seldeLixEvent = (SeldeLixEvent) seldeLixBaseEvent;
        SeldeLixEvent.Builder eventBuilder = new SeldeLixEvent.Builder()
                .setAutoCollectedEvent(seldeLixEvent.isAutoCollectedEvent())
                .setBackGroundEvent(seldeLixEvent.isBackGroundEvent()).setEventName(seldeLixEvent.getEventName())
                .setUserId(seldeLixEvent.getUserId());
        Map<String, Object> properties = seldeLixEvent.getProperties();
        // With null properties the rebuilt event gets no properties at all.
        if (properties != null) {
            eventBuilder.getClass();
            MultiHandler handler = filter;
            handler.getClass();
            // LinkedHashMap keeps the surviving properties in their original iteration order.
            LinkedHashMap<Object, Object> kept = new LinkedHashMap<>();
            // Drop every property whose key matches one of the excluded keys
            outer:
            for (Map.Entry<String, Object> mapEntry : properties.entrySet()) {
                String mapKey = mapEntry.getKey();
                for (String excludedKey : (String[]) handler.data) {
                    // Keys are compared ignoring case. Example: with "email" excluded, a property
                    // "Email" is dropped and "count" is kept.
                    if (kotlin.text.StringsKt.equals(mapKey, excludedKey, true)) {
                        continue outer;
                    }
                }
                kept.put(mapEntry.getKey(), mapEntry.getValue());
            }

            for (Map.Entry<Object, Object> mapEntry : kept.entrySet()) {
                String string = (String) mapEntry.getKey();
                Object value = mapEntry.getValue();

                if (value instanceof Boolean) {
                    eventBuilder.setProperties(string, (boolean) value);
                } else if (value instanceof Integer) {
                    eventBuilder.setProperties(string, ((Number) value).intValue());
                } else if (value instanceof String) {
                    eventBuilder.setProperties(string, (String) value);
                } else if (value instanceof List) {
                    List list = (List) value;
                    ArrayList<String> destination = new ArrayList<>();
                    for (Object element : list) {
                        if (element instanceof String) {
                            destination.add((String) element);
                        }
                    }

                    // Only lists made entirely of strings are kept
                    if (destination.size() != list.size()) {
                        destination = null;
                    }
                    if (destination != null) {
                        eventBuilder.setProperties(string, destination);
                    } else {
                        eventBuilder.setProperties(string, (String) null);
                    }
                } else {
                    // Any other value type, such as a map, is kept as the key with a null string
                    // value.
                    eventBuilder.setProperties(string, (String) null);
                }
            }
        }
        SeldeLixEvent updated = eventBuilder.build();
        updated.getClass();
        SeldeLixProjectEvent f = projectBuilder.setSeldeLixBaseEvent(updated).build();
        f.getClass();
        return f;
    }
}
