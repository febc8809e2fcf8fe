/*
 * Builds a map by calling get on each contributed ValueProvider and returns it wrapped as
 * unmodifiable. A new map is built on every get, so the providers are called again each time.
 */
package unnamed;

import dagger.internal.AbstractMapFactory;
import kotlin.collections.builders.MapBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UnmodifiableMapField extends AbstractMapFactory {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        InstanceFactory.create(Collections.EMPTY_MAP);
    }

    /**
     * Returns a new MapBuilder with i as its initial capacity.
     */
    public static MapBuilder createEntry(int i) {
        return new MapBuilder(i);
    }

    @Override // unnamed.AbstractMapFactory
    public final Map get() {
        Map map = this.contributions;
        // Sized for the number of contributions, so the copy below never needs to grow.
        Map result = MapSizing.newMapWithExpectedSize(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            result.put(entry.getKey(), ((ValueProvider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(result);
    }

    public UnmodifiableMapField(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
