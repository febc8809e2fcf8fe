package unnamed;

import kotlin.Unit;

public final class CoroutineHolder {
    public final EventBuffer events = EventBufferFactory.create(16, 1, OverflowStrategy.DROP_OLDEST);

    /**
     * Passes the suspend marker through so the caller suspends. Otherwise it returns Unit.
     */
    public final Object emit(BindingOwner owner, SuspendContinuation completion) {
        Object emit = this.events.emit(owner, completion);
        if (emit == SuspendMarker.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }

    /**
     * The result of tryEmit is discarded.
     */
    public final void tryEmit(BindingOwner owner) {
        this.events.tryEmit(owner);
    }
}
