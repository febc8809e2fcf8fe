/*
 * Gives modifier elements default fold and test behaviour: foldIn applies the function once to
 * this element, and any tests only this element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends androidx.compose.ui.Modifier.Element {
    @Override
    default Object foldIn(Object initial, Function2 function2) {
        return function2.invoke(initial, this);
    }

    @Override
    default boolean any(Function1 function1) {
        return (Boolean) function1.invoke(this);
    }
}
