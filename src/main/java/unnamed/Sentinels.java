/*
 * Two distinct coroutine Symbol markers, labeled for a null value and an uninitialized state.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {
    public static final Symbol nullSentinel = new Symbol("NULL");
    public static final Symbol uninitializedSentinel = new Symbol("UNINITIALIZED");
}
