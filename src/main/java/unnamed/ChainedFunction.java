/*
 * Function that applies two stored functions to one argument in order, drops their results and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Calls first and then second with the same argument.
public final class ChainedFunction implements Function1 {
    /**
     * Selects a branch in invoke, but both branches do the same work.
     */
    public final int kind;
    public final Function1 first, second;

    public ChainedFunction(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Function1 function1 = this.second;
        Function1 function12 = this.first;
        switch (i) {
            // first runs before second, so second sees any side effect of first; if first throws,
            // second is not called.
            case 0:
                function12.invoke(object);
                function1.invoke(object);
                return Unit.INSTANCE;
            default:
                function12.invoke(object);
                function1.invoke(object);
                return Unit.INSTANCE;
        }
    }
}
