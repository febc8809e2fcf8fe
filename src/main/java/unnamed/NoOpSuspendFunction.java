/*
 * Shared FlowCollector, reached through INSTANCE, that ignores each emitted value and returns Unit
 * at once without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NoOpSuspendFunction implements kotlinx.coroutines.flow.FlowCollector {
    public static final NoOpSuspendFunction INSTANCE = new NoOpSuspendFunction();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
