/*
 * Kotlin one-argument function that adapts its input and then calls the wrapped function, choosing
 * the adaptation by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MappedFunction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 function;

    public MappedFunction(int kind, Function1 function) {
        super(1);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function1 = function;
        switch (kind) {
            // Kind 0 casts to AbstractAnnotatedType; getClass throws NullPointerException on null
            // input, and the delegate's result comes back as a String.
            case 0:
                AbstractAnnotatedType abstractAnnotatedType = (AbstractAnnotatedType) obj;
                abstractAnnotatedType.getClass();
                return function1.invoke(abstractAnnotatedType).toString();
            // Any other kind turns a Number into a boxed Long, cutting off fractions: 3.9 becomes
            // 3L.
            default:
                return function1.invoke(Long.valueOf(((Number) obj).longValue()));
        }
    }
}
