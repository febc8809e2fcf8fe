/*
 * Holds one static, shared, insertion-ordered set that ignores duplicate entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {
    public static final LinkedHashSet REGISTRY = new LinkedHashSet();
}
