/*
 * A suspend lambda that writes one ResourceState into one of four LiveData fields of a
 * SplashViewModel, chosen by mode. invoke builds a fresh copy through create, carrying the same
 * owner, value and mode with the new continuation, and runs it straight away. That copy finishes
 * in a single step, so it never suspends.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetGiftStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResourceState value;
    public final SplashViewModel owner;
    /**
     * 0 selects errorState, 1 retryState, 2 loadingState, and any other value dataState; create
     * passes 3 for every value outside 0–2, which still maps to dataState.
     */
    public final int mode;

    @Override
    public final Object invokeSuspend(Object result) {
        Object returnValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SplashViewModel viewModel;
        switch (this.mode) {
            case 0:
                // Rethrows if the resumed result is a failure, so a failed resume never writes a
                // value.
                ResultKt.throwOnFailure(result);
                viewModel = owner;
                viewModel.errorState.setValue(value);
                returnValue = Unit.INSTANCE;
                return returnValue;
            case 1:
                ResultKt.throwOnFailure(result);
                viewModel = owner;
                viewModel.retryState.setValue(value);
                returnValue = Unit.INSTANCE;
                return returnValue;
            case 2:
                ResultKt.throwOnFailure(result);
                viewModel = owner;
                viewModel.loadingState.setValue(value);
                returnValue = Unit.INSTANCE;
                return returnValue;
            default:
                ResultKt.throwOnFailure(result);
                viewModel = owner;
                viewModel.dataState.setValue(value);
                returnValue = Unit.INSTANCE;
                return returnValue;
        }
    }

    @Override
    public final Object invoke(Object function1, Object function2) {
        // Every branch does the same thing: it casts the first argument to ContextProvider, builds
        // a copy, and resumes it with Unit.
        switch (this.mode) {
            case 0:
                return ((SetGiftStateCoroutine) create(((ContextProvider) function1), ((Continuation) function2))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SetGiftStateCoroutine) create(((ContextProvider)function1), ((Continuation) function2))).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SetGiftStateCoroutine) create((ContextProvider) function1, ((Continuation) function2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetGiftStateCoroutine) create((ContextProvider)function1, ((Continuation) function2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object function2, Continuation completion) {
        SplashViewModel viewModel;
        ResourceState state;
        SetGiftStateCoroutine coroutine;
        switch (this.mode) {
            case 0:
                viewModel = owner;
                state = value;
                coroutine = new SetGiftStateCoroutine(viewModel, state,completion, 0);
                break;
            case 1:
                viewModel = owner;
                state = value;
                coroutine =  new SetGiftStateCoroutine(viewModel, state,completion, 1);
                break;
            case 2:
                viewModel = owner;
                state = value;
                coroutine = new SetGiftStateCoroutine(viewModel, state, completion, 2);
                break;
            default:
                viewModel = owner;
                state = value;
                coroutine = new SetGiftStateCoroutine(viewModel, state,completion, 3);
                break;
        }

        return coroutine;
    }

    public SetGiftStateCoroutine(SplashViewModel owner, ResourceState value, Continuation completion, int mode) {
        // The arity of 2 matches the two arguments taken by invoke.
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }
}
