/*
 * Each constructed instance adds itself to a static set that keeps it reachable.
 */
package unnamed;

import java.util.HashSet;

public final class  InstanceRegistry3 {
    public static final HashSet instances = new HashSet();

    public InstanceRegistry3() {
        instances.add(this);
    }
}
