/*
 * A coroutine body that sends a login-click event to the SDK when run and completes at once
 * without suspending. invoke builds a fresh instance through create and runs it with a Unit
 * result, which is how a launched coroutine starts it.
 */
package com.et.markets.traderecos.views;

import kotlin.ResultKt;
import com.et.markets.traderecos.TradeRecoSdk;
import com.et.markets.traderecos.eventHandling.TradeRecoEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoginClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoginClickCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation; the arity 2 matches the
        // two-argument invoke.
        return new LoginClickCoroutine(2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginClickCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any event is sent.
        ResultKt.throwOnFailure(obj);
        TradeRecoSdk.notifyEvent(new TradeRecoEvent.LoginClick());
        return Unit.INSTANCE;
    }
}
