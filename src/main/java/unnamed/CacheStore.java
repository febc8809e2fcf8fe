/*
 * Keyed cache contract: get-or-create through a miss callback, snapshot, value membership and
 * lookup.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface CacheStore {
    CacheEntry getOrPut(String key, Function0 onMiss);
    Map snapshot();
    boolean contains(Object value);
    Object lookup(String key);
}
