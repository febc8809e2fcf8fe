/*
 * Holds one raw HashMap, created per instance and exposed directly, so every holder of the
 * instance reads and mutates the same map.
 */
package unnamed;

import java.util.HashMap;

public final class CacheStore2 {

    public final HashMap cache = new HashMap();
}
