/*
 * Runs the initializer on the first invoke and caches its result, so later calls return the cached
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SafeLazy extends ConstantsHolder7 {
    public volatile Object cachedValue = null;
    public final Function0<?> initializer;

    // constructor
    public SafeLazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public final Object invoke() {
        Object sentinel = ConstantsHolder7.NULL_VALUE;
        Object currentValue = cachedValue;
        if (currentValue != null) {
            // A null result is stored as the NULL_VALUE sentinel, so a null is computed only once
            // and then returned as null.
            if (currentValue == sentinel) {
                return null;
            } else {
                return currentValue;
            }
        } else {
            Object result = initializer.invoke();
            cachedValue = (result != null) ? result : sentinel;
            return result;
        }
    }
}
