/*
 * A suspend lambda whose create builds a fresh copy with the same mode, arg0 and key for each
 * start, so runs share no state. invoke then runs that copy straight through invokeSuspend with
 * Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preference lambda launched on the store's scope. Mode 7 removes key from the UserPrefsStore
 * (under its holder lock, as trackEvent with a null value).
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;

    public final Object arg0;

    public final String key;

    public SuspendTask(Object arg0, String key, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.arg0 = arg0;
        this.key = key;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SuspendTask(this.arg0, this.key, continuation, this.mode);
    }

    @Override
    public Object invoke(Object scopeArg, Object continuationArg) {
        // The second argument must be the continuation. Whatever invokeSuspend returns is handed
        // back as is.
        return ((SuspendTask) this.create(scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 7: {
                // A failed resume result is rethrown here, before any key is removed.
                ResultKt.throwOnFailure(result);
                ((UserPrefsStore) this.arg0).remove(this.key);
                return Unit.INSTANCE;
            }
            // Mode 7 is the only mode with a body, so any other mode throws.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
