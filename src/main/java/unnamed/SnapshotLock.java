package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the SMS retriever start (kind 15, wrapped in MultiTypeDispatcher by
 * VerificationAction): the retriever start result needs no handling, the OTP itself arrives by
 * broadcast.
 */
public final class SnapshotLock implements Function1 {
    public final int kind;

    public SnapshotLock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
