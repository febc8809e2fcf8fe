/*
 * Provides one shared, serializable instance of a class that holds no state.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySingleton implements Serializable {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
