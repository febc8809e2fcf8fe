/*
 * Holds one public WeakHashMap, whose entries drop once their keys are garbage-collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakKeyCache {
    public final WeakHashMap cache = new WeakHashMap<>();
}
