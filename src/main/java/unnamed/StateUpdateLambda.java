/*
 * Two-argument suspend lambda that stores a captured `ResourceState` in one of two state holders
 * on a `DynamicDiscountViewModel`. Kind 0 writes `primaryState` and any other kind writes
 * `secondaryState`. `invoke` builds a fresh instance through `create`, which carries the same view
 * model, state and kind to the new continuation, and then runs `invokeSuspend` with `Unit`.
 * Neither branch suspends, so each call finishes in one step and returns `Unit`.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DynamicDiscountViewModel value;

    /**
     * Only 0 versus non-zero matters. `create` turns any non-zero kind into 1, so the target
     * holder is kept.
     */
    public final int kind;

    public final ResourceState value2;

    public StateUpdateLambda(DynamicDiscountViewModel viewModel, ResourceState state, Continuation continuation, int kind) {
        // Arity 2 matches the `Function2` this class implements.
        super(2, continuation);
        this.kind = kind;
        this.value = viewModel;
        this.value2 = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        ResourceState state = this.value2;
        DynamicDiscountViewModel viewModel = this.value;
        switch (kind) {
            case 0:
                return new StateUpdateLambda(viewModel, state, continuation, 0);
            default:
                return new StateUpdateLambda(viewModel, state, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be a `ContextProvider` or the cast throws. It is then passed to
        // `create`, which does not use it.
        ContextProvider provider = (ContextProvider) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((StateUpdateLambda) create(provider, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateUpdateLambda) create(provider, continuation)).invokeSuspend(Unit.INSTANCE);

        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        ResourceState state = this.value2;
        DynamicDiscountViewModel viewModel = this.value;
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failed `Result`, before any state is written.
                ResultKt.throwOnFailure(obj);
                // Replaces the primary holder's value with the captured state.
                viewModel.primaryState.setValue(state);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Any non-zero kind ends here and replaces the secondary holder's value.
                viewModel.secondaryState.setValue(state);
                return Unit.INSTANCE;
        }
    }
}
