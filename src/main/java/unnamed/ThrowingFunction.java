/*
 * A flow collector that fails on the first emitted value by rethrowing its stored Throwable
 * unchanged; sneakyThrow lets checked exceptions escape even though emit declares none.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ThrowingFunction implements kotlinx.coroutines.flow.FlowCollector {

    public final Throwable error;

    public ThrowingFunction(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // The outer throw never runs, because sneakyThrow throws first; it is there only so emit
        // type-checks without a return value.
        throw sneakyThrow(this.error);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
