/*
 * Empty modifier singleton that acts as the identity for chaining. Folds return their initial
 * value untouched, and all is true and any is false for every predicate, as for an empty chain.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements androidx.compose.ui.Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public final androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        // Returning other avoids any wrapping, so chaining onto this yields exactly the other
        // modifier.
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
