/*
 * Composable scheme that folds an accumulator over its parts, tests them with a predicate, and
 * chains schemes with then.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ColorScheme2 {
    Object fold(Object obj, Function2 operation);

    default ColorScheme2 then(ColorScheme2 that) {
        // Chaining the companion instance acts as identity and returns this without allocating a
        // CombinedScheme.
        if (that == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new CombinedScheme(this, that);
    }

    boolean anyMatch(Function1 predicate);
}
