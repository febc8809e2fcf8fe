/*
 * Static helpers that build maps from Kotlin Pairs, from lists and from other maps. Builders that
 * start from pairs size the new map with MapCapacityKt.mapCapacity for the entry count and fill it
 * through putPairs or putPairsFrom; a later pair with the same key overwrites an earlier one.
 * Read-only results can be EmptyMap.INSTANCE or a singleton for zero or one entry. hashMapOf,
 * linkedMapOf, plusMap and toMutableMap always return a new HashMap or LinkedHashMap.
 */
package unnamed;

import androidx.compose.ui.modifier.EmptyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;

public class MapBuildersKt extends MapCapacityKt
{
    public MapBuildersKt() {
        super(0);
    }

    public MapBuildersKt(final int n) {
        super(0);
    }

    public static HashMap hashMapOf(final Pair... array) {
        final HashMap hashMap = new HashMap(MapCapacityKt.mapCapacity(array.length));
        putPairs(hashMap, array);
        return hashMap;
    }

    public static Map mapOf(final Pair... array) {
        // Zero pairs give the shared EmptyMap. Otherwise insertion order is kept; for example
        // (a,1), (b,2), (a,3) give {a=3, b=2}, with a still first.
        if (array.length > 0) {
            final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacityKt.mapCapacity(array.length));
            putPairs(linkedHashMap, array);
            return (Map)linkedHashMap;
        }
        final EmptyMap a = EmptyMap.INSTANCE;
        return a;
    }

    public static LinkedHashMap linkedMapOf(final Pair... array) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacityKt.mapCapacity(array.length));
        putPairs(linkedHashMap, array);
        return linkedHashMap;
    }

    public static LinkedHashMap plusMap(final Map map, final Map map2) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        // Entries of map2 replace entries of map that have the same key.
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    public static Map plusPair(final Map map, final Pair pair) {
        // An empty map plus one pair is built by singletonMapOf. Otherwise the pair goes into a
        // copy, replacing any existing value for its key.
        if (map.isEmpty()) {
            return MapCapacityKt.singletonMapOf(pair);
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.put(pair.getFirst(), pair.getSecond());
        return (Map)linkedHashMap;
    }

    public static Map pairsToMap(final List list) {
        final int size = list.size();
        // Sizes 0 and 1 avoid allocating a LinkedHashMap.
        if (size != 0) {
            if (size != 1) {
                final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacityKt.mapCapacity(list.size()));
                putPairsFrom((Iterable)list, linkedHashMap);
                return (Map)linkedHashMap;
            }
            return MapCapacityKt.singletonMapOf((Pair)list.get(0));
        }
        else {
            final EmptyMap a = EmptyMap.INSTANCE;
            return a;
        }
    }

    public static LinkedHashMap toMutableMap(final Map map) {
        return new LinkedHashMap(map);
    }

    public static final void putPairs(final HashMap hashMap, final Pair[] array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final Pair pair = array[i];
            hashMap.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static void putPairsFrom(final Iterable iterable, final HashMap hashMap) {
        for (final Pair pair : (Iterable<Pair>)iterable) {
            hashMap.put(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * Returns a copy that no longer follows the input: empty gives EmptyMap, one entry gives an
     * immutable Collections.singletonMap, and larger maps give a LinkedHashMap copy.
     */
    public static Map toSafeMap(final Map map) {
        final int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return (Map)new LinkedHashMap(map);
            }
            final Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
            final Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            return singletonMap;
        }
        else {
            final EmptyMap a = EmptyMap.INSTANCE;
            return a;
        }
    }

    public static Object getOrFail(final Map map, final Object o) {
        // A TypedMap answers through getRaw() without using the key.
        if (map instanceof TypedMap) {
            return ((TypedMap)map).getRaw();
        }
        final Object value = map.get(o);
        // The containsKey check separates a key mapped to null, which returns null, from an absent
        // key, which throws NoSuchElementException.
        if (value != null || map.containsKey(o)) {
            return value;
        }
        throw new NoSuchElementException("Key " + o + " is missing in the map.");
    }
}
