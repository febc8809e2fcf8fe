/*
 * Routes collect and state to one delegate chosen by kind: 0 selects PrimaryDelegate and any other
 * value selects SecondaryDelegate. The delegate is cast on every call, so it must be an instance
 * of the type its kind selects, or a ClassCastException follows.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class DelegatingSource implements CoroutineScopeReceiver, ValueAccessor2 {
    public final int kind;
    public final Object delegate;

    public DelegatingSource(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(String query, Function1 callback, ContinuationImpl continuation) {
        int kind = this.kind;
        Object carrier = this.delegate;
        if (kind != 0) {
            return ((SecondaryDelegate) carrier).collect(query, callback, continuation);
        }
        return ((PrimaryDelegate) carrier).collect(query, callback, continuation);
    }

    @Override
    public final StateStream state() {
        int kind = this.kind;
        Object carrier = this.delegate;
        if (kind != 0) {
            return ((SecondaryDelegate) carrier).state;
        }
        return ((PrimaryDelegate) carrier).state;
    }
}
