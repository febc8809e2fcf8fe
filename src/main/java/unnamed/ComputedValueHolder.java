/*
 * Wraps a Function1 and applies it to a CompositionLocalMap whenever convert is called. Equality
 * and hashing go to the function alone, so two holders match exactly when their functions are
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements Converter2 {
    public final Function1 compute;

    public ComputedValueHolder(Function1 function1) {
        this.compute = function1;
    }

    @Override
    public final Object convert(androidx.compose.runtime.CompositionLocalMap compositionLocalPersistentMap) {
        return this.compute.invoke(compositionLocalPersistentMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For lambdas, equals on the function usually means the same instance, so two holders
        // built from separate lambdas with the same body are not equal.
        if (obj instanceof ComputedValueHolder) {
            Function1 function1 = this.compute;
            ComputedValueHolder computedValueHolder = (ComputedValueHolder) obj;
            return function1.equals(computedValueHolder.compute);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
