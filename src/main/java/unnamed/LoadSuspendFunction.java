/*
 * A coroutine body that acts on the current value of a code input when it runs. A six-character
 * code sets the state to -1, tells the callback the code is complete and runs onFilled. An empty
 * code sets the state to 0, moves focus to the first item and tells the callback the code was
 * cleared; any other length changes nothing. The callback is cast to FocusTarget, so a non-null
 * callback must be one.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final ResultCallback19 callback;
    public final Function0 onFilled;
    public final ContextProvider scope;
    public final FocusController focusController;
    public final List items;
    public final String code;

    public LoadSuspendFunction(String str, androidx.compose.runtime.MutableState valueSetter, ResultCallback19 resultCallback19, Function0 function0, ContextProvider contextProvider, FocusController focusController, List list, Continuation continuation2) {
        super(2, continuation2);
        this.code = str;
        this.state = valueSetter;
        this.callback = resultCallback19;
        this.onFilled = function0;
        this.scope = contextProvider;
        this.focusController = focusController;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FocusController focusController = this.focusController;
        return new LoadSuspendFunction(this.code, this.state, this.callback, this.onFilled, this.scope, focusController, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider or the cast fails; the body has no
        // suspension point, so invokeSuspend runs to the end here and returns Unit.
        return ((LoadSuspendFunction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String str = this.code;
        ResultCallback19 resultCallback19 = this.callback;
        androidx.compose.runtime.MutableState valueSetter = this.state;
        Function0 function0;
        // Example: "123456" sets -1 and fires onCodeComplete and then onFilled; "123" matches
        // neither branch and only returns Unit.
        if (str.length() == 6) {
            valueSetter.setValue(new Integer(-1));
            if (resultCallback19 != null) {
                ((FocusTarget) resultCallback19).onCodeComplete();
            }
            function0 = this.onFilled;
            function0.invoke();
        } else if (str.length() == 0) {
            valueSetter.setValue(new Integer(0));
            ContextProvider contextProvider = this.scope;
            FocusController focusController = this.focusController;
            List list = this.items;
            // Index 0 puts focus on the first entry in the list.
            TypeUtils.requestFocusAt(contextProvider, focusController, list, 0);
            if (resultCallback19 != null) {
                ((FocusTarget) resultCallback19).onCodeCleared();
            }
        }
        return Unit.INSTANCE;
    }
}
