/*
 * Holds a shared instance whose entries map is the immutable empty map; cachedInstance starts out
 * null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyRegistry {
    public static volatile EmptyRegistry cachedInstance = null;
    public static final EmptyRegistry instance = new EmptyRegistry();
    public final Map entries = Collections.EMPTY_MAP;
}
