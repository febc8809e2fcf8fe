/*
 * Holds a shared object that exposes the untyped empty map from Collections; getInstance returns
 * the volatile instance field and fills it with DEFAULT on first use.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapSingleton {

    public static final EmptyMapSingleton DEFAULT = new EmptyMapSingleton();
    public static volatile EmptyMapSingleton instance = null;

    public final Map emptyMap = Collections.EMPTY_MAP;

    public static EmptyMapSingleton getInstance() {
        EmptyMapSingleton emptyMapSingleton = instance;
        if (emptyMapSingleton == null) {
            // Double-checked locking: the second read under the class lock stops a racing first
            // call from overwriting a value another thread just stored.
            synchronized (EmptyMapSingleton.class) {
                emptyMapSingleton = instance;
                if (emptyMapSingleton == null) {
                    emptyMapSingleton = DEFAULT;
                    instance = emptyMapSingleton;
                }
            }
        }
        return emptyMapSingleton;
    }
}
